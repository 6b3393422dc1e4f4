/*
 * Wraps the item_favorite_teams_on_champ layout, which exposes only its ConstraintLayout root and
 * no child views. Both inflate overloads inflate without attaching, add the root to the parent
 * when asked, and pass it to bind, which checks and casts the root.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvodex.filgoal.R;

public final class ItemFavoriteTeamsOnChampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemFavoriteTeamsOnChampBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteTeamsOnChampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteTeamsOnChampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than the parent;
    // addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.item_favorite_teams_on_champ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteTeamsOnChampBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path. A null root is the only failure
    // reported by name, and a root that is not a ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFavoriteTeamsOnChampBinding((ConstraintLayout) rootView);
  }
}
