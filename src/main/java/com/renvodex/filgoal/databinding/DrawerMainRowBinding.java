/*
 * Binds one drawer_main_row view: a RelativeLayout root holding a border view, a text label, an
 * AppCompatImageView icon, a group indicator ImageView and an inner RelativeLayout. bind resolves
 * those five children in a fixed order and throws on the first one that is missing; the binding
 * then exposes them as public final fields. It shares the border and row_lay ids and its root type
 * with DrawerChildRowBinding, and differs by the extra group indicator and the AppCompat icon
 * type.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class DrawerMainRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final TextView drawerItem;

  /**
   * The view found for drawer_item_icon must be an AppCompatImageView or a subclass of it, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView drawerItemIcon;

  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final RelativeLayout rowLay;

  private DrawerMainRowBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull TextView drawerItem, @NonNull AppCompatImageView drawerItemIcon,
      @NonNull ImageView groupIndicator, @NonNull RelativeLayout rowLay) {
    this.rootView = rootView;
    this.border = border;
    this.drawerItem = drawerItem;
    this.drawerItemIcon = drawerItemIcon;
    this.groupIndicator = groupIndicator;
    this.rowLay = rowLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches the root and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_main_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMainRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // border is the same id name as in DrawerChildRowBinding, but the lookup stays under this
      // rootView, so rows of both kinds resolve their own views.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.drawer_item;
      TextView drawerItem = ViewBindings.findChildViewById(rootView, id);
      if (drawerItem == null) {
        break missingId;
      }

      id = R.id.drawer_item_icon;
      AppCompatImageView drawerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemIcon == null) {
        break missingId;
      }

      id = R.id.group_indicator;
      ImageView groupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.row_lay;
      RelativeLayout rowLay = ViewBindings.findChildViewById(rootView, id);
      if (rowLay == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException.
      return new DrawerMainRowBinding((RelativeLayout) rootView, border, drawerItem, drawerItemIcon,
          groupIndicator, rowLay);
    }
    // The message carries the package-qualified name of the first missing id, e.g. ending in
    // id/group_indicator when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
