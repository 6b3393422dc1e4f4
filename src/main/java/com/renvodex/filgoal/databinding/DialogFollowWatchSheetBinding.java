/*
 * Binds dialog_follow_watch_sheet, a LinearLayout with a save button, a single watch checkbox, a
 * dismiss image, and title and message text views. It shares the save, dismiss, title and message
 * ids with the follow sheet binding but has one checkbox in place of four. inflate creates the
 * tree and defers to bind, which finds the five children by id and throws on the first one that is
 * absent.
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

public final class DialogFollowWatchSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveFollow;

  /**
   * The only checkbox in this sheet; there is no events, lineup, result or status checkbox here.
   */
  @NonNull
  public final AppCompatCheckBox cbWatch;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogFollowWatchSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSaveFollow, @NonNull AppCompatCheckBox cbWatch,
      @NonNull ImageView ivDismiss, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveFollow = btnSaveFollow;
    this.cbWatch = cbWatch;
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
  public static DialogFollowWatchSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowWatchSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, not by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_follow_watch_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowWatchSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_save_follow;
      AppCompatButton btnSaveFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFollow == null) {
        break missingId;
      }

      id = R.id.cb_watch;
      AppCompatCheckBox cbWatch = ViewBindings.findChildViewById(rootView, id);
      if (cbWatch == null) {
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

      // Casting the root to LinearLayout throws ClassCastException for any other root type, even
      // though all five children were already found.
      return new DialogFollowWatchSheetBinding((LinearLayout) rootView, btnSaveFollow, cbWatch,
          ivDismiss, tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
