/*
 * Binds the component_player_statistics layout: two team logo images, six LinearLayout containers,
 * a plain TextView title and a View, all held in final public fields beside the LinearLayout root.
 * Either inflate overload inflates the layout and calls bind. bind resolves ten ids in order and
 * constructs the binding only if all of them are found. A missing id ends binding with a
 * NullPointerException that carries the resource name of the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ComponentPlayerStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final LinearLayout lvAwayTeam;

  @NonNull
  public final LinearLayout lvHomeTeam;

  @NonNull
  public final LinearLayout lvStatistics;

  /**
   * Unlike the other fields, typed only as View, so callers get no widget-specific methods.
   */
  @NonNull
  public final View orangeView2;

  @NonNull
  public final LinearLayout pLayout;

  @NonNull
  public final LinearLayout playerStatisticsContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleUnderline;

  /**
   * Private; only bind constructs it, once all ten views are found.
   */
  private ComponentPlayerStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView awayTeamLogo, @NonNull ImageView homeTeamLogo,
      @NonNull LinearLayout lvAwayTeam, @NonNull LinearLayout lvHomeTeam,
      @NonNull LinearLayout lvStatistics, @NonNull View orangeView2, @NonNull LinearLayout pLayout,
      @NonNull LinearLayout playerStatisticsContainer, @NonNull TextView title,
      @NonNull LinearLayout titleUnderline) {
    this.rootView = rootView;
    this.awayTeamLogo = awayTeamLogo;
    this.homeTeamLogo = homeTeamLogo;
    this.lvAwayTeam = lvAwayTeam;
    this.lvHomeTeam = lvHomeTeam;
    this.lvStatistics = lvStatistics;
    this.orangeView2 = orangeView2;
    this.pLayout = pLayout;
    this.playerStatisticsContainer = playerStatisticsContainer;
    this.title = title;
    this.titleUnderline = titleUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the addView below controls attaching and inflate returns the
    // layout root, which is the view bind expects.
    View root = inflater.inflate(R.layout.component_player_statistics, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPlayerStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step sets id and then looks the view up; on the first null the break skips the
    // remaining lookups, so for a layout lacking both lv_home_team and title only lv_home_team is
    // reported.
    missingId: {
      id = R.id.away_team_logo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.home_team_logo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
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

      id = R.id.player_statistics_container;
      LinearLayout playerStatisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_underline;
      LinearLayout titleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderline == null) {
        break missingId;
      }

      // Reached only after all ten non-null checks; casting the root throws ClassCastException
      // when it is not a LinearLayout.
      return new ComponentPlayerStatisticsBinding((LinearLayout) rootView, awayTeamLogo,
          homeTeamLogo, lvAwayTeam, lvHomeTeam, lvStatistics, orangeView2, pLayout,
          playerStatisticsContainer, title, titleUnderline);
    }
    // Resolves id to its name, for example one ending in id/player_statistics_container, and
    // appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
