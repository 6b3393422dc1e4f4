/*
 * Binds the fragment_week_matches layout into one object with a final field per view. Its
 * RelativeLayout root holds a ViewPager, an ImageView, a nested RelativeLayout and a
 * PagerSlidingTabStrip. inflate builds the tree and passes the root to bind, which looks up the
 * four ids in order and throws on the first one missing, so callers get either every view or an
 * exception.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.PagerSlidingTabStrip;

public final class FragmentWeekMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView sponsorImg;

  @NonNull
  public final RelativeLayout tabButtons;

  /**
   * Typed as the PagerSlidingTabStrip from the customviews package. A view under R.id.tabs of
   * another class fails in bind with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final PagerSlidingTabStrip tabs;

  private FragmentWeekMatchesBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pager,
      @NonNull ImageView sponsorImg, @NonNull RelativeLayout tabButtons,
      @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.sponsorImg = sponsorImg;
    this.tabButtons = tabButtons;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_week_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekMatchesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the failing one. With pager present
    // but sponsor_img absent, the message names sponsor_img.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.sponsor_img;
      ImageView sponsorImg = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImg == null) {
        break missingId;
      }

      id = R.id.tab_buttons;
      RelativeLayout tabButtons = ViewBindings.findChildViewById(rootView, id);
      if (tabButtons == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout to match getRoot's return type; a different root class
      // throws ClassCastException here.
      return new FragmentWeekMatchesBinding((RelativeLayout) rootView, pager, sponsorImg,
          tabButtons, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
