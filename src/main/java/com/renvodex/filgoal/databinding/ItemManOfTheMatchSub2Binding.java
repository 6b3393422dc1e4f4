/*
 * Binds item_man_of_the_match_sub_2 to six typed child fields under a ConstraintLayout root.
 * Creation flows one way: an inflate overload builds the tree, optionally adds it to a parent, and
 * calls bind. bind looks up each required id below the root in declaration order. Any missing view
 * stops binding with a NullPointerException whose message carries that view's resource name, so a
 * returned instance never holds a null field.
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

public final class ItemManOfTheMatchSub2Binding implements ViewBinding {
  /**
   * rootView stays private and is reached through getRoot, which the ViewBinding interface
   * requires.
   */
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

  private ItemManOfTheMatchSub2Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemManOfTheMatchSub2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to generate layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManOfTheMatchSub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the returned view is the layout root, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_man_of_the_match_sub_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManOfTheMatchSub2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // The shared id variable is what lets the code after the block report which lookup failed.
    missingId: {
      id = R.id.clubImage;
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
      // A view found under this id that is not an AdCircleProgress causes ClassCastException at
      // this assignment instead of a break.
      AdCircleProgress playerVotingProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerVotingProgress == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      return new ItemManOfTheMatchSub2Binding((ConstraintLayout) rootView, clubImage, imgContainer,
          playerName, playerVoteImage, playerVotingProgress, progressContainer);
    }
    // getResourceName expands the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
