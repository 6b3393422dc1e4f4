/*
 * Binds the year_item_layout views. The inflate overloads create the layout and pass its root to
 * bind, which finds line, yearIcon, yearItemContainer and yearText by id in that order. It builds
 * the instance only if all of them exist. The root must be a LinearLayout and is returned by
 * getRoot, and every bound view is found under it.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class YearItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any widget class under the line id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView yearIcon;

  @NonNull
  public final LinearLayout yearItemContainer;

  @NonNull
  public final TextView yearText;

  private YearItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ImageView yearIcon, @NonNull LinearLayout yearItemContainer,
      @NonNull TextView yearText) {
    this.rootView = rootView;
    this.line = line;
    this.yearIcon = yearIcon;
    this.yearItemContainer = yearItemContainer;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.year_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break jumps over the return to the throw below, with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.yearIcon;
      ImageView yearIcon = ViewBindings.findChildViewById(rootView, id);
      if (yearIcon == null) {
        break missingId;
      }

      id = R.id.yearItemContainer;
      LinearLayout yearItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearItemContainer == null) {
        break missingId;
      }

      id = R.id.yearText;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a LinearLayout, even
      // when all four children were found.
      return new YearItemLayoutBinding((LinearLayout) rootView, line, yearIcon, yearItemContainer,
          yearText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
