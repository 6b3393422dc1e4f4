/*
 * Exposes the views of the activity_live_coverage_matches_list layout: an included toolbar, a
 * RecyclerView of matches and four text views. inflate produces the layout's root and hands it to
 * bind. bind finds each child in declaration order and wraps the toolbar include in its own
 * binding. It then either builds an instance with every field set or throws, naming the first
 * absent ID. The main field is the root itself rather than a child.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityLiveCoverageMatchesListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included toolbar layout, not a plain View; its own fields reach the toolbar's
   * children.
   */
  @NonNull
  public final NewCustomToolbarBinding inToolbar;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final TextView stopServiceRelative;

  @NonNull
  public final TextView tvLiveCoverageCount;

  @NonNull
  public final TextView tvLiveCoverageTip;

  @NonNull
  public final TextView tvNoMatches;

  private ActivityLiveCoverageMatchesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NewCustomToolbarBinding inToolbar, @NonNull CoordinatorLayout main,
      @NonNull RecyclerView rvMatches, @NonNull TextView stopServiceRelative,
      @NonNull TextView tvLiveCoverageCount, @NonNull TextView tvLiveCoverageTip,
      @NonNull TextView tvNoMatches) {
    this.rootView = rootView;
    this.inToolbar = inToolbar;
    this.main = main;
    this.rvMatches = rvMatches;
    this.stopServiceRelative = stopServiceRelative;
    this.tvLiveCoverageCount = tvLiveCoverageCount;
    this.tvLiveCoverageTip = tvLiveCoverageTip;
    this.tvNoMatches = tvNoMatches;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCoverageMatchesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCoverageMatchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the optional addView below does it instead,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_coverage_matches_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCoverageMatchesListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // Wrapping happens right after the toolbar is found, so a missing child inside the toolbar
      // throws from the nested bind before the remaining IDs here are checked.
      NewCustomToolbarBinding binding_inToolbar = NewCustomToolbarBinding.bind(inToolbar);

      // Taken from the root by cast, with no lookup, so it has no missing-ID case; main and
      // rootView end up as the same object.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.rv_matches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.stopServiceRelative;
      TextView stopServiceRelative = ViewBindings.findChildViewById(rootView, id);
      if (stopServiceRelative == null) {
        break missingId;
      }

      id = R.id.tvLiveCoverageCount;
      TextView tvLiveCoverageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCoverageCount == null) {
        break missingId;
      }

      id = R.id.tvLiveCoverageTip;
      TextView tvLiveCoverageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCoverageTip == null) {
        break missingId;
      }

      id = R.id.tvNoMatches;
      TextView tvNoMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatches == null) {
        break missingId;
      }

      return new ActivityLiveCoverageMatchesListBinding((CoordinatorLayout) rootView,
          binding_inToolbar, main, rvMatches, stopServiceRelative, tvLiveCoverageCount,
          tvLiveCoverageTip, tvNoMatches);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message, e.g.
    // ending in rv_matches when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
