/*
 * Exposes the eleven child views of item_match_coming as final typed fields over a
 * ConstraintLayout root. Building runs from inflate to bind. bind resolves every id below the root
 * in a fixed order and throws a NullPointerException naming the first missing one. Otherwise it
 * passes all eleven views to the private constructor. No field is reassigned after construction.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ItemMatchComingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awayTeamImg;

  @NonNull
  public final RelativeLayout awayTeamLayout;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView channelTxt;

  @NonNull
  public final ImageView homeTeamImg;

  @NonNull
  public final RelativeLayout homeTeamLayout;

  @NonNull
  public final TextView homeTeamName;

  /**
   * matchDivider is a plain View, so a widget of any class with that id satisfies bind.
   */
  @NonNull
  public final View matchDivider;

  @NonNull
  public final TextView matchStatus;

  /**
   * scoreLayout must be a LinearLayout, and the two team layouts must be RelativeLayouts, or the
   * typed lookups in bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView tvDate;

  /**
   * The parameter order matches the lookup order in bind, so adding a view means updating the
   * field, this signature and bind together.
   */
  private ItemMatchComingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awayTeamImg, @NonNull RelativeLayout awayTeamLayout,
      @NonNull TextView awayTeamName, @NonNull TextView channelTxt, @NonNull ImageView homeTeamImg,
      @NonNull RelativeLayout homeTeamLayout, @NonNull TextView homeTeamName,
      @NonNull View matchDivider, @NonNull TextView matchStatus, @NonNull LinearLayout scoreLayout,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.awayTeamImg = awayTeamImg;
    this.awayTeamLayout = awayTeamLayout;
    this.awayTeamName = awayTeamName;
    this.channelTxt = channelTxt;
    this.homeTeamImg = homeTeamImg;
    this.homeTeamLayout = homeTeamLayout;
    this.homeTeamName = homeTeamName;
    this.matchDivider = matchDivider;
    this.matchStatus = matchStatus;
    this.scoreLayout = scoreLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchComingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchComingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, but attachToRoot stays false because a true value would
    // make inflate return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.item_match_coming, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchComingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Eleven lookups run in order from awayTeamImg to tvDate. A layout missing both channelTxt and
    // tvDate reports channelTxt, and tvDate is never searched.
    missingId: {
      id = R.id.awayTeamImg;
      // findChildViewById looks only among the root's descendants, so an id that belongs to the
      // root itself is not matched.
      ImageView awayTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImg == null) {
        break missingId;
      }

      id = R.id.awayTeamLayout;
      RelativeLayout awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.channelTxt;
      TextView channelTxt = ViewBindings.findChildViewById(rootView, id);
      if (channelTxt == null) {
        break missingId;
      }

      id = R.id.homeTeamImg;
      ImageView homeTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImg == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      RelativeLayout homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.matchDivider;
      View matchDivider = ViewBindings.findChildViewById(rootView, id);
      if (matchDivider == null) {
        break missingId;
      }

      id = R.id.matchStatus;
      TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemMatchComingBinding((ConstraintLayout) rootView, awayTeamImg, awayTeamLayout,
          awayTeamName, channelTxt, homeTeamImg, homeTeamLayout, homeTeamName, matchDivider,
          matchStatus, scoreLayout, tvDate);
    }
    // The message is built only on the failure path, so the resource name lookup costs nothing
    // when binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
