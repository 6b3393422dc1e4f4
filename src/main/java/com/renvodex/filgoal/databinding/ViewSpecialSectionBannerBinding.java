/*
 * Gives typed access to the view_special_section_banner layout: a looping pager and its icon page
 * indicator inside a RelativeLayout root. inflate builds the tree and passes its root to bind.
 * bind resolves the two children by ID and keeps them in final fields. It also stores the root
 * twice, as the root and as topNewsPagerLay. A missing child causes a NullPointerException that
 * names its resource ID.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager;
import com.viewpagerindicator.IconPageIndicator;

public final class ViewSpecialSectionBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout topNewsPagerLay;

  @NonNull
  public final IconPageIndicator vSpecialBannerIndicator;

  @NonNull
  public final LoopViewPager vSpecialBannerPager;

  private ViewSpecialSectionBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout topNewsPagerLay,
      @NonNull IconPageIndicator vSpecialBannerIndicator,
      @NonNull LoopViewPager vSpecialBannerPager) {
    this.rootView = rootView;
    this.topNewsPagerLay = topNewsPagerLay;
    this.vSpecialBannerIndicator = vSpecialBannerIndicator;
    this.vSpecialBannerPager = vSpecialBannerPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialSectionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the banner root unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialSectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The root is attached by hand so that bind gets the
    // banner's root and not the parent. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_special_section_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialSectionBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so it can be reported.
    int id;
    missingId: {
      // topNewsPagerLay is the root view itself, not a looked-up child, so it cannot be reported
      // as missing. It is the same object that getRoot returns.
      RelativeLayout topNewsPagerLay = (RelativeLayout) rootView;

      id = R.id.v_special_banner_indicator;
      IconPageIndicator vSpecialBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vSpecialBannerIndicator == null) {
        break missingId;
      }

      id = R.id.v_special_banner_pager;
      LoopViewPager vSpecialBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (vSpecialBannerPager == null) {
        break missingId;
      }

      // Both root casts throw ClassCastException if the layout's top view is not a RelativeLayout.
      return new ViewSpecialSectionBannerBinding((RelativeLayout) rootView, topNewsPagerLay,
          vSpecialBannerIndicator, vSpecialBannerPager);
    }
    // The indicator is checked before the pager, so if both are absent only
    // v_special_banner_indicator is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
