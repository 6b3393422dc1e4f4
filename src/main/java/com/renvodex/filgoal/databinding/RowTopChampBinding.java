/*
 * Binds the row_top_champ layout's logo image and name text to typed fields under a RelativeLayout
 * root. inflate builds the layout and passes the root to bind. bind looks up both children by id
 * and stops at the first one missing, so a returned instance has both views.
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

public final class RowTopChampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChampLogo;

  @NonNull
  public final TextView tvName;

  private RowTopChampBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChampLogo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChampLogo = ivChampLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopChampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopChampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately, so bind always
    // receives the inflated row.
    View root = inflater.inflate(R.layout.row_top_champ, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopChampBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_champ_logo;
      // The lookup covers only rootView's descendants.
      ImageView ivChampLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChampLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new RowTopChampBinding((RelativeLayout) rootView, ivChampLogo, tvName);
    }
    // If both children are missing, iv_champ_logo is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
