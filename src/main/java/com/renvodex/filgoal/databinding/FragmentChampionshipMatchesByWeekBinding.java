/*
 * Gives typed access to the fragment_championship_matches_by_week layout: a RelativeLayout root
 * with a progress bar, matches list, weeks spinner, no-data text and an included reload view.
 * inflate builds the tree and calls bind, which finds each required child in order, wraps the
 * reload include in its own binding and constructs the instance. A missing id stops binding with a
 * NullPointerException naming it.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.customSpinner.NiceSpinner;

public final class FragmentChampionshipMatchesByWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvMatches;

  /**
   * The root itself rather than a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout scMatches;

  @NonNull
  public final NiceSpinner spWeeks;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentChampionshipMatchesByWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pgProgress, @NonNull RecyclerView rvMatches,
      @NonNull RelativeLayout scMatches, @NonNull NiceSpinner spWeeks, @NonNull TextView tvNoData,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.pgProgress = pgProgress;
    this.rvMatches = rvMatches;
    this.scMatches = scMatches;
    this.spWeeks = spWeeks;
    this.tvNoData = tvNoData;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChampionshipMatchesByWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChampionshipMatchesByWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_championship_matches_by_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChampionshipMatchesByWeekBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so the message after this block names whichever child was
    // not found.
    missingId: {
      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.rv_matches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      // Cast straight from the root with no id check; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout sc_matches = (RelativeLayout) rootView;

      id = R.id.sp_weeks;
      // The assignment casts to NiceSpinner, so a view of another class with this id throws
      // ClassCastException.
      NiceSpinner spWeeks = ViewBindings.findChildViewById(rootView, id);
      if (spWeeks == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // The reload include's children are bound by its own binding class, not searched for here.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new FragmentChampionshipMatchesByWeekBinding((RelativeLayout) rootView, pgProgress,
          rvMatches, sc_matches, spWeeks, tvNoData, binding_vReload);
    }
    // Only the first missing id is reported, as a full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
