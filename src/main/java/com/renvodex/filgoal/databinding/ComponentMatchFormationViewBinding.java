/*
 * Wraps an inflated match-formation layout made of ten LinearLayout rows, five for the away side
 * and five for the home side. The inflate methods build the tree from
 * R.layout.component_match_formation_view and pass it to bind. bind finds each row by id and
 * returns an instance only when all ten exist; otherwise it throws naming the first missing id.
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

public final class ComponentMatchFormationViewBinding implements ViewBinding {
  /**
   * The root LinearLayout received by bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The away rows are numbered 1 to 5 and the home rows 1 to 5; each number maps to its own id,
   * such as lv_team_away_1.
   */
  @NonNull
  public final LinearLayout lvTeamAway1;

  @NonNull
  public final LinearLayout lvTeamAway2;

  @NonNull
  public final LinearLayout lvTeamAway3;

  @NonNull
  public final LinearLayout lvTeamAway4;

  @NonNull
  public final LinearLayout lvTeamAway5;

  @NonNull
  public final LinearLayout lvTeamHome1;

  @NonNull
  public final LinearLayout lvTeamHome2;

  @NonNull
  public final LinearLayout lvTeamHome3;

  @NonNull
  public final LinearLayout lvTeamHome4;

  @NonNull
  public final LinearLayout lvTeamHome5;

  /**
   * Only bind calls this, after every lookup has succeeded, so all ten row fields are non-null.
   */
  private ComponentMatchFormationViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvTeamAway1, @NonNull LinearLayout lvTeamAway2,
      @NonNull LinearLayout lvTeamAway3, @NonNull LinearLayout lvTeamAway4,
      @NonNull LinearLayout lvTeamAway5, @NonNull LinearLayout lvTeamHome1,
      @NonNull LinearLayout lvTeamHome2, @NonNull LinearLayout lvTeamHome3,
      @NonNull LinearLayout lvTeamHome4, @NonNull LinearLayout lvTeamHome5) {
    this.rootView = rootView;
    this.lvTeamAway1 = lvTeamAway1;
    this.lvTeamAway2 = lvTeamAway2;
    this.lvTeamAway3 = lvTeamAway3;
    this.lvTeamAway4 = lvTeamAway4;
    this.lvTeamAway5 = lvTeamAway5;
    this.lvTeamHome1 = lvTeamHome1;
    this.lvTeamHome2 = lvTeamHome2;
    this.lvTeamHome3 = lvTeamHome3;
    this.lvTeamHome4 = lvTeamHome4;
    this.lvTeamHome5 = lvTeamHome5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMatchFormationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMatchFormationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.component_match_formation_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMatchFormationViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks to the throw below with id still set to the id that was not found.
    missingId: {
      // The search covers away rows 1 to 5, then home rows 1 to 5. If lv_team_away_3 and
      // lv_team_home_1 are both missing, the message names lv_team_away_3.
      id = R.id.lv_team_away_1;
      LinearLayout lvTeamAway1 = ViewBindings.findChildViewById(rootView, id);
      if (lvTeamAway1 == null) {
        break missingId;
      }

      id = R.id.lv_team_away_2;
      LinearLayout lvTeamAway2 = ViewBindings.findChildViewById(rootView, id);
      if (lvTeamAway2 == null) {
        break missingId;
      }

      id = R.id.lv_team_away_3;
      LinearLayout lvTeamAway3 = ViewBindings.findChildViewById(rootView, id);
      if (lvTeamAway3 == null) {
        break missingId;
      }

      id = R.id.lv_team_away_4;
      LinearLayout lvTeamAway4 = ViewBindings.findChildViewById(rootView, id);
      if (lvTeamAway4 == null) {
        break missingId;
      }

      id = R.id.lv_team_away_5;
      LinearLayout lvTeamAway5 = ViewBindings.findChildViewById(rootView, id);
      if (lvTeamAway5 == null) {
        break missingId;
      }

      id = R.id.lv_team_home_1;
      LinearLayout lvTeamHome1 = ViewBindings.findChildViewById(rootView, id);
      if (lvTeamHome1 == null) {
        break missingId;
      }

      id = R.id.lv_team_home_2;
      LinearLayout lvTeamHome2 = ViewBindings.findChildViewById(rootView, id);
      if (lvTeamHome2 == null) {
        break missingId;
      }

      id = R.id.lv_team_home_3;
      LinearLayout lvTeamHome3 = ViewBindings.findChildViewById(rootView, id);
      if (lvTeamHome3 == null) {
        break missingId;
      }

      id = R.id.lv_team_home_4;
      LinearLayout lvTeamHome4 = ViewBindings.findChildViewById(rootView, id);
      if (lvTeamHome4 == null) {
        break missingId;
      }

      id = R.id.lv_team_home_5;
      LinearLayout lvTeamHome5 = ViewBindings.findChildViewById(rootView, id);
      if (lvTeamHome5 == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise ClassCastException is thrown
      // here.
      return new ComponentMatchFormationViewBinding((LinearLayout) rootView, lvTeamAway1, lvTeamAway2,
          lvTeamAway3, lvTeamAway4, lvTeamAway5, lvTeamHome1, lvTeamHome2, lvTeamHome3, lvTeamHome4,
          lvTeamHome5);
    }
    // Turns the int id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
