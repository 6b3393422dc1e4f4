/*
 * Wraps the row_champ_region layout, a LinearLayout with a single regular-weight text view for a
 * region name. The inflate overloads end in bind, which finds that one child or throws. The
 * private constructor is only reached from bind.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;

public final class RowChampRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlmaraiRegularTextView tvRegionName;

  private RowChampRegionBinding(@NonNull LinearLayout rootView,
      @NonNull AlmaraiRegularTextView tvRegionName) {
    this.rootView = rootView;
    this.tvRegionName = tvRegionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChampRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChampRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.row_champ_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChampRegionBinding bind(@NonNull View rootView) {
    // With one required child, the check and throw sit inline rather than in a labeled block.
    int id = R.id.tvRegionName;
    AlmaraiRegularTextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
    if (tvRegionName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new RowChampRegionBinding((LinearLayout) rootView, tvRegionName);
  }
}
