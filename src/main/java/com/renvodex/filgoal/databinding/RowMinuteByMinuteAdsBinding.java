/*
 * Binds the row_minute_by_minute_ads layout, whose LinearLayout root, as lvAdComponent, holds two
 * views that bind looks up by id. inflate builds the row and then calls bind, which throws a
 * NullPointerException naming the first missing id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class RowMinuteByMinuteAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout lvAdComponent;

  @NonNull
  public final TextView tvAdArea;

  private RowMinuteByMinuteAdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout lvAdComponent, @NonNull TextView tvAdArea) {
    this.rootView = rootView;
    this.adView = adView;
    this.lvAdComponent = lvAdComponent;
    this.tvAdArea = tvAdArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMinuteByMinuteAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMinuteByMinuteAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row itself while still using the parent for its layout
    // params. Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_minute_by_minute_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMinuteByMinuteAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before each lookup so that a break leaves id holding the one that failed.
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Not found by id: the root view itself fills lvAdComponent, so this field always equals
      // getRoot(), and a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout lvAdComponent = (LinearLayout) rootView;

      id = R.id.tv_ad_area;
      TextView tvAdArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAdArea == null) {
        break missingId;
      }

      return new RowMinuteByMinuteAdsBinding((LinearLayout) rootView, adView, lvAdComponent,
          tvAdArea);
    }
    // The int id is turned into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
