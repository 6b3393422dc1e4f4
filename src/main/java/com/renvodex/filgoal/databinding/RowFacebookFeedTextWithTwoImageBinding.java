/*
 * Binds the children of the row_facebook_feed_text_with_two_image layout to typed public fields.
 * inflate builds the tree from that layout and passes its root to bind; bind can also be called on
 * an existing tree. bind looks up each required child in a fixed order, turns the footer view into
 * its own nested binding, and only then calls the private constructor, so every field of a
 * returned instance is non-null. If a child is absent, binding stops at the first one and throws
 * with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowFacebookFeedTextWithTwoImageBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the incoming root to CardView, so a differently typed root
   * fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btSetting;

  @NonNull
  public final FooterFacebookPostBinding footerFacebookPost;

  @NonNull
  public final CircleImageView icFilgoal;

  /**
   * The img_feed view in this layout must be a ConstraintLayout, because bind's assignment casts
   * it to that type.
   */
  @NonNull
  public final ConstraintLayout imgFeed;

  @NonNull
  public final SimpleDraweeView imgFeedFirst;

  @NonNull
  public final SimpleDraweeView imgFeedSecond;

  @NonNull
  public final TextView txtFeedTime;

  @NonNull
  public final TextView txtFeedTitle;

  @NonNull
  public final TextView txtFilgoal;

  @NonNull
  public final TextView txtSeeMore;

  /**
   * Only bind calls this, and only once every child has been found.
   */
  private RowFacebookFeedTextWithTwoImageBinding(@NonNull CardView rootView,
      @NonNull ImageView btSetting, @NonNull FooterFacebookPostBinding footerFacebookPost,
      @NonNull CircleImageView icFilgoal, @NonNull ConstraintLayout imgFeed,
      @NonNull SimpleDraweeView imgFeedFirst, @NonNull SimpleDraweeView imgFeedSecond,
      @NonNull TextView txtFeedTime, @NonNull TextView txtFeedTitle, @NonNull TextView txtFilgoal,
      @NonNull TextView txtSeeMore) {
    this.rootView = rootView;
    this.btSetting = btSetting;
    this.footerFacebookPost = footerFacebookPost;
    this.icFilgoal = icFilgoal;
    this.imgFeed = imgFeed;
    this.imgFeedFirst = imgFeedFirst;
    this.imgFeedSecond = imgFeedSecond;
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
  public static RowFacebookFeedTextWithTwoImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFacebookFeedTextWithTwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row root itself; parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.row_facebook_feed_text_with_two_image, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a missing child still leaves the row added to parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static RowFacebookFeedTextWithTwoImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The checks run in this order and stop at the first gap; for example, with img_feed_first and
    // txt_filgoal both absent, the error names img_feed_first.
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
      // The footer's nested binding is created here, before the later lookups run, whether or not
      // they succeed.
      FooterFacebookPostBinding binding_footerFacebookPost = FooterFacebookPostBinding.bind(footerFacebookPost);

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

      // Reached only after all ten children were found; the root cast to CardView can still throw.
      return new RowFacebookFeedTextWithTwoImageBinding((CardView) rootView, btSetting,
          binding_footerFacebookPost, icFilgoal, imgFeed, imgFeedFirst, imgFeedSecond, txtFeedTime,
          txtFeedTitle, txtFilgoal, txtSeeMore);
    }
    // The name comes back as package:type/entry, for example "<package>:id/txt_see_more", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
