/*
 * Binds the mercato_transfers_component view tree. Its LinearLayout root contains a button, a
 * LoopViewPager with its IconPageIndicator inside a RelativeLayout, a latest-transfer row and a
 * title text. inflate produces the tree and passes the root to bind, which resolves each required
 * child by id and returns a holder of final references, or throws naming the first id that is
 * absent. linearRoot and getRoot() are the same LinearLayout.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager;
import com.viewpagerindicator.IconPageIndicator;

public final class MercatoTransfersComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btMercato;

  @NonNull
  public final IconPageIndicator indicatorMercato;

  /**
   * Alias of the root view, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final LoopViewPager mercatoPager;

  @NonNull
  public final RelativeLayout mercatoPagerLay;

  @NonNull
  public final RelativeLayout rlLatestTransfer;

  @NonNull
  public final AlmaraiBoldTextView tvLatestTransfer;

  @NonNull
  public final AlmaraiRegularTextView tvTitleMercato;

  private MercatoTransfersComponentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btMercato, @NonNull IconPageIndicator indicatorMercato,
      @NonNull LinearLayout linearRoot, @NonNull LoopViewPager mercatoPager,
      @NonNull RelativeLayout mercatoPagerLay, @NonNull RelativeLayout rlLatestTransfer,
      @NonNull AlmaraiBoldTextView tvLatestTransfer,
      @NonNull AlmaraiRegularTextView tvTitleMercato) {
    this.rootView = rootView;
    this.btMercato = btMercato;
    this.indicatorMercato = indicatorMercato;
    this.linearRoot = linearRoot;
    this.mercatoPager = mercatoPager;
    this.mercatoPagerLay = mercatoPagerLay;
    this.rlLatestTransfer = rlLatestTransfer;
    this.tvLatestTransfer = tvLatestTransfer;
    this.tvTitleMercato = tvTitleMercato;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MercatoTransfersComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no container layout params, and the caller must
    // attach getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MercatoTransfersComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root. Attaching is done below by
    // addView when requested.
    View root = inflater.inflate(R.layout.mercato_transfers_component, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MercatoTransfersComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id at the view that failed.
    // For example, a missing mercatoPager reports mercatoPager even though btMercato and
    // indicatorMercato were found.
    missingId: {
      id = R.id.btMercato;
      AppCompatButton btMercato = ViewBindings.findChildViewById(rootView, id);
      if (btMercato == null) {
        break missingId;
      }

      id = R.id.indicatorMercato;
      IconPageIndicator indicatorMercato = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMercato == null) {
        break missingId;
      }

      // Cast, not looked up: findChildViewById searches only the root's descendants, and this id
      // belongs to the root itself. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.mercatoPager;
      LoopViewPager mercatoPager = ViewBindings.findChildViewById(rootView, id);
      if (mercatoPager == null) {
        break missingId;
      }

      id = R.id.mercatoPagerLay;
      RelativeLayout mercatoPagerLay = ViewBindings.findChildViewById(rootView, id);
      if (mercatoPagerLay == null) {
        break missingId;
      }

      id = R.id.rlLatestTransfer;
      RelativeLayout rlLatestTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rlLatestTransfer == null) {
        break missingId;
      }

      id = R.id.tvLatestTransfer;
      AlmaraiBoldTextView tvLatestTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestTransfer == null) {
        break missingId;
      }

      id = R.id.tvTitleMercato;
      AlmaraiRegularTextView tvTitleMercato = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMercato == null) {
        break missingId;
      }

      // The same rootView object fills both the private root field and linearRoot.
      return new MercatoTransfersComponentBinding((LinearLayout) rootView, btMercato,
          indicatorMercato, linearRoot, mercatoPager, mercatoPagerLay, rlLatestTransfer,
          tvLatestTransfer, tvTitleMercato);
    }
    // Converts the numeric id into its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
