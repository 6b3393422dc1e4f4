/*
 * Wraps a layout used only through its root view, with no child views to look up. bind therefore
 * just checks the root and stores it.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvodex.filgoal.R;

public final class MaskviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MaskviewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaskviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaskviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout params; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.maskview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to find, the only way this method fails is a null rootView.
   */
  @NonNull
  public static MaskviewBinding bind(@NonNull View rootView) {
    // An explicit check, since this method has no lookups that would otherwise reach rootView
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MaskviewBinding(rootView);
  }
}
