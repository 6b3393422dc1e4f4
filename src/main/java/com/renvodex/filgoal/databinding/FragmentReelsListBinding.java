/*
 * Gives typed access to the views of the fragment_reels_list layout: image buttons, frames, a
 * progress bar, a SwipeRefreshLayout, a RecyclerView, text views and two included sub-layouts.
 * Both inflate methods inflate that layout and hand the root to bind. bind finds every required
 * child by id in order and stops at the first missing one with a NullPointerException naming it.
 * For the two included layouts, bind finds the included root view and passes it to that layout's
 * own binding class, so those fields hold bindings rather than views.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentReelsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnChangeLayoutGrid;

  @NonNull
  public final ImageView btnChangeLayoutList;

  /**
   * A binding for an included layout, not a view; its own fields reach the views inside the
   * include.
   */
  @NonNull
  public final NewCustomToolbarBinding idCustomToolbar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout lChangeGrid;

  @NonNull
  public final FrameLayout lChangeList;

  @NonNull
  public final LinearLayout linearCoSponsor;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * The same object as rootView. bind assigns it from the cast root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout relativeMainLayout;

  @NonNull
  public final RecyclerView rvReels;

  @NonNull
  public final FrameLayout spMainLayout;

  @NonNull
  public final TextView spText;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentReelsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnChangeLayoutGrid, @NonNull ImageView btnChangeLayoutList,
      @NonNull NewCustomToolbarBinding idCustomToolbar, @NonNull ImageView ivArrow,
      @NonNull FrameLayout lChangeGrid, @NonNull FrameLayout lChangeList,
      @NonNull LinearLayout linearCoSponsor, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull LinearLayout relativeMainLayout,
      @NonNull RecyclerView rvReels, @NonNull FrameLayout spMainLayout, @NonNull TextView spText,
      @NonNull TextView textViewEmpty, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.btnChangeLayoutGrid = btnChangeLayoutGrid;
    this.btnChangeLayoutList = btnChangeLayoutList;
    this.idCustomToolbar = idCustomToolbar;
    this.ivArrow = ivArrow;
    this.lChangeGrid = lChangeGrid;
    this.lChangeList = lChangeList;
    this.linearCoSponsor = linearCoSponsor;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.relativeMainLayout = relativeMainLayout;
    this.rvReels = rvReels;
    this.spMainLayout = spMainLayout;
    this.spText = spText;
    this.textViewEmpty = textViewEmpty;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReelsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. The view
   * is attached after inflation so that the returned root stays the layout root rather than the
   * parent.
   */
  @NonNull
  public static FragmentReelsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reels_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReelsListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared throw, and id always holds the id
    // of the lookup that failed.
    missingId: {
      id = R.id.btnChangeLayoutGrid;
      ImageView btnChangeLayoutGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLayoutGrid == null) {
        break missingId;
      }

      id = R.id.btnChangeLayoutList;
      ImageView btnChangeLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLayoutList == null) {
        break missingId;
      }

      id = R.id.id_custom_toolbar;
      // Found as a plain View because only its binding is kept. The null check comes before
      // NewCustomToolbarBinding.bind, so a missing include is reported here under its own id.
      View idCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idCustomToolbar == null) {
        break missingId;
      }
      // Wraps the included layout's root. Any checks that binding makes on its own children run
      // now, before the remaining lookups below.
      NewCustomToolbarBinding binding_idCustomToolbar = NewCustomToolbarBinding.bind(idCustomToolbar);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lChangeGrid;
      FrameLayout lChangeGrid = ViewBindings.findChildViewById(rootView, id);
      if (lChangeGrid == null) {
        break missingId;
      }

      id = R.id.lChangeList;
      FrameLayout lChangeList = ViewBindings.findChildViewById(rootView, id);
      if (lChangeList == null) {
        break missingId;
      }

      id = R.id.linearCoSponsor;
      LinearLayout linearCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (linearCoSponsor == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // No lookup here, because the child search looks only beneath the root and never matches the
      // root itself, so the root is cast and reused. If the root is not a LinearLayout, this
      // throws ClassCastException before the later lookups run.
      LinearLayout relativeMainLayout = (LinearLayout) rootView;

      id = R.id.rvReels;
      RecyclerView rvReels = ViewBindings.findChildViewById(rootView, id);
      if (rvReels == null) {
        break missingId;
      }

      id = R.id.spMainLayout;
      FrameLayout spMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (spMainLayout == null) {
        break missingId;
      }

      id = R.id.spText;
      TextView spText = ViewBindings.findChildViewById(rootView, id);
      if (spText == null) {
        break missingId;
      }

      id = R.id.text_view_empty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the include root is null-checked first, then wrapped in its
      // own binding.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // Reached only when every lookup succeeded; rootView and relativeMainLayout are passed as
      // the same object.
      return new FragmentReelsListBinding((LinearLayout) rootView, btnChangeLayoutGrid,
          btnChangeLayoutList, binding_idCustomToolbar, ivArrow, lChangeGrid, lChangeList,
          linearCoSponsor, progressBar, pullToRefresh, relativeMainLayout, rvReels, spMainLayout,
          spText, textViewEmpty, binding_vReload);
    }
    // id still holds the failed lookup, so the message names just that view; for example, if only
    // v_reload is absent, its full resource name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
