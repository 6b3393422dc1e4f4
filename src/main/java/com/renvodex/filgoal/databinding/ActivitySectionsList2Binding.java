/*
 * Binds the activity_sections_list2 layout. inflate builds the tree and passes its root to bind,
 * which resolves the toolbar include, the progress bar, the bottom navigation include and one
 * RecyclerView, and throws naming the first id it cannot find. Its fields are a subset of the
 * sections-groups binding's fields, but its rvSections comes from the id rv_sections.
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

public final class ActivitySectionsList2Binding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  @NonNull
  public final RecyclerView rvSections;

  private ActivitySectionsList2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomToolbarBinding inToolbar, @NonNull ProgressBar loadingProgress,
      @NonNull AppBottomNavigationBinding navigationLayout, @NonNull RecyclerView rvSections) {
    this.rootView = rootView;
    this.inToolbar = inToolbar;
    this.loadingProgress = loadingProgress;
    this.navigationLayout = navigationLayout;
    this.rvSections = rvSections;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionsList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned root is the layout's own root. When attachToParent
   * is true, the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySectionsList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sections_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, and id is updated before each lookup. Example: a layout lacking
   * only rv_sections passes the first three checks, and the message reports rv_sections.
   */
  @NonNull
  public static ActivitySectionsList2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      AppBottomNavigationBinding binding_navigationLayout = AppBottomNavigationBinding.bind(navigationLayout);

      // This id is rv_sections, while the sections-groups binding fills its field of the same name
      // from rvSections, so renaming the id in one layout leaves the other untouched.
      id = R.id.rv_sections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivitySectionsList2Binding((CoordinatorLayout) rootView, binding_inToolbar,
          loadingProgress, binding_navigationLayout, rvSections);
    }
    // Runs only after a break; the message carries the resource name of the last id tried, which
    // is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
