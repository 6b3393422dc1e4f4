/*
 * Binds the activity_video_details layout, whose root is itself a CoordinatorLayout and is exposed
 * twice: through getRoot() and through activityVideosDetails. bind looks up the included toolbar
 * and the pager beneath that root and wraps the toolbar in its own binding. It throws a
 * NullPointerException with the resource name if either one is missing.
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

public final class ActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, assigned in bind from the root itself.
   */
  @NonNull
  public final CoordinatorLayout activityVideosDetails;

  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final ViewPager pager;

  private ActivityVideoDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityVideosDetails, @NonNull CustomToolbarBinding inToolbar,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.activityVideosDetails = activityVideosDetails;
    this.inToolbar = inToolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CoordinatorLayout activityVideosDetails = (CoordinatorLayout) rootView;

    // The root is cast directly instead of being searched for, because findChildViewById looks
    // only beneath rootView and would never return rootView itself. A root of another type fails
    // that cast with ClassCastException.
    int id;
    missingId: {
      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // Included layouts are found as a plain View and then bound by their own binding class.
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityVideoDetailsBinding((CoordinatorLayout) rootView, activityVideosDetails,
          binding_inToolbar, pager);
    }
    // id still holds the lookup that failed, either in_toolbar or pager, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
