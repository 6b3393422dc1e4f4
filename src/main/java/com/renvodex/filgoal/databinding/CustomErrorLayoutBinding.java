/*
 * Binds the custom_error_layout layout, exposing a RelativeLayout and a TextView found beneath its
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which looks the two
 * children up in order and throws on the first one that is absent.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class CustomErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rvCustomReload;

  @NonNull
  public final TextView tvSnackbar;

  private CustomErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rvCustomReload, @NonNull TextView tvSnackbar) {
    this.rootView = rootView;
    this.rvCustomReload = rvCustomReload;
    this.tvSnackbar = tvSnackbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_error_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // rv_custom_reload is checked before tv_snackbar, so if both are absent the message names
    // rv_custom_reload.
    missingId: {
      id = R.id.rv_custom_reload;
      RelativeLayout rvCustomReload = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomReload == null) {
        break missingId;
      }

      id = R.id.tv_snackbar;
      TextView tvSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new CustomErrorLayoutBinding((ConstraintLayout) rootView, rvCustomReload, tvSnackbar);
    }
    // id keeps the value set just before the failing lookup, which is how the message names the
    // right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
