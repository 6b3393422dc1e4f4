/*
 * Binds the standings layout to typed fields; its root is a RelativeLayout containing one
 * RecyclerView. An instance is built only through bind, whether bind is reached from inflate or
 * called on an existing view. bind refuses to build the instance unless the RecyclerView is found.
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

public final class ActivityChampionShipStandingDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvStandings;

  private ActivityChampionShipStandingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvStandings) {
    this.rootView = rootView;
    this.rvStandings = rvStandings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChampionShipStandingDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets layout parameters come from it. Attachment
    // is left to the attachToParent flag below.
    View root = inflater.inflate(R.layout.activity_champion_ship_standing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChampionShipStandingDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChampionShipStandingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view exit to one shared error path. id is set before the
    // lookup so that path knows which view failed.
    missingId: {
      id = R.id.rv_standings;
      RecyclerView rvStandings = ViewBindings.findChildViewById(rootView, id);
      if (rvStandings == null) {
        break missingId;
      }

      return new ActivityChampionShipStandingDetailsBinding((RelativeLayout) rootView, rvStandings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
