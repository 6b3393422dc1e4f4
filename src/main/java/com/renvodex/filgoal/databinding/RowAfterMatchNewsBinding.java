/*
 * Holds typed references to the views of one news row whose root is a CardView: an album icon, a
 * video icon, the image, a text area and the title. The inflate overloads load the row layout and
 * pass its root to bind, which looks up each required child by id in a fixed order. The first
 * child it cannot find aborts binding with a NullPointerException that carries that id's resource
 * name, so every field of a returned instance is filled.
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

public final class RowAfterMatchNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivAlbumIcon;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final RelativeLayout textLay;

  @NonNull
  public final TextView tvTitle;

  private RowAfterMatchNewsBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull ImageView ivAlbumIcon, @NonNull SimpleDraweeView ivImage,
      @NonNull ImageView ivVideoIcon, @NonNull RelativeLayout textLay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivAlbumIcon = ivAlbumIcon;
    this.ivImage = ivImage;
    this.ivVideoIcon = ivVideoIcon;
    this.textLay = textLay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAfterMatchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAfterMatchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the row root; the parent, when given, only
    // shapes its layout params, and the manual addView performs any attaching.
    View root = inflater.inflate(R.layout.row_after_match_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAfterMatchNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Casting the root stands in for a lookup, since the card is the root itself; a root of
      // another type throws ClassCastException here.
      CardView cvItem = (CardView) rootView;

      id = R.id.iv_album_icon;
      ImageView ivAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowAfterMatchNewsBinding((CardView) rootView, cvItem, ivAlbumIcon, ivImage,
          ivVideoIcon, textLay, tvTitle);
    }
    // Only a break lands here, with id still set to the lookup that failed; e.g. a row lacking
    // iv_video_icon gets a message naming that entry, even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
