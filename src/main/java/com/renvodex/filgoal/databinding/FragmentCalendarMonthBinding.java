/*
 * Wraps the fragment_calendar_month layout: a LinearLayout root with a progress bar, a
 * RecyclerView and a match-count text view. inflate builds the tree and passes it to bind. bind
 * looks up each view by id in that order, throws naming the first one missing, and otherwise
 * builds the binding around the cast root.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMatchesCount;

  /**
   * Private; instances come only from bind, once all three views were found.
   */
  private FragmentCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMatchesCount) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvMatchesCount = tvMatchesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as the LinearLayout it was cast to in bind.
    return rootView;
  }

  @NonNull
  public static FragmentCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarMonthBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which the error below reports.
    int id;
    // Each check sets id before it breaks, so the message names the missing view. For example,
    // with recyclerView absent, tvMatchesCount is never searched.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMatchesCount;
      TextView tvMatchesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchesCount == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three views are found; any other root type
      // fails here with ClassCastException.
      return new FragmentCalendarMonthBinding((LinearLayout) rootView, progressBar, recyclerView,
          tvMatchesCount);
    }
    // Reached only through a break, so id holds the failed view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
