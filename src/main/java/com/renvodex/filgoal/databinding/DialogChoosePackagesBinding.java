/*
 * Binds the dialog_choose_packages layout: a ConstraintLayout root holding a close image, a
 * subscribe button, a RecyclerView of packages and two text views. inflate builds the tree and
 * passes it to bind, which resolves the children by id in a fixed order and builds the binding
 * with final fields. progressBackground is not a child but the root layout itself, so getRoot()
 * and progressBackground return the same object. Changing the visibility or background of either
 * one therefore affects the whole dialog.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class DialogChoosePackagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final AppCompatButton btSubscribeNow;

  /**
   * Holds the same instance as rootView rather than a separate child; bind fills it from the cast
   * root.
   */
  @NonNull
  public final ConstraintLayout progressBackground;

  @NonNull
  public final RecyclerView recyclerViewPackages;

  @NonNull
  public final TextView txtChoosePackage;

  @NonNull
  public final TextView txtTermsAndCondition;

  private DialogChoosePackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btClose, @NonNull AppCompatButton btSubscribeNow,
      @NonNull ConstraintLayout progressBackground, @NonNull RecyclerView recyclerViewPackages,
      @NonNull TextView txtChoosePackage, @NonNull TextView txtTermsAndCondition) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSubscribeNow = btSubscribeNow;
    this.progressBackground = progressBackground;
    this.recyclerViewPackages = recyclerViewPackages;
    this.txtChoosePackage = txtChoosePackage;
    this.txtTermsAndCondition = txtTermsAndCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the root is added to parent afterwards. A null parent
    // with attachToParent set to true therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_choose_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePackagesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_subscribe_now;
      AppCompatButton btSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btSubscribeNow == null) {
        break missingId;
      }

      // This step has no id lookup and no null check, because the root view itself fills the
      // field. It cannot trigger the missing-view exception, and the next id checked is
      // recycler_view_packages.
      ConstraintLayout progressBackground = (ConstraintLayout) rootView;

      id = R.id.recycler_view_packages;
      RecyclerView recyclerViewPackages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPackages == null) {
        break missingId;
      }

      id = R.id.txt_choose_package;
      TextView txtChoosePackage = ViewBindings.findChildViewById(rootView, id);
      if (txtChoosePackage == null) {
        break missingId;
      }

      id = R.id.txt_terms_and_condition;
      TextView txtTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndCondition == null) {
        break missingId;
      }

      return new DialogChoosePackagesBinding((ConstraintLayout) rootView, btClose, btSubscribeNow,
          progressBackground, recyclerViewPackages, txtChoosePackage, txtTermsAndCondition);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // bt_close is found but bt_subscribe_now is not, the message names bt_subscribe_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
