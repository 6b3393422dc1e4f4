/*
 * Holds direct references to the views of the new_custom_toolbar layout, so callers reach the
 * toolbar, its title, its logo and search images and its ad container without repeated lookups.
 * Both inflate overloads end in bind, which resolves seven child IDs in a fixed order and passes
 * them with the root to the private constructor. A binding therefore only exists when every one of
 * those views is present. The root RelativeLayout is stored twice: privately for getRoot and
 * publicly as idNewCustomToolbar. Every field is final and set once, so a binding stays tied to
 * the view tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class NewCustomToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adViewExpandedDfp;

    /**
     * Same object as the root view: bind casts rootView rather than searching for a child with
     * this ID.
     */
    @NonNull
    public final RelativeLayout idNewCustomToolbar;

    @NonNull
    public final ImageView ivBackLogo;

    @NonNull
    public final ImageView ivFilGoalLogo;

    @NonNull
    public final ImageView ivMainSponsor;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AlmaraiBoldTextView tvHeaderTitle;

    private NewCustomToolbarBinding(@NonNull RelativeLayout rootView,
                                    @NonNull LinearLayout adViewExpandedDfp, @NonNull RelativeLayout idNewCustomToolbar,
                                    @NonNull ImageView ivBackLogo, @NonNull ImageView ivFilGoalLogo,
                                    @NonNull ImageView ivMainSponsor, @NonNull ImageView ivSearch,
                                    @NonNull Toolbar toolbar, @NonNull AlmaraiBoldTextView tvHeaderTitle) {
        this.rootView = rootView;
        this.adViewExpandedDfp = adViewExpandedDfp;
        this.idNewCustomToolbar = idNewCustomToolbar;
        this.ivBackLogo = ivBackLogo;
        this.ivFilGoalLogo = ivFilGoalLogo;
        this.ivMainSponsor = ivMainSponsor;
        this.ivSearch = ivSearch;
        this.toolbar = toolbar;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the layout's outermost view, the one a caller adds to a container when inflate
        // was not asked to attach it.
        return rootView;
    }

    @NonNull
    public static NewCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached, so
        // the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so its layout params apply, but always with attach set to false.
        // Attaching, when asked, is done by addView below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.new_custom_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewCustomToolbarBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.ad_view_expanded_dfp;
            LinearLayout adViewExpandedDfp = ViewBindings.findChildViewById(rootView, id);
            if (adViewExpandedDfp == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout, or this cast throws ClassCastException
            // instead of the missing-view error.
            RelativeLayout idNewCustomToolbar = (RelativeLayout) rootView;

            id = R.id.iv_back_logo;
            ImageView ivBackLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBackLogo == null) {
                break missingId;
            }

            id = R.id.ivFilGoalLogo;
            ImageView ivFilGoalLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivFilGoalLogo == null) {
                break missingId;
            }

            id = R.id.iv_main_sponsor;
            ImageView ivMainSponsor = ViewBindings.findChildViewById(rootView, id);
            if (ivMainSponsor == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_header_title;
            AlmaraiBoldTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            return new NewCustomToolbarBinding((RelativeLayout) rootView, adViewExpandedDfp,
                    idNewCustomToolbar, ivBackLogo, ivFilGoalLogo, ivMainSponsor, ivSearch,
                    toolbar, tvHeaderTitle);
        }
        // id still holds the last ID tried, which is the one not found. For a missing iv_search,
        // the message ends in :id/iv_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
