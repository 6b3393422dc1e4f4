/*
 * Binds the notification_live_update_collapsed layout, whose RelativeLayout root holds two
 * ImageViews and a LinearLayout. The static inflate overloads create the tree from the layout
 * resource and hand the root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind checks ivLiveCoverageTip, ivLiveNotification and subTitleLinear in that order.
 * It builds the binding only when all three are found; otherwise it throws, naming the first
 * missing ID.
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

public final class NotificationLiveUpdateCollapsedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLiveCoverageTip;

    @NonNull
    public final ImageView ivLiveNotification;

    @NonNull
    public final LinearLayout subTitleLinear;

    private NotificationLiveUpdateCollapsedBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull ImageView ivLiveCoverageTip, @NonNull ImageView ivLiveNotification,
                                                   @NonNull LinearLayout subTitleLinear) {
        this.rootView = rootView;
        this.ivLiveCoverageTip = ivLiveCoverageTip;
        this.ivLiveNotification = ivLiveNotification;
        this.subTitleLinear = subTitleLinear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The returned root is the same RelativeLayout that bind received, so the binding and the
        // tree share identity.
        return rootView;
    }

    @NonNull
    public static NotificationLiveUpdateCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationLiveUpdateCollapsedBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the view is added by the next step, so a true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.notification_live_update_collapsed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationLiveUpdateCollapsedBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.ivLiveCoverageTip;
            ImageView ivLiveCoverageTip = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveCoverageTip == null) {
                break missingId;
            }

            id = R.id.ivLiveNotification;
            ImageView ivLiveNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveNotification == null) {
                break missingId;
            }

            id = R.id.subTitleLinear;
            LinearLayout subTitleLinear = ViewBindings.findChildViewById(rootView, id);
            if (subTitleLinear == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast requires the layout root to
            // be a RelativeLayout.
            return new NotificationLiveUpdateCollapsedBinding((RelativeLayout) rootView,
                    ivLiveCoverageTip, ivLiveNotification, subTitleLinear);
        }
        // id is left at the failed lookup, so if subTitleLinear alone is absent, the message names
        // :id/subTitleLinear and not the earlier IDs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
