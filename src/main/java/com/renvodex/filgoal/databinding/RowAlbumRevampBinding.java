/*
 * Wraps one album row whose root is a CardView and keeps typed references to its image frame,
 * album icon, image, text area and title. The inflate overloads load the row layout and pass its
 * root to bind, which callers can also use on a view already inflated. Bind fetches the five
 * children by id in a fixed order and, at the first absent one, throws a NullPointerException
 * carrying its resource name, so a returned instance never has a null field.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class RowAlbumRevampBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final FrameLayout fvAlbumImageLay;

  @NonNull
  public final ImageView ivAlbumIcon;

  @NonNull
  public final SimpleDraweeView ivAlbumImage;

  @NonNull
  public final RelativeLayout textLay;

  @NonNull
  public final TextView tvAlbumTitle;

  private RowAlbumRevampBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull FrameLayout fvAlbumImageLay, @NonNull ImageView ivAlbumIcon,
      @NonNull SimpleDraweeView ivAlbumImage, @NonNull RelativeLayout textLay,
      @NonNull TextView tvAlbumTitle) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.fvAlbumImageLay = fvAlbumImageLay;
    this.ivAlbumIcon = ivAlbumIcon;
    this.ivAlbumImage = ivAlbumImage;
    this.textLay = textLay;
    this.tvAlbumTitle = tvAlbumTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlbumRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlbumRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params; attachToRoot is false, so
    // the row root comes back and the addView below does any attaching.
    View root = inflater.inflate(R.layout.row_album_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlbumRevampBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is the card itself, so a cast replaces a lookup; any other root type throws
      // ClassCastException here.
      CardView cvItem = (CardView) rootView;

      id = R.id.fv_album_image_lay;
      FrameLayout fvAlbumImageLay = ViewBindings.findChildViewById(rootView, id);
      if (fvAlbumImageLay == null) {
        break missingId;
      }

      id = R.id.iv_album_icon;
      ImageView ivAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIcon == null) {
        break missingId;
      }

      id = R.id.iv_album_image;
      SimpleDraweeView ivAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumImage == null) {
        break missingId;
      }

      id = R.id.text_lay;
      RelativeLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      return new RowAlbumRevampBinding((CardView) rootView, cvItem, fvAlbumImageLay, ivAlbumIcon,
          ivAlbumImage, textLay, tvAlbumTitle);
    }
    // Only a break reaches this line, so id is the first id that failed in check order; with
    // fv_album_image_lay present and iv_album_icon absent, the message names iv_album_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
