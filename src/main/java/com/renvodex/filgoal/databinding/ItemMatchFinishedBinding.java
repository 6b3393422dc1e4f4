/*
 * Holds direct references to the views of the item_match_finished layout, so callers can fill in
 * both teams' names, images, scores, penalty values and the match status without repeated id
 * lookups. Either inflate overload builds the layout and hands the new root to bind. bind resolves
 * every required child by id in a fixed order and passes them all to the private constructor. The
 * binding keeps no state beyond these final references, so one instance belongs to exactly one
 * inflated view tree. If any required child is absent, bind throws rather than returning a partly
 * filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;

/**
 * Every field is final and set once by the constructor, and the constructor is private, so bind
 * (directly or through inflate) is the only way to get an instance.
 */
public final class ItemMatchFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayTeamImg;

  @NonNull
  public final RelativeLayout awayTeamLayout;

  @NonNull
  public final TextView awayTeamName;

  /**
   * Both penalty views are typed as AlmaraiRegularTextView rather than TextView, so the layout
   * must declare that class for these ids or bind's lookup fails on the cast.
   */
  @NonNull
  public final AlmaraiRegularTextView awayTeamPenalties;

  @NonNull
  public final TextView awayTeamScore;

  @NonNull
  public final ImageView homeTeamImg;

  @NonNull
  public final RelativeLayout homeTeamLayout;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final AlmaraiRegularTextView homeTeamPenalties;

  @NonNull
  public final TextView homeTeamScore;

  @NonNull
  public final View matchDivider;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final LinearLayout penaltiesLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  private ItemMatchFinishedBinding(@NonNull LinearLayout rootView, @NonNull ImageView awayTeamImg,
      @NonNull RelativeLayout awayTeamLayout, @NonNull TextView awayTeamName,
      @NonNull AlmaraiRegularTextView awayTeamPenalties, @NonNull TextView awayTeamScore,
      @NonNull ImageView homeTeamImg, @NonNull RelativeLayout homeTeamLayout,
      @NonNull TextView homeTeamName, @NonNull AlmaraiRegularTextView homeTeamPenalties,
      @NonNull TextView homeTeamScore, @NonNull View matchDivider, @NonNull TextView matchStatus,
      @NonNull LinearLayout penaltiesLayout, @NonNull LinearLayout scoreLayout) {
    this.rootView = rootView;
    this.awayTeamImg = awayTeamImg;
    this.awayTeamLayout = awayTeamLayout;
    this.awayTeamName = awayTeamName;
    this.awayTeamPenalties = awayTeamPenalties;
    this.awayTeamScore = awayTeamScore;
    this.homeTeamImg = homeTeamImg;
    this.homeTeamLayout = homeTeamLayout;
    this.homeTeamName = homeTeamName;
    this.homeTeamPenalties = homeTeamPenalties;
    this.homeTeamScore = homeTeamScore;
    this.matchDivider = matchDivider;
    this.matchStatus = matchStatus;
    this.penaltiesLayout = penaltiesLayout;
    this.scoreLayout = scoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater returns the layout root itself
    // and the parent, when given, only supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_match_finished, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchFinishedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and a null result breaks out of this labelled
    // block past the return, so id still names the first view not found. For example, if
    // awayTeamImg is found but awayTeamLayout is missing, the throw below reports awayTeamLayout
    // even when later views are also absent.
    missingId: {
      id = R.id.awayTeamImg;
      // The result is cast implicitly to the declared type, so a view with this id but an
      // incompatible class throws ClassCastException here instead of reaching the null check.
      ImageView awayTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImg == null) {
        break missingId;
      }

      id = R.id.awayTeamLayout;
      RelativeLayout awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.awayTeamPenalties;
      AlmaraiRegularTextView awayTeamPenalties = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamPenalties == null) {
        break missingId;
      }

      id = R.id.awayTeamScore;
      TextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = R.id.homeTeamImg;
      ImageView homeTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImg == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      RelativeLayout homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.homeTeamPenalties;
      AlmaraiRegularTextView homeTeamPenalties = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamPenalties == null) {
        break missingId;
      }

      id = R.id.homeTeamScore;
      TextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      id = R.id.matchDivider;
      View matchDivider = ViewBindings.findChildViewById(rootView, id);
      if (matchDivider == null) {
        break missingId;
      }

      id = R.id.matchStatus;
      TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.penaltiesLayout;
      LinearLayout penaltiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (penaltiesLayout == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ItemMatchFinishedBinding((LinearLayout) rootView, awayTeamImg, awayTeamLayout,
          awayTeamName, awayTeamPenalties, awayTeamScore, homeTeamImg, homeTeamLayout, homeTeamName,
          homeTeamPenalties, homeTeamScore, matchDivider, matchStatus, penaltiesLayout, scoreLayout);
    }
    // getResourceName turns the numeric id into package:type/entry form, giving a message like
    // "Missing required view with ID: <package>:id/awayTeamLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
