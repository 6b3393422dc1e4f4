/*
 * Gives typed access to every child of the row_facebook_feed_text_with_three_image layout, so
 * callers never look views up by id themselves. A caller either uses inflate, which builds the
 * view tree and hands its root to bind, or calls bind on a tree it already has. bind finds each
 * required child by id in a fixed order and wraps the footer view in its own nested binding. It
 * then passes all of them to the private constructor, so a built instance holds no null field. The
 * first child that can't be found stops binding with an exception that names its id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowFacebookFeedTextWithThreeImageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to CardView, so this layout's top
   * element must be a CardView or bind throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btSetting;

  /**
   * Holds the nested binding built from the footer view rather than the footer view itself.
   */
  @NonNull
  public final FooterFacebookPostBinding footerFacebookPost;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleImageView icFilgoal;

  /**
   * Typed as ConstraintLayout, so the view with id img_feed in this layout must be one; the
   * assignment in bind casts it and throws on a mismatch.
   */
  @NonNull
  public final ConstraintLayout imgFeed;

  @NonNull
  public final SimpleDraweeView imgFeedFirst;

  @NonNull
  public final SimpleDraweeView imgFeedSecond;

  @NonNull
  public final SimpleDraweeView imgFeedThird;

  @NonNull
  public final TextView txtFeedTime;

  @NonNull
  public final TextView txtFeedTitle;

  @NonNull
  public final TextView txtFilgoal;

  @NonNull
  public final TextView txtSeeMore;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has passed its
   * null check.
   */
  private RowFacebookFeedTextWithThreeImageBinding(@NonNull CardView rootView,
      @NonNull ImageView btSetting, @NonNull FooterFacebookPostBinding footerFacebookPost,
      @NonNull Guideline guideline, @NonNull CircleImageView icFilgoal,
      @NonNull ConstraintLayout imgFeed, @NonNull SimpleDraweeView imgFeedFirst,
      @NonNull SimpleDraweeView imgFeedSecond, @NonNull SimpleDraweeView imgFeedThird,
      @NonNull TextView txtFeedTime, @NonNull TextView txtFeedTitle, @NonNull TextView txtFilgoal,
      @NonNull TextView txtSeeMore) {
    this.rootView = rootView;
    this.btSetting = btSetting;
    this.footerFacebookPost = footerFacebookPost;
    this.guideline = guideline;
    this.icFilgoal = icFilgoal;
    this.imgFeed = imgFeed;
    this.imgFeedFirst = imgFeedFirst;
    this.imgFeedSecond = imgFeedSecond;
    this.imgFeedThird = imgFeedThird;
    this.txtFeedTime = txtFeedTime;
    this.txtFeedTitle = txtFeedTitle;
    this.txtFilgoal = txtFilgoal;
    this.txtSeeMore = txtSeeMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFacebookFeedTextWithThreeImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFacebookFeedTextWithThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the row's own root rather than parent;
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_facebook_feed_text_with_three_image, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The row is attached before its children are bound, so if bind throws, the row stays in
    // parent.
    return bind(root);
  }

  @NonNull
  public static RowFacebookFeedTextWithThreeImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Because id is set before each lookup, the error names the first child missing in this order;
    // for example, if txt_feed_time and txt_see_more are both absent, only txt_feed_time is
    // reported.
    missingId: {
      id = R.id.bt_setting;
      ImageView btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.footer_facebook_post;
      View footerFacebookPost = ViewBindings.findChildViewById(rootView, id);
      if (footerFacebookPost == null) {
        break missingId;
      }
      // The nested footer binding is built right after its null check, before the remaining
      // lookups, so it exists even when a later child turns out missing.
      FooterFacebookPostBinding binding_footerFacebookPost = FooterFacebookPostBinding.bind(footerFacebookPost);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ic_filgoal;
      CircleImageView icFilgoal = ViewBindings.findChildViewById(rootView, id);
      if (icFilgoal == null) {
        break missingId;
      }

      id = R.id.img_feed;
      ConstraintLayout imgFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgFeed == null) {
        break missingId;
      }

      id = R.id.img_feed_first;
      SimpleDraweeView imgFeedFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedFirst == null) {
        break missingId;
      }

      id = R.id.img_feed_second;
      SimpleDraweeView imgFeedSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedSecond == null) {
        break missingId;
      }

      id = R.id.img_feed_third;
      SimpleDraweeView imgFeedThird = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedThird == null) {
        break missingId;
      }

      id = R.id.txt_feed_time;
      TextView txtFeedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedTime == null) {
        break missingId;
      }

      id = R.id.txt_feed_title;
      TextView txtFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedTitle == null) {
        break missingId;
      }

      id = R.id.txt_filgoal;
      TextView txtFilgoal = ViewBindings.findChildViewById(rootView, id);
      if (txtFilgoal == null) {
        break missingId;
      }

      id = R.id.txt_see_more;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; the cast also requires the root itself
      // to be a CardView.
      return new RowFacebookFeedTextWithThreeImageBinding((CardView) rootView, btSetting,
          binding_footerFacebookPost, guideline, icFilgoal, imgFeed, imgFeedFirst, imgFeedSecond,
          imgFeedThird, txtFeedTime, txtFeedTitle, txtFilgoal, txtSeeMore);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/txt_see_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
