/*
 * Holds typed references to the views that the activity_writer_profile layout requires, so callers
 * use fields instead of repeated id lookups. Either inflate overload builds the view tree from the
 * layout and passes its root to bind. bind looks up each required id under that root in a fixed
 * order and stops at the first one that is absent, throwing an exception that names its resource.
 * Two entries, the bottom navigation and the reload view, are wrapped by their own binding
 * classes' bind methods rather than stored as bare views. Every field is final and set once in the
 * private constructor, so an instance reflects only the tree it was bound to.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;

public final class ActivityWriterProfileBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. bind casts the view it receives to CoordinatorLayout, so a
   * root of any other type fails with ClassCastException instead of producing an instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar actionBarToolBar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivBackArrowExpanded;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareExpanded;

  @NonNull
  public final SimpleDraweeView ivWriter;

  @NonNull
  public final SimpleDraweeView ivWriterToolbar;

  @NonNull
  public final LinearLayout lvArticlesNum;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final LinearLayout lvReadNum;

  @NonNull
  public final LinearLayout lvStatistics;

  /**
   * This is a nested binding, not a view, built from the view with id navigationLayout. It gives
   * access to that included layout's own children.
   */
  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvOpinions;

  @NonNull
  public final TextView tvArticlesNum;

  @NonNull
  public final TextView tvFreeOpinions;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final AlmaraiBoldTextView tvToolbarTitle;

  @NonNull
  public final TextView tvWriter;

  @NonNull
  public final TextView tvWriterBrief;

  @NonNull
  public final AlmaraiRegularTextView tvWriterBriefValue;

  @NonNull
  public final TextView tvWriterOpinions;

  /**
   * This is also a nested binding rather than a view, built from the view with id v_reload.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * The constructor is private so that instances come only from bind, after bind has checked each
   * looked-up view for null.
   */
  private ActivityWriterProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar actionBarToolBar, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivBackArrowExpanded, @NonNull ImageView ivShare,
      @NonNull ImageView ivShareExpanded, @NonNull SimpleDraweeView ivWriter,
      @NonNull SimpleDraweeView ivWriterToolbar, @NonNull LinearLayout lvArticlesNum,
      @NonNull LinearLayout lvHeader, @NonNull LinearLayout lvReadNum,
      @NonNull LinearLayout lvStatistics, @NonNull AppBottomNavigationBinding navigationLayout,
      @NonNull ProgressBar pgProgress, @NonNull RecyclerView rvOpinions,
      @NonNull TextView tvArticlesNum, @NonNull TextView tvFreeOpinions,
      @NonNull TextView tvReadNum, @NonNull AlmaraiBoldTextView tvToolbarTitle,
      @NonNull TextView tvWriter, @NonNull TextView tvWriterBrief,
      @NonNull AlmaraiRegularTextView tvWriterBriefValue, @NonNull TextView tvWriterOpinions,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.actionBarToolBar = actionBarToolBar;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBackArrow = ivBackArrow;
    this.ivBackArrowExpanded = ivBackArrowExpanded;
    this.ivShare = ivShare;
    this.ivShareExpanded = ivShareExpanded;
    this.ivWriter = ivWriter;
    this.ivWriterToolbar = ivWriterToolbar;
    this.lvArticlesNum = lvArticlesNum;
    this.lvHeader = lvHeader;
    this.lvReadNum = lvReadNum;
    this.lvStatistics = lvStatistics;
    this.navigationLayout = navigationLayout;
    this.pgProgress = pgProgress;
    this.rvOpinions = rvOpinions;
    this.tvArticlesNum = tvArticlesNum;
    this.tvFreeOpinions = tvFreeOpinions;
    this.tvReadNum = tvReadNum;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWriter = tvWriter;
    this.tvWriterBrief = tvWriterBrief;
    this.tvWriterBriefValue = tvWriterBriefValue;
    this.tvWriterOpinions = tvWriterOpinions;
    this.vReload = vReload;
  }

  /**
   * Returns the same view object that was passed to bind, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no layout params from a
   * container. The caller is left to attach the returned root itself.
   */
  @NonNull
  public static ActivityWriterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityWriterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the layout's own root rather than
    // parent; parent still supplies layout params for that root. Attaching is then done by hand
    // with addView.
    View root = inflater.inflate(R.layout.activity_writer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in field order, so when several views are absent the message names the earliest
   * one in this sequence. For example, if both tv_writer and v_reload are missing, the exception
   * names tv_writer.
   */
  @NonNull
  public static ActivityWriterProfileBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding the id it just tried. Every break comes
    // after an assignment to id, which keeps id definitely assigned for the throw below, so any
    // new check must assign id before it can break.
    missingId: {
      id = R.id.actionBarToolBar;
      Toolbar actionBarToolBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBarToolBar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow_expanded;
      ImageView ivBackArrowExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrowExpanded == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_expanded;
      ImageView ivShareExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ivShareExpanded == null) {
        break missingId;
      }

      id = R.id.iv_writer;
      SimpleDraweeView ivWriter = ViewBindings.findChildViewById(rootView, id);
      if (ivWriter == null) {
        break missingId;
      }

      id = R.id.iv_writer_toolbar;
      SimpleDraweeView ivWriterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivWriterToolbar == null) {
        break missingId;
      }

      id = R.id.lv_articles_num;
      LinearLayout lvArticlesNum = ViewBindings.findChildViewById(rootView, id);
      if (lvArticlesNum == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      id = R.id.lv_read_num;
      LinearLayout lvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (lvReadNum == null) {
        break missingId;
      }

      id = R.id.lv_statistics;
      LinearLayout lvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (lvStatistics == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      // This is looked up as a plain View because only the nested binding's bind needs its
      // concrete type.
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      // AppBottomNavigationBinding.bind does its own lookup of bubbleTabBar inside this view and
      // throws from there if that child is absent. In that case the message names bubbleTabBar,
      // not navigationLayout.
      AppBottomNavigationBinding binding_navigationLayout = AppBottomNavigationBinding.bind(navigationLayout);

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.rv_opinions;
      RecyclerView rvOpinions = ViewBindings.findChildViewById(rootView, id);
      if (rvOpinions == null) {
        break missingId;
      }

      id = R.id.tv_articles_num;
      TextView tvArticlesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvArticlesNum == null) {
        break missingId;
      }

      id = R.id.tv_free_opinions;
      TextView tvFreeOpinions = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeOpinions == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AlmaraiBoldTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_writer;
      TextView tvWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter == null) {
        break missingId;
      }

      id = R.id.tv_writer_brief;
      TextView tvWriterBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvWriterBrief == null) {
        break missingId;
      }

      id = R.id.tv_writer_brief_value;
      AlmaraiRegularTextView tvWriterBriefValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWriterBriefValue == null) {
        break missingId;
      }

      id = R.id.tv_writer_opinions;
      TextView tvWriterOpinions = ViewBindings.findChildViewById(rootView, id);
      if (tvWriterOpinions == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The CoordinatorLayout cast happens only after every lookup has succeeded, so a missing id
      // is reported before a wrong root type is.
      return new ActivityWriterProfileBinding((CoordinatorLayout) rootView, actionBarToolBar,
          appbar, collapsingToolbar, ivBackArrow, ivBackArrowExpanded, ivShare, ivShareExpanded,
          ivWriter, ivWriterToolbar, lvArticlesNum, lvHeader, lvReadNum, lvStatistics,
          binding_navigationLayout, pgProgress, rvOpinions, tvArticlesNum, tvFreeOpinions,
          tvReadNum, tvToolbarTitle, tvWriter, tvWriterBrief, tvWriterBriefValue,
          tvWriterOpinions, binding_vReload);
    }
    // getResourceName returns the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/iv_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
