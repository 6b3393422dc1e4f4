/*
 * Binds the views of the championship teams layout to typed fields by the same inflate-then-bind
 * path: both inflate methods inflate fragment_championship_teams without attaching it and hand the
 * root to bind. bind looks up each required view by id and wraps the included co-sponsor strip and
 * reload layouts in their own bindings. It either returns a fully populated instance or throws an
 * exception naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * Instances come only from bind, so every field is non-null and stays fixed for the life of the
 * object.
 */
public final class FragmentChampionshipTeamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final TextView tvTeams;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentChampionshipTeamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adView, @NonNull CustomCoSponsorStripBinding inCoSponsor,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar pgProgress,
      @NonNull RecyclerView rvTeams, @NonNull TextView tvTeams, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.inCoSponsor = inCoSponsor;
    this.nestedScroll = nestedScroll;
    this.pgProgress = pgProgress;
    this.rvTeams = rvTeams;
    this.tvTeams = tvTeams;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChampionshipTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChampionshipTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the returned root is this layout's
    // own root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_championship_teams, parent, false);
    // A true attachToParent with a null parent fails at addView, so a caller that attaches must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChampionshipTeamsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. The lookup
    // order ad_view, in_co_sponsor, nested_scroll, pg_progress, rv_teams, tv_teams, v_reload
    // decides which id is reported first.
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
      // The nested bind checks the strip's own children, so a missing child there throws before
      // nested_scroll and the later ids are looked up.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.rv_teams;
      RecyclerView rvTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvTeams == null) {
        break missingId;
      }

      id = R.id.tv_teams;
      TextView tvTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvTeams == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The cast requires the root to be a ConstraintLayout; any other root type raises
      // ClassCastException instead of the missing-view exception.
      return new FragmentChampionshipTeamsBinding((ConstraintLayout) rootView, adView,
          binding_inCoSponsor, nestedScroll, pgProgress, rvTeams, tvTeams, binding_vReload);
    }
    // The id from the break is converted to its resource name, so the exception text identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
