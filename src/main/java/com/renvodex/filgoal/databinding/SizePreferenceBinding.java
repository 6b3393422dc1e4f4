/*
 * Binds the size_preference layout, rooted in a LinearLayout, to a title TextView, a SeekBar and a
 * second TextView with the seek_bar_value id. inflate produces the views and bind checks the three
 * children in turn, returning the binding only when all are found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class SizePreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seekBarValue;

  @NonNull
  public final SeekBar sizeSeekBar;

  @NonNull
  public final TextView title;

  private SizePreferenceBinding(@NonNull LinearLayout rootView, @NonNull TextView seekBarValue,
      @NonNull SeekBar sizeSeekBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.seekBarValue = seekBarValue;
    this.sizeSeekBar = sizeSeekBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params.
    // addView is the only way it gets attached, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.size_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizePreferenceBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.seek_bar_value;
      TextView seekBarValue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarValue == null) {
        break missingId;
      }

      // sizeSeekBar is the only non-text child, and a view with this id but another type fails
      // with ClassCastException when assigned, not with the missing-view error.
      id = R.id.size_seek_bar;
      SeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, after the three children are confirmed, so a root that is not a
      // LinearLayout throws ClassCastException only in that case.
      return new SizePreferenceBinding((LinearLayout) rootView, seekBarValue, sizeSeekBar, title);
    }
    // Because lookups run in a fixed order, a layout missing both title and size_seek_bar reports
    // size_seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
