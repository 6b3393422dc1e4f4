/*
 * Gives typed access to the views of the component_player_profile_statistics layout: a
 * RecyclerView, an ImageView and nine AlmaraiBoldTextView fields under a LinearLayout root. Both
 * inflate overloads build the tree from that layout and hand its root to bind. bind can also be
 * called directly on a root that is already inflated. It looks up eleven ids one after another
 * below the root, and the first lookup that returns null aborts with a NullPointerException naming
 * that id, so every field of a returned binding is non-null.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class ComponentPlayerProfileStatisticsBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout, which is narrower than the View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectedChampTeam;

  @NonNull
  public final RecyclerView rvChampionships;

  @NonNull
  public final AlmaraiBoldTextView tvPlayerGoals;

  @NonNull
  public final AlmaraiBoldTextView tvPlayerPlayMaker;

  @NonNull
  public final AlmaraiBoldTextView tvPlayerPlayedMatches;

  @NonNull
  public final AlmaraiBoldTextView tvPlayerPlayedMinutes;

  @NonNull
  public final AlmaraiBoldTextView tvPlayerRedCards;

  @NonNull
  public final AlmaraiBoldTextView tvPlayerYellowCards;

  @NonNull
  public final AlmaraiBoldTextView tvSelectedChampTeamName;

  @NonNull
  public final AlmaraiBoldTextView tvSelectedChampionName;

  @NonNull
  public final AlmaraiBoldTextView tvTitle;

  /**
   * Private; instances come only from bind, after all eleven lookups succeed.
   */
  private ComponentPlayerProfileStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectedChampTeam, @NonNull RecyclerView rvChampionships,
      @NonNull AlmaraiBoldTextView tvPlayerGoals, @NonNull AlmaraiBoldTextView tvPlayerPlayMaker,
      @NonNull AlmaraiBoldTextView tvPlayerPlayedMatches,
      @NonNull AlmaraiBoldTextView tvPlayerPlayedMinutes,
      @NonNull AlmaraiBoldTextView tvPlayerRedCards, @NonNull AlmaraiBoldTextView tvPlayerYellowCards,
      @NonNull AlmaraiBoldTextView tvSelectedChampTeamName,
      @NonNull AlmaraiBoldTextView tvSelectedChampionName, @NonNull AlmaraiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivSelectedChampTeam = ivSelectedChampTeam;
    this.rvChampionships = rvChampionships;
    this.tvPlayerGoals = tvPlayerGoals;
    this.tvPlayerPlayMaker = tvPlayerPlayMaker;
    this.tvPlayerPlayedMatches = tvPlayerPlayedMatches;
    this.tvPlayerPlayedMinutes = tvPlayerPlayedMinutes;
    this.tvPlayerRedCards = tvPlayerRedCards;
    this.tvPlayerYellowCards = tvPlayerYellowCards;
    this.tvSelectedChampTeamName = tvSelectedChampTeamName;
    this.tvSelectedChampionName = tvSelectedChampionName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPlayerProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPlayerProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout params apply to the root without
    // attaching it; the returned view is then the layout root, which bind requires.
    View root = inflater.inflate(R.layout.component_player_profile_statistics, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPlayerProfileStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label gives one exit for all eleven checks; id is reassigned before each lookup, so
    // after a break it holds exactly the id that came back null.
    missingId: {
      id = R.id.ivSelectedChampTeam;
      ImageView ivSelectedChampTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedChampTeam == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself.
      id = R.id.rvChampionships;
      RecyclerView rvChampionships = ViewBindings.findChildViewById(rootView, id);
      if (rvChampionships == null) {
        break missingId;
      }

      // Resource ids here use snake case, such as tv_player_goals, while the fields use camel
      // case; renaming an id in the layout changes the R.id constant used here.
      id = R.id.tv_player_goals;
      AlmaraiBoldTextView tvPlayerGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerGoals == null) {
        break missingId;
      }

      id = R.id.tv_player_play_maker;
      AlmaraiBoldTextView tvPlayerPlayMaker = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPlayMaker == null) {
        break missingId;
      }

      id = R.id.tv_player_played_matches;
      AlmaraiBoldTextView tvPlayerPlayedMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPlayedMatches == null) {
        break missingId;
      }

      id = R.id.tv_player_played_minutes;
      AlmaraiBoldTextView tvPlayerPlayedMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPlayedMinutes == null) {
        break missingId;
      }

      id = R.id.tv_player_red_cards;
      AlmaraiBoldTextView tvPlayerRedCards = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRedCards == null) {
        break missingId;
      }

      id = R.id.tv_player_yellow_cards;
      AlmaraiBoldTextView tvPlayerYellowCards = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerYellowCards == null) {
        break missingId;
      }

      id = R.id.tvSelectedChampTeamName;
      AlmaraiBoldTextView tvSelectedChampTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedChampTeamName == null) {
        break missingId;
      }

      id = R.id.tvSelectedChampionName;
      AlmaraiBoldTextView tvSelectedChampionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedChampionName == null) {
        break missingId;
      }

      // tv_title is looked up last, so if both it and an earlier view are missing, only the
      // earlier one is reported.
      id = R.id.tv_title;
      AlmaraiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all lookups have passed.
      return new ComponentPlayerProfileStatisticsBinding((LinearLayout) rootView,
          ivSelectedChampTeam, rvChampionships, tvPlayerGoals, tvPlayerPlayMaker,
          tvPlayerPlayedMatches, tvPlayerPlayedMinutes, tvPlayerRedCards, tvPlayerYellowCards,
          tvSelectedChampTeamName, tvSelectedChampionName, tvTitle);
    }
    // Converts the failing id to its resource name, for example a name ending in
    // id/rvChampionships when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
