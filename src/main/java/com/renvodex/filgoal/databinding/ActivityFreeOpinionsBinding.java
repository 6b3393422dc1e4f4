/*
 * Binds the activity_free_opinions layout, whose root is a CoordinatorLayout. bind finds the app
 * bar, filter row, progress bar, opinions list, two NiceSpinner filters, sponsor image and title
 * text by id. It also wraps three includes (toolbar, bottom navigation, reload) in their own
 * binding classes. The instance is built only after every lookup succeeds; the first missing view
 * sends control to a shared NullPointerException.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.customSpinner.NiceSpinner;

public final class ActivityFreeOpinionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout filters;

  /**
   * Included layouts are exposed as binding objects, so their children are reached through
   * inToolbar, navigationLayout and vReload rather than found again by id.
   */
  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvOpinions;

  /**
   * spDuration and spFilter share the NiceSpinner type and are separate views found under
   * sp_duration and sp_filter.
   */
  @NonNull
  public final NiceSpinner spDuration;

  @NonNull
  public final NiceSpinner spFilter;

  @NonNull
  public final ImageView sponsor;

  @NonNull
  public final TextView tvFreeOpinions;

  @NonNull
  public final CustomReloadBinding vReload;

  private ActivityFreeOpinionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout filters,
      @NonNull CustomToolbarBinding inToolbar, @NonNull AppBottomNavigationBinding navigationLayout,
      @NonNull ProgressBar pgProgress, @NonNull RecyclerView rvOpinions,
      @NonNull NiceSpinner spDuration, @NonNull NiceSpinner spFilter, @NonNull ImageView sponsor,
      @NonNull TextView tvFreeOpinions, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.filters = filters;
    this.inToolbar = inToolbar;
    this.navigationLayout = navigationLayout;
    this.pgProgress = pgProgress;
    this.rvOpinions = rvOpinions;
    this.spDuration = spDuration;
    this.spFilter = spFilter;
    this.sponsor = sponsor;
    this.tvFreeOpinions = tvFreeOpinions;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeOpinionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeOpinionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent, which bind
    // needs. The parent still provides layout params, and addView attaches afterwards.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_free_opinions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeOpinionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.filters;
      LinearLayout filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // Binding the included toolbar happens in the middle of the lookups. If
      // CustomToolbarBinding.bind throws, the remaining views are never looked up.
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.navigationLayout;
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      // The bottom navigation include follows the same pattern: its root is found under rootView
      // first, then it is wrapped.
      AppBottomNavigationBinding binding_navigationLayout = AppBottomNavigationBinding.bind(navigationLayout);

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.rv_opinions;
      RecyclerView rvOpinions = ViewBindings.findChildViewById(rootView, id);
      if (rvOpinions == null) {
        break missingId;
      }

      id = R.id.sp_duration;
      NiceSpinner spDuration = ViewBindings.findChildViewById(rootView, id);
      if (spDuration == null) {
        break missingId;
      }

      id = R.id.sp_filter;
      NiceSpinner spFilter = ViewBindings.findChildViewById(rootView, id);
      if (spFilter == null) {
        break missingId;
      }

      id = R.id.sponsor;
      ImageView sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.tv_free_opinions;
      TextView tvFreeOpinions = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeOpinions == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // vReload is the last lookup, so reaching this line means every earlier view was found.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The CoordinatorLayout cast fails with ClassCastException if the layout root is any other
      // type.
      return new ActivityFreeOpinionsBinding((CoordinatorLayout) rootView, appbar, filters,
          binding_inToolbar, binding_navigationLayout, pgProgress, rvOpinions, spDuration, spFilter,
          sponsor, tvFreeOpinions, binding_vReload);
    }
    // For example, with sp_filter absent but sp_duration present, id still holds R.id.sp_filter
    // and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
