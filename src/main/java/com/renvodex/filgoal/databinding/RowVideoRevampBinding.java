/*
 * Binds the row_video_revamp layout to nine views with the same ids, types and field names as the
 * row_video binding. The two classes share no supertype besides ViewBinding, so one cannot be
 * passed where the other is expected. Each inflate overload funnels into bind, which checks the
 * children one by one. It returns a binding only when every lookup succeeds, and otherwise throws
 * with the first id that failed.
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

/**
 * Every public field is final and set once in the constructor. A binding keeps pointing at the
 * same views for its whole life, even if the layout underneath is later changed by hand.
 */
public final class RowVideoRevampBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final RelativeLayout textLay;

  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView videoDate;

  @NonNull
  public final SimpleDraweeView videoImage;

  @NonNull
  public final FrameLayout videoImageLay;

  @NonNull
  public final TextView videoNoOfViews;

  @NonNull
  public final TextView videoTitle;

  private RowVideoRevampBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull ImageView ivVideoIcon, @NonNull RelativeLayout textLay, @NonNull View vDivider,
      @NonNull TextView videoDate, @NonNull SimpleDraweeView videoImage,
      @NonNull FrameLayout videoImageLay, @NonNull TextView videoNoOfViews,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivVideoIcon = ivVideoIcon;
    this.textLay = textLay;
    this.vDivider = vDivider;
    this.videoDate = videoDate;
    this.videoImage = videoImage;
    this.videoImageLay = videoImageLay;
    this.videoNoOfViews = videoNoOfViews;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a root without parent-derived layout params,
    // ready to be added elsewhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the inflater is told not to attach. Attaching is done
    // explicitly so that the returned root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.row_video_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoRevampBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // cvItem is not looked up by id: it is the root cast to CardView. getRoot() and cvItem
      // therefore always return the same object, and the cast fails before any lookup if the root
      // has another type.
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

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.video_date;
      TextView videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.video_image;
      SimpleDraweeView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_image_lay;
      FrameLayout videoImageLay = ViewBindings.findChildViewById(rootView, id);
      if (videoImageLay == null) {
        break missingId;
      }

      id = R.id.video_no_of_views;
      TextView videoNoOfViews = ViewBindings.findChildViewById(rootView, id);
      if (videoNoOfViews == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts act on one object, so by
      // this point the second cannot fail.
      return new RowVideoRevampBinding((CardView) rootView, cvItem, ivVideoIcon, textLay, vDivider,
          videoDate, videoImage, videoImageLay, videoNoOfViews, videoTitle);
    }
    // Only the first missing child is reported. With video_date and video_title both absent, id
    // was last set to video_date when the block broke, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
