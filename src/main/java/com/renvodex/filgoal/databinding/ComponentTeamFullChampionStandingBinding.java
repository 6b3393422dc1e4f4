/*
 * Binds the views of the component_team_full_champion_standing layout to typed final fields.
 * Either inflate overload inflates the layout and hands the resulting root to bind. bind looks up
 * seventeen child IDs in a fixed order and builds the binding only when every one is found. A
 * missing ID stops the lookups at once and ends in a NullPointerException naming that ID's
 * resource, so a returned binding never holds a null view. The instance keeps no other state;
 * callers read the public fields and getRoot after creation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ComponentTeamFullChampionStandingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; every other field was found beneath it, and
   * getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lvSectionHeader;

  @NonNull
  public final RecyclerView rvTeamStanding;

  @NonNull
  public final LinearLayout titleUnderline;

  @NonNull
  public final TextView tvMatchDraw;

  @NonNull
  public final TextView tvMatchLose;

  @NonNull
  public final TextView tvMatchWin;

  @NonNull
  public final TextView tvPlayed;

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
  public final TextView tvTitle;

  @NonNull
  public final View vTopMargin;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ComponentTeamFullChampionStandingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout lvSectionHeader,
      @NonNull RecyclerView rvTeamStanding, @NonNull LinearLayout titleUnderline,
      @NonNull TextView tvMatchDraw, @NonNull TextView tvMatchLose, @NonNull TextView tvMatchWin,
      @NonNull TextView tvPlayed, @NonNull TextView tvPlayedAway, @NonNull TextView tvPlayedHome,
      @NonNull TextView tvPoints, @NonNull TextView tvRank, @NonNull TextView tvReceivedGoals,
      @NonNull TextView tvScoredGoals, @NonNull TextView tvTeam, @NonNull TextView tvTitle,
      @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lvSectionHeader = lvSectionHeader;
    this.rvTeamStanding = rvTeamStanding;
    this.titleUnderline = titleUnderline;
    this.tvMatchDraw = tvMatchDraw;
    this.tvMatchLose = tvMatchLose;
    this.tvMatchWin = tvMatchWin;
    this.tvPlayed = tvPlayed;
    this.tvPlayedAway = tvPlayedAway;
    this.tvPlayedHome = tvPlayedHome;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvReceivedGoals = tvReceivedGoals;
    this.tvScoredGoals = tvScoredGoals;
    this.tvTeam = tvTeam;
    this.tvTitle = tvTitle;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeamFullChampionStandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeamFullChampionStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent while leaving the view detached; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.component_team_full_champion_standing, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ComponentTeamFullChampionStandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so at a break id still holds the ID that failed.
    // Because the order is fixed, a layout missing both tv_rank and tv_team reports tv_rank.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById yields null when no view with this ID lies under rootView, and that null
      // is what triggers the break.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lv_section_header;
      LinearLayout lvSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvSectionHeader == null) {
        break missingId;
      }

      id = R.id.rv_team_standing;
      RecyclerView rvTeamStanding = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamStanding == null) {
        break missingId;
      }

      id = R.id.title_underline;
      LinearLayout titleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderline == null) {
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

      id = R.id.tv_played;
      TextView tvPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayed == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast needs rootView to be a
      // LinearLayout; any other root class throws ClassCastException here instead of the
      // missing-ID error.
      return new ComponentTeamFullChampionStandingBinding((LinearLayout) rootView, ivClose,
          lvSectionHeader, rvTeamStanding, titleUnderline, tvMatchDraw, tvMatchLose, tvMatchWin,
          tvPlayed, tvPlayedAway, tvPlayedHome, tvPoints, tvRank, tvReceivedGoals, tvScoredGoals,
          tvTeam, tvTitle, vTopMargin);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message shows
    // a readable ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
