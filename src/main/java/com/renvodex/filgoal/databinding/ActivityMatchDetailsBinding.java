/*
 * Holds typed references to the views of the match details layout, so callers need no id lookups.
 * inflate builds the view tree, and bind finds each required child by id and wraps the included
 * toolbar and reload layouts in their own bindings. Construction only goes through bind, which
 * fails with the name of the first view it cannot find.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.MatchCenterHeader;

public final class ActivityMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fbComments;

  @NonNull
  public final FloatingActionButton fbRefresh;

  @NonNull
  public final FloatingActionMenu fmOptions;

  /**
   * A binding for the included toolbar layout rather than a single view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final MatchCenterHeader matchCenterHeader;

  @NonNull
  public final ProgressBar progressBarTabs;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomReloadBinding vReload;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMatchDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fbComments,
      @NonNull FloatingActionButton fbRefresh,
      @NonNull FloatingActionMenu fmOptions,
      @NonNull CustomToolbarBinding inToolbar,
      @NonNull MatchCenterHeader matchCenterHeader,
      @NonNull ProgressBar progressBarTabs,
      @NonNull TabLayout tabLayout,
      @NonNull CustomReloadBinding vReload,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.fbComments = fbComments;
    this.fbRefresh = fbRefresh;
    this.fmOptions = fmOptions;
    this.inToolbar = inToolbar;
    this.matchCenterHeader = matchCenterHeader;
    this.progressBarTabs = progressBarTabs;
    this.tabLayout = tabLayout;
    this.vReload = vReload;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_match_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a break leaves this block, id names the view that was
    // missing.
    missingId: {
      id = R.id.fb_comments;
      FloatingActionButton fbComments = ViewBindings.findChildViewById(rootView, id);
      if (fbComments == null) {
        break missingId;
      }

      id = R.id.fb_refresh;
      FloatingActionButton fbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fbRefresh == null) {
        break missingId;
      }

      id = R.id.fm_options;
      // The lookups run in a fixed order, which decides which view is reported when several are
      // absent.
      FloatingActionMenu fmOptions = ViewBindings.findChildViewById(rootView, id);
      if (fmOptions == null) {
        break missingId;
      }

      id = R.id.in_toolbar;
      // The include is found as a plain View and then bound with its own layout's binding, which
      // checks that layout's views in turn.
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.match_center_header;
      MatchCenterHeader matchCenterHeader = ViewBindings.findChildViewById(rootView, id);
      if (matchCenterHeader == null) {
        break missingId;
      }

      id = R.id.progressBar_tabs;
      ProgressBar progressBarTabs = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTabs == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast, so it must be a CoordinatorLayout.
      return new ActivityMatchDetailsBinding((CoordinatorLayout) rootView, fbComments, fbRefresh, fmOptions, binding_inToolbar, matchCenterHeader, progressBarTabs, tabLayout, binding_vReload, viewpager);
    }
    // For example, a layout without fb_refresh fails here with a message ending in id/fb_refresh,
    // in the package:type/entry form that getResourceName gives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
