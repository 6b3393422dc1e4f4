/*
 * Wraps the purchase dialog layout, rooted in a NestedScrollView, as a binding with five non-null
 * view fields: two AppCompatButtons, two ImageViews and a RelativeLayout. Instances come only from
 * bind, called directly or after inflate builds the layout. bind creates a binding only when every
 * child is found.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class DialogPurshaseBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return the scroll container without callers needing a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnPurchaseNow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RelativeLayout rlPurchase;

  private DialogPurshaseBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnPurchaseNow,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull RelativeLayout rlPurchase) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPurchaseNow = btnPurchaseNow;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.rlPurchase = rlPurchase;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurshaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurshaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the scroll-view root for bind; attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_purshase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurshaseBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out to the throw below, with id naming that view. btn_close
    // is tried first, so it is reported ahead of any other missing view.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_purchase_now;
      AppCompatButton btnPurchaseNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseNow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rl_purchase;
      RelativeLayout rlPurchase = ViewBindings.findChildViewById(rootView, id);
      if (rlPurchase == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView.
      return new DialogPurshaseBinding((NestedScrollView) rootView, btnClose, btnPurchaseNow,
          ivClose, ivHeader, rlPurchase);
    }
    // Produces a message ending in :id/rl_purchase when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
