/*
 * Wraps the games-list layout in an object whose typed fields point at its views, so callers skip
 * repeated lookups. Both inflate overloads build the tree and hand its root to bind. bind searches
 * for each required child in a fixed order and throws on the first one absent; otherwise it passes
 * every view to the private constructor. The object only holds references, and the views belong to
 * the hierarchy under getRoot.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentGamesListBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the given view to RelativeLayout, so a root of another class
   * fails with ClassCastException before an instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final ImageView ivMainSponsor;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RelativeLayout rvCustomReload;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvReload;

  /**
   * Private, so instances come only from bind, which calls it once every lookup has returned a
   * non-null view.
   */
  private FragmentGamesListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReload,
      @NonNull ImageView ivMainSponsor, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RelativeLayout rvCustomReload,
      @NonNull RecyclerView rvGames, @NonNull TextView textViewEmpty,
      @NonNull LinearLayout title, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.ivMainSponsor = ivMainSponsor;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.rvCustomReload = rvCustomReload;
    this.rvGames = rvGames;
    this.textViewEmpty = textViewEmpty;
    this.title = title;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which
    // bind needs; the parent is still used for layout params, and attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_games_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamesListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out past the return to the throw below, with id still set to that
    // lookup. If btn_reload is found but iv_main_sponsor is not, the message names iv_main_sponsor
    // and the later seven views are never searched.
    missingId: {
      id = R.id.btn_reload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.iv_main_sponsor;
      ImageView ivMainSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSponsor == null) {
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

      id = R.id.rv_custom_reload;
      RelativeLayout rvCustomReload = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomReload == null) {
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

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      return new FragmentGamesListBinding((RelativeLayout) rootView, btnReload, ivMainSponsor,
          progressBar, pullToRefresh, rvCustomReload, rvGames, textViewEmpty, title, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
