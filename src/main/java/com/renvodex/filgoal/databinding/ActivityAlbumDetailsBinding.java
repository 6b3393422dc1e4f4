/*
 * Binds the album details layout to typed fields; its root is a CoordinatorLayout containing an
 * included toolbar and a ViewPager. Both inflate overloads lead into bind. bind resolves each
 * child in turn, wraps the toolbar in its own binding, and only then calls the private
 * constructor.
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

public final class ActivityAlbumDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityNewsDetails;

  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final ViewPager pager;

  private ActivityAlbumDetailsBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_album_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as activityNewsDetails, so both fields reference the same view. A root
      // that is not a CoordinatorLayout fails this cast with ClassCastException.
      CoordinatorLayout activityNewsDetails = (CoordinatorLayout) rootView;

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the view found here becomes the root passed to
      // CustomToolbarBinding.bind. That call runs before the pager lookup.
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityAlbumDetailsBinding((CoordinatorLayout) rootView, activityNewsDetails,
          binding_inToolbar, pager);
    }
    // id still holds the lookup that failed. For example, if the toolbar was found but no pager
    // was, id is R.id.pager, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
