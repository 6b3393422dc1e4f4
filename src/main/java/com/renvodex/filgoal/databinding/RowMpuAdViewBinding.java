/*
 * Holds typed references to the views of the row_mpu_ad_view layout: a LinearLayout root, an inner
 * LinearLayout, a TextView and two divider views. inflate builds the view tree and hands it to
 * bind. bind resolves each child by ID in a fixed order and constructs the holder only when all
 * four are found.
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

public final class RowMpuAdViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object that getRoot returns, not to a separate child.
     */
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final LinearLayout lvAds;

    @NonNull
    public final TextView txtAdsArea;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vDividerTop;

    private RowMpuAdViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
                                @NonNull LinearLayout lvAds, @NonNull TextView txtAdsArea,
                                @NonNull View vDivider, @NonNull View vDividerTop) {
        this.rootView = rootView;
        this.adView = adView;
        this.lvAds = lvAds;
        this.txtAdsArea = txtAdsArea;
        this.vDivider = vDivider;
        this.vDividerTop = vDividerTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMpuAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMpuAdViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater only borrows the parent's layout params. Attaching happens
        // in the next step and needs parent to be non-null.
        View root = inflater.inflate(R.layout.row_mpu_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMpuAdViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than with the missing-view exception.
            LinearLayout adView = (LinearLayout) rootView;

            // Each step sets id before its lookup. On a break, id still holds the first ID not
            // found, and the lookups after it are skipped.
            id = R.id.lv_ads;
            LinearLayout lvAds = ViewBindings.findChildViewById(rootView, id);
            if (lvAds == null) {
                break missingId;
            }

            id = R.id.txt_ads_area;
            TextView txtAdsArea = ViewBindings.findChildViewById(rootView, id);
            if (txtAdsArea == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_divider_top;
            View vDividerTop = ViewBindings.findChildViewById(rootView, id);
            if (vDividerTop == null) {
                break missingId;
            }

            return new RowMpuAdViewBinding((LinearLayout) rootView, adView, lvAds, txtAdsArea,
                    vDivider, vDividerTop);
        }
        // Reached only through a break. The message carries the resource name of the first missing
        // ID, for example one ending in id/lv_ads when lv_ads is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
