/*
 * Binds the header_match_center layout to one object that holds a typed reference to its root and
 * to each child view it binds, so callers reach views through final fields instead of repeated ID
 * lookups. Both inflate methods inflate the layout without attaching it, optionally add the root
 * to a parent, and then hand the root to bind. bind looks up every child ID in a fixed order. If
 * all are found it passes the results to the private constructor; otherwise it throws at the first
 * ID not found, naming that ID's resource. Instances hold no other state and do not change after
 * construction.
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
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class HeaderMatchCenterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view object bind received, cast to
   * PercentRelativeLayout, so it is the layout's own top-level view and not a parent it may have
   * been added to.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and never reassigned. bind
   * throws before constructing when any lookup returns null, so each field is non-null on any
   * instance a caller can obtain.
   */
  @NonNull
  public final TextView awayPenaltyScore;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final ImageView awayTeam;

  @NonNull
  public final AlmaraiBoldTextView awayTeamCoach;

  @NonNull
  public final AlmaraiBoldTextView awayTeamName;

  @NonNull
  public final AlmaraiBoldTextView channelsName;

  @NonNull
  public final AlmaraiBoldTextView commenterName;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final ImageView homeTeam;

  @NonNull
  public final AlmaraiBoldTextView homeTeamCoach;

  @NonNull
  public final AlmaraiBoldTextView homeTeamName;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCoSponsor;

  @NonNull
  public final ImageView ivCoSponsorFullBg;

  @NonNull
  public final ImageView ivMatchInfo;

  @NonNull
  public final ImageView ivMatchStatistics;

  @NonNull
  public final ImageView ivPredictNow;

  @NonNull
  public final LinearLayout linearOrder1;

  @NonNull
  public final LinearLayout linearOrder2;

  @NonNull
  public final RelativeLayout linearOrder2Container;

  @NonNull
  public final LinearLayout linearOrder3;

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

  @NonNull
  public final AlmaraiBoldTextView matchDate;

  @NonNull
  public final AlmaraiBoldTextView matchRounds;

  @NonNull
  public final AlmaraiBoldTextView matchStatus;

  @NonNull
  public final FrameLayout matchStatusContainer;

  @NonNull
  public final AlmaraiBoldTextView matchStatusHistory;

  @NonNull
  public final TextView penaltyScore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AlmaraiBoldTextView refereeName;

  @NonNull
  public final RecyclerView rvAwayTeamGoals;

  @NonNull
  public final RecyclerView rvHomeTeamGoals;

  @NonNull
  public final AlmaraiBoldTextView stadiumName;

  @NonNull
  public final TextView timer;

  @NonNull
  public final AlmaraiBoldTextView tvHomeMatchResult;

  @NonNull
  public final AlmaraiBoldTextView tvTotalMatchesResult;

  @NonNull
  public final AlmaraiBoldTextView tvTotalMatchesResultTip;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type; for example homeScore, awayScore, timer and penaltyScore are all TextView. Reordering
   * them here or in bind's call still compiles but wires the wrong views to fields, so the
   * parameter order must match the argument order in bind exactly.
   */
  private HeaderMatchCenterBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView awayPenaltyScore, @NonNull TextView awayScore, @NonNull ImageView awayTeam,
      @NonNull AlmaraiBoldTextView awayTeamCoach, @NonNull AlmaraiBoldTextView awayTeamName,
      @NonNull AlmaraiBoldTextView channelsName, @NonNull AlmaraiBoldTextView commenterName,
      @NonNull TextView homeScore, @NonNull ImageView homeTeam,
      @NonNull AlmaraiBoldTextView homeTeamCoach, @NonNull AlmaraiBoldTextView homeTeamName,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivCoSponsor,
      @NonNull ImageView ivCoSponsorFullBg, @NonNull ImageView ivMatchInfo,
      @NonNull ImageView ivMatchStatistics, @NonNull ImageView ivPredictNow,
      @NonNull LinearLayout linearOrder1, @NonNull LinearLayout linearOrder2,
      @NonNull RelativeLayout linearOrder2Container, @NonNull LinearLayout linearOrder3,
      @NonNull LinearLayout lvAwayTeamGoals, @NonNull LinearLayout lvHomeMatchResult,
      @NonNull LinearLayout lvHomeTeamGoals, @NonNull LinearLayout lvMatchGoals,
      @NonNull LinearLayout lvPredictions, @NonNull AlmaraiBoldTextView matchDate,
      @NonNull AlmaraiBoldTextView matchRounds, @NonNull AlmaraiBoldTextView matchStatus,
      @NonNull FrameLayout matchStatusContainer,
      @NonNull AlmaraiBoldTextView matchStatusHistory, @NonNull TextView penaltyScore,
      @NonNull ProgressBar progressBar, @NonNull AlmaraiBoldTextView refereeName,
      @NonNull RecyclerView rvAwayTeamGoals, @NonNull RecyclerView rvHomeTeamGoals,
      @NonNull AlmaraiBoldTextView stadiumName, @NonNull TextView timer,
      @NonNull AlmaraiBoldTextView tvHomeMatchResult,
      @NonNull AlmaraiBoldTextView tvTotalMatchesResult,
      @NonNull AlmaraiBoldTextView tvTotalMatchesResultTip) {
    // Only references are stored and the views stay part of the inflated hierarchy, so changes
    // made through these fields appear in the displayed layout.
    this.rootView = rootView;
    this.awayPenaltyScore = awayPenaltyScore;
    this.awayScore = awayScore;
    this.awayTeam = awayTeam;
    this.awayTeamCoach = awayTeamCoach;
    this.awayTeamName = awayTeamName;
    this.channelsName = channelsName;
    this.commenterName = commenterName;
    this.homeScore = homeScore;
    this.homeTeam = homeTeam;
    this.homeTeamCoach = homeTeamCoach;
    this.homeTeamName = homeTeamName;
    this.ivCalendar = ivCalendar;
    this.ivCoSponsor = ivCoSponsor;
    this.ivCoSponsorFullBg = ivCoSponsorFullBg;
    this.ivMatchInfo = ivMatchInfo;
    this.ivMatchStatistics = ivMatchStatistics;
    this.ivPredictNow = ivPredictNow;
    this.linearOrder1 = linearOrder1;
    this.linearOrder2 = linearOrder2;
    this.linearOrder2Container = linearOrder2Container;
    this.linearOrder3 = linearOrder3;
    this.lvAwayTeamGoals = lvAwayTeamGoals;
    this.lvHomeMatchResult = lvHomeMatchResult;
    this.lvHomeTeamGoals = lvHomeTeamGoals;
    this.lvMatchGoals = lvMatchGoals;
    this.lvPredictions = lvPredictions;
    this.matchDate = matchDate;
    this.matchRounds = matchRounds;
    this.matchStatus = matchStatus;
    this.matchStatusContainer = matchStatusContainer;
    this.matchStatusHistory = matchStatusHistory;
    this.penaltyScore = penaltyScore;
    this.progressBar = progressBar;
    this.refereeName = refereeName;
    this.rvAwayTeamGoals = rvAwayTeamGoals;
    this.rvHomeTeamGoals = rvHomeTeamGoals;
    this.stadiumName = stadiumName;
    this.timer = timer;
    this.tvHomeMatchResult = tvHomeMatchResult;
    this.tvTotalMatchesResult = tvTotalMatchesResult;
    this.tvTotalMatchesResultTip = tvTotalMatchesResultTip;
  }

  /**
   * Returns the view bind received, narrowed to PercentRelativeLayout. After the one-argument
   * inflate it has no parent yet, so a caller must add it somewhere before it can be shown.
   */
  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent the inflater does not
   * turn the root element's layout_ attributes into LayoutParams, so whoever adds the root later
   * decides its layout params.
   */
  @NonNull
  public static HeaderMatchCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the root is then
   * added with parent.addView. When attachToParent is false, parent may be null and only serves to
   * build the root's layout params.
   */
  @NonNull
  public static HeaderMatchCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would then search and cast the
    // wrong view. Attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.header_match_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if bind throws for a missing view the
    // root stays attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and returns a binding only when all are found.
   * rootView must be a PercentRelativeLayout; otherwise the cast at the end throws
   * ClassCastException even when every child is found.
   */
  @NonNull
  public static HeaderMatchCenterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is assigned before each search so that, after a
    // break, it names the view that was not found.
    int id;
    // A labeled block used as a jump target. Every failed lookup breaks out of it, skipping the
    // return and falling through to the error path after the block; only a run with no break
    // reaches the constructor.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the order decides which ID
      // is reported when several are absent. For example, if both away_score and timer are
      // missing, only away_score appears in the exception.
      id = R.id.away_penalty_score;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the ID. The generic result is cast at this assignment, so a view with
      // the right ID but an incompatible class throws ClassCastException instead of breaking.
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
      AlmaraiBoldTextView awayTeamCoach = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamCoach == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      AlmaraiBoldTextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.channels_name;
      AlmaraiBoldTextView channelsName = ViewBindings.findChildViewById(rootView, id);
      if (channelsName == null) {
        break missingId;
      }

      id = R.id.commenter_name;
      AlmaraiBoldTextView commenterName = ViewBindings.findChildViewById(rootView, id);
      if (commenterName == null) {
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
      AlmaraiBoldTextView homeTeamCoach = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamCoach == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      AlmaraiBoldTextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_co_sponsor;
      ImageView ivCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsor == null) {
        break missingId;
      }

      id = R.id.iv_co_sponsor_full_bg;
      ImageView ivCoSponsorFullBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsorFullBg == null) {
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

      id = R.id.linearOrder2;
      LinearLayout linearOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (linearOrder2 == null) {
        break missingId;
      }

      // The ID linearOrder2_container becomes the field linearOrder2Container. This is the only
      // RelativeLayout lookup, so changing that view's class in the layout means changing the type
      // here, in the field and in the constructor.
      id = R.id.linearOrder2_container;
      RelativeLayout linearOrder2Container = ViewBindings.findChildViewById(rootView, id);
      if (linearOrder2Container == null) {
        break missingId;
      }

      id = R.id.linearOrder3;
      LinearLayout linearOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (linearOrder3 == null) {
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

      id = R.id.match_date;
      AlmaraiBoldTextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.match_rounds;
      AlmaraiBoldTextView matchRounds = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.referee_name;
      AlmaraiBoldTextView refereeName = ViewBindings.findChildViewById(rootView, id);
      if (refereeName == null) {
        break missingId;
      }

      // Both goal RecyclerViews are only found here, not configured. A caller must set a layout
      // manager and adapter before they show any items.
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

      id = R.id.stadium_name;
      AlmaraiBoldTextView stadiumName = ViewBindings.findChildViewById(rootView, id);
      if (stadiumName == null) {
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

      // Reached only when every lookup succeeded. rootView is cast to PercentRelativeLayout here,
      // after the child lookups, so a wrong root type is detected only once all IDs were found
      // under it.
      return new HeaderMatchCenterBinding((PercentRelativeLayout) rootView, awayPenaltyScore,
          awayScore, awayTeam, awayTeamCoach, awayTeamName, channelsName, commenterName, homeScore,
          homeTeam, homeTeamCoach, homeTeamName, ivCalendar, ivCoSponsor, ivCoSponsorFullBg,
          ivMatchInfo, ivMatchStatistics, ivPredictNow, linearOrder1, linearOrder2,
          linearOrder2Container, linearOrder3, lvAwayTeamGoals, lvHomeMatchResult, lvHomeTeamGoals,
          lvMatchGoals, lvPredictions, matchDate, matchRounds, matchStatus, matchStatusContainer,
          matchStatusHistory, penaltyScore, progressBar, refereeName, rvAwayTeamGoals,
          rvHomeTeamGoals, stadiumName, timer, tvHomeMatchResult, tvTotalMatchesResult,
          tvTotalMatchesResultTip);
    }
    // Error path, reached only through a break. getResourceName turns the failed ID into its full
    // name in package:type/entry form, so a missing away_score yields a message ending in
    // id/away_score. It throws Resources.NotFoundException itself if rootView's resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers of bind and inflate never
    // receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
