/*
 * Binds the item_billing_package layout, whose root is a ConstraintLayout. Both inflate overloads
 * end in bind. bind looks up the checkbox image and four text views in order and passes them,
 * together with the root, to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id, and no binding is returned.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ItemBillingPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheckBox;

  @NonNull
  public final ConstraintLayout layoutPackage;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalPrice;

  private ItemBillingPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheckBox, @NonNull ConstraintLayout layoutPackage,
      @NonNull TextView txtCurrency, @NonNull TextView txtDiscount, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.imgCheckBox = imgCheckBox;
    this.layoutPackage = layoutPackage;
    this.txtCurrency = txtCurrency;
    this.txtDiscount = txtDiscount;
    this.txtTitle = txtTitle;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_billing_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingPackageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_check_box;
      ImageView imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
        break missingId;
      }

      // layoutPackage is not looked up. It is the root itself cast to ConstraintLayout, so
      // rootView and layoutPackage hold the same object and this step cannot reach the failure
      // path. A non-ConstraintLayout root throws ClassCastException here, before the remaining
      // lookups.
      ConstraintLayout layoutPackage = (ConstraintLayout) rootView;

      id = R.id.txt_currency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. It is the same object already
      // stored in layoutPackage.
      return new ItemBillingPackageBinding((ConstraintLayout) rootView, imgCheckBox, layoutPackage,
          txtCurrency, txtDiscount, txtTitle, txtTotalPrice);
    }
    // Example: if txt_discount is absent, img_check_box and txt_currency are found first, so id is
    // left at R.id.txt_discount for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
