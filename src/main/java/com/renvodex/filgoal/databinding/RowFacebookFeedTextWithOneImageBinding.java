/*
 * Holds typed references for the row_facebook_feed_text_with_one_image layout: a CardView root
 * with the btSetting ImageView, a CircleImageView, one SimpleDraweeView feed image, four TextViews
 * and a nested footer binding. It follows the same inflate-then-bind path as the other row
 * bindings. The footer child is wrapped in a FooterFacebookPostBinding before the remaining
 * lookups finish, and a missing id in this layout ends in one exception naming the first absent
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowFacebookFeedTextWithOneImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btSetting;

  @NonNull
  public final FooterFacebookPostBinding footerFacebookPost;

  @NonNull
  public final CircleImageView icFilgoal;

  /**
   * Here imgFeed is a SimpleDraweeView, while the four-image row binds the same id as a
   * ConstraintLayout, so one view tree cannot satisfy both bindings.
   */
  @NonNull
  public final SimpleDraweeView imgFeed;

  @NonNull
  public final TextView txtFeedTime;

  @NonNull
  public final TextView txtFeedTitle;

  @NonNull
  public final TextView txtFilgoal;

  @NonNull
  public final TextView txtSeeMore;

  /**
   * The four TextView parameters sit next to each other, so their order must match the call in
   * bind exactly; the compiler cannot catch a swap.
   */
  private RowFacebookFeedTextWithOneImageBinding(@NonNull CardView rootView,
      @NonNull ImageView btSetting, @NonNull FooterFacebookPostBinding footerFacebookPost,
      @NonNull CircleImageView icFilgoal, @NonNull SimpleDraweeView imgFeed,
      @NonNull TextView txtFeedTime, @NonNull TextView txtFeedTitle, @NonNull TextView txtFilgoal,
      @NonNull TextView txtSeeMore) {
    this.rootView = rootView;
    this.btSetting = btSetting;
    this.footerFacebookPost = footerFacebookPost;
    this.icFilgoal = icFilgoal;
    this.imgFeed = imgFeed;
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
  public static RowFacebookFeedTextWithOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFacebookFeedTextWithOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the CardView root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_facebook_feed_text_with_one_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFacebookFeedTextWithOneImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_setting;
      ImageView btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      // The footer is found as a plain View of any class and bound into its own
      // FooterFacebookPostBinding at once, before ic_filgoal and the later ids are checked.
      id = R.id.footer_facebook_post;
      View footerFacebookPost = ViewBindings.findChildViewById(rootView, id);
      if (footerFacebookPost == null) {
        break missingId;
      }
      FooterFacebookPostBinding binding_footerFacebookPost = FooterFacebookPostBinding.bind(footerFacebookPost);

      id = R.id.ic_filgoal;
      CircleImageView icFilgoal = ViewBindings.findChildViewById(rootView, id);
      if (icFilgoal == null) {
        break missingId;
      }

      id = R.id.img_feed;
      SimpleDraweeView imgFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgFeed == null) {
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

      // Every lookup has passed at this point, so the only failure left is a ClassCastException if
      // the root is not a CardView.
      return new RowFacebookFeedTextWithOneImageBinding((CardView) rootView, btSetting,
          binding_footerFacebookPost, icFilgoal, imgFeed, txtFeedTime, txtFeedTitle, txtFilgoal,
          txtSeeMore);
    }
    // The resource name of the id that caused the break is appended to the message; a missing
    // txt_feed_time gives a message ending in id/txt_feed_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
