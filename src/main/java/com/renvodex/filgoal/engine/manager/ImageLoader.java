package com.renvodex.filgoal.engine.manager;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads pictures from a URL into image views with Picasso. An empty URL shows the placeholder (or
 * nothing when there is none); a picture that fails to load shows the placeholder too.
 */
public class ImageLoader {

    public static void loadImageView(Context context, String url, ImageView imageView) {
        // With a zero placeholder an empty URL leaves the view showing its old picture, and a
        // failed load puts nothing in its place.
        load(url, 0, null, imageView);
    }

    public static void loadImageView(Context context, String url, ImageView imageView, int placeHolder) {
        load(url, placeHolder, null, imageView);
    }

    /**
     * size is the width and height in pixels to scale the picture into, as
     * UIUtilities.ImageHelper gives them; a missing or zero size loads it as it comes.
     */
    public static void loadImageView(Context context, String url, int placeHolder, int[] size, ImageView imageView) {
        load(url, placeHolder, size, imageView);
    }

    private static void load(String url, int placeHolder, int[] size, ImageView imageView) {
        // A null view is ignored, so callers need no check of their own.
        if (imageView == null)
            return;
        if (TextUtils.isEmpty(url)) {
            if (placeHolder != 0)
                imageView.setImageResource(placeHolder);
            return;
        }
        RequestCreator request = Picasso.get().load(url);
        if (placeHolder != 0)
            request = request.placeholder(placeHolder).error(placeHolder);
        // Both sides must be positive. centerInside then fits the whole picture inside the box
        // without cropping: 400×300 into 200×200 gives 200×150.
        if (size != null && size.length >= 2 && size[0] > 0 && size[1] > 0)
            request = request.resize(size[0], size[1]).centerInside();
        request.into(imageView);
    }
}
