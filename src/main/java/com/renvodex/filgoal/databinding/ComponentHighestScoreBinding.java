/*
 * Wraps an inflated highest-score layout and holds direct references to its child views, so
 * callers avoid repeated id searches. The two inflate methods build the view tree from
 * R.layout.component_highest_score and pass its root to bind. bind finds every required child by
 * id and either returns a fully populated instance or throws. Callers set logos, names and scores
 * through the public fields and add getRoot() to the screen. The layout has two sets of match
 * views, the unsuffixed ids and the ids ending in 2, and both sets must be present.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class ComponentHighestScoreBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received, kept so getRoot can return it; every public field below
   * refers to a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each unsuffixed field has a twin ending in 2, for example away_team_logo and away_team_logo2.
   * These are separate ids that bind checks separately, so a layout missing either one fails.
   */
  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final ImageView awayTeamLogo2;

  @NonNull
  public final AlmaraiBoldTextView awayTeamName;

  @NonNull
  public final AlmaraiBoldTextView awayTeamName2;

  @NonNull
  public final AlmaraiBoldTextView awayTeamScore;

  @NonNull
  public final AlmaraiBoldTextView awayTeamScore2;

  @NonNull
  public final AlmaraiBoldTextView firstChampionshipName;

  /**
   * The RelativeLayout type is enforced when findChildViewById's generic result is assigned in
   * bind, so a view of another class at this id raises ClassCastException there.
   */
  @NonNull
  public final RelativeLayout firstContainer;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final ImageView homeTeamLogo2;

  @NonNull
  public final AlmaraiBoldTextView homeTeamName;

  @NonNull
  public final AlmaraiBoldTextView homeTeamName2;

  @NonNull
  public final AlmaraiBoldTextView homeTeamScore;

  @NonNull
  public final AlmaraiBoldTextView homeTeamScore2;

  @NonNull
  public final AlmaraiBoldTextView secondChampionshipName;

  @NonNull
  public final RelativeLayout secondContainer;

  @NonNull
  public final AlmaraiBoldTextView title;

  @NonNull
  public final LinearLayout titleUnderline;

  @NonNull
  public final FrameLayout underlineContainer;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * nineteen child lookups succeed; no field is ever null.
   */
  private ComponentHighestScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView awayTeamLogo, @NonNull ImageView awayTeamLogo2,
      @NonNull AlmaraiBoldTextView awayTeamName, @NonNull AlmaraiBoldTextView awayTeamName2,
      @NonNull AlmaraiBoldTextView awayTeamScore, @NonNull AlmaraiBoldTextView awayTeamScore2,
      @NonNull AlmaraiBoldTextView firstChampionshipName, @NonNull RelativeLayout firstContainer,
      @NonNull ImageView homeTeamLogo, @NonNull ImageView homeTeamLogo2,
      @NonNull AlmaraiBoldTextView homeTeamName, @NonNull AlmaraiBoldTextView homeTeamName2,
      @NonNull AlmaraiBoldTextView homeTeamScore, @NonNull AlmaraiBoldTextView homeTeamScore2,
      @NonNull AlmaraiBoldTextView secondChampionshipName,
      @NonNull RelativeLayout secondContainer, @NonNull AlmaraiBoldTextView title,
      @NonNull LinearLayout titleUnderline, @NonNull FrameLayout underlineContainer) {
    this.rootView = rootView;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamLogo2 = awayTeamLogo2;
    this.awayTeamName = awayTeamName;
    this.awayTeamName2 = awayTeamName2;
    this.awayTeamScore = awayTeamScore;
    this.awayTeamScore2 = awayTeamScore2;
    this.firstChampionshipName = firstChampionshipName;
    this.firstContainer = firstContainer;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamLogo2 = homeTeamLogo2;
    this.homeTeamName = homeTeamName;
    this.homeTeamName2 = homeTeamName2;
    this.homeTeamScore = homeTeamScore;
    this.homeTeamScore2 = homeTeamScore2;
    this.secondChampionshipName = secondChampionshipName;
    this.secondContainer = secondContainer;
    this.title = title;
    this.titleUnderline = titleUnderline;
    this.underlineContainer = underlineContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ComponentHighestScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentHighestScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for it, but attachToRoot is
    // false so the call returns the layout root itself rather than the parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.component_highest_score, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and it sees the same root view in both cases.
    return bind(root);
  }

  @NonNull
  public static ComponentHighestScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Every failed check breaks out of this labeled block, which skips the return and reaches the
    // throw below. At that point id still holds the id whose lookup just failed.
    missingId: {
      // Lookups follow the order of the fields, and the first miss stops the search. For example,
      // if both away_team_logo and title are absent, only away_team_logo is reported.
      id = R.id.away_team_logo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.away_team_logo2;
      ImageView awayTeamLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo2 == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      AlmaraiBoldTextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.away_team_name2;
      AlmaraiBoldTextView awayTeamName2 = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName2 == null) {
        break missingId;
      }

      id = R.id.away_team_score;
      AlmaraiBoldTextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = R.id.away_team_score2;
      AlmaraiBoldTextView awayTeamScore2 = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore2 == null) {
        break missingId;
      }

      id = R.id.first_championship_name;
      AlmaraiBoldTextView firstChampionshipName = ViewBindings.findChildViewById(rootView, id);
      if (firstChampionshipName == null) {
        break missingId;
      }

      id = R.id.first_container;
      RelativeLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.home_team_logo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.home_team_logo2;
      ImageView homeTeamLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo2 == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      AlmaraiBoldTextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.home_team_name2;
      AlmaraiBoldTextView homeTeamName2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName2 == null) {
        break missingId;
      }

      id = R.id.home_team_score;
      AlmaraiBoldTextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      id = R.id.home_team_score2;
      AlmaraiBoldTextView homeTeamScore2 = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore2 == null) {
        break missingId;
      }

      id = R.id.second_championship_name;
      AlmaraiBoldTextView secondChampionshipName = ViewBindings.findChildViewById(rootView, id);
      if (secondChampionshipName == null) {
        break missingId;
      }

      id = R.id.second_container;
      RelativeLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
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

      id = R.id.underline_container;
      FrameLayout underlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (underlineContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here even after all children were found.
      return new ComponentHighestScoreBinding((RelativeLayout) rootView, awayTeamLogo,
          awayTeamLogo2, awayTeamName, awayTeamName2, awayTeamScore, awayTeamScore2,
          firstChampionshipName, firstContainer, homeTeamLogo, homeTeamLogo2, homeTeamName,
          homeTeamName2, homeTeamScore, homeTeamScore2, secondChampionshipName, secondContainer,
          title, titleUnderline, underlineContainer);
    }
    // Converts the numeric id into its readable resource name (package:type/entry) for the
    // message; an id unknown to these resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so callers
    // can rely on a non-null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
