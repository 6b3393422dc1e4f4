/*
 * Gives typed access to the activity_main layout under a CoordinatorLayout root: an included
 * bottom navigation bar, a content frame, a sponsor image and a floating action button. inflate
 * creates the layout and delegates to bind, which resolves the children in fixed order. bind stops
 * at the first absent child with a NullPointerException naming it; otherwise it builds an instance
 * with every field non-null.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvodex.filgoal.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBottomNavigationBinding bottomNavigation;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Same object as rootView; bind obtains it by casting the root, so it can never be missing.
   */
  @NonNull
  public final CoordinatorLayout drawerLayout;

  @NonNull
  public final ImageView ivMainSponsor;

  @NonNull
  public final FloatingActionButton liveMatchesCoverageFloating;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBottomNavigationBinding bottomNavigation, @NonNull FrameLayout contentFrame,
      @NonNull CoordinatorLayout drawerLayout, @NonNull ImageView ivMainSponsor,
      @NonNull FloatingActionButton liveMatchesCoverageFloating) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.ivMainSponsor = ivMainSponsor;
    this.liveMatchesCoverageFloating = liveMatchesCoverageFloating;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, which requires parent to be non-null when
    // true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // Wraps the included navigation layout; this nested bind can itself throw for a view missing
      // inside it, before content_frame is checked.
      AppBottomNavigationBinding binding_bottomNavigation = AppBottomNavigationBinding.bind(bottomNavigation);

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      CoordinatorLayout drawerLayout = (CoordinatorLayout) rootView;

      id = R.id.iv_main_sponsor;
      ImageView ivMainSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSponsor == null) {
        break missingId;
      }

      id = R.id.liveMatchesCoverageFloating;
      // The declared type must match the layout element; a view of a different class under this ID
      // fails the implicit cast with ClassCastException.
      FloatingActionButton liveMatchesCoverageFloating = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchesCoverageFloating == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, binding_bottomNavigation,
          contentFrame, drawerLayout, ivMainSponsor, liveMatchesCoverageFloating);
    }
    // Reached only through a break, with id naming the failed lookup, e.g. iv_main_sponsor if the
    // sponsor image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
