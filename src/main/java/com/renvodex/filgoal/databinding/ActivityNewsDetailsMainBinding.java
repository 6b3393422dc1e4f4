/*
 * Wraps the inflated activity_news_details_main layout in one object that holds typed references
 * to its root, the included toolbar and the pager, so callers look each view up only once. Both
 * inflate overloads create the view tree and pass it to bind. bind resolves each required child by
 * id, stops at the first one that is absent and throws with that id's resource name. bind can also
 * be called on its own for a tree that was inflated elsewhere.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renvodex.filgoal.R;

/**
 * A view binding class for the layout file {@code activity_news_details_main.xml}.
 */
public final class ActivityNewsDetailsMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root view itself rather than finding
   * it among the children.
   */
  @NonNull
  public final CoordinatorLayout activityNewsDetails;

  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final ViewPager pager;

  private ActivityNewsDetailsMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityNewsDetails, @NonNull CustomToolbarBinding inToolbar,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.activityNewsDetails = activityNewsDetails;
    this.inToolbar = inToolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("InlinedApi")
  @NonNull
  public static ActivityNewsDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching the view. Attaching is then done by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_news_details_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is this view, so it is cast rather than looked up, and id is left unchanged. A
      // root of any other class throws ClassCastException here, before any lookup runs.
      CoordinatorLayout activityNewsDetails = (CoordinatorLayout) rootView;

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityNewsDetailsMainBinding((CoordinatorLayout) rootView,
          activityNewsDetails, binding_inToolbar, pager);
    }
    // id still holds the last value set before the break. For example, if the toolbar is found but
    // the pager is not, id is R.id.pager, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
