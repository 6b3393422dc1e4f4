/*
 * Gives typed access to every view with an id in the fragment_regular_championship_overview
 * layout, plus two nested bindings for included sub-layouts. Callers start with one of the static
 * inflate methods, or with bind on a view that is already inflated. inflate creates the view tree
 * and hands its root to bind. bind looks up each required id in a fixed order and stops at the
 * first one it cannot find. When all are found it builds the binding through the private
 * constructor; otherwise it throws with the resource name of the missing id.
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
 * Immutable holder: each field is assigned once in the constructor and then points at views that
 * bind found in one hierarchy. If the hierarchy changes later, the fields still refer to the views
 * that were present at bind time and are not looked up again.
 */
public final class FragmentRegularChampionshipOverviewBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to NestedScrollView; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind assigns the found view to this LinearLayout field, so the element with id ad_view must be
   * a LinearLayout or a subclass; any other type fails with a ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final IconPageIndicator groupsIndicator;

  /**
   * The element with id groups_pager must be a LoopViewPager, because the lookup result is
   * converted to this type when it is assigned.
   */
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
   * Holds the binding built from the included view with id mercato_transfer_component, not the raw
   * View; that sub-layout's children are reached through this object.
   */
  @NonNull
  public final MercatoTransfersComponentBinding mercatoTransferComponent;

  /**
   * Like every field here, this is non-null once construction succeeds, because bind refuses to
   * build the object if pg_progress is absent.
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

  @NonNull
  public final TextView tvAdArea;

  @NonNull
  public final AlmaraiBoldTextView tvAlbumsTip;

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
   * Holds the nested binding for the view with id v_reload, built by CustomReloadBinding.bind
   * rather than stored as a plain View.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   * The parameter order must match the argument list in bind exactly; several neighbouring
   * parameters share a type, so a swapped pair would still compile but bind the wrong views.
   */
  private FragmentRegularChampionshipOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adView, @NonNull IconPageIndicator groupsIndicator,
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
      @NonNull LinearLayout scorersRelative, @NonNull LinearLayout standingRoundsRelative,
      @NonNull LinearLayout standingWeeksRelative, @NonNull RelativeLayout teamsHeaderLayout,
      @NonNull LinearLayout teamsRelative, @NonNull LoopViewPager topAlbumsPager,
      @NonNull RelativeLayout topAlbumsPagerLay, @NonNull LoopViewPager topNewsPager,
      @NonNull RelativeLayout topNewsPagerLay, @NonNull LoopViewPager topVideosPager,
      @NonNull RelativeLayout topVideosPagerLay, @NonNull TextView tvAdArea,
      @NonNull AlmaraiBoldTextView tvAlbumsTip, @NonNull TextView tvGoals,
      @NonNull AlmaraiBoldTextView tvMatches, @NonNull AlmaraiBoldTextView tvNewsTip,
      @NonNull TextView tvNoAchievements, @NonNull TextView tvNoRoundsStanding,
      @NonNull TextView tvNoScorers, @NonNull TextView tvNoTeams,
      @NonNull TextView tvPlayedMatches, @NonNull AlmaraiBoldTextView tvRank,
      @NonNull AlmaraiBoldTextView tvRankRounds, @NonNull TextView tvRedCards,
      @NonNull AlmaraiBoldTextView tvScorers, @NonNull AlmaraiBoldTextView tvTeams,
      @NonNull AlmaraiBoldTextView tvVideosTip, @NonNull TextView tvYellowCards,
      @NonNull CustomReloadBinding vReload) {
    // Plain field assignments with no checks; the non-null guarantee comes from bind having
    // verified each lookup first.
    this.rootView = rootView;
    this.adView = adView;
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
  }

  /**
   * Satisfies the ViewBinding contract by returning the stored NestedScrollView; this is the view
   * a fragment would return as its content view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for inflating without a parent.
   */
  @NonNull
  public static FragmentRegularChampionshipOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params from a parent, so the root's
    // layout_ attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. If attachToParent is true, parent must be
   * non-null, because it is dereferenced directly.
   */
  @NonNull
  public static FragmentRegularChampionshipOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that inflate returns the layout's own root rather than
    // the parent; the parent is still passed so that layout params can be generated from it.
    View root = inflater.inflate(R.layout.fragment_regular_championship_overview, parent, false);
    // Attachment is done by hand after inflation, which keeps root pointing at the inflated
    // layout's root whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the id lookups; if any required view is missing, the exception propagates from
    // here, and when attachToParent was true the root has already been added to parent.
    return bind(root);
  }

  /**
   * Binds an already-inflated hierarchy. Each required id is looked up in turn and the first miss
   * jumps out of the labelled block. Nothing is constructed unless every lookup succeeds, so
   * callers either get a fully populated binding or an exception, never a partial one.
   */
  @NonNull
  public static FragmentRegularChampionshipOverviewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, which is used to build the error message.
    int id;
    // Labelled block used as a single exit point: every failed lookup breaks to the code that
    // follows the block, and only a full pass reaches the return inside it.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none matches. The result is cast to the declared local type, so a view of the
      // wrong class fails with a ClassCastException rather than yielding null.
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters, so when several ids are
      // missing only the first in this order is reported. For example, if both tv_goals and
      // tv_no_teams were absent, the message would name tv_goals, because it is checked earlier.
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

      // Four IconPageIndicator lookups follow (indicator, indicatorAlbums, indicatorMatches,
      // indicatorVideos); each must exist and have that type, and the order among them decides
      // which one is reported if several are missing.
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

      // The eight ImageView lookups that start here are independent of each other; only their
      // presence and type are checked, and none of their content is touched here.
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

      // Layout-only containers such as layout_reels are still required ids: bind fails if the XML
      // drops one, even if no other code ever uses it.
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

      // Looked up as a plain View because it is the root of an included layout; its children are
      // resolved by the nested binding created next, not by this class.
      id = R.id.mercato_transfer_component;
      View mercatoTransferComponent = ViewBindings.findChildViewById(rootView, id);
      if (mercatoTransferComponent == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its outcome is settled before
      // pg_progress and the later ids are checked. Only the nested binding object is passed to the
      // constructor.
      MercatoTransfersComponentBinding binding_mercatoTransferComponent = MercatoTransfersComponentBinding.bind(mercatoTransferComponent);

      // Resumes the usual pattern after the nested binding; id is reassigned, so the error message
      // names this id if the lookup fails.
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

      // Three RecyclerView lookups; the binding only locates them, and adapters or layout managers
      // are left for other code to set.
      id = R.id.rv_team_achievements;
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

      // The header layouts and the LinearLayout sections that follow are checked with the same
      // null test; a RelativeLayout in the XML under an id declared here as LinearLayout (or the
      // reverse) fails the cast.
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

      // Each LoopViewPager here is followed by its enclosing RelativeLayout (the ..._pager_lay
      // id); both are required, and each is checked separately.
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

      // TextView lookups also accept any subclass, so an AlmaraiBoldTextView placed under one of
      // these ids would bind; the reverse is not true for fields declared as AlmaraiBoldTextView.
      id = R.id.tv_ad_area;
      TextView tvAdArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAdArea == null) {
        break missingId;
      }

      // Declared as AlmaraiBoldTextView, so the XML element with id tvAlbumsTip must be that
      // custom class or a subclass of it; a plain TextView under this id fails the cast.
      id = R.id.tvAlbumsTip;
      AlmaraiBoldTextView tvAlbumsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumsTip == null) {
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

      // The four tv_no_... text views are required like the rest; whether they are visible is not
      // decided here.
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

      // Last plain lookup before the second nested binding; once it passes, the only remaining
      // check is for v_reload.
      id = R.id.tv_yellow_cards;
      TextView tvYellowCards = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowCards == null) {
        break missingId;
      }

      // Like mercato_transfer_component, this is the root of an included layout and is looked up
      // as a plain View before being wrapped.
      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // Only the binding built from vReload is kept and passed to the constructor, so the field
      // type is CustomReloadBinding rather than View.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // Reached only after every lookup succeeds. The cast requires the root itself to be a
      // NestedScrollView; it is checked last, after all child lookups have passed. Arguments
      // follow the constructor's parameter order one for one.
      return new FragmentRegularChampionshipOverviewBinding((NestedScrollView) rootView, adView,
          groupsIndicator, groupsPager, groupsPagerLay, indicator, indicatorAlbums,
          indicatorMatches, indicatorVideos, ivAlbumsMore, ivMoreMatches, ivMoreNews,
          ivMoreRoundsStandings, ivMoreScorers, ivMoreStandings, ivMoreTeams, ivMoreVideos,
          layoutReels, linearCoSponsor, linearCoSponsorVideos, lvStatistics, matchesHeaderLayout,
          matchesPager, matchesPagerLay, binding_mercatoTransferComponent, pgProgress,
          rankHeaderLayout, rlAlbumsTip, rlNewsTip, rlVideosTip, roundsHeaderLayout,
          rvTeamAchievements, rvTeamScorers, rvTeams, scorersHeaderLayout, scorersRelative,
          standingRoundsRelative, standingWeeksRelative, teamsHeaderLayout, teamsRelative,
          topAlbumsPager, topAlbumsPagerLay, topNewsPager, topNewsPagerLay, topVideosPager,
          topVideosPagerLay, tvAdArea, tvAlbumsTip, tvGoals, tvMatches, tvNewsTip, tvNoAchievements,
          tvNoRoundsStanding, tvNoScorers, tvNoTeams, tvPlayedMatches, tvRank, tvRankRounds,
          tvRedCards, tvScorers, tvTeams, tvVideosTip, tvYellowCards, binding_vReload);
    }
    // Reached only by a break, with id holding the first missing id. getResourceName turns the
    // integer into the package:type/entry form, for example a name ending in id/tv_goals, so the
    // message names the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partially built binding; the exception carries the
    // readable id name, which points to the layout element that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
