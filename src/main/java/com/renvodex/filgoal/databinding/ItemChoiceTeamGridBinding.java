/*
 * Wraps the item_choice_team_grid layout. Its fields match the championship grid binding one for
 * one but come from a different layout resource. inflate creates the tree and calls bind, which
 * walks the required ids in a fixed order and keeps the first one that is missing; when none is
 * missing it builds the binding. favMainContainer and the private rootView are the same root view,
 * reached through the public field or getRoot.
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

public final class ItemChoiceTeamGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * Aliases the root. bind sets it by casting rootView, so no id lookup can fail for it.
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

  private ItemChoiceTeamGridBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChoiceTeamGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceTeamGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent.
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.item_choice_team_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceTeamGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already
    // set. For example, finding constraintContainer and favTitle but not ivFavImg leaves id equal
    // to R.id.ivFavImg.
    missingId: {
      id = R.id.constraintContainer;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      // The cast happens after constraintContainer is found, so a root that is not a
      // ConstraintLayout throws ClassCastException only when that first lookup succeeds.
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

      return new ItemChoiceTeamGridBinding((ConstraintLayout) rootView, constraintContainer,
          favMainContainer, favTitle, ivFavImg, ivRemove, lFavLogoContainer);
    }
    // The message carries the full resource name of the missing id, and the error is raised as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
