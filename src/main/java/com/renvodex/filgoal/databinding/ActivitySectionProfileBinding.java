/*
 * Gives typed access to the views of the section profile screen: a collapsing app bar with back
 * and share icons and a title, a tab strip over a ViewPager, an ad container and an included
 * bottom navigation. inflate creates the tree and defers to bind. bind resolves every child by id,
 * wraps the navigation include in its own binding, and throws on the first missing one. getRoot
 * exposes the CoordinatorLayout that hosts the app bar and the content.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.R;

public final class ActivitySectionProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adViewExpandedDfp;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBackArrowCollapsed;

  @NonNull
  public final ImageView ivShareCollapsed;

  /**
   * This is a nested binding for the included bottom navigation, so its buttons are read through
   * this object.
   */
  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TextView tvSectionCollapsed;

  /**
   * This is the classic androidx ViewPager, unlike the ViewPager2 used on the search screen, so it
   * needs a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private constructor; every reference arrives already looked up and checked by bind.
   */
  private ActivitySectionProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout adViewExpandedDfp,
      @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivBackArrowCollapsed,
      @NonNull ImageView ivShareCollapsed,
      @NonNull AppBottomNavigationBinding navigationLayout,
      @NonNull TabLayout slidingTabs,
      @NonNull TextView tvSectionCollapsed,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adViewExpandedDfp = adViewExpandedDfp;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBackArrowCollapsed = ivBackArrowCollapsed;
    this.ivShareCollapsed = ivShareCollapsed;
    this.navigationLayout = navigationLayout;
    this.slidingTabs = slidingTabs;
    this.tvSectionCollapsed = tvSectionCollapsed;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the new tree stands alone until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below does the attaching, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_section_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed look-up; id tells the handler below
    // which view was missing.
    missingId: {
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

      id = R.id.iv_share_collapsed;
      ImageView ivShareCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCollapsed == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      // Looked up as a plain View because it is an include, then wrapped by the navigation binding
      // on the next line.
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      // The inner binding performs its own look-ups inside the include, and those look-ups can
      // fail on their own.
      AppBottomNavigationBinding binding_navigationLayout = AppBottomNavigationBinding.bind(navigationLayout);

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.tv_section_collapsed;
      TextView tvSectionCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionCollapsed == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All nine children were found; the cast requires the root to be a CoordinatorLayout.
      return new ActivitySectionProfileBinding((CoordinatorLayout) rootView, adViewExpandedDfp, appbar, collapsingToolbar, ivBackArrowCollapsed, ivShareCollapsed, binding_navigationLayout, slidingTabs, tvSectionCollapsed, viewpager);
    }
    // Example: a layout without the appbar id yields a message ending in ":id/appbar", because
    // look-ups run in order and appbar is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
