/*
 * Binds the match_result_layout view tree, whose LinearLayout root holds team images, team names,
 * scores, an away penalty score, a co-sponsor image and a match status container. inflate creates
 * the tree and passes its root to bind. bind looks up each required child by id, in field order,
 * and either builds the holder or throws with the resource name of the first id not found. The
 * root is exposed twice, as getRoot() and as linearOrder1, and both refer to the same object.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class MatchResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayPenaltyScore;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final ImageView awayTeam;

  @NonNull
  public final AlmaraiBoldTextView awayTeamName;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final ImageView homeTeam;

  @NonNull
  public final AlmaraiBoldTextView homeTeamName;

  @NonNull
  public final ImageView ivCoSponsor;

  /**
   * Same object as the root. bind fills it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final LinearLayout linearOrder1;

  @NonNull
  public final FrameLayout matchStatusContainer;

  private MatchResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayPenaltyScore, @NonNull TextView awayScore, @NonNull ImageView awayTeam,
      @NonNull AlmaraiBoldTextView awayTeamName, @NonNull TextView homeScore,
      @NonNull ImageView homeTeam, @NonNull AlmaraiBoldTextView homeTeamName,
      @NonNull ImageView ivCoSponsor, @NonNull LinearLayout linearOrder1,
      @NonNull FrameLayout matchStatusContainer) {
    this.rootView = rootView;
    this.awayPenaltyScore = awayPenaltyScore;
    this.awayScore = awayScore;
    this.awayTeam = awayTeam;
    this.awayTeamName = awayTeamName;
    this.homeScore = homeScore;
    this.homeTeam = homeTeam;
    this.homeTeamName = homeTeamName;
    this.ivCoSponsor = ivCoSponsor;
    this.linearOrder1 = linearOrder1;
    this.matchStatusContainer = matchStatusContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must insert getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not the parent. The parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.match_result_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchResultLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written, so when several views are absent the exception names the
    // earliest one. For example, away_penalty_score is reported before home_score.
    missingId: {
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

      id = R.id.iv_co_sponsor;
      ImageView ivCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsor == null) {
        break missingId;
      }

      // The root itself carries this view's id, and findChildViewById searches only beneath the
      // root, so the root is cast instead of looked up. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout linearOrder1 = (LinearLayout) rootView;

      id = R.id.match_status_container;
      FrameLayout matchStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusContainer == null) {
        break missingId;
      }

      return new MatchResultLayoutBinding((LinearLayout) rootView, awayPenaltyScore, awayScore,
          awayTeam, awayTeamName, homeScore, homeTeam, homeTeamName, ivCoSponsor, linearOrder1,
          matchStatusContainer);
    }
    // Reached only after a break. id still holds the failed lookup's value, and getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
