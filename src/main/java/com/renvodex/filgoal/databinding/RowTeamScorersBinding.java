/*
 * Binds the row_team_scorers layout's child views to typed fields, so a scorer row's card, player
 * and team images and text views can be used without repeated lookups. An instance comes either
 * from inflate, which builds the layout and passes its root to bind, or from calling bind on a
 * view that is already inflated. bind finds each required child by id in a fixed order and stops
 * at the first one that is absent. As a result, every field of a returned instance refers to a
 * real view.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowTeamScorersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView ivPlayer;

  @NonNull
  public final CircleImageView ivTeamImage;

  @NonNull
  public final LinearLayout playerImageLayout;

  @NonNull
  public final AlmaraiBoldTextView tvGoalHint;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final AlmaraiBoldTextView tvPosition;

  @NonNull
  public final AlmaraiBoldTextView tvRank;

  private RowTeamScorersBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull SimpleDraweeView ivPlayer, @NonNull CircleImageView ivTeamImage,
      @NonNull LinearLayout playerImageLayout, @NonNull AlmaraiBoldTextView tvGoalHint,
      @NonNull TextView tvGoals, @NonNull TextView tvPlayerName,
      @NonNull AlmaraiBoldTextView tvPosition, @NonNull AlmaraiBoldTextView tvRank) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPlayer = ivPlayer;
    this.ivTeamImage = ivTeamImage;
    this.playerImageLayout = playerImageLayout;
    this.tvGoalHint = tvGoalHint;
    this.tvGoals = tvGoals;
    this.tvPlayerName = tvPlayerName;
    this.tvPosition = tvPosition;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeamScorersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeamScorersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached here so the inflater can still build the root's layout
    // params from it. Asking the inflater to attach would make it return the parent, not the row,
    // and bind needs the row.
    View root = inflater.inflate(R.layout.row_team_scorers, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeamScorersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches only inside rootView's children and never matches rootView
      // itself, so every id checked here must belong to a descendant.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      SimpleDraweeView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ivTeamImage;
      CircleImageView ivTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamImage == null) {
        break missingId;
      }

      id = R.id.playerImageLayout;
      LinearLayout playerImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerImageLayout == null) {
        break missingId;
      }

      id = R.id.tvGoalHint;
      AlmaraiBoldTextView tvGoalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalHint == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      AlmaraiBoldTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AlmaraiBoldTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all nine lookups have succeeded.
      return new RowTeamScorersBinding((LinearLayout) rootView, cardView, ivPlayer, ivTeamImage,
          playerImageLayout, tvGoalHint, tvGoals, tvPlayerName, tvPosition, tvRank);
    }
    // id still holds the lookup that failed. For example, if both tvGoals and tvRank are absent,
    // the block is left at tvGoals, so only that id is reported. getResourceName gives the full
    // package:type/entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
