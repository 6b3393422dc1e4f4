/*
 * Binds the views of the component_previous_matches layout to typed, non-null fields so callers
 * reach fourteen child views without doing their own lookups. Both inflate overloads end in bind.
 * bind finds each child by id under the given root and throws at the first one that is absent.
 * Otherwise it hands the root and every child to the private constructor. A built instance holds
 * only final references, so it reflects the view tree as it was at bind time and never looks
 * anything up again.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class ComponentPreviousMatchesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final AlmaraiBoldTextView awayWinsNum;

  @NonNull
  public final AlmaraiBoldTextView drawsNum;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final AlmaraiBoldTextView homeWinsNum;

  @NonNull
  public final AlmaraiBoldTextView latestMatchesText;

  @NonNull
  public final LinearLayout lvAwayTeam;

  @NonNull
  public final LinearLayout lvHomeTeam;

  @NonNull
  public final LinearLayout lvStatistics;

  @NonNull
  public final View orangeView2;

  @NonNull
  public final LinearLayout pLayout;

  @NonNull
  public final LinearLayout previousMatchesContainer;

  @NonNull
  public final AlmaraiBoldTextView title;

  @NonNull
  public final LinearLayout titleUnderline;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ComponentPreviousMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView awayTeamLogo, @NonNull AlmaraiBoldTextView awayWinsNum,
      @NonNull AlmaraiBoldTextView drawsNum, @NonNull ImageView homeTeamLogo,
      @NonNull AlmaraiBoldTextView homeWinsNum, @NonNull AlmaraiBoldTextView latestMatchesText,
      @NonNull LinearLayout lvAwayTeam, @NonNull LinearLayout lvHomeTeam,
      @NonNull LinearLayout lvStatistics, @NonNull View orangeView2, @NonNull LinearLayout pLayout,
      @NonNull LinearLayout previousMatchesContainer, @NonNull AlmaraiBoldTextView title,
      @NonNull LinearLayout titleUnderline) {
    this.rootView = rootView;
    this.awayTeamLogo = awayTeamLogo;
    this.awayWinsNum = awayWinsNum;
    this.drawsNum = drawsNum;
    this.homeTeamLogo = homeTeamLogo;
    this.homeWinsNum = homeWinsNum;
    this.latestMatchesText = latestMatchesText;
    this.lvAwayTeam = lvAwayTeam;
    this.lvHomeTeam = lvHomeTeam;
    this.lvStatistics = lvStatistics;
    this.orangeView2 = orangeView2;
    this.pLayout = pLayout;
    this.previousMatchesContainer = previousMatchesContainer;
    this.title = title;
    this.titleUnderline = titleUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPreviousMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent always reaches the inflater with attach set to false, so it only supplies layout
   * params. Attaching is done by the explicit addView below, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static ComponentPreviousMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_previous_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ComponentPreviousMatchesBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below while id still
    // holds that lookup's resource id; only a full pass reaches the return. Lookups run in this
    // fixed order, so when title and title_underline are both absent, title is the one reported.
    missingId: {
      id = R.id.away_team_logo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.away_wins_num;
      AlmaraiBoldTextView awayWinsNum = ViewBindings.findChildViewById(rootView, id);
      if (awayWinsNum == null) {
        break missingId;
      }

      id = R.id.draws_num;
      AlmaraiBoldTextView drawsNum = ViewBindings.findChildViewById(rootView, id);
      if (drawsNum == null) {
        break missingId;
      }

      id = R.id.home_team_logo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.home_wins_num;
      AlmaraiBoldTextView homeWinsNum = ViewBindings.findChildViewById(rootView, id);
      if (homeWinsNum == null) {
        break missingId;
      }

      id = R.id.latestMatchesText;
      AlmaraiBoldTextView latestMatchesText = ViewBindings.findChildViewById(rootView, id);
      if (latestMatchesText == null) {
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

      id = R.id.lv_statistics;
      LinearLayout lvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (lvStatistics == null) {
        break missingId;
      }

      id = R.id.orangeView2;
      View orangeView2 = ViewBindings.findChildViewById(rootView, id);
      if (orangeView2 == null) {
        break missingId;
      }

      id = R.id.pLayout;
      LinearLayout pLayout = ViewBindings.findChildViewById(rootView, id);
      if (pLayout == null) {
        break missingId;
      }

      id = R.id.previous_matches_container;
      LinearLayout previousMatchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousMatchesContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AlmaraiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_underline;
      LinearLayout titleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderline == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new ComponentPreviousMatchesBinding((LinearLayout) rootView, awayTeamLogo,
          awayWinsNum, drawsNum, homeTeamLogo, homeWinsNum, latestMatchesText, lvAwayTeam,
          lvHomeTeam, lvStatistics, orangeView2, pLayout, previousMatchesContainer, title,
          titleUnderline);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.renvodex.filgoal:id/draws_num when draws_num is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
