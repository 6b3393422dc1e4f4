/*
 * Binds the activity_in_app_purchase_options layout into sixteen typed fields under a
 * ConstraintLayout root: a subscribe button, three AppCompat icons, two images, a nested
 * ConstraintLayout and nine text views. inflate builds the tree and calls bind, which fetches each
 * view by id in field order and passes them to the private constructor. No view here is optional
 * or wrapped in a nested binding, so every field is set straight from a lookup. The first id that
 * is not found aborts binding with a NullPointerException naming it.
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

/**
 * A view binding class for the layout activity_in_app_purchase_options.xml file.
 */
public final class ActivityInAppPurchaseOptionsBinding implements ViewBinding {
  /**
   * Not looked up by id; bind casts the view it is given, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSubscribeNow;

  @NonNull
  public final AppCompatImageView icChooseFavChampsAndTeams;

  @NonNull
  public final AppCompatImageView icExclusiveContent;

  @NonNull
  public final AppCompatImageView icWithoutAds;

  @NonNull
  public final ImageView imgFilgoalPro;

  @NonNull
  public final ImageView ivBackArrow;

  /**
   * A ConstraintLayout inside the root, separate from rootView; bind finds it by id like any other
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView tvPolicyConfirmation;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView txtChooseFavChampsAndTeams;

  @NonNull
  public final TextView txtCurrentPackage;

  @NonNull
  public final TextView txtExclusiveContent;

  @NonNull
  public final TextView txtGet7DaysFree;

  @NonNull
  public final TextView txtSubscribeIn;

  @NonNull
  public final TextView txtWithoutAds;

  /**
   * Private, so the only way to get an instance is through bind or inflate, and both check every
   * view first.
   */
  private ActivityInAppPurchaseOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSubscribeNow,
      @NonNull AppCompatImageView icChooseFavChampsAndTeams,
      @NonNull AppCompatImageView icExclusiveContent, @NonNull AppCompatImageView icWithoutAds,
      @NonNull ImageView imgFilgoalPro, @NonNull ImageView ivBackArrow,
      @NonNull ConstraintLayout layoutBottom, @NonNull TextView tvPolicyConfirmation,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfUse,
      @NonNull TextView txtChooseFavChampsAndTeams, @NonNull TextView txtCurrentPackage,
      @NonNull TextView txtExclusiveContent, @NonNull TextView txtGet7DaysFree,
      @NonNull TextView txtSubscribeIn, @NonNull TextView txtWithoutAds) {
    this.rootView = rootView;
    this.btSubscribeNow = btSubscribeNow;
    this.icChooseFavChampsAndTeams = icChooseFavChampsAndTeams;
    this.icExclusiveContent = icExclusiveContent;
    this.icWithoutAds = icWithoutAds;
    this.imgFilgoalPro = imgFilgoalPro;
    this.ivBackArrow = ivBackArrow;
    this.layoutBottom = layoutBottom;
    this.tvPolicyConfirmation = tvPolicyConfirmation;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.txtChooseFavChampsAndTeams = txtChooseFavChampsAndTeams;
    this.txtCurrentPackage = txtCurrentPackage;
    this.txtExclusiveContent = txtExclusiveContent;
    this.txtGet7DaysFree = txtGet7DaysFree;
    this.txtSubscribeIn = txtSubscribeIn;
    this.txtWithoutAds = txtWithoutAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppPurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPurchaseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attach left false. Attaching is done below,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_in_app_purchase_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPurchaseOptionsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    // Checks run in field order and stop at the first miss. If txt_current_package and
    // txt_without_ads were both absent, id would hold R.id.txt_current_package at the break, and
    // only that name is reported.
    missingId: {
      id = R.id.bt_subscribe_now;
      AppCompatButton btSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btSubscribeNow == null) {
        break missingId;
      }

      id = R.id.ic_choose_fav_champs_and_teams;
      // The generic lookup returns whatever type the variable declares. A view of another class
      // under this id therefore fails with ClassCastException here, not with the missing-view
      // error.
      AppCompatImageView icChooseFavChampsAndTeams = ViewBindings.findChildViewById(rootView, id);
      if (icChooseFavChampsAndTeams == null) {
        break missingId;
      }

      id = R.id.ic_exclusive_content;
      AppCompatImageView icExclusiveContent = ViewBindings.findChildViewById(rootView, id);
      if (icExclusiveContent == null) {
        break missingId;
      }

      id = R.id.ic_withoutAds;
      AppCompatImageView icWithoutAds = ViewBindings.findChildViewById(rootView, id);
      if (icWithoutAds == null) {
        break missingId;
      }

      id = R.id.img_filgoal_pro;
      ImageView imgFilgoalPro = ViewBindings.findChildViewById(rootView, id);
      if (imgFilgoalPro == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_policy_confirmation;
      TextView tvPolicyConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.txt_choose_fav_champs_and_teams;
      TextView txtChooseFavChampsAndTeams = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseFavChampsAndTeams == null) {
        break missingId;
      }

      id = R.id.txt_current_package;
      TextView txtCurrentPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPackage == null) {
        break missingId;
      }

      id = R.id.txt_exclusive_content;
      TextView txtExclusiveContent = ViewBindings.findChildViewById(rootView, id);
      if (txtExclusiveContent == null) {
        break missingId;
      }

      id = R.id.txt_get_7_days_free;
      TextView txtGet7DaysFree = ViewBindings.findChildViewById(rootView, id);
      if (txtGet7DaysFree == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_in;
      TextView txtSubscribeIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribeIn == null) {
        break missingId;
      }

      id = R.id.txt_without_ads;
      TextView txtWithoutAds = ViewBindings.findChildViewById(rootView, id);
      if (txtWithoutAds == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed; a root of another type fails here
      // with ClassCastException.
      return new ActivityInAppPurchaseOptionsBinding((ConstraintLayout) rootView, btSubscribeNow,
          icChooseFavChampsAndTeams, icExclusiveContent, icWithoutAds, imgFilgoalPro, ivBackArrow,
          layoutBottom, tvPolicyConfirmation, tvPrivacyPolicy, tvTermsOfUse,
          txtChooseFavChampsAndTeams, txtCurrentPackage, txtExclusiveContent, txtGet7DaysFree,
          txtSubscribeIn, txtWithoutAds);
    }
    // id is the resource id of the first missing view, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
