/*
 * Wraps the fragment_team_achievements layout in a typed holder for its list, progress bar,
 * empty-state text, advert containers and two included layouts. inflate builds the tree and passes
 * it to bind, which resolves each child by id in a fixed order and returns the holder. The first
 * missing id ends the lookups and is thrown as a NullPointerException naming that resource. The
 * two includes are wrapped in their own binding classes, and scMatches is the root view itself
 * rather than a child.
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

public final class FragmentTeamAchievementsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final LinearLayout lvLbAdView;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvTeamAchievements;

  /**
   * Same object as rootView: bind fills it with the cast root rather than a lookup, so this field
   * and getRoot() return one instance.
   */
  @NonNull
  public final RelativeLayout scMatches;

  @NonNull
  public final TextView tvNoAchievements;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentTeamAchievementsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentTeamAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team_achievements, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamAchievementsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.in_co_sponsor;
      // The include's root is found as a plain View and handed straight to
      // CustomCoSponsorStripBinding.bind, before the next id is tried.
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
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

      // No lookup and no change to id here, because the root itself is cast; a failure at a later
      // lookup still reports that later id.
      RelativeLayout scMatches = (RelativeLayout) rootView;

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
      // Like the co-sponsor include, the reload view is bound only after its own null check
      // passes.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new FragmentTeamAchievementsBinding((RelativeLayout) rootView, adView,
          binding_inCoSponsor, lvLbAdView, pgProgress, rvTeamAchievements, scMatches,
          tvNoAchievements, binding_vReload);
    }
    // getResourceName turns the int id into its package:type/name string, so an absent
    // tv_no_achievements yields a message ending in id/tv_no_achievements.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
