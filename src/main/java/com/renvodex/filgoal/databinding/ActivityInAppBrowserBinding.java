/*
 * Binds the activity_in_app_browser layout: a LinearLayout root holding a frame container and two
 * nested layouts, a co-sponsor strip and a toolbar. bind finds the three children by id, wraps the
 * two nested ones in their own binding classes and builds the instance. inflate produces the tree
 * and delegates to bind. A missing child raises a NullPointerException naming its id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityInAppBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flInAppBrowserContainer;

  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final CustomToolbarBinding inToolbar;

  /**
   * Private; only bind builds instances, once all three children are found.
   */
  private ActivityInAppBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flInAppBrowserContainer, @NonNull CustomCoSponsorStripBinding inCoSponsor,
      @NonNull CustomToolbarBinding inToolbar) {
    this.rootView = rootView;
    this.flInAppBrowserContainer = flInAppBrowserContainer;
    this.inCoSponsor = inCoSponsor;
    this.inToolbar = inToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below when it is requested, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_in_app_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppBrowserBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    // Lookups stop at the first missing id. For example, if in_co_sponsor is absent, in_toolbar is
    // never looked up and the message names in_co_sponsor.
    missingId: {
      id = R.id.flInAppBrowserContainer;
      FrameLayout flInAppBrowserContainer = ViewBindings.findChildViewById(rootView, id);
      if (flInAppBrowserContainer == null) {
        break missingId;
      }

      id = R.id.in_co_sponsor;
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      // The co-sponsor binding is created before the toolbar is even checked.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      // The cast to LinearLayout happens only after all three lookups succeed.
      return new ActivityInAppBrowserBinding((LinearLayout) rootView, flInAppBrowserContainer,
          binding_inCoSponsor, binding_inToolbar);
    }
    // id holds the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
