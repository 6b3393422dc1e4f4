/*
 * Gives typed access to the three required children of the item_choose_favorite_championship
 * layout, whose root is a CardView. inflate produces the tree and defers to bind, which looks up
 * each child by id and builds the binding only when all three are present.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ItemChooseFavoriteChampionshipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgChampionship;

  @NonNull
  public final TextView txtChampionship;

  /**
   * Typed as plain View, so bind accepts any view class under view_white_circle.
   */
  @NonNull
  public final View viewWhiteCircle;

  private ItemChooseFavoriteChampionshipBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgChampionship, @NonNull TextView txtChampionship,
      @NonNull View viewWhiteCircle) {
    this.rootView = rootView;
    this.imgChampionship = imgChampionship;
    this.txtChampionship = txtChampionship;
    this.viewWhiteCircle = viewWhiteCircle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseFavoriteChampionshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseFavoriteChampionshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView, because the parent's nullability
    // is stated only by annotation.
    View root = inflater.inflate(R.layout.item_choose_favorite_championship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseFavoriteChampionshipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup. The first null sends control past the return with id
    // pointing at img_championship, txt_championship or view_white_circle, in that order.
    missingId: {
      id = R.id.img_championship;
      AppCompatImageView imgChampionship = ViewBindings.findChildViewById(rootView, id);
      if (imgChampionship == null) {
        break missingId;
      }

      id = R.id.txt_championship;
      TextView txtChampionship = ViewBindings.findChildViewById(rootView, id);
      if (txtChampionship == null) {
        break missingId;
      }

      id = R.id.view_white_circle;
      View viewWhiteCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteCircle == null) {
        break missingId;
      }

      // The CardView cast is the only check on the root's type; a different root class fails here
      // with ClassCastException.
      return new ItemChooseFavoriteChampionshipBinding((CardView) rootView, imgChampionship,
          txtChampionship, viewWhiteCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
