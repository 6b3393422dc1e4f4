/*
 * Wraps the views of the activity_items_listing layout in typed final fields, so callers reach
 * them without repeated lookups. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind on a root that already exists. bind resolves every
 * required child before the private constructor runs, so a returned object never holds a null
 * field. The toolbar and bottom navigation are included sub-layouts, kept as their own binding
 * objects.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityItemsListingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind casts the root to this type instead of searching for a child, so
   * it can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout activityStoriesDetails;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  private ActivityItemsListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityStoriesDetails, @NonNull FrameLayout container,
      @NonNull CustomToolbarBinding inToolbar,
      @NonNull AppBottomNavigationBinding navigationLayout) {
    this.rootView = rootView;
    this.activityStoriesDetails = activityStoriesDetails;
    this.container = container;
    this.inToolbar = inToolbar;
    this.navigationLayout = navigationLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemsListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; attachToParent true with a null parent makes that
    // call throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_items_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemsListingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id always holds the last ID tried, so a break leaves it naming the absent view; e.g. with
    // container found but in_toolbar missing, the exception names in_toolbar.
    missingId: {
      CoordinatorLayout activityStoriesDetails = (CoordinatorLayout) rootView;

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and can throw for one of them before
      // navigationLayout is searched.
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.navigationLayout;
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      AppBottomNavigationBinding binding_navigationLayout = AppBottomNavigationBinding.bind(navigationLayout);

      return new ActivityItemsListingBinding((CoordinatorLayout) rootView,
          activityStoriesDetails, container, binding_inToolbar, binding_navigationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
