/*
 * Binds the row_team_players layout, a LinearLayout root containing a card, image views for
 * favorite, flag, shirt and player photo, an inner LinearLayout and three text views for name,
 * nationality and number. bind checks the nine children in field order and builds the binding only
 * if all are found, throwing otherwise with the resource name of the first missing id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class RowTeamPlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here cardView is a child found by id, not the root, so getRoot() and cardView are different
   * views.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final SimpleDraweeView ivPlayer;

  @NonNull
  public final ImageView ivShirt;

  @NonNull
  public final LinearLayout playerImageLayout;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final AlmaraiBoldTextView tvPlayerNationality;

  @NonNull
  public final AlmaraiBoldTextView tvPlayerNumber;

  private RowTeamPlayersBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivFlag, @NonNull SimpleDraweeView ivPlayer,
      @NonNull ImageView ivShirt, @NonNull LinearLayout playerImageLayout,
      @NonNull TextView tvPlayerName, @NonNull AlmaraiBoldTextView tvPlayerNationality,
      @NonNull AlmaraiBoldTextView tvPlayerNumber) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivFavorite = ivFavorite;
    this.ivFlag = ivFlag;
    this.ivPlayer = ivPlayer;
    this.ivShirt = ivShirt;
    this.playerImageLayout = playerImageLayout;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerNationality = tvPlayerNationality;
    this.tvPlayerNumber = tvPlayerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeamPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeamPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the row's layout params without attaching it; addView below attaches only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_team_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeamPlayersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups mix snake_case ids (card_view, iv_favorite) with camelCase ones, and each must
      // match the layout exactly; the first one not found is reported, so a missing ivShirt is
      // named even if tvPlayerNumber is also gone.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      // Typed as SimpleDraweeView, so a plain ImageView with the ivPlayer id would throw
      // ClassCastException here instead of the missing-view message.
      SimpleDraweeView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ivShirt;
      ImageView ivShirt = ViewBindings.findChildViewById(rootView, id);
      if (ivShirt == null) {
        break missingId;
      }

      id = R.id.playerImageLayout;
      // findChildViewById searches every child's subtree, so these views may sit at any depth
      // under the root, including inside cardView or this layout.
      LinearLayout playerImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerImageLayout == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerNationality;
      AlmaraiBoldTextView tvPlayerNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNationality == null) {
        break missingId;
      }

      id = R.id.tvPlayerNumber;
      AlmaraiBoldTextView tvPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNumber == null) {
        break missingId;
      }

      return new RowTeamPlayersBinding((LinearLayout) rootView, cardView, ivFavorite, ivFlag,
          ivPlayer, ivShirt, playerImageLayout, tvPlayerName, tvPlayerNationality, tvPlayerNumber);
    }
    // Reached only through a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
