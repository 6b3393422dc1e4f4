/*
 * Holds typed references to the views of the home fragment layout, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * resolves every required child by id in a fixed order and passes the results to the private
 * constructor. Seven included sub-layouts, of five binding types, are exposed as their own binding
 * objects rather than as plain views. Binding is all-or-nothing: the first id that cannot be found
 * aborts with an exception naming it, so no partly filled instance is ever returned.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.IconPageIndicator;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the constructor, so an instance keeps pointing at the same views for its whole
 * life.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind assigns it and homeLayout from the same cast of the root view, so
   * the two fields hold one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout2;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout adView2;

  @NonNull
  public final LinearLayout adViewSmallDfp;

  @NonNull
  public final AppCompatButton btnMoreProArticles;

  /**
   * header, headerChamps and headerReels share the RowListHeaderBinding type but wrap three
   * distinct included views, each bound separately in bind.
   */
  @NonNull
  public final RowListHeaderBinding header;

  @NonNull
  public final RowListHeaderBinding headerChamps;

  @NonNull
  public final RowListHeaderBinding headerReels;

  @NonNull
  public final LinearLayout homeContentLinear;

  /**
   * Not looked up by id like the other views: bind takes it straight from the root, so it is the
   * same view as getRoot().
   */
  @NonNull
  public final RelativeLayout homeLayout;

  /**
   * A nested binding for an included layout; its own views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final NewCustomToolbarBinding idCustomToolbar;

  @NonNull
  public final CirclePageIndicator ilProIndicator;

  @NonNull
  public final IconPageIndicator indicator;

  @NonNull
  public final IconPageIndicator indicatorMatches;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final ImageView ivCollapsedImage;

  @NonNull
  public final ImageView ivExpandedImage;

  @NonNull
  public final ImageView ivMoreMatches;

  @NonNull
  public final ImageView ivNextProArticle;

  @NonNull
  public final ImageView ivPreviousProArticle;

  @NonNull
  public final ImageView ivSecondAdspotSponsor;

  @NonNull
  public final LinearLayout layoutFacebookFeeds;

  @NonNull
  public final LinearLayout layoutReels;

  @NonNull
  public final LinearLayout linearTagSponsor;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final HeaderHomeBinding lvHeader;

  @NonNull
  public final LinearLayout lvTopAdView;

  @NonNull
  public final RelativeLayout matchesHeaderLayout;

  @NonNull
  public final LoopViewPager matchesPager;

  @NonNull
  public final RelativeLayout matchesPagerLay;

  @NonNull
  public final LoopViewPager pgProNewsPager;

  @NonNull
  public final FrameLayout relativeTemplateLayout;

  @NonNull
  public final RelativeLayout rlPolls;

  @NonNull
  public final LinearLayout rlProPagerLay;

  @NonNull
  public final RecyclerView rvChamps;

  @NonNull
  public final RecyclerView rvFacebookFeeds;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final RecyclerView rvReels;

  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final NestedScrollView scvHome;

  @NonNull
  public final ImageView sectionBannar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LoopViewPager topNewsPager;

  @NonNull
  public final RelativeLayout topNewsPagerLay;

  @NonNull
  public final LinearLayout topSponsorLayout;

  @NonNull
  public final TextView tvAdArea;

  @NonNull
  public final TextView tvAdArea2;

  @NonNull
  public final AlmaraiBoldTextView tvMatches;

  @NonNull
  public final TextView tvProMessage;

  @NonNull
  public final CustomReloadBinding vReload;

  @NonNull
  public final ViewSpecialSectionBannerBinding vSpecialBanner;

  @NonNull
  public final WebView wvPolls;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate.
   * Arguments are positional and many share a type, such as the LinearLayout pairs and the five
   * RecyclerViews, so swapping two of them at the call site would still compile and silently bind
   * the wrong views.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout2,
      @NonNull LinearLayout adView, @NonNull LinearLayout adView2,
      @NonNull LinearLayout adViewSmallDfp, @NonNull AppCompatButton btnMoreProArticles,
      @NonNull RowListHeaderBinding header, @NonNull RowListHeaderBinding headerChamps,
      @NonNull RowListHeaderBinding headerReels, @NonNull LinearLayout homeContentLinear,
      @NonNull RelativeLayout homeLayout, @NonNull NewCustomToolbarBinding idCustomToolbar,
      @NonNull CirclePageIndicator ilProIndicator, @NonNull IconPageIndicator indicator,
      @NonNull IconPageIndicator indicatorMatches, @NonNull ImageView ivArrowIcon,
      @NonNull ImageView ivCollapsedImage, @NonNull ImageView ivExpandedImage,
      @NonNull ImageView ivMoreMatches, @NonNull ImageView ivNextProArticle,
      @NonNull ImageView ivPreviousProArticle, @NonNull ImageView ivSecondAdspotSponsor,
      @NonNull LinearLayout layoutFacebookFeeds, @NonNull LinearLayout layoutReels,
      @NonNull LinearLayout linearTagSponsor, @NonNull ProgressBar loadingProgress,
      @NonNull HeaderHomeBinding lvHeader, @NonNull LinearLayout lvTopAdView,
      @NonNull RelativeLayout matchesHeaderLayout, @NonNull LoopViewPager matchesPager,
      @NonNull RelativeLayout matchesPagerLay, @NonNull LoopViewPager pgProNewsPager,
      @NonNull FrameLayout relativeTemplateLayout, @NonNull RelativeLayout rlPolls,
      @NonNull LinearLayout rlProPagerLay, @NonNull RecyclerView rvChamps,
      @NonNull RecyclerView rvFacebookFeeds, @NonNull RecyclerView rvHome,
      @NonNull RecyclerView rvReels, @NonNull RecyclerView rvTeams,
      @NonNull NestedScrollView scvHome, @NonNull ImageView sectionBannar,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull LoopViewPager topNewsPager,
      @NonNull RelativeLayout topNewsPagerLay, @NonNull LinearLayout topSponsorLayout,
      @NonNull TextView tvAdArea, @NonNull TextView tvAdArea2,
      @NonNull AlmaraiBoldTextView tvMatches, @NonNull TextView tvProMessage,
      @NonNull CustomReloadBinding vReload, @NonNull ViewSpecialSectionBannerBinding vSpecialBanner,
      @NonNull WebView wvPolls) {
    // Each argument is stored as given with no null check, because bind has already rejected any
    // view it could not find before calling here.
    this.rootView = rootView;
    this.adLayout2 = adLayout2;
    this.adView = adView;
    this.adView2 = adView2;
    this.adViewSmallDfp = adViewSmallDfp;
    this.btnMoreProArticles = btnMoreProArticles;
    this.header = header;
    this.headerChamps = headerChamps;
    this.headerReels = headerReels;
    this.homeContentLinear = homeContentLinear;
    this.homeLayout = homeLayout;
    this.idCustomToolbar = idCustomToolbar;
    this.ilProIndicator = ilProIndicator;
    this.indicator = indicator;
    this.indicatorMatches = indicatorMatches;
    this.ivArrowIcon = ivArrowIcon;
    this.ivCollapsedImage = ivCollapsedImage;
    this.ivExpandedImage = ivExpandedImage;
    this.ivMoreMatches = ivMoreMatches;
    this.ivNextProArticle = ivNextProArticle;
    this.ivPreviousProArticle = ivPreviousProArticle;
    this.ivSecondAdspotSponsor = ivSecondAdspotSponsor;
    this.layoutFacebookFeeds = layoutFacebookFeeds;
    this.layoutReels = layoutReels;
    this.linearTagSponsor = linearTagSponsor;
    this.loadingProgress = loadingProgress;
    this.lvHeader = lvHeader;
    this.lvTopAdView = lvTopAdView;
    this.matchesHeaderLayout = matchesHeaderLayout;
    this.matchesPager = matchesPager;
    this.matchesPagerLay = matchesPagerLay;
    this.pgProNewsPager = pgProNewsPager;
    this.relativeTemplateLayout = relativeTemplateLayout;
    this.rlPolls = rlPolls;
    this.rlProPagerLay = rlProPagerLay;
    this.rvChamps = rvChamps;
    this.rvFacebookFeeds = rvFacebookFeeds;
    this.rvHome = rvHome;
    this.rvReels = rvReels;
    this.rvTeams = rvTeams;
    this.scvHome = scvHome;
    this.sectionBannar = sectionBannar;
    this.swipeContainer = swipeContainer;
    this.topNewsPager = topNewsPager;
    this.topNewsPagerLay = topNewsPagerLay;
    this.topSponsorLayout = topSponsorLayout;
    this.tvAdArea = tvAdArea;
    this.tvAdArea2 = tvAdArea2;
    this.tvMatches = tvMatches;
    this.tvProMessage = tvProMessage;
    this.vReload = vReload;
    this.vSpecialBanner = vSpecialBanner;
    this.wvPolls = wvPolls;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view this binding was built from, whether it came from inflate or was passed to
    // bind.
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's root element are not turned into
   * layout parameters, since LayoutInflater needs a parent to build them; the caller must attach
   * the root and supply parameters itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater even when attaching, because with true it returns the
    // parent rather than the inflated view, and bind would then search and cast the wrong root. A
    // non-null parent still lets the root's layout parameters be built.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise the addView
    // call below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a RelativeLayout that contains every id listed below; on success the
   * returned binding wraps exactly that view without copying anything.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found and can be read after the block.
    int id;
    // A labeled block used as an early exit: each failed lookup breaks out to the error path after
    // the block, and the only normal way out is the return at the end of the block. The label and
    // the String declared after the block share a name but live in separate namespaces.
    missingId: {
      id = R.id.ad_layout2;
      // findChildViewById searches the descendants of the root, not the root itself. The result
      // type is taken from the variable, so a view that has the right id but an unexpected class
      // fails with a ClassCastException at this assignment instead of being reported as missing.
      RelativeLayout adLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (adLayout2 == null) {
        break missingId;
      }
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      id = R.id.ad_view2;
      LinearLayout adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }
      id = R.id.ad_view_small_dfp;
      LinearLayout adViewSmallDfp = ViewBindings.findChildViewById(rootView, id);
      if (adViewSmallDfp == null) {
        break missingId;
      }
      id = R.id.btn_more_pro_articles;
      AppCompatButton btnMoreProArticles = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreProArticles == null) {
        break missingId;
      }
      id = R.id.header;
      // Included layouts are first found as plain View, then wrapped in their own binding below,
      // once the null check has passed.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw for an id of its
      // own, before any later lookup in this method runs.
      RowListHeaderBinding binding_header = RowListHeaderBinding.bind(header);
      id = R.id.headerChamps;
      View headerChamps = ViewBindings.findChildViewById(rootView, id);
      if (headerChamps == null) {
        break missingId;
      }
      RowListHeaderBinding binding_headerChamps = RowListHeaderBinding.bind(headerChamps);
      id = R.id.header_reels;
      View headerReels = ViewBindings.findChildViewById(rootView, id);
      if (headerReels == null) {
        break missingId;
      }
      RowListHeaderBinding binding_headerReels = RowListHeaderBinding.bind(headerReels);
      id = R.id.homeContentLinear;
      LinearLayout homeContentLinear = ViewBindings.findChildViewById(rootView, id);
      if (homeContentLinear == null) {
        break missingId;
      }
      // The root must be a RelativeLayout or this cast throws a ClassCastException. It runs only
      // after the first nine lookups succeed, so a root with a missing early view is reported as a
      // missing id rather than as a bad cast.
      RelativeLayout homeLayout = (RelativeLayout) rootView;
      id = R.id.id_custom_toolbar;
      View idCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idCustomToolbar == null) {
        break missingId;
      }
      NewCustomToolbarBinding binding_idCustomToolbar = NewCustomToolbarBinding.bind(idCustomToolbar);
      id = R.id.il_pro_indicator;
      CirclePageIndicator ilProIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ilProIndicator == null) {
        break missingId;
      }
      id = R.id.indicator;
      IconPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.indicatorMatches;
      IconPageIndicator indicatorMatches = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMatches == null) {
        break missingId;
      }
      id = R.id.ivArrowIcon;
      ImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }
      id = R.id.ivCollapsedImage;
      ImageView ivCollapsedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsedImage == null) {
        break missingId;
      }
      id = R.id.ivExpandedImage;
      ImageView ivExpandedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedImage == null) {
        break missingId;
      }
      id = R.id.ivMoreMatches;
      ImageView ivMoreMatches = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMatches == null) {
        break missingId;
      }
      id = R.id.iv_next_pro_article;
      ImageView ivNextProArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivNextProArticle == null) {
        break missingId;
      }
      id = R.id.iv_previous_pro_article;
      ImageView ivPreviousProArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousProArticle == null) {
        break missingId;
      }
      id = R.id.iv_second_adspot_sponsor;
      ImageView ivSecondAdspotSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondAdspotSponsor == null) {
        break missingId;
      }
      id = R.id.layout_facebook_feeds;
      LinearLayout layoutFacebookFeeds = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebookFeeds == null) {
        break missingId;
      }
      id = R.id.layout_reels;
      LinearLayout layoutReels = ViewBindings.findChildViewById(rootView, id);
      if (layoutReels == null) {
        break missingId;
      }
      id = R.id.linearTagSponsor;
      LinearLayout linearTagSponsor = ViewBindings.findChildViewById(rootView, id);
      if (linearTagSponsor == null) {
        break missingId;
      }
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }
      // Another included layout found by id, with a different binding type from the three list
      // headers above.
      id = R.id.lv_header;
      View lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }
      // As with the other nested bindings, a failure inside HeaderHomeBinding.bind surfaces from
      // here with that layout's own missing id.
      HeaderHomeBinding binding_lvHeader = HeaderHomeBinding.bind(lvHeader);
      id = R.id.lv_top_ad_view;
      LinearLayout lvTopAdView = ViewBindings.findChildViewById(rootView, id);
      if (lvTopAdView == null) {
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
      id = R.id.pg_pro_news_pager;
      LoopViewPager pgProNewsPager = ViewBindings.findChildViewById(rootView, id);
      if (pgProNewsPager == null) {
        break missingId;
      }
      id = R.id.relativeTemplateLayout;
      FrameLayout relativeTemplateLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeTemplateLayout == null) {
        break missingId;
      }
      id = R.id.rl_polls;
      RelativeLayout rlPolls = ViewBindings.findChildViewById(rootView, id);
      if (rlPolls == null) {
        break missingId;
      }
      id = R.id.rl_pro_pager_lay;
      LinearLayout rlProPagerLay = ViewBindings.findChildViewById(rootView, id);
      if (rlProPagerLay == null) {
        break missingId;
      }
      id = R.id.rv_champs;
      RecyclerView rvChamps = ViewBindings.findChildViewById(rootView, id);
      if (rvChamps == null) {
        break missingId;
      }
      id = R.id.rv_facebook_feeds;
      RecyclerView rvFacebookFeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvFacebookFeeds == null) {
        break missingId;
      }
      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }
      id = R.id.rv_reels;
      RecyclerView rvReels = ViewBindings.findChildViewById(rootView, id);
      if (rvReels == null) {
        break missingId;
      }
      id = R.id.rv_teams;
      RecyclerView rvTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvTeams == null) {
        break missingId;
      }
      id = R.id.scv_home;
      NestedScrollView scvHome = ViewBindings.findChildViewById(rootView, id);
      if (scvHome == null) {
        break missingId;
      }
      id = R.id.section_bannar;
      ImageView sectionBannar = ViewBindings.findChildViewById(rootView, id);
      if (sectionBannar == null) {
        break missingId;
      }
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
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
      id = R.id.topSponsorLayout;
      LinearLayout topSponsorLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSponsorLayout == null) {
        break missingId;
      }
      id = R.id.tv_ad_area;
      TextView tvAdArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAdArea == null) {
        break missingId;
      }
      id = R.id.tv_ad_area2;
      TextView tvAdArea2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdArea2 == null) {
        break missingId;
      }
      id = R.id.tvMatches;
      AlmaraiBoldTextView tvMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvMatches == null) {
        break missingId;
      }
      id = R.id.tv_pro_message;
      TextView tvProMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProMessage == null) {
        break missingId;
      }
      // The remaining two included layouts are checked and bound in the same way, the reload view
      // first and the special banner second.
      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);
      id = R.id.v_special_banner;
      View vSpecialBanner = ViewBindings.findChildViewById(rootView, id);
      if (vSpecialBanner == null) {
        break missingId;
      }
      ViewSpecialSectionBannerBinding binding_vSpecialBanner = ViewSpecialSectionBannerBinding.bind(vSpecialBanner);
      id = R.id.wv_polls;
      // The last required view; reaching the return means all of the lookups and the five kinds of
      // nested binding succeeded.
      WebView wvPolls = ViewBindings.findChildViewById(rootView, id);
      if (wvPolls == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The root is cast
      // a second time here for the rootView field, giving the same object that was stored in
      // homeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, adLayout2, adView, adView2,
          adViewSmallDfp, btnMoreProArticles, binding_header, binding_headerChamps,
          binding_headerReels, homeContentLinear, homeLayout, binding_idCustomToolbar, ilProIndicator,
          indicator, indicatorMatches, ivArrowIcon, ivCollapsedImage, ivExpandedImage, ivMoreMatches,
          ivNextProArticle, ivPreviousProArticle, ivSecondAdspotSponsor, layoutFacebookFeeds,
          layoutReels, linearTagSponsor, loadingProgress, binding_lvHeader, lvTopAdView,
          matchesHeaderLayout, matchesPager, matchesPagerLay, pgProNewsPager, relativeTemplateLayout,
          rlPolls, rlProPagerLay, rvChamps, rvFacebookFeeds, rvHome, rvReels, rvTeams, scvHome,
          sectionBannar, swipeContainer, topNewsPager, topNewsPagerLay, topSponsorLayout, tvAdArea,
          tvAdArea2, tvMatches, tvProMessage, binding_vReload, binding_vSpecialBanner, wvPolls);
    }
    // Reached only through a break, with id still holding the failed lookup. The order of checks
    // decides what is reported: if both ad_view and wv_polls are absent, the message names ad_view
    // because it is checked first. getResourceName gives the package:type/entry form, such as
    // com.renvodex.filgoal:id/ad_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind and of both
    // inflate methods, so callers never have to check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
