/*
 * Binds the row_player_item layout: a ConstraintLayout root with a rounded image view and a
 * TextView as children. inflate produces the tree and bind looks up the two children in order.
 * bind returns a holder only if both exist and otherwise throws with the missing ID's name.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvodex.filgoal.R;

public final class RowPlayerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivTeam;

  @NonNull
  public final TextView tvNameTeam;

  private RowPlayerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivTeam, @NonNull TextView tvNameTeam) {
    this.rootView = rootView;
    this.ivTeam = ivTeam;
    this.tvNameTeam = tvNameTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it only reads layout params from parent. The optional attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.row_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These IDs are camelCase, unlike the snake_case IDs the other rows look up. Renaming them
      // in the layout means changing these lines too.
      id = R.id.ivTeam;
      RoundedImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.tvNameTeam;
      TextView tvNameTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTeam == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type only surfaces once both
      // children are found.
      return new RowPlayerItemBinding((ConstraintLayout) rootView, ivTeam, tvNameTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
