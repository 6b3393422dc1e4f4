/*
 * Wraps the fragment_album_list layout, whose root must be a RelativeLayout, and exposes its
 * children as typed fields. inflate builds the tree and passes it to bind. bind looks up each
 * child in a fixed order, reports the first one missing, and otherwise builds the binding. The
 * toolbar and reload children are wrapped in their own binding classes, so this object holds
 * nested bindings. The root is stored twice, as rootView and as relativeMainLayout.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentAlbumListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view; the toolbar's inner views are reached through its fields.
   */
  @NonNull
  public final NewCustomToolbarBinding idCustomToolbar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linearCoSponsor;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView, assigned from the root itself rather than found by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout relativeMainLayout;

  @NonNull
  public final RecyclerView rvAlbums;

  @NonNull
  public final FrameLayout spMainLayout;

  @NonNull
  public final TextView spText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoData;

  /**
   * Also a nested binding, built from the child with id v_reload.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Private, so instances come only from bind, once every required view was found.
   */
  private FragmentAlbumListBinding(@NonNull RelativeLayout rootView,
      @NonNull NewCustomToolbarBinding idCustomToolbar, @NonNull ImageView ivArrow,
      @NonNull LinearLayout linearCoSponsor, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeMainLayout, @NonNull RecyclerView rvAlbums,
      @NonNull FrameLayout spMainLayout, @NonNull TextView spText,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvNoData,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.idCustomToolbar = idCustomToolbar;
    this.ivArrow = ivArrow;
    this.linearCoSponsor = linearCoSponsor;
    this.progressBar = progressBar;
    this.relativeMainLayout = relativeMainLayout;
    this.rvAlbums = rvAlbums;
    this.spMainLayout = spMainLayout;
    this.spText = spText;
    this.swipeContainer = swipeContainer;
    this.tvNoData = tvNoData;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout because bind casts the root to that type.
    return rootView;
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is what gets returned. The parent only supplies
    // layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_album_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which the error below reports.
    int id;
    // Each failed lookup records its id and leaves the block. The code after the block runs only
    // on failure, and it names the first missing view in lookup order.
    missingId: {
      id = R.id.id_custom_toolbar;
      View idCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idCustomToolbar == null) {
        break missingId;
      }
      // The toolbar child is handed to its own binding so that its inner views become typed fields
      // too.
      NewCustomToolbarBinding binding_idCustomToolbar = NewCustomToolbarBinding.bind(idCustomToolbar);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.linearCoSponsor;
      LinearLayout linearCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (linearCoSponsor == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, but only after
      // the first four lookups have succeeded.
      RelativeLayout relativeMainLayout = (RelativeLayout) rootView;

      id = R.id.rv_albums;
      RecyclerView rvAlbums = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbums == null) {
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
      // Like the toolbar, the reload child is wrapped before the outer binding is built.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new FragmentAlbumListBinding((RelativeLayout) rootView, binding_idCustomToolbar,
          ivArrow, linearCoSponsor, progressBar, relativeMainLayout, rvAlbums, spMainLayout, spText,
          swipeContainer, tvNoData, binding_vReload);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
