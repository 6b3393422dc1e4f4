/*
 * Wraps the row_full_team_standing layout, a LinearLayout root holding two images and eleven text
 * views, and exposes each child as a public final field so callers reach them without repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind, which resolves every
 * child by id and only then calls the private constructor, so a binding exists only when all
 * thirteen children were found. bind can also wrap a tree inflated elsewhere, provided its root is
 * a LinearLayout.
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

public final class RowFullTeamStandingBinding implements ViewBinding {
  /**
   * The same view that bind received; getRoot hands it back so the whole row can be placed or
   * reused as one unit.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView tvMatchDraw;

  @NonNull
  public final TextView tvMatchLose;

  @NonNull
  public final TextView tvMatchWin;

  @NonNull
  public final TextView tvPlayedAway;

  @NonNull
  public final TextView tvPlayedHome;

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

  /**
   * Private, and reached only from bind after every lookup succeeded, so none of the fields below
   * can hold null.
   */
  private RowFullTeamStandingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRank,
      @NonNull ImageView ivTeam, @NonNull TextView tvMatchDraw, @NonNull TextView tvMatchLose,
      @NonNull TextView tvMatchWin, @NonNull TextView tvPlayedAway, @NonNull TextView tvPlayedHome,
      @NonNull TextView tvPoints, @NonNull TextView tvRank, @NonNull TextView tvReceivedGoals,
      @NonNull TextView tvScoredGoals, @NonNull TextView tvTeam, @NonNull TextView tvTeamPlayed) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.ivTeam = ivTeam;
    this.tvMatchDraw = tvMatchDraw;
    this.tvMatchLose = tvMatchLose;
    this.tvMatchWin = tvMatchWin;
    this.tvPlayedAway = tvPlayedAway;
    this.tvPlayedHome = tvPlayedHome;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvReceivedGoals = tvReceivedGoals;
    this.tvScoredGoals = tvScoredGoals;
    this.tvTeam = tvTeam;
    this.tvTeamPlayed = tvTeamPlayed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFullTeamStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFullTeamStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build LayoutParams matching the parent's
    // type, while the attach step is left to the next lines.
    View root = inflater.inflate(R.layout.row_full_team_standing, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, so a
    // parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RowFullTeamStandingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is assigned before each search, so when a break leaves this block it still holds the id
    // that was not found; lookups run in field-name order, so with both tv_points and tv_team
    // absent the message names tv_points.
    missingId: {
      id = R.id.iv_rank;
      // findChildViewById looks only in the views below rootView, so a child with the requested id
      // is found at any depth but rootView itself is never returned.
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.tv_match_draw;
      TextView tvMatchDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDraw == null) {
        break missingId;
      }

      id = R.id.tv_match_lose;
      TextView tvMatchLose = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLose == null) {
        break missingId;
      }

      id = R.id.tv_match_win;
      TextView tvMatchWin = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchWin == null) {
        break missingId;
      }

      id = R.id.tv_played_away;
      TextView tvPlayedAway = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayedAway == null) {
        break missingId;
      }

      id = R.id.tv_played_home;
      TextView tvPlayedHome = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayedHome == null) {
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

      // Throws ClassCastException if the supplied root is not a LinearLayout, even when every
      // child was found.
      return new RowFullTeamStandingBinding((LinearLayout) rootView, ivRank, ivTeam, tvMatchDraw,
          tvMatchLose, tvMatchWin, tvPlayedAway, tvPlayedHome, tvPoints, tvRank, tvReceivedGoals,
          tvScoredGoals, tvTeam, tvTeamPlayed);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message ends in
    // something like id/tv_team_played instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
