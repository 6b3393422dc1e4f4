/*
 * Inflates the empty_followers_layout layout and binds nine of its child views to typed public
 * final fields, plus the root ConstraintLayout. Both inflate overloads end in bind. bind searches
 * for every child by ID in a fixed order and throws on the first one absent. Unlike the dialog
 * bindings, no field here aliases the root: constraintTop is a separate ConstraintLayout found by
 * ID.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class EmptyFollowersLayoutBinding implements ViewBinding {
  /**
   * Root of this layout, returned by getRoot. It is distinct from constraintTop, which is a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * Found by the constraintTop ID below the root, so it is not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView imageNoFavorite;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvSelectionFilgoal;

  private EmptyFollowersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull ConstraintLayout constraintTop,
      @NonNull TextView emptyText, @NonNull ImageView imageNoFavorite,
      @NonNull ImageView ivAppIcon, @NonNull TextView tvActive, @NonNull TextView tvDescription,
      @NonNull TextView tvFollowers, @NonNull TextView tvSelectionFilgoal) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.constraintTop = constraintTop;
    this.emptyText = emptyText;
    this.imageNoFavorite = imageNoFavorite;
    this.ivAppIcon = ivAppIcon;
    this.tvActive = tvActive;
    this.tvDescription = tvDescription;
    this.tvFollowers = tvFollowers;
    this.tvSelectionFilgoal = tvSelectionFilgoal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFollowersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFollowersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is this layout's own root, which bind casts.
    // Any attaching is done by addView below.
    View root = inflater.inflate(R.layout.empty_followers_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFollowersLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the nine lookups, so on a break it names the first missing view.
    // For example, if btn_Add, constraintTop and empty_text are found but imageNoFavorite is not,
    // imageNoFavorite is reported and the five later lookups never run.
    missingId: {
      id = R.id.btn_Add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.imageNoFavorite;
      ImageView imageNoFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageNoFavorite == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tvSelectionFilgoal;
      TextView tvSelectionFilgoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionFilgoal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      // Argument order must match the constructor's parameters, since several share the TextView
      // type and a swap would still compile.
      return new EmptyFollowersLayoutBinding((ConstraintLayout) rootView, btnAdd, constraintTop,
          emptyText, imageNoFavorite, ivAppIcon, tvActive, tvDescription, tvFollowers,
          tvSelectionFilgoal);
    }
    // Turns the missing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
