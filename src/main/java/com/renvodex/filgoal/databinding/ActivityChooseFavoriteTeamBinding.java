/*
 * Binds the activity_choose_favorite_team layout: close and save controls, a championship image
 * and title, a progress bar, a teams RecyclerView and a decorative circle view, all under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, the only path to the
 * private constructor. bind resolves children by id one at a time and returns a binding only if
 * all are present, otherwise it throws NullPointerException naming the first absent id. The root
 * is also exposed a second time through progressBackground.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityChooseFavoriteTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final AppCompatImageView imgChampionship;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout progressBackground;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerviewTeams;

  @NonNull
  public final TextView txtChampionship;

  @NonNull
  public final View viewWhiteCircle;

  private ActivityChooseFavoriteTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btClose, @NonNull AppCompatButton btSave,
      @NonNull AppCompatImageView imgChampionship, @NonNull ConstraintLayout progressBackground,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerviewTeams,
      @NonNull TextView txtChampionship, @NonNull View viewWhiteCircle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSave = btSave;
    this.imgChampionship = imgChampionship;
    this.progressBackground = progressBackground;
    this.progressbar = progressbar;
    this.recyclerviewTeams = recyclerviewTeams;
    this.txtChampionship = txtChampionship;
    this.viewWhiteCircle = viewWhiteCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseFavoriteTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseFavoriteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so bind receives the layout root itself; passing parent
    // still lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.activity_choose_favorite_team, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseFavoriteTeamBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break from any step reports exactly the view that
    // was missing.
    missingId: {
      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_save;
      AppCompatButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.img_championship;
      AppCompatImageView imgChampionship = ViewBindings.findChildViewById(rootView, id);
      if (imgChampionship == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, since findChildViewById searches only descendants
      // and never matches the root view itself.
      ConstraintLayout progressBackground = (ConstraintLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview_teams;
      RecyclerView recyclerviewTeams = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTeams == null) {
        break missingId;
      }

      id = R.id.txt_championship;
      TextView txtChampionship = ViewBindings.findChildViewById(rootView, id);
      if (txtChampionship == null) {
        break missingId;
      }

      id = R.id.view_white_circle;
      View viewWhiteCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteCircle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new ActivityChooseFavoriteTeamBinding((ConstraintLayout) rootView, btClose, btSave,
          imgChampionship, progressBackground, progressbar, recyclerviewTeams, txtChampionship,
          viewWhiteCircle);
    }
    // Converts the failing numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
