/*
 * Wraps one inflated row_rounds tree, a RelativeLayout root with one required TextView, roundName.
 * inflate builds and optionally attaches the tree before calling bind. bind checks that round_name
 * exists and otherwise throws with that ID's resource name, so roundName is always non-null.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class RowRoundsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView roundName;

  private RowRoundsBinding(@NonNull RelativeLayout rootView, @NonNull TextView roundName) {
    this.rootView = rootView;
    this.roundName = roundName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below so the view is added to parent at most once.
    View root = inflater.inflate(R.layout.row_rounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoundsBinding bind(@NonNull View rootView) {
    int id;
    // The only break target is a missing round_name, so the error message always names that ID.
    missingId: {
      id = R.id.round_name;
      TextView roundName = ViewBindings.findChildViewById(rootView, id);
      if (roundName == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new RowRoundsBinding((RelativeLayout) rootView, roundName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
