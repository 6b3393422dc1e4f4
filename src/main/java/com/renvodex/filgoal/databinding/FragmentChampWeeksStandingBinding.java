/*
 * Gives typed access to the views of the fragment_champ_weeks_standing layout: a RelativeLayout
 * root holding three team-logo slots, a results list, a progress bar, an empty-message text, two
 * ad containers and two included sub-layouts. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each required child by id in a fixed order, wraps the two
 * includes in their own binding classes and passes everything to the private constructor. The
 * object only keeps final references to what bind found. A missing id ends binding with a
 * NullPointerException naming that id, so the layout and this class must change together.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentChampWeeksStandingBinding implements ViewBinding {
  /**
   * Same object as scMatches, since bind passes the root for both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout firstThreeTeamsLinear;

  /**
   * Holds the binding for the included co-sponsor strip rather than the include's view, so its
   * children are reached through this object.
   */
  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final ImageView ivFirstTeamLogo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivFirstTeamLogoHint;

  @NonNull
  public final ImageView ivSecondTeamLogo;

  @NonNull
  public final ImageView ivThirdTeamLogo;

  @NonNull
  public final LinearLayout lvLbAdView;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvTeamAchievements;

  /**
   * Not found by id lookup: bind reuses the root itself, so this field and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout scMatches;

  @NonNull
  public final TextView tvNoAchievements;

  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentChampWeeksStandingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull LinearLayout firstThreeTeamsLinear,
      @NonNull CustomCoSponsorStripBinding inCoSponsor, @NonNull ImageView ivFirstTeamLogo,
      @NonNull View ivFirstTeamLogoHint, @NonNull ImageView ivSecondTeamLogo,
      @NonNull ImageView ivThirdTeamLogo, @NonNull LinearLayout lvLbAdView,
      @NonNull ProgressBar pgProgress, @NonNull RecyclerView rvTeamAchievements,
      @NonNull RelativeLayout scMatches, @NonNull TextView tvNoAchievements,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.firstThreeTeamsLinear = firstThreeTeamsLinear;
    this.inCoSponsor = inCoSponsor;
    this.ivFirstTeamLogo = ivFirstTeamLogo;
    this.ivFirstTeamLogoHint = ivFirstTeamLogoHint;
    this.ivSecondTeamLogo = ivSecondTeamLogo;
    this.ivThirdTeamLogo = ivThirdTeamLogo;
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
  public static FragmentChampWeeksStandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChampWeeksStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // inflated view is returned instead of the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_champ_weeks_standing, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChampWeeksStandingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // holding the one that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById searches below the root, and the assignment casts the result, so a view
      // with this id but another type throws ClassCastException instead of the missing-id error.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.firstThreeTeamsLinear;
      LinearLayout firstThreeTeamsLinear = ViewBindings.findChildViewById(rootView, id);
      if (firstThreeTeamsLinear == null) {
        break missingId;
      }

      id = R.id.in_co_sponsor;
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      // The include's root must be found first; its own binding class then binds the include's
      // children.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.ivFirstTeamLogo;
      ImageView ivFirstTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivFirstTeamLogoHint;
      View ivFirstTeamLogoHint = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstTeamLogoHint == null) {
        break missingId;
      }

      id = R.id.ivSecondTeamLogo;
      ImageView ivSecondTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivThirdTeamLogo;
      ImageView ivThirdTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdTeamLogo == null) {
        break missingId;
      }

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

      // The root is cast directly, without an id check; a root that is not a RelativeLayout throws
      // ClassCastException here.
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new FragmentChampWeeksStandingBinding((RelativeLayout) rootView, adView,
          firstThreeTeamsLinear, binding_inCoSponsor, ivFirstTeamLogo, ivFirstTeamLogoHint,
          ivSecondTeamLogo, ivThirdTeamLogo, lvLbAdView, pgProgress, rvTeamAchievements, sc_matches,
          tvNoAchievements, binding_vReload);
    }
    // Only the first missing id is reported, because the block exits at the first null;
    // getResourceName gives the full package:type/entry name, so a missing pg_progress yields a
    // message ending in id/pg_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
