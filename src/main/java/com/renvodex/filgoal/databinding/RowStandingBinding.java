/*
 * Holds typed references to the views of one standings-table row, built from the row_standing
 * layout. Either inflate overload turns the layout into a view tree and hands it to bind, which
 * looks up each child by id; bind can also be called on a row that is already inflated. Nine views
 * are required, and bind throws if one of them is absent. The rest are nullable fields that stay
 * null when the tree has no child with that id, so callers must null-check them before use.
 * getRoot returns the LinearLayout the row was bound to.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class RowStandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final TextView againstGoals;

  @Nullable
  public final TextView away;

  @NonNull
  public final RelativeLayout col1;

  @Nullable
  public final RelativeLayout col10;

  @Nullable
  public final RelativeLayout col11;

  @Nullable
  public final RelativeLayout col12;

  @NonNull
  public final LinearLayout col2;

  @NonNull
  public final RelativeLayout col3;

  @NonNull
  public final RelativeLayout col4;

  @Nullable
  public final RelativeLayout col5;

  @Nullable
  public final RelativeLayout col6;

  @Nullable
  public final RelativeLayout col7;

  @Nullable
  public final RelativeLayout col8;

  @Nullable
  public final RelativeLayout col9;

  @Nullable
  public final TextView draw;

  @Nullable
  public final TextView forGoals;

  @Nullable
  public final TextView goalsDiff;

  @Nullable
  public final TextView home;

  @Nullable
  public final TextView loss;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamMatchesPlayed;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamRank;

  @NonNull
  public final TextView teamScore;

  @Nullable
  public final TextView win;

  private RowStandingBinding(@NonNull LinearLayout rootView, @Nullable TextView againstGoals,
      @Nullable TextView away, @NonNull RelativeLayout col1, @Nullable RelativeLayout col10,
      @Nullable RelativeLayout col11, @Nullable RelativeLayout col12, @NonNull LinearLayout col2,
      @NonNull RelativeLayout col3, @NonNull RelativeLayout col4, @Nullable RelativeLayout col5,
      @Nullable RelativeLayout col6, @Nullable RelativeLayout col7, @Nullable RelativeLayout col8,
      @Nullable RelativeLayout col9, @Nullable TextView draw, @Nullable TextView forGoals,
      @Nullable TextView goalsDiff, @Nullable TextView home, @Nullable TextView loss,
      @NonNull ImageView teamLogo, @NonNull TextView teamMatchesPlayed, @NonNull TextView teamName,
      @NonNull TextView teamRank, @NonNull TextView teamScore, @Nullable TextView win) {
    this.rootView = rootView;
    this.againstGoals = againstGoals;
    this.away = away;
    this.col1 = col1;
    this.col10 = col10;
    this.col11 = col11;
    this.col12 = col12;
    this.col2 = col2;
    this.col3 = col3;
    this.col4 = col4;
    this.col5 = col5;
    this.col6 = col6;
    this.col7 = col7;
    this.col8 = col8;
    this.col9 = col9;
    this.draw = draw;
    this.forGoals = forGoals;
    this.goalsDiff = goalsDiff;
    this.home = home;
    this.loss = loss;
    this.teamLogo = teamLogo;
    this.teamMatchesPlayed = teamMatchesPlayed;
    this.teamName = teamName;
    this.teamRank = teamRank;
    this.teamScore = teamScore;
    this.win = win;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned View is the row
    // itself and not the parent; passing parent still lets its layout params apply. Attaching is
    // done by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // id is set before every lookup, optional ones included, but only required lookups can
      // break, so id at a break is always a required view. For example, if col_1 and col_2 are
      // found but col_3 is not, the block exits with id = R.id.col_3.
      id = R.id.against_goals;
      // This is an optional view: a null result is kept and passed to the constructor rather than
      // treated as an error.
      TextView againstGoals = ViewBindings.findChildViewById(rootView, id);
      id = R.id.away;
      TextView away = ViewBindings.findChildViewById(rootView, id);
      id = R.id.col_1;
      RelativeLayout col1 = ViewBindings.findChildViewById(rootView, id);
      if (col1 == null) {
        break missingId;
      }

      id = R.id.col_10;
      RelativeLayout col10 = ViewBindings.findChildViewById(rootView, id);
      id = R.id.col_11;
      RelativeLayout col11 = ViewBindings.findChildViewById(rootView, id);
      id = R.id.col_12;
      RelativeLayout col12 = ViewBindings.findChildViewById(rootView, id);
      id = R.id.col_2;
      LinearLayout col2 = ViewBindings.findChildViewById(rootView, id);
      if (col2 == null) {
        break missingId;
      }

      id = R.id.col_3;
      RelativeLayout col3 = ViewBindings.findChildViewById(rootView, id);
      if (col3 == null) {
        break missingId;
      }

      id = R.id.col_4;
      RelativeLayout col4 = ViewBindings.findChildViewById(rootView, id);
      if (col4 == null) {
        break missingId;
      }

      id = R.id.col_5;
      RelativeLayout col5 = ViewBindings.findChildViewById(rootView, id);
      id = R.id.col_6;
      RelativeLayout col6 = ViewBindings.findChildViewById(rootView, id);
      id = R.id.col_7;
      RelativeLayout col7 = ViewBindings.findChildViewById(rootView, id);
      id = R.id.col_8;
      RelativeLayout col8 = ViewBindings.findChildViewById(rootView, id);
      id = R.id.col_9;
      RelativeLayout col9 = ViewBindings.findChildViewById(rootView, id);
      id = R.id.draw;
      TextView draw = ViewBindings.findChildViewById(rootView, id);
      id = R.id.for_goals;
      TextView forGoals = ViewBindings.findChildViewById(rootView, id);
      id = R.id.goals_diff;
      TextView goalsDiff = ViewBindings.findChildViewById(rootView, id);
      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      id = R.id.loss;
      TextView loss = ViewBindings.findChildViewById(rootView, id);
      id = R.id.team_logo;
      // teamLogo is the first required view after the run of optional lookups from col_5 through
      // loss, and none of those lookups can stop the binding.
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.team_matches_played;
      TextView teamMatchesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (teamMatchesPlayed == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_rank;
      TextView teamRank = ViewBindings.findChildViewById(rootView, id);
      if (teamRank == null) {
        break missingId;
      }

      id = R.id.team_score;
      TextView teamScore = ViewBindings.findChildViewById(rootView, id);
      if (teamScore == null) {
        break missingId;
      }

      id = R.id.win;
      TextView win = ViewBindings.findChildViewById(rootView, id);

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here, after all required children were found.
      return new RowStandingBinding((LinearLayout) rootView, againstGoals, away, col1, col10, col11,
          col12, col2, col3, col4, col5, col6, col7, col8, col9, draw, forGoals, goalsDiff, home,
          loss, teamLogo, teamMatchesPlayed, teamName, teamRank, teamScore, win);
    }
    // This point is reached only through a break. The numeric id is turned into its
    // package:type/entry resource name so that the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
