/*
 * Binds the row_team_formation layout: a RelativeLayout root holding two groups of views, each a
 * RecyclerView for player events plus bold text views for name, number and position, with a
 * separator text view. bind looks up all nine children by id, away group first, then home, then
 * the separator, and returns a binding only when every one is present; otherwise it throws naming
 * the first one missing. Callers reach the views through the public final fields and the root
 * through getRoot.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class RowTeamFormationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view is bound here; no adapter or layout manager is set, and a RecyclerView without
   * an adapter shows no items.
   */
  @NonNull
  public final RecyclerView awayPlayerEvents;

  @NonNull
  public final AlmaraiBoldTextView awayPlayerName;

  @NonNull
  public final AlmaraiBoldTextView awayPlayerNumber;

  @NonNull
  public final AlmaraiBoldTextView awayPlayerPosition;

  @NonNull
  public final RecyclerView homePlayerEvents;

  @NonNull
  public final AlmaraiBoldTextView homePlayerName;

  @NonNull
  public final AlmaraiBoldTextView homePlayerNumber;

  @NonNull
  public final AlmaraiBoldTextView homePlayerPosition;

  @NonNull
  public final AlmaraiBoldTextView separator;

  private RowTeamFormationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView awayPlayerEvents, @NonNull AlmaraiBoldTextView awayPlayerName,
      @NonNull AlmaraiBoldTextView awayPlayerNumber, @NonNull AlmaraiBoldTextView awayPlayerPosition,
      @NonNull RecyclerView homePlayerEvents, @NonNull AlmaraiBoldTextView homePlayerName,
      @NonNull AlmaraiBoldTextView homePlayerNumber,
      @NonNull AlmaraiBoldTextView homePlayerPosition, @NonNull AlmaraiBoldTextView separator) {
    this.rootView = rootView;
    this.awayPlayerEvents = awayPlayerEvents;
    this.awayPlayerName = awayPlayerName;
    this.awayPlayerNumber = awayPlayerNumber;
    this.awayPlayerPosition = awayPlayerPosition;
    this.homePlayerEvents = homePlayerEvents;
    this.homePlayerName = homePlayerName;
    this.homePlayerNumber = homePlayerNumber;
    this.homePlayerPosition = homePlayerPosition;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeamFormationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeamFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_team_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeamFormationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the error reports when several are missing: with both
      // away_player_events and separator absent, the message names away_player_events because the
      // first break leaves id at that value.
      id = R.id.away_player_events;
      RecyclerView awayPlayerEvents = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerEvents == null) {
        break missingId;
      }

      id = R.id.away_player_name;
      AlmaraiBoldTextView awayPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerName == null) {
        break missingId;
      }

      id = R.id.away_player_number;
      AlmaraiBoldTextView awayPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerNumber == null) {
        break missingId;
      }

      id = R.id.away_player_position;
      AlmaraiBoldTextView awayPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerPosition == null) {
        break missingId;
      }

      id = R.id.home_player_events;
      RecyclerView homePlayerEvents = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerEvents == null) {
        break missingId;
      }

      id = R.id.home_player_name;
      AlmaraiBoldTextView homePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerName == null) {
        break missingId;
      }

      id = R.id.home_player_number;
      AlmaraiBoldTextView homePlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerNumber == null) {
        break missingId;
      }

      id = R.id.home_player_position;
      AlmaraiBoldTextView homePlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerPosition == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is typed AlmaraiBoldTextView, so a view of another class with this id fails with
      // ClassCastException rather than the missing-view message.
      AlmaraiBoldTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all nine children are found; the argument order
      // must match the constructor, where the away fields come before the home fields.
      return new RowTeamFormationBinding((RelativeLayout) rootView, awayPlayerEvents, awayPlayerName,
          awayPlayerNumber, awayPlayerPosition, homePlayerEvents, homePlayerName, homePlayerNumber,
          homePlayerPosition, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
