/*
 * Binds the row_team_standing layout's thirteen child views to typed fields for one team's
 * standings row: divider, live-match and rank icons, team image, and the played, win, draw, lose,
 * goals and points texts. inflate builds the layout and hands its root to bind, and bind can also
 * be called on an existing view. bind checks each id in the order listed and stops at the first
 * that is missing. It builds the binding only when all thirteen are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class RowTeamStandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivLiveMatch;

  /**
   * ivRank and tvRank are separate views found through different ids, iv_rank and tv_rank, so both
   * must exist for bind to succeed.
   */
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReceivedGoals;

  @NonNull
  public final TextView tvScoredGoals;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTeamPlayed;

  @NonNull
  public final TextView tvWin;

  private RowTeamStandingBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull ImageView ivLiveMatch, @NonNull ImageView ivRank, @NonNull ImageView ivTeam,
      @NonNull TextView tvDraw, @NonNull TextView tvLose, @NonNull TextView tvPoints,
      @NonNull TextView tvRank, @NonNull TextView tvReceivedGoals, @NonNull TextView tvScoredGoals,
      @NonNull TextView tvTeam, @NonNull TextView tvTeamPlayed, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ivLiveMatch = ivLiveMatch;
    this.ivRank = ivRank;
    this.ivTeam = ivTeam;
    this.tvDraw = tvDraw;
    this.tvLose = tvLose;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvReceivedGoals = tvReceivedGoals;
    this.tvScoredGoals = tvScoredGoals;
    this.tvTeam = tvTeam;
    this.tvTeamPlayed = tvTeamPlayed;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeamStandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeamStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done separately below, because an attaching inflate would return the parent instead of
    // the row.
    View root = inflater.inflate(R.layout.row_team_standing, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeamStandingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.dividerView;
      // findChildViewById looks only among rootView's descendants, never at rootView itself.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_live_match;
      ImageView ivLiveMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMatch == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_received_goals;
      TextView tvReceivedGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedGoals == null) {
        break missingId;
      }

      id = R.id.tv_scored_goals;
      TextView tvScoredGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvScoredGoals == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_team_played;
      TextView tvTeamPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamPlayed == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // The cast means the layout's root must be a LinearLayout. Otherwise ClassCastException is
      // thrown after every lookup has passed.
      return new RowTeamStandingBinding((LinearLayout) rootView, dividerView, ivLiveMatch, ivRank,
          ivTeam, tvDraw, tvLose, tvPoints, tvRank, tvReceivedGoals, tvScoredGoals, tvTeam,
          tvTeamPlayed, tvWin);
    }
    // Only the first missing id is reported. For example, if tv_draw and tv_win are both absent,
    // the block exits at tv_draw, because it is checked earlier. getResourceName turns that id
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
