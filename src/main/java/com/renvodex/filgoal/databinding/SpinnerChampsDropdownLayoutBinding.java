/*
 * Binds the spinner_champs_dropdown_layout layout, a LinearLayout root holding a TextView and a
 * divider view, to typed fields. inflate builds the views and bind checks the two children by id,
 * throwing NullPointerException with the first missing id's name, or returning the binding when
 * both exist.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class SpinnerChampsDropdownLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChamp;

  @NonNull
  public final View vDivider;

  private SpinnerChampsDropdownLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChamp, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvChamp = tvChamp;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerChampsDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerChampsDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_champs_dropdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerChampsDropdownLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_champ;
      TextView tvChamp = ViewBindings.findChildViewById(rootView, id);
      if (tvChamp == null) {
        break missingId;
      }

      // vDivider is typed only as View, so any view class with this id satisfies the lookup; only
      // its absence fails.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new SpinnerChampsDropdownLayoutBinding((LinearLayout) rootView, tvChamp, vDivider);
    }
    // If tv_champ is absent the block breaks before v_divider is tried, so only tv_champ is named
    // even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
