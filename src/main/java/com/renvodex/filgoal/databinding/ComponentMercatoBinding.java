/*
 * Wraps the views of the component_mercato layout in typed, non-null fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind finds each required view by id below that root and hands them
 * all to the private constructor. bind can also be called directly on a tree that is already
 * inflated. A lookup that returns null stops binding with a NullPointerException naming the
 * missing id, so every field of a returned binding holds a view.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class ComponentMercatoBinding implements ViewBinding {
  /**
   * Same object as mercatoLayout, because bind passes the one root view into both constructor
   * parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPrevious;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewYears;

  @NonNull
  public final View ivStandingShadowEnd;

  @NonNull
  public final View ivStandingShadowStart;

  @NonNull
  public final LinearLayout mercatoLayout;

  @NonNull
  public final RadioGroup radioGroupYears;

  @NonNull
  public final RelativeLayout rvTop;

  @NonNull
  public final AlmaraiBoldTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout yearContainer;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ComponentMercatoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonNext,
      @NonNull ImageButton buttonPrevious, @NonNull HorizontalScrollView horizontalScrollViewYears,
      @NonNull View ivStandingShadowEnd, @NonNull View ivStandingShadowStart,
      @NonNull LinearLayout mercatoLayout, @NonNull RadioGroup radioGroupYears,
      @NonNull RelativeLayout rvTop, @NonNull AlmaraiBoldTextView tvTitle,
      @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout yearContainer) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.horizontalScrollViewYears = horizontalScrollViewYears;
    this.ivStandingShadowEnd = ivStandingShadowEnd;
    this.ivStandingShadowStart = ivStandingShadowStart;
    this.mercatoLayout = mercatoLayout;
    this.radioGroupYears = radioGroupYears;
    this.rvTop = rvTop;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.yearContainer = yearContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMercatoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMercatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params and the view is added explicitly below; the call then returns the
    // layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.component_mercato, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMercatoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the value that failed, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.buttonNext;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPrevious;
      ImageButton buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.horizontalScrollViewYears;
      HorizontalScrollView horizontalScrollViewYears = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewYears == null) {
        break missingId;
      }

      id = R.id.ivStandingShadowEnd;
      View ivStandingShadowEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivStandingShadowEnd == null) {
        break missingId;
      }

      id = R.id.ivStandingShadowStart;
      View ivStandingShadowStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStandingShadowStart == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only beneath the root; this field is the
      // root itself, and the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mercatoLayout = (LinearLayout) rootView;

      id = R.id.radioGroupYears;
      RadioGroup radioGroupYears = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupYears == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RelativeLayout rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AlmaraiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yearContainer;
      ConstraintLayout yearContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is cast again for the
      // private root field.
      return new ComponentMercatoBinding((LinearLayout) rootView, buttonNext, buttonPrevious,
          horizontalScrollViewYears, ivStandingShadowEnd, ivStandingShadowStart, mercatoLayout,
          radioGroupYears, rvTop, tvTitle, viewPager, yearContainer);
    }
    // Resolves the numeric id to its resource name in package:type/entry form, so a missing pager
    // gives a name ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
