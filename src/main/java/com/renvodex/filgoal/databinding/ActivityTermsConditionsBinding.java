/*
 * Gives the terms and conditions screen typed references to its accept button, acceptance
 * checkbox, logo, scroll container, text views and the WebView. inflate builds the view tree from
 * the layout resource, bind looks up each required ID in order, and the private constructor stores
 * the results only after every lookup succeeds. The first missing ID ends the search and is
 * reported by resource name in the thrown exception.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatCheckBox cbAcceptTerms;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout lvCondition;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final WebView wvTerms;

  /**
   * Private so that instances come only from bind, which guarantees none of these arguments is
   * null.
   */
  private ActivityTermsConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatCheckBox cbAcceptTerms,
      @NonNull ImageView logo, @NonNull RelativeLayout lvCondition,
      @NonNull NestedScrollView scrollContainer, @NonNull TextView title,
      @NonNull TextView tvCondition, @NonNull WebView wvTerms) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cbAcceptTerms = cbAcceptTerms;
    this.logo = logo;
    this.lvCondition = lvCondition;
    this.scrollContainer = scrollContainer;
    this.title = title;
    this.tvCondition = tvCondition;
    this.wvTerms = wvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout_ attributes are not resolved against a
    // parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params; attaching is
    // done below by hand, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so a break leaves it naming the missing view; the
    // code after the block runs only on that path.
    missingId: {
      id = R.id.btn_accept;
      // The result is cast to the variable's type, so a view of another class under this ID throws
      // ClassCastException rather than being treated as missing.
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cb_accept_terms;
      AppCompatCheckBox cbAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptTerms == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lv_condition;
      RelativeLayout lvCondition = ViewBindings.findChildViewById(rootView, id);
      if (lvCondition == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.wv_terms;
      WebView wvTerms = ViewBindings.findChildViewById(rootView, id);
      if (wvTerms == null) {
        break missingId;
      }

      // Every lookup succeeded here; the argument order has to match the constructor's parameter
      // order.
      return new ActivityTermsConditionsBinding((RelativeLayout) rootView, btnAccept, cbAcceptTerms,
          logo, lvCondition, scrollContainer, title, tvCondition, wvTerms);
    }
    // Turns the numeric ID into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
