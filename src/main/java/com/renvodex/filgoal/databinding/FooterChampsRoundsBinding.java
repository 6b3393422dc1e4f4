/*
 * Binds the rounds footer layout, whose RelativeLayout root holds a Spinner of rounds. inflate
 * builds the layout and hands it to bind, which checks the one child it looks up and returns an
 * instance holding the spinner and the root.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FooterChampsRoundsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner rounds;

  @NonNull
  public final RelativeLayout roundsLay;

  private FooterChampsRoundsBinding(@NonNull RelativeLayout rootView, @NonNull Spinner rounds,
      @NonNull RelativeLayout roundsLay) {
    this.rootView = rootView;
    this.rounds = rounds;
    this.roundsLay = roundsLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterChampsRoundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterChampsRoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params and the root is attached by hand below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_champs_rounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterChampsRoundsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the failing id can be reported.
    int id;
    missingId: {
      id = R.id.rounds;
      Spinner rounds = ViewBindings.findChildViewById(rootView, id);
      if (rounds == null) {
        break missingId;
      }

      // roundsLay is not looked up: it is the root view itself, so it and rootView are the same
      // object and no missing-id check applies to it.
      RelativeLayout roundsLay = (RelativeLayout) rootView;

      return new FooterChampsRoundsBinding((RelativeLayout) rootView, rounds, roundsLay);
    }
    // Only the spinner lookup can break out of the block, so at this point id is always
    // R.id.rounds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
