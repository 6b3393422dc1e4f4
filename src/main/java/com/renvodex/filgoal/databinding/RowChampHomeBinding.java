/*
 * Wraps the row_champ_home layout, a RelativeLayout holding a favorite image, a team image and a
 * name text. inflate builds the row and bind resolves each child by id in a fixed order, stopping
 * at the first that is absent. Only bind calls the private constructor, so all three fields are
 * always set.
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

import com.renvodex.filgoal.R;

public final class RowChampHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView tvName;

  private RowChampHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivTeam, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivTeam = ivTeam;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChampHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChampHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never done by the inflater; addView below attaches when asked, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.row_champ_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChampHomeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting: the first missing id among iv_favorite, iv_team and
      // tv_name is the one named.
      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout.
      return new RowChampHomeBinding((RelativeLayout) rootView, ivFavorite, ivTeam, tvName);
    }
    // For example, if iv_favorite is found but iv_team is not, the found view is dropped, id still
    // holds iv_team, and the message ends with its package:id/iv_team name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
