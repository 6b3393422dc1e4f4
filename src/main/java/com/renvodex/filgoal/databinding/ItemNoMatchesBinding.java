/*
 * Wraps the item_no_matches layout, whose root is a single TextView with no child views to look
 * up, behind the ViewBinding interface.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvodex.filgoal.R;

/**
 * @noinspection ALL
 */
public final class ItemNoMatchesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemNoMatchesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_no_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoMatchesBinding bind(@NonNull View rootView) {
    // Explicit null guard, because no child lookup would otherwise touch rootView; a non-null root
    // that is not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNoMatchesBinding((TextView) rootView);
  }
}
