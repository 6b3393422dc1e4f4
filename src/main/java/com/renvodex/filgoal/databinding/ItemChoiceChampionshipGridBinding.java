/*
 * Holds typed references to the views of the item_choice_championship_grid layout, so callers read
 * fields instead of searching by id. Both inflate overloads build the layout and pass its root to
 * bind, which finds every required child and hands them to the private constructor. The root
 * ConstraintLayout is also stored as favMainContainer, so those two references point at one view.
 * All fields are final and set once.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ItemChoiceChampionshipGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it by
   * id.
   */
  @NonNull
  public final ConstraintLayout favMainContainer;

  @NonNull
  public final TextView favTitle;

  @NonNull
  public final ImageView ivFavImg;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final FrameLayout lFavLogoContainer;

  private ItemChoiceChampionshipGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContainer, @NonNull ConstraintLayout favMainContainer,
      @NonNull TextView favTitle, @NonNull ImageView ivFavImg, @NonNull ImageView ivRemove,
      @NonNull FrameLayout lFavLogoContainer) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.favMainContainer = favMainContainer;
    this.favTitle = favTitle;
    this.ivFavImg = ivFavImg;
    this.ivRemove = ivRemove;
    this.lFavLogoContainer = lFavLogoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceChampionshipGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceChampionshipGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root while still taking layout
    // params from parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_choice_championship_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceChampionshipGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before testing, so on break id holds the first missing view in this
    // order: constraintContainer, favTitle, ivFavImg, ivRemove, then lFavLogoContainer.
    missingId: {
      id = R.id.constraintContainer;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      // No lookup here. The root is assumed to be a ConstraintLayout, and a root of another type
      // fails with ClassCastException rather than the missing-view error.
      ConstraintLayout favMainContainer = (ConstraintLayout) rootView;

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

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.lFavLogoContainer;
      FrameLayout lFavLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (lFavLogoContainer == null) {
        break missingId;
      }

      return new ItemChoiceChampionshipGridBinding((ConstraintLayout) rootView,
          constraintContainer, favMainContainer, favTitle, ivFavImg, ivRemove, lFavLogoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
