/*
 * Gives typed access to the views of the activity_sub_feed layout, including a nested binding for
 * an included layout held in inCoSponsor. Both inflate overloads inflate the layout and delegate
 * to bind. bind resolves each child by id in a fixed order and requires the root to be a
 * ConstraintLayout. The first absent view ends binding with a NullPointerException carrying its
 * resource name, so every id looked up in bind must exist in the layout.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySubFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btSetting;

  @NonNull
  public final CircleImageView icFilgoal;

  @NonNull
  public final ImageView icLike;

  /**
   * Holds a binding, not a view: the included layout's own children are reached through it, and
   * its root is the view found under in_co_sponsor.
   */
  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final RecyclerView recyclerViewSubFeed;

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

  private ActivitySubFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btSetting,
      @NonNull CircleImageView icFilgoal, @NonNull ImageView icLike,
      @NonNull CustomCoSponsorStripBinding inCoSponsor, @NonNull RecyclerView recyclerViewSubFeed,
      @NonNull TextView txtFeedTime, @NonNull TextView txtFeedTitle, @NonNull TextView txtFilgoal,
      @NonNull TextView txtNumberOfComments, @NonNull TextView txtNumberOfReactions,
      @NonNull TextView txtNumberOfShares) {
    this.rootView = rootView;
    this.btSetting = btSetting;
    this.icFilgoal = icFilgoal;
    this.icLike = icLike;
    this.inCoSponsor = inCoSponsor;
    this.recyclerViewSubFeed = recyclerViewSubFeed;
    this.txtFeedTime = txtFeedTime;
    this.txtFeedTitle = txtFeedTitle;
    this.txtFilgoal = txtFilgoal;
    this.txtNumberOfComments = txtNumberOfComments;
    this.txtNumberOfReactions = txtNumberOfReactions;
    this.txtNumberOfShares = txtNumberOfShares;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks here with id still set to the id just tried. For example, if
    // ic_like is absent, bt_setting and ic_filgoal succeed, id is R.id.ic_like when the break
    // runs, the message names ic_like, and the later views are never looked up.
    missingId: {
      id = R.id.bt_setting;
      ImageView btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.ic_filgoal;
      CircleImageView icFilgoal = ViewBindings.findChildViewById(rootView, id);
      if (icFilgoal == null) {
        break missingId;
      }

      id = R.id.ic_like;
      ImageView icLike = ViewBindings.findChildViewById(rootView, id);
      if (icLike == null) {
        break missingId;
      }

      id = R.id.in_co_sponsor;
      // Fetched as a plain View because its children are bound by CustomCoSponsorStripBinding.bind
      // on the next line rather than in this method.
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.recycler_view_sub_feed;
      RecyclerView recyclerViewSubFeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubFeed == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, only after all the lookups have succeeded.
      return new ActivitySubFeedBinding((ConstraintLayout) rootView, btSetting, icFilgoal, icLike,
          binding_inCoSponsor, recyclerViewSubFeed, txtFeedTime, txtFeedTitle, txtFilgoal,
          txtNumberOfComments, txtNumberOfReactions, txtNumberOfShares);
    }
    // Reached only through a break, so id is the missing view's id and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
