/*
 * Binds the fragment_free_opinions_listing layout: an ad container, a progress bar, a RecyclerView
 * for opinions, a title text and a nested reload view. These sit under a RelativeLayout root that
 * is also exposed as scMatches. inflate creates the tree, bind resolves the children in order and
 * throws on the first missing one, and the constructor stores the results in final fields.
 * v_reload is held as a CustomReloadBinding.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentFreeOpinionsListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvOpinions;

  /**
   * This is the same object as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final RelativeLayout scMatches;

  @NonNull
  public final TextView tvFreeOpinions;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentFreeOpinionsListingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull ProgressBar pgProgress,
      @NonNull RecyclerView rvOpinions, @NonNull RelativeLayout scMatches,
      @NonNull TextView tvFreeOpinions, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.pgProgress = pgProgress;
    this.rvOpinions = rvOpinions;
    this.scMatches = scMatches;
    this.tvFreeOpinions = tvFreeOpinions;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeOpinionsListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeOpinionsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_free_opinions_listing, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeOpinionsListingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break here skips the return and lands on the throw, with id holding the ID that failed.
    missingId: {
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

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

      // No lookup is needed because scMatches is the root itself. id is not changed here, so this
      // step can never be the one reported missing, but a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout scMatches = (RelativeLayout) rootView;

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
      // The nested binding is made only after v_reload is found, so its absence is reported by
      // this method.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new FragmentFreeOpinionsListingBinding((RelativeLayout) rootView, adView, pgProgress,
          rvOpinions, scMatches, tvFreeOpinions, binding_vReload);
    }
    // Example: if tv_free_opinions is absent, the message ends with package:id/tv_free_opinions,
    // since the scMatches step left id unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
