/*
 * Holds typed references to every required view of the activity_news_search_result layout: a
 * SearchView, a RecyclerView, a ProgressBar, two TextViews, a RelativeLayout, and nested bindings
 * for the included toolbar and reload views. inflate builds the tree without attaching it, adds it
 * to the parent only on request, and passes it to bind. bind looks up each child by id in a fixed
 * order and either returns the complete binding or throws naming the first id it could not find.
 * The constructor is private and bind calls it only after every check has passed, so each field is
 * non-null.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityNewsSearchResultBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot. bind casts the view it receives to RelativeLayout, so
     * a root of another type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView empty;

    @NonNull
    public final SearchView idSV;

    /**
     * A nested binding rather than a View, so the included layout's own children can be reached as
     * fields.
     */
    @NonNull
    public final CustomToolbarBinding inToolbar;

    @NonNull
    public final RelativeLayout listLay;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final RecyclerView rvNews;

    @NonNull
    public final TextView tvSearchKeyword;

    /**
     * Wraps the included reload view the same way inToolbar wraps the toolbar.
     */
    @NonNull
    public final CustomReloadBinding vReload;

    private ActivityNewsSearchResultBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView empty, @NonNull SearchView idSV,
            @NonNull CustomToolbarBinding inToolbar, @NonNull RelativeLayout listLay,
            @NonNull ProgressBar loadingProgress, @NonNull RecyclerView rvNews,
            @NonNull TextView tvSearchKeyword, @NonNull CustomReloadBinding vReload) {
        this.rootView = rootView;
        this.empty = empty;
        this.idSV = idSV;
        this.inToolbar = inToolbar;
        this.listLay = listLay;
        this.loadingProgress = loadingProgress;
        this.rvNews = rvNews;
        this.tvSearchKeyword = tvSearchKeyword;
        this.vReload = vReload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can compute layout params. Attaching is left to
        // the addView call below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_news_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsSearchResultBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // android.R.id.empty is the platform's id, not one from the app's R class, so the
            // layout must declare it with the android: prefix for it to be found.
            id = android.R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.idSV;
            SearchView idSV = ViewBindings.findChildViewById(rootView, id);
            if (idSV == null) {
                break missingId;
            }

            id = R.id.in_toolbar;
            // Found as a plain View, then wrapped by CustomToolbarBinding.bind. Any exception from
            // that call leaves this method directly rather than going through the missingId path.
            View inToolbar = ViewBindings.findChildViewById(rootView, id);
            if (inToolbar == null) {
                break missingId;
            }
            CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

            id = R.id.list_lay;
            RelativeLayout listLay = ViewBindings.findChildViewById(rootView, id);
            if (listLay == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.rv_news;
            RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
            if (rvNews == null) {
                break missingId;
            }

            id = R.id.tv_search_keyword;
            TextView tvSearchKeyword = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchKeyword == null) {
                break missingId;
            }

            id = R.id.v_reload;
            View vReload = ViewBindings.findChildViewById(rootView, id);
            if (vReload == null) {
                break missingId;
            }
            CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

            // Reached only when every lookup has succeeded. The order of the checks above decides
            // which id is reported when several are missing: with both idSV and rv_news absent,
            // the message names idSV.
            return new ActivityNewsSearchResultBinding((RelativeLayout) rootView, empty, idSV,
                    binding_inToolbar, listLay, loadingProgress, rvNews, tvSearchKeyword,
                    binding_vReload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
