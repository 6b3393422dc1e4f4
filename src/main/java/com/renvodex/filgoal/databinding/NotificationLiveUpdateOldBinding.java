/*
 * Binds the notification_live_update_old layout, a RelativeLayout holding five ImageViews, a
 * nested RelativeLayout and a LinearLayout. inflate produces the tree and passes it to bind, which
 * resolves the seven child IDs in field order and breaks out to the error path at the first absent
 * one. The constructor only runs once all seven are found, so each public field is non-null and
 * final for the binding's lifetime. Several IDs here, such as ivFilGoalLogo, ivLiveCoverageTip and
 * subTitleLinear, are also bound by other classes in this package, but each binding searches only
 * the tree it is given.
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

public final class NotificationLiveUpdateOldBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, typed as RelativeLayout to match the cast in
     * bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFilGoalLogo;

    @NonNull
    public final ImageView ivLiveCoverageCount;

    @NonNull
    public final ImageView ivLiveCoverageTip;

    @NonNull
    public final ImageView ivManageMatches;

    @NonNull
    public final ImageView ivStopService;

    /**
     * A RelativeLayout child distinct from rootView, found by ID in bind like the image views.
     */
    @NonNull
    public final RelativeLayout stopServiceRelative;

    @NonNull
    public final LinearLayout subTitleLinear;

    private NotificationLiveUpdateOldBinding(@NonNull RelativeLayout rootView,
                                             @NonNull ImageView ivFilGoalLogo, @NonNull ImageView ivLiveCoverageCount,
                                             @NonNull ImageView ivLiveCoverageTip,
                                             @NonNull ImageView ivManageMatches,
                                             @NonNull ImageView ivStopService, @NonNull RelativeLayout stopServiceRelative,
                                             @NonNull LinearLayout subTitleLinear) {
        this.rootView = rootView;
        this.ivFilGoalLogo = ivFilGoalLogo;
        this.ivLiveCoverageCount = ivLiveCoverageCount;
        this.ivLiveCoverageTip = ivLiveCoverageTip;
        this.ivManageMatches = ivManageMatches;
        this.ivStopService = ivStopService;
        this.stopServiceRelative = stopServiceRelative;
        this.subTitleLinear = subTitleLinear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationLiveUpdateOldBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root is returned detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationLiveUpdateOldBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The false third argument leaves attaching to addView below. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.notification_live_update_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationLiveUpdateOldBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // Lookups run in field order, so the exception names the earliest missing view even if
            // several are absent.
            id = R.id.ivFilGoalLogo;
            ImageView ivFilGoalLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivFilGoalLogo == null) {
                break missingId;
            }

            id = R.id.ivLiveCoverageCount;
            ImageView ivLiveCoverageCount = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveCoverageCount == null) {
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

            id = R.id.ivStopService;
            ImageView ivStopService = ViewBindings.findChildViewById(rootView, id);
            if (ivStopService == null) {
                break missingId;
            }

            id = R.id.stopServiceRelative;
            RelativeLayout stopServiceRelative = ViewBindings.findChildViewById(rootView, id);
            if (stopServiceRelative == null) {
                break missingId;
            }

            id = R.id.subTitleLinear;
            LinearLayout subTitleLinear = ViewBindings.findChildViewById(rootView, id);
            if (subTitleLinear == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type fails
            // here with ClassCastException.
            return new NotificationLiveUpdateOldBinding((RelativeLayout) rootView, ivFilGoalLogo,
                    ivLiveCoverageCount, ivLiveCoverageTip, ivManageMatches, ivStopService,
                    stopServiceRelative, subTitleLinear);
        }
        // id holds the ID of the failed lookup. If both ivStopService and subTitleLinear were
        // missing, only :id/ivStopService would be reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
