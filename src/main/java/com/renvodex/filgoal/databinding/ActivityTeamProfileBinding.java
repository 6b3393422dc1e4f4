/*
 * Gives the team profile screen typed, non-null references to the views its layout declares with
 * IDs, so callers avoid repeated ID lookups and casts. Data flows one way: inflate turns the
 * layout resource into a view tree, bind searches that tree for each required ID in a fixed order,
 * and only when every lookup succeeds does the private constructor store the results in final
 * fields. Two entries, navigationLayout and vReload, are included layouts, so bind wraps them in
 * their own binding classes rather than exposing raw views. A missing ID stops the lookup at once
 * and raises an exception carrying that ID's resource name.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTeamProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, taken from the view passed to bind and cast to CoordinatorLayout
   * there, so bind only succeeds for a root of that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionBarToolBar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final RelativeLayout collapsedTeamLinear;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivAddFavorite;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivBackArrowCollapsed;

  @NonNull
  public final CircleImageView ivCoach;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivFavoriteCollapsed;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivProfileShadow2;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareCollapsed;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final ImageView ivTeamCollapsed;

  @NonNull
  public final ShapeableImageView ivTeamProfile;

  @NonNull
  public final ImageView ivTeamSite;

  @NonNull
  public final RelativeLayout lvCoach;

  @NonNull
  public final RelativeLayout lvFounded;

  @NonNull
  public final LinearLayout lvOptions;

  /**
   * Nested binding for an included layout; its inner views are reached through this object rather
   * than through fields on this class.
   */
  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TextView tvCoachHint;

  @NonNull
  public final TextView tvFoundedHint;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTeamCoach;

  @NonNull
  public final TextView tvTeamCollapsed;

  @NonNull
  public final TextView tvTeamFounded;

  @NonNull
  public final TextView tvTeamRank;

  @NonNull
  public final AlmaraiBoldTextView tvToolbarTitle;

  /**
   * Another nested binding, built by CustomReloadBinding.bind from the view with R.id.v_reload, so
   * its inner views live on that object.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  @NonNull
  public final ViewPager viewpager;

  private ActivityTeamProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionBarToolBar, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout backButton, @NonNull RelativeLayout collapsedTeamLinear,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivAddFavorite,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivBackArrowCollapsed,
      @NonNull CircleImageView ivCoach, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivFavoriteCollapsed, @NonNull View ivProfileShadow2,
      @NonNull ImageView ivShare, @NonNull ImageView ivShareCollapsed, @NonNull ImageView ivTeam,
      @NonNull ImageView ivTeamCollapsed, @NonNull ShapeableImageView ivTeamProfile,
      @NonNull ImageView ivTeamSite, @NonNull RelativeLayout lvCoach,
      @NonNull RelativeLayout lvFounded, @NonNull LinearLayout lvOptions,
      @NonNull AppBottomNavigationBinding navigationLayout, @NonNull ProgressBar pgProgress,
      @NonNull TabLayout slidingTabs, @NonNull TextView tvCoachHint, @NonNull TextView tvFoundedHint,
      @NonNull TextView tvTeam, @NonNull TextView tvTeamCoach, @NonNull TextView tvTeamCollapsed,
      @NonNull TextView tvTeamFounded, @NonNull TextView tvTeamRank,
      @NonNull AlmaraiBoldTextView tvToolbarTitle, @NonNull CustomReloadBinding vReload,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.actionBarToolBar = actionBarToolBar;
    this.appbar = appbar;
    this.backButton = backButton;
    this.collapsedTeamLinear = collapsedTeamLinear;
    this.collapsingToolbar = collapsingToolbar;
    this.ivAddFavorite = ivAddFavorite;
    this.ivBackArrow = ivBackArrow;
    this.ivBackArrowCollapsed = ivBackArrowCollapsed;
    this.ivCoach = ivCoach;
    this.ivFavorite = ivFavorite;
    this.ivFavoriteCollapsed = ivFavoriteCollapsed;
    this.ivProfileShadow2 = ivProfileShadow2;
    this.ivShare = ivShare;
    this.ivShareCollapsed = ivShareCollapsed;
    this.ivTeam = ivTeam;
    this.ivTeamCollapsed = ivTeamCollapsed;
    this.ivTeamProfile = ivTeamProfile;
    this.ivTeamSite = ivTeamSite;
    this.lvCoach = lvCoach;
    this.lvFounded = lvFounded;
    this.lvOptions = lvOptions;
    this.navigationLayout = navigationLayout;
    this.pgProgress = pgProgress;
    this.slidingTabs = slidingTabs;
    this.tvCoachHint = tvCoachHint;
    this.tvFoundedHint = tvFoundedHint;
    this.tvTeam = tvTeam;
    this.tvTeamCoach = tvTeamCoach;
    this.tvTeamCollapsed = tvTeamCollapsed;
    this.tvTeamFounded = tvTeamFounded;
    this.tvTeamRank = tvTeamRank;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vReload = vReload;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same view given to bind, narrowed to CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from and the root's
   * layout_ attributes are not applied until the view is later added somewhere.
   */
  @NonNull
  public static ActivityTeamProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view by hand; passing
    // parent still lets the inflater create matching layout params, and bind then receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_team_profile, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_team_profile or a view of the same class holding the
   * same IDs; on success every field is filled, on failure nothing is returned.
   */
  @NonNull
  public static ActivityTeamProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block id still holds the ID
    // that failed; the success path returns from inside, so the code after the block runs only on
    // a break.
    missingId: {
      id = R.id.actionBarToolBar;
      // findChildViewById searches below rootView; its result type is inferred from the variable,
      // so a view of another class under this ID fails the assignment with ClassCastException
      // instead of reaching the null check.
      Toolbar actionBarToolBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBarToolBar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.collapsedTeamLinear;
      RelativeLayout collapsedTeamLinear = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTeamLinear == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_add_favorite;
      ImageView ivAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFavorite == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow_collapsed;
      ImageView ivBackArrowCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrowCollapsed == null) {
        break missingId;
      }

      id = R.id.iv_coach;
      CircleImageView ivCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivCoach == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_favorite_collapsed;
      ImageView ivFavoriteCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteCollapsed == null) {
        break missingId;
      }

      id = R.id.iv_profile_shadow2;
      View ivProfileShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileShadow2 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_collapsed;
      ImageView ivShareCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCollapsed == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.iv_team_collapsed;
      ImageView ivTeamCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamCollapsed == null) {
        break missingId;
      }

      id = R.id.iv_team_profile;
      ShapeableImageView ivTeamProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamProfile == null) {
        break missingId;
      }

      id = R.id.iv_team_site;
      ImageView ivTeamSite = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamSite == null) {
        break missingId;
      }

      id = R.id.lv_coach;
      RelativeLayout lvCoach = ViewBindings.findChildViewById(rootView, id);
      if (lvCoach == null) {
        break missingId;
      }

      id = R.id.lv_founded;
      RelativeLayout lvFounded = ViewBindings.findChildViewById(rootView, id);
      if (lvFounded == null) {
        break missingId;
      }

      id = R.id.lv_options;
      LinearLayout lvOptions = ViewBindings.findChildViewById(rootView, id);
      if (lvOptions == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // handed to its own binding.
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      // AppBottomNavigationBinding.bind resolves the included layout's own views, so a failure
      // inside it surfaces from that call rather than from this block.
      AppBottomNavigationBinding binding_navigationLayout = AppBottomNavigationBinding.bind(navigationLayout);

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.tv_coach_hint;
      TextView tvCoachHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachHint == null) {
        break missingId;
      }

      id = R.id.tv_founded_hint;
      TextView tvFoundedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundedHint == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_team_coach;
      TextView tvTeamCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCoach == null) {
        break missingId;
      }

      id = R.id.tv_team_collapsed;
      TextView tvTeamCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCollapsed == null) {
        break missingId;
      }

      id = R.id.tv_team_founded;
      TextView tvTeamFounded = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamFounded == null) {
        break missingId;
      }

      id = R.id.tv_team_rank;
      TextView tvTeamRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRank == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AlmaraiBoldTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // Same pattern as the navigation layout: the raw included root is wrapped before the
      // remaining lookups continue.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; argument order must match the constructor's
      // parameters, so adding a view means updating the field, the constructor and this call
      // together.
      return new ActivityTeamProfileBinding((CoordinatorLayout) rootView, actionBarToolBar, appbar,
          backButton, collapsedTeamLinear, collapsingToolbar, ivAddFavorite, ivBackArrow,
          ivBackArrowCollapsed, ivCoach, ivFavorite, ivFavoriteCollapsed, ivProfileShadow2, ivShare,
          ivShareCollapsed, ivTeam, ivTeamCollapsed, ivTeamProfile, ivTeamSite, lvCoach, lvFounded,
          lvOptions, binding_navigationLayout, pgProgress, slidingTabs, tvCoachHint, tvFoundedHint,
          tvTeam, tvTeamCoach, tvTeamCollapsed, tvTeamFounded, tvTeamRank, tvToolbarTitle,
          binding_vReload, viewpager);
    }
    // Converts the numeric ID into its package:type/name form; for example, if the appbar lookup
    // fails, id still equals R.id.appbar, so the message names appbar and not the toolbar found
    // before it.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned; a caller either gets all views or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
