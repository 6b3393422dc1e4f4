/*
 * Binds the championship profile screen to typed fields. Its root is a CoordinatorLayout with a
 * collapsing app bar, tabs, a ViewPager, progress and reload views, and a bottom navigation.
 * Instances come only from bind, called either by inflate on a freshly built tree or directly on
 * an existing one. bind resolves seventeen children in a fixed order and converts the two included
 * layouts into nested bindings. It then passes everything to the private constructor, so every
 * field is filled from a successful lookup.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.R;

public final class ActivityChampionshipProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields are public final and set once in the constructor, so callers read views directly and
   * cannot swap them after binding.
   */
  @NonNull
  public final LinearLayout adViewExpandedDfp;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout collapsedTeamLinear;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBackArrowCollapsed;

  @NonNull
  public final ImageView ivChampCollapsed;

  @NonNull
  public final ShapeableImageView ivChampProfileCollapsed;

  @NonNull
  public final ImageView ivFavoriteCollapsed;

  @NonNull
  public final ImageView ivShareCollapsed;

  /**
   * Holds a nested binding for the included bottom navigation rather than its raw root view.
   */
  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ImageView sponsor;

  @NonNull
  public final TextView tvChampCollapsed;

  /**
   * Likewise a nested binding, built from the included reload layout.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to create an instance. Several parameters share the ImageView
   * type, so a swapped argument would still compile but wire the wrong view. Argument order in
   * bind's final call must therefore match this parameter list exactly.
   */
  private ActivityChampionshipProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout adViewExpandedDfp, @NonNull AppBarLayout appbar,
      @NonNull CardView cardView, @NonNull RelativeLayout collapsedTeamLinear,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivBackArrowCollapsed,
      @NonNull ImageView ivChampCollapsed, @NonNull ShapeableImageView ivChampProfileCollapsed,
      @NonNull ImageView ivFavoriteCollapsed, @NonNull ImageView ivShareCollapsed,
      @NonNull AppBottomNavigationBinding navigationLayout, @NonNull ProgressBar pgProgress,
      @NonNull TabLayout slidingTabs, @NonNull ImageView sponsor,
      @NonNull TextView tvChampCollapsed, @NonNull CustomReloadBinding vReload,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adViewExpandedDfp = adViewExpandedDfp;
    this.appbar = appbar;
    this.cardView = cardView;
    this.collapsedTeamLinear = collapsedTeamLinear;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBackArrowCollapsed = ivBackArrowCollapsed;
    this.ivChampCollapsed = ivChampCollapsed;
    this.ivChampProfileCollapsed = ivChampProfileCollapsed;
    this.ivFavoriteCollapsed = ivFavoriteCollapsed;
    this.ivShareCollapsed = ivShareCollapsed;
    this.navigationLayout = navigationLayout;
    this.pgProgress = pgProgress;
    this.slidingTabs = slidingTabs;
    this.sponsor = sponsor;
    this.tvChampCollapsed = tvChampCollapsed;
    this.vReload = vReload;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChampionshipProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attachment happens below, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_championship_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChampionshipProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's XML layout parameters are not applied, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChampionshipProfileBinding bind(@NonNull View rootView) {
    // id holds whichever resource was looked up last. When a lookup fails and the block is left by
    // break, id names the missing view.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first null. For example, if appbar and
      // card_view were both missing, only appbar would be reported.
      id = R.id.ad_view_expanded_dfp;
      LinearLayout adViewExpandedDfp = ViewBindings.findChildViewById(rootView, id);
      if (adViewExpandedDfp == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.collapsedTeamLinear;
      RelativeLayout collapsedTeamLinear = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTeamLinear == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow_collapsed;
      ImageView ivBackArrowCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrowCollapsed == null) {
        break missingId;
      }

      id = R.id.iv_champ_collapsed;
      ImageView ivChampCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivChampCollapsed == null) {
        break missingId;
      }

      // The value is assigned to a ShapeableImageView, so a view with this id of another type
      // fails with ClassCastException at the assignment rather than returning null.
      id = R.id.iv_champ_profile_collapsed;
      ShapeableImageView ivChampProfileCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivChampProfileCollapsed == null) {
        break missingId;
      }

      id = R.id.iv_favorite_collapsed;
      ImageView ivFavoriteCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteCollapsed == null) {
        break missingId;
      }

      id = R.id.iv_share_collapsed;
      ImageView ivShareCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCollapsed == null) {
        break missingId;
      }

      // Included layouts are found as plain Views first, then wrapped. The nested bind runs
      // immediately, before the remaining lookups.
      id = R.id.navigationLayout;
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      AppBottomNavigationBinding binding_navigationLayout = AppBottomNavigationBinding.bind(navigationLayout);

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.sponsor;
      ImageView sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.tv_champ_collapsed;
      TextView tvChampCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvChampCollapsed == null) {
        break missingId;
      }

      // Same pattern for the reload include: the found view becomes the root passed to
      // CustomReloadBinding.bind.
      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a CoordinatorLayout.
      return new ActivityChampionshipProfileBinding((CoordinatorLayout) rootView,
          adViewExpandedDfp, appbar, cardView, collapsedTeamLinear, collapsingToolbar,
          ivBackArrowCollapsed, ivChampCollapsed, ivChampProfileCollapsed, ivFavoriteCollapsed,
          ivShareCollapsed, binding_navigationLayout, pgProgress, slidingTabs, sponsor,
          tvChampCollapsed, binding_vReload, viewpager);
    }
    // getResourceName yields the full package:type/entry name of the failed id, which becomes the
    // suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
