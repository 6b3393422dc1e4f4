/*
 * Binds the formation sub-layout, rooted in a LinearLayout, to typed fields for both teams' logos
 * and formation texts, a sponsor image and two custom formation views. bind is reached directly or
 * through the inflate overloads, and FragmentMatchFormationBinding also calls it on its
 * match_formation_view child. It checks seven ids in order and throws a NullPointerException
 * naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.NewMatchFormationComponent;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.TeamsFormationListView;

public final class FragmentMatchFormationViewBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's top element must be that class or a
   * subclass; the cast happens only after all seven lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayTeamFormationText;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView homeTeamFormationText;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final ImageView ivCoSponsorFormation;

  @NonNull
  public final TeamsFormationListView teamsFormationListView;

  @NonNull
  public final NewMatchFormationComponent vFormation;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FragmentMatchFormationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayTeamFormationText, @NonNull ImageView awayTeamLogo,
      @NonNull TextView homeTeamFormationText, @NonNull ImageView homeTeamLogo,
      @NonNull ImageView ivCoSponsorFormation,
      @NonNull TeamsFormationListView teamsFormationListView,
      @NonNull NewMatchFormationComponent vFormation) {
    this.rootView = rootView;
    this.awayTeamFormationText = awayTeamFormationText;
    this.awayTeamLogo = awayTeamLogo;
    this.homeTeamFormationText = homeTeamFormationText;
    this.homeTeamLogo = homeTeamLogo;
    this.ivCoSponsorFormation = ivCoSponsorFormation;
    this.teamsFormationListView = teamsFormationListView;
    this.vFormation = vFormation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchFormationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchFormationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root so bind can cast it; attachment
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match_formation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchFormationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: when several children are missing, the first one in this
      // sequence is reported and the rest are never searched.
      id = R.id.away_team_formation_text;
      TextView awayTeamFormationText = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamFormationText == null) {
        break missingId;
      }

      id = R.id.away_team_logo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.home_team_formation_text;
      TextView homeTeamFormationText = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamFormationText == null) {
        break missingId;
      }

      id = R.id.home_team_logo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_co_sponsor_formation;
      ImageView ivCoSponsorFormation = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsorFormation == null) {
        break missingId;
      }

      id = R.id.teams_formation_list_view;
      // The target type of the assignment fixes what is expected; a view with this id of another
      // class causes a ClassCastException, not the missing-id path.
      TeamsFormationListView teamsFormationListView = ViewBindings.findChildViewById(rootView, id);
      if (teamsFormationListView == null) {
        break missingId;
      }

      id = R.id.v_formation;
      NewMatchFormationComponent vFormation = ViewBindings.findChildViewById(rootView, id);
      if (vFormation == null) {
        break missingId;
      }

      // When called from FragmentMatchFormationBinding.bind, an exception from this method
      // propagates through that outer call unchanged.
      return new FragmentMatchFormationViewBinding((LinearLayout) rootView, awayTeamFormationText,
          awayTeamLogo, homeTeamFormationText, homeTeamLogo, ivCoSponsorFormation,
          teamsFormationListView, vFormation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
