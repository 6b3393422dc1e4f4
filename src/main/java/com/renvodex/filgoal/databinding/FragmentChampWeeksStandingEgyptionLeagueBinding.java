/*
 * Gives typed access to the views of the fragment_champ_weeks_standing_egyption_league layout: two
 * ad containers, a progress bar, a results list, an empty-message text and two included
 * sub-layouts under a RelativeLayout root. Its fields match those of
 * FragmentChampWeeksStandingBinding, minus the first-three-teams row and its logo views. inflate
 * builds the tree and calls bind, which checks each required id in a fixed order, wraps the
 * includes in their own bindings and then constructs the instance. A missing id ends binding with
 * a NullPointerException naming it.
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

public final class FragmentChampWeeksStandingEgyptionLeagueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  /**
   * Binding for the included co-sponsor strip; its child views are reached through this object,
   * not looked up here.
   */
  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final LinearLayout lvLbAdView;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvTeamAchievements;

  /**
   * Holds the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout scMatches;

  @NonNull
  public final TextView tvNoAchievements;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentChampWeeksStandingEgyptionLeagueBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull CustomCoSponsorStripBinding inCoSponsor,
      @NonNull LinearLayout lvLbAdView, @NonNull ProgressBar pgProgress,
      @NonNull RecyclerView rvTeamAchievements, @NonNull RelativeLayout scMatches,
      @NonNull TextView tvNoAchievements, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.inCoSponsor = inCoSponsor;
    this.lvLbAdView = lvLbAdView;
    this.pgProgress = pgProgress;
    this.rvTeamAchievements = rvTeamAchievements;
    this.scMatches = scMatches;
    this.tvNoAchievements = tvNoAchievements;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChampWeeksStandingEgyptionLeagueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChampWeeksStandingEgyptionLeagueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; a true
    // attachToParent with a null parent throws NullPointerException on the next call.
    View root = inflater.inflate(R.layout.fragment_champ_weeks_standing_egyption_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChampWeeksStandingEgyptionLeagueBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when a lookup returns null the break leaves the unfound
    // id in place for the message below.
    missingId: {
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.in_co_sponsor;
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      // The co-sponsor include is bound by its own binding class once its root view is found.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.lv_lb_ad_view;
      LinearLayout lvLbAdView = ViewBindings.findChildViewById(rootView, id);
      if (lvLbAdView == null) {
        break missingId;
      }

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.rv_team_achievements;
      RecyclerView rvTeamAchievements = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamAchievements == null) {
        break missingId;
      }

      // The root is taken as this view with no id check; a root of another type throws
      // ClassCastException rather than the missing-id error.
      RelativeLayout sc_matches = (RelativeLayout) rootView;

      id = R.id.tv_no_achievements;
      TextView tvNoAchievements = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAchievements == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // Runs only after all seven id lookups succeeded; the root is passed both as rootView and as
      // scMatches.
      return new FragmentChampWeeksStandingEgyptionLeagueBinding((RelativeLayout) rootView, adView,
          binding_inCoSponsor, lvLbAdView, pgProgress, rvTeamAchievements, sc_matches,
          tvNoAchievements, binding_vReload);
    }
    // Stops at the first missing view, so several missing ids are reported one per run, named in
    // full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
