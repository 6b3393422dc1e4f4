/*
 * Binds the item_favourite_grid layout: a LinearLayout root with title and subtitle texts, an
 * image, a selection indicator and a FrameLayout logo container. bind checks the five children in
 * order and exits at the first absent one, putting its resource name in the exception. Otherwise
 * it hands all the views to the private constructor. Either inflate overload produces the root and
 * delegates to bind, so every instance has non-null fields. favMainContainer and the private
 * rootView refer to the same view.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ItemFavouriteGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by id; bind assigns the cast root, so it is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout favMainContainer;

  @NonNull
  public final TextView favSubTitle;

  @NonNull
  public final TextView favTitle;

  @NonNull
  public final ImageView ivFavImg;

  @NonNull
  public final ImageView ivSelectionIndicator;

  @NonNull
  public final FrameLayout lFavLogoContainer;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private ItemFavouriteGridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout favMainContainer, @NonNull TextView favSubTitle,
      @NonNull TextView favTitle, @NonNull ImageView ivFavImg,
      @NonNull ImageView ivSelectionIndicator, @NonNull FrameLayout lFavLogoContainer) {
    this.rootView = rootView;
    this.favMainContainer = favMainContainer;
    this.favSubTitle = favSubTitle;
    this.favTitle = favTitle;
    this.ivFavImg = ivFavImg;
    this.ivSelectionIndicator = ivSelectionIndicator;
    this.lFavLogoContainer = lFavLogoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item's own root, not the parent; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_favourite_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteGridBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout favMainContainer = (LinearLayout) rootView;

      id = R.id.favSubTitle;
      TextView favSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (favSubTitle == null) {
        break missingId;
      }

      id = R.id.favTitle;
      TextView favTitle = ViewBindings.findChildViewById(rootView, id);
      if (favTitle == null) {
        break missingId;
      }

      id = R.id.ivFavImg;
      ImageView ivFavImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFavImg == null) {
        break missingId;
      }

      // Example: if favSubTitle, favTitle and ivFavImg exist but ivSelectionIndicator does not, id
      // is R.id.ivSelectionIndicator at the break and lFavLogoContainer is never checked.
      id = R.id.ivSelectionIndicator;
      ImageView ivSelectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.lFavLogoContainer;
      // The lookup's result type comes from the variable. A view of another type under this id
      // fails with ClassCastException rather than the missing-view exception.
      FrameLayout lFavLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (lFavLogoContainer == null) {
        break missingId;
      }

      return new ItemFavouriteGridBinding((LinearLayout) rootView, favMainContainer, favSubTitle,
          favTitle, ivFavImg, ivSelectionIndicator, lFavLogoContainer);
    }
    // Runs only after a break. Turning the numeric id into its name needs the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
