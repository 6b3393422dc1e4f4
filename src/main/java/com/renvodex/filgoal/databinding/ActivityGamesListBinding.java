/*
 * Binds the activity_games_list layout, whose root is a CoordinatorLayout, into typed fields.
 * inflate creates the tree and calls bind, which looks up eight children by id in a fixed order.
 * Three of them (toolbar, bottom navigation and reload) are wrapped in their own binding classes
 * rather than stored as raw views. Every field is required, and the first id that is not found
 * ends binding with a NullPointerException naming it.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityGamesListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, so the toolbar's own views are reached as fields of inToolbar rather than
   * through this class.
   */
  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Private; only bind creates instances, after all of its lookups have succeeded.
   */
  private ActivityGamesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomToolbarBinding inToolbar, @NonNull ProgressBar loadingProgress,
      @NonNull AppBottomNavigationBinding navigationLayout,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvGames,
      @NonNull TextView textViewEmpty, @NonNull LinearLayout title,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.inToolbar = inToolbar;
    this.loadingProgress = loadingProgress;
    this.navigationLayout = navigationLayout;
    this.pullToRefresh = pullToRefresh;
    this.rvGames = rvGames;
    this.textViewEmpty = textViewEmpty;
    this.title = title;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when it is requested, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_games_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamesListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    // Order decides which error is reported. If both in_toolbar and rvGames were absent, only
    // in_toolbar is named, because the first break skips every later lookup.
    missingId: {
      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before any of the remaining ids
      // are checked.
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
      // The navigation view is stored only through its binding, not as a raw View field.
      AppBottomNavigationBinding binding_navigationLayout = AppBottomNavigationBinding.bind(navigationLayout);

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.text_view_empty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The root is cast only here, after all lookups, so a root of another type fails with
      // ClassCastException only once every view has been found.
      return new ActivityGamesListBinding((CoordinatorLayout) rootView, binding_inToolbar,
          loadingProgress, binding_navigationLayout, pullToRefresh, rvGames, textViewEmpty, title,
          binding_vReload);
    }
    // id still holds the id that triggered the break, which is the first one missing in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
