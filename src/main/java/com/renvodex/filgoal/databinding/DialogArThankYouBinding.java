/*
 * Gives typed handles to the views of the dialog_ar_thank_you layout, which is rooted at a
 * RelativeLayout. Either inflate overload builds the view tree and hands it to bind. bind can also
 * wrap a tree inflated elsewhere: it finds the submit button, close image, small progress bar and
 * two text views by id and stores them in final fields. Each field is set once in the private
 * constructor, so a binding instance stays tied to the one tree it was built from.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class DialogArThankYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbSmall;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvMessage;

  private DialogArThankYouBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ImageView ivClose, @NonNull ProgressBar pbSmall,
      @NonNull TextView tvLatest, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.pbSmall = pbSmall;
    this.tvLatest = tvLatest;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params of the root are not resolved against any container
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because addView below
    // does the attaching. Attaching therefore needs a non-null parent, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ar_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArThankYouBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_small;
      ProgressBar pbSmall = ViewBindings.findChildViewById(rootView, id);
      if (pbSmall == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child id was found.
      return new DialogArThankYouBinding((RelativeLayout) rootView, btnSubmit, ivClose, pbSmall,
          tvLatest, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
