/*
 * Holds typed references to the views of one drawer row layout: a RelativeLayout root, a border
 * view, a text item, an icon, a group indicator and an inner row layout. Callers get an instance
 * from inflate, which builds the layout and passes it to bind, or they call bind directly on a
 * view that is already inflated. bind looks up each child id in turn and stops at the first one
 * that is absent, so a constructed instance never holds a missing view.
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

public final class DrawerSectionChampRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final TextView drawerItem;

  @NonNull
  public final AppCompatImageView drawerItemIcon;

  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final RelativeLayout rowLay;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private DrawerSectionChampRowBinding(@NonNull RelativeLayout rootView, @NonNull View border,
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
  public static DrawerSectionChampRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSectionChampRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step, and passing true with a null parent throws NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.drawer_section_champ_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSectionChampRowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the failing id can be reported.
    int id;
    missingId: {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-id exception.
      return new DrawerSectionChampRowBinding((RelativeLayout) rootView, border, drawerItem,
          drawerItemIcon, groupIndicator, rowLay);
    }
    // Reached only through a break, with id still holding the lookup that failed; the id is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
