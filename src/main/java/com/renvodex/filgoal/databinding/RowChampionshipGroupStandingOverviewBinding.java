/*
 * Wraps the row_championship_group_standing_overview layout, a LinearLayout row for a group
 * standing with three image views for live match, rank and team and three text views for points,
 * rank and team. The inflate overloads inflate the row and pass it to bind, which looks up all six
 * children by id in a fixed order. The first missing child aborts with a NullPointerException
 * naming it, so a built instance always has all six views.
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

public final class RowChampionshipGroupStandingOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveMatch;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTeam;

  private RowChampionshipGroupStandingOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveMatch, @NonNull ImageView ivRank, @NonNull ImageView ivTeam,
      @NonNull TextView tvPoints, @NonNull TextView tvRank, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.ivLiveMatch = ivLiveMatch;
    this.ivRank = ivRank;
    this.ivTeam = ivTeam;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChampionshipGroupStandingOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChampionshipGroupStandingOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the parent only gives layout params, and addView below
    // attaches when requested, needing a non-null parent.
    View root = inflater.inflate(R.layout.row_championship_group_standing_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChampionshipGroupStandingOverviewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The three image views are checked first, then the three text views; any null ends the
      // block at once, so later ids are never looked up.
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

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // The arguments follow field order; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new RowChampionshipGroupStandingOverviewBinding((LinearLayout) rootView, ivLiveMatch,
          ivRank, ivTeam, tvPoints, tvRank, tvTeam);
    }
    // For example, if the three image views exist but tv_points does not, those views are dropped
    // and the message names tv_points rather than tv_rank or tv_team.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
