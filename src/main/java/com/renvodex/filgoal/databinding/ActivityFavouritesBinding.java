/*
 * Gathers the views of the favourites layout into one object with fifteen public typed references
 * plus the root, so callers don't search the hierarchy again. inflate inflates the layout,
 * optionally attaches it to a parent, and always finishes in bind. bind resolves each view in
 * declaration order, wraps the included title layout in its own binding, and builds the instance
 * only when every lookup succeeds. The first missing view stops the process with a
 * NullPointerException that names its id. The object keeps no state beyond these references.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvodex.filgoal.R;

/**
 * All fields are final and assigned only in the private constructor, so a caller never sees a
 * partly bound instance.
 */
public final class ActivityFavouritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarHead;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView backButtonSearch;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FrameLayout containerHeaderCircles;

  @NonNull
  public final FrameLayout dashboardContent;

  /**
   * An included layout held as its own binding, not as a plain view.
   */
  @NonNull
  public final ItemFavTitleBinding favouriteLayout;

  @NonNull
  public final CoordinatorLayout header;

  @NonNull
  public final ImageView navHeaderIV;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvFavs;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatButton skipBtn;

  /**
   * Reachable only from bind, so each argument has already been found and checked.
   */
  private ActivityFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarHead, @NonNull ImageView backBtn,
      @NonNull ImageView backButtonSearch, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull FrameLayout containerHeaderCircles, @NonNull FrameLayout dashboardContent,
      @NonNull ItemFavTitleBinding favouriteLayout, @NonNull CoordinatorLayout header,
      @NonNull ImageView navHeaderIV, @NonNull AppCompatButton nextBtn,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvFavs,
      @NonNull ConstraintLayout searchContainer, @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatButton skipBtn) {
    this.rootView = rootView;
    this.appBarHead = appBarHead;
    this.backBtn = backBtn;
    this.backButtonSearch = backButtonSearch;
    this.collapseToolbar = collapseToolbar;
    this.containerHeaderCircles = containerHeaderCircles;
    this.dashboardContent = dashboardContent;
    this.favouriteLayout = favouriteLayout;
    this.header = header;
    this.navHeaderIV = navHeaderIV;
    this.nextBtn = nextBtn;
    this.progressbar = progressbar;
    this.rvFavs = rvFavs;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root therefore gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind searches the right hierarchy.
    // Attachment is done by hand just below.
    View root = inflater.inflate(R.layout.activity_favourites, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouritesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // set to the lookup that failed. For example, if rvFavs is missing, the lookups from
    // app_bar_head through progressbar succeed, the nested title binding has already been built,
    // and the error names rvFavs.
    missingId: {
      id = R.id.app_bar_head;
      // The result's type is inferred from the variable, so a view found under this id but of
      // another class throws ClassCastException here, not the missing-view error.
      AppBarLayout appBarHead = ViewBindings.findChildViewById(rootView, id);
      if (appBarHead == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backButtonSearch;
      ImageView backButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSearch == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.container_header_circles;
      FrameLayout containerHeaderCircles = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderCircles == null) {
        break missingId;
      }

      id = R.id.dashboard_content;
      FrameLayout dashboardContent = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContent == null) {
        break missingId;
      }

      id = R.id.favouriteLayout;
      View favouriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a view missing inside the included
      // layout is reported by that class's own check.
      ItemFavTitleBinding binding_favouriteLayout = ItemFavTitleBinding.bind(favouriteLayout);

      id = R.id.header;
      CoordinatorLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.navHeaderIV;
      ImageView navHeaderIV = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderIV == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvFavs;
      RecyclerView rvFavs = ViewBindings.findChildViewById(rootView, id);
      if (rvFavs == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      AppCompatButton skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only when every view was found.
      return new ActivityFavouritesBinding((ConstraintLayout) rootView, appBarHead, backBtn,
          backButtonSearch, collapseToolbar, containerHeaderCircles, dashboardContent,
          binding_favouriteLayout, header, navHeaderIV, nextBtn, progressbar, rvFavs,
          searchContainer, searchEditText, skipBtn);
    }
    // Turns the numeric id into its resource name so the error shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
