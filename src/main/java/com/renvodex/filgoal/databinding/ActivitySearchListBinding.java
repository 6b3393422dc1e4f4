/*
 * Binds the activity_search_list layout to typed fields: a RelativeLayout root with a ListView, a
 * TextView under the framework empty id, a loading ProgressBar, a keyword TextView and included
 * toolbar and reload layouts. inflate creates the views and passes the root to bind. bind finds
 * each child by id in order and wraps the two included views in their own bindings. It either
 * returns a complete binding or throws a NullPointerException naming the first missing id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivitySearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final ListView itemsList;

  @NonNull
  public final RelativeLayout listLay;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView tvSearchKeyword;

  @NonNull
  public final CustomReloadBinding vReload;

  private ActivitySearchListBinding(@NonNull RelativeLayout rootView, @NonNull TextView empty,
      @NonNull CustomToolbarBinding inToolbar, @NonNull ListView itemsList,
      @NonNull RelativeLayout listLay, @NonNull ProgressBar loadingProgress,
      @NonNull TextView tvSearchKeyword, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.empty = empty;
    this.inToolbar = inToolbar;
    this.itemsList = itemsList;
    this.listLay = listLay;
    this.loadingProgress = loadingProgress;
    this.tvSearchKeyword = tvSearchKeyword;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView keeps the returned root the
    // layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and the first null ends the block with id naming that view. For
    // example, a missing items_list is reported even if later views are missing too.
    missingId: {
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.in_toolbar;
      // Included layouts are found as plain views and wrapped only after the null check, so the
      // nested bind is never handed null.
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.items_list;
      ListView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.list_lay;
      RelativeLayout listLay = ViewBindings.findChildViewById(rootView, id);
      if (listLay == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_search_keyword;
      TextView tvSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyword == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The root is cast to RelativeLayout here, so a root of another type fails with
      // ClassCastException after all lookups have passed.
      return new ActivitySearchListBinding((RelativeLayout) rootView, empty, binding_inToolbar,
          itemsList, listLay, loadingProgress, tvSearchKeyword, binding_vReload);
    }
    // The resource name, of the form package:type/entry, lets the message identify the missing
    // view; for the empty view it reads android:id/empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
