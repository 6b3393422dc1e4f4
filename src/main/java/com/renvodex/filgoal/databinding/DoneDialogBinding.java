/*
 * Inflates the done_dialog layout, whose root is a CardView, and exposes its two required
 * children, doneBtn and ivCloseDialog, as typed fields. inflate always goes through bind, which
 * either returns a complete binding or throws.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class DoneDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final ImageView ivCloseDialog;

  private DoneDialogBinding(@NonNull CardView rootView, @NonNull AppCompatButton doneBtn,
      @NonNull ImageView ivCloseDialog) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.ivCloseDialog = ivCloseDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the CardView root is returned rather than the parent. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.done_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoneDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is doneBtn then ivCloseDialog, and id tracks the current one, so the first
    // missing view is the one reported.
    missingId: {
      id = R.id.doneBtn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new DoneDialogBinding((CardView) rootView, doneBtn, ivCloseDialog);
    }
    // Reached only through a break. id then holds the missing view's ID, which is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
