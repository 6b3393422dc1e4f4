/*
 * Gives typed access to the views of the toolbar_back_share layout. inflate builds the tree and
 * passes its root to bind. bind resolves six child views by ID and stores them in final fields. It
 * also stores the RelativeLayout root twice, once as the root and once as the toolbar field.
 * Objects are created only by bind, so each field of a returned binding is non-null. A missing
 * child ends in a NullPointerException that names its resource ID.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ToolbarBackShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivGrpcNotificationService;

  @NonNull
  public final ImageView ivMainSponsor;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout toolbarContainer;

  private ToolbarBackShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivGrpcNotificationService, @NonNull ImageView ivMainSponsor,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivShare, @NonNull RelativeLayout toolbar,
      @NonNull RelativeLayout toolbarContainer) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivGrpcNotificationService = ivGrpcNotificationService;
    this.ivMainSponsor = ivMainSponsor;
    this.ivRefresh = ivRefresh;
    this.ivShare = ivShare;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the toolbar root unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added by hand so that bind gets the
    // toolbar's top view rather than the parent. attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.toolbar_back_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_grpc_notification_service;
      ImageView ivGrpcNotificationService = ViewBindings.findChildViewById(rootView, id);
      if (ivGrpcNotificationService == null) {
        break missingId;
      }

      id = R.id.iv_main_sponsor;
      ImageView ivMainSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSponsor == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // toolbar is the root view itself, not a looked-up child, so it can never be the missing
      // view. toolbar and getRoot return the same object.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      // toolbarContainer is checked after the five image views, so it is reported only when all of
      // them were found.
      id = R.id.toolbarContainer;
      RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts throw ClassCastException if the top view
      // of the layout is not a RelativeLayout.
      return new ToolbarBackShareBinding((RelativeLayout) rootView, ivBackArrow,
          ivGrpcNotificationService, ivMainSponsor, ivRefresh, ivShare, toolbar, toolbarContainer);
    }
    // The message names the first ID in the order above that was not found. For example, if
    // iv_refresh is absent, the message ends with the resource name of iv_refresh, whatever
    // happens with iv_share or toolbarContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
