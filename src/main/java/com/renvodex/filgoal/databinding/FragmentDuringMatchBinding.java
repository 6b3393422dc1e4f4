/*
 * Binds the fragment_during_match layout: a RelativeLayout root with a sponsor image, a
 * LinearLayout, a progress bar, a material TabLayout and a ViewPager2. inflate creates the view
 * tree and passes it to bind, which looks up the five children in order and throws on the first
 * absent one. The constructor stores them as final fields. bind does not link the tab bar to the
 * pager.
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

public final class FragmentDuringMatchBinding implements ViewBinding {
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
   * A ViewPager2 from androidx.viewpager2, so code using this field works with its
   * RecyclerView-based adapter API.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private FragmentDuringMatchBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentDuringMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuringMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; any attach is
    // done by the branch below.
    View root = inflater.inflate(R.layout.fragment_during_match, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuringMatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block jumps to the throw, with id naming the child that failed to
    // resolve.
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

      // The root is cast without a check, so a non-RelativeLayout root throws ClassCastException.
      return new FragmentDuringMatchBinding((RelativeLayout) rootView, ivCoSponsor, lvLayout,
          progressBar, tabLayout, viewpager);
    }
    // Example: if only viewpager is missing, the first four lookups pass and the exception message
    // ends with package:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
