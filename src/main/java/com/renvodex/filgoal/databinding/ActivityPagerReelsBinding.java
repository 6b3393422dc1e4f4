/*
 * Wraps the activity_pager_reels layout: a LinearLayout root and one required ViewPager2 with the
 * id viewpager. inflate builds the tree without attaching it, adds it to the parent only on
 * request, and passes it to bind. bind finds the pager under the root or throws naming
 * R.id.viewpager, and casts the root to LinearLayout.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvodex.filgoal.R;

public final class ActivityPagerReelsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is androidx ViewPager2, a different class from the ViewPager held by
     * ActivityNewsDetailsMainBinding, and its adapter API differs.
     */
    @NonNull
    public final ViewPager2 viewpager;

    private ActivityPagerReelsBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPagerReelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPagerReelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching happens below, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pager_reels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPagerReelsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityPagerReelsBinding((LinearLayout) rootView, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
