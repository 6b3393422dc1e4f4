/*
 * Gives typed access to the fragment_championship_matches layout, whose root is a
 * CoordinatorLayout holding a filter area, date-picker and filter icons, a weeks spinner, a
 * matches list, a progress bar, an empty-message text and two included sub-layouts. inflate builds
 * the tree and calls bind, which looks up every required child by id in a fixed order and wraps
 * the includes in their own bindings. Unlike the RelativeLayout-rooted bindings, no field here
 * aliases the root. A missing id aborts with a NullPointerException naming it.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.customSpinner.NiceSpinner;

public final class FragmentChampionshipMatchesBinding implements ViewBinding {
  /**
   * Only reachable through getRoot(); no public field refers to the root here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Uses the project's AlmaraiBoldTextView type, so the view with this id in the layout must be
   * that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AlmaraiBoldTextView allMatches;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final ImageView ivDatePicker;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvMatches;

  /**
   * Declared as the project's NiceSpinner, so weeks selection goes through that class's API rather
   * than a platform Spinner.
   */
  @NonNull
  public final NiceSpinner spWeeks;

  @NonNull
  public final TextView tvNoMatches;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentChampionshipMatchesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AlmaraiBoldTextView allMatches, @NonNull RelativeLayout filterLayout,
      @NonNull CustomCoSponsorStripBinding inCoSponsor, @NonNull ImageView ivDatePicker,
      @NonNull ImageView ivFilter, @NonNull ProgressBar pgProgress,
      @NonNull RecyclerView rvMatches, @NonNull NiceSpinner spWeeks, @NonNull TextView tvNoMatches,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.allMatches = allMatches;
    this.filterLayout = filterLayout;
    this.inCoSponsor = inCoSponsor;
    this.ivDatePicker = ivDatePicker;
    this.ivFilter = ivFilter;
    this.pgProgress = pgProgress;
    this.rvMatches = rvMatches;
    this.spWeeks = spWeeks;
    this.tvNoMatches = tvNoMatches;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChampionshipMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChampionshipMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; with attachToParent
    // true, a null parent throws NullPointerException on the next call.
    View root = inflater.inflate(R.layout.fragment_championship_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChampionshipMatchesBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id set to the one that was missing.
    missingId: {
      id = R.id.allMatches;
      // The generic lookup result is cast on assignment; a view of another class with this id
      // throws ClassCastException instead.
      AlmaraiBoldTextView allMatches = ViewBindings.findChildViewById(rootView, id);
      if (allMatches == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.in_co_sponsor;
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      // Its own binding class binds the co-sponsor include's children once the include's root is
      // found.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.ivDatePicker;
      ImageView ivDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (ivDatePicker == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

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

      id = R.id.sp_weeks;
      // Must be a NiceSpinner at runtime, or the assignment throws ClassCastException.
      NiceSpinner spWeeks = ViewBindings.findChildViewById(rootView, id);
      if (spWeeks == null) {
        break missingId;
      }

      id = R.id.tv_no_matches;
      TextView tvNoMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatches == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The root is cast to CoordinatorLayout only here, after all lookups succeed, so a root of
      // another type fails at this step.
      return new FragmentChampionshipMatchesBinding((CoordinatorLayout) rootView, allMatches,
          filterLayout, binding_inCoSponsor, ivDatePicker, ivFilter, pgProgress, rvMatches,
          spWeeks, tvNoMatches, binding_vReload);
    }
    // Only the first missing id is named, in full package:type/entry form, since the block exits
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
