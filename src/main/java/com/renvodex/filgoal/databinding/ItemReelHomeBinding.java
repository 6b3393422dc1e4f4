/*
 * Binds the item_reel_home layout to typed fields: a CardView with poster and background images,
 * title, champ and time texts, and several container and plain views. inflate creates the tree and
 * hands it to bind. bind resolves eight children by id in order and builds the binding only after
 * all are found. The first missing child ends in a NullPointerException naming its resource.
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

/**
 * @noinspection ALL
 */
public final class ItemReelHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the inflated root to be a CardView or the cast throws
   * ClassCastException.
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

  /**
   * Typed only as View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View orangeView;

  @NonNull
  public final RelativeLayout rLMain;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  private ItemReelHomeBinding(@NonNull CardView rootView, @NonNull TextView champTxt,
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
  public static ItemReelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachToRoot stays false; the addView below attaches
    // the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reel_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReelHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that after a break it names the missing child. If
    // champ_txt and ivBluredBackground are found but ivPoster is absent, the exception names
    // ivPoster.
    missingId: {
      // Resource ids here use snake_case (champ_txt, time_txt, title_txt) while the fields are
      // camelCase, so renaming an id in the layout means updating the R.id reference here to
      // match.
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
      // The result is assigned as a SimpleDraweeView, so any other view class under this id throws
      // ClassCastException.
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

      return new ItemReelHomeBinding((CardView) rootView, champTxt, ivBluredBackground, ivPoster,
          ltime, orangeView, rLMain, timeTxt, titleTxt);
    }
    // Reached only by a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
