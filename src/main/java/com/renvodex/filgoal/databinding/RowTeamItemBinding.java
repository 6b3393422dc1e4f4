/*
 * Binds the row_team_item layout: a ConstraintLayout root holding a team image and a team name
 * label. inflate creates the tree and passes it to bind, which requires both children by id and
 * otherwise throws naming the missing one.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class RowTeamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView tvNameTeam;

  private RowTeamItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTeam,
      @NonNull TextView tvNameTeam) {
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
  public static RowTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeamItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are camelCase, so R.id.ivTeam is a different resource from R.id.iv_team used by
      // the team-row bindings even though the field names match; the layout must use this exact
      // spelling.
      id = R.id.ivTeam;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.tvNameTeam;
      TextView tvNameTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTeam == null) {
        break missingId;
      }

      // Both lookups passed; a root that is not a ConstraintLayout still throws ClassCastException
      // here.
      return new RowTeamItemBinding((ConstraintLayout) rootView, ivTeam, tvNameTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
