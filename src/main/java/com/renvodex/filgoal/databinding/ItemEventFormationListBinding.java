/*
 * Binds the item_event_formation_list layout, whose whole content is a single ImageView. There are
 * no child lookups, and both stored references point to that one view.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvodex.filgoal.R;

public final class ItemEventFormationListBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView eventImg;

  private ItemEventFormationListBinding(@NonNull ImageView rootView, @NonNull ImageView eventImg) {
    this.rootView = rootView;
    this.eventImg = eventImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventFormationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventFormationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView is called only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_event_formation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventFormationListBinding bind(@NonNull View rootView) {
    // The only failure checked is a null argument. The ImageView cast below throws
    // ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // eventImg is the root itself, so getRoot() and eventImg return the same ImageView.
    ImageView eventImg = (ImageView) rootView;

    return new ItemEventFormationListBinding((ImageView) rootView, eventImg);
  }
}
