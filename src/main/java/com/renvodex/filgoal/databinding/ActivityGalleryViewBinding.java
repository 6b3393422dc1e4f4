/*
 * Wraps the views of the activity_gallery_view layout in one object, so callers reach them through
 * typed final fields instead of repeated id lookups. inflate builds the view tree and hands it to
 * bind. bind fetches each child by id in a fixed order, casts it to its widget type and passes
 * them all to the private constructor. The first required view that is missing stops binding with
 * a NullPointerException naming that id, so a returned instance holds every required view; only
 * adViewExpandedDfp may be null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;
import com.renvodex.newfilgoal.utils.custom_views_album.ScrollGalleryView;

public final class ActivityGalleryViewBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind passes the same view here and to
   * activityAlbum.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself to this type, so this field and getRoot
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout activityAlbum;

  /**
   * Nullable and never null-checked in bind, so a layout without this id still binds and leaves
   * the field null; callers must check it before use.
   */
  @Nullable
  public final LinearLayout adViewExpandedDfp;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final RelativeLayout inToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMainSponsor;

  @NonNull
  public final ImageView ivOrientation;

  @NonNull
  public final LinearLayout linearCoSponsor;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ScrollGalleryView scrollGalleryView;

  @NonNull
  public final AlmaraiRegularTextView tvCurrentNumber;

  @NonNull
  public final AlmaraiRegularTextView tvListSize;

  @NonNull
  public final AlmaraiBoldTextView tvTitleToolbar;

  /**
   * Holds a binding for a nested view tree rather than a plain view; bind wraps the found view
   * with CustomReloadBinding.bind, and its children are reached through this object.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Private, so instances come only from bind after it has checked every required view.
   */
  private ActivityGalleryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityAlbum, @Nullable LinearLayout adViewExpandedDfp,
      @NonNull ImageView btnNext, @NonNull ImageView btnPrev, @NonNull RelativeLayout inToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivMainSponsor, @NonNull ImageView ivOrientation,
      @NonNull LinearLayout linearCoSponsor, @NonNull ProgressBar loadingProgress,
      @NonNull ScrollGalleryView scrollGalleryView, @NonNull AlmaraiRegularTextView tvCurrentNumber,
      @NonNull AlmaraiRegularTextView tvListSize, @NonNull AlmaraiBoldTextView tvTitleToolbar,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.activityAlbum = activityAlbum;
    this.adViewExpandedDfp = adViewExpandedDfp;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.inToolbar = inToolbar;
    this.ivBack = ivBack;
    this.ivMainSponsor = ivMainSponsor;
    this.ivOrientation = ivOrientation;
    this.linearCoSponsor = linearCoSponsor;
    this.loadingProgress = loadingProgress;
    this.scrollGalleryView = scrollGalleryView;
    this.tvCurrentNumber = tvCurrentNumber;
    this.tvListSize = tvListSize;
    this.tvTitleToolbar = tvTitleToolbar;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for the root's
    // layout params without adding the view. Attaching is done separately below, so when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a required view is missing the exception is
    // thrown with root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if btnNext is found
    // but btnPrev is not, id still equals R.id.btnPrev when control lands below, and later ids
    // such as in_toolbar are never checked.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout activityAlbum = (ConstraintLayout) rootView;

      id = R.id.ad_view_expanded_dfp;
      // No null check follows: this is the only optional view, matching the nullable field.
      LinearLayout adViewExpandedDfp = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.in_toolbar;
      RelativeLayout inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_main_sponsor;
      ImageView ivMainSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSponsor == null) {
        break missingId;
      }

      id = R.id.ivOrientation;
      ImageView ivOrientation = ViewBindings.findChildViewById(rootView, id);
      if (ivOrientation == null) {
        break missingId;
      }

      id = R.id.linearCoSponsor;
      LinearLayout linearCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (linearCoSponsor == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.scroll_gallery_view;
      ScrollGalleryView scrollGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGalleryView == null) {
        break missingId;
      }

      id = R.id.tvCurrentNumber;
      AlmaraiRegularTextView tvCurrentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNumber == null) {
        break missingId;
      }

      id = R.id.tvListSize;
      AlmaraiRegularTextView tvListSize = ViewBindings.findChildViewById(rootView, id);
      if (tvListSize == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      AlmaraiBoldTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.v_reload;
      // Fetched as a plain View and only then turned into its own binding class, so it is stored
      // as a binding rather than as this view.
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // rootView is cast again here; it is the same object already held as activityAlbum.
      return new ActivityGalleryViewBinding((ConstraintLayout) rootView, activityAlbum,
          adViewExpandedDfp, btnNext, btnPrev, inToolbar, ivBack, ivMainSponsor, ivOrientation,
          linearCoSponsor, loadingProgress, scrollGalleryView, tvCurrentNumber, tvListSize,
          tvTitleToolbar, binding_vReload);
    }
    // Reached only through a break. id holds the resource id of the first missing view, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
