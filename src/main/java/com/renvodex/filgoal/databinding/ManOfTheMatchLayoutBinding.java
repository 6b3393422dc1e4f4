/*
 * Binds the man of the match layout, which has a ConstraintLayout root. It exposes that layout's
 * buttons, timer text views, vote views, player views and three phase containers as typed fields.
 * Three of its children are included sub-layouts. Each is located as a plain View and then passed
 * to its own binding class's bind, so the fields hold nested bindings, not views. bind checks
 * every required child in a fixed order and reports the first missing one by resource name.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvodex.filgoal.R;

/**
 * Every field is final and non-null after construction, so code using an instance can read any
 * view without null checks.
 */
public final class ManOfTheMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnsLayout;

  @NonNull
  public final AppCompatButton chooseManOfTheMatchBtnPhase1;

  @NonNull
  public final AppCompatButton chooseManOfTheMatchBtnPhase2;

  @NonNull
  public final ImageView clubLogoImage;

  @NonNull
  public final TextView hoursTxt;

  /**
   * Holds a nested binding for the included layout, not a view; its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final ItemManOfTheMatchMainBinding manOfTheMatch;

  @NonNull
  public final ItemManOfTheMatchSub1Binding manOfTheMatch2;

  @NonNull
  public final ItemManOfTheMatchSub2Binding manOfTheMatch3;

  /**
   * Assigned the root itself, so this field, getRoot() and the private rootView all refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout manOfTheMatchMain;

  @NonNull
  public final ConstraintLayout manOfTheMatchPhase1;

  @NonNull
  public final ConstraintLayout manOfTheMatchPhase2;

  @NonNull
  public final ConstraintLayout manOfTheMatchPhase3;

  @NonNull
  public final TextView minutesTxt;

  @NonNull
  public final ShapeableImageView playerImage;

  @NonNull
  public final TextView playerNameText;

  @NonNull
  public final TextView playerNameWithMatchText;

  @NonNull
  public final TextView secondsTxt;

  @NonNull
  public final AppCompatButton shareBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final AppCompatButton votesBtn;

  @NonNull
  public final RelativeLayout votesLayout;

  @NonNull
  public final TextView votesPercentageText;

  /**
   * Takes the three nested bindings already built by bind, so by the time this runs each included
   * sub-layout has been checked.
   */
  private ManOfTheMatchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnsLayout, @NonNull AppCompatButton chooseManOfTheMatchBtnPhase1,
      @NonNull AppCompatButton chooseManOfTheMatchBtnPhase2, @NonNull ImageView clubLogoImage,
      @NonNull TextView hoursTxt, @NonNull ItemManOfTheMatchMainBinding manOfTheMatch,
      @NonNull ItemManOfTheMatchSub1Binding manOfTheMatch2,
      @NonNull ItemManOfTheMatchSub2Binding manOfTheMatch3,
      @NonNull ConstraintLayout manOfTheMatchMain, @NonNull ConstraintLayout manOfTheMatchPhase1,
      @NonNull ConstraintLayout manOfTheMatchPhase2, @NonNull ConstraintLayout manOfTheMatchPhase3,
      @NonNull TextView minutesTxt, @NonNull ShapeableImageView playerImage,
      @NonNull TextView playerNameText, @NonNull TextView playerNameWithMatchText,
      @NonNull TextView secondsTxt, @NonNull AppCompatButton shareBtn, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull LinearLayout timerLayout,
      @NonNull AppCompatButton votesBtn, @NonNull RelativeLayout votesLayout,
      @NonNull TextView votesPercentageText) {
    this.rootView = rootView;
    this.btnsLayout = btnsLayout;
    this.chooseManOfTheMatchBtnPhase1 = chooseManOfTheMatchBtnPhase1;
    this.chooseManOfTheMatchBtnPhase2 = chooseManOfTheMatchBtnPhase2;
    this.clubLogoImage = clubLogoImage;
    this.hoursTxt = hoursTxt;
    this.manOfTheMatch = manOfTheMatch;
    this.manOfTheMatch2 = manOfTheMatch2;
    this.manOfTheMatch3 = manOfTheMatch3;
    this.manOfTheMatchMain = manOfTheMatchMain;
    this.manOfTheMatchPhase1 = manOfTheMatchPhase1;
    this.manOfTheMatchPhase2 = manOfTheMatchPhase2;
    this.manOfTheMatchPhase3 = manOfTheMatchPhase3;
    this.minutesTxt = minutesTxt;
    this.playerImage = playerImage;
    this.playerNameText = playerNameText;
    this.playerNameWithMatchText = playerNameWithMatchText;
    this.secondsTxt = secondsTxt;
    this.shareBtn = shareBtn;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.timerLayout = timerLayout;
    this.votesBtn = votesBtn;
    this.votesLayout = votesLayout;
    this.votesPercentageText = votesPercentageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManOfTheMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, parent supplies layout params only; it must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ManOfTheMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and passes parent only for layout params; attaching is left to
    // the optional addView below.
    View root = inflater.inflate(R.layout.man_of_the_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the nested binds run between them, so a failure inside an
   * included layout shows up before any later id here is checked.
   */
  @NonNull
  public static ManOfTheMatchLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // Any break skips the final return and falls through to the error code below the block.
    missingId: {
      id = R.id.btnsLayout;
      LinearLayout btnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnsLayout == null) {
        break missingId;
      }

      id = R.id.chooseManOfTheMatchBtnPhase1;
      AppCompatButton chooseManOfTheMatchBtnPhase1 = ViewBindings.findChildViewById(rootView, id);
      if (chooseManOfTheMatchBtnPhase1 == null) {
        break missingId;
      }

      id = R.id.chooseManOfTheMatchBtnPhase2;
      AppCompatButton chooseManOfTheMatchBtnPhase2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseManOfTheMatchBtnPhase2 == null) {
        break missingId;
      }

      id = R.id.clubLogoImage;
      ImageView clubLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (clubLogoImage == null) {
        break missingId;
      }

      id = R.id.hoursTxt;
      TextView hoursTxt = ViewBindings.findChildViewById(rootView, id);
      if (hoursTxt == null) {
        break missingId;
      }

      id = R.id.manOfTheMatch;
      // Looks up the include's root as a plain View, because its contents are bound separately
      // just below.
      View manOfTheMatch = ViewBindings.findChildViewById(rootView, id);
      if (manOfTheMatch == null) {
        break missingId;
      }
      // This nested bind is not inside the labeled block's break logic or any try, so an exception
      // it throws passes out of this method unchanged, with its own message.
      ItemManOfTheMatchMainBinding manOfTheMatchBinding = ItemManOfTheMatchMainBinding.bind(manOfTheMatch);

      id = R.id.manOfTheMatch2;
      View manOfTheMatch2 = ViewBindings.findChildViewById(rootView, id);
      if (manOfTheMatch2 == null) {
        break missingId;
      }
      // Same two-step pattern for the second include, which uses a different binding class from
      // the first.
      ItemManOfTheMatchSub1Binding manOfTheMatch2Binding = ItemManOfTheMatchSub1Binding.bind(manOfTheMatch2);

      id = R.id.manOfTheMatch3;
      View manOfTheMatch3 = ViewBindings.findChildViewById(rootView, id);
      if (manOfTheMatch3 == null) {
        break missingId;
      }
      // The third include has its own binding class too, so each of the three sub-layouts is
      // checked against its own set of views.
      ItemManOfTheMatchSub2Binding manOfTheMatch3Binding = ItemManOfTheMatchSub2Binding.bind(manOfTheMatch3);

      // No lookup here: the root is reused through a cast, which throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout manOfTheMatchMain = (ConstraintLayout) rootView;

      id = R.id.manOfTheMatchPhase1;
      // The three phase containers are looked up separately from the root, so all three must exist
      // as descendants for bind to succeed.
      ConstraintLayout manOfTheMatchPhase1 = ViewBindings.findChildViewById(rootView, id);
      if (manOfTheMatchPhase1 == null) {
        break missingId;
      }

      id = R.id.manOfTheMatchPhase2;
      ConstraintLayout manOfTheMatchPhase2 = ViewBindings.findChildViewById(rootView, id);
      if (manOfTheMatchPhase2 == null) {
        break missingId;
      }

      id = R.id.manOfTheMatchPhase3;
      ConstraintLayout manOfTheMatchPhase3 = ViewBindings.findChildViewById(rootView, id);
      if (manOfTheMatchPhase3 == null) {
        break missingId;
      }

      id = R.id.minutesTxt;
      TextView minutesTxt = ViewBindings.findChildViewById(rootView, id);
      if (minutesTxt == null) {
        break missingId;
      }

      id = R.id.playerImage;
      ShapeableImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.playerNameText;
      TextView playerNameText = ViewBindings.findChildViewById(rootView, id);
      if (playerNameText == null) {
        break missingId;
      }

      id = R.id.playerNameWithMatchText;
      TextView playerNameWithMatchText = ViewBindings.findChildViewById(rootView, id);
      if (playerNameWithMatchText == null) {
        break missingId;
      }

      id = R.id.secondsTxt;
      TextView secondsTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondsTxt == null) {
        break missingId;
      }

      // The field is shareBtn, but the id looked up and reported on failure is share_btn.
      id = R.id.share_btn;
      AppCompatButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.votesBtn;
      AppCompatButton votesBtn = ViewBindings.findChildViewById(rootView, id);
      if (votesBtn == null) {
        break missingId;
      }

      id = R.id.votesLayout;
      RelativeLayout votesLayout = ViewBindings.findChildViewById(rootView, id);
      if (votesLayout == null) {
        break missingId;
      }

      id = R.id.votesPercentageText;
      TextView votesPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (votesPercentageText == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups and the three nested binds succeeded; the root
      // cast here matches the one used for manOfTheMatchMain.
      return new ManOfTheMatchLayoutBinding((ConstraintLayout) rootView, btnsLayout,
          chooseManOfTheMatchBtnPhase1, chooseManOfTheMatchBtnPhase2, clubLogoImage, hoursTxt,
          manOfTheMatchBinding, manOfTheMatch2Binding, manOfTheMatch3Binding, manOfTheMatchMain,
          manOfTheMatchPhase1, manOfTheMatchPhase2, manOfTheMatchPhase3, minutesTxt, playerImage,
          playerNameText, playerNameWithMatchText, secondsTxt, shareBtn, text, text1, text2,
          timerLayout, votesBtn, votesLayout, votesPercentageText);
    }
    // If, for example, every lookup up to playerImage succeeds and playerImage is absent, id holds
    // R.id.playerImage and the message names id/playerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
