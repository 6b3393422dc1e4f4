/*
 * Binds one video row whose root is a CardView, keeping typed references to its play icon, text
 * area, preview image, image container and title. The inflate overloads load the row layout and
 * then call bind, which callers may also use on an existing view. Bind fetches the five children
 * by id in a fixed order and stops at the first one missing, throwing a NullPointerException with
 * that id's resource name, so a returned holder has no null fields.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

public final class RowAfterMatchVideoBinding implements ViewBinding {
  /**
   * Same instance as cvItem; returned by getRoot for the ViewBinding interface.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final RelativeLayout textLay;

  @NonNull
  public final SimpleDraweeView videoImage;

  @NonNull
  public final RelativeLayout videoImageLay;

  @NonNull
  public final TextView videoTitle;

  private RowAfterMatchVideoBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull ImageView ivVideoIcon, @NonNull RelativeLayout textLay,
      @NonNull SimpleDraweeView videoImage, @NonNull RelativeLayout videoImageLay,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivVideoIcon = ivVideoIcon;
    this.textLay = textLay;
    this.videoImage = videoImage;
    this.videoImageLay = videoImageLay;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAfterMatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAfterMatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root, not the parent, because attachToRoot is false; the parent only
    // supplies layout params, and attaching happens in the addView below when asked for.
    View root = inflater.inflate(R.layout.row_after_match_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAfterMatchVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The card is the root, so it is taken by cast rather than found as a child; a non-CardView
      // root throws ClassCastException.
      CardView cvItem = (CardView) rootView;

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.text_lay;
      RelativeLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.video_image;
      SimpleDraweeView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_image_lay;
      RelativeLayout videoImageLay = ViewBindings.findChildViewById(rootView, id);
      if (videoImageLay == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new RowAfterMatchVideoBinding((CardView) rootView, cvItem, ivVideoIcon, textLay,
          videoImage, videoImageLay, videoTitle);
    }
    // Control arrives here only via a break, so id names the first failed lookup; if iv_video_icon
    // exists but text_lay does not, the message reports text_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
