/*
 * Binds the views of the championship round standings layout to typed fields, so a fragment can
 * reach them without doing its own lookups. Both inflate methods inflate the layout and pass its
 * root to bind, and a root inflated elsewhere can go to bind directly. bind finds each required
 * view by id and wraps the three included layouts in their own binding classes. It builds an
 * instance only when every view is found, and otherwise throws an exception naming the first
 * missing id.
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
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.customSpinner.NiceSpinner;

/**
 * Only bind creates instances, so once an instance exists every public field is non-null, and the
 * fields are final and never reassigned.
 */
public final class FragmentChampionshipRoundStandingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout groupsLinear;

  /**
   * This field holds a nested binding for an included layout rather than a raw view, and its own
   * bind already ran inside this class's bind.
   */
  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final ComponentChampionshipRoadToFinalBinding inRoadToFinal;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvStandings;

  /**
   * This is the same object as rootView, because bind fills it by casting the root instead of
   * looking it up by id, so any change made through it affects the whole layout.
   */
  @NonNull
  public final RelativeLayout scMatches;

  @NonNull
  public final NiceSpinner spRounds;

  @NonNull
  public final AlmaraiBoldTextView tvGroups;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final AlmaraiBoldTextView tvRoadToFinal;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentChampionshipRoundStandingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull LinearLayout groupsLinear,
      @NonNull CustomCoSponsorStripBinding inCoSponsor,
      @NonNull ComponentChampionshipRoadToFinalBinding inRoadToFinal,
      @NonNull ProgressBar pgProgress, @NonNull RecyclerView rvStandings,
      @NonNull RelativeLayout scMatches, @NonNull NiceSpinner spRounds,
      @NonNull AlmaraiBoldTextView tvGroups, @NonNull TextView tvNoData,
      @NonNull AlmaraiBoldTextView tvRoadToFinal, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.groupsLinear = groupsLinear;
    this.inCoSponsor = inCoSponsor;
    this.inRoadToFinal = inRoadToFinal;
    this.pgProgress = pgProgress;
    this.rvStandings = rvStandings;
    this.scMatches = scMatches;
    this.spRounds = spRounds;
    this.tvGroups = tvGroups;
    this.tvNoData = tvNoData;
    this.tvRoadToFinal = tvRoadToFinal;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChampionshipRoundStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChampionshipRoundStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens by hand below, so root is the
    // layout's own root and not the parent; a parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_championship_round_standings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChampionshipRoundStandingsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the view that
    // was not found. The step order decides which id is reported when several are missing: if both
    // ad_view and pg_progress are absent, ad_view is named.
    missingId: {
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.groupsLinear;
      LinearLayout groupsLinear = ViewBindings.findChildViewById(rootView, id);
      if (groupsLinear == null) {
        break missingId;
      }

      id = R.id.in_co_sponsor;
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      // The included layout is found as a plain View and wrapped by its own bind, which checks
      // that layout's children and can throw before the later ids here are checked.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.in_road_to_final;
      View inRoadToFinal = ViewBindings.findChildViewById(rootView, id);
      if (inRoadToFinal == null) {
        break missingId;
      }
      ComponentChampionshipRoadToFinalBinding binding_inRoadToFinal = ComponentChampionshipRoadToFinalBinding.bind(inRoadToFinal);

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.rv_standings;
      RecyclerView rvStandings = ViewBindings.findChildViewById(rootView, id);
      if (rvStandings == null) {
        break missingId;
      }

      // This line is a cast, not a lookup, so a root that is not a RelativeLayout raises
      // ClassCastException instead of the missing-view exception.
      RelativeLayout scMatches = (RelativeLayout) rootView;

      id = R.id.sp_rounds;
      NiceSpinner spRounds = ViewBindings.findChildViewById(rootView, id);
      if (spRounds == null) {
        break missingId;
      }

      id = R.id.tvGroups;
      AlmaraiBoldTextView tvGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvGroups == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRoadToFinal;
      AlmaraiBoldTextView tvRoadToFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadToFinal == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new FragmentChampionshipRoundStandingsBinding((RelativeLayout) rootView, adView,
          groupsLinear, binding_inCoSponsor, binding_inRoadToFinal, pgProgress, rvStandings,
          scMatches, spRounds, tvGroups, tvNoData, tvRoadToFinal, binding_vReload);
    }
    // The numeric id left by the break is turned into its resource name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
