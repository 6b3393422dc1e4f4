/*
 * Wraps the obsalio_push_row layout: a RelativeLayout with a CheckBox and two TextViews named code
 * and textTime. inflate turns the resource into a tree and passes its root to bind. bind fetches
 * the three children in order and either builds the binding or throws with the name of the first
 * missing ID. Instances are immutable, and each call to bind returns a new binding over the tree
 * it is given.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * Holds the views of the obsalio_push_row layout, found once by bind so callers need no repeated
 * lookups.
 */
public final class ObsalioPushRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkBox1;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView textTime;

    private ObsalioPushRowBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox1,
                                  @NonNull TextView code, @NonNull TextView textTime) {
        this.rootView = rootView;
        this.checkBox1 = checkBox1;
        this.code = code;
        this.textTime = textTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ObsalioPushRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates detached; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObsalioPushRowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed for layout params, but attach is false; the addView below does the
        // attaching, so true needs a non-null parent.
        View root = inflater.inflate(R.layout.obsalio_push_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObsalioPushRowBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.checkBox1;
            CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox1 == null) {
                break missingId;
            }

            id = R.id.code;
            TextView code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.textTime;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            // All three lookups succeeded. The root is cast to the RelativeLayout type that
            // getRoot returns.
            return new ObsalioPushRowBinding((RelativeLayout) rootView, checkBox1, code,
                    textTime);
        }
        // When only textTime is absent, id is R.id.textTime, and the message ends with
        // :id/textTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
