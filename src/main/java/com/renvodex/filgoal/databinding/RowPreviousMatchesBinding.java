/*
 * Holds typed references to the views of the row_previous_matches layout, so one previous-match
 * row can be filled in without repeated view lookups. The inflate overloads inflate the layout and
 * pass the root to bind. A caller that already has the inflated view calls bind directly. bind
 * resolves every child view by id and builds the instance, and getRoot returns the top-level
 * LinearLayout. All fields are final and set once in the private constructor, so a binding stays
 * tied to the one view tree it was bound to.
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

public final class RowPreviousMatchesBinding implements ViewBinding {
  /**
   * Top-level view of the row; bind also stores it as container, so both fields refer to the same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final AlmaraiBoldTextView awayTeamName;

  @NonNull
  public final AlmaraiBoldTextView awayTeamScore;

  @NonNull
  public final AlmaraiBoldTextView championshipName;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final AlmaraiBoldTextView homeTeamName;

  @NonNull
  public final AlmaraiBoldTextView homeTeamScore;

  @NonNull
  public final LinearLayout lvAwayTeam;

  @NonNull
  public final LinearLayout lvHomeTeam;

  @NonNull
  public final LinearLayout matchScoreLayout;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final FrameLayout predictionBtn;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AlmaraiBoldTextView tvWeekOrRound;

  private RowPreviousMatchesBinding(@NonNull LinearLayout rootView, @NonNull ImageView awayTeamLogo,
      @NonNull AlmaraiBoldTextView awayTeamName, @NonNull AlmaraiBoldTextView awayTeamScore,
      @NonNull AlmaraiBoldTextView championshipName, @NonNull LinearLayout container,
      @NonNull ImageView homeTeamLogo, @NonNull AlmaraiBoldTextView homeTeamName,
      @NonNull AlmaraiBoldTextView homeTeamScore, @NonNull LinearLayout lvAwayTeam,
      @NonNull LinearLayout lvHomeTeam, @NonNull LinearLayout matchScoreLayout,
      @NonNull TextView matchStatus, @NonNull FrameLayout predictionBtn, @NonNull View separator,
      @NonNull LinearLayout statusLayout, @NonNull TextView tvDate,
      @NonNull AlmaraiBoldTextView tvWeekOrRound) {
    this.rootView = rootView;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.championshipName = championshipName;
    this.container = container;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.lvAwayTeam = lvAwayTeam;
    this.lvHomeTeam = lvHomeTeam;
    this.matchScoreLayout = matchScoreLayout;
    this.matchStatus = matchStatus;
    this.predictionBtn = predictionBtn;
    this.separator = separator;
    this.statusLayout = statusLayout;
    this.tvDate = tvDate;
    this.tvWeekOrRound = tvWeekOrRound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static RowPreviousMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static RowPreviousMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the parent can supply layout parameters while
    // attachment stays under the flag below.
    View root = inflater.inflate(R.layout.row_previous_matches, parent, false);
    // Attaching by hand after inflation keeps root as the layout's own top view; inflate with
    // attach true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and stops at the first missing one, which is
   * reported by name. If the first four children are present but rootView is not a LinearLayout,
   * the cast below throws ClassCastException.
   */
  @NonNull
  public static RowPreviousMatchesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block with id still holding the view id that failed, and the lines
    // after the block turn it into the error message.
    missingId: {
      // id is set before each lookup, so it always names the view being searched for when a break
      // happens.
      id = R.id.away_team_logo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      AlmaraiBoldTextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.away_team_score;
      AlmaraiBoldTextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = R.id.championship_name;
      AlmaraiBoldTextView championshipName = ViewBindings.findChildViewById(rootView, id);
      if (championshipName == null) {
        break missingId;
      }

      // The root is cast rather than searched for by id. This cast comes after the first four
      // lookups, so a wrong root type fails only once they succeed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.home_team_logo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      AlmaraiBoldTextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.home_team_score;
      AlmaraiBoldTextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      id = R.id.lv_away_team;
      LinearLayout lvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (lvAwayTeam == null) {
        break missingId;
      }

      id = R.id.lv_home_team;
      LinearLayout lvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (lvHomeTeam == null) {
        break missingId;
      }

      id = R.id.matchScoreLayout;
      LinearLayout matchScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreLayout == null) {
        break missingId;
      }

      id = R.id.matchStatus;
      TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.predictionBtn;
      FrameLayout predictionBtn = ViewBindings.findChildViewById(rootView, id);
      if (predictionBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvWeekOrRound;
      AlmaraiBoldTextView tvWeekOrRound = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekOrRound == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // argument, giving the same object as container.
      return new RowPreviousMatchesBinding((LinearLayout) rootView, awayTeamLogo, awayTeamName,
          awayTeamScore, championshipName, container, homeTeamLogo, homeTeamName, homeTeamScore,
          lvAwayTeam, lvHomeTeam, matchScoreLayout, matchStatus, predictionBtn, separator,
          statusLayout, tvDate, tvWeekOrRound);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example the one
    // for R.id.tvDate when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
