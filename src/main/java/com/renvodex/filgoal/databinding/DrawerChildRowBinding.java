/*
 * Binds one drawer_child_row view: a RelativeLayout root with a border view, an icon, a text label
 * and an inner RelativeLayout. bind resolves those four children by id in a fixed order and throws
 * on the first one that is absent. Otherwise the private constructor stores them in public final
 * fields for the caller to fill. The border and row_lay ids also appear in DrawerMainRowBinding,
 * so both row kinds expose those parts under the same names.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class DrawerChildRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ImageView drawerChildIcon;

  @NonNull
  public final TextView drawerChildItem;

  @NonNull
  public final RelativeLayout rowLay;

  private DrawerChildRowBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull ImageView drawerChildIcon, @NonNull TextView drawerChildItem,
      @NonNull RelativeLayout rowLay) {
    this.rootView = rootView;
    this.border = border;
    this.drawerChildIcon = drawerChildIcon;
    this.drawerChildItem = drawerChildItem;
    this.rowLay = rowLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerChildRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_child_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerChildRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.drawer_child_icon;
      ImageView drawerChildIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerChildIcon == null) {
        break missingId;
      }

      id = R.id.drawer_child_item;
      TextView drawerChildItem = ViewBindings.findChildViewById(rootView, id);
      if (drawerChildItem == null) {
        break missingId;
      }

      // row_lay is searched for below the root, so it is a separate RelativeLayout from rootView
      // even though both share a type.
      id = R.id.row_lay;
      RelativeLayout rowLay = ViewBindings.findChildViewById(rootView, id);
      if (rowLay == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException.
      return new DrawerChildRowBinding((RelativeLayout) rootView, border, drawerChildIcon,
          drawerChildItem, rowLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
