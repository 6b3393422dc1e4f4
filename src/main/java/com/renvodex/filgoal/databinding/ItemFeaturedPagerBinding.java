/*
 * Binds the item_featured_pager layout: a LinearLayout root with a ViewPager2, a TabLayout, a
 * plain View and a TextView. bind requires all four children, checks them in declaration order and
 * throws with the resource name of the first one absent. Otherwise it stores them in final fields.
 * Both inflate overloads inflate the root without attaching and delegate to bind.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.R;

public final class ItemFeaturedPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 featuredMatchesViewPager;

  /**
   * Held as a plain View, so any view type under this id passes the lookup.
   */
  @NonNull
  public final View orangeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text;

  private ItemFeaturedPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 featuredMatchesViewPager, @NonNull View orangeView,
      @NonNull TabLayout tabLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.featuredMatchesViewPager = featuredMatchesViewPager;
    this.orangeView = orangeView;
    this.tabLayout = tabLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; addView attaches it only when
    // the caller asks.
    View root = inflater.inflate(R.layout.item_featured_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedPagerBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The pager is checked first. If it and later children are all missing, only
      // featuredMatchesViewPager appears in the message.
      id = R.id.featuredMatchesViewPager;
      ViewPager2 featuredMatchesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (featuredMatchesViewPager == null) {
        break missingId;
      }

      id = R.id.orangeView;
      View orangeView = ViewBindings.findChildViewById(rootView, id);
      if (orangeView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The lookup is typed by the variable; a non-TabLayout view with this id fails with
      // ClassCastException, not the missing-view exception.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails here even though all four
      // children were found.
      return new ItemFeaturedPagerBinding((LinearLayout) rootView, featuredMatchesViewPager,
          orangeView, tabLayout, text);
    }
    // Runs only after a break. Example: if only text is missing, id is R.id.text and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
