/*
 * Binds the activity_match_details_old layout to typed fields: a CoordinatorLayout root holding an
 * app bar, tabs, a view pager, a header, floating buttons and two included layouts. Callers either
 * go through inflate, which builds the views and hands the root to bind, or call bind directly on
 * a root that is already inflated. bind looks up each required child by id, wraps the two included
 * layouts in their own bindings and passes everything to the private constructor. A missing child
 * aborts with a NullPointerException naming its id, so a built instance has every field set.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.MatchCenterHeader;

public final class ActivityMatchDetailsOldBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fbComments;

  @NonNull
  public final FloatingActionButton fbRefresh;

  @NonNull
  public final FloatingActionMenu fmOptions;

  /**
   * Holds the binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final CustomToolbarBinding inToolbar;

  /**
   * Points at the same CoordinatorLayout as rootView; bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final MatchCenterHeader matchCenterHeader;

  @NonNull
  public final ProgressBar progressBarTabs;

  @NonNull
  public final ImageView sponsor;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Like inToolbar, this is a binding built from the included reload view.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityMatchDetailsOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fbComments, @NonNull FloatingActionButton fbRefresh,
      @NonNull FloatingActionMenu fmOptions, @NonNull CustomToolbarBinding inToolbar,
      @NonNull CoordinatorLayout mainContent, @NonNull MatchCenterHeader matchCenterHeader,
      @NonNull ProgressBar progressBarTabs, @NonNull ImageView sponsor,
      @NonNull TabLayout tabLayout, @NonNull CustomReloadBinding vReload,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fbComments = fbComments;
    this.fbRefresh = fbRefresh;
    this.fmOptions = fmOptions;
    this.inToolbar = inToolbar;
    this.mainContent = mainContent;
    this.matchCenterHeader = matchCenterHeader;
    this.progressBarTabs = progressBarTabs;
    this.sponsor = sponsor;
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
  public static ActivityMatchDetailsOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no layout params
    // derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the parent's type without attaching. Attaching is then done explicitly, so the root passed
    // to bind is always the layout's own root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_match_details_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailsOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in declaration order and stop at the first missing view. For example, if appbar
    // is found but collapsing_toolbar is not, id still holds R.id.collapsing_toolbar when the
    // block is left, and that is the name reported.
    missingId: {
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
      FloatingActionMenu fmOptions = ViewBindings.findChildViewById(rootView, id);
      if (fmOptions == null) {
        break missingId;
      }

      id = R.id.in_toolbar;
      // The included layout is fetched as a plain View and only then handed to
      // CustomToolbarBinding.bind, so the null check comes before the nested bind.
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      // The root itself serves as mainContent, and findChildViewById searches only below the root,
      // so the root is cast rather than looked up; a root that is not a CoordinatorLayout fails
      // here with ClassCastException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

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

      id = R.id.sponsor;
      ImageView sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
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
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new ActivityMatchDetailsOldBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, fbComments, fbRefresh, fmOptions, binding_inToolbar, mainContent,
          matchCenterHeader, progressBarTabs, sponsor, tabLayout, binding_vReload, viewpager);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
