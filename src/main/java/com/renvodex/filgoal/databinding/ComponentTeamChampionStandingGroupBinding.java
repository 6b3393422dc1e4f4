/*
 * Holds typed references to the views of the component_team_champion_standing_group layout so
 * callers can reach them without further lookups. Both inflate overloads inflate that layout and
 * pass its root to bind. bind casts the root to CardView, looks up every other required view by id
 * in a fixed order, and either builds an instance or throws naming the first view it could not
 * find. After construction the binding only hands out the views it was given and does no further
 * searching.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * Instances come only from bind through the private constructor, so every public field is filled
 * from a view that bind has already found to be non-null.
 */
public final class ComponentTeamChampionStandingGroupBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind takes it from the same cast as cardView, so both
   * fields refer to one view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id like the other fields: bind fills it with the root itself, so changing it
   * changes the view getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final HorizontalScrollView horizontalStandings;

  @NonNull
  public final ImageView ivChamp;

  @NonNull
  public final ImageView ivCollapse;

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

  @NonNull
  public final View vTopMargin;

  /**
   * Only stores its arguments and checks nothing, because bind has already rejected any missing
   * view before calling it.
   */
  private ComponentTeamChampionStandingGroupBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull HorizontalScrollView horizontalStandings,
      @NonNull ImageView ivChamp, @NonNull ImageView ivCollapse, @NonNull ImageView ivExpand,
      @NonNull ImageView ivLiveMatch, @NonNull ImageView ivStandingShadow,
      @NonNull LinearLayout lvLbAdView, @NonNull LinearLayout lvLiveMatchesTips,
      @NonNull RecyclerView rvTeamStanding, @NonNull TextView tvDraw, @NonNull TextView tvLose,
      @NonNull TextView tvPlayed, @NonNull TextView tvPoints, @NonNull TextView tvPointsCalculate,
      @NonNull TextView tvRank, @NonNull TextView tvReceivedGoals, @NonNull TextView tvScoredGoals,
      @NonNull TextView tvTeam, @NonNull TextView tvTitle, @NonNull TextView tvWin,
      @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.horizontalStandings = horizontalStandings;
    this.ivChamp = ivChamp;
    this.ivCollapse = ivCollapse;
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
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ComponentTeamChampionStandingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ComponentTeamChampionStandingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling inflate not to attach lets the inflater build layout params
    // suited to parent, yet still returns the layout root rather than parent itself.
    View root = inflater.inflate(R.layout.component_team_champion_standing_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts only a root that is a CardView; any other type fails the first cast with
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static ComponentTeamChampionStandingGroupBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    // The code after this block can only be reached through a break, because the success path
    // returns from inside it.
    missingId: {
      // No id lookup is made for the root; this cast alone supplies cardView.
      CardView cardView = (CardView) rootView;

      // Lookups run in this order and stop at the first null, so if both tv_rank and tv_win are
      // missing, only tv_rank is reported.
      id = R.id.horizontal_standings;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so
      // the root's own id cannot satisfy any of these lookups.
      HorizontalScrollView horizontalStandings = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStandings == null) {
        break missingId;
      }

      id = R.id.iv_champ;
      ImageView ivChamp = ViewBindings.findChildViewById(rootView, id);
      if (ivChamp == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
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

      // Only presence is checked here, as a plain View, so a view of any type with this id passes.
      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as cardView, so getRoot and cardView
      // return one view.
      return new ComponentTeamChampionStandingGroupBinding((CardView) rootView, cardView,
          horizontalStandings, ivChamp, ivCollapse, ivExpand, ivLiveMatch, ivStandingShadow,
          lvLbAdView, lvLiveMatchesTips, rvTeamStanding, tvDraw, tvLose, tvPlayed, tvPoints,
          tvPointsCalculate, tvRank, tvReceivedGoals, tvScoredGoals, tvTeam, tvTitle, tvWin,
          vTopMargin);
    }
    // Turns the numeric id into its full resource name, so a missing tv_rank gives a message
    // ending in id/tv_rank instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
