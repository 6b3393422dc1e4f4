/*
 * Binds the bottom_purchase_sheet layout, whose LinearLayout root carries a purchase button and
 * two images. inflate builds the tree, and bind checks the three children in order and throws for
 * the first one absent. The root itself is exposed twice, through getRoot and as bottomSheet.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class BottomPurchaseSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatButton btnPurchaseNow;

  @NonNull
  public final ImageView icFilgoalPremium;

  @NonNull
  public final ImageView icSheetClose;

  private BottomPurchaseSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull AppCompatButton btnPurchaseNow,
      @NonNull ImageView icFilgoalPremium, @NonNull ImageView icSheetClose) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnPurchaseNow = btnPurchaseNow;
    this.icFilgoalPremium = icFilgoalPremium;
    this.icSheetClose = icSheetClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPurchaseSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPurchaseSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain layout params, then attaches by hand below, so bind
    // receives the layout's root rather than parent.
    View root = inflater.inflate(R.layout.bottom_purchase_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPurchaseSheetBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup and cannot break out of the block. A root that is not a
      // LinearLayout throws ClassCastException before any missing child is reported.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // The button is checked first. If both btn_purchase_now and ic_sheet_close are missing, the
      // message names btn_purchase_now.
      id = R.id.btn_purchase_now;
      AppCompatButton btnPurchaseNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseNow == null) {
        break missingId;
      }

      id = R.id.ic_filgoal_premium;
      ImageView icFilgoalPremium = ViewBindings.findChildViewById(rootView, id);
      if (icFilgoalPremium == null) {
        break missingId;
      }

      id = R.id.ic_sheet_close;
      ImageView icSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (icSheetClose == null) {
        break missingId;
      }

      return new BottomPurchaseSheetBinding((LinearLayout) rootView, bottomSheet, btnPurchaseNow,
          icFilgoalPremium, icSheetClose);
    }
    // id holds whichever of the three child ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
