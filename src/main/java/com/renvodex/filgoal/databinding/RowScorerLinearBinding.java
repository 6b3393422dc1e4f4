/*
 * Wraps one inflated row_scorer_linear tree whose root is a LinearLayout and exposes its eleven
 * children as final fields. inflate builds the tree and delegates to bind. bind looks up every
 * child by ID, and because all eleven are required, any absent one stops binding with a
 * NullPointerException naming it. Unlike the pinned-title binding, no field here can be null once
 * an instance exists, so callers need no null checks before use.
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

public final class RowScorerLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout col1;

  @NonNull
  public final RelativeLayout col2;

  /**
   * col3 is a LinearLayout while col1 and col2 are RelativeLayouts. A tree whose col_3 has another
   * class fails in bind with ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout col3;

  @NonNull
  public final TextView playerClub;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerRank;

  @NonNull
  public final TextView playerScore;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final LinearLayout scoreLay;

  @NonNull
  public final LinearLayout scorerDataLay;

  /**
   * Private, so instances come only from bind, after all eleven lookups have succeeded.
   */
  private RowScorerLinearBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout col1,
      @NonNull RelativeLayout col2, @NonNull LinearLayout col3, @NonNull TextView playerClub,
      @NonNull ImageView playerImage, @NonNull TextView playerName, @NonNull TextView playerRank,
      @NonNull TextView playerScore, @NonNull TextView scoreLabel, @NonNull LinearLayout scoreLay,
      @NonNull LinearLayout scorerDataLay) {
    this.rootView = rootView;
    this.col1 = col1;
    this.col2 = col2;
    this.col3 = col3;
    this.playerClub = playerClub;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerRank = playerRank;
    this.playerScore = playerScore;
    this.scoreLabel = scoreLabel;
    this.scoreLay = scoreLay;
    this.scorerDataLay = scorerDataLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // LinearLayout here because bind casts the root to that class.
    return rootView;
  }

  @NonNull
  public static RowScorerLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScorerLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents attachment during inflation; the flag below decides whether parent.addView
    // runs, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.row_scorer_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScorerLinearBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id at the first missing view. For
    // example, if col_1 through player_name are present but player_rank is not, the block exits
    // with id equal to R.id.player_rank, and the four later lookups never run.
    missingId: {
      // Check order fixes which ID is reported when several are missing: the earliest in this
      // sequence wins.
      id = R.id.col_1;
      RelativeLayout col1 = ViewBindings.findChildViewById(rootView, id);
      if (col1 == null) {
        break missingId;
      }

      id = R.id.col_2;
      RelativeLayout col2 = ViewBindings.findChildViewById(rootView, id);
      if (col2 == null) {
        break missingId;
      }

      id = R.id.col_3;
      LinearLayout col3 = ViewBindings.findChildViewById(rootView, id);
      if (col3 == null) {
        break missingId;
      }

      id = R.id.player_club;
      TextView playerClub = ViewBindings.findChildViewById(rootView, id);
      if (playerClub == null) {
        break missingId;
      }

      id = R.id.player_image;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_rank;
      TextView playerRank = ViewBindings.findChildViewById(rootView, id);
      if (playerRank == null) {
        break missingId;
      }

      id = R.id.player_score;
      TextView playerScore = ViewBindings.findChildViewById(rootView, id);
      if (playerScore == null) {
        break missingId;
      }

      id = R.id.score_label;
      TextView scoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabel == null) {
        break missingId;
      }

      id = R.id.score_lay;
      LinearLayout scoreLay = ViewBindings.findChildViewById(rootView, id);
      if (scoreLay == null) {
        break missingId;
      }

      id = R.id.scorer_data_lay;
      LinearLayout scorerDataLay = ViewBindings.findChildViewById(rootView, id);
      if (scorerDataLay == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout, even after every
      // child was found.
      return new RowScorerLinearBinding((LinearLayout) rootView, col1, col2, col3, playerClub,
          playerImage, playerName, playerRank, playerScore, scoreLabel, scoreLay, scorerDataLay);
    }
    // Reached only via a break; getResourceName gives the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
