/*
 * Binds the on_boarding layout: a ConstraintLayout root with a ViewPager2, previous and next image
 * buttons, a skip TextView and a start button. inflate creates the tree, optionally attaches it to
 * a parent, and passes it to bind. bind looks up the five children in field order and stops at the
 * first missing one. Only a complete set reaches the private constructor, so callers may use every
 * field without null checks.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvodex.filgoal.R;

public final class OnBoardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btStart;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView btnPrev;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final ViewPager2 viewPager;

    private OnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btStart,
                              @NonNull ImageView btnNext, @NonNull ImageView btnPrev,
                              @NonNull TextView tvSkip, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btStart = btStart;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.tvSkip = tvSkip;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The ConstraintLayout that holds the five bound views, returned exactly as it was given
        // to bind.
        return rootView;
    }

    @NonNull
    public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; attachToParent is honoured by addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnBoardingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // The button and image views are found before viewPager, so a layout missing both
            // btStart and viewPager reports btStart.
            id = R.id.btStart;
            AppCompatButton btStart = ViewBindings.findChildViewById(rootView, id);
            if (btStart == null) {
                break missingId;
            }

            id = R.id.btnNext;
            ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnPrev;
            ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast matches the declared ConstraintLayout root type; a different root type
            // fails here with ClassCastException.
            return new OnBoardingBinding((ConstraintLayout) rootView, btStart, btnNext, btnPrev,
                    tvSkip, viewPager);
        }
        // Resolves the failed ID to its full resource name for the message, for example one ending
        // in :id/viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
