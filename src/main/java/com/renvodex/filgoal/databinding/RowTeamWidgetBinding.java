/*
 * Binds the row_team_widget layout's three child views to typed fields: a team image, a logo
 * container and a name text. inflate builds the layout and passes its root to bind, which finds
 * each child by id in turn. bind fails on the first id it cannot find, so a returned instance
 * always has all three views.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class RowTeamWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final RelativeLayout rlChampLogo;

  @NonNull
  public final TextView tvName;

  private RowTeamWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeam,
      @NonNull RelativeLayout rlChampLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivTeam = ivTeam;
    this.rlChampLogo = rlChampLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeamWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTeamWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, so bind receives
    // the row and not the parent.
    View root = inflater.inflate(R.layout.row_team_widget, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeamWidgetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_team;
      // Only descendants of rootView are searched, so the root's own id would never match here.
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.rl_champ_logo;
      RelativeLayout rlChampLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlChampLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowTeamWidgetBinding((LinearLayout) rootView, ivTeam, rlChampLogo, tvName);
    }
    // id is the lookup that failed, named in the message through its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
