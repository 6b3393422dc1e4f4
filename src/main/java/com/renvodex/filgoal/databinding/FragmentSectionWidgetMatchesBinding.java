/*
 * Gives typed access to the views of the fragment_section_widget_matches layout, whose
 * RelativeLayout root holds a swipe-refresh container, a scroll view, a matches list, a row of
 * three day buttons, progress, no-data, reload and ad views. inflate builds the tree and passes
 * its root to bind. bind finds each child by id in a fixed order and builds the binding only when
 * all are present. Otherwise it throws with the resource name of the first missing id. The root
 * itself also fills homeLayout, and the reload area is held as a nested CustomReloadBinding.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentSectionWidgetMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final Button btnToday;

  @NonNull
  public final Button btnTomorrow;

  @NonNull
  public final Button btnYesterday;

  /**
   * This is the same object as the root: bind assigns the cast root here instead of doing a
   * lookup. homeLayout and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final NestedScrollView scvHome;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout tabButtons;

  @NonNull
  public final TextView tvNoData;

  /**
   * Nested binding built from the v_reload view. Reach that area's children through it.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Private, so instances come only from bind, which has checked every view before calling this.
   */
  private FragmentSectionWidgetMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull Button btnToday, @NonNull Button btnTomorrow,
      @NonNull Button btnYesterday, @NonNull RelativeLayout homeLayout,
      @NonNull ProgressBar progressBar1, @NonNull RecyclerView rvMatches,
      @NonNull NestedScrollView scvHome, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull LinearLayout tabButtons, @NonNull TextView tvNoData,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnToday = btnToday;
    this.btnTomorrow = btnTomorrow;
    this.btnYesterday = btnYesterday;
    this.homeLayout = homeLayout;
    this.progressBar1 = progressBar1;
    this.rvMatches = rvMatches;
    this.scvHome = scvHome;
    this.swipeContainer = swipeContainer;
    this.tabButtons = tabButtons;
    this.tvNoData = tvNoData;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionWidgetMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller must place the returned root into a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionWidgetMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent forced to false, then added manually when requested. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_section_widget_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionWidgetMatchesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The id variable is updated before each lookup, so the throw below always names the first
    // missing view. For example, if btn_today and btn_tomorrow are found but btn_yesterday is not,
    // the message names btn_yesterday and the later lookups are skipped.
    missingId: {
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_today;
      Button btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.btn_tomorrow;
      Button btnTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (btnTomorrow == null) {
        break missingId;
      }

      id = R.id.btn_yesterday;
      Button btnYesterday = ViewBindings.findChildViewById(rootView, id);
      if (btnYesterday == null) {
        break missingId;
      }

      // Cast without a lookup and without updating id. A root that is not a RelativeLayout throws
      // a ClassCastException here, after the three buttons were already found.
      RelativeLayout homeLayout = (RelativeLayout) rootView;

      // The field and the id both keep the name progressBar1.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rv_matches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.scv_home;
      NestedScrollView scvHome = ViewBindings.findChildViewById(rootView, id);
      if (scvHome == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tab_buttons;
      LinearLayout tabButtons = ViewBindings.findChildViewById(rootView, id);
      if (tabButtons == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.v_reload;
      // Only presence is tested here. The view is then passed to CustomReloadBinding.bind to build
      // the nested binding.
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The same root object fills both the private root field and homeLayout.
      return new FragmentSectionWidgetMatchesBinding((RelativeLayout) rootView, adView, btnToday,
          btnTomorrow, btnYesterday, homeLayout, progressBar1, rvMatches, scvHome, swipeContainer,
          tabButtons, tvNoData, binding_vReload);
    }
    // Reached only after some lookup returned null. getResourceName yields the package:type/entry
    // name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
