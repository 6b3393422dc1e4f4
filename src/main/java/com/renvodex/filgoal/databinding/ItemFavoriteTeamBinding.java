/*
 * Binds the item_favorite_team layout, whose ConstraintLayout root holds a checkbox image, a team
 * image and a team-name text. bind looks the three children up in a fixed order and stops at the
 * first absent one so it can report that view's name. Otherwise it builds an immutable holder.
 * Both inflate overloads route through bind. The root is exposed twice, through getRoot and
 * through layout_2.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ItemFavoriteTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheckBox;

  @NonNull
  public final AppCompatImageView imgTeam;

  /**
   * Same object as rootView: bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView txtTeamName;

  private ItemFavoriteTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheckBox, @NonNull AppCompatImageView imgTeam,
      @NonNull ConstraintLayout layout2, @NonNull TextView txtTeamName) {
    this.rootView = rootView;
    this.imgCheckBox = imgCheckBox;
    this.imgTeam = imgTeam;
    this.layout_2 = layout2;
    this.txtTeamName = txtTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; addView attaches it only
    // when the caller asks.
    View root = inflater.inflate(R.layout.item_favorite_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteTeamBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The order of checks decides which id the error names. With both images missing, only
      // img_check_box is reported.
      id = R.id.img_check_box;
      ImageView imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.img_team;
      // The generic lookup takes its type from the variable. A view with this id that is not an
      // AppCompatImageView fails here with ClassCastException instead of the missing-view
      // exception.
      AppCompatImageView imgTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be missing and never sets id
      // for the error path. The cast requires a ConstraintLayout root.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.txt_team_name;
      TextView txtTeamName = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamName == null) {
        break missingId;
      }

      return new ItemFavoriteTeamBinding((ConstraintLayout) rootView, imgCheckBox, imgTeam, layout2,
          txtTeamName);
    }
    // Reached only through a break. id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
