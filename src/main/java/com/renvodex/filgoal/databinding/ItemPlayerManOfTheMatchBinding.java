/*
 * Binds the item_player_man_of_the_match layout to typed fields. These are the player image and
 * name, the club logo, rank and man-of-the-match images, percentage and progress texts, a
 * ProgressBar and a FrameLayout named customProgressBar. The inflate overloads create the tree and
 * forward it to bind. bind looks up nine children by id, reuses the root as mainContainer, and
 * constructs the binding only when every lookup succeeds. The first missing id aborts the whole
 * bind with a NullPointerException naming it, so a partly filled instance is never returned.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvodex.filgoal.R;

/**
 * @noinspection ALL
 */
public final class ItemPlayerManOfTheMatchBinding implements ViewBinding {
  /**
   * The same ConstraintLayout is also exposed as mainContainer, so the two fields refer to one
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clubLogoImage;

  @NonNull
  public final FrameLayout customProgressBar;

  /**
   * Not looked up by id; bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView manOfTheMatchImg;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final ShapeableImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView rankImg;

  private ItemPlayerManOfTheMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clubLogoImage, @NonNull FrameLayout customProgressBar,
      @NonNull ConstraintLayout mainContainer, @NonNull ImageView manOfTheMatchImg,
      @NonNull TextView percentageText, @NonNull ShapeableImageView playerImage,
      @NonNull TextView playerName, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull ImageView rankImg) {
    this.rootView = rootView;
    this.clubLogoImage = clubLogoImage;
    this.customProgressBar = customProgressBar;
    this.mainContainer = mainContainer;
    this.manOfTheMatchImg = manOfTheMatchImg;
    this.percentageText = percentageText;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.rankImg = rankImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerManOfTheMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerManOfTheMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; the addView below attaches
    // the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_player_man_of_the_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerManOfTheMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched so a break leaves it pointing at the missing one. For
    // example, with clubLogoImage and customProgressBar found but manOfTheMatchImg absent, the
    // message names manOfTheMatchImg.
    missingId: {
      id = R.id.clubLogoImage;
      ImageView clubLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (clubLogoImage == null) {
        break missingId;
      }

      id = R.id.customProgressBar;
      FrameLayout customProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customProgressBar == null) {
        break missingId;
      }

      // Taken from the root without a search or null check, so the root's own id is never
      // verified. A root that is not a ConstraintLayout throws ClassCastException here, before
      // manOfTheMatchImg is searched.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.manOfTheMatchImg;
      ImageView manOfTheMatchImg = ViewBindings.findChildViewById(rootView, id);
      if (manOfTheMatchImg == null) {
        break missingId;
      }

      id = R.id.percentageText;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.playerImage;
      ShapeableImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar and customProgressBar are separate lookups with separate ids, and both must be
      // present for bind to succeed.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rankImg;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      // Reached only once all nine lookups returned views; rootView is cast again for the root
      // field.
      return new ItemPlayerManOfTheMatchBinding((ConstraintLayout) rootView, clubLogoImage,
          customProgressBar, mainContainer, manOfTheMatchImg, percentageText, playerImage,
          playerName, progressBar, progressText, rankImg);
    }
    // getResourceName converts the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
