/*
 * Binds the drawer_featured_menu_item layout, whose RelativeLayout root holds one required
 * ImageView. bind looks that view up and builds the binding, or throws an exception that names the
 * missing id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class DrawerFeaturedMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView featuredMenuItem;

  private DrawerFeaturedMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView featuredMenuItem) {
    this.rootView = rootView;
    this.featuredMenuItem = featuredMenuItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFeaturedMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFeaturedMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_featured_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFeaturedMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and leaves id set to the view that was not
    // found, so the code after the block can name it in the message.
    missingId: {
      id = R.id.featured_menu_item;
      ImageView featuredMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (featuredMenuItem == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException.
      return new DrawerFeaturedMenuItemBinding((RelativeLayout) rootView, featuredMenuItem);
    }
    // getResourceName gives the package-qualified name, so the message ends in
    // id/featured_menu_item when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
