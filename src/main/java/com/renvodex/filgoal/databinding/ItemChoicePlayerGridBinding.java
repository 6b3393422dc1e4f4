/*
 * Binds the item_choice_player_grid layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds each required child by id and feeds them to the private
 * constructor. Unlike the championship and team grid bindings, no field aliases the root, and the
 * image slot is a RoundedImageView found under related_image. A missing child makes bind throw an
 * exception that names its id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvodex.filgoal.R;

public final class ItemChoicePlayerGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView favTitle;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final FrameLayout lFavLogoContainer;

  /**
   * Looked up with R.id.related_image, the only id in this layout whose spelling differs from the
   * field name.
   */
  @NonNull
  public final RoundedImageView relatedImage;

  private ItemChoicePlayerGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContainer, @NonNull TextView favTitle,
      @NonNull ImageView ivRemove, @NonNull FrameLayout lFavLogoContainer,
      @NonNull RoundedImageView relatedImage) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.favTitle = favTitle;
    this.ivRemove = ivRemove;
    this.lFavLogoContainer = lFavLogoContainer;
    this.relatedImage = relatedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoicePlayerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoicePlayerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout params. When attachToParent is true the root is
    // added afterwards, so a null parent then throws.
    View root = inflater.inflate(R.layout.item_choice_player_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoicePlayerGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On break, id holds the first view not found, checked in the order constraintContainer,
    // favTitle, ivRemove, lFavLogoContainer, related_image. For example, a layout lacking both
    // ivRemove and related_image reports ivRemove.
    missingId: {
      id = R.id.constraintContainer;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.favTitle;
      TextView favTitle = ViewBindings.findChildViewById(rootView, id);
      if (favTitle == null) {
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

      id = R.id.related_image;
      RoundedImageView relatedImage = ViewBindings.findChildViewById(rootView, id);
      if (relatedImage == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type fails here with
      // ClassCastException, after all children were found.
      return new ItemChoicePlayerGridBinding((ConstraintLayout) rootView, constraintContainer,
          favTitle, ivRemove, lFavLogoContainer, relatedImage);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message,
    // and throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
