/*
 * Exposes the six TextViews of the row_player_profile_statistics layout under a LinearLayout root.
 * The inflate overloads create the tree and defer to bind, which checks each child ID in a fixed
 * order. bind builds the holder when all six are present and otherwise throws with the name of the
 * first one missing.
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

public final class RowPlayerProfileStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six text fields are final and set once by the private constructor, so callers change a
   * view's text, not which view a field points to.
   */
  @NonNull
  public final TextView tvChampion;

  @NonNull
  public final TextView tvPlayerGoals;

  @NonNull
  public final TextView tvPlayerPlayedMatches;

  @NonNull
  public final TextView tvPlayerRedCards;

  @NonNull
  public final TextView tvPlayerYellowCards;

  @NonNull
  public final TextView tvTeam;

  private RowPlayerProfileStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChampion, @NonNull TextView tvPlayerGoals,
      @NonNull TextView tvPlayerPlayedMatches, @NonNull TextView tvPlayerRedCards,
      @NonNull TextView tvPlayerYellowCards, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.tvChampion = tvChampion;
    this.tvPlayerGoals = tvPlayerGoals;
    this.tvPlayerPlayedMatches = tvPlayerPlayedMatches;
    this.tvPlayerRedCards = tvPlayerRedCards;
    this.tvPlayerYellowCards = tvPlayerYellowCards;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent serves only for layout params. The
    // addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_player_profile_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerProfileStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. Each one overwrites id
      // first, so a break leaves the failing ID behind for the message.
      id = R.id.tv_champion;
      TextView tvChampion = ViewBindings.findChildViewById(rootView, id);
      if (tvChampion == null) {
        break missingId;
      }

      id = R.id.tv_player_goals;
      TextView tvPlayerGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerGoals == null) {
        break missingId;
      }

      id = R.id.tv_player_played_matches;
      TextView tvPlayerPlayedMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPlayedMatches == null) {
        break missingId;
      }

      id = R.id.tv_player_red_cards;
      TextView tvPlayerRedCards = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRedCards == null) {
        break missingId;
      }

      id = R.id.tv_player_yellow_cards;
      TextView tvPlayerYellowCards = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerYellowCards == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed and throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new RowPlayerProfileStatisticsBinding((LinearLayout) rootView, tvChampion,
          tvPlayerGoals, tvPlayerPlayedMatches, tvPlayerRedCards, tvPlayerYellowCards, tvTeam);
    }
    // If tv_champion is present but tv_player_goals is absent, id holds R.id.tv_player_goals here
    // and the message ends in id/tv_player_goals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
