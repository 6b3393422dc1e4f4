/*
 * Binds the fragment_day_matches layout, whose RelativeLayout root holds a RecyclerView for
 * matches and a TextView for the no-data state. inflate builds the tree and hands it to bind,
 * which fails fast with the name of the first required child it cannot find.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentDayMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final TextView tvNoData;

  private FragmentDayMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMatches, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvMatches = rvMatches;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so the returned root is the layout's own view and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_day_matches, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayMatchesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving this labeled block by break reaches the throw below, with id set to the missing
    // child.
    missingId: {
      id = R.id.rv_matches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Only two lookups happen, so a failure names either rv_matches or tv_no_data.
      return new FragmentDayMatchesBinding((RelativeLayout) rootView, rvMatches, tvNoData);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
