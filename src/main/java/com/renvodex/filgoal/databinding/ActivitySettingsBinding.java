/*
 * Binds the activity_settings layout, whose root is a CoordinatorLayout, to twenty-two final typed
 * fields. inflate builds the tree without attaching it, adds it to a parent when asked, and hands
 * the root to bind. bind looks up every child by id in field declaration order and wraps the
 * toolbar and bottom navigation includes in their own binding classes. It throws
 * NullPointerException naming the first absent id. Every lookup is required, so if any of these
 * ids is removed from the layout, bind throws for every screen that uses this binding.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvodex.filgoal.R;

/**
 * Built only by bind through the private constructor; after construction no field changes.
 */
public final class ActivitySettingsBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView arrowIconSmallCaps;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerAccount;

  @NonNull
  public final LinearLayout containerCountry;

  @NonNull
  public final LinearLayout containerDarkMode;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout contentLayoutSmallCaps;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout headerLayoutSmallCaps;

  /**
   * Holds the binding of the included toolbar, the same CustomToolbarBinding type used by the
   * other three bindings here, so callers reach its inner views through that object.
   */
  @NonNull
  public final CustomToolbarBinding inToolbar;

  /**
   * A ShapeableImageView from the Material Components library, so its shape comes from that
   * class's appearance settings and not from ImageView.
   */
  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Holds the binding of the included bottom navigation, the same AppBottomNavigationBinding type
   * the two sections bindings hold.
   */
  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  @NonNull
  public final TextView percentageText;

  /**
   * The seek bar and percentageText are separate fields that bind does not connect, so any text
   * beside the bar is set by the caller.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final Switch switchChoose;

  @NonNull
  public final LinearLayout switchChooseContainer;

  @NonNull
  public final Switch switchDarkMode;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNotificationEnabled;

  /**
   * Arguments are positional, and several share a type (nine LinearLayouts and four TextViews).
   * Swapping two of the same type in the call from bind still compiles but wires the wrong views
   * to the fields.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView arrowIconSmallCaps, @NonNull LinearLayout container,
      @NonNull LinearLayout containerAccount, @NonNull LinearLayout containerCountry,
      @NonNull LinearLayout containerDarkMode, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout contentLayoutSmallCaps, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout headerLayoutSmallCaps, @NonNull CustomToolbarBinding inToolbar,
      @NonNull ShapeableImageView ivCountry, @NonNull ProgressBar loadingProgress,
      @NonNull AppBottomNavigationBinding navigationLayout, @NonNull TextView percentageText,
      @NonNull AppCompatSeekBar seekBar, @NonNull Switch switchChoose,
      @NonNull LinearLayout switchChooseContainer, @NonNull Switch switchDarkMode,
      @NonNull TextView tvAccount, @NonNull TextView tvCountry,
      @NonNull TextView tvNotificationEnabled) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.arrowIconSmallCaps = arrowIconSmallCaps;
    this.container = container;
    this.containerAccount = containerAccount;
    this.containerCountry = containerCountry;
    this.containerDarkMode = containerDarkMode;
    this.contentLayout = contentLayout;
    this.contentLayoutSmallCaps = contentLayoutSmallCaps;
    this.headerLayout = headerLayout;
    this.headerLayoutSmallCaps = headerLayoutSmallCaps;
    this.inToolbar = inToolbar;
    this.ivCountry = ivCountry;
    this.loadingProgress = loadingProgress;
    this.navigationLayout = navigationLayout;
    this.percentageText = percentageText;
    this.seekBar = seekBar;
    this.switchChoose = switchChoose;
    this.switchChooseContainer = switchChooseContainer;
    this.switchDarkMode = switchDarkMode;
    this.tvAccount = tvAccount;
    this.tvCountry = tvCountry;
    this.tvNotificationEnabled = tvNotificationEnabled;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * attaches it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then adds the root by hand, so bind gets the layout root and not
   * the parent. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs twenty-two lookups in field order, setting id before each, so the first null decides
   * the message. Example: with container and tvCountry both missing, the third check breaks out
   * and the exception names container; tvCountry is never reached.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.arrowIconSmallCaps;
      ImageView arrowIconSmallCaps = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconSmallCaps == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerAccount;
      LinearLayout containerAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerAccount == null) {
        break missingId;
      }

      id = R.id.containerCountry;
      LinearLayout containerCountry = ViewBindings.findChildViewById(rootView, id);
      if (containerCountry == null) {
        break missingId;
      }

      id = R.id.containerDarkMode;
      LinearLayout containerDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (containerDarkMode == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayoutSmallCaps;
      LinearLayout contentLayoutSmallCaps = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutSmallCaps == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerLayoutSmallCaps;
      LinearLayout headerLayoutSmallCaps = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutSmallCaps == null) {
        break missingId;
      }

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // Inner toolbar views are resolved by CustomToolbarBinding.bind, not here.
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.ivCountry;
      ShapeableImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      // Bound straight after its lookup succeeds; its inner views are resolved by
      // AppBottomNavigationBinding.bind.
      AppBottomNavigationBinding binding_navigationLayout = AppBottomNavigationBinding.bind(navigationLayout);

      id = R.id.percentageText;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.switchChoose;
      Switch switchChoose = ViewBindings.findChildViewById(rootView, id);
      if (switchChoose == null) {
        break missingId;
      }

      id = R.id.switchChooseContainer;
      LinearLayout switchChooseContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchChooseContainer == null) {
        break missingId;
      }

      id = R.id.switchDarkMode;
      Switch switchDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (switchDarkMode == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvNotificationEnabled;
      TextView tvNotificationEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationEnabled == null) {
        break missingId;
      }

      // This cast needs a CoordinatorLayout root; any other root type throws ClassCastException
      // here, after all twenty-two lookups have passed.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, arrowIcon,
          arrowIconSmallCaps, container, containerAccount, containerCountry, containerDarkMode,
          contentLayout, contentLayoutSmallCaps, headerLayout, headerLayoutSmallCaps,
          binding_inToolbar, ivCountry, loadingProgress, binding_navigationLayout, percentageText,
          seekBar, switchChoose, switchChooseContainer, switchDarkMode, tvAccount, tvCountry,
          tvNotificationEnabled);
    }
    // Runs only after a break; getResourceName gives the package:type/name form of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
