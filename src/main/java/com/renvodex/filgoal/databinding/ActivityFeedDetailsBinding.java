/*
 * Binds the feed-details layout to an object exposing seventeen public typed view references plus
 * the root, in place of scattered id lookups. Instances come only from bind: inflate inflates the
 * layout, attaches it if asked, and then delegates there. bind walks the required ids in a fixed
 * order, turns the included co-sponsor layout into its own binding, and calls the private
 * constructor once all are found. A missing id ends the process with a NullPointerException naming
 * it, so no instance ever holds a null reference.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Holds references only, all final and set once at construction, so each instance reflects exactly
 * the hierarchy it was bound against.
 */
public final class ActivityFeedDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ConstraintLayout btComment;

  @NonNull
  public final ConstraintLayout btLike;

  @NonNull
  public final ConstraintLayout btShare;

  @NonNull
  public final ImageView icLike;

  @NonNull
  public final PhotoDraweeView imgFeed;

  /**
   * A nested binding for an included layout, whose children are accessed through it.
   */
  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayout lvLbAdView;

  @NonNull
  public final TextView txtFeedTime;

  @NonNull
  public final TextView txtFeedTitle;

  @NonNull
  public final TextView txtFilgoal;

  @NonNull
  public final TextView txtNumberOfComments;

  @NonNull
  public final TextView txtNumberOfReactions;

  @NonNull
  public final TextView txtNumberOfShares;

  @NonNull
  public final TextView txtSeeMore;

  /**
   * Typed only as View, so any view class found under this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private, so callers must go through bind, which checks every argument before construction.
   */
  private ActivityFeedDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btClose,
      @NonNull ConstraintLayout btComment, @NonNull ConstraintLayout btLike,
      @NonNull ConstraintLayout btShare, @NonNull ImageView icLike,
      @NonNull PhotoDraweeView imgFeed, @NonNull CustomCoSponsorStripBinding inCoSponsor,
      @NonNull ConstraintLayout layoutDetails, @NonNull LinearLayout lvLbAdView,
      @NonNull TextView txtFeedTime, @NonNull TextView txtFeedTitle, @NonNull TextView txtFilgoal,
      @NonNull TextView txtNumberOfComments, @NonNull TextView txtNumberOfReactions,
      @NonNull TextView txtNumberOfShares, @NonNull TextView txtSeeMore, @NonNull View view) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btComment = btComment;
    this.btLike = btLike;
    this.btShare = btShare;
    this.icLike = icLike;
    this.imgFeed = imgFeed;
    this.inCoSponsor = inCoSponsor;
    this.layoutDetails = layoutDetails;
    this.lvLbAdView = lvLbAdView;
    this.txtFeedTime = txtFeedTime;
    this.txtFeedTitle = txtFeedTitle;
    this.txtFilgoal = txtFilgoal;
    this.txtNumberOfComments = txtNumberOfComments;
    this.txtNumberOfReactions = txtNumberOfReactions;
    this.txtNumberOfShares = txtNumberOfShares;
    this.txtSeeMore = txtSeeMore;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind expects. A
    // supplied parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_feed_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // id is set before every lookup, so a break carries the failing id out of the block to the
    // throw, while the success path returns from inside it. For example, if txt_see_more is
    // absent, fifteen lookups and the nested co-sponsor bind succeed, and the error names
    // txt_see_more.
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_comment;
      ConstraintLayout btComment = ViewBindings.findChildViewById(rootView, id);
      if (btComment == null) {
        break missingId;
      }

      id = R.id.bt_like;
      ConstraintLayout btLike = ViewBindings.findChildViewById(rootView, id);
      if (btLike == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ConstraintLayout btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.ic_like;
      ImageView icLike = ViewBindings.findChildViewById(rootView, id);
      if (icLike == null) {
        break missingId;
      }

      id = R.id.img_feed;
      // The variable's declared type fixes the inferred result type. A view of another class under
      // this id throws ClassCastException at this assignment.
      PhotoDraweeView imgFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgFeed == null) {
        break missingId;
      }

      id = R.id.in_co_sponsor;
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      // The nested bind applies its own required-view checks to the included layout and can throw
      // before any later lookup runs.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.layout_details;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.lv_lb_ad_view;
      LinearLayout lvLbAdView = ViewBindings.findChildViewById(rootView, id);
      if (lvLbAdView == null) {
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

      id = R.id.txt_number_of_comments;
      TextView txtNumberOfComments = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOfComments == null) {
        break missingId;
      }

      id = R.id.txt_number_of_reactions;
      TextView txtNumberOfReactions = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOfReactions == null) {
        break missingId;
      }

      id = R.id.txt_number_of_shares;
      TextView txtNumberOfShares = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOfShares == null) {
        break missingId;
      }

      id = R.id.txt_see_more;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is plain View, only a missing id can fail this step.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is detected only after
      // every child lookup succeeds.
      return new ActivityFeedDetailsBinding((ConstraintLayout) rootView, btClose, btComment, btLike,
          btShare, icLike, imgFeed, binding_inCoSponsor, layoutDetails, lvLbAdView, txtFeedTime,
          txtFeedTitle, txtFilgoal, txtNumberOfComments, txtNumberOfReactions, txtNumberOfShares,
          txtSeeMore, view);
    }
    // getResourceName gives a readable name for the failing id and throws if these resources do
    // not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
