/*
 * Binds the item_player_formation layout, a RelativeLayout with a player's image, name and number
 * plus goal, card and replace images and a goals-count text, to typed fields. inflate builds the
 * tree and delegates to bind. bind resolves all seven children by id in field order and only then
 * constructs the binding, so every public field on a returned object is non-null. A missing child
 * aborts with a NullPointerException carrying its resource name.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvodex.filgoal.R;

/**
 * @noinspection ALL
 */
public final class ItemPlayerFormationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the inflated root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView goalImage;

  @NonNull
  public final TextView goalsCountText;

  @NonNull
  public final ShapeableImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerNumber;

  @NonNull
  public final ImageView replaceImage;

  private ItemPlayerFormationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardImage, @NonNull ImageView goalImage,
      @NonNull TextView goalsCountText, @NonNull ShapeableImageView playerImage,
      @NonNull TextView playerName, @NonNull TextView playerNumber,
      @NonNull ImageView replaceImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.goalImage = goalImage;
    this.goalsCountText = goalsCountText;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerNumber = playerNumber;
    this.replaceImage = replaceImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerFormationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_player_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerFormationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss. If cardImage and goalImage
    // exist but goalsCountText does not, id holds R.id.goalsCountText at the break and the
    // remaining four ids are never searched.
    missingId: {
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.goalImage;
      ImageView goalImage = ViewBindings.findChildViewById(rootView, id);
      if (goalImage == null) {
        break missingId;
      }

      id = R.id.goalsCountText;
      TextView goalsCountText = ViewBindings.findChildViewById(rootView, id);
      if (goalsCountText == null) {
        break missingId;
      }

      id = R.id.playerImage;
      // The lookup result is assigned as a ShapeableImageView, so a plain ImageView under this id
      // in the layout would fail here with ClassCastException.
      ShapeableImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.playerNumber;
      TextView playerNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerNumber == null) {
        break missingId;
      }

      id = R.id.replaceImage;
      ImageView replaceImage = ViewBindings.findChildViewById(rootView, id);
      if (replaceImage == null) {
        break missingId;
      }

      return new ItemPlayerFormationBinding((RelativeLayout) rootView, cardImage, goalImage,
          goalsCountText, playerImage, playerName, playerNumber, replaceImage);
    }
    // Runs only after a break, when id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
