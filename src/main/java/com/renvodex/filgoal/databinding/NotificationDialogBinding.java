/*
 * Gives typed access to the notification_dialog layout: a RadioGroup holding delete and markAsRead
 * options under a LinearLayout root. inflate builds the view tree and, when asked, adds it to a
 * parent, then bind looks up the three children by ID and passes them to the private constructor.
 * bind throws rather than returning a partial binding, so every public field is non-null once an
 * instance exists.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class NotificationDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton delete;

    @NonNull
    public final RadioButton markAsRead;

    @NonNull
    public final RadioGroup optionsGroup;

    private NotificationDialogBinding(@NonNull LinearLayout rootView, @NonNull RadioButton delete,
                                      @NonNull RadioButton markAsRead, @NonNull RadioGroup optionsGroup) {
        this.rootView = rootView;
        this.delete = delete;
        this.markAsRead = markAsRead;
        this.optionsGroup = optionsGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the root's layout params are not resolved from a
        // container, and the caller must add getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here even when attachToParent is true, because addView below does the
        // attaching. Passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.notification_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // The two buttons are found before their group. If any of the three is absent, the
            // search stops at that ID.
            id = R.id.delete;
            RadioButton delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.markAsRead;
            RadioButton markAsRead = ViewBindings.findChildViewById(rootView, id);
            if (markAsRead == null) {
                break missingId;
            }

            id = R.id.options_group;
            RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionsGroup == null) {
                break missingId;
            }

            return new NotificationDialogBinding((LinearLayout) rootView, delete, markAsRead,
                    optionsGroup);
        }
        // Converts the failed ID into its resource name for the exception message, for example
        // ending in :id/options_group when the group is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
