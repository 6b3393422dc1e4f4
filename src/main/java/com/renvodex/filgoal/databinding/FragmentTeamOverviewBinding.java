/*
 * Gives typed, non-null access to the views of the fragment_team_overview layout, a
 * NestedScrollView that holds pagers with page indicators, lists, headers, tip rows, a progress
 * bar and three included sub-layouts. Callers either inflate the layout through one of the inflate
 * overloads or pass an inflated view to bind; both end in bind, which looks up each required id in
 * a fixed order and calls the private constructor only when every one is found. The included
 * sub-layouts are wrapped in their own binding classes. All fields are final and set once, so an
 * instance holds no changing state of its own.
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
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager;
import com.viewpagerindicator.IconPageIndicator;

/**
 * Holds one reference per bound view; an instance exists only after bind has found every required
 * view, which is why each field below can be marked non-null.
 */
public final class FragmentTeamOverviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to NestedScrollView in bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Container found under the ad_view id; it is a LinearLayout here, so the layout must declare
   * that id on a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout adView;

  /**
   * Page indicators for the pagers; their type comes from an external view pager indicator
   * library, not from this package.
   */
  @NonNull
  public final IconPageIndicator indicator;

  @NonNull
  public final IconPageIndicator indicatorAlbums;

  @NonNull
  public final IconPageIndicator indicatorMatches;

  @NonNull
  public final IconPageIndicator indicatorVideos;

  /**
   * Image views found under the "more" ids; their declared type is ImageView, so the layout may
   * use ImageView or any subclass for these ids.
   */
  @NonNull
  public final ImageView ivAlbumsMore;

  @NonNull
  public final ImageView ivMoreMatches;

  @NonNull
  public final ImageView ivMoreNews;

  @NonNull
  public final ImageView ivMoreScorers;

  @NonNull
  public final ImageView ivMoreStandings;

  @NonNull
  public final ImageView ivMoreVideos;

  @NonNull
  public final LinearLayout layoutReels;

  /**
   * Binding of an included sub-layout rather than a view; reach its root view through its getRoot
   * method.
   */
  @NonNull
  public final ComponentTeamChampionStandingOverviewBinding lvTeamStanding1;

  @NonNull
  public final RelativeLayout matchesHeaderLayout;

  /**
   * Pagers of the project's own LoopViewPager type; the layout must use that class, or a subclass,
   * for these ids.
   */
  @NonNull
  public final LoopViewPager matchesPager;

  @NonNull
  public final RelativeLayout matchesPagerLay;

  /**
   * Binding of the included transfers sub-layout, built by that class's own bind from the view
   * found under mercato_transfer_component.
   */
  @NonNull
  public final MercatoTransfersComponentBinding mercatoTransferComponent;

  /**
   * Progress bar found under the pg_progress id.
   */
  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RelativeLayout rankHeaderLayout;

  @NonNull
  public final RelativeLayout rankMainRelative;

  @NonNull
  public final RelativeLayout rlAlbumsTip;

  @NonNull
  public final RelativeLayout rlNewsTip;

  @NonNull
  public final RelativeLayout rlVideosTip;

  /**
   * Both RecyclerViews are only looked up here; adapters and layout managers must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvChampionships;

  @NonNull
  public final RecyclerView rvTeamScorers;

  @NonNull
  public final RelativeLayout scorersHeaderLayout;

  @NonNull
  public final LinearLayout scorersRelative;

  @NonNull
  public final LoopViewPager topAlbumsPager;

  @NonNull
  public final RelativeLayout topAlbumsPagerLay;

  @NonNull
  public final LoopViewPager topNewsPager;

  @NonNull
  public final RelativeLayout topNewsPagerLay;

  @NonNull
  public final LoopViewPager topVideosPager;

  @NonNull
  public final RelativeLayout topVideosPagerLay;

  /**
   * Most text fields use the custom AlmaraiBoldTextView type, so the layout must declare that
   * class for these ids.
   */
  @NonNull
  public final AlmaraiBoldTextView tvAlbumsTip;

  @NonNull
  public final AlmaraiBoldTextView tvChampName;

  @NonNull
  public final AlmaraiBoldTextView tvMatches;

  @NonNull
  public final AlmaraiBoldTextView tvNewsTip;

  /**
   * Unlike the other text fields, this one is typed as a plain TextView, so any TextView subclass
   * in the layout is accepted for tv_no_scorers.
   */
  @NonNull
  public final TextView tvNoScorers;

  @NonNull
  public final AlmaraiBoldTextView tvRank;

  @NonNull
  public final AlmaraiBoldTextView tvScorers;

  @NonNull
  public final AlmaraiBoldTextView tvVideosTip;

  /**
   * Binding of the included reload sub-layout, wrapped from the view found under v_reload.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Private so that only bind can build an instance, and only after it has checked every argument
   * against null; the parameter order must match the argument order of the call in bind, since
   * several neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentTeamOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adView, @NonNull IconPageIndicator indicator,
      @NonNull IconPageIndicator indicatorAlbums, @NonNull IconPageIndicator indicatorMatches,
      @NonNull IconPageIndicator indicatorVideos, @NonNull ImageView ivAlbumsMore,
      @NonNull ImageView ivMoreMatches, @NonNull ImageView ivMoreNews,
      @NonNull ImageView ivMoreScorers, @NonNull ImageView ivMoreStandings,
      @NonNull ImageView ivMoreVideos, @NonNull LinearLayout layoutReels,
      @NonNull ComponentTeamChampionStandingOverviewBinding lvTeamStanding1,
      @NonNull RelativeLayout matchesHeaderLayout, @NonNull LoopViewPager matchesPager,
      @NonNull RelativeLayout matchesPagerLay,
      @NonNull MercatoTransfersComponentBinding mercatoTransferComponent,
      @NonNull ProgressBar pgProgress, @NonNull RelativeLayout rankHeaderLayout,
      @NonNull RelativeLayout rankMainRelative, @NonNull RelativeLayout rlAlbumsTip,
      @NonNull RelativeLayout rlNewsTip, @NonNull RelativeLayout rlVideosTip,
      @NonNull RecyclerView rvChampionships, @NonNull RecyclerView rvTeamScorers,
      @NonNull RelativeLayout scorersHeaderLayout, @NonNull LinearLayout scorersRelative,
      @NonNull LoopViewPager topAlbumsPager, @NonNull RelativeLayout topAlbumsPagerLay,
      @NonNull LoopViewPager topNewsPager, @NonNull RelativeLayout topNewsPagerLay,
      @NonNull LoopViewPager topVideosPager, @NonNull RelativeLayout topVideosPagerLay,
      @NonNull AlmaraiBoldTextView tvAlbumsTip, @NonNull AlmaraiBoldTextView tvChampName,
      @NonNull AlmaraiBoldTextView tvMatches, @NonNull AlmaraiBoldTextView tvNewsTip,
      @NonNull TextView tvNoScorers, @NonNull AlmaraiBoldTextView tvRank,
      @NonNull AlmaraiBoldTextView tvScorers, @NonNull AlmaraiBoldTextView tvVideosTip,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.indicator = indicator;
    this.indicatorAlbums = indicatorAlbums;
    this.indicatorMatches = indicatorMatches;
    this.indicatorVideos = indicatorVideos;
    this.ivAlbumsMore = ivAlbumsMore;
    this.ivMoreMatches = ivMoreMatches;
    this.ivMoreNews = ivMoreNews;
    this.ivMoreScorers = ivMoreScorers;
    this.ivMoreStandings = ivMoreStandings;
    this.ivMoreVideos = ivMoreVideos;
    this.layoutReels = layoutReels;
    this.lvTeamStanding1 = lvTeamStanding1;
    this.matchesHeaderLayout = matchesHeaderLayout;
    this.matchesPager = matchesPager;
    this.matchesPagerLay = matchesPagerLay;
    this.mercatoTransferComponent = mercatoTransferComponent;
    this.pgProgress = pgProgress;
    this.rankHeaderLayout = rankHeaderLayout;
    this.rankMainRelative = rankMainRelative;
    this.rlAlbumsTip = rlAlbumsTip;
    this.rlNewsTip = rlNewsTip;
    this.rlVideosTip = rlVideosTip;
    this.rvChampionships = rvChampionships;
    this.rvTeamScorers = rvTeamScorers;
    this.scorersHeaderLayout = scorersHeaderLayout;
    this.scorersRelative = scorersRelative;
    this.topAlbumsPager = topAlbumsPager;
    this.topAlbumsPagerLay = topAlbumsPagerLay;
    this.topNewsPager = topNewsPager;
    this.topNewsPagerLay = topNewsPagerLay;
    this.topVideosPager = topVideosPager;
    this.topVideosPagerLay = topVideosPagerLay;
    this.tvAlbumsTip = tvAlbumsTip;
    this.tvChampName = tvChampName;
    this.tvMatches = tvMatches;
    this.tvNewsTip = tvNewsTip;
    this.tvNoScorers = tvNoScorers;
    this.tvRank = tvRank;
    this.tvScorers = tvScorers;
    this.tvVideosTip = tvVideosTip;
    this.vReload = vReload;
  }

  /**
   * Returns the NestedScrollView that bind received, which is what a fragment returns as its
   * content view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * container.
   */
  @NonNull
  public static FragmentTeamOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static FragmentTeamOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching, so the inflater can build layout
    // parameters from the parent while the adding step stays under the explicit check below.
    View root = inflater.inflate(R.layout.fragment_team_overview, parent, false);
    // Adding happens before bind, so the returned binding refers to a view that is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses bind, so inflating and binding an existing view share one lookup path and one failure
    // message.
    return bind(root);
  }

  /**
   * Looks up every required id under rootView in a fixed order and throws NullPointerException on
   * the first id with no matching view, so the failure names only the earliest missing id in that
   * order; for example, if both ivMoreNews and tvRank are absent, only ivMoreNews is reported.
   */
  @NonNull
  public static FragmentTeamOverviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    // A successful run returns from inside this labeled block, so the code after it runs only when
    // a break left a missing id in id.
    missingId: {
      id = R.id.ad_view;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches, which is what each null check below relies on.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.indicator;
      IconPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorAlbums;
      IconPageIndicator indicatorAlbums = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAlbums == null) {
        break missingId;
      }

      id = R.id.indicatorMatches;
      IconPageIndicator indicatorMatches = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMatches == null) {
        break missingId;
      }

      id = R.id.indicatorVideos;
      IconPageIndicator indicatorVideos = ViewBindings.findChildViewById(rootView, id);
      if (indicatorVideos == null) {
        break missingId;
      }

      id = R.id.ivAlbumsMore;
      ImageView ivAlbumsMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumsMore == null) {
        break missingId;
      }

      id = R.id.ivMoreMatches;
      ImageView ivMoreMatches = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMatches == null) {
        break missingId;
      }

      id = R.id.ivMoreNews;
      ImageView ivMoreNews = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreNews == null) {
        break missingId;
      }

      id = R.id.ivMoreScorers;
      ImageView ivMoreScorers = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreScorers == null) {
        break missingId;
      }

      id = R.id.ivMoreStandings;
      ImageView ivMoreStandings = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreStandings == null) {
        break missingId;
      }

      id = R.id.ivMoreVideos;
      ImageView ivMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreVideos == null) {
        break missingId;
      }

      id = R.id.layout_reels;
      LinearLayout layoutReels = ViewBindings.findChildViewById(rootView, id);
      if (layoutReels == null) {
        break missingId;
      }

      id = R.id.lv_team_standing1;
      // Looked up as a plain View because it is the root of an included sub-layout, not a widget
      // bound here directly.
      View lvTeamStanding1 = ViewBindings.findChildViewById(rootView, id);
      if (lvTeamStanding1 == null) {
        break missingId;
      }
      // Wraps the included view in its own binding; this happens only after the null check, so
      // that class's bind never receives null.
      ComponentTeamChampionStandingOverviewBinding binding_lvTeamStanding1 = ComponentTeamChampionStandingOverviewBinding.bind(lvTeamStanding1);

      id = R.id.matchesHeaderLayout;
      RelativeLayout matchesHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchesHeaderLayout == null) {
        break missingId;
      }

      id = R.id.matches_pager;
      LoopViewPager matchesPager = ViewBindings.findChildViewById(rootView, id);
      if (matchesPager == null) {
        break missingId;
      }

      id = R.id.matches_pager_lay;
      RelativeLayout matchesPagerLay = ViewBindings.findChildViewById(rootView, id);
      if (matchesPagerLay == null) {
        break missingId;
      }

      id = R.id.mercato_transfer_component;
      // Another included sub-layout, looked up as a plain View and wrapped in its own binding
      // right after the null check.
      View mercatoTransferComponent = ViewBindings.findChildViewById(rootView, id);
      if (mercatoTransferComponent == null) {
        break missingId;
      }
      MercatoTransfersComponentBinding binding_mercatoTransferComponent = MercatoTransfersComponentBinding.bind(mercatoTransferComponent);

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.rankHeaderLayout;
      RelativeLayout rankHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankHeaderLayout == null) {
        break missingId;
      }

      id = R.id.rankMainRelative;
      RelativeLayout rankMainRelative = ViewBindings.findChildViewById(rootView, id);
      if (rankMainRelative == null) {
        break missingId;
      }

      id = R.id.rlAlbumsTip;
      RelativeLayout rlAlbumsTip = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbumsTip == null) {
        break missingId;
      }

      id = R.id.rlNewsTip;
      RelativeLayout rlNewsTip = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsTip == null) {
        break missingId;
      }

      id = R.id.rlVideosTip;
      RelativeLayout rlVideosTip = ViewBindings.findChildViewById(rootView, id);
      if (rlVideosTip == null) {
        break missingId;
      }

      id = R.id.rvChampionships;
      RecyclerView rvChampionships = ViewBindings.findChildViewById(rootView, id);
      if (rvChampionships == null) {
        break missingId;
      }

      id = R.id.rv_team_scorers;
      RecyclerView rvTeamScorers = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamScorers == null) {
        break missingId;
      }

      id = R.id.scorersHeaderLayout;
      RelativeLayout scorersHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (scorersHeaderLayout == null) {
        break missingId;
      }

      id = R.id.scorersRelative;
      LinearLayout scorersRelative = ViewBindings.findChildViewById(rootView, id);
      if (scorersRelative == null) {
        break missingId;
      }

      id = R.id.top_albums_pager;
      LoopViewPager topAlbumsPager = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumsPager == null) {
        break missingId;
      }

      id = R.id.top_albums_pager_lay;
      RelativeLayout topAlbumsPagerLay = ViewBindings.findChildViewById(rootView, id);
      if (topAlbumsPagerLay == null) {
        break missingId;
      }

      id = R.id.top_news_pager;
      LoopViewPager topNewsPager = ViewBindings.findChildViewById(rootView, id);
      if (topNewsPager == null) {
        break missingId;
      }

      id = R.id.top_news_pager_lay;
      RelativeLayout topNewsPagerLay = ViewBindings.findChildViewById(rootView, id);
      if (topNewsPagerLay == null) {
        break missingId;
      }

      id = R.id.top_videos_pager;
      LoopViewPager topVideosPager = ViewBindings.findChildViewById(rootView, id);
      if (topVideosPager == null) {
        break missingId;
      }

      id = R.id.top_videos_pager_lay;
      RelativeLayout topVideosPagerLay = ViewBindings.findChildViewById(rootView, id);
      if (topVideosPagerLay == null) {
        break missingId;
      }

      id = R.id.tvAlbumsTip;
      AlmaraiBoldTextView tvAlbumsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumsTip == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      AlmaraiBoldTextView tvChampName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tvMatches;
      AlmaraiBoldTextView tvMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvMatches == null) {
        break missingId;
      }

      id = R.id.tvNewsTip;
      AlmaraiBoldTextView tvNewsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTip == null) {
        break missingId;
      }

      id = R.id.tv_no_scorers;
      TextView tvNoScorers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoScorers == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AlmaraiBoldTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScorers;
      AlmaraiBoldTextView tvScorers = ViewBindings.findChildViewById(rootView, id);
      if (tvScorers == null) {
        break missingId;
      }

      id = R.id.tvVideosTip;
      AlmaraiBoldTextView tvVideosTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosTip == null) {
        break missingId;
      }

      id = R.id.v_reload;
      // Last lookup; it is the root of the included reload sub-layout and is handled the same way
      // as the other two included views.
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The cast requires the layout's root to be a NestedScrollView; binding some other root view
      // would throw ClassCastException here even after every id was found.
      return new FragmentTeamOverviewBinding((NestedScrollView) rootView, adView, indicator,
          indicatorAlbums, indicatorMatches, indicatorVideos, ivAlbumsMore, ivMoreMatches,
          ivMoreNews, ivMoreScorers, ivMoreStandings, ivMoreVideos, layoutReels,
          binding_lvTeamStanding1, matchesHeaderLayout, matchesPager, matchesPagerLay,
          binding_mercatoTransferComponent, pgProgress, rankHeaderLayout, rankMainRelative,
          rlAlbumsTip, rlNewsTip, rlVideosTip, rvChampionships, rvTeamScorers,
          scorersHeaderLayout, scorersRelative, topAlbumsPager, topAlbumsPagerLay, topNewsPager,
          topNewsPagerLay, topVideosPager, topVideosPagerLay, tvAlbumsTip, tvChampName, tvMatches,
          tvNewsTip, tvNoScorers, tvRank, tvScorers, tvVideosTip, binding_vReload);
    }
    // Turns the id into its full resource name, in the package:type/entry form, for example
    // com.renvodex.filgoal:id/tv_no_scorers when tv_no_scorers was the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is always a NullPointerException whose message names the missing id, so callers
    // cannot tell a missing view apart from other null errors by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
