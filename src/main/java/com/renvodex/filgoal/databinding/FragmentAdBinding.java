/*
 * Inflates the fragment_ad layout and binds its RelativeLayout root plus four children: two
 * LinearLayouts, a RelativeLayout and an ImageView. Each inflate overload ends in bind. bind
 * resolves each ID in turn and either returns a fully populated instance or throws, naming the
 * first absent view.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentAdBinding implements ViewBinding {
  /**
   * Private root; getRoot() returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewExpandedDfp;

  @NonNull
  public final RelativeLayout inToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lvAd;

  private FragmentAdBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adViewExpandedDfp,
      @NonNull RelativeLayout inToolbar, @NonNull ImageView ivBack, @NonNull LinearLayout lvAd) {
    this.rootView = rootView;
    this.adViewExpandedDfp = adViewExpandedDfp;
    this.inToolbar = inToolbar;
    this.ivBack = ivBack;
    this.lvAd = lvAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the layout root; a requested attach happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block with its ID in "id".
    int id;
    missingId: {
      id = R.id.ad_view_expanded_dfp;
      LinearLayout adViewExpandedDfp = ViewBindings.findChildViewById(rootView, id);
      if (adViewExpandedDfp == null) {
        break missingId;
      }

      id = R.id.in_toolbar;
      RelativeLayout inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }

      // If this is the first absent ID (ad_view_expanded_dfp and in_toolbar were both found), id
      // holds R.id.ivBack at the break and the message names it.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_ad;
      LinearLayout lvAd = ViewBindings.findChildViewById(rootView, id);
      if (lvAd == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups pass, so a root of another class
      // fails with ClassCastException rather than the missing-view error.
      return new FragmentAdBinding((RelativeLayout) rootView, adViewExpandedDfp, inToolbar, ivBack,
          lvAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
