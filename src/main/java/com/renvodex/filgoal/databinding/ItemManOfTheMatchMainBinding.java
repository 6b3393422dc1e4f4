/*
 * Gives typed access to the eight child views of item_man_of_the_match_main. inflate creates the
 * layout, optionally adds it to a parent, and then hands the root to bind. bind fetches each id
 * below the root in a fixed order. It either builds the instance or throws naming the first
 * missing id, so every public field is non-null once an instance exists, and none changes
 * afterwards.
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

public final class ItemManOfTheMatchMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clubImage;

  /**
   * imgContainer is typed as a plain View, so whatever widget carries that id is accepted without
   * a narrowing cast.
   */
  @NonNull
  public final View imgContainer;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final ImageView playerVoteImage;

  /**
   * Holds the AdCircleProgress widget; bind only succeeds if the view under this id is of that
   * class.
   */
  @NonNull
  public final AdCircleProgress playerVotingProgress;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ImageView vsLeft;

  @NonNull
  public final ImageView vsRight;

  private ItemManOfTheMatchMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clubImage, @NonNull View imgContainer, @NonNull TextView playerName,
      @NonNull ImageView playerVoteImage, @NonNull AdCircleProgress playerVotingProgress,
      @NonNull FrameLayout progressContainer, @NonNull ImageView vsLeft,
      @NonNull ImageView vsRight) {
    this.rootView = rootView;
    this.clubImage = clubImage;
    this.imgContainer = imgContainer;
    this.playerName = playerName;
    this.playerVoteImage = playerVoteImage;
    this.playerVotingProgress = playerVotingProgress;
    this.progressContainer = progressContainer;
    this.vsLeft = vsLeft;
    this.vsRight = vsRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManOfTheMatchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManOfTheMatchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the root, while false keeps the returned view
    // the root itself. addView below then does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_man_of_the_match_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManOfTheMatchMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Lookups follow the constructor's argument order from clubImage through vsRight, so a layout
    // lacking both vsLeft and vsRight reports only vsLeft.
    missingId: {
      id = R.id.clubImage;
      // The typed local makes the generic lookup cast the found view, so a view with this id but
      // of another class raises ClassCastException rather than breaking out.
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

      id = R.id.vsLeft;
      ImageView vsLeft = ViewBindings.findChildViewById(rootView, id);
      if (vsLeft == null) {
        break missingId;
      }

      id = R.id.vsRight;
      ImageView vsRight = ViewBindings.findChildViewById(rootView, id);
      if (vsRight == null) {
        break missingId;
      }

      return new ItemManOfTheMatchMainBinding((ConstraintLayout) rootView, clubImage, imgContainer,
          playerName, playerVoteImage, playerVotingProgress, progressContainer, vsLeft, vsRight);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
