/*
 * Holds typed references to the views of the widget_matches layout so callers reach them without
 * repeated id lookups. Either inflate overload creates the layout and passes its root to bind.
 * bind can also be called directly on a root that is already inflated. It finds each required
 * child by id and then calls the private constructor, so an instance exists only when every
 * looked-up view was found and no public field is null. The root must be a LinearLayout, and it is
 * exposed both through getRoot and through matchesPagerLay.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class WidgetMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAllMatches;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final Button btnToday;

  @NonNull
  public final Button btnTomorrow;

  @NonNull
  public final Button btnYesterday;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView ivMore;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout mainLinearLay;

  @NonNull
  public final ListView matchesList;

  /**
   * Not found by id: bind assigns the root view itself here, so anything done to it affects the
   * whole layout.
   */
  @NonNull
  public final LinearLayout matchesPagerLay;

  @NonNull
  public final TextView noConnectionView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout tabButtons;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Only bind calls this. Arguments are positional and neighbours share types (the three Buttons,
   * the TextViews), so reordering the parameters or the call in bind still compiles but wires
   * fields to the wrong views.
   */
  private WidgetMatchesBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAllMatches,
      @NonNull ImageView btnRefresh, @NonNull Button btnToday, @NonNull Button btnTomorrow,
      @NonNull Button btnYesterday, @NonNull TextView emptyView, @NonNull TextView ivMore,
      @NonNull ImageView logo, @NonNull LinearLayout mainLinearLay, @NonNull ListView matchesList,
      @NonNull LinearLayout matchesPagerLay, @NonNull TextView noConnectionView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout tabButtons,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.btnAllMatches = btnAllMatches;
    this.btnRefresh = btnRefresh;
    this.btnToday = btnToday;
    this.btnTomorrow = btnTomorrow;
    this.btnYesterday = btnYesterday;
    this.emptyView = emptyView;
    this.ivMore = ivMore;
    this.logo = logo;
    this.mainLinearLay = mainLinearLay;
    this.matchesList = matchesList;
    this.matchesPagerLay = matchesPagerLay;
    this.noConnectionView = noConnectionView;
    this.progressBar = progressBar;
    this.tabButtons = tabButtons;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets it supply layout params, and the
    // explicit addView below does the attaching. attachToParent true with a null parent therefore
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.widget_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMatchesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break leaves this labelled block early with id still set to the view that was not
    // found, skipping the return and landing on the exception below; only the first missing view
    // in this order is reported.
    missingId: {
      id = R.id.btn_all_matches;
      // The lookup result is assigned to the declared widget type, so a view with this id but a
      // different class throws ClassCastException here rather than reaching the missing-view
      // error.
      TextView btnAllMatches = ViewBindings.findChildViewById(rootView, id);
      if (btnAllMatches == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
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

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      TextView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_linear_lay;
      LinearLayout mainLinearLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLay == null) {
        break missingId;
      }

      id = R.id.matches_list;
      ListView matchesList = ViewBindings.findChildViewById(rootView, id);
      if (matchesList == null) {
        break missingId;
      }

      // No id is recorded and no null check is made here; if the root is not a LinearLayout the
      // cast throws ClassCastException instead of the missing-view error.
      LinearLayout matchesPagerLay = (LinearLayout) rootView;

      id = R.id.no_connection_view;
      TextView noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_buttons;
      LinearLayout tabButtons = ViewBindings.findChildViewById(rootView, id);
      if (tabButtons == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new WidgetMatchesBinding((LinearLayout) rootView, btnAllMatches, btnRefresh, btnToday,
          btnTomorrow, btnYesterday, emptyView, ivMore, logo, mainLinearLay, matchesList,
          matchesPagerLay, noConnectionView, progressBar, tabButtons, titleBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // for example, a missing btn_today gives a name ending in id/btn_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
