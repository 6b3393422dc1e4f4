/*
 * Binds the activity_feeds_notification layout. bind looks up nine views by id under the
 * ConstraintLayout root, wraps the two included layouts in their own binding classes, and passes
 * everything to the private constructor. Both inflate overloads end in bind. The first missing
 * view aborts the whole binding with an exception, so a built instance holds every field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityFeedsNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backButton;

  /**
   * Holds a binding object, not a raw view, so callers reach the included strip's children through
   * its fields.
   */
  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivBackLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFeeds;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final CustomReloadBinding vReload;

  private ActivityFeedsNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backButton, @NonNull CustomCoSponsorStripBinding inCoSponsor,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivBackLogo,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFeeds,
      @NonNull Toolbar toolbarLayout, @NonNull TextView tvToolbarTitle,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.inCoSponsor = inCoSponsor;
    this.ivBackArrow = ivBackArrow;
    this.ivBackLogo = ivBackLogo;
    this.progressBar = progressBar;
    this.rvFeeds = rvFeeds;
    this.toolbarLayout = toolbarLayout;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root that parent's layout params, while false
    // keeps the returned view as the layout root that bind expects; addView then attaches it. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_feeds_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedsNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.in_co_sponsor;
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      // This runs only after the include's root was found. If CustomCoSponsorStripBinding.bind
      // throws, the exception propagates and the remaining lookups never run.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_back_logo;
      ImageView ivBackLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_feeds;
      RecyclerView rvFeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeds == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // The reload include is wrapped the same way, so vReload exposes that view's children
      // through CustomReloadBinding.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityFeedsNotificationBinding((ConstraintLayout) rootView, backButton,
          binding_inCoSponsor, ivBackArrow, ivBackLogo, progressBar, rvFeeds, toolbarLayout,
          tvToolbarTitle, binding_vReload);
    }
    // For example, if only v_reload is absent, id still holds R.id.v_reload and the message ends
    // with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
