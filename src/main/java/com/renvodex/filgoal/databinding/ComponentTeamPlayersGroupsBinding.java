/*
 * Binds the component_team_players_groups layout, whose root is a CardView, to typed fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind checks six child IDs in a
 * fixed order and throws a NullPointerException naming the first absent one. cardView is not
 * looked up by ID; bind takes it from the cast root, so cardView and getRoot return the same
 * object.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ComponentTeamPlayersGroupsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, so any change made through this field also shows through getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout lvLbAdView;

  @NonNull
  public final RecyclerView rvTeamStanding;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopMargin;

  private ComponentTeamPlayersGroupsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivCollapse, @NonNull ImageView ivExpand,
      @NonNull LinearLayout lvLbAdView, @NonNull RecyclerView rvTeamStanding,
      @NonNull TextView tvTitle, @NonNull View vTopMargin) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.lvLbAdView = lvLbAdView;
    this.rvTeamStanding = rvTeamStanding;
    this.tvTitle = tvTitle;
    this.vTopMargin = vTopMargin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeamPlayersGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeamPlayersGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.component_team_players_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeamPlayersGroupsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException at
      // once, before any missing-ID check can report.
      CardView cardView = (CardView) rootView;

      // Lookups run in this order, so if both iv_expand and tv_title are absent, the error names
      // iv_expand.
      id = R.id.iv_collapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.lv_lb_ad_view;
      LinearLayout lvLbAdView = ViewBindings.findChildViewById(rootView, id);
      if (lvLbAdView == null) {
        break missingId;
      }

      id = R.id.rv_team_standing;
      RecyclerView rvTeamStanding = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamStanding == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_margin;
      View vTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (vTopMargin == null) {
        break missingId;
      }

      // The first two arguments are the same root view, once as the binding's root and once as the
      // cardView field.
      return new ComponentTeamPlayersGroupsBinding((CardView) rootView, cardView, ivCollapse,
          ivExpand, lvLbAdView, rvTeamStanding, tvTitle, vTopMargin);
    }
    // getResourceName gives the full package:type/entry name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
