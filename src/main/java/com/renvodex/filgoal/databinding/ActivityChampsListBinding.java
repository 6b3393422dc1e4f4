/*
 * Holds typed references to the views of the activity_champs_list layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree and hand it to bind, the only
 * caller of the private constructor. bind looks up each required child by id, wraps the two
 * included layouts in their own bindings, and throws if any child is absent. All fields are final
 * and stay fixed to the views found at bind time.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityChampsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding object for the included toolbar layout rather than the View itself;
   * navigationLayout works the same way.
   */
  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  @NonNull
  public final RecyclerView rvChamps;

  @NonNull
  public final TextView textViewEmpty;

  private ActivityChampsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomToolbarBinding inToolbar, @NonNull ProgressBar loadingProgress,
      @NonNull AppBottomNavigationBinding navigationLayout, @NonNull RecyclerView rvChamps,
      @NonNull TextView textViewEmpty) {
    this.rootView = rootView;
    this.inToolbar = inToolbar;
    this.loadingProgress = loadingProgress;
    this.navigationLayout = navigationLayout;
    this.rvChamps = rvChamps;
    this.textViewEmpty = textViewEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChampsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChampsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching, when requested, is done by hand below so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_champs_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChampsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id names exactly the view that
    // was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // Any exception thrown by the included layout's bind propagates out of this method
      // unchanged.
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

      id = R.id.rv_champs;
      RecyclerView rvChamps = ViewBindings.findChildViewById(rootView, id);
      if (rvChamps == null) {
        break missingId;
      }

      id = R.id.text_view_empty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      return new ActivityChampsListBinding((CoordinatorLayout) rootView, binding_inToolbar,
          loadingProgress, binding_navigationLayout, rvChamps, textViewEmpty);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows the
    // layout's id name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
