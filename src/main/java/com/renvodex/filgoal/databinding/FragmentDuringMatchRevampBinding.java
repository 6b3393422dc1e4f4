/*
 * Holds typed references to the views of the fragment_during_match_revamp layout: a RelativeLayout
 * root with a sponsor image, a LinearLayout, a progress bar, a TabLayout and a ViewPager2. A
 * caller can inflate the layout, which then passes the new root to bind. A caller can also hand an
 * existing root straight to bind. bind resolves every view by id before it builds the instance, so
 * an object is never created with a missing view, and the first miss ends in a
 * NullPointerException.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.R;

public final class FragmentDuringMatchRevampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoSponsor;

  @NonNull
  public final LinearLayout lvLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check.
   */
  private FragmentDuringMatchRevampBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoSponsor, @NonNull LinearLayout lvLayout,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivCoSponsor = ivCoSponsor;
    this.lvLayout = lvLayout;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuringMatchRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuringMatchRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated RelativeLayout rather than the
    // parent, and that root is what gets bound. The parent still supplies layout params, and the
    // attach, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_during_match_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuringMatchRevampBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_co_sponsor;
      ImageView ivCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsor == null) {
        break missingId;
      }

      id = R.id.lv_layout;
      LinearLayout lvLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDuringMatchRevampBinding((RelativeLayout) rootView, ivCoSponsor,
          lvLayout, progressBar, tabLayout, viewpager);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing lv_layout gives a message ending in its resource name, of the form
    // package:id/lv_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
