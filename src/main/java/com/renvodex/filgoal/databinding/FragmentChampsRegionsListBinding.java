/*
 * Binds the views of the championship regions list layout, which holds a toolbar, a loading
 * indicator, two lists and a header with a title and a count, to typed fields. Both inflate
 * methods inflate fragment_champs_regions_list without attaching it and pass the root to bind.
 * bind resolves each required view by id, wraps the included toolbar in its own binding and
 * creates an instance only when everything is found. Otherwise it throws an exception naming the
 * first missing id.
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

/**
 * bind is the only way to obtain an instance, so all fields are non-null and final once it
 * returns.
 */
public final class FragmentChampsRegionsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field holds a nested binding for the included toolbar, so its children are reached
   * through it and not through this class.
   */
  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * This field and rvTopChampionships are two separate lists, each found under its own id, so an
   * adapter set on one has no effect on the other.
   */
  @NonNull
  public final RecyclerView rvChampsRegions;

  @NonNull
  public final RecyclerView rvTopChampionships;

  @NonNull
  public final RelativeLayout topChampsHeaderLayout;

  @NonNull
  public final AlmaraiBoldTextView tvTopChamps;

  @NonNull
  public final AlmaraiRegularTextView tvTopChampsCount;

  private FragmentChampsRegionsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomToolbarBinding inToolbar, @NonNull ProgressBar loadingProgress,
      @NonNull RecyclerView rvChampsRegions, @NonNull RecyclerView rvTopChampionships,
      @NonNull RelativeLayout topChampsHeaderLayout, @NonNull AlmaraiBoldTextView tvTopChamps,
      @NonNull AlmaraiRegularTextView tvTopChampsCount) {
    this.rootView = rootView;
    this.inToolbar = inToolbar;
    this.loadingProgress = loadingProgress;
    this.rvChampsRegions = rvChampsRegions;
    this.rvTopChampionships = rvTopChampionships;
    this.topChampsHeaderLayout = topChampsHeaderLayout;
    this.tvTopChamps = tvTopChamps;
    this.tvTopChampsCount = tvTopChampsCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChampsRegionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChampsRegionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind receives the layout's own root rather than the parent
    // container.
    View root = inflater.inflate(R.layout.fragment_champs_regions_list, parent, false);
    // addView is called on parent directly, so attachToParent may be true only when parent is
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChampsRegionsListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found,
    // and the order of the lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // The toolbar's own bind runs before the remaining lookups, so a missing toolbar child
      // throws before loading_progress or the lists are checked.
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rvChampsRegions;
      RecyclerView rvChampsRegions = ViewBindings.findChildViewById(rootView, id);
      if (rvChampsRegions == null) {
        break missingId;
      }

      id = R.id.rvTopChampionships;
      RecyclerView rvTopChampionships = ViewBindings.findChildViewById(rootView, id);
      if (rvTopChampionships == null) {
        break missingId;
      }

      id = R.id.topChampsHeaderLayout;
      RelativeLayout topChampsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (topChampsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tvTopChamps;
      AlmaraiBoldTextView tvTopChamps = ViewBindings.findChildViewById(rootView, id);
      if (tvTopChamps == null) {
        break missingId;
      }

      id = R.id.tvTopChampsCount;
      AlmaraiRegularTextView tvTopChampsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopChampsCount == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, and any other root type raises
      // ClassCastException instead of the missing-view exception.
      return new FragmentChampsRegionsListBinding((CoordinatorLayout) rootView, binding_inToolbar,
          loadingProgress, rvChampsRegions, rvTopChampionships, topChampsHeaderLayout, tvTopChamps,
          tvTopChampsCount);
    }
    // getResourceName turns the id left by the break into its resource name, so the exception
    // shows which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
