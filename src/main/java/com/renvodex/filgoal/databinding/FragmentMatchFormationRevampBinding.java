/*
 * Binds the views of the fragment_match_formation_revamp layout, rooted at a NestedScrollView, to
 * typed public fields. These include nested bindings for the formation view and the reload
 * section. inflate builds the tree and hands the root to bind, which resolves each required id in
 * order and throws naming the first absent one. The root itself is exposed twice, through getRoot
 * and mainScrollView. Both nested bindings are built inside bind as soon as their host views are
 * found.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class FragmentMatchFormationRevampBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final AlmaraiBoldTextView emptyText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivCoSponsorNoFormation;

  @NonNull
  public final LinearLayout lvContent;

  /**
   * Same object as rootView: bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final LinearLayout matchEventsContainer;

  /**
   * Holds the binding that FragmentMatchFormationViewRevampBinding.bind returns for the
   * match_formation_view view, not the view itself.
   */
  @NonNull
  public final FragmentMatchFormationViewRevampBinding matchFormationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAdsArea;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentMatchFormationRevampBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adView, @NonNull AlmaraiBoldTextView emptyText,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivCoSponsorNoFormation,
      @NonNull LinearLayout lvContent, @NonNull NestedScrollView mainScrollView,
      @NonNull LinearLayout matchEventsContainer,
      @NonNull FragmentMatchFormationViewRevampBinding matchFormationView,
      @NonNull ProgressBar progressBar, @NonNull TextView txtAdsArea,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.emptyText = emptyText;
    this.frameLayout = frameLayout;
    this.ivCoSponsorNoFormation = ivCoSponsorNoFormation;
    this.lvContent = lvContent;
    this.mainScrollView = mainScrollView;
    this.matchEventsContainer = matchEventsContainer;
    this.matchFormationView = matchFormationView;
    this.progressBar = progressBar;
    this.txtAdsArea = txtAdsArea;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchFormationRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchFormationRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the layout's own root rather than the
    // parent. Attachment, if asked for, follows with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match_formation_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchFormationRevampBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a failed check leaves exactly that id for the
      // message after the block.
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AlmaraiBoldTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_co_sponsor_no_formation;
      ImageView ivCoSponsorNoFormation = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsorNoFormation == null) {
        break missingId;
      }

      id = R.id.lv_content;
      LinearLayout lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      // There is no lookup or null check here: findChildViewById searches only below the root, so
      // the scroll view is the root cast directly. Any other root type throws ClassCastException
      // here.
      NestedScrollView mainScrollView = (NestedScrollView) rootView;

      id = R.id.match_events_container;
      LinearLayout matchEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchEventsContainer == null) {
        break missingId;
      }

      id = R.id.match_formation_view;
      View matchFormationView = ViewBindings.findChildViewById(rootView, id);
      if (matchFormationView == null) {
        break missingId;
      }
      // Built as soon as the view is found, before progress_bar, txt_ads_area and v_reload are
      // checked, so it exists even when a later lookup fails.
      FragmentMatchFormationViewRevampBinding binding_matchFormationView = FragmentMatchFormationViewRevampBinding.bind(matchFormationView);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_ads_area;
      TextView txtAdsArea = ViewBindings.findChildViewById(rootView, id);
      if (txtAdsArea == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // Passes rootView twice, once as the root and once as mainScrollView, after all ten id
      // lookups succeed.
      return new FragmentMatchFormationRevampBinding((NestedScrollView) rootView, adView, emptyText,
          frameLayout, ivCoSponsorNoFormation, lvContent, mainScrollView, matchEventsContainer,
          binding_matchFormationView, progressBar, txtAdsArea, binding_vReload);
    }
    // For example, a layout without txt_ads_area passes every earlier check, leaves the block
    // there and produces a message ending in id/txt_ads_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
