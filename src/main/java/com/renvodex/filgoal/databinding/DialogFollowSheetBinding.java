/*
 * Binds dialog_follow_sheet, a LinearLayout holding a save button, four checkboxes (events,
 * lineup, result, status), a dismiss image, and title and message text views. inflate creates the
 * tree and passes it to bind, which resolves the eight children by id in declaration order and
 * builds a binding whose fields are final and non-null. The follow-watch sheet binding uses the
 * same ids btn_save_follow, iv_dismiss, tv_msg and tv_title. Code holding either binding reaches
 * those views through fields of the same names.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class DialogFollowSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveFollow;

  /**
   * The four checkbox fields are independent views and the binding keeps no combined state, so
   * reading the choices means querying the checked state of each one.
   */
  @NonNull
  public final AppCompatCheckBox cbEvents;

  @NonNull
  public final AppCompatCheckBox cbLineup;

  @NonNull
  public final AppCompatCheckBox cbResult;

  @NonNull
  public final AppCompatCheckBox cbStatus;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four parameters share the AppCompatCheckBox type, so passing them out of order would compile
   * yet bind the wrong boxes. bind's call keeps them in the order events, lineup, result, status.
   */
  private DialogFollowSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSaveFollow, @NonNull AppCompatCheckBox cbEvents,
      @NonNull AppCompatCheckBox cbLineup, @NonNull AppCompatCheckBox cbResult,
      @NonNull AppCompatCheckBox cbStatus, @NonNull ImageView ivDismiss, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveFollow = btnSaveFollow;
    this.cbEvents = cbEvents;
    this.cbLineup = cbLineup;
    this.cbResult = cbResult;
    this.cbStatus = cbStatus;
    this.ivDismiss = ivDismiss;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the root is added to parent below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_follow_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_save_follow;
      AppCompatButton btnSaveFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFollow == null) {
        break missingId;
      }

      // Checkboxes are looked up in the order events, lineup, result, status. If two are absent,
      // the exception names whichever comes first in that order.
      id = R.id.cb_events;
      AppCompatCheckBox cbEvents = ViewBindings.findChildViewById(rootView, id);
      if (cbEvents == null) {
        break missingId;
      }

      id = R.id.cb_lineup;
      AppCompatCheckBox cbLineup = ViewBindings.findChildViewById(rootView, id);
      if (cbLineup == null) {
        break missingId;
      }

      id = R.id.cb_result;
      AppCompatCheckBox cbResult = ViewBindings.findChildViewById(rootView, id);
      if (cbResult == null) {
        break missingId;
      }

      id = R.id.cb_status;
      AppCompatCheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFollowSheetBinding((LinearLayout) rootView, btnSaveFollow, cbEvents,
          cbLineup, cbResult, cbStatus, ivDismiss, tvMsg, tvTitle);
    }
    // id holds the value set just before the failing lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
