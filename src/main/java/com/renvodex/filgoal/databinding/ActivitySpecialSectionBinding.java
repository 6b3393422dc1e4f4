/*
 * Holds typed references to the views of the activity_special_section layout, so callers reach
 * them without repeated id lookups. Both inflate methods build the view tree and hand its root to
 * bind. bind finds each required child by id, wraps the two included layouts in their own binding
 * classes, and returns an instance whose fields never change afterward. If any child is missing,
 * binding stops with a NullPointerException that names the resource, so an id renamed in the
 * layout must also be renamed here.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.R;

public final class ActivitySpecialSectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout errorContainer;

  /**
   * Binding for the included toolbar layout rather than a raw View. Its inner views are reached
   * through this binding's own fields.
   */
  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sectionBannar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tryAgainButton;

  /**
   * Binding for the included reload layout, built in bind from the view with id v_reload.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivitySpecialSectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout errorContainer, @NonNull CustomToolbarBinding inToolbar,
      @NonNull ProgressBar progressBar, @NonNull ImageView sectionBannar,
      @NonNull TabLayout tabLayout, @NonNull TextView tryAgainButton,
      @NonNull CustomReloadBinding vReload, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.errorContainer = errorContainer;
    this.inToolbar = inToolbar;
    this.progressBar = progressBar;
    this.sectionBannar = sectionBannar;
    this.tabLayout = tabLayout;
    this.tryAgainButton = tryAgainButton;
    this.vReload = vReload;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the layout's own root is returned instead of parent,
   * while parent still supplies the layout params. The root is then added by hand. Passing true
   * requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivitySpecialSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out of the
    // labeled block, id still names that view for the message below. Lookups run in a fixed order
    // and stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches beneath rootView rather than rootView itself, so each of these
      // views must be a descendant of the root.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // The included toolbar is fetched as a plain View and then handed to
      // CustomToolbarBinding.bind, which exposes its contents.
      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.section_bannar;
      ImageView sectionBannar = ViewBindings.findChildViewById(rootView, id);
      if (sectionBannar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      TextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout.
      return new ActivitySpecialSectionBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, errorContainer, binding_inToolbar, progressBar, sectionBannar,
          tabLayout, tryAgainButton, binding_vReload, viewpager);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing tabLayout is
    // reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
