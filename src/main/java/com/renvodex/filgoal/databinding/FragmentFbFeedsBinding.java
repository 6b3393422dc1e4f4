/*
 * Binds the fragment_fb_feeds layout. Its RelativeLayout root holds an included co-sponsor strip,
 * a sponsor image, a progress bar, a RecyclerView, a SwipeRefreshLayout, a no-data TextView and an
 * included reload view. inflate produces the root and passes it to bind. bind checks the seven ids
 * in order, wraps the two included layouts in their own binding classes, and constructs the object
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentFbFeedsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final AppCompatImageView ivParallaxSponsor;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFeeds;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Private: only bind reaches it, after every view was found, so all fields are non-null.
   */
  private FragmentFbFeedsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCoSponsorStripBinding inCoSponsor,
      @NonNull AppCompatImageView ivParallaxSponsor, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFeeds, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvNoData, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.inCoSponsor = inCoSponsor;
    this.ivParallaxSponsor = ivParallaxSponsor;
    this.progressBar = progressBar;
    this.rvFeeds = rvFeeds;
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
  public static FragmentFbFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFbFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root itself is returned and bound. The parent gives
    // layout params, and the view is added to it below only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_fb_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFbFeedsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    missingId: {
      id = R.id.in_co_sponsor;
      // in_co_sponsor is the root of an included layout, so it is fetched as a plain View and
      // given a typed binding right after.
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if any later view is missing this nested binding is
      // thrown away with the rest.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.iv_parallax_sponsor;
      AppCompatImageView ivParallaxSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivParallaxSponsor == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_feeds;
      RecyclerView rvFeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeds == null) {
        break missingId;
      }

      id = R.id.swipe_container;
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
      // The reload view's binding is built last, only once every plain view above has been found.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentFbFeedsBinding((RelativeLayout) rootView, binding_inCoSponsor,
          ivParallaxSponsor, progressBar, rvFeeds, swipeContainer, tvNoData, binding_vReload);
    }
    // id holds the lookup that failed. For example, a missing v_reload gives a message ending in
    // package:id/v_reload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
