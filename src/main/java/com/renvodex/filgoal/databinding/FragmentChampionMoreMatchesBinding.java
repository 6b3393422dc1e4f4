/*
 * Gives typed access to the fragment_champion_more_matches layout: a RelativeLayout root with a
 * matches container, progress bar, list, empty-message text and an included reload view. inflate
 * builds the tree and passes it to bind, which finds each required child in order, wraps the
 * reload include in its own binding and constructs the instance. A missing id stops binding with a
 * NullPointerException naming it.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentChampionMoreMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lvMatches;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvTeamMatches;

  /**
   * The root view itself, not a looked-up child, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout scMatches;

  @NonNull
  public final TextView tvNoMatches;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentChampionMoreMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lvMatches, @NonNull ProgressBar pgProgress,
      @NonNull RecyclerView rvTeamMatches, @NonNull RelativeLayout scMatches,
      @NonNull TextView tvNoMatches, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.lvMatches = lvMatches;
    this.pgProgress = pgProgress;
    this.rvTeamMatches = rvTeamMatches;
    this.scMatches = scMatches;
    this.tvNoMatches = tvNoMatches;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChampionMoreMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChampionMoreMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the inflated root rather than the
    // parent; attaching happens only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_champion_more_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChampionMoreMatchesBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id names the child that was missing.
    missingId: {
      id = R.id.lv_matches;
      // The assignment casts the found view, so a view with this id but another type throws
      // ClassCastException.
      LinearLayout lvMatches = ViewBindings.findChildViewById(rootView, id);
      if (lvMatches == null) {
        break missingId;
      }

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.rv_team_matches;
      RecyclerView rvTeamMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamMatches == null) {
        break missingId;
      }

      // Cast from the root with no lookup; a non-RelativeLayout root fails here with
      // ClassCastException.
      RelativeLayout sc_matches = (RelativeLayout) rootView;

      id = R.id.tv_no_matches;
      TextView tvNoMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatches == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // The reload include's children are bound by its own binding class.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new FragmentChampionMoreMatchesBinding((RelativeLayout) rootView, lvMatches,
          pgProgress, rvTeamMatches, sc_matches, tvNoMatches, binding_vReload);
    }
    // Reports only the first id that was not found, as a full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
