/*
 * Wraps the header_match_center_revamp layout in typed, non-null view references. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up every required child by
 * id and calls the private constructor only when all of them are found. A tree that lacks any
 * listed id therefore fails when the binding is created, with a NullPointerException naming that
 * id, and never yields a binding with a null field. Each call produces a new instance, and
 * instances share no state.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;

/**
 * The constructor is private, so instances come only from inflate or bind, which both pass through
 * the lookups in bind.
 */
public final class HeaderMatchCenterRevampBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to RelativeLayout,
   * so a root of any other type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null, because bind reaches the constructor only after all 33
   * lookups succeed.
   */
  @NonNull
  public final TextView awayPenaltyScore;

  /**
   * away team score
   */
  @NonNull
  public final TextView awayScore;

  /**
   * away team image
   */
  @NonNull
  public final ImageView awayTeam;

  /**
   * away team coach
   */
  @NonNull
  public final AlmaraiRegularTextView awayTeamCoach;

  /**
   * away team name
   */
  @NonNull
  public final AlmaraiBoldTextView awayTeamName;

  /**
   * home score
   */
  @NonNull
  public final TextView homeScore;

  /**
   * home team image
   */
  @NonNull
  public final ImageView homeTeam;

  /**
   * home team coach
   */
  @NonNull
  public final AlmaraiRegularTextView homeTeamCoach;

  /**
   * home team name
   */
  @NonNull
  public final AlmaraiBoldTextView homeTeamName;

  @NonNull
  public final ImageView ivCoSponsor;

  @NonNull
  public final ImageView ivMatchInfo;

  @NonNull
  public final ImageView ivMatchStatistics;

  @NonNull
  public final ImageView ivPredictNow;

  @NonNull
  public final LinearLayout linearOrder1;

  @NonNull
  public final LinearLayout lvAwayTeamGoals;

  @NonNull
  public final LinearLayout lvHomeMatchResult;

  @NonNull
  public final LinearLayout lvHomeTeamGoals;

  @NonNull
  public final LinearLayout lvMatchGoals;

  @NonNull
  public final LinearLayout lvPredictions;

  /**
   * Tournament name
   */
  @NonNull
  public final AlmaraiBoldTextView matchChampName;

  @NonNull
  public final AlmaraiRegularTextView matchRounds;

  @NonNull
  public final AlmaraiBoldTextView matchStatus;

  @NonNull
  public final FrameLayout matchStatusContainer;

  @NonNull
  public final AlmaraiBoldTextView matchStatusHistory;

  @NonNull
  public final TextView penaltyScore;

  @NonNull
  public final RelativeLayout playersGoalsLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the list view is located here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvAwayTeamGoals;

  @NonNull
  public final RecyclerView rvHomeTeamGoals;

  /**
   * Match time
   */
  @NonNull
  public final TextView timer;

  /**
   * Match results
   */
  @NonNull
  public final AlmaraiBoldTextView tvHomeMatchResult;

  @NonNull
  public final AlmaraiBoldTextView tvTotalMatchesResult;

  @NonNull
  public final AlmaraiBoldTextView tvTotalMatchesResultTip;

  /**
   * Stores each argument without checks. Many parameters share a type, so swapping two in the
   * argument list would still compile but would point fields at the wrong views; the call in bind
   * must follow this order.
   */
  private HeaderMatchCenterRevampBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView awayPenaltyScore, @NonNull TextView awayScore, @NonNull ImageView awayTeam,
      @NonNull AlmaraiRegularTextView awayTeamCoach, @NonNull AlmaraiBoldTextView awayTeamName,
      @NonNull TextView homeScore, @NonNull ImageView homeTeam,
      @NonNull AlmaraiRegularTextView homeTeamCoach, @NonNull AlmaraiBoldTextView homeTeamName,
      @NonNull ImageView ivCoSponsor, @NonNull ImageView ivMatchInfo,
      @NonNull ImageView ivMatchStatistics, @NonNull ImageView ivPredictNow,
      @NonNull LinearLayout linearOrder1, @NonNull LinearLayout lvAwayTeamGoals,
      @NonNull LinearLayout lvHomeMatchResult, @NonNull LinearLayout lvHomeTeamGoals,
      @NonNull LinearLayout lvMatchGoals, @NonNull LinearLayout lvPredictions,
      @NonNull AlmaraiBoldTextView matchChampName, @NonNull AlmaraiRegularTextView matchRounds,
      @NonNull AlmaraiBoldTextView matchStatus, @NonNull FrameLayout matchStatusContainer,
      @NonNull AlmaraiBoldTextView matchStatusHistory, @NonNull TextView penaltyScore,
      @NonNull RelativeLayout playersGoalsLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAwayTeamGoals, @NonNull RecyclerView rvHomeTeamGoals,
      @NonNull TextView timer, @NonNull AlmaraiBoldTextView tvHomeMatchResult,
      @NonNull AlmaraiBoldTextView tvTotalMatchesResult,
      @NonNull AlmaraiBoldTextView tvTotalMatchesResultTip) {
    this.rootView = rootView;
    this.awayPenaltyScore = awayPenaltyScore;
    this.awayScore = awayScore;
    this.awayTeam = awayTeam;
    this.awayTeamCoach = awayTeamCoach;
    this.awayTeamName = awayTeamName;
    this.homeScore = homeScore;
    this.homeTeam = homeTeam;
    this.homeTeamCoach = homeTeamCoach;
    this.homeTeamName = homeTeamName;
    this.ivCoSponsor = ivCoSponsor;
    this.ivMatchInfo = ivMatchInfo;
    this.ivMatchStatistics = ivMatchStatistics;
    this.ivPredictNow = ivPredictNow;
    this.linearOrder1 = linearOrder1;
    this.lvAwayTeamGoals = lvAwayTeamGoals;
    this.lvHomeMatchResult = lvHomeMatchResult;
    this.lvHomeTeamGoals = lvHomeTeamGoals;
    this.lvMatchGoals = lvMatchGoals;
    this.lvPredictions = lvPredictions;
    this.matchChampName = matchChampName;
    this.matchRounds = matchRounds;
    this.matchStatus = matchStatus;
    this.matchStatusContainer = matchStatusContainer;
    this.matchStatusHistory = matchStatusHistory;
    this.penaltyScore = penaltyScore;
    this.playersGoalsLayout = playersGoalsLayout;
    this.progressBar = progressBar;
    this.rvAwayTeamGoals = rvAwayTeamGoals;
    this.rvHomeTeamGoals = rvHomeTeamGoals;
    this.timer = timer;
    this.tvHomeMatchResult = tvHomeMatchResult;
    this.tvTotalMatchesResult = tvTotalMatchesResult;
    this.tvTotalMatchesResultTip = tvTotalMatchesResultTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call. The public fields refer to views inside its
    // subtree.
    return rootView;
  }

  @NonNull
  public static HeaderMatchCenterRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout_ attributes from XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMatchCenterRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent is still used to
    // build matching layout params. Attaching is done by hand below because inflate returns the
    // parent, not the layout's root, when it attaches, and bind needs that root.
    View root = inflater.inflate(R.layout.header_match_center_revamp, parent, false);
    // When attachToParent is true, parent must be non-null; addView appends the root as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so a missing id throws only after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static HeaderMatchCenterRevampBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and each failure leaves that step's id in id. When several views
    // are absent, only the first one is reported.
    missingId: {
      id = R.id.away_penalty_score;
      // The declared local type drives the cast of the lookup result. A view that has this id but
      // a different class fails with ClassCastException at this line, not through the null path.
      TextView awayPenaltyScore = ViewBindings.findChildViewById(rootView, id);
      if (awayPenaltyScore == null) {
        break missingId;
      }

      id = R.id.away_score;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.away_team;
      ImageView awayTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayTeam == null) {
        break missingId;
      }

      id = R.id.away_team_coach;
      AlmaraiRegularTextView awayTeamCoach = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamCoach == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      AlmaraiBoldTextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.home_score;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.home_team;
      ImageView homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }

      id = R.id.home_team_coach;
      AlmaraiRegularTextView homeTeamCoach = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamCoach == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      AlmaraiBoldTextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.iv_co_sponsor;
      ImageView ivCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsor == null) {
        break missingId;
      }

      id = R.id.iv_match_info;
      ImageView ivMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchInfo == null) {
        break missingId;
      }

      id = R.id.iv_match_statistics;
      ImageView ivMatchStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchStatistics == null) {
        break missingId;
      }

      id = R.id.iv_predict_now;
      ImageView ivPredictNow = ViewBindings.findChildViewById(rootView, id);
      if (ivPredictNow == null) {
        break missingId;
      }

      id = R.id.linearOrder1;
      LinearLayout linearOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (linearOrder1 == null) {
        break missingId;
      }

      id = R.id.lv_away_team_goals;
      LinearLayout lvAwayTeamGoals = ViewBindings.findChildViewById(rootView, id);
      if (lvAwayTeamGoals == null) {
        break missingId;
      }

      id = R.id.lv_home_match_result;
      LinearLayout lvHomeMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeMatchResult == null) {
        break missingId;
      }

      id = R.id.lv_home_team_goals;
      LinearLayout lvHomeTeamGoals = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeTeamGoals == null) {
        break missingId;
      }

      id = R.id.lv_match_goals;
      LinearLayout lvMatchGoals = ViewBindings.findChildViewById(rootView, id);
      if (lvMatchGoals == null) {
        break missingId;
      }

      id = R.id.lv_predictions;
      LinearLayout lvPredictions = ViewBindings.findChildViewById(rootView, id);
      if (lvPredictions == null) {
        break missingId;
      }

      id = R.id.match_champ_name;
      AlmaraiBoldTextView matchChampName = ViewBindings.findChildViewById(rootView, id);
      if (matchChampName == null) {
        break missingId;
      }

      id = R.id.match_rounds;
      AlmaraiRegularTextView matchRounds = ViewBindings.findChildViewById(rootView, id);
      if (matchRounds == null) {
        break missingId;
      }

      id = R.id.match_status;
      AlmaraiBoldTextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.match_status_container;
      FrameLayout matchStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusContainer == null) {
        break missingId;
      }

      id = R.id.match_status_history;
      AlmaraiBoldTextView matchStatusHistory = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusHistory == null) {
        break missingId;
      }

      id = R.id.penalty_score;
      TextView penaltyScore = ViewBindings.findChildViewById(rootView, id);
      if (penaltyScore == null) {
        break missingId;
      }

      id = R.id.players_goals_layout;
      RelativeLayout playersGoalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playersGoalsLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_away_team_goals;
      RecyclerView rvAwayTeamGoals = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayTeamGoals == null) {
        break missingId;
      }

      id = R.id.rv_home_team_goals;
      RecyclerView rvHomeTeamGoals = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTeamGoals == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_home_match_result;
      AlmaraiBoldTextView tvHomeMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMatchResult == null) {
        break missingId;
      }

      id = R.id.tv_total_matches_result;
      AlmaraiBoldTextView tvTotalMatchesResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMatchesResult == null) {
        break missingId;
      }

      id = R.id.tv_total_matches_result_tip;
      AlmaraiBoldTextView tvTotalMatchesResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMatchesResultTip == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the layout's top
      // element is a RelativeLayout.
      return new HeaderMatchCenterRevampBinding((RelativeLayout) rootView, awayPenaltyScore,
          awayScore, awayTeam, awayTeamCoach, awayTeamName, homeScore, homeTeam, homeTeamCoach,
          homeTeamName, ivCoSponsor, ivMatchInfo, ivMatchStatistics, ivPredictNow, linearOrder1,
          lvAwayTeamGoals, lvHomeMatchResult, lvHomeTeamGoals, lvMatchGoals, lvPredictions,
          matchChampName, matchRounds, matchStatus, matchStatusContainer, matchStatusHistory,
          penaltyScore, playersGoalsLayout, progressBar, rvAwayTeamGoals, rvHomeTeamGoals, timer,
          tvHomeMatchResult, tvTotalMatchesResult, tvTotalMatchesResultTip);
    }
    // Example: if only home_score is absent, the first five lookups succeed and id is left at
    // R.id.home_score. getResourceName then gives a name of the form package:id/home_score, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a missing view is returned; callers see the failure at
    // bind time with the id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
