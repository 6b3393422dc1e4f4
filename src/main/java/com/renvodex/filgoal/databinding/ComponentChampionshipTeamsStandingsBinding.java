/*
 * Wraps the component_championship_teams_standings layout and exposes its 36 required child views
 * as typed final fields, with the LinearLayout root behind getRoot. Both inflate overloads inflate
 * the layout without attaching it, optionally add it to the parent, and pass the root to bind.
 * bind resolves each child id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does it cast the root and
 * call the private constructor. The fields are assigned once, so a binding reflects the view tree
 * as it was when bound.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class ComponentChampionshipTeamsStandingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind needs the view under btnDawry to be an AppCompatButton or a subclass; any other class
   * fails the cast there.
   */
  @NonNull
  public final AppCompatButton btnDawry;

  /**
   * Like every AlmaraiBoldTextView field here, this must be found as that class or a subclass. A
   * stock TextView under the same id passes the null check but fails the cast in bind.
   */
  @NonNull
  public final AlmaraiBoldTextView forTeam1;

  @NonNull
  public final AlmaraiBoldTextView forTeam2;

  @NonNull
  public final AlmaraiBoldTextView forTitle;

  @NonNull
  public final HorizontalScrollView horizontalStandings;

  @NonNull
  public final ImageView ivStandingShadow;

  @NonNull
  public final ImageView logoTeam1;

  @NonNull
  public final ImageView logoTeam2;

  @NonNull
  public final AlmaraiBoldTextView nameTeam1;

  @NonNull
  public final AlmaraiBoldTextView nameTeam2;

  @NonNull
  public final AlmaraiBoldTextView nameTitle;

  @NonNull
  public final AlmaraiBoldTextView onTeam1;

  @NonNull
  public final AlmaraiBoldTextView onTeam2;

  @NonNull
  public final AlmaraiBoldTextView onTitle;

  /**
   * Typed as plain View, so bind accepts any view class under this id; only its absence stops
   * binding.
   */
  @NonNull
  public final View orangeView2;

  @NonNull
  public final AlmaraiBoldTextView orderTeam1;

  @NonNull
  public final AlmaraiBoldTextView orderTeam2;

  @NonNull
  public final AlmaraiBoldTextView orderTitle;

  /**
   * bind requires a LinearLayout under pLayout; another ViewGroup type there fails the cast.
   */
  @NonNull
  public final LinearLayout pLayout;

  @NonNull
  public final AlmaraiBoldTextView playedTeam1;

  @NonNull
  public final AlmaraiBoldTextView playedTeam2;

  @NonNull
  public final AlmaraiBoldTextView playedTitle;

  @NonNull
  public final AlmaraiBoldTextView pointsDraw;

  @NonNull
  public final AlmaraiBoldTextView pointsDraw1;

  @NonNull
  public final AlmaraiBoldTextView pointsDraw2;

  @NonNull
  public final AlmaraiBoldTextView pointsLose;

  @NonNull
  public final AlmaraiBoldTextView pointsLose1;

  @NonNull
  public final AlmaraiBoldTextView pointsLose2;

  @NonNull
  public final AlmaraiBoldTextView pointsTeam1;

  @NonNull
  public final AlmaraiBoldTextView pointsTeam2;

  @NonNull
  public final AlmaraiBoldTextView pointsTitle;

  @NonNull
  public final AlmaraiBoldTextView pointsWin;

  @NonNull
  public final AlmaraiBoldTextView pointsWin1;

  @NonNull
  public final AlmaraiBoldTextView pointsWin2;

  /**
   * Typed as TextView, so any TextView subclass under pred_txt binds, unlike the fields that
   * require AlmaraiBoldTextView.
   */
  @NonNull
  public final TextView predTxt;

  /**
   * Bound from R.id.title, the last lookup in bind, so it is reported missing only when every
   * other child was found.
   */
  @NonNull
  public final AlmaraiBoldTextView title;

  /**
   * Thirty-seven positional arguments, most of one type. Swapping two AlmaraiBoldTextView
   * arguments, for example pointsWin1 and pointsLose1, compiles and silently shows values in the
   * wrong views.
   */
  private ComponentChampionshipTeamsStandingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDawry, @NonNull AlmaraiBoldTextView forTeam1,
      @NonNull AlmaraiBoldTextView forTeam2, @NonNull AlmaraiBoldTextView forTitle,
      @NonNull HorizontalScrollView horizontalStandings, @NonNull ImageView ivStandingShadow,
      @NonNull ImageView logoTeam1, @NonNull ImageView logoTeam2,
      @NonNull AlmaraiBoldTextView nameTeam1, @NonNull AlmaraiBoldTextView nameTeam2,
      @NonNull AlmaraiBoldTextView nameTitle, @NonNull AlmaraiBoldTextView onTeam1,
      @NonNull AlmaraiBoldTextView onTeam2, @NonNull AlmaraiBoldTextView onTitle,
      @NonNull View orangeView2, @NonNull AlmaraiBoldTextView orderTeam1,
      @NonNull AlmaraiBoldTextView orderTeam2, @NonNull AlmaraiBoldTextView orderTitle,
      @NonNull LinearLayout pLayout, @NonNull AlmaraiBoldTextView playedTeam1,
      @NonNull AlmaraiBoldTextView playedTeam2, @NonNull AlmaraiBoldTextView playedTitle,
      @NonNull AlmaraiBoldTextView pointsDraw, @NonNull AlmaraiBoldTextView pointsDraw1,
      @NonNull AlmaraiBoldTextView pointsDraw2, @NonNull AlmaraiBoldTextView pointsLose,
      @NonNull AlmaraiBoldTextView pointsLose1, @NonNull AlmaraiBoldTextView pointsLose2,
      @NonNull AlmaraiBoldTextView pointsTeam1, @NonNull AlmaraiBoldTextView pointsTeam2,
      @NonNull AlmaraiBoldTextView pointsTitle, @NonNull AlmaraiBoldTextView pointsWin,
      @NonNull AlmaraiBoldTextView pointsWin1, @NonNull AlmaraiBoldTextView pointsWin2,
      @NonNull TextView predTxt, @NonNull AlmaraiBoldTextView title) {
    this.rootView = rootView;
    this.btnDawry = btnDawry;
    this.forTeam1 = forTeam1;
    this.forTeam2 = forTeam2;
    this.forTitle = forTitle;
    this.horizontalStandings = horizontalStandings;
    this.ivStandingShadow = ivStandingShadow;
    this.logoTeam1 = logoTeam1;
    this.logoTeam2 = logoTeam2;
    this.nameTeam1 = nameTeam1;
    this.nameTeam2 = nameTeam2;
    this.nameTitle = nameTitle;
    this.onTeam1 = onTeam1;
    this.onTeam2 = onTeam2;
    this.onTitle = onTitle;
    this.orangeView2 = orangeView2;
    this.orderTeam1 = orderTeam1;
    this.orderTeam2 = orderTeam2;
    this.orderTitle = orderTitle;
    this.pLayout = pLayout;
    this.playedTeam1 = playedTeam1;
    this.playedTeam2 = playedTeam2;
    this.playedTitle = playedTitle;
    this.pointsDraw = pointsDraw;
    this.pointsDraw1 = pointsDraw1;
    this.pointsDraw2 = pointsDraw2;
    this.pointsLose = pointsLose;
    this.pointsLose1 = pointsLose1;
    this.pointsLose2 = pointsLose2;
    this.pointsTeam1 = pointsTeam1;
    this.pointsTeam2 = pointsTeam2;
    this.pointsTitle = pointsTitle;
    this.pointsWin = pointsWin;
    this.pointsWin1 = pointsWin1;
    this.pointsWin2 = pointsWin2;
    this.predTxt = predTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bind received, either the freshly inflated layout root or the view
    // a caller bound directly.
    return rootView;
  }

  @NonNull
  public static ComponentChampionshipTeamsStandingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentChampionshipTeamsStandingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams generation; attaching here would make inflate
    // return the parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.component_championship_teams_standings, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentChampionshipTeamsStandingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block with id set to the lookup that failed, bypassing the
    // constructor call and reaching the throw.
    missingId: {
      // The root is not cast before the lookups; the cast waits until the constructor call. A
      // non-LinearLayout root that also lacks a child therefore reports the missing child first.
      id = R.id.btnDawry;
      // findChildViewById searches below rootView and casts to the declared type. A wrong view
      // class under an id throws ClassCastException at this assignment rather than reaching the
      // null check.
      AppCompatButton btnDawry = ViewBindings.findChildViewById(rootView, id);
      if (btnDawry == null) {
        break missingId;
      }

      id = R.id.for_team_1;
      AlmaraiBoldTextView forTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (forTeam1 == null) {
        break missingId;
      }

      id = R.id.for_team_2;
      AlmaraiBoldTextView forTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (forTeam2 == null) {
        break missingId;
      }

      id = R.id.for_title;
      AlmaraiBoldTextView forTitle = ViewBindings.findChildViewById(rootView, id);
      if (forTitle == null) {
        break missingId;
      }

      id = R.id.horizontal_standings;
      HorizontalScrollView horizontalStandings = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStandings == null) {
        break missingId;
      }

      id = R.id.ivStandingShadow;
      ImageView ivStandingShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivStandingShadow == null) {
        break missingId;
      }

      id = R.id.logo_team_1;
      ImageView logoTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (logoTeam1 == null) {
        break missingId;
      }

      id = R.id.logo_team_2;
      ImageView logoTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (logoTeam2 == null) {
        break missingId;
      }

      id = R.id.name_team_1;
      AlmaraiBoldTextView nameTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTeam1 == null) {
        break missingId;
      }

      id = R.id.name_team_2;
      AlmaraiBoldTextView nameTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTeam2 == null) {
        break missingId;
      }

      id = R.id.name_title;
      AlmaraiBoldTextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.on_team_1;
      AlmaraiBoldTextView onTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (onTeam1 == null) {
        break missingId;
      }

      id = R.id.on_team_2;
      AlmaraiBoldTextView onTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (onTeam2 == null) {
        break missingId;
      }

      id = R.id.on_title;
      AlmaraiBoldTextView onTitle = ViewBindings.findChildViewById(rootView, id);
      if (onTitle == null) {
        break missingId;
      }

      id = R.id.orangeView2;
      View orangeView2 = ViewBindings.findChildViewById(rootView, id);
      if (orangeView2 == null) {
        break missingId;
      }

      id = R.id.order_team_1;
      AlmaraiBoldTextView orderTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTeam1 == null) {
        break missingId;
      }

      id = R.id.order_team_2;
      AlmaraiBoldTextView orderTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTeam2 == null) {
        break missingId;
      }

      id = R.id.order_title;
      AlmaraiBoldTextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.pLayout;
      LinearLayout pLayout = ViewBindings.findChildViewById(rootView, id);
      if (pLayout == null) {
        break missingId;
      }

      id = R.id.played_team_1;
      AlmaraiBoldTextView playedTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (playedTeam1 == null) {
        break missingId;
      }

      id = R.id.played_team_2;
      AlmaraiBoldTextView playedTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (playedTeam2 == null) {
        break missingId;
      }

      id = R.id.played_title;
      AlmaraiBoldTextView playedTitle = ViewBindings.findChildViewById(rootView, id);
      if (playedTitle == null) {
        break missingId;
      }

      // points_draw, points_draw1 and points_draw2 are separate ids checked one by one. A missing
      // points_draw2 is still reported when the other two exist.
      id = R.id.points_draw;
      AlmaraiBoldTextView pointsDraw = ViewBindings.findChildViewById(rootView, id);
      if (pointsDraw == null) {
        break missingId;
      }

      id = R.id.points_draw1;
      AlmaraiBoldTextView pointsDraw1 = ViewBindings.findChildViewById(rootView, id);
      if (pointsDraw1 == null) {
        break missingId;
      }

      id = R.id.points_draw2;
      AlmaraiBoldTextView pointsDraw2 = ViewBindings.findChildViewById(rootView, id);
      if (pointsDraw2 == null) {
        break missingId;
      }

      id = R.id.points_lose;
      AlmaraiBoldTextView pointsLose = ViewBindings.findChildViewById(rootView, id);
      if (pointsLose == null) {
        break missingId;
      }

      id = R.id.points_lose1;
      AlmaraiBoldTextView pointsLose1 = ViewBindings.findChildViewById(rootView, id);
      if (pointsLose1 == null) {
        break missingId;
      }

      id = R.id.points_lose2;
      AlmaraiBoldTextView pointsLose2 = ViewBindings.findChildViewById(rootView, id);
      if (pointsLose2 == null) {
        break missingId;
      }

      id = R.id.points_team_1;
      AlmaraiBoldTextView pointsTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (pointsTeam1 == null) {
        break missingId;
      }

      id = R.id.points_team_2;
      AlmaraiBoldTextView pointsTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (pointsTeam2 == null) {
        break missingId;
      }

      id = R.id.points_title;
      AlmaraiBoldTextView pointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsTitle == null) {
        break missingId;
      }

      id = R.id.points_win;
      AlmaraiBoldTextView pointsWin = ViewBindings.findChildViewById(rootView, id);
      if (pointsWin == null) {
        break missingId;
      }

      id = R.id.points_win1;
      AlmaraiBoldTextView pointsWin1 = ViewBindings.findChildViewById(rootView, id);
      if (pointsWin1 == null) {
        break missingId;
      }

      id = R.id.points_win2;
      AlmaraiBoldTextView pointsWin2 = ViewBindings.findChildViewById(rootView, id);
      if (pointsWin2 == null) {
        break missingId;
      }

      id = R.id.pred_txt;
      TextView predTxt = ViewBindings.findChildViewById(rootView, id);
      if (predTxt == null) {
        break missingId;
      }

      id = R.id.title;
      AlmaraiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all 36 lookups returned non-null. The root cast here throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ComponentChampionshipTeamsStandingsBinding((LinearLayout) rootView, btnDawry,
          forTeam1, forTeam2, forTitle, horizontalStandings, ivStandingShadow, logoTeam1, logoTeam2,
          nameTeam1, nameTeam2, nameTitle, onTeam1, onTeam2, onTitle, orangeView2, orderTeam1,
          orderTeam2, orderTitle, pLayout, playedTeam1, playedTeam2, playedTitle, pointsDraw,
          pointsDraw1, pointsDraw2, pointsLose, pointsLose1, pointsLose2, pointsTeam1, pointsTeam2,
          pointsTitle, pointsWin, pointsWin1, pointsWin2, predTxt, title);
    }
    // Example: with btnDawry and all three for_* views present but horizontal_standings absent,
    // the break leaves id as R.id.horizontal_standings. The message then ends with
    // package:id/horizontal_standings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
