/*
 * Binds the custom_champion_expanding layout, which exposes no child views, so the binding only
 * wraps its LinearLayout root; both inflate overloads end in bind.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvodex.filgoal.R;

public final class CustomChampionExpandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomChampionExpandingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChampionExpandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChampionExpandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.custom_champion_expanding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChampionExpandingBinding bind(@NonNull View rootView) {
    // With no child lookups this check is the only guard: casting null to LinearLayout succeeds in
    // Java, so without it a binding holding a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomChampionExpandingBinding((LinearLayout) rootView);
  }
}
