/*
 * Holds typed references to the views of the fragment_pager layout, so callers reach its image,
 * frame, layout and text views without looking each one up. Callers either inflate the layout
 * through one of the inflate methods or pass an already-inflated root to bind, and both routes end
 * in bind. bind looks up all nineteen child views by id in a fixed order. If every lookup
 * succeeds, the private constructor stores them in final fields; the first one missing stops the
 * search with a NullPointerException naming its resource id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;

public final class FragmentPagerBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts it to LinearLayout, so a layout whose root is
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AlmaraiRegularTextView contractLabel;

  @NonNull
  public final AlmaraiBoldTextView contractValue;

  @NonNull
  public final LinearLayout detailsSection;

  @NonNull
  public final FrameLayout frameTeam1;

  @NonNull
  public final FrameLayout frameTeam2;

  @NonNull
  public final AlmaraiRegularTextView fromLabel;

  @NonNull
  public final AlmaraiBoldTextView fromValue;

  @NonNull
  public final ShapeableImageView ivTeam1Logo;

  @NonNull
  public final ShapeableImageView ivTeam2Logo;

  @NonNull
  public final AlmaraiRegularTextView numberLabel;

  @NonNull
  public final AlmaraiBoldTextView numberValue;

  @NonNull
  public final AlmaraiRegularTextView positionLabel;

  @NonNull
  public final AlmaraiBoldTextView positionValue;

  @NonNull
  public final ConstraintLayout teamTransition;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final AlmaraiBoldTextView toValue;

  @NonNull
  public final AlmaraiRegularTextView tvTeam1;

  @NonNull
  public final AlmaraiRegularTextView tvTeam2;

  private FragmentPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull AlmaraiRegularTextView contractLabel, @NonNull AlmaraiBoldTextView contractValue,
      @NonNull LinearLayout detailsSection, @NonNull FrameLayout frameTeam1,
      @NonNull FrameLayout frameTeam2, @NonNull AlmaraiRegularTextView fromLabel,
      @NonNull AlmaraiBoldTextView fromValue, @NonNull ShapeableImageView ivTeam1Logo,
      @NonNull ShapeableImageView ivTeam2Logo, @NonNull AlmaraiRegularTextView numberLabel,
      @NonNull AlmaraiBoldTextView numberValue, @NonNull AlmaraiRegularTextView positionLabel,
      @NonNull AlmaraiBoldTextView positionValue, @NonNull ConstraintLayout teamTransition,
      @NonNull TextView toLabel, @NonNull AlmaraiBoldTextView toValue,
      @NonNull AlmaraiRegularTextView tvTeam1, @NonNull AlmaraiRegularTextView tvTeam2) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.contractLabel = contractLabel;
    this.contractValue = contractValue;
    this.detailsSection = detailsSection;
    this.frameTeam1 = frameTeam1;
    this.frameTeam2 = frameTeam2;
    this.fromLabel = fromLabel;
    this.fromValue = fromValue;
    this.ivTeam1Logo = ivTeam1Logo;
    this.ivTeam2Logo = ivTeam2Logo;
    this.numberLabel = numberLabel;
    this.numberValue = numberValue;
    this.positionLabel = positionLabel;
    this.positionValue = positionValue;
    this.teamTransition = teamTransition;
    this.toLabel = toLabel;
    this.toValue = toValue;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
  }

  /**
   * Returns the root handed to bind; every other field of this binding was found by searching
   * beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The root gets no layout params from a parent, and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_pager and binds it. When attachToParent is true, parent must be non-null,
   * because parent.addView is then called on it directly.
   */
  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build layout params from the parent
    // without adding the view, so the root keeps its XML sizing when it is attached later.
    View root = inflater.inflate(R.layout.fragment_pager, parent, false);
    // Attaching here rather than through the inflater keeps the returned view the layout root;
    // inflating with attachRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id under rootView and wraps them all in a new binding. It
   * works the same on a freshly inflated view or on one inflated elsewhere, as long as it carries
   * the same ids.
   */
  @NonNull
  public static FragmentPagerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for every failed lookup. A break skips the constructor
    // call and falls through to the throw below, so the error path is written once.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, if arrow is found but contract_label is not, the throw reports contract_label and
      // the later lookups never run.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.contract_label;
      AlmaraiRegularTextView contractLabel = ViewBindings.findChildViewById(rootView, id);
      if (contractLabel == null) {
        break missingId;
      }

      id = R.id.contract_value;
      AlmaraiBoldTextView contractValue = ViewBindings.findChildViewById(rootView, id);
      if (contractValue == null) {
        break missingId;
      }

      id = R.id.details_section;
      LinearLayout detailsSection = ViewBindings.findChildViewById(rootView, id);
      if (detailsSection == null) {
        break missingId;
      }

      id = R.id.frameTeam1;
      FrameLayout frameTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (frameTeam1 == null) {
        break missingId;
      }

      id = R.id.frameTeam2;
      FrameLayout frameTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (frameTeam2 == null) {
        break missingId;
      }

      id = R.id.from_label;
      AlmaraiRegularTextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.from_value;
      AlmaraiBoldTextView fromValue = ViewBindings.findChildViewById(rootView, id);
      if (fromValue == null) {
        break missingId;
      }

      id = R.id.iv_team_1_logo;
      ShapeableImageView ivTeam1Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Logo == null) {
        break missingId;
      }

      id = R.id.iv_team_2_logo;
      ShapeableImageView ivTeam2Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Logo == null) {
        break missingId;
      }

      id = R.id.number_label;
      AlmaraiRegularTextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.number_value;
      AlmaraiBoldTextView numberValue = ViewBindings.findChildViewById(rootView, id);
      if (numberValue == null) {
        break missingId;
      }

      id = R.id.position_label;
      AlmaraiRegularTextView positionLabel = ViewBindings.findChildViewById(rootView, id);
      if (positionLabel == null) {
        break missingId;
      }

      id = R.id.position_value;
      AlmaraiBoldTextView positionValue = ViewBindings.findChildViewById(rootView, id);
      if (positionValue == null) {
        break missingId;
      }

      id = R.id.team_transition;
      ConstraintLayout teamTransition = ViewBindings.findChildViewById(rootView, id);
      if (teamTransition == null) {
        break missingId;
      }

      id = R.id.to_label;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.to_value;
      AlmaraiBoldTextView toValue = ViewBindings.findChildViewById(rootView, id);
      if (toValue == null) {
        break missingId;
      }

      id = R.id.tvTeam1;
      AlmaraiRegularTextView tvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tvTeam2;
      AlmaraiRegularTextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast of rootView to
      // LinearLayout is the last step that can fail.
      return new FragmentPagerBinding((LinearLayout) rootView, arrow, contractLabel, contractValue,
          detailsSection, frameTeam1, frameTeam2, fromLabel, fromValue, ivTeam1Logo, ivTeam2Logo,
          numberLabel, numberValue, positionLabel, positionValue, teamTransition, toLabel, toValue,
          tvTeam1, tvTeam2);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message names the view id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
