/*
 * Gives callers typed references to the root LinearLayout and nineteen child views of the
 * component_team_champion_standing layout. Control flows from either inflate overload into bind.
 * bind looks each child up by id beneath the root in a fixed order and throws on the first absent
 * one. Only when all are found does it call the private constructor. Fields are final and set
 * once, so an instance does no further lookups, and no static state is shared between instances.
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

public final class ComponentTeamChampionStandingBinding implements ViewBinding {
  /**
   * Private root handed back by getRoot; typed LinearLayout because bind casts the view it
   * receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalStandings;

  @NonNull
  public final ImageView ivExpand;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWin;

  /**
   * Typed as plain View, so any view class carrying the v_top_margin id satisfies bind.
   */
  @NonNull
  public final View vTopMargin;

  /**
   * Takes the root plus nineteen views in the exact order bind passes them. Swapping two
   * same-typed arguments, such as two of the many TextViews, would compile and silently mislabel
   * fields.
   */
  private ComponentTeamChampionStandingBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalStandings, @NonNull ImageView ivExpand,
      @NonNull ImageView ivLiveMatch, @NonNull ImageView ivStandingShadow,
      @NonNull LinearLayout lvLbAdView, @NonNull LinearLayout lvLiveMatchesTips,
      @NonNull RecyclerView rvTeamStanding, @NonNull TextView tvDraw, @NonNull TextView tvLose,
      @NonNull TextView tvPlayed, @NonNull TextView tvPoints, @NonNull TextView tvPointsCalculate,
      @NonNull TextView tvRank, @NonNull TextView tvReceivedGoals, @NonNull TextView tvScoredGoals,
      @NonNull TextView tvTeam, @NonNull TextView tvTitle, @NonNull TextView tvWin,
      @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.horizontalStandings = horizontalStandings;
    this.ivExpand = ivExpand;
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
    this.tvTitle = tvTitle;
    this.tvWin = tvWin;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeamChampionStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does that when asked, and that call needs a non-null
   * parent, so a null parent is accepted only with attachToParent false.
   */
  @NonNull
  public static ComponentTeamChampionStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_team_champion_standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so attaching has no effect on
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static ComponentTeamChampionStandingBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this block with id still set to the id just tried, skipping
    // the return and reaching the throw. For example, if tv_points and tv_rank are both absent,
    // the message names tv_points because it is checked first.
    missingId: {
      id = R.id.horizontal_standings;
      HorizontalScrollView horizontalStandings = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStandings == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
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

      // Each lookup's generic result is cast to the variable's declared type at assignment. A view
      // with rv_team_standing that is not a RecyclerView, or a subclass of one, fails here with
      // ClassCastException rather than reaching the null check.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new ComponentTeamChampionStandingBinding((LinearLayout) rootView, horizontalStandings,
          ivExpand, ivLiveMatch, ivStandingShadow, lvLbAdView, lvLiveMatchesTips, rvTeamStanding,
          tvDraw, tvLose, tvPlayed, tvPoints, tvPointsCalculate, tvRank, tvReceivedGoals,
          tvScoredGoals, tvTeam, tvTitle, tvWin, vTopMargin);
    }
    // The resource name has the package:type/entry form, so an absent v_top_margin produces
    // "Missing required view with ID: com.renvodex.filgoal:id/v_top_margin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
