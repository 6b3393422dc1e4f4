/*
 * Wraps the row_away_team_goal layout, a LinearLayout holding two text views for a goal's minute
 * and its player name. The inflate overloads build the row and pass it to bind, which finds both
 * children and throws if either is absent. An instance therefore always holds all three views.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class RowAwayTeamGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoalMin;

  @NonNull
  public final TextView tvPlayerName;

  private RowAwayTeamGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoalMin,
      @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.tvGoalMin = tvGoalMin;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAwayTeamGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAwayTeamGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read layout params from it without adding
    // the row; the optional addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_away_team_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAwayTeamGoalBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when both views are missing the error names tv_goal_min,
      // the first one checked.
      id = R.id.tv_goal_min;
      TextView tvGoalMin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalMin == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowAwayTeamGoalBinding((LinearLayout) rootView, tvGoalMin, tvPlayerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
