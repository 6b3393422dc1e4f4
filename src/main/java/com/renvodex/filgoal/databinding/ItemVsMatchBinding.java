/*
 * Wraps one inflated match row layout and exposes its child views as typed, non-null public
 * fields, so callers do not look each one up. Both inflate overloads create the view tree and hand
 * its root to bind. bind finds every required child in a fixed order and builds the instance. If
 * any child is absent, it reports that child's resource name in a NullPointerException.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

/**
 * Instances hold direct references to views inside one inflated tree, so each binding belongs to
 * that tree and should be used only while those views are.
 */
public final class ItemVsMatchBinding implements ViewBinding {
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
   * Set from the root view itself rather than from a lookup, so container and getRoot() return the
   * same LinearLayout object.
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
  public final FrameLayout predictionBtn;

  @NonNull
  public final View separator;

  /**
   * Private, so every instance comes through bind; the constructor only stores references and
   * checks nothing.
   */
  private ItemVsMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView awayTeamLogo,
      @NonNull AlmaraiBoldTextView awayTeamName, @NonNull AlmaraiBoldTextView awayTeamScore,
      @NonNull AlmaraiBoldTextView championshipName, @NonNull LinearLayout container,
      @NonNull ImageView homeTeamLogo, @NonNull AlmaraiBoldTextView homeTeamName,
      @NonNull AlmaraiBoldTextView homeTeamScore, @NonNull LinearLayout lvAwayTeam,
      @NonNull LinearLayout lvHomeTeam, @NonNull FrameLayout predictionBtn,
      @NonNull View separator) {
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
    this.predictionBtn = predictionBtn;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the inflater has no parent to build layout params from
   * the root's layout attributes.
   */
  @NonNull
  public static ItemVsMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ItemVsMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false but still passes parent, so the root gets layout params
    // suited to parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_vs_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child fails here even though the root may
    // already sit in parent.
    return bind(root);
  }

  /**
   * Looks up the children one by one, in the order listed below. The first one not found stops the
   * search, so later ids are never checked.
   */
  @NonNull
  public static ItemVsMatchBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // Any break leaves this block before the return, so control reaches the error code only when a
    // lookup found nothing.
    missingId: {
      id = R.id.away_team_logo;
      // findChildViewById searches below rootView for this id and returns null when nothing
      // matches, which drives the break.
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

      // No lookup and no null check here, so this step never triggers the error path; a root that
      // is not a LinearLayout fails with a ClassCastException instead.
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

      // Reached only when all eleven looked-up children were found; the root is cast again for the
      // private rootView field.
      return new ItemVsMatchBinding((LinearLayout) rootView, awayTeamLogo, awayTeamName,
          awayTeamScore, championshipName, container, homeTeamLogo, homeTeamName, homeTeamScore,
          lvAwayTeam, lvHomeTeam, predictionBtn, separator);
    }
    // For example, if away_team_logo is found but away_team_name is not, id holds
    // R.id.away_team_name, and getResourceName returns a name of the form
    // package:id/away_team_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error message names the exact missing id, so a mismatch between layout and binding can
    // be traced to one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
