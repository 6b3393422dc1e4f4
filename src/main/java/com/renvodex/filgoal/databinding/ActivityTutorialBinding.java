/*
 * Gives the tutorial screen typed access to an included toolbar, a page indicator and a ViewPager.
 * inflate creates the view tree, bind finds each ID in turn and wraps the included toolbar in its
 * own binding, and construction happens only once all three are found; otherwise an exception
 * names the first missing ID.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renvodex.filgoal.R;
import com.viewpagerindicator.IconPageIndicator;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included toolbar layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final IconPageIndicator indicator;

  @NonNull
  public final ViewPager tutorialPager;

  /**
   * Private, so only bind creates instances, and only after all three lookups returned non-null.
   */
  private ActivityTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarBinding inToolbar, @NonNull IconPageIndicator indicator,
      @NonNull ViewPager tutorialPager) {
    this.rootView = rootView;
    this.inToolbar = inToolbar;
    this.indicator = indicator;
    this.tutorialPager = tutorialPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating; when attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID first, so a break leaves id naming the missing view for the
    // message after this block.
    missingId: {
      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and passed to CustomToolbarBinding.bind, which
      // resolves the included layout's own views and can fail on its own.
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.indicator;
      IconPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tutorial_pager;
      ViewPager tutorialPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPager == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new ActivityTutorialBinding((LinearLayout) rootView, binding_inToolbar, indicator,
          tutorialPager);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
