/*
 * Inflates the filgoal_selections_dialog layout, whose root is a CardView, and exposes its one
 * required child, doneBtn. inflate always delegates to bind, which throws when doneBtn is absent
 * and otherwise returns the binding.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FilgoalSelectionsDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton doneBtn;

  private FilgoalSelectionsDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton doneBtn) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilgoalSelectionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilgoalSelectionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CardView root for bind. The parent, if
    // passed, only contributes layout params.
    View root = inflater.inflate(R.layout.filgoal_selections_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilgoalSelectionsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search is limited to this root, so the doneBtn ID, shared with DoneDialogBinding,
      // finds this layout's own button.
      id = R.id.doneBtn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new FilgoalSelectionsDialogBinding((CardView) rootView, doneBtn);
    }
    // The only path here is a missing doneBtn, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
