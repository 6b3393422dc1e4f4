/*
 * Holds typed references to the views of the activity_sections_groups layout so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * then hands its root to bind, or from bind on a view tree that already exists. bind finds eight
 * required children by id and wraps the included toolbar and bottom navigation in their own
 * binding classes. It throws on the first child that is absent. Every field is final and set once
 * in the private constructor.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;

public final class ActivitySectionsGroupsBinding implements ViewBinding {

  /**
   * Kept private and reached through getRoot; it is the same object that was passed to bind, cast
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding of the included toolbar layout rather than the raw view, so the toolbar's
   * inner views are reached through that object's fields.
   */
  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final RecyclerView rvTopSections;

  @NonNull
  public final RelativeLayout topChampsHeaderLayout;

  @NonNull
  public final AlmaraiBoldTextView tvTopSections;

  @NonNull
  public final AlmaraiRegularTextView tvTopSectionsCount;

  private ActivitySectionsGroupsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomToolbarBinding inToolbar, @NonNull ProgressBar loadingProgress,
      @NonNull AppBottomNavigationBinding navigationLayout, @NonNull RecyclerView rvSections,
      @NonNull RecyclerView rvTopSections, @NonNull RelativeLayout topChampsHeaderLayout,
      @NonNull AlmaraiBoldTextView tvTopSections,
      @NonNull AlmaraiRegularTextView tvTopSectionsCount) {
    this.rootView = rootView;
    this.inToolbar = inToolbar;
    this.loadingProgress = loadingProgress;
    this.navigationLayout = navigationLayout;
    this.rvSections = rvSections;
    this.rvTopSections = rvTopSections;
    this.topChampsHeaderLayout = topChampsHeaderLayout;
    this.tvTopSections = tvTopSections;
    this.tvTopSectionsCount = tvTopSectionsCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionsGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, and the root is added by hand
   * afterwards. This way bind receives the layout's own root and not the parent that inflate would
   * return when attaching, while parent still supplies layout params during inflation. Passing
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySectionsGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sections_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id is set before each one, so the exception names the first
   * view that is absent. Example: if both rvTopSections and tvTopSections are absent, the message
   * names rvTopSections, because it is checked first.
   */
  @NonNull
  public static ActivitySectionsGroupsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // CustomToolbarBinding.bind resolves the toolbar's inner views, not this method.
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

      id = R.id.rvSections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.rvTopSections;
      RecyclerView rvTopSections = ViewBindings.findChildViewById(rootView, id);
      if (rvTopSections == null) {
        break missingId;
      }

      id = R.id.topChampsHeaderLayout;
      RelativeLayout topChampsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (topChampsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tvTopSections;
      AlmaraiBoldTextView tvTopSections = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSections == null) {
        break missingId;
      }

      id = R.id.tvTopSectionsCount;
      AlmaraiRegularTextView tvTopSectionsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSectionsCount == null) {
        break missingId;
      }

      // This cast requires the layout root to be a CoordinatorLayout; a root of any other type
      // throws ClassCastException here, even when every child was found.
      return new ActivitySectionsGroupsBinding((CoordinatorLayout) rootView, binding_inToolbar,
          loadingProgress, binding_navigationLayout, rvSections, rvTopSections,
          topChampsHeaderLayout, tvTopSections, tvTopSectionsCount);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
