/*
 * Binds the row_match_team_statistics layout, whose root is a LinearLayout, into seven typed view
 * fields. Callers use inflate, which inflates, optionally attaches and then binds, or they call
 * bind on an existing view. bind resolves each id in order and throws a NullPointerException
 * naming the first one missing. Here the root is not reused for any public field.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

/**
 * Instances come only from bind, so all seven public fields are non-null whenever an instance
 * exists.
 */
public final class RowMatchTeamStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstTeamChart;

  @NonNull
  public final LinearLayout firstTeamChartContainer;

  @NonNull
  public final AlmaraiBoldTextView firstTeamValue;

  @NonNull
  public final AlmaraiBoldTextView matchStatisticsTypeName;

  @NonNull
  public final LinearLayout secondTeamChart;

  @NonNull
  public final LinearLayout secondTeamChartContainer;

  @NonNull
  public final AlmaraiBoldTextView secondTeamValue;

  /**
   * The parameter order must match the call in bind. The chart, container and value pairs share
   * types, so swapping first and second would compile but wire the wrong team's views.
   */
  private RowMatchTeamStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstTeamChart, @NonNull LinearLayout firstTeamChartContainer,
      @NonNull AlmaraiBoldTextView firstTeamValue,
      @NonNull AlmaraiBoldTextView matchStatisticsTypeName,
      @NonNull LinearLayout secondTeamChart, @NonNull LinearLayout secondTeamChartContainer,
      @NonNull AlmaraiBoldTextView secondTeamValue) {
    this.rootView = rootView;
    this.firstTeamChart = firstTeamChart;
    this.firstTeamChartContainer = firstTeamChartContainer;
    this.firstTeamValue = firstTeamValue;
    this.matchStatisticsTypeName = matchStatisticsTypeName;
    this.secondTeamChart = secondTeamChart;
    this.secondTeamChartContainer = secondTeamChartContainer;
    this.secondTeamValue = secondTeamValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMatchTeamStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchTeamStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row itself while still letting the parent shape its
    // layout params. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_match_team_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMatchTeamStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding exactly the id that
    // was not found.
    missingId: {
      id = R.id.first_team_chart;
      LinearLayout firstTeamChart = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamChart == null) {
        break missingId;
      }

      id = R.id.first_team_chart_container;
      LinearLayout firstTeamChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamChartContainer == null) {
        break missingId;
      }

      id = R.id.first_team_value;
      AlmaraiBoldTextView firstTeamValue = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamValue == null) {
        break missingId;
      }

      // The three value and name fields are AlmaraiBoldTextView, so the views with these ids in
      // the layout must be that class, or the assignment from the lookup fails with
      // ClassCastException.
      id = R.id.match_statistics_type_name;
      AlmaraiBoldTextView matchStatisticsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (matchStatisticsTypeName == null) {
        break missingId;
      }

      id = R.id.second_team_chart;
      LinearLayout secondTeamChart = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamChart == null) {
        break missingId;
      }

      id = R.id.second_team_chart_container;
      LinearLayout secondTeamChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamChartContainer == null) {
        break missingId;
      }

      id = R.id.second_team_value;
      AlmaraiBoldTextView secondTeamValue = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamValue == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, and the root is cast to LinearLayout for
      // getRoot's narrowed return type.
      return new RowMatchTeamStatisticsBinding((LinearLayout) rootView, firstTeamChart,
          firstTeamChartContainer, firstTeamValue, matchStatisticsTypeName, secondTeamChart,
          secondTeamChartContainer, secondTeamValue);
    }
    // getResourceName gives the full package:type/entry name, so the exception identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
