/*
 * Binds the drawer_list_header layout: a LinearLayout root holding four TextViews, three
 * ImageViews, a CircleImageView and two RelativeLayout containers. Both inflate overloads end in
 * bind, which resolves all ten children by id before building the binding. A layout that lacks any
 * of them therefore cannot be bound. Callers show, hide or fill these views through the public
 * final fields, and getRoot returns the header view itself.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DrawerListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dividerLogin;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFeaturedMenuItem;

  @NonNull
  public final ImageView menuSponsor;

  /**
   * CircleImageView, from the de.hdodenhof library, draws its image clipped to a circle; it is an
   * ImageView subclass, so the usual image setters work on it.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private: bind is the only caller, and it passes only views already checked to be non-null.
   */
  private DrawerListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView dividerLogin,
      @NonNull ImageView ivEdit, @NonNull ImageView ivFeaturedMenuItem,
      @NonNull ImageView menuSponsor, @NonNull CircleImageView profileImage,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlProfile,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvSignOut, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.dividerLogin = dividerLogin;
    this.ivEdit = ivEdit;
    this.ivFeaturedMenuItem = ivFeaturedMenuItem;
    this.menuSponsor = menuSponsor;
    this.profileImage = profileImage;
    this.rlImage = rlImage;
    this.rlProfile = rlProfile;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvSignOut = tvSignOut;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView attaches the root, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The ten lookups run in declaration order, so the first one that returns null decides which
      // id the exception names.
      id = R.id.dividerLogin;
      TextView dividerLogin = ViewBindings.findChildViewById(rootView, id);
      if (dividerLogin == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_featured_menu_item;
      ImageView ivFeaturedMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturedMenuItem == null) {
        break missingId;
      }

      id = R.id.menu_sponsor;
      ImageView menuSponsor = ViewBindings.findChildViewById(rootView, id);
      if (menuSponsor == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // findChildViewById is generic, so its result is cast to CircleImageView on assignment; if
      // profile_image sat on another view class, this line would throw ClassCastException before
      // the null check runs.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here.
      return new DrawerListHeaderBinding((LinearLayout) rootView, dividerLogin, ivEdit,
          ivFeaturedMenuItem, menuSponsor, profileImage, rlImage, rlProfile, tvDeleteAccount,
          tvSignOut, tvUsername);
    }
    // The numeric id becomes its package-qualified name, e.g. a missing tv_sign_out gives a
    // message ending in id/tv_sign_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
