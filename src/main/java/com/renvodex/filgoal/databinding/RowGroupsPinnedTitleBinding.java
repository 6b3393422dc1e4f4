/*
 * Wraps one inflated row_groups_pinned_title view tree so callers reach its child views through
 * typed fields instead of repeated lookups. Both inflate overloads end in bind. bind resolves each
 * child by ID once and rejects the tree if any of the eleven required children is absent.
 * Otherwise it hands all twenty-seven views to the private constructor. Sixteen children are
 * optional and stay null when the layout lacks them, so code that reads those fields must check
 * for null first. The instance holds nothing beyond these final references and the root returned
 * by getRoot.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the tree it
 * was built from; a different root needs a new call to bind.
 */
public final class RowGroupsPinnedTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Typed as plain View rather than a layout class, so only View methods are available without a
   * cast; col3 is declared the same way.
   */
  @NonNull
  public final View col2;

  @NonNull
  public final View col3;

  @Nullable
  public final RelativeLayout col4;

  @NonNull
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

  @NonNull
  public final RelativeLayout groupName;

  @Nullable
  public final TextView home;

  @Nullable
  public final TextView loss;

  @NonNull
  public final TextView pinnedText;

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

  private RowGroupsPinnedTitleBinding(@NonNull RelativeLayout rootView,
      @Nullable TextView againstGoals, @Nullable TextView away, @NonNull RelativeLayout col1,
      @Nullable RelativeLayout col10, @Nullable RelativeLayout col11,
      @Nullable RelativeLayout col12, @NonNull View col2, @NonNull View col3,
      @Nullable RelativeLayout col4, @NonNull RelativeLayout col5, @Nullable RelativeLayout col6,
      @Nullable RelativeLayout col7, @Nullable RelativeLayout col8, @Nullable RelativeLayout col9,
      @Nullable TextView draw, @Nullable TextView forGoals, @Nullable TextView goalsDiff,
      @NonNull RelativeLayout groupName, @Nullable TextView home, @Nullable TextView loss,
      @NonNull TextView pinnedText, @NonNull ImageView teamLogo,
      @NonNull TextView teamMatchesPlayed, @NonNull TextView teamName, @NonNull TextView teamRank,
      @NonNull TextView teamScore, @Nullable TextView win) {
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
    this.groupName = groupName;
    this.home = home;
    this.loss = loss;
    this.pinnedText = pinnedText;
    this.teamLogo = teamLogo;
    this.teamMatchesPlayed = teamMatchesPlayed;
    this.teamName = teamName;
    this.teamRank = teamRank;
    this.teamScore = teamScore;
    this.win = win;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGroupsPinnedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout
    // attributes from XML are not applied; use the three-argument form when a container is
    // available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupsPinnedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater create parent-appropriate layout params without
    // attaching, so attaching happens at most once below, under the caller's flag.
    View root = inflater.inflate(R.layout.row_groups_pinned_title, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupsPinnedTitleBinding bind(@NonNull View rootView) {
    // Optional views may be absent in some layout variants; only required ones are checked.
    int id;
    // Each required lookup assigns id first, so a break leaves id naming the view that was
    // missing. For example, if col_1 is found but col_2 is not, the block exits with id equal to
    // R.id.col_2, and the message names col_2. Optional lookups pass their ID directly and never
    // change id.
    missingId: {
      TextView againstGoals = ViewBindings.findChildViewById(rootView, R.id.against_goals);

      TextView away = ViewBindings.findChildViewById(rootView, R.id.away);

      // Required checks run in this order, so when several required views are missing only the
      // first one in this sequence is reported.
      id = R.id.col_1;
      RelativeLayout col1 = ViewBindings.findChildViewById(rootView, id);
      if (col1 == null) {
        break missingId;
      }

      RelativeLayout col10 = ViewBindings.findChildViewById(rootView, R.id.col_10);

      RelativeLayout col11 = ViewBindings.findChildViewById(rootView, R.id.col_11);

      RelativeLayout col12 = ViewBindings.findChildViewById(rootView, R.id.col_12);

      id = R.id.col_2;
      View col2 = ViewBindings.findChildViewById(rootView, id);
      if (col2 == null) {
        break missingId;
      }

      id = R.id.col_3;
      View col3 = ViewBindings.findChildViewById(rootView, id);
      if (col3 == null) {
        break missingId;
      }

      RelativeLayout col4 = ViewBindings.findChildViewById(rootView, R.id.col_4);

      id = R.id.col_5;
      RelativeLayout col5 = ViewBindings.findChildViewById(rootView, id);
      if (col5 == null) {
        break missingId;
      }

      RelativeLayout col6 = ViewBindings.findChildViewById(rootView, R.id.col_6);

      RelativeLayout col7 = ViewBindings.findChildViewById(rootView, R.id.col_7);

      RelativeLayout col8 = ViewBindings.findChildViewById(rootView, R.id.col_8);

      RelativeLayout col9 = ViewBindings.findChildViewById(rootView, R.id.col_9);

      TextView draw = ViewBindings.findChildViewById(rootView, R.id.draw);

      TextView forGoals = ViewBindings.findChildViewById(rootView, R.id.for_goals);

      TextView goalsDiff = ViewBindings.findChildViewById(rootView, R.id.goals_diff);

      id = R.id.group_name;
      RelativeLayout groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      TextView home = ViewBindings.findChildViewById(rootView, R.id.home);

      TextView loss = ViewBindings.findChildViewById(rootView, R.id.loss);

      id = R.id.pinned_text;
      TextView pinnedText = ViewBindings.findChildViewById(rootView, id);
      if (pinnedText == null) {
        break missingId;
      }

      id = R.id.team_logo;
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

      TextView win = ViewBindings.findChildViewById(rootView, R.id.win);

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout, even when
      // every child was found.
      return new RowGroupsPinnedTitleBinding((RelativeLayout) rootView, againstGoals, away, col1,
          col10, col11, col12, col2, col3, col4, col5, col6, col7, col8, col9, draw, forGoals,
          goalsDiff, groupName, home, loss, pinnedText, teamLogo, teamMatchesPlayed, teamName,
          teamRank, teamScore, win);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure is a NullPointerException, callers that catch by type must catch that
    // class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
