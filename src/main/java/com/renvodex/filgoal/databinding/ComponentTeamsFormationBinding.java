/*
 * Binds the component_teams_formation layout to typed fields: ten child views under a LinearLayout
 * root, two of them RecyclerViews and six of the AlmaraiBoldTextView class. Either inflate
 * overload inflates the layout and hands the root to bind, which resolves the IDs one by one in a
 * fixed order. The first absent ID ends the lookups and raises a NullPointerException carrying
 * that ID's resource name, so a returned binding has every field set. Each bind call returns a new
 * instance over the views it is given, and no state is shared between calls.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class ComponentTeamsFormationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlmaraiBoldTextView awayPlayerNumber;

  @NonNull
  public final AlmaraiBoldTextView awayTeamCoach;

  @NonNull
  public final AlmaraiBoldTextView homePlayerNumber;

  @NonNull
  public final AlmaraiBoldTextView homeTeamCoach;

  @NonNull
  public final LinearLayout lvLbAdView;

  /**
   * Only the reference is stored; this binding sets no adapter or layout manager on this list or
   * on spareFormationList, so the code using the binding has to set them.
   */
  @NonNull
  public final RecyclerView mainFormationList;

  @NonNull
  public final RelativeLayout rlCoaches;

  @NonNull
  public final AlmaraiBoldTextView separator;

  @NonNull
  public final RecyclerView spareFormationList;

  @NonNull
  public final AlmaraiBoldTextView tvCoaches;

  /**
   * bind passes arguments by position in this order. Six parameters share the AlmaraiBoldTextView
   * type, so reordering them without matching bind would swap views with no compile error.
   */
  private ComponentTeamsFormationBinding(@NonNull LinearLayout rootView,
      @NonNull AlmaraiBoldTextView awayPlayerNumber, @NonNull AlmaraiBoldTextView awayTeamCoach,
      @NonNull AlmaraiBoldTextView homePlayerNumber, @NonNull AlmaraiBoldTextView homeTeamCoach,
      @NonNull LinearLayout lvLbAdView, @NonNull RecyclerView mainFormationList,
      @NonNull RelativeLayout rlCoaches, @NonNull AlmaraiBoldTextView separator,
      @NonNull RecyclerView spareFormationList, @NonNull AlmaraiBoldTextView tvCoaches) {
    this.rootView = rootView;
    this.awayPlayerNumber = awayPlayerNumber;
    this.awayTeamCoach = awayTeamCoach;
    this.homePlayerNumber = homePlayerNumber;
    this.homeTeamCoach = homeTeamCoach;
    this.lvLbAdView = lvLbAdView;
    this.mainFormationList = mainFormationList;
    this.rlCoaches = rlCoaches;
    this.separator = separator;
    this.spareFormationList = spareFormationList;
    this.tvCoaches = tvCoaches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeamsFormationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeamsFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView below keeps parent's layout
    // params while attaching only when asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_teams_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws with the root already placed in parent.
    return bind(root);
  }

  @NonNull
  public static ComponentTeamsFormationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // With this fixed order, a layout lacking both home_team_coach and separator yields an error
      // naming home_team_coach, the earlier check.
      id = R.id.away_player_number;
      AlmaraiBoldTextView awayPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerNumber == null) {
        break missingId;
      }

      id = R.id.away_team_coach;
      AlmaraiBoldTextView awayTeamCoach = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamCoach == null) {
        break missingId;
      }

      id = R.id.home_player_number;
      AlmaraiBoldTextView homePlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerNumber == null) {
        break missingId;
      }

      id = R.id.home_team_coach;
      AlmaraiBoldTextView homeTeamCoach = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamCoach == null) {
        break missingId;
      }

      id = R.id.lv_lb_ad_view;
      LinearLayout lvLbAdView = ViewBindings.findChildViewById(rootView, id);
      if (lvLbAdView == null) {
        break missingId;
      }

      id = R.id.main_formation_list;
      RecyclerView mainFormationList = ViewBindings.findChildViewById(rootView, id);
      if (mainFormationList == null) {
        break missingId;
      }

      // Declared as RelativeLayout, so the view with this ID must be one, or the assignment throws
      // ClassCastException rather than breaking out.
      id = R.id.rl_coaches;
      RelativeLayout rlCoaches = ViewBindings.findChildViewById(rootView, id);
      if (rlCoaches == null) {
        break missingId;
      }

      id = R.id.separator;
      AlmaraiBoldTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spare_formation_list;
      RecyclerView spareFormationList = ViewBindings.findChildViewById(rootView, id);
      if (spareFormationList == null) {
        break missingId;
      }

      id = R.id.tv_coaches;
      AlmaraiBoldTextView tvCoaches = ViewBindings.findChildViewById(rootView, id);
      if (tvCoaches == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException
      // here, after all ten lookups have succeeded.
      return new ComponentTeamsFormationBinding((LinearLayout) rootView, awayPlayerNumber,
          awayTeamCoach, homePlayerNumber, homeTeamCoach, lvLbAdView, mainFormationList, rlCoaches,
          separator, spareFormationList, tvCoaches);
    }
    // id still holds the ID whose lookup failed; getResourceName converts it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException so that bind never returns null, in keeping with its
    // @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
