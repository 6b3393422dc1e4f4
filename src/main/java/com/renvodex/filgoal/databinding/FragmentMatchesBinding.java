/*
 * Holds typed references to the views of the fragment_matches layout, so callers can reach them
 * without repeated id lookups. Instances come only through bind, which both inflate overloads end
 * in. Inflate builds the view tree from R.layout.fragment_matches. Bind then looks up each
 * required view by id under the root, wraps the three included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. If any required view is absent, bind
 * throws a NullPointerException naming the first missing id instead of returning a partly filled
 * binding, and the root must be a RelativeLayout because bind casts it.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvodex.filgoal.R;

/**
 * View binding for fragment_matches
 */
public final class FragmentMatchesBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as mainContainer, because
   * bind passes the root in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarHead;

  @NonNull
  public final FrameLayout btnAllMatches;

  @NonNull
  public final LinearLayout btnDatePicker;

  @NonNull
  public final ImageView btnDatePickerNew;

  @NonNull
  public final FrameLayout btnFavMatches;

  @NonNull
  public final FrameLayout btnFilter;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ConstraintLayout constraintDialogs;

  @NonNull
  public final ConstraintLayout constraintMatches;

  /**
   * Binding of an included layout rather than a plain view: bind finds the include's root by id
   * and hands it to ItemMatchesDateBinding.bind, and the resulting binding is what is kept here.
   */
  @NonNull
  public final ItemMatchesDateBinding currentDate;

  @NonNull
  public final RelativeLayout dashboardContent;

  @NonNull
  public final CoordinatorLayout header;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final ImageView ivCollapsedImage;

  @NonNull
  public final ImageView ivExpandedImage;

  @NonNull
  public final ImageView ivRefreshMatches;

  @NonNull
  public final LinearLayout linearTagSponsor;

  @NonNull
  public final LinearLayout liveMatchToggleContainer;

  /**
   * Not looked up by id; bind sets it to the root view itself, so it and getRoot refer to one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView monthTitleTv;

  /**
   * Like currentDate, this wraps an included layout, here through AppBottomNavigationBinding.bind.
   */
  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout relativeTemplateLayout;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvMatchGroups;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final SwitchCompat switchLive;

  @NonNull
  public final LinearLayout topSponsorLayout;

  @NonNull
  public final TextView tvAllMatches;

  @NonNull
  public final TextView tvFavMatches;

  /**
   * Wraps the included reload layout through CustomReloadBinding.bind, in the same way as
   * currentDate.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references without checking them and relies on bind having rejected any null.
   */
  private FragmentMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarHead, @NonNull FrameLayout btnAllMatches,
      @NonNull LinearLayout btnDatePicker, @NonNull ImageView btnDatePickerNew,
      @NonNull FrameLayout btnFavMatches, @NonNull FrameLayout btnFilter,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ConstraintLayout constraintDialogs, @NonNull ConstraintLayout constraintMatches,
      @NonNull ItemMatchesDateBinding currentDate, @NonNull RelativeLayout dashboardContent,
      @NonNull CoordinatorLayout header, @NonNull LinearLayout headerLay,
      @NonNull ImageView ivArrowIcon, @NonNull ImageView ivCollapsedImage,
      @NonNull ImageView ivExpandedImage, @NonNull ImageView ivRefreshMatches,
      @NonNull LinearLayout linearTagSponsor, @NonNull LinearLayout liveMatchToggleContainer,
      @NonNull RelativeLayout mainContainer, @NonNull TextView monthTitleTv,
      @NonNull AppBottomNavigationBinding navigationLayout, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout relativeTemplateLayout, @NonNull RecyclerView rvDays,
      @NonNull RecyclerView rvMatchGroups, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull SwitchCompat switchLive, @NonNull LinearLayout topSponsorLayout,
      @NonNull TextView tvAllMatches, @NonNull TextView tvFavMatches,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.appBarHead = appBarHead;
    this.btnAllMatches = btnAllMatches;
    this.btnDatePicker = btnDatePicker;
    this.btnDatePickerNew = btnDatePickerNew;
    this.btnFavMatches = btnFavMatches;
    this.btnFilter = btnFilter;
    this.collapseToolbar = collapseToolbar;
    this.constraintDialogs = constraintDialogs;
    this.constraintMatches = constraintMatches;
    this.currentDate = currentDate;
    this.dashboardContent = dashboardContent;
    this.header = header;
    this.headerLay = headerLay;
    this.ivArrowIcon = ivArrowIcon;
    this.ivCollapsedImage = ivCollapsedImage;
    this.ivExpandedImage = ivExpandedImage;
    this.ivRefreshMatches = ivRefreshMatches;
    this.linearTagSponsor = linearTagSponsor;
    this.liveMatchToggleContainer = liveMatchToggleContainer;
    this.mainContainer = mainContainer;
    this.monthTitleTv = monthTitleTv;
    this.navigationLayout = navigationLayout;
    this.progressBar = progressBar;
    this.relativeTemplateLayout = relativeTemplateLayout;
    this.rvDays = rvDays;
    this.rvMatchGroups = rvMatchGroups;
    this.swipeContainer = swipeContainer;
    this.switchLive = switchLive;
    this.topSponsorLayout = topSponsorLayout;
    this.tvAllMatches = tvAllMatches;
    this.tvFavMatches = tvFavMatches;
    this.vReload = vReload;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed narrowly so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no layout params from a container and
   * is not attached anywhere, so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but always with
    // attachToRoot false so inflate returns the layout's own root rather than parent; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.fragment_matches, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so if a required view is missing the exception comes after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id in "id".
    int id;
    // Labeled block: each step sets id before its lookup, so when a break leaves the block, id
    // still holds the resource id of the view that was not found; only a complete set of views
    // reaches the return inside.
    missingId: {
      id = R.id.app_bar_head;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id; its generic result is cast to the declared type at this assignment, so a view with the
      // right id but another class fails with ClassCastException rather than a break.
      AppBarLayout appBarHead = ViewBindings.findChildViewById(rootView, id);
      if (appBarHead == null) {
        break missingId;
      }

      id = R.id.btnAllMatches;
      FrameLayout btnAllMatches = ViewBindings.findChildViewById(rootView, id);
      if (btnAllMatches == null) {
        break missingId;
      }

      id = R.id.btnDatePicker;
      LinearLayout btnDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnDatePicker == null) {
        break missingId;
      }

      id = R.id.btnDatePickerNew;
      ImageView btnDatePickerNew = ViewBindings.findChildViewById(rootView, id);
      if (btnDatePickerNew == null) {
        break missingId;
      }

      id = R.id.btnFavMatches;
      FrameLayout btnFavMatches = ViewBindings.findChildViewById(rootView, id);
      if (btnFavMatches == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      FrameLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.constraintDialogs;
      ConstraintLayout constraintDialogs = ViewBindings.findChildViewById(rootView, id);
      if (constraintDialogs == null) {
        break missingId;
      }

      id = R.id.constraintMatches;
      ConstraintLayout constraintMatches = ViewBindings.findChildViewById(rootView, id);
      if (constraintMatches == null) {
        break missingId;
      }

      id = R.id.currentDate;
      // Looked up as a plain View because it is the root of an included layout; the typed wrapping
      // happens in ItemMatchesDateBinding.bind on the next step.
      View currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }
      // Only the nested binding is passed on to the constructor; the raw included view is not kept
      // separately.
      ItemMatchesDateBinding binding_currentDate = ItemMatchesDateBinding.bind(currentDate);

      id = R.id.dashboard_content;
      RelativeLayout dashboardContent = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContent == null) {
        break missingId;
      }

      id = R.id.header;
      CoordinatorLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_lay;
      LinearLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.ivArrowIcon;
      ImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivCollapsedImage;
      ImageView ivCollapsedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsedImage == null) {
        break missingId;
      }

      id = R.id.ivExpandedImage;
      ImageView ivExpandedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedImage == null) {
        break missingId;
      }

      id = R.id.ivRefreshMatches;
      ImageView ivRefreshMatches = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshMatches == null) {
        break missingId;
      }

      id = R.id.linearTagSponsor;
      LinearLayout linearTagSponsor = ViewBindings.findChildViewById(rootView, id);
      if (linearTagSponsor == null) {
        break missingId;
      }

      id = R.id.liveMatchToggleContainer;
      LinearLayout liveMatchToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchToggleContainer == null) {
        break missingId;
      }

      // The root view itself is the main container, so no lookup or null check is needed; this
      // cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.monthTitleTv;
      TextView monthTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTitleTv == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      // Same pattern as currentDate: the included bottom navigation layout is found as a View and
      // then wrapped.
      AppBottomNavigationBinding binding_navigationLayout = AppBottomNavigationBinding.bind(navigationLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeTemplateLayout;
      FrameLayout relativeTemplateLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeTemplateLayout == null) {
        break missingId;
      }

      id = R.id.rvDays;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.rvMatchGroups;
      RecyclerView rvMatchGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchGroups == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.switchLive;
      SwitchCompat switchLive = ViewBindings.findChildViewById(rootView, id);
      if (switchLive == null) {
        break missingId;
      }

      id = R.id.topSponsorLayout;
      LinearLayout topSponsorLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSponsorLayout == null) {
        break missingId;
      }

      id = R.id.tvAllMatches;
      TextView tvAllMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMatches == null) {
        break missingId;
      }

      id = R.id.tvFavMatches;
      TextView tvFavMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvFavMatches == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // Last required lookup; reaching the return below means every required view was found.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // rootView is cast again here for the private root field; it is the same object already
      // passed as mainContainer.
      return new FragmentMatchesBinding((RelativeLayout) rootView, appBarHead, btnAllMatches,
          btnDatePicker, btnDatePickerNew, btnFavMatches, btnFilter, collapseToolbar,
          constraintDialogs, constraintMatches, binding_currentDate, dashboardContent, header,
          headerLay, ivArrowIcon, ivCollapsedImage, ivExpandedImage, ivRefreshMatches,
          linearTagSponsor, liveMatchToggleContainer, mainContainer, monthTitleTv,
          binding_navigationLayout, progressBar, relativeTemplateLayout, rvDays, rvMatchGroups,
          swipeContainer, switchLive, topSponsorLayout, tvAllMatches, tvFavMatches, binding_vReload);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, for example com.renvodex.filgoal:id/btnFilter for R.id.btnFilter, so
    // the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a binding with missing views;
    // the exception is unchecked and not declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
