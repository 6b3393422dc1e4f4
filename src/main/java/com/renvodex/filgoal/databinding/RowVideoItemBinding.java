/*
 * Binds the row_video_item layout, rooted in a ConstraintLayout, to four typed fields: a video
 * icon, an image, a title and a publish date. inflate creates the views and hands them to bind,
 * which looks each child up in a fixed order. It either returns the binding or throws
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

public final class RowVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final SimpleDraweeView relatedImage;

  @NonNull
  public final TextView relatedTitle;

  private RowVideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideoIcon,
      @NonNull TextView publishDate, @NonNull SimpleDraweeView relatedImage,
      @NonNull TextView relatedTitle) {
    this.rootView = rootView;
    this.ivVideoIcon = ivVideoIcon;
    this.publishDate = publishDate;
    this.relatedImage = relatedImage;
    this.relatedTitle = relatedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but is never attached by the
    // inflater. Attaching happens only through addView, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.row_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.publishDate;
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.related_image;
      SimpleDraweeView relatedImage = ViewBindings.findChildViewById(rootView, id);
      if (relatedImage == null) {
        break missingId;
      }

      id = R.id.related_title;
      TextView relatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout but has every child therefore throws ClassCastException here, not the
      // missing-view error.
      return new RowVideoItemBinding((ConstraintLayout) rootView, ivVideoIcon, publishDate,
          relatedImage, relatedTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a row without its
    // title reports an id/related_title name and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
