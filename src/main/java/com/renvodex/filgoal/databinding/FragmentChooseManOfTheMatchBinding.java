/*
 * Binds the views of the man-of-the-match selection layout to typed fields: an app bar header with
 * a collapsing toolbar, home and away team names with their selection frames, an image, a player
 * list and a save button. Both inflate methods inflate fragment_choose_man_of_the_match without
 * attaching it and pass its root to bind. bind looks up all eleven views by id in a fixed order,
 * with no included layouts to wrap. It returns an instance only when every view is present, and
 * otherwise throws an exception naming the first missing id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvodex.filgoal.R;

/**
 * Instances are built only by bind after every lookup has succeeded, so no field can be null and
 * the fields are final.
 */
public final class FragmentChooseManOfTheMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarHead;

  /**
   * This field and homeTeamLayoutSelection are separate frames with separate ids, and each pairs
   * with its own team-name text view, awayTeamName here and homeTeamName for the home side.
   */
  @NonNull
  public final FrameLayout awayTeamLayoutSelection;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ConstraintLayout dashboardContent;

  /**
   * header is a CoordinatorLayout found under the RelativeLayout root by its own id, so it is a
   * different view from the root that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout header;

  @NonNull
  public final FrameLayout homeTeamLayoutSelection;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ImageView manOfTheMatchImg;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final AppCompatButton saveBtn;

  private FragmentChooseManOfTheMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarHead, @NonNull FrameLayout awayTeamLayoutSelection,
      @NonNull TextView awayTeamName, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ConstraintLayout dashboardContent, @NonNull CoordinatorLayout header,
      @NonNull FrameLayout homeTeamLayoutSelection, @NonNull TextView homeTeamName,
      @NonNull ImageView manOfTheMatchImg, @NonNull RecyclerView rvPlayers,
      @NonNull AppCompatButton saveBtn) {
    this.rootView = rootView;
    this.appBarHead = appBarHead;
    this.awayTeamLayoutSelection = awayTeamLayoutSelection;
    this.awayTeamName = awayTeamName;
    this.collapseToolbar = collapseToolbar;
    this.dashboardContent = dashboardContent;
    this.header = header;
    this.homeTeamLayoutSelection = homeTeamLayoutSelection;
    this.homeTeamName = homeTeamName;
    this.manOfTheMatchImg = manOfTheMatchImg;
    this.rvPlayers = rvPlayers;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseManOfTheMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseManOfTheMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root handed to bind is the layout's
    // own root, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_choose_man_of_the_match, parent, false);
    // Attaching is done here by hand, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseManOfTheMatchBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Every step stores its id before the lookup, so a break leaves id naming the view that was
    // not found. With nothing nested to bind, the only way to leave this block early is a missing
    // view.
    missingId: {
      id = R.id.app_bar_head;
      AppBarLayout appBarHead = ViewBindings.findChildViewById(rootView, id);
      if (appBarHead == null) {
        break missingId;
      }

      id = R.id.awayTeamLayoutSelection;
      FrameLayout awayTeamLayoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayoutSelection == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.dashboard_content;
      ConstraintLayout dashboardContent = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContent == null) {
        break missingId;
      }

      id = R.id.header;
      CoordinatorLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.homeTeamLayoutSelection;
      FrameLayout homeTeamLayoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayoutSelection == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.manOfTheMatchImg;
      ImageView manOfTheMatchImg = ViewBindings.findChildViewById(rootView, id);
      if (manOfTheMatchImg == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      // saveBtn is the last lookup, so it is reported only when every earlier view in the order
      // was found.
      id = R.id.saveBtn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type raises
      // ClassCastException rather than the missing-view exception.
      return new FragmentChooseManOfTheMatchBinding((RelativeLayout) rootView, appBarHead,
          awayTeamLayoutSelection, awayTeamName, collapseToolbar, dashboardContent, header,
          homeTeamLayoutSelection, homeTeamName, manOfTheMatchImg, rvPlayers, saveBtn);
    }
    // The numeric id from the break is turned into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
