/*
 * Gives typed access to the views of the activity_match_details_revamp layout. Both inflate
 * overloads inflate that layout and hand its root to bind. bind looks up each required child by
 * id, wraps the two included sub-layouts in their own binding classes, and passes everything to
 * the private constructor. Every field is set once there and never reassigned, so callers read
 * views directly from the public fields after inflate or bind returns. A missing child stops bind
 * at the first absent id and throws, so it never returns a partly filled binding.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.R;
import com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.MatchCenterHeader;
import com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.MatchCenterHeaderCollapsed;

public final class ActivityMatchDetailsRevampBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; bind casts the received view to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adViewExpandedDfp;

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
   * Holds the ToolbarBackShareBinding built over the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBackShareBinding inToolbarExpanded;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final MatchCenterHeader matchCenterHeader;

  @NonNull
  public final MatchCenterHeaderCollapsed matchCenterHeaderCollapsed;

  @NonNull
  public final ProgressBar progressBarTabs;

  @NonNull
  public final ImageView sponsor;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarCollapsed;

  /**
   * Like inToolbarExpanded, a nested binding, created by CustomReloadBinding.bind over the view
   * found at R.id.v_reload.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * it just stores the references.
   */
  private ActivityMatchDetailsRevampBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewExpandedDfp, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FloatingActionButton fbComments,
      @NonNull FloatingActionButton fbRefresh, @NonNull FloatingActionMenu fmOptions,
      @NonNull ToolbarBackShareBinding inToolbarExpanded, @NonNull CoordinatorLayout mainContent,
      @NonNull MatchCenterHeader matchCenterHeader,
      @NonNull MatchCenterHeaderCollapsed matchCenterHeaderCollapsed,
      @NonNull ProgressBar progressBarTabs, @NonNull ImageView sponsor, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbarCollapsed, @NonNull CustomReloadBinding vReload,
      @NonNull View view, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adViewExpandedDfp = adViewExpandedDfp;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fbComments = fbComments;
    this.fbRefresh = fbRefresh;
    this.fmOptions = fmOptions;
    this.inToolbarExpanded = inToolbarExpanded;
    this.mainContent = mainContent;
    this.matchCenterHeader = matchCenterHeader;
    this.matchCenterHeaderCollapsed = matchCenterHeaderCollapsed;
    this.progressBarTabs = progressBarTabs;
    this.sponsor = sponsor;
    this.tabLayout = tabLayout;
    this.toolbarCollapsed = toolbarCollapsed;
    this.vReload = vReload;
    this.view = view;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view object that bind received, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailsRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below; the
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_match_details_revamp, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailsRevampBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the id that was not found; for example, if appbar is absent, id
    // equals R.id.appbar when the block is left, and the message names that resource.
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

      id = R.id.in_toolbar_expanded;
      // Looked up as a plain View because it is the root of an included layout;
      // ToolbarBackShareBinding.bind then resolves that layout's own children.
      View inToolbarExpanded = ViewBindings.findChildViewById(rootView, id);
      if (inToolbarExpanded == null) {
        break missingId;
      }
      ToolbarBackShareBinding binding_inToolbarExpanded = ToolbarBackShareBinding.bind(inToolbarExpanded);

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.match_center_header;
      MatchCenterHeader matchCenterHeader = ViewBindings.findChildViewById(rootView, id);
      if (matchCenterHeader == null) {
        break missingId;
      }

      id = R.id.match_center_header_collapsed;
      MatchCenterHeaderCollapsed matchCenterHeaderCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (matchCenterHeaderCollapsed == null) {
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

      id = R.id.toolbarCollapsed;
      Toolbar toolbarCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapsed == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast happens here, after the child
      // checks.
      return new ActivityMatchDetailsRevampBinding((LinearLayout) rootView, adViewExpandedDfp,
          appbar, collapsingToolbar, fbComments, fbRefresh, fmOptions, binding_inToolbarExpanded,
          mainContent, matchCenterHeader, matchCenterHeaderCollapsed, progressBarTabs, sponsor,
          tabLayout, toolbarCollapsed, binding_vReload, view, viewpager);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers never receive a null
    // binding from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
