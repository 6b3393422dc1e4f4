/*
 * Binds the views of the item_reel_poster_grid layout to typed fields, so callers can use them
 * without repeated id lookups. Callers either inflate the layout through one of the inflate
 * methods, which end in bind, or pass an already inflated root straight to bind. bind looks up
 * eight child views by id in a fixed order and builds the instance only when it finds every one.
 * Otherwise it throws, naming the first id it could not find. Each field is final and set once by
 * the private constructor, so every instance holds non-null views taken from one root.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.imageview.ShapeableImageView;
import com.renvodex.filgoal.R;

public final class ItemReelPosterGridBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView champTxt;

  @NonNull
  public final ShapeableImageView ivBluredBackground;

  @NonNull
  public final SimpleDraweeView ivPoster;

  @NonNull
  public final LinearLayout ltime;

  @NonNull
  public final View orangeView;

  @NonNull
  public final RelativeLayout rLMain;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private, so instances come only from bind, after each view passed in has been checked for
   * null.
   */
  private ItemReelPosterGridBinding(@NonNull CardView rootView, @NonNull TextView champTxt,
      @NonNull ShapeableImageView ivBluredBackground, @NonNull SimpleDraweeView ivPoster,
      @NonNull LinearLayout ltime, @NonNull View orangeView, @NonNull RelativeLayout rLMain,
      @NonNull TextView timeTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.champTxt = champTxt;
    this.ivBluredBackground = ivBluredBackground;
    this.ivPoster = ivPoster;
    this.ltime = ltime;
    this.orangeView = orangeView;
    this.rLMain = rLMain;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReelPosterGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReelPosterGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the view is
    // added by hand below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_reel_poster_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReelPosterGridBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that view's id.
    // This skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.champ_txt;
      TextView champTxt = ViewBindings.findChildViewById(rootView, id);
      if (champTxt == null) {
        break missingId;
      }

      id = R.id.ivBluredBackground;
      ShapeableImageView ivBluredBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBluredBackground == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      SimpleDraweeView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ltime;
      LinearLayout ltime = ViewBindings.findChildViewById(rootView, id);
      if (ltime == null) {
        break missingId;
      }

      id = R.id.orangeView;
      View orangeView = ViewBindings.findChildViewById(rootView, id);
      if (orangeView == null) {
        break missingId;
      }

      id = R.id.rLMain;
      RelativeLayout rLMain = ViewBindings.findChildViewById(rootView, id);
      if (rLMain == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even when all eight children were
      // found.
      return new ItemReelPosterGridBinding((CardView) rootView, champTxt, ivBluredBackground,
          ivPoster, ltime, orangeView, rLMain, timeTxt, titleTxt);
    }
    // For example, if ivPoster is absent, id stays R.id.ivPoster, and getResourceName gives that
    // id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
