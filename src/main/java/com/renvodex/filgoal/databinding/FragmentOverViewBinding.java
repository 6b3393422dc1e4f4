/*
 * Gives typed access to the views of the fragment_over_view layout, whose root is a
 * NestedScrollView. It covers progress, empty, reload and ad views plus several match-center
 * components. Either inflate call produces the view tree and passes its root to bind. bind finds
 * twelve children by id in a fixed order and builds the binding only if every lookup succeeds.
 * Otherwise it throws with the resource name of the first id it could not find. The root itself
 * fills the scrollView field, and the reload area is wrapped in a CustomReloadBinding.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.ChampionshipTeamsStandingsComponent;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.HighestScoreComponent;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.PlayerStatisticsComponent;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.PreviousMatchesComponent;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.WinCharts;

public final class FragmentOverViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ChampionshipTeamsStandingsComponent championshipStandings;

  @NonNull
  public final AlmaraiBoldTextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final HighestScoreComponent highestScoreComponent;

  @NonNull
  public final ImageView ivCoSponsor;

  @NonNull
  public final PlayerStatisticsComponent playerStatisticsComponent;

  @NonNull
  public final PreviousMatchesComponent previousMatchesComponent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the same object as the root: bind casts the root view into this field instead of
   * looking it up. scrollView and getRoot() therefore return the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtAdsArea;

  /**
   * Nested binding built from the view with id v_reload. Its children are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  @NonNull
  public final WinCharts winCharts;

  /**
   * Private, so callers must go through bind or inflate. Those run every lookup first, which means
   * every argument is non-null by the time this runs.
   */
  private FragmentOverViewBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout adView,
      @NonNull ChampionshipTeamsStandingsComponent championshipStandings,
      @NonNull AlmaraiBoldTextView emptyText, @NonNull LinearLayout emptyView,
      @NonNull HighestScoreComponent highestScoreComponent, @NonNull ImageView ivCoSponsor,
      @NonNull PlayerStatisticsComponent playerStatisticsComponent,
      @NonNull PreviousMatchesComponent previousMatchesComponent,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtAdsArea, @NonNull CustomReloadBinding vReload,
      @NonNull WinCharts winCharts) {
    this.rootView = rootView;
    this.adView = adView;
    this.championshipStandings = championshipStandings;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.highestScoreComponent = highestScoreComponent;
    this.ivCoSponsor = ivCoSponsor;
    this.playerStatisticsComponent = playerStatisticsComponent;
    this.previousMatchesComponent = previousMatchesComponent;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.txtAdsArea = txtAdsArea;
    this.vReload = vReload;
    this.winCharts = winCharts;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root gets no container layout params and the
   * caller must add it to a view tree.
   */
  @NonNull
  public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the root is added
    // afterwards with addView, which needs a non-null parent. Passing parent still gives the root
    // layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_over_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id always holds the most recently tried id, so leaving this block early reports the first
    // view that was not found. For example, if the first six lookups succeed but
    // player_statistics_component is missing, the message names player_statistics_component. Any
    // ids after it are never tried.
    missingId: {
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.championship_standings;
      ChampionshipTeamsStandingsComponent championshipStandings = ViewBindings.findChildViewById(rootView, id);
      if (championshipStandings == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AlmaraiBoldTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.highest_score_component;
      HighestScoreComponent highestScoreComponent = ViewBindings.findChildViewById(rootView, id);
      if (highestScoreComponent == null) {
        break missingId;
      }

      id = R.id.iv_co_sponsor;
      ImageView ivCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsor == null) {
        break missingId;
      }

      id = R.id.player_statistics_component;
      PlayerStatisticsComponent playerStatisticsComponent = ViewBindings.findChildViewById(rootView, id);
      if (playerStatisticsComponent == null) {
        break missingId;
      }

      id = R.id.previous_matches_component;
      PreviousMatchesComponent previousMatchesComponent = ViewBindings.findChildViewById(rootView, id);
      if (previousMatchesComponent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup and no id update: the root is cast directly. A root that is not a
      // NestedScrollView raises a ClassCastException at this point rather than the missing-view
      // message.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.txt_ads_area;
      TextView txtAdsArea = ViewBindings.findChildViewById(rootView, id);
      if (txtAdsArea == null) {
        break missingId;
      }

      id = R.id.v_reload;
      // Only the v_reload view's presence is checked here. It is then handed to
      // CustomReloadBinding.bind, which does its own work on that subtree.
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // Checked after the reload binding has been built. A missing win_charts view still ends in
      // the exception below, and the nested binding is discarded.
      id = R.id.win_charts;
      WinCharts winCharts = ViewBindings.findChildViewById(rootView, id);
      if (winCharts == null) {
        break missingId;
      }

      return new FragmentOverViewBinding((NestedScrollView) rootView, adView, championshipStandings,
          emptyText, emptyView, highestScoreComponent, ivCoSponsor, playerStatisticsComponent,
          previousMatchesComponent, progressBar, scrollView, txtAdsArea, binding_vReload,
          winCharts);
    }
    // Reached only when one of the lookups above returned null. getResourceName gives the full
    // package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
