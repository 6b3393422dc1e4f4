/*
 * Binds the views of the fragment_match_formation_view_revamp layout into one object with a typed
 * field for each. The layout's LinearLayout root holds player RecyclerViews, team name and logo
 * views, a football field layout and two nested player item bindings. Callers either inflate the
 * layout through one of the two inflate methods, which then delegate to bind, or pass an already
 * inflated root straight to bind. bind looks up every required id and wraps the two player items
 * in their own binding classes. It builds the instance only when all ids are present; otherwise it
 * throws, naming the first missing id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.TeamsFormationListView;

/**
 * Holds direct references so callers skip repeated view lookups; every field is final and set once
 * in the private constructor, so an instance keeps pointing at the hierarchy it was bound from.
 */
public final class FragmentMatchFormationViewRevampBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the passed
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attackFormationRv;

  @NonNull
  public final FrameLayout awayTeamLayoutSelection;

  @NonNull
  public final TextView awayTeamName;

  /**
   * A nested binding rather than a raw view: bind wraps the view found under R.id.coachData with
   * ItemFormationPlayerBinding.bind, so that item's inner views are reached through this field.
   */
  @NonNull
  public final ItemFormationPlayerBinding coachData;

  @NonNull
  public final RecyclerView defFormationRv;

  @NonNull
  public final RelativeLayout footballFieldLayout;

  @NonNull
  public final LinearLayout formationContainer;

  /**
   * Built the same way as coachData but with ItemPlayerFormationBinding, a different binding
   * class, so the two nested items expose different fields.
   */
  @NonNull
  public final ItemPlayerFormationBinding goalKeeper;

  @NonNull
  public final FrameLayout homeTeamLayoutSelection;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ImageView ivCoSponsorFormation;

  @NonNull
  public final RecyclerView mid1FormationRv;

  @NonNull
  public final RecyclerView mid2FormationRv;

  @NonNull
  public final AlmaraiBoldTextView noFormationAvailable;

  @NonNull
  public final RecyclerView rvMainPlayers;

  @NonNull
  public final RecyclerView rvSparePlayers;

  @NonNull
  public final TextView teamFormationText;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TeamsFormationListView teamsFormationListView;

  @NonNull
  public final View viewFormat1;

  @NonNull
  public final View viewFormat2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private FragmentMatchFormationViewRevampBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attackFormationRv, @NonNull FrameLayout awayTeamLayoutSelection,
      @NonNull TextView awayTeamName, @NonNull ItemFormationPlayerBinding coachData,
      @NonNull RecyclerView defFormationRv, @NonNull RelativeLayout footballFieldLayout,
      @NonNull LinearLayout formationContainer, @NonNull ItemPlayerFormationBinding goalKeeper,
      @NonNull FrameLayout homeTeamLayoutSelection, @NonNull TextView homeTeamName,
      @NonNull ImageView ivCoSponsorFormation, @NonNull RecyclerView mid1FormationRv,
      @NonNull RecyclerView mid2FormationRv, @NonNull AlmaraiBoldTextView noFormationAvailable,
      @NonNull RecyclerView rvMainPlayers, @NonNull RecyclerView rvSparePlayers,
      @NonNull TextView teamFormationText, @NonNull ImageView teamLogo,
      @NonNull TeamsFormationListView teamsFormationListView, @NonNull View viewFormat1,
      @NonNull View viewFormat2) {
    this.rootView = rootView;
    this.attackFormationRv = attackFormationRv;
    this.awayTeamLayoutSelection = awayTeamLayoutSelection;
    this.awayTeamName = awayTeamName;
    this.coachData = coachData;
    this.defFormationRv = defFormationRv;
    this.footballFieldLayout = footballFieldLayout;
    this.formationContainer = formationContainer;
    this.goalKeeper = goalKeeper;
    this.homeTeamLayoutSelection = homeTeamLayoutSelection;
    this.homeTeamName = homeTeamName;
    this.ivCoSponsorFormation = ivCoSponsorFormation;
    this.mid1FormationRv = mid1FormationRv;
    this.mid2FormationRv = mid2FormationRv;
    this.noFormationAvailable = noFormationAvailable;
    this.rvMainPlayers = rvMainPlayers;
    this.rvSparePlayers = rvSparePlayers;
    this.teamFormationText = teamFormationText;
    this.teamLogo = teamLogo;
    this.teamsFormationListView = teamsFormationListView;
    this.viewFormat1 = viewFormat1;
    this.viewFormat2 = viewFormat2;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, the view to hand back from a fragment's
   * onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentMatchFormationViewRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchFormationViewRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout params
    // during inflation and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_match_formation_view_revamp, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if an id is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a LinearLayout whose children contain every id looked up
   * below; the lookup order decides which id is reported when several are missing.
   */
  @NonNull
  public static FragmentMatchFormationViewRevampBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that was not found.
    int id;
    // Each step sets id before searching, so a break out of this block leaves id at the lookup
    // that failed; the only other way out is the return at its end.
    missingId: {
      id = R.id.attackFormationRv;
      RecyclerView attackFormationRv = ViewBindings.findChildViewById(rootView, id);
      if (attackFormationRv == null) {
        break missingId;
      }

      id = R.id.awayTeamLayoutSelection;
      FrameLayout awayTeamLayoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayoutSelection == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.coachData;
      // Fetched as a plain View because it is the root that ItemFormationPlayerBinding.bind
      // expects, not a widget used directly.
      View coachData = ViewBindings.findChildViewById(rootView, id);
      if (coachData == null) {
        break missingId;
      }
      // Runs only after the null check; nothing here catches an exception from the nested bind, so
      // any failure there propagates out of this method instead of reaching the missingId path.
      ItemFormationPlayerBinding binding_coachData = ItemFormationPlayerBinding.bind(coachData);

      id = R.id.defFormationRv;
      RecyclerView defFormationRv = ViewBindings.findChildViewById(rootView, id);
      if (defFormationRv == null) {
        break missingId;
      }

      id = R.id.footballFieldLayout;
      RelativeLayout footballFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (footballFieldLayout == null) {
        break missingId;
      }

      id = R.id.formationContainer;
      LinearLayout formationContainer = ViewBindings.findChildViewById(rootView, id);
      if (formationContainer == null) {
        break missingId;
      }

      id = R.id.goalKeeper;
      View goalKeeper = ViewBindings.findChildViewById(rootView, id);
      if (goalKeeper == null) {
        break missingId;
      }
      // Same pattern as coachData: found as a plain View, null-checked, then wrapped, with any
      // exception from the nested bind passing straight through.
      ItemPlayerFormationBinding binding_goalKeeper = ItemPlayerFormationBinding.bind(goalKeeper);

      id = R.id.homeTeamLayoutSelection;
      FrameLayout homeTeamLayoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayoutSelection == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      // Resource ids here mix camelCase and snake_case while the field names are always camelCase,
      // so search the layout for iv_co_sponsor_formation, not the field name.
      id = R.id.iv_co_sponsor_formation;
      ImageView ivCoSponsorFormation = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsorFormation == null) {
        break missingId;
      }

      id = R.id.mid1FormationRv;
      RecyclerView mid1FormationRv = ViewBindings.findChildViewById(rootView, id);
      if (mid1FormationRv == null) {
        break missingId;
      }

      id = R.id.mid2FormationRv;
      RecyclerView mid2FormationRv = ViewBindings.findChildViewById(rootView, id);
      if (mid2FormationRv == null) {
        break missingId;
      }

      id = R.id.noFormationAvailable;
      AlmaraiBoldTextView noFormationAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noFormationAvailable == null) {
        break missingId;
      }

      id = R.id.rvMainPlayers;
      RecyclerView rvMainPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvMainPlayers == null) {
        break missingId;
      }

      id = R.id.rvSparePlayers;
      RecyclerView rvSparePlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvSparePlayers == null) {
        break missingId;
      }

      id = R.id.team_formation_text;
      TextView teamFormationText = ViewBindings.findChildViewById(rootView, id);
      if (teamFormationText == null) {
        break missingId;
      }

      id = R.id.team_logo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.teams_formation_list_view;
      TeamsFormationListView teamsFormationListView = ViewBindings.findChildViewById(rootView, id);
      if (teamsFormationListView == null) {
        break missingId;
      }

      id = R.id.view_format1;
      View viewFormat1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFormat1 == null) {
        break missingId;
      }

      id = R.id.view_format2;
      View viewFormat2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFormat2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child lookup has succeeded.
      return new FragmentMatchFormationViewRevampBinding((LinearLayout) rootView,
          attackFormationRv, awayTeamLayoutSelection, awayTeamName, binding_coachData,
          defFormationRv, footballFieldLayout, formationContainer, binding_goalKeeper,
          homeTeamLayoutSelection, homeTeamName, ivCoSponsorFormation, mid1FormationRv,
          mid2FormationRv, noFormationAvailable, rvMainPlayers, rvSparePlayers, teamFormationText,
          teamLogo, teamsFormationListView, viewFormat1, viewFormat2);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order; views after it are never looked up, so
    // several missing ids surface one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
