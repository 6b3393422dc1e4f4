/*
 * Binds the fragment_day_matches_refresh layout. Its RelativeLayout root holds a progress bar, a
 * match list, a swipe-refresh container, a no-data text and a nested reload view. inflate builds
 * the tree, bind resolves the five children in a fixed order, and the constructor keeps them as
 * final fields. Unlike the plain children, v_reload is wrapped by CustomReloadBinding.bind, so the
 * reload view's parts are reached as vReload's fields.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentDayMatchesRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentDayMatchesRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar1, @NonNull RecyclerView rvMatches,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvNoData,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.rvMatches = rvMatches;
    this.swipeContainer = swipeContainer;
    this.tvNoData = tvNoData;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayMatchesRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayMatchesRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always receives the layout root
    // itself.
    View root = inflater.inflate(R.layout.fragment_day_matches_refresh, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayMatchesRefreshBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and leaving id on
    // the ID that was not found.
    missingId: {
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

      id = R.id.swipe_container;
      // The swipe container is found by ID from the root like the other children, independently of
      // the list lookup above.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // The nested bind runs only after v_reload has been found, so its absence is reported by
      // this method rather than from inside CustomReloadBinding.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentDayMatchesRefreshBinding((RelativeLayout) rootView, progressBar1,
          rvMatches, swipeContainer, tvNoData, binding_vReload);
    }
    // Example: if swipe_container is absent, the first two lookups succeed and the message names
    // package:id/swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
