/*
 * Wraps the component_champion_standing_group layout in typed view references. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up ten required children by
 * id in a fixed order, then calls the private constructor. The root must be a LinearLayout and is
 * stored twice, as rootView for getRoot and as cardView. A missing child stops binding with a
 * NullPointerException that names the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ComponentChampionStandingGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout contentLinear;

  @NonNull
  public final ImageView ivChamp;

  @NonNull
  public final ImageView ivLiveMatch;

  @NonNull
  public final LinearLayout lvLiveMatchesTips;

  @NonNull
  public final RecyclerView rvTeamStanding;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsCalculate;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional; swapping two of one type, such as tvRank and tvTeam, still compiles
   * but wires the wrong views.
   */
  private ComponentChampionStandingGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull LinearLayout contentLinear,
      @NonNull ImageView ivChamp, @NonNull ImageView ivLiveMatch,
      @NonNull LinearLayout lvLiveMatchesTips, @NonNull RecyclerView rvTeamStanding,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsCalculate, @NonNull TextView tvRank,
      @NonNull TextView tvTeam, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLinear = contentLinear;
    this.ivChamp = ivChamp;
    this.ivLiveMatch = ivLiveMatch;
    this.lvLiveMatchesTips = lvLiveMatchesTips;
    this.rvTeamStanding = rvTeamStanding;
    this.tvPoints = tvPoints;
    this.tvPointsCalculate = tvPointsCalculate;
    this.tvRank = tvRank;
    this.tvTeam = tvTeam;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentChampionStandingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentChampionStandingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for it. Attaching here
    // would make inflate return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.component_champion_standing_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentChampionStandingGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block and skips the return. Control reaches the throw
    // with id still holding the id that was not found.
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view error.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.contentLinear;
      // findChildViewById searches below rootView and casts the result to the variable's type. A
      // view of another class under this id therefore throws ClassCastException instead of
      // returning null.
      LinearLayout contentLinear = ViewBindings.findChildViewById(rootView, id);
      if (contentLinear == null) {
        break missingId;
      }

      id = R.id.iv_champ;
      ImageView ivChamp = ViewBindings.findChildViewById(rootView, id);
      if (ivChamp == null) {
        break missingId;
      }

      id = R.id.iv_live_match;
      ImageView ivLiveMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMatch == null) {
        break missingId;
      }

      id = R.id.lv_live_matches_tips;
      LinearLayout lvLiveMatchesTips = ViewBindings.findChildViewById(rootView, id);
      if (lvLiveMatchesTips == null) {
        break missingId;
      }

      id = R.id.rv_team_standing;
      RecyclerView rvTeamStanding = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamStanding == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_calculate;
      TextView tvPointsCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCalculate == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ComponentChampionStandingGroupBinding((LinearLayout) rootView, cardView,
          contentLinear, ivChamp, ivLiveMatch, lvLiveMatchesTips, rvTeamStanding, tvPoints,
          tvPointsCalculate, tvRank, tvTeam, tvTitle);
    }
    // Example: if contentLinear exists but iv_champ does not, id is R.id.iv_champ here and the
    // message ends with the package:id/iv_champ resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
