/*
 * Binds the matches-filter dialog layout to eighteen public view fields plus a RelativeLayout
 * root. The fields cover buttons, image views, frame layouts, text views, a progress bar and a
 * custom AlmaraiBoldTextView. Control runs from either inflate overload into bind, which resolves
 * all eighteen children in a fixed order before the private constructor stores them. The fields
 * are final, so a binding keeps referring to the views it was bound to, and a new view tree needs
 * a new binding.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class DialogMatchesFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final LinearLayout championLogoLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageViewChampionLogo;

  @NonNull
  public final ImageView imageViewTeamLogo;

  @NonNull
  public final ImageView ivChampsArrow;

  @NonNull
  public final ImageView ivTeamsArrow;

  @NonNull
  public final ImageView ivWeeksRoundsArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView spChampText;

  @NonNull
  public final FrameLayout spChampsMainLayout;

  @NonNull
  public final FrameLayout spTeamsMainLayout;

  @NonNull
  public final TextView spTeamsText;

  @NonNull
  public final FrameLayout spWeeksRoundsMainLayout;

  @NonNull
  public final TextView spWeeksRoundsText;

  @NonNull
  public final LinearLayout teamLogoLayout;

  @NonNull
  public final AlmaraiBoldTextView tvChooseChamp;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that each
   * argument was found and is non-null.
   */
  private DialogMatchesFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull LinearLayout championLogoLayout,
      @NonNull ImageView closeButton, @NonNull RelativeLayout header,
      @NonNull ImageView imageViewChampionLogo, @NonNull ImageView imageViewTeamLogo,
      @NonNull ImageView ivChampsArrow, @NonNull ImageView ivTeamsArrow,
      @NonNull ImageView ivWeeksRoundsArrow, @NonNull ProgressBar progressBar,
      @NonNull TextView spChampText, @NonNull FrameLayout spChampsMainLayout,
      @NonNull FrameLayout spTeamsMainLayout, @NonNull TextView spTeamsText,
      @NonNull FrameLayout spWeeksRoundsMainLayout, @NonNull TextView spWeeksRoundsText,
      @NonNull LinearLayout teamLogoLayout, @NonNull AlmaraiBoldTextView tvChooseChamp) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.championLogoLayout = championLogoLayout;
    this.closeButton = closeButton;
    this.header = header;
    this.imageViewChampionLogo = imageViewChampionLogo;
    this.imageViewTeamLogo = imageViewTeamLogo;
    this.ivChampsArrow = ivChampsArrow;
    this.ivTeamsArrow = ivTeamsArrow;
    this.ivWeeksRoundsArrow = ivWeeksRoundsArrow;
    this.progressBar = progressBar;
    this.spChampText = spChampText;
    this.spChampsMainLayout = spChampsMainLayout;
    this.spTeamsMainLayout = spTeamsMainLayout;
    this.spTeamsText = spTeamsText;
    this.spWeeksRoundsMainLayout = spWeeksRoundsMainLayout;
    this.spWeeksRoundsText = spWeeksRoundsText;
    this.teamLogoLayout = teamLogoLayout;
    this.tvChooseChamp = tvChooseChamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs. When attachToParent is true the root is added to parent separately, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_matches_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchesFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup: each break jumps past the
    // constructor call to the throw. At that point id still holds the first id in this sequence
    // whose view is absent. For example, if both progressBar and teamLogoLayout are missing, only
    // progressBar is reported.
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.championLogoLayout;
      LinearLayout championLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (championLogoLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageViewChampionLogo;
      ImageView imageViewChampionLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChampionLogo == null) {
        break missingId;
      }

      id = R.id.imageViewTeamLogo;
      ImageView imageViewTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_champs_arrow;
      ImageView ivChampsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChampsArrow == null) {
        break missingId;
      }

      id = R.id.iv_teams_arrow;
      ImageView ivTeamsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamsArrow == null) {
        break missingId;
      }

      id = R.id.iv_WeeksRounds_arrow;
      ImageView ivWeeksRoundsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeksRoundsArrow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spChampText;
      TextView spChampText = ViewBindings.findChildViewById(rootView, id);
      if (spChampText == null) {
        break missingId;
      }

      id = R.id.spChampsMainLayout;
      FrameLayout spChampsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (spChampsMainLayout == null) {
        break missingId;
      }

      id = R.id.spTeamsMainLayout;
      FrameLayout spTeamsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (spTeamsMainLayout == null) {
        break missingId;
      }

      id = R.id.spTeamsText;
      TextView spTeamsText = ViewBindings.findChildViewById(rootView, id);
      if (spTeamsText == null) {
        break missingId;
      }

      id = R.id.spWeeksRoundsMainLayout;
      FrameLayout spWeeksRoundsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (spWeeksRoundsMainLayout == null) {
        break missingId;
      }

      id = R.id.spWeeksRoundsText;
      TextView spWeeksRoundsText = ViewBindings.findChildViewById(rootView, id);
      if (spWeeksRoundsText == null) {
        break missingId;
      }

      id = R.id.teamLogoLayout;
      LinearLayout teamLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamLogoLayout == null) {
        break missingId;
      }

      id = R.id.tvChooseChamp;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. If the view with this id is not an AlmaraiBoldTextView, this line throws
      // ClassCastException instead of taking the missing-view path.
      AlmaraiBoldTextView tvChooseChamp = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseChamp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind throws ClassCastException for a root of
      // another type even when every id was found.
      return new DialogMatchesFilterBinding((RelativeLayout) rootView, btnDone, championLogoLayout,
          closeButton, header, imageViewChampionLogo, imageViewTeamLogo, ivChampsArrow,
          ivTeamsArrow, ivWeeksRoundsArrow, progressBar, spChampText, spChampsMainLayout,
          spTeamsMainLayout, spTeamsText, spWeeksRoundsMainLayout, spWeeksRoundsText, teamLogoLayout,
          tvChooseChamp);
    }
    // The message uses the resource name rather than the number so the missing view is readable,
    // e.g. a name ending in :id/btnDone if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
