/*
 * Binds the fragment_section_championships_list layout, whose root is a RelativeLayout holding a
 * LinearLayout, a progress bar, a RecyclerView, a text view and two included sub-layouts. Both
 * inflate methods lead into bind, which looks up the six children in a fixed order and throws a
 * NullPointerException naming the first one missing. The two includes are found as plain views and
 * wrapped in their own binding classes, so inCoSponsor and vReload expose bindings rather than
 * views.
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

public final class FragmentSectionChampionshipsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  /**
   * Binding of the included strip, built in bind from the view with id in_co_sponsor.
   */
  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvChamps;

  @NonNull
  public final TextView tvNoChamps;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentSectionChampionshipsListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull CustomCoSponsorStripBinding inCoSponsor,
      @NonNull ProgressBar pgProgress, @NonNull RecyclerView rvChamps,
      @NonNull TextView tvNoChamps, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.inCoSponsor = inCoSponsor;
    this.pgProgress = pgProgress;
    this.rvChamps = rvChamps;
    this.tvNoChamps = tvNoChamps;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionChampionshipsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with attachRoot false and
   * adding the view afterwards keeps the returned root as the layout root.
   */
  @NonNull
  public static FragmentSectionChampionshipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_section_championships_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionChampionshipsListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw below, with id left holding the id that
    // failed.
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
      // Called only after the null check, so the include root passed in is never null.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.rv_champs;
      RecyclerView rvChamps = ViewBindings.findChildViewById(rootView, id);
      if (rvChamps == null) {
        break missingId;
      }

      id = R.id.tv_no_champs;
      TextView tvNoChamps = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChamps == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The cast requires the layout root to be a RelativeLayout. Any other type fails here with
      // ClassCastException, after all lookups have passed.
      return new FragmentSectionChampionshipsListBinding((RelativeLayout) rootView, adView,
          binding_inCoSponsor, pgProgress, rvChamps, tvNoChamps, binding_vReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
