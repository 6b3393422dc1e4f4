/*
 * Binds the item_formation_player layout: a ConstraintLayout root with a ShapeableImageView, name
 * and position texts, and a nested RecyclerView. bind finds the four children in order and, on the
 * first null lookup, throws with that view's resource name. Otherwise it builds the holder. The
 * inflate overloads inflate the root, optionally add it to a parent, and delegate to bind.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvodex.filgoal.R;

public final class ItemFormationPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerPosition;

  /**
   * Nested list inside the item; bind only finds it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvEvents;

  private ItemFormationPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView playerImage, @NonNull TextView playerName,
      @NonNull TextView playerPosition, @NonNull RecyclerView rvEvents) {
    this.rootView = rootView;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerPosition = playerPosition;
    this.rvEvents = rvEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item root rather than the parent; attaching is
    // done by addView when requested.
    View root = inflater.inflate(R.layout.item_formation_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormationPlayerBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The checks run in declaration order; only the first missing view is reported, and later
      // ones are not looked up.
      id = R.id.playerImage;
      ShapeableImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.playerPosition;
      TextView playerPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerPosition == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      // The variable's type drives the generic lookup, so a view of another class under this id
      // fails with ClassCastException.
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemFormationPlayerBinding((ConstraintLayout) rootView, playerImage, playerName,
          playerPosition, rvEvents);
    }
    // Example: if playerImage and playerName exist but playerPosition does not, id is
    // R.id.playerPosition here and rvEvents was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
