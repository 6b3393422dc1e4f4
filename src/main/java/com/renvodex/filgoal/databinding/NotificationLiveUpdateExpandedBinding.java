/*
 * Exposes the four ImageViews of the notification_live_update_expanded layout through a binding
 * rooted at a LinearLayout. One is created through inflate, which inflates the resource,
 * optionally attaches the root to a parent and then calls bind; bind alone serves a tree that
 * already exists. bind resolves ivLiveCoverageCount, ivLiveCoverageMatchesTip, ivLiveCoverageTip
 * and ivManageMatches in that order, and only after all four are found does it call the private
 * constructor. ivLiveCoverageTip uses the same ID constant as the collapsed binding, but here it
 * is looked up in this layout's own tree.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class NotificationLiveUpdateExpandedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLiveCoverageCount;

    @NonNull
    public final ImageView ivLiveCoverageMatchesTip;

    @NonNull
    public final ImageView ivLiveCoverageTip;

    @NonNull
    public final ImageView ivManageMatches;

    private NotificationLiveUpdateExpandedBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ImageView ivLiveCoverageCount, @NonNull ImageView ivLiveCoverageMatchesTip,
                                                  @NonNull ImageView ivLiveCoverageTip, @NonNull ImageView ivManageMatches) {
        this.rootView = rootView;
        this.ivLiveCoverageCount = ivLiveCoverageCount;
        this.ivLiveCoverageMatchesTip = ivLiveCoverageMatchesTip;
        this.ivLiveCoverageTip = ivLiveCoverageTip;
        this.ivManageMatches = ivManageMatches;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Root of this layout; the four image fields are views that bind found inside it.
        return rootView;
    }

    @NonNull
    public static NotificationLiveUpdateExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach; the caller places getRoot where it
        // is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationLiveUpdateExpandedBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent only controls the addView below, since the inflater itself never
        // attaches. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.notification_live_update_expanded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationLiveUpdateExpandedBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.ivLiveCoverageCount;
            ImageView ivLiveCoverageCount = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveCoverageCount == null) {
                break missingId;
            }

            id = R.id.ivLiveCoverageMatchesTip;
            ImageView ivLiveCoverageMatchesTip = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveCoverageMatchesTip == null) {
                break missingId;
            }

            id = R.id.ivLiveCoverageTip;
            ImageView ivLiveCoverageTip = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveCoverageTip == null) {
                break missingId;
            }

            id = R.id.ivManageMatches;
            ImageView ivManageMatches = ViewBindings.findChildViewById(rootView, id);
            if (ivManageMatches == null) {
                break missingId;
            }

            return new NotificationLiveUpdateExpandedBinding((LinearLayout) rootView,
                    ivLiveCoverageCount, ivLiveCoverageMatchesTip, ivLiveCoverageTip,
                    ivManageMatches);
        }
        // Reached only through a break. For example, when ivManageMatches is the one absent, id
        // equals R.id.ivManageMatches, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
