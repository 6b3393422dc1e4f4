/*
 * Binds the fragment_champ_fixtures layout to typed fields. inflate builds the view tree, bind
 * finds seven required children under its root, and the private constructor stores them with the
 * root. Because bind casts the root, it must be a RelativeLayout. The v_reload child is kept as a
 * CustomReloadBinding, so its own children are reached through vReload. Every field is final and
 * set once, so each binding stays tied to the tree it was built from.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentChampFixturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ListView matchesList;

  @NonNull
  public final Spinner rounds;

  @NonNull
  public final TextView selectedRound;

  @NonNull
  public final RelativeLayout spinnerLay;

  @NonNull
  public final ImageView sponsorImg;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentChampFixturesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull ListView matchesList, @NonNull Spinner rounds,
      @NonNull TextView selectedRound, @NonNull RelativeLayout spinnerLay,
      @NonNull ImageView sponsorImg, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.matchesList = matchesList;
    this.rounds = rounds;
    this.selectedRound = selectedRound;
    this.spinnerLay = spinnerLay;
    this.sponsorImg = sponsorImg;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChampFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChampFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. When a parent is given it only supplies layout params, and the optional attach
    // is done by the branch below.
    View root = inflater.inflate(R.layout.fragment_champ_fixtures, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChampFixturesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.matches_list;
      ListView matchesList = ViewBindings.findChildViewById(rootView, id);
      if (matchesList == null) {
        break missingId;
      }

      id = R.id.rounds;
      Spinner rounds = ViewBindings.findChildViewById(rootView, id);
      if (rounds == null) {
        break missingId;
      }

      id = R.id.selected_round;
      TextView selectedRound = ViewBindings.findChildViewById(rootView, id);
      if (selectedRound == null) {
        break missingId;
      }

      id = R.id.spinner_lay;
      RelativeLayout spinnerLay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLay == null) {
        break missingId;
      }

      id = R.id.sponsor_img;
      ImageView sponsorImg = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImg == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // The nested binding is built only after the v_reload view is found, so a missing reload
      // view is reported here by its own ID.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentChampFixturesBinding((RelativeLayout) rootView, loadingProgress,
          matchesList, rounds, selectedRound, spinnerLay, sponsorImg, binding_vReload);
    }
    // Example: loading_progress resolves but matches_list does not, so id is R.id.matches_list and
    // the message ends with its full resource name, in the form package:id/matches_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
