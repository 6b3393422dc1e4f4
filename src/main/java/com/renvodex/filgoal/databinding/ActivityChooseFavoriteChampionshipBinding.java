/*
 * Binds the activity_choose_favorite_championship layout: cancel and save controls, an included
 * toolbar, a progress bar, a championships RecyclerView and a heading TextView under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind finds each child by id in
 * declaration order, turns the included toolbar view into its binding, and calls the private
 * constructor only after all lookups succeed. If any id has no matching descendant, bind throws
 * NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityChooseFavoriteChampionshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerviewChampionships;

  @NonNull
  public final TextView txtChooseFavoriteTeams;

  private ActivityChooseFavoriteChampionshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel, @NonNull AppCompatButton btSave,
      @NonNull CustomToolbarBinding inToolbar, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerviewChampionships, @NonNull TextView txtChooseFavoriteTeams) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.inToolbar = inToolbar;
    this.progressbar = progressbar;
    this.recyclerviewChampionships = recyclerviewChampionships;
    this.txtChooseFavoriteTeams = txtChooseFavoriteTeams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseFavoriteChampionshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseFavoriteChampionshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params. Actual
    // attachment happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_favorite_championship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseFavoriteChampionshipBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break from any step leaves id naming the view that was not
    // found. Later lookups are skipped once one misses.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_save;
      AppCompatButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // Stores the toolbar's binding, not its View; an exception from CustomToolbarBinding.bind
      // leaves this method uncaught.
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerview_championships;
      RecyclerView recyclerviewChampionships = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChampionships == null) {
        break missingId;
      }

      id = R.id.txt_choose_favorite_teams;
      TextView txtChooseFavoriteTeams = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseFavoriteTeams == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityChooseFavoriteChampionshipBinding((ConstraintLayout) rootView, btCancel,
          btSave, binding_inToolbar, progressbar, recyclerviewChampionships, txtChooseFavoriteTeams);
    }
    // Reached only through a break; getResourceName maps the int id to its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
