/*
 * Binds the match-formation layout, a NestedScrollView, to typed fields. Two of these fields are
 * nested bindings: one for a reload include and one for the formation sub-layout bound by
 * FragmentMatchFormationViewBinding. bind looks up the children in a fixed order and stops at the
 * first missing id with a NullPointerException. The scroll view field is not looked up at all but
 * taken from the root itself, so a returned instance has every field non-null.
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

public final class FragmentMatchFormationBinding implements ViewBinding {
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
   * Refers to the same object as rootView, since bind assigns the cast root here rather than
   * searching for a child.
   */
  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final LinearLayout matchEventsContainer;

  /**
   * Nested binding for the formation sub-layout; its own bind requires a LinearLayout root and
   * seven children, so a successful outer bind implies all of those were found too.
   */
  @NonNull
  public final FragmentMatchFormationViewBinding matchFormationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAdsArea;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentMatchFormationBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adView, @NonNull AlmaraiBoldTextView emptyText,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivCoSponsorNoFormation,
      @NonNull LinearLayout lvContent, @NonNull NestedScrollView mainScrollView,
      @NonNull LinearLayout matchEventsContainer,
      @NonNull FragmentMatchFormationViewBinding matchFormationView,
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
  public static FragmentMatchFormationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view for bind; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_match_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchFormationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and any null breaks to the throw with id naming that view; for
    // example if frame_layout is missing, adView and emptyText are found first and the message
    // reports frame_layout.
    missingId: {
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

      // Taken from the root instead of searched for, so there is no null check; id still holds
      // lv_content here, which is harmless because this step cannot break.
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
      // If the sub-layout exists but lacks one of its own children, the exception comes from the
      // inner bind and names that inner id rather than match_formation_view.
      FragmentMatchFormationViewBinding binding_matchFormationView = FragmentMatchFormationViewBinding.bind(matchFormationView);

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

      // rootView is cast again here; it is the same object already stored as mainScrollView, so
      // the cast cannot fail at this point.
      return new FragmentMatchFormationBinding((NestedScrollView) rootView, adView, emptyText,
          frameLayout, ivCoSponsorNoFormation, lvContent, mainScrollView, matchEventsContainer,
          binding_matchFormationView, progressBar, txtAdsArea, binding_vReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
