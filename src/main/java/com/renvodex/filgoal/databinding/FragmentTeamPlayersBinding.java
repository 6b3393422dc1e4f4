/*
 * Binds the views of the team players layout, whose root is a NestedScrollView, to typed fields so
 * callers can use them without their own lookups. Callers go through either inflate, which
 * inflates the layout and hands its root to bind, or call bind directly on a view that already
 * exists. bind looks up each required id below the root in a fixed order and fails on the first
 * one that is absent. The included reload layout is exposed as its own binding rather than as a
 * plain view.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.customSpinner.NiceSpinner;

public final class FragmentTeamPlayersBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrowed NestedScrollView type, so callers get
   * the scroll view without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout lvPlayers;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvChampionships;

  @NonNull
  public final RecyclerView rvTeamPlayers;

  @NonNull
  public final NiceSpinner spChampions;

  @NonNull
  public final AlmaraiBoldTextView tvChampName;

  @NonNull
  public final TextView tvNoPlayers;

  /**
   * This is a nested binding, not a View: the reload layout's children are reached through
   * vReload's own fields.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentTeamPlayersBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout lvPlayers, @NonNull ProgressBar pgProgress,
      @NonNull RecyclerView rvChampionships, @NonNull RecyclerView rvTeamPlayers,
      @NonNull NiceSpinner spChampions, @NonNull AlmaraiBoldTextView tvChampName,
      @NonNull TextView tvNoPlayers, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.lvPlayers = lvPlayers;
    this.pgProgress = pgProgress;
    this.rvChampionships = rvChampionships;
    this.rvTeamPlayers = rvTeamPlayers;
    this.spChampions = spChampions;
    this.tvChampName = tvChampName;
    this.tvNoPlayers = tvNoPlayers;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachment is done
    // separately by addView. As a result, the returned binding's root is always the inflated
    // layout, never the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_team_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamPlayersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so the return inside
    // is the only way out without an exception. Because the lookups run in this order, only the
    // first missing id is reported.
    missingId: {
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.lv_players;
      LinearLayout lvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (lvPlayers == null) {
        break missingId;
      }

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.rvChampionships;
      RecyclerView rvChampionships = ViewBindings.findChildViewById(rootView, id);
      if (rvChampionships == null) {
        break missingId;
      }

      id = R.id.rv_team_players;
      RecyclerView rvTeamPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamPlayers == null) {
        break missingId;
      }

      id = R.id.sp_champions;
      NiceSpinner spChampions = ViewBindings.findChildViewById(rootView, id);
      if (spChampions == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      AlmaraiBoldTextView tvChampName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tv_no_players;
      TextView tvNoPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlayers == null) {
        break missingId;
      }

      id = R.id.v_reload;
      // The include is found as a plain View and then wrapped by CustomReloadBinding.bind, which
      // resolves that layout's own children and can fail on its own.
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The cast assumes the layout's root element is a NestedScrollView; any other root type
      // gives a ClassCastException here.
      return new FragmentTeamPlayersBinding((NestedScrollView) rootView, adView, lvPlayers,
          pgProgress, rvChampionships, rvTeamPlayers, spChampions, tvChampName, tvNoPlayers,
          binding_vReload);
    }
    // For example, if lv_players is absent, id still equals R.id.lv_players, and getResourceName
    // turns it into the "package:type/entry" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
