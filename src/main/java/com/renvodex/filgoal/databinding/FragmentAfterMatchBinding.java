/*
 * Gives typed access to the after-match screen: a NestedScrollView root with ad areas, an
 * empty-state text and its container, a progress bar, two RecyclerViews, a title with underline, a
 * reload view and several match-center components. inflate builds the layout and hands it to bind.
 * bind resolves nineteen child ids in a fixed order, wraps the reload view in its own
 * CustomReloadBinding, and builds the instance only after every lookup has succeeded. The first
 * missing id ends the process with an exception that names that id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.HighestScoreComponent;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.MatchStatisticsComponent;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.PreviousMatchesComponent;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.WinCharts;

public final class FragmentAfterMatchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adView1;

  @NonNull
  public final LinearLayout adView2;

  @NonNull
  public final AlmaraiBoldTextView emptyText;

  @NonNull
  public final RelativeLayout emptyTextContainer;

  @NonNull
  public final HighestScoreComponent highestScoreComponent;

  @NonNull
  public final ImageView ivCoSponsor;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout matchEventsContainer;

  @NonNull
  public final MatchStatisticsComponent matchStatisticsComponent;

  @NonNull
  public final PreviousMatchesComponent nextMatchesComponent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final LinearLayout teamsStandings;

  @NonNull
  public final AlmaraiBoldTextView title;

  @NonNull
  public final LinearLayout titleUnderline;

  @NonNull
  public final TextView tvAdArea;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a view, so
   * its child views are reached through its own fields and its root through getRoot().
   */
  @NonNull
  public final CustomReloadBinding vReload;

  @NonNull
  public final WinCharts winCharts;

  /**
   * Private, so instances come only from bind, which first confirms that each looked-up view
   * exists.
   */
  private FragmentAfterMatchBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adView1, @NonNull LinearLayout adView2,
      @NonNull AlmaraiBoldTextView emptyText, @NonNull RelativeLayout emptyTextContainer,
      @NonNull HighestScoreComponent highestScoreComponent, @NonNull ImageView ivCoSponsor,
      @NonNull LinearLayout mainContainer, @NonNull LinearLayout matchEventsContainer,
      @NonNull MatchStatisticsComponent matchStatisticsComponent,
      @NonNull PreviousMatchesComponent nextMatchesComponent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvEvents,
      @NonNull LinearLayout teamsStandings, @NonNull AlmaraiBoldTextView title,
      @NonNull LinearLayout titleUnderline, @NonNull TextView tvAdArea,
      @NonNull CustomReloadBinding vReload, @NonNull WinCharts winCharts) {
    this.rootView = rootView;
    this.adView1 = adView1;
    this.adView2 = adView2;
    this.emptyText = emptyText;
    this.emptyTextContainer = emptyTextContainer;
    this.highestScoreComponent = highestScoreComponent;
    this.ivCoSponsor = ivCoSponsor;
    this.mainContainer = mainContainer;
    this.matchEventsContainer = matchEventsContainer;
    this.matchStatisticsComponent = matchStatisticsComponent;
    this.nextMatchesComponent = nextMatchesComponent;
    this.progressBar = progressBar;
    this.rvContent = rvContent;
    this.rvEvents = rvEvents;
    this.teamsStandings = teamsStandings;
    this.title = title;
    this.titleUnderline = titleUnderline;
    this.tvAdArea = tvAdArea;
    this.vReload = vReload;
    this.winCharts = winCharts;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance: with no parent, the root gets no container layout params, and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_after_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterMatchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the failing id can be reported.
    int id;
    missingId: {
      id = R.id.ad_view1;
      // findChildViewById returns the view cast to the type of the assignment target, so a view
      // that exists under this id but has another type fails with ClassCastException, not with the
      // missing-id exception.
      LinearLayout adView1 = ViewBindings.findChildViewById(rootView, id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.ad_view2;
      LinearLayout adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AlmaraiBoldTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_text_container;
      RelativeLayout emptyTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextContainer == null) {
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

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.match_events_container;
      LinearLayout matchEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchEventsContainer == null) {
        break missingId;
      }

      id = R.id.match_statistics_component;
      MatchStatisticsComponent matchStatisticsComponent = ViewBindings.findChildViewById(rootView, id);
      if (matchStatisticsComponent == null) {
        break missingId;
      }

      id = R.id.next_matches_component;
      PreviousMatchesComponent nextMatchesComponent = ViewBindings.findChildViewById(rootView, id);
      if (nextMatchesComponent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // rvContent and rvEvents share a type, so only their ids tell them apart; swapping the ids
      // would swap the lists without any error.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.teams_standings;
      LinearLayout teamsStandings = ViewBindings.findChildViewById(rootView, id);
      if (teamsStandings == null) {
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

      id = R.id.tv_ad_area;
      TextView tvAdArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAdArea == null) {
        break missingId;
      }

      // The reload view is looked up as a plain View because it is the root of an included layout;
      // its typed children come from the nested bind below.
      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // This runs before the win_charts lookup, so anything CustomReloadBinding.bind reports about
      // the included layout happens first; the instance stores this binding, not the raw view.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      id = R.id.win_charts;
      WinCharts winCharts = ViewBindings.findChildViewById(rootView, id);
      if (winCharts == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the root cast assumes the layout's root is
      // a NestedScrollView.
      return new FragmentAfterMatchBinding((NestedScrollView) rootView, adView1, adView2, emptyText,
          emptyTextContainer, highestScoreComponent, ivCoSponsor, mainContainer,
          matchEventsContainer, matchStatisticsComponent, nextMatchesComponent, progressBar,
          rvContent, rvEvents, teamsStandings, title, titleUnderline, tvAdArea, binding_vReload,
          winCharts);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null; for
    // example, if progress_bar is absent, the ten earlier lookups succeed and the message names
    // the resource name of R.id.progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
