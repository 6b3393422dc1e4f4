/*
 * Wraps one inflated header layout and gives callers typed, ready-made references to its views, so
 * no caller has to look views up by id again. Control runs from either inflate overload into bind,
 * which finds nineteen child views by id in a fixed order. If all of them are found, bind hands
 * them to the private constructor; otherwise it throws, naming the first id it could not find.
 * Every reference is final and set exactly once, so a binding never points at a different view
 * tree after it is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

/**
 * Public instances come only from bind, directly or through inflate, because the constructor is
 * private; each one is tied to the single view tree it was bound against.
 */
public final class HeaderMatchCenterCollapsedRevampBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout, so callers can use layout-specific methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView awayPenaltyScore;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final ImageView awayTeam;

  @NonNull
  public final AlmaraiBoldTextView awayTeamName;

  @NonNull
  public final TextView homePenaltyScore;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final ImageView homeTeam;

  @NonNull
  public final AlmaraiBoldTextView homeTeamName;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final FrameLayout ivBackArrowFrame;

  @NonNull
  public final ImageView ivCoSponsor;

  @NonNull
  public final ImageView ivMainSponsor;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final FrameLayout ivRefreshFrame;

  @NonNull
  public final LinearLayout linearOrder1;

  @NonNull
  public final FrameLayout matchStatusContainer;

  /**
   * Typed as AlmaraiBoldTextView, like the two team names, so bind's lookup for its id yields that
   * class and not a plain TextView.
   */
  @NonNull
  public final AlmaraiBoldTextView matchStatusHistory;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timer;

  private HeaderMatchCenterCollapsedRevampBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView awayPenaltyScore, @NonNull TextView awayScore,
      @NonNull ImageView awayTeam, @NonNull AlmaraiBoldTextView awayTeamName,
      @NonNull TextView homePenaltyScore, @NonNull TextView homeScore,
      @NonNull ImageView homeTeam, @NonNull AlmaraiBoldTextView homeTeamName,
      @NonNull ImageView ivBackArrow, @NonNull FrameLayout ivBackArrowFrame,
      @NonNull ImageView ivCoSponsor, @NonNull ImageView ivMainSponsor,
      @NonNull ImageView ivRefresh, @NonNull FrameLayout ivRefreshFrame,
      @NonNull LinearLayout linearOrder1, @NonNull FrameLayout matchStatusContainer,
      @NonNull AlmaraiBoldTextView matchStatusHistory, @NonNull ProgressBar progressBar,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.awayPenaltyScore = awayPenaltyScore;
    this.awayScore = awayScore;
    this.awayTeam = awayTeam;
    this.awayTeamName = awayTeamName;
    this.homePenaltyScore = homePenaltyScore;
    this.homeScore = homeScore;
    this.homeTeam = homeTeam;
    this.homeTeamName = homeTeamName;
    this.ivBackArrow = ivBackArrow;
    this.ivBackArrowFrame = ivBackArrowFrame;
    this.ivCoSponsor = ivCoSponsor;
    this.ivMainSponsor = ivMainSponsor;
    this.ivRefresh = ivRefresh;
    this.ivRefreshFrame = ivRefreshFrame;
    this.linearOrder1 = linearOrder1;
    this.matchStatusContainer = matchStatusContainer;
    this.matchStatusHistory = matchStatusHistory;
    this.progressBar = progressBar;
    this.timer = timer;
  }

  /**
   * Returns the same root that was passed to bind, so for an inflated binding it is the top view
   * of the layout file.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params from the XML are not
   * resolved against any container; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static HeaderMatchCenterCollapsedRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMatchCenterCollapsedRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that inflate returns the layout's own root rather than
    // the parent; with true, bind would receive the parent and search the wrong tree.
    View root = inflater.inflate(R.layout.header_match_center_collapsed_revamp, parent, false);
    // Attaching after inflation still lets the parent's LayoutParams be generated during inflate,
    // because the parent was passed in. The result then matches attachToParent=true, but root
    // stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree, for example one included in a larger layout, as long
   * as every required id exists somewhere beneath rootView.
   */
  @NonNull
  public static HeaderMatchCenterCollapsedRevampBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break, so the
    // constructor is reached only when all nineteen lookups succeeded.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id that
      // failed; the exception message depends on this.
      id = R.id.away_penalty_score;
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

      id = R.id.away_team_name;
      AlmaraiBoldTextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.home_penalty_score;
      TextView homePenaltyScore = ViewBindings.findChildViewById(rootView, id);
      if (homePenaltyScore == null) {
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

      id = R.id.home_team_name;
      AlmaraiBoldTextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow_frame;
      FrameLayout ivBackArrowFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrowFrame == null) {
        break missingId;
      }

      id = R.id.iv_co_sponsor;
      ImageView ivCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsor == null) {
        break missingId;
      }

      id = R.id.iv_main_sponsor;
      ImageView ivMainSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSponsor == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_refresh_frame;
      FrameLayout ivRefreshFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshFrame == null) {
        break missingId;
      }

      id = R.id.linearOrder1;
      LinearLayout linearOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (linearOrder1 == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The cast assumes the top view of the bound tree is a RelativeLayout; any other root type
      // fails here with ClassCastException, after every child lookup has passed.
      return new HeaderMatchCenterCollapsedRevampBinding((RelativeLayout) rootView,
          awayPenaltyScore, awayScore, awayTeam, awayTeamName, homePenaltyScore, homeScore,
          homeTeam, homeTeamName, ivBackArrow, ivBackArrowFrame, ivCoSponsor, ivMainSponsor,
          ivRefresh, ivRefreshFrame, linearOrder1, matchStatusContainer, matchStatusHistory,
          progressBar, timer);
    }
    // Turns the numeric id back into its full resource name so the message identifies the missing
    // view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order; if several ids are absent, the rest
    // surface only after this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
