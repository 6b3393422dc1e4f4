package com.renvodex.newfilgoal.utils.custom_views_album.loaders;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Serializable, so that a page's media info, loader included, can be kept in its fragment's
 * arguments.
 */
public interface MediaLoader extends Serializable {

    /**
     * The callback fires only when loading succeeds; nothing reports failure.
     */
    void loadMedia(Context context, ImageView imageView, SuccessCallback successCallback);

    void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback successCallback);

    boolean isImage();

    interface SuccessCallback {

        void onSuccess();
    }
}
