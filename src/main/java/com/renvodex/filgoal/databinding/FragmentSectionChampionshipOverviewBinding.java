/*
 * Binds one inflated layout to typed fields so callers reach its child views without repeated id
 * lookups. The two inflate methods inflate the layout resource and hand the root to bind. bind
 * resolves every child by id in a fixed sequence, wraps three included sub-layouts in their own
 * binding objects, and passes everything to the private constructor. If any child is absent, bind
 * stops at the first absent id in that sequence and throws with its resource name, so a returned
 * binding never holds a null field. Instances hold no other state, and the field references are
 * final once constructed.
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
 * Every public field is final and non-null, set once by the private constructor, and an instance
 * can only be obtained through bind, directly or via inflate, so a caller never has to null-check
 * a field.
 */
public final class FragmentSectionChampionshipOverviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed NestedScrollView because bind casts the
   * passed root to that type before constructing.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * LinearLayout fields such as this one are exposed as LinearLayout, so callers get LinearLayout
   * methods and layout params without casting.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout adViewExpandedDfp;

  /**
   * IconPageIndicator comes from the viewpagerindicator library; this class only finds and stores
   * it and does not connect it to any pager.
   */
  @NonNull
  public final IconPageIndicator featuredIndicator;

  /**
   * LoopViewPager is the app's own pager class; the binding stores the reference only and sets no
   * adapter or listener on it.
   */
  @NonNull
  public final LoopViewPager featuredNewsPager;

  @NonNull
  public final RelativeLayout featuredNewsPagerLay;

  @NonNull
  public final IconPageIndicator groupsIndicator;

  @NonNull
  public final LoopViewPager groupsPager;

  @NonNull
  public final RelativeLayout groupsPagerLay;

  @NonNull
  public final IconPageIndicator indicator;

  @NonNull
  public final IconPageIndicator indicatorAlbums;

  @NonNull
  public final IconPageIndicator indicatorMatches;

  @NonNull
  public final IconPageIndicator indicatorVideos;

  @NonNull
  public final ImageView ivAlbumsMore;

  @NonNull
  public final ImageView ivMoreMatches;

  @NonNull
  public final ImageView ivMoreNews;

  @NonNull
  public final ImageView ivMoreRoundsStandings;

  @NonNull
  public final ImageView ivMoreScorers;

  @NonNull
  public final ImageView ivMoreStandings;

  @NonNull
  public final ImageView ivMoreTeams;

  @NonNull
  public final ImageView ivMoreVideos;

  @NonNull
  public final LinearLayout layoutReels;

  @NonNull
  public final LinearLayout linearCoSponsor;

  @NonNull
  public final LinearLayout linearCoSponsorVideos;

  @NonNull
  public final LinearLayout lvStatistics;

  @NonNull
  public final RelativeLayout matchesHeaderLayout;

  @NonNull
  public final LoopViewPager matchesPager;

  @NonNull
  public final RelativeLayout matchesPagerLay;

  /**
   * A nested binding object rather than a View: its children are reached through its own fields,
   * and the included layout's root comes from its getRoot.
   */
  @NonNull
  public final MercatoTransfersComponentBinding mercatoTransferComponent;

  /**
   * Stored as a ProgressBar; any visibility or progress changes are up to the caller.
   */
  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RelativeLayout rankHeaderLayout;

  @NonNull
  public final RelativeLayout rlAlbumsTip;

  @NonNull
  public final RelativeLayout rlNewsTip;

  @NonNull
  public final RelativeLayout rlVideosTip;

  @NonNull
  public final RelativeLayout roundsHeaderLayout;

  /**
   * RecyclerView fields are handed over with no adapter or layout manager set by this class; the
   * caller must supply both before items can show.
   */
  @NonNull
  public final RecyclerView rvTeamAchievements;

  @NonNull
  public final RecyclerView rvTeamScorers;

  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final RelativeLayout scorersHeaderLayout;

  @NonNull
  public final LinearLayout scorersRelative;

  @NonNull
  public final RelativeLayout specialSectionHeaderLayout;

  @NonNull
  public final LinearLayout standingRoundsRelative;

  @NonNull
  public final LinearLayout standingWeeksRelative;

  @NonNull
  public final RelativeLayout teamsHeaderLayout;

  @NonNull
  public final LinearLayout teamsRelative;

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
   * Declared as plain TextView, so the view behind this id may be a TextView or any subclass of
   * it.
   */
  @NonNull
  public final TextView tvAdArea;

  /**
   * Declared as AlmaraiBoldTextView, so the view behind this id must be that class or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AlmaraiBoldTextView tvAlbumsTip;

  @NonNull
  public final AlmaraiBoldTextView tvDiscover;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final AlmaraiBoldTextView tvMatches;

  @NonNull
  public final AlmaraiBoldTextView tvNewsTip;

  @NonNull
  public final TextView tvNoAchievements;

  @NonNull
  public final TextView tvNoRoundsStanding;

  @NonNull
  public final TextView tvNoScorers;

  @NonNull
  public final TextView tvNoTeams;

  @NonNull
  public final TextView tvPlayedMatches;

  @NonNull
  public final AlmaraiBoldTextView tvRank;

  @NonNull
  public final AlmaraiBoldTextView tvRankRounds;

  @NonNull
  public final TextView tvRedCards;

  @NonNull
  public final AlmaraiBoldTextView tvScorers;

  @NonNull
  public final AlmaraiBoldTextView tvTeams;

  @NonNull
  public final AlmaraiBoldTextView tvVideosTip;

  @NonNull
  public final TextView tvYellowCards;

  /**
   * Nested binding for an included layout, built in bind from the view found under its id.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Nested binding for another included layout, built the same way as vReload.
   */
  @NonNull
  public final ViewSpecialSectionBannerBinding vSpecialBanner;

  /**
   * Private so that instances only come from bind, which has already checked each argument for
   * null; the constructor itself checks nothing and just stores the references.
   */
  private FragmentSectionChampionshipOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adView, @NonNull LinearLayout adViewExpandedDfp,
      @NonNull IconPageIndicator featuredIndicator, @NonNull LoopViewPager featuredNewsPager,
      @NonNull RelativeLayout featuredNewsPagerLay, @NonNull IconPageIndicator groupsIndicator,
      @NonNull LoopViewPager groupsPager, @NonNull RelativeLayout groupsPagerLay,
      @NonNull IconPageIndicator indicator, @NonNull IconPageIndicator indicatorAlbums,
      @NonNull IconPageIndicator indicatorMatches, @NonNull IconPageIndicator indicatorVideos,
      @NonNull ImageView ivAlbumsMore, @NonNull ImageView ivMoreMatches,
      @NonNull ImageView ivMoreNews, @NonNull ImageView ivMoreRoundsStandings,
      @NonNull ImageView ivMoreScorers, @NonNull ImageView ivMoreStandings,
      @NonNull ImageView ivMoreTeams, @NonNull ImageView ivMoreVideos,
      @NonNull LinearLayout layoutReels, @NonNull LinearLayout linearCoSponsor,
      @NonNull LinearLayout linearCoSponsorVideos, @NonNull LinearLayout lvStatistics,
      @NonNull RelativeLayout matchesHeaderLayout, @NonNull LoopViewPager matchesPager,
      @NonNull RelativeLayout matchesPagerLay,
      @NonNull MercatoTransfersComponentBinding mercatoTransferComponent,
      @NonNull ProgressBar pgProgress, @NonNull RelativeLayout rankHeaderLayout,
      @NonNull RelativeLayout rlAlbumsTip, @NonNull RelativeLayout rlNewsTip,
      @NonNull RelativeLayout rlVideosTip, @NonNull RelativeLayout roundsHeaderLayout,
      @NonNull RecyclerView rvTeamAchievements, @NonNull RecyclerView rvTeamScorers,
      @NonNull RecyclerView rvTeams, @NonNull RelativeLayout scorersHeaderLayout,
      @NonNull LinearLayout scorersRelative,
      @NonNull RelativeLayout specialSectionHeaderLayout,
      @NonNull LinearLayout standingRoundsRelative,
      @NonNull LinearLayout standingWeeksRelative, @NonNull RelativeLayout teamsHeaderLayout,
      @NonNull LinearLayout teamsRelative, @NonNull LoopViewPager topAlbumsPager,
      @NonNull RelativeLayout topAlbumsPagerLay, @NonNull LoopViewPager topNewsPager,
      @NonNull RelativeLayout topNewsPagerLay, @NonNull LoopViewPager topVideosPager,
      @NonNull RelativeLayout topVideosPagerLay, @NonNull TextView tvAdArea,
      @NonNull AlmaraiBoldTextView tvAlbumsTip, @NonNull AlmaraiBoldTextView tvDiscover,
      @NonNull TextView tvGoals, @NonNull AlmaraiBoldTextView tvMatches,
      @NonNull AlmaraiBoldTextView tvNewsTip, @NonNull TextView tvNoAchievements,
      @NonNull TextView tvNoRoundsStanding, @NonNull TextView tvNoScorers,
      @NonNull TextView tvNoTeams, @NonNull TextView tvPlayedMatches,
      @NonNull AlmaraiBoldTextView tvRank, @NonNull AlmaraiBoldTextView tvRankRounds,
      @NonNull TextView tvRedCards, @NonNull AlmaraiBoldTextView tvScorers,
      @NonNull AlmaraiBoldTextView tvTeams, @NonNull AlmaraiBoldTextView tvVideosTip,
      @NonNull TextView tvYellowCards, @NonNull CustomReloadBinding vReload,
      @NonNull ViewSpecialSectionBannerBinding vSpecialBanner) {
    // Plain field assignments; their order has no effect because no field reads another.
    this.rootView = rootView;
    this.adView = adView;
    this.adViewExpandedDfp = adViewExpandedDfp;
    this.featuredIndicator = featuredIndicator;
    this.featuredNewsPager = featuredNewsPager;
    this.featuredNewsPagerLay = featuredNewsPagerLay;
    this.groupsIndicator = groupsIndicator;
    this.groupsPager = groupsPager;
    this.groupsPagerLay = groupsPagerLay;
    this.indicator = indicator;
    this.indicatorAlbums = indicatorAlbums;
    this.indicatorMatches = indicatorMatches;
    this.indicatorVideos = indicatorVideos;
    this.ivAlbumsMore = ivAlbumsMore;
    this.ivMoreMatches = ivMoreMatches;
    this.ivMoreNews = ivMoreNews;
    this.ivMoreRoundsStandings = ivMoreRoundsStandings;
    this.ivMoreScorers = ivMoreScorers;
    this.ivMoreStandings = ivMoreStandings;
    this.ivMoreTeams = ivMoreTeams;
    this.ivMoreVideos = ivMoreVideos;
    this.layoutReels = layoutReels;
    this.linearCoSponsor = linearCoSponsor;
    this.linearCoSponsorVideos = linearCoSponsorVideos;
    this.lvStatistics = lvStatistics;
    this.matchesHeaderLayout = matchesHeaderLayout;
    this.matchesPager = matchesPager;
    this.matchesPagerLay = matchesPagerLay;
    this.mercatoTransferComponent = mercatoTransferComponent;
    this.pgProgress = pgProgress;
    this.rankHeaderLayout = rankHeaderLayout;
    this.rlAlbumsTip = rlAlbumsTip;
    this.rlNewsTip = rlNewsTip;
    this.rlVideosTip = rlVideosTip;
    this.roundsHeaderLayout = roundsHeaderLayout;
    this.rvTeamAchievements = rvTeamAchievements;
    this.rvTeamScorers = rvTeamScorers;
    this.rvTeams = rvTeams;
    this.scorersHeaderLayout = scorersHeaderLayout;
    this.scorersRelative = scorersRelative;
    this.specialSectionHeaderLayout = specialSectionHeaderLayout;
    this.standingRoundsRelative = standingRoundsRelative;
    this.standingWeeksRelative = standingWeeksRelative;
    this.teamsHeaderLayout = teamsHeaderLayout;
    this.teamsRelative = teamsRelative;
    this.topAlbumsPager = topAlbumsPager;
    this.topAlbumsPagerLay = topAlbumsPagerLay;
    this.topNewsPager = topNewsPager;
    this.topNewsPagerLay = topNewsPagerLay;
    this.topVideosPager = topVideosPager;
    this.topVideosPagerLay = topVideosPagerLay;
    this.tvAdArea = tvAdArea;
    this.tvAlbumsTip = tvAlbumsTip;
    this.tvDiscover = tvDiscover;
    this.tvGoals = tvGoals;
    this.tvMatches = tvMatches;
    this.tvNewsTip = tvNewsTip;
    this.tvNoAchievements = tvNoAchievements;
    this.tvNoRoundsStanding = tvNoRoundsStanding;
    this.tvNoScorers = tvNoScorers;
    this.tvNoTeams = tvNoTeams;
    this.tvPlayedMatches = tvPlayedMatches;
    this.tvRank = tvRank;
    this.tvRankRounds = tvRankRounds;
    this.tvRedCards = tvRedCards;
    this.tvScorers = tvScorers;
    this.tvTeams = tvTeams;
    this.tvVideosTip = tvVideosTip;
    this.tvYellowCards = tvYellowCards;
    this.vReload = vReload;
    this.vSpecialBanner = vSpecialBanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView passed into bind; this is the view the caller places in
    // the hierarchy.
    return rootView;
  }

  /**
   * Convenience overload that passes a null parent and false, so the inflated tree is neither
   * attached nor given layout params from a parent.
   */
  @NonNull
  public static FragmentSectionChampionshipOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no parent-derived layout params; whoever later
    // adds it to a container supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because the root is added
   * to it directly.
   */
  @NonNull
  public static FragmentSectionChampionshipOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false even when attaching, because LayoutInflater.inflate with
    // attachToRoot true returns the parent rather than the inflated root, and bind needs the
    // inflated root. Passing the parent still lets the root receive layout params sized for that
    // parent.
    View root = inflater.inflate(R.layout.fragment_section_championship_overview, parent, false);
    // Attaching happens before bind, so if bind then throws for an absent child, the inflated view
    // remains added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's checks and its exception.
    return bind(root);
  }

  /**
   * Works on any view, not only one inflated here, which lets a caller bind a view it inflated
   * itself. rootView must be a NestedScrollView for the final cast to succeed, and every required
   * id must resolve under it. Each lookup uses ViewBindings.findChildViewById, whose generic
   * return type is cast to the local's declared type at assignment.
   */
  @NonNull
  public static FragmentSectionChampionshipOverviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with the id to report.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // below, so the success path needs no nesting and the error code appears once.
    missingId: {
      // Lookups run in this fixed order. If several ids are absent, only the first one in this
      // sequence is reported; for example, with ad_view present and ad_view_expanded_dfp absent,
      // id holds R.id.ad_view_expanded_dfp at the break.
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        // Breaking leaves id set to the id just tried, which is exactly what the error path reads.
        break missingId;
      }

      id = R.id.ad_view_expanded_dfp;
      LinearLayout adViewExpandedDfp = ViewBindings.findChildViewById(rootView, id);
      if (adViewExpandedDfp == null) {
        break missingId;
      }

      id = R.id.featuredIndicator;
      // The local's declared type drives the cast. A view with this id that is not an
      // IconPageIndicator raises ClassCastException here rather than the missing-view exception.
      IconPageIndicator featuredIndicator = ViewBindings.findChildViewById(rootView, id);
      if (featuredIndicator == null) {
        break missingId;
      }

      id = R.id.featured_news_pager;
      LoopViewPager featuredNewsPager = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsPager == null) {
        break missingId;
      }

      id = R.id.featured_news_pager_lay;
      RelativeLayout featuredNewsPagerLay = ViewBindings.findChildViewById(rootView, id);
      if (featuredNewsPagerLay == null) {
        break missingId;
      }

      id = R.id.groupsIndicator;
      IconPageIndicator groupsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupsIndicator == null) {
        break missingId;
      }

      id = R.id.groups_pager;
      LoopViewPager groupsPager = ViewBindings.findChildViewById(rootView, id);
      if (groupsPager == null) {
        break missingId;
      }

      id = R.id.groups_pager_lay;
      RelativeLayout groupsPagerLay = ViewBindings.findChildViewById(rootView, id);
      if (groupsPagerLay == null) {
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

      id = R.id.ivMoreRoundsStandings;
      ImageView ivMoreRoundsStandings = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreRoundsStandings == null) {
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

      id = R.id.ivMoreTeams;
      ImageView ivMoreTeams = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTeams == null) {
        break missingId;
      }

      id = R.id.ivMoreVideos;
      ImageView ivMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreVideos == null) {
        break missingId;
      }

      // Each check only tests presence and type; visibility, size and content of the found view
      // are not examined.
      id = R.id.layout_reels;
      LinearLayout layoutReels = ViewBindings.findChildViewById(rootView, id);
      if (layoutReels == null) {
        break missingId;
      }

      id = R.id.linearCoSponsor;
      LinearLayout linearCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (linearCoSponsor == null) {
        break missingId;
      }

      id = R.id.linearCoSponsorVideos;
      LinearLayout linearCoSponsorVideos = ViewBindings.findChildViewById(rootView, id);
      if (linearCoSponsorVideos == null) {
        break missingId;
      }

      id = R.id.lv_statistics;
      LinearLayout lvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (lvStatistics == null) {
        break missingId;
      }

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
      // Found as a plain View, not a specific subclass, because it is the root of an included
      // layout that its own binding class interprets.
      View mercatoTransferComponent = ViewBindings.findChildViewById(rootView, id);
      if (mercatoTransferComponent == null) {
        break missingId;
      }
      // MercatoTransfersComponentBinding.bind is called only after the include root has been
      // found, so it never receives null; its result goes to the constructor in place of the raw
      // view.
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

      id = R.id.roundsHeaderLayout;
      RelativeLayout roundsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.rv_team_achievements;
      // Cast to RecyclerView at assignment, so a different view type under this id fails with
      // ClassCastException rather than a null break.
      RecyclerView rvTeamAchievements = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamAchievements == null) {
        break missingId;
      }

      id = R.id.rv_team_scorers;
      RecyclerView rvTeamScorers = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamScorers == null) {
        break missingId;
      }

      id = R.id.rv_teams;
      RecyclerView rvTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvTeams == null) {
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

      id = R.id.specialSectionHeaderLayout;
      RelativeLayout specialSectionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialSectionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.standingRoundsRelative;
      LinearLayout standingRoundsRelative = ViewBindings.findChildViewById(rootView, id);
      if (standingRoundsRelative == null) {
        break missingId;
      }

      id = R.id.standingWeeksRelative;
      LinearLayout standingWeeksRelative = ViewBindings.findChildViewById(rootView, id);
      if (standingWeeksRelative == null) {
        break missingId;
      }

      id = R.id.teamsHeaderLayout;
      RelativeLayout teamsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.teamsRelative;
      LinearLayout teamsRelative = ViewBindings.findChildViewById(rootView, id);
      if (teamsRelative == null) {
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

      id = R.id.tv_ad_area;
      // A TextView local accepts an AlmaraiBoldTextView or any other TextView subclass under this
      // id, so changing the layout's widget class within that family needs no change here.
      TextView tvAdArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAdArea == null) {
        break missingId;
      }

      id = R.id.tvAlbumsTip;
      // Unlike the TextView lookups, this one needs the AlmaraiBoldTextView type, so swapping the
      // layout's widget back to a plain TextView breaks binding at this line.
      AlmaraiBoldTextView tvAlbumsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumsTip == null) {
        break missingId;
      }

      id = R.id.tvDiscover;
      AlmaraiBoldTextView tvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tv_goals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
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

      id = R.id.tv_no_achievements;
      TextView tvNoAchievements = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAchievements == null) {
        break missingId;
      }

      id = R.id.tv_no_rounds_standing;
      TextView tvNoRoundsStanding = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRoundsStanding == null) {
        break missingId;
      }

      id = R.id.tv_no_scorers;
      TextView tvNoScorers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoScorers == null) {
        break missingId;
      }

      id = R.id.tv_no_teams;
      TextView tvNoTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTeams == null) {
        break missingId;
      }

      id = R.id.tv_played_matches;
      TextView tvPlayedMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayedMatches == null) {
        break missingId;
      }

      // Lookup order follows no requirement of the code; reordering these blocks only changes
      // which id is reported when more than one is absent.
      id = R.id.tvRank;
      AlmaraiBoldTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankRounds;
      AlmaraiBoldTextView tvRankRounds = ViewBindings.findChildViewById(rootView, id);
      if (tvRankRounds == null) {
        break missingId;
      }

      id = R.id.tv_red_cards;
      TextView tvRedCards = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCards == null) {
        break missingId;
      }

      id = R.id.tvScorers;
      AlmaraiBoldTextView tvScorers = ViewBindings.findChildViewById(rootView, id);
      if (tvScorers == null) {
        break missingId;
      }

      id = R.id.tvTeams;
      AlmaraiBoldTextView tvTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvTeams == null) {
        break missingId;
      }

      id = R.id.tvVideosTip;
      AlmaraiBoldTextView tvVideosTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosTip == null) {
        break missingId;
      }

      // Last direct child lookup before the two remaining include roots; after it, only the
      // includes can still cause a break.
      id = R.id.tv_yellow_cards;
      TextView tvYellowCards = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowCards == null) {
        break missingId;
      }

      id = R.id.v_reload;
      // Another include root, fetched as View and wrapped immediately after the null check.
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // Built only after the null check, so CustomReloadBinding.bind always receives a found view.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      id = R.id.v_special_banner;
      // Final lookup; if it succeeds, every required id has resolved and only the cast in the
      // return below can still fail.
      View vSpecialBanner = ViewBindings.findChildViewById(rootView, id);
      if (vSpecialBanner == null) {
        break missingId;
      }
      // Last nested binding; its result takes the final constructor slot, matching the parameter
      // order.
      ViewSpecialSectionBannerBinding binding_vSpecialBanner = ViewSpecialSectionBannerBinding.bind(vSpecialBanner);

      // The cast to NestedScrollView is the only type check on rootView itself. Passing a root of
      // another type, for example a child of this layout or a different layout's root, fails here
      // with ClassCastException after every lookup has passed.
      return new FragmentSectionChampionshipOverviewBinding((NestedScrollView) rootView, adView,
          adViewExpandedDfp, featuredIndicator, featuredNewsPager, featuredNewsPagerLay,
          groupsIndicator, groupsPager, groupsPagerLay, indicator, indicatorAlbums,
          indicatorMatches, indicatorVideos, ivAlbumsMore, ivMoreMatches, ivMoreNews,
          ivMoreRoundsStandings, ivMoreScorers, ivMoreStandings, ivMoreTeams, ivMoreVideos,
          layoutReels, linearCoSponsor, linearCoSponsorVideos, lvStatistics, matchesHeaderLayout,
          matchesPager, matchesPagerLay, binding_mercatoTransferComponent, pgProgress,
          rankHeaderLayout, rlAlbumsTip, rlNewsTip, rlVideosTip, roundsHeaderLayout,
          rvTeamAchievements, rvTeamScorers, rvTeams, scorersHeaderLayout, scorersRelative,
          specialSectionHeaderLayout, standingRoundsRelative, standingWeeksRelative,
          teamsHeaderLayout, teamsRelative, topAlbumsPager, topAlbumsPagerLay, topNewsPager,
          topNewsPagerLay, topVideosPager, topVideosPagerLay, tvAdArea, tvAlbumsTip, tvDiscover,
          tvGoals, tvMatches, tvNewsTip, tvNoAchievements, tvNoRoundsStanding, tvNoScorers,
          tvNoTeams, tvPlayedMatches, tvRank, tvRankRounds, tvRedCards, tvScorers, tvTeams,
          tvVideosTip, tvYellowCards, binding_vReload, binding_vSpecialBanner);
    }
    // Reached only by a break, with id holding the absent view's id. getResourceName returns the
    // full package:type/entry form, for example com.renvodex.filgoal:id/ad_view_expanded_dfp, so
    // the message names the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing instead of returning null, so both inflate overloads and
    // direct bind callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
