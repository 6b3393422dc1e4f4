/*
 * Holds typed references for the row_facebook_feed_text_with_four_or_more_image layout: a CardView
 * root with four SimpleDraweeView image slots, a ConstraintLayout called imgFeed, a Guideline,
 * header and text views, and a nested footer. The footer is found as a plain View and wrapped in
 * its own FooterFacebookPostBinding, so callers reach its children through footerFacebookPost.
 * Inflating and binding share one path: inflate builds the tree and passes it to bind, which
 * resolves each id in turn and throws on the first one that is absent.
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

public final class RowFacebookFeedTextWithFourOrMoreImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btSetting;

  /**
   * A nested binding built in bind from the child view found under footer_facebook_post, not the
   * raw view itself.
   */
  @NonNull
  public final FooterFacebookPostBinding footerFacebookPost;

  /**
   * A ConstraintLayout Guideline, which places other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleImageView icFilgoal;

  /**
   * Typed as ConstraintLayout; the image slots are the four SimpleDraweeView fields that follow.
   */
  @NonNull
  public final ConstraintLayout imgFeed;

  @NonNull
  public final SimpleDraweeView imgFeedFirst;

  /**
   * Fields are in name order, so imgFeedFour sits before imgFeedSecond; the constructor and bind
   * use the same order.
   */
  @NonNull
  public final SimpleDraweeView imgFeedFour;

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
  public final TextView txtNumberOfImage;

  @NonNull
  public final TextView txtSeeMore;

  /**
   * The four SimpleDraweeView parameters and five TextView parameters share types, so swapping two
   * arguments in the call from bind would still compile and put the wrong view in a field.
   */
  private RowFacebookFeedTextWithFourOrMoreImageBinding(@NonNull CardView rootView,
      @NonNull ImageView btSetting, @NonNull FooterFacebookPostBinding footerFacebookPost,
      @NonNull Guideline guideline, @NonNull CircleImageView icFilgoal,
      @NonNull ConstraintLayout imgFeed, @NonNull SimpleDraweeView imgFeedFirst,
      @NonNull SimpleDraweeView imgFeedFour, @NonNull SimpleDraweeView imgFeedSecond,
      @NonNull SimpleDraweeView imgFeedThird, @NonNull TextView txtFeedTime,
      @NonNull TextView txtFeedTitle, @NonNull TextView txtFilgoal,
      @NonNull TextView txtNumberOfImage, @NonNull TextView txtSeeMore) {
    this.rootView = rootView;
    this.btSetting = btSetting;
    this.footerFacebookPost = footerFacebookPost;
    this.guideline = guideline;
    this.icFilgoal = icFilgoal;
    this.imgFeed = imgFeed;
    this.imgFeedFirst = imgFeedFirst;
    this.imgFeedFour = imgFeedFour;
    this.imgFeedSecond = imgFeedSecond;
    this.imgFeedThird = imgFeedThird;
    this.txtFeedTime = txtFeedTime;
    this.txtFeedTitle = txtFeedTitle;
    this.txtFilgoal = txtFilgoal;
    this.txtNumberOfImage = txtNumberOfImage;
    this.txtSeeMore = txtSeeMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFacebookFeedTextWithFourOrMoreImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFacebookFeedTextWithFourOrMoreImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the CardView root rather than the parent; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_facebook_feed_text_with_four_or_more_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFacebookFeedTextWithFourOrMoreImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_setting;
      ImageView btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      // The footer is looked up as an untyped View and passed to FooterFacebookPostBinding.bind
      // before any later lookup runs, so its checks happen ahead of guideline and the rest.
      id = R.id.footer_facebook_post;
      View footerFacebookPost = ViewBindings.findChildViewById(rootView, id);
      if (footerFacebookPost == null) {
        break missingId;
      }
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

      id = R.id.img_feed_four;
      SimpleDraweeView imgFeedFour = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedFour == null) {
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

      id = R.id.txt_number_of_image;
      TextView txtNumberOfImage = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOfImage == null) {
        break missingId;
      }

      id = R.id.txt_see_more;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      // The root is cast to CardView only after every lookup succeeds; any other root type throws
      // ClassCastException here.
      return new RowFacebookFeedTextWithFourOrMoreImageBinding((CardView) rootView, btSetting,
          binding_footerFacebookPost, guideline, icFilgoal, imgFeed, imgFeedFirst, imgFeedFour,
          imgFeedSecond, imgFeedThird, txtFeedTime, txtFeedTitle, txtFilgoal, txtNumberOfImage,
          txtSeeMore);
    }
    // The qualified name of whichever id stopped the lookups is appended; if only txt_see_more is
    // absent, the message ends in id/txt_see_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
