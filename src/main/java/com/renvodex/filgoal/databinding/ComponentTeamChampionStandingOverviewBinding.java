/*
 * Holds typed references to the views of the component_team_champion_standing_overview layout,
 * whose root is a LinearLayout. Both inflate overloads inflate that layout and hand the root to
 * bind, which looks up each required child by id in a fixed order and builds the binding only when
 * all are found. Unlike the group binding, it has no card wrapper and no champion, collapse,
 * expand or title views, so the root is reached only through getRoot.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * Built only through bind, because the constructor is private.
 */
public final class ComponentTeamChampionStandingOverviewBinding implements ViewBinding {
  /**
   * The layout root; there is no public field for it, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalStandings;

  @NonNull
  public final ImageView ivLiveMatch;

  @NonNull
  public final ImageView ivStandingShadow;

  @NonNull
  public final LinearLayout lvLbAdView;

  @NonNull
  public final LinearLayout lvLiveMatchesTips;

  @NonNull
  public final RecyclerView rvTeamStanding;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvPlayed;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsCalculate;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReceivedGoals;

  @NonNull
  public final TextView tvScoredGoals;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final View vTopMargin;

  /**
   * Stores its arguments without checks; bind has already ensured that none of them is null.
   */
  private ComponentTeamChampionStandingOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalStandings, @NonNull ImageView ivLiveMatch,
      @NonNull ImageView ivStandingShadow, @NonNull LinearLayout lvLbAdView,
      @NonNull LinearLayout lvLiveMatchesTips, @NonNull RecyclerView rvTeamStanding,
      @NonNull TextView tvDraw, @NonNull TextView tvLose, @NonNull TextView tvPlayed,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsCalculate, @NonNull TextView tvRank,
      @NonNull TextView tvReceivedGoals, @NonNull TextView tvScoredGoals, @NonNull TextView tvTeam,
      @NonNull TextView tvWin, @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.horizontalStandings = horizontalStandings;
    this.ivLiveMatch = ivLiveMatch;
    this.ivStandingShadow = ivStandingShadow;
    this.lvLbAdView = lvLbAdView;
    this.lvLiveMatchesTips = lvLiveMatchesTips;
    this.rvTeamStanding = rvTeamStanding;
    this.tvDraw = tvDraw;
    this.tvLose = tvLose;
    this.tvPlayed = tvPlayed;
    this.tvPoints = tvPoints;
    this.tvPointsCalculate = tvPointsCalculate;
    this.tvRank = tvRank;
    this.tvReceivedGoals = tvReceivedGoals;
    this.tvScoredGoals = tvScoredGoals;
    this.tvTeam = tvTeam;
    this.tvWin = tvWin;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ComponentTeamChampionStandingOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static ComponentTeamChampionStandingOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent; any
    // attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.component_team_champion_standing_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, but the cast happens only after every lookup succeeds, so a
   * root of another type with all children present fails with ClassCastException at construction.
   */
  @NonNull
  public static ComponentTeamChampionStandingOverviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    // The success path returns from inside this block, so the code after it runs only after a
    // break.
    missingId: {
      // Lookups stop at the first null; if both iv_live_match and tv_team are absent, the break
      // fires at iv_live_match and only that id is reported.
      id = R.id.horizontal_standings;
      // findChildViewById searches below rootView, so the root's own id never satisfies a lookup.
      HorizontalScrollView horizontalStandings = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStandings == null) {
        break missingId;
      }

      id = R.id.iv_live_match;
      ImageView ivLiveMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMatch == null) {
        break missingId;
      }

      id = R.id.ivStandingShadow;
      ImageView ivStandingShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivStandingShadow == null) {
        break missingId;
      }

      id = R.id.lv_lb_ad_view;
      LinearLayout lvLbAdView = ViewBindings.findChildViewById(rootView, id);
      if (lvLbAdView == null) {
        break missingId;
      }

      id = R.id.lv_live_matches_tips;
      LinearLayout lvLiveMatchesTips = ViewBindings.findChildViewById(rootView, id);
      if (lvLiveMatchesTips == null) {
        break missingId;
      }

      id = R.id.rv_team_standing;
      RecyclerView rvTeamStanding = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamStanding == null) {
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

      id = R.id.tv_played;
      TextView tvPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayed == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_calculate;
      TextView tvPointsCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCalculate == null) {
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

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // Checked only for presence as a plain View, so any view type with this id passes.
      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // The one cast of the root to LinearLayout; a failure here is a ClassCastException, not the
      // missing-view exception below.
      return new ComponentTeamChampionStandingOverviewBinding((LinearLayout) rootView,
          horizontalStandings, ivLiveMatch, ivStandingShadow, lvLbAdView, lvLiveMatchesTips,
          rvTeamStanding, tvDraw, tvLose, tvPlayed, tvPoints, tvPointsCalculate, tvRank,
          tvReceivedGoals, tvScoredGoals, tvTeam, tvWin, vTopMargin);
    }
    // Converts the recorded id into its full resource name, so a missing tv_team gives a message
    // ending in id/tv_team instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never produces a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
