/*
 * Inflates the dialog_subscription_done layout and exposes its views as typed public final fields,
 * so callers can use the widgets without findViewById calls or casts. Both inflate overloads end
 * in bind. bind looks up each required child by ID, stops at the first one that is absent, and
 * otherwise builds the immutable binding through the private constructor. progressBackground is
 * never looked up by ID: it is the root ConstraintLayout itself, so it and getRoot return the same
 * object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class DialogSubscriptionDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final AppCompatButton btStartNow;

  @NonNull
  public final ImageView imgSubscriptionDone;

  /**
   * Holds the same ConstraintLayout as rootView, not a separate child view, so changing it, for
   * example its visibility, affects the whole dialog.
   */
  @NonNull
  public final ConstraintLayout progressBackground;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvSupportEmail;

  @NonNull
  public final TextView txtChooseFavChampsAndTeams;

  @NonNull
  public final TextView txtSubscriptionDone;

  @NonNull
  public final View view3;

  private DialogSubscriptionDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btClose, @NonNull AppCompatButton btStartNow,
      @NonNull ImageView imgSubscriptionDone, @NonNull ConstraintLayout progressBackground,
      @NonNull TextView tvSupport, @NonNull TextView tvSupportEmail,
      @NonNull TextView txtChooseFavChampsAndTeams, @NonNull TextView txtSubscriptionDone,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btStartNow = btStartNow;
    this.imgSubscriptionDone = imgSubscriptionDone;
    this.progressBackground = progressBackground;
    this.tvSupport = tvSupport;
    this.tvSupportEmail = tvSupportEmail;
    this.txtChooseFavChampsAndTeams = txtChooseFavChampsAndTeams;
    this.txtSubscriptionDone = txtSubscriptionDone;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params. If true
    // were passed, inflate would return the parent instead of the layout's own root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_subscription_done, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionDoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first missing view in lookup order. For example, if bt_close is found but
    // bt_start_now is not, the exception names bt_start_now and the later views are never
    // searched.
    missingId: {
      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_start_now;
      AppCompatButton btStartNow = ViewBindings.findChildViewById(rootView, id);
      if (btStartNow == null) {
        break missingId;
      }

      id = R.id.img_subscription_done;
      ImageView imgSubscriptionDone = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscriptionDone == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so progressBackground needs no ID check. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_support_email;
      TextView tvSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportEmail == null) {
        break missingId;
      }

      id = R.id.txt_choose_fav_champs_and_teams;
      TextView txtChooseFavChampsAndTeams = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseFavChampsAndTeams == null) {
        break missingId;
      }

      id = R.id.txt_subscription_done;
      TextView txtSubscriptionDone = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionDone == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once, through constraintLayout, as
      // progressBackground.
      return new DialogSubscriptionDoneBinding((ConstraintLayout) rootView, btClose, btStartNow,
          imgSubscriptionDone, constraintLayout, tvSupport, tvSupportEmail,
          txtChooseFavChampsAndTeams, txtSubscriptionDone, view3);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // Reaching this line means the layout lacks a view that the fields require.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
