/*
 * Holds the six child views of item_man_of_the_match_sub_1 as final fields on top of a
 * ConstraintLayout root. The static inflate methods produce the view tree and pass its root to
 * bind. bind resolves each id under that root and returns an instance only when all six exist;
 * otherwise it throws naming the first absent id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.adprogressbarlib.AdCircleProgress;
import com.renvodex.filgoal.R;

public final class ItemManOfTheMatchSub1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clubImage;

  @NonNull
  public final View imgContainer;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final ImageView playerVoteImage;

  @NonNull
  public final AdCircleProgress playerVotingProgress;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked non-null.
   */
  private ItemManOfTheMatchSub1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clubImage, @NonNull View imgContainer, @NonNull TextView playerName,
      @NonNull ImageView playerVoteImage, @NonNull AdCircleProgress playerVotingProgress,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.clubImage = clubImage;
    this.imgContainer = imgContainer;
    this.playerName = playerName;
    this.playerVoteImage = playerVoteImage;
    this.playerVotingProgress = playerVotingProgress;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManOfTheMatchSub1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManOfTheMatchSub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because attaching inside inflate would
    // make it return the parent instead of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.item_man_of_the_match_sub_1, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManOfTheMatchSub1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // If, say, playerName and progressContainer are both absent, the walk stops at playerName and
    // progressContainer is never searched.
    missingId: {
      id = R.id.clubImage;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so these views may sit at any depth below the root.
      ImageView clubImage = ViewBindings.findChildViewById(rootView, id);
      if (clubImage == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      View imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.playerVoteImage;
      ImageView playerVoteImage = ViewBindings.findChildViewById(rootView, id);
      if (playerVoteImage == null) {
        break missingId;
      }

      id = R.id.playerVotingProgress;
      AdCircleProgress playerVotingProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerVotingProgress == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root fails here with
      // ClassCastException.
      return new ItemManOfTheMatchSub1Binding((ConstraintLayout) rootView, clubImage, imgContainer,
          playerName, playerVoteImage, playerVotingProgress, progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
