/*
 * Maps the children of the row_facebook_feed_text_with_video layout onto typed fields. Callers use
 * inflate to build the tree and bind it in one step, or call bind on a tree they already have.
 * bind checks each required child by id in a fixed order and turns the footer view into a nested
 * binding. It calls the private constructor only after all nine lookups succeed, so no field is
 * null. The first missing child aborts with an exception carrying its resource name.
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

public final class RowFacebookFeedTextWithVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means this layout's top element must be a CardView.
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
   * bind casts the img_feed view to ConstraintLayout, so this layout must declare it as one.
   */
  @NonNull
  public final ConstraintLayout imgFeed;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final SimpleDraweeView ivFullImage;

  @NonNull
  public final TextView txtFeedTime;

  @NonNull
  public final TextView txtFeedTitle;

  @NonNull
  public final TextView txtFilgoal;

  /**
   * Reached only from bind, after every lookup has passed.
   */
  private RowFacebookFeedTextWithVideoBinding(@NonNull CardView rootView,
      @NonNull ImageView btSetting, @NonNull FooterFacebookPostBinding footerFacebookPost,
      @NonNull CircleImageView icFilgoal, @NonNull ConstraintLayout imgFeed,
      @NonNull ImageView imgPlay, @NonNull SimpleDraweeView ivFullImage,
      @NonNull TextView txtFeedTime, @NonNull TextView txtFeedTitle, @NonNull TextView txtFilgoal) {
    this.rootView = rootView;
    this.btSetting = btSetting;
    this.footerFacebookPost = footerFacebookPost;
    this.icFilgoal = icFilgoal;
    this.imgFeed = imgFeed;
    this.imgPlay = imgPlay;
    this.ivFullImage = ivFullImage;
    this.txtFeedTime = txtFeedTime;
    this.txtFeedTitle = txtFeedTitle;
    this.txtFilgoal = txtFilgoal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFacebookFeedTextWithVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFacebookFeedTextWithVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the row root, not parent; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.row_facebook_feed_text_with_video, parent, false);
    // When this is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFacebookFeedTextWithVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The id of each lookup is stored before the search, so the reported child is the earliest
    // missing one in this order; for example, img_play missing together with txt_filgoal reports
    // img_play.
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
      // The nested footer binding is built here, before img_play and the later children are
      // checked.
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

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_full_image;
      SimpleDraweeView ivFullImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFullImage == null) {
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

      // All nine children were found, and the root must still pass the CardView cast.
      return new RowFacebookFeedTextWithVideoBinding((CardView) rootView, btSetting,
          binding_footerFacebookPost, icFilgoal, imgFeed, imgPlay, ivFullImage, txtFeedTime,
          txtFeedTitle, txtFilgoal);
    }
    // The resource name has the package:type/entry form, as in "<package>:id/img_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
