/*
 * Binds the row_home_team_goal layout, a LinearLayout with a goal-minute text and a player-name
 * text, to two final fields. inflate builds the views and passes them to bind, which looks both up
 * by id in that order and returns a binding only when both exist; otherwise it throws naming the
 * first id it failed to find.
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

public final class RowHomeTeamGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoalMin;

  @NonNull
  public final TextView tvPlayerName;

  private RowHomeTeamGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoalMin,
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
  public static RowHomeTeamGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeTeamGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_home_team_goal, parent, false);
    // Attaching requires a non-null parent; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeTeamGoalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the one that was missing,
    // e.g. tv_player_name when only that view is absent.
    missingId: {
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

      // A root that is not a LinearLayout causes a ClassCastException here.
      return new RowHomeTeamGoalBinding((LinearLayout) rootView, tvGoalMin, tvPlayerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
