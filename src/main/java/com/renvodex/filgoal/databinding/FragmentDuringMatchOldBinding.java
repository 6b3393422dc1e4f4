/*
 * Binds the fragment_during_match_old layout: a RelativeLayout root with a sponsor image, a
 * LinearLayout, a progress bar, a material TabLayout and a pager from androidx.viewpager. inflate
 * produces the view tree and bind resolves the five children in fixed order. bind throws on the
 * first one it cannot find, so a partly built binding is never returned. bind does not link the
 * tab bar to the pager.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.R;

public final class FragmentDuringMatchOldBinding implements ViewBinding {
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

  /**
   * This pager is androidx.viewpager's ViewPager, not ViewPager2, so it takes a PagerAdapter-style
   * adapter.
   */
  @NonNull
  public final ViewPager viewpager;

  private FragmentDuringMatchOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoSponsor, @NonNull LinearLayout lvLayout,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewpager) {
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
  public static FragmentDuringMatchOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuringMatchOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; any attach happens in the branch
    // below.
    View root = inflater.inflate(R.layout.fragment_during_match_old, parent, false);
    // With attachToParent true a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuringMatchOldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labeled block reaches the throw, with id still set to the lookup that
    // failed.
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
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a RelativeLayout, else ClassCastException.
      return new FragmentDuringMatchOldBinding((RelativeLayout) rootView, ivCoSponsor, lvLayout,
          progressBar, tabLayout, viewpager);
    }
    // Example: a layout without tabLayout passes the first three lookups, then reports
    // package:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
