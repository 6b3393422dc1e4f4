/*
 * Binds the activity_matches_picker layout, which has a CoordinatorLayout root, to typed fields.
 * bind checks five ids in order. The toolbar, bottom navigation and reload entries are included
 * layouts, so each is found as a plain View and wrapped in its own binding class, while the
 * progress bar and RecyclerView are stored directly. The first missing id aborts bind with an
 * exception naming it.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityMatchesPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested bindings: this field and navigationLayout hold binding objects for included layouts,
   * not the views themselves.
   */
  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final CustomReloadBinding vReload;

  private ActivityMatchesPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomToolbarBinding inToolbar,
      @NonNull AppBottomNavigationBinding navigationLayout, @NonNull ProgressBar progressBar1,
      @NonNull RecyclerView rvMatches, @NonNull CustomReloadBinding vReload) {
    // Only bind reaches this constructor, after every lookup has passed its null check.
    this.rootView = rootView;
    this.inToolbar = inToolbar;
    this.navigationLayout = navigationLayout;
    this.progressBar1 = progressBar1;
    this.rvMatches = rvMatches;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_matches_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchesPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and lands on the throw, with id holding the last id
    // tried; for example, a missing rv_matches leaves id equal to R.id.rv_matches.
    missingId: {
      id = R.id.in_toolbar;
      // Found as a View rather than its layout type because it is the root of an included layout;
      // CustomToolbarBinding.bind then resolves its contents.
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.navigationLayout;
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      AppBottomNavigationBinding binding_navigationLayout = AppBottomNavigationBinding.bind(navigationLayout);

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rv_matches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The cast to CoordinatorLayout happens only after all five lookups succeed; a root of
      // another type throws ClassCastException here.
      return new ActivityMatchesPickerBinding((CoordinatorLayout) rootView, binding_inToolbar,
          binding_navigationLayout, progressBar1, rvMatches, binding_vReload);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
