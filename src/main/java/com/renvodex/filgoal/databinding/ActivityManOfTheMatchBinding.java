/*
 * Binds the activity_man_of_the_match layout under a ConstraintLayout root: an arrow image, a
 * FragmentContainerView, a timerLayout row and hour, minute and second text views. inflate
 * produces the root and hands it to bind, which searches each ID in order. The first absent view
 * aborts with a NullPointerException carrying that view's resource name; otherwise every field is
 * filled and the instance is returned.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityManOfTheMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView hoursTxt;

  /**
   * Same object as rootView, taken by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView minutesTxt;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView secondsTxt;

  @NonNull
  public final LinearLayout timerLayout;

  private ActivityManOfTheMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImg, @NonNull TextView hoursTxt,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView minutesTxt,
      @NonNull FragmentContainerView navHostFragment, @NonNull TextView secondsTxt,
      @NonNull LinearLayout timerLayout) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.hoursTxt = hoursTxt;
    this.mainContainer = mainContainer;
    this.minutesTxt = minutesTxt;
    this.navHostFragment = navHostFragment;
    this.secondsTxt = secondsTxt;
    this.timerLayout = timerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManOfTheMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManOfTheMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_man_of_the_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManOfTheMatchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is updated before every search, so when a lookup breaks out of this block the exception
    // below names it. For example, with hoursTxt and minutesTxt present but nav_host_fragment
    // absent, the message names nav_host_fragment, and secondsTxt and timerLayout are never
    // searched.
    missingId: {
      id = R.id.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.hoursTxt;
      TextView hoursTxt = ViewBindings.findChildViewById(rootView, id);
      if (hoursTxt == null) {
        break missingId;
      }

      // No search and no update of id here, since the root itself fills mainContainer.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.minutesTxt;
      TextView minutesTxt = ViewBindings.findChildViewById(rootView, id);
      if (minutesTxt == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.secondsTxt;
      TextView secondsTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondsTxt == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's root element is a ConstraintLayout; another type
      // throws ClassCastException.
      return new ActivityManOfTheMatchBinding((ConstraintLayout) rootView, arrowImg, hoursTxt,
          mainContainer, minutesTxt, navHostFragment, secondsTxt, timerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
