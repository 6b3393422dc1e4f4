/*
 * Gives typed access to the thirty views of the item_match_live layout. These cover both teams'
 * names, images, scores and penalties, the match status, live status and timer, an arrow inside a
 * frame, and icon, hint and text views for stadium, TV and referee details. Callers get an
 * instance from inflate or bind; inflate builds the layout and defers to bind. bind resolves each
 * child by id in alphabetical field order and hands them to the private constructor. A missing
 * child makes bind throw, so any binding that exists has every field set to a non-null view.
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

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;

/**
 * Unlike the finished-match binding, the team layouts here are LinearLayouts and the root is a
 * ConstraintLayout, so code handling both item types cannot share field types for those views.
 */
public final class ItemMatchLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final FrameLayout arrowLayout;

  @NonNull
  public final ImageView awayTeamImg;

  @NonNull
  public final LinearLayout awayTeamLayout;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final AlmaraiRegularTextView awayTeamPenalties;

  @NonNull
  public final TextView awayTeamScore;

  @NonNull
  public final TextView channelTxt;

  /**
   * divider and matchDivider are looked up by separate ids and are typed as plain View, so any
   * view class placed under those ids satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerTeamsLayout;

  @NonNull
  public final ImageView homeTeamImg;

  @NonNull
  public final LinearLayout homeTeamLayout;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final AlmaraiRegularTextView homeTeamPenalties;

  @NonNull
  public final TextView homeTeamScore;

  @NonNull
  public final ImageView icStadium;

  @NonNull
  public final ImageView icTv;

  @NonNull
  public final ImageView icWhistle;

  @NonNull
  public final View matchDivider;

  @NonNull
  public final LinearLayout matchInfoLayout;

  @NonNull
  public final TextView matchLiveStatus;

  /**
   * matchStatus, matchLiveStatus and matchTimer are three separate TextViews with their own ids,
   * so each can be updated without touching the others.
   */
  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final TextView matchTimer;

  @NonNull
  public final TextView refTxt;

  @NonNull
  public final LinearLayout scoreLabel;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView stadiumTxt;

  @NonNull
  public final TextView tvRefereeHint;

  @NonNull
  public final TextView tvStadiumHint;

  @NonNull
  public final TextView tvTvHint;

  /**
   * Takes all thirty views in the exact order bind passes them; many parameters share the TextView
   * or ImageView type, so swapping two arguments of the same type would still compile yet bind the
   * wrong views.
   */
  private ItemMatchLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImg,
      @NonNull FrameLayout arrowLayout, @NonNull ImageView awayTeamImg,
      @NonNull LinearLayout awayTeamLayout, @NonNull TextView awayTeamName,
      @NonNull AlmaraiRegularTextView awayTeamPenalties, @NonNull TextView awayTeamScore,
      @NonNull TextView channelTxt, @NonNull View divider,
      @NonNull ConstraintLayout headerTeamsLayout, @NonNull ImageView homeTeamImg,
      @NonNull LinearLayout homeTeamLayout, @NonNull TextView homeTeamName,
      @NonNull AlmaraiRegularTextView homeTeamPenalties, @NonNull TextView homeTeamScore,
      @NonNull ImageView icStadium, @NonNull ImageView icTv, @NonNull ImageView icWhistle,
      @NonNull View matchDivider, @NonNull LinearLayout matchInfoLayout,
      @NonNull TextView matchLiveStatus, @NonNull TextView matchStatus,
      @NonNull TextView matchTimer, @NonNull TextView refTxt, @NonNull LinearLayout scoreLabel,
      @NonNull LinearLayout scoreLayout, @NonNull TextView stadiumTxt,
      @NonNull TextView tvRefereeHint, @NonNull TextView tvStadiumHint,
      @NonNull TextView tvTvHint) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.arrowLayout = arrowLayout;
    this.awayTeamImg = awayTeamImg;
    this.awayTeamLayout = awayTeamLayout;
    this.awayTeamName = awayTeamName;
    this.awayTeamPenalties = awayTeamPenalties;
    this.awayTeamScore = awayTeamScore;
    this.channelTxt = channelTxt;
    this.divider = divider;
    this.headerTeamsLayout = headerTeamsLayout;
    this.homeTeamImg = homeTeamImg;
    this.homeTeamLayout = homeTeamLayout;
    this.homeTeamName = homeTeamName;
    this.homeTeamPenalties = homeTeamPenalties;
    this.homeTeamScore = homeTeamScore;
    this.icStadium = icStadium;
    this.icTv = icTv;
    this.icWhistle = icWhistle;
    this.matchDivider = matchDivider;
    this.matchInfoLayout = matchInfoLayout;
    this.matchLiveStatus = matchLiveStatus;
    this.matchStatus = matchStatus;
    this.matchTimer = matchTimer;
    this.refTxt = refTxt;
    this.scoreLabel = scoreLabel;
    this.scoreLayout = scoreLayout;
    this.stadiumTxt = stadiumTxt;
    this.tvRefereeHint = tvRefereeHint;
    this.tvStadiumHint = tvStadiumHint;
    this.tvTvHint = tvTvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so it returns the layout root; with true it would
    // return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_match_live, parent, false);
    // true with a null parent throws NullPointerException at addView, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching; a null result breaks to the throw after this
    // block with id still naming that view. The lookups run in alphabetical field order, so if
    // both channelTxt and tvTvHint are missing, channelTxt is the one reported.
    missingId: {
      id = R.id.arrowImg;
      // The found view is cast implicitly to the declared type, so a view of an incompatible class
      // under this id throws ClassCastException here rather than being treated as missing.
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.arrowLayout;
      FrameLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.awayTeamImg;
      ImageView awayTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImg == null) {
        break missingId;
      }

      id = R.id.awayTeamLayout;
      LinearLayout awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.channelTxt;
      TextView channelTxt = ViewBindings.findChildViewById(rootView, id);
      if (channelTxt == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerTeamsLayout;
      // Found by id as a descendant of the root, so it is a different object from rootView even
      // though both are ConstraintLayouts.
      ConstraintLayout headerTeamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTeamsLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamImg;
      ImageView homeTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImg == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      LinearLayout homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.icStadium;
      ImageView icStadium = ViewBindings.findChildViewById(rootView, id);
      if (icStadium == null) {
        break missingId;
      }

      id = R.id.icTv;
      ImageView icTv = ViewBindings.findChildViewById(rootView, id);
      if (icTv == null) {
        break missingId;
      }

      id = R.id.icWhistle;
      ImageView icWhistle = ViewBindings.findChildViewById(rootView, id);
      if (icWhistle == null) {
        break missingId;
      }

      id = R.id.matchDivider;
      View matchDivider = ViewBindings.findChildViewById(rootView, id);
      if (matchDivider == null) {
        break missingId;
      }

      id = R.id.matchInfoLayout;
      LinearLayout matchInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoLayout == null) {
        break missingId;
      }

      id = R.id.matchLiveStatus;
      TextView matchLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatus == null) {
        break missingId;
      }

      id = R.id.matchStatus;
      TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.matchTimer;
      TextView matchTimer = ViewBindings.findChildViewById(rootView, id);
      if (matchTimer == null) {
        break missingId;
      }

      id = R.id.refTxt;
      TextView refTxt = ViewBindings.findChildViewById(rootView, id);
      if (refTxt == null) {
        break missingId;
      }

      // This id, score_label, is the only one here whose resource name differs from its field
      // name; renaming it in the layout means changing this lookup while the scoreLabel field
      // keeps its name.
      id = R.id.score_label;
      LinearLayout scoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabel == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.stadiumTxt;
      TextView stadiumTxt = ViewBindings.findChildViewById(rootView, id);
      if (stadiumTxt == null) {
        break missingId;
      }

      id = R.id.tvRefereeHint;
      TextView tvRefereeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefereeHint == null) {
        break missingId;
      }

      id = R.id.tvStadiumHint;
      TextView tvStadiumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumHint == null) {
        break missingId;
      }

      id = R.id.tvTvHint;
      TextView tvTvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTvHint == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemMatchLiveBinding((ConstraintLayout) rootView, arrowImg, arrowLayout,
          awayTeamImg, awayTeamLayout, awayTeamName, awayTeamPenalties, awayTeamScore, channelTxt,
          divider, headerTeamsLayout, homeTeamImg, homeTeamLayout, homeTeamName, homeTeamPenalties,
          homeTeamScore, icStadium, icTv, icWhistle, matchDivider, matchInfoLayout, matchLiveStatus,
          matchStatus, matchTimer, refTxt, scoreLabel, scoreLayout, stadiumTxt, tvRefereeHint,
          tvStadiumHint, tvTvHint);
    }
    // If, say, tvTvHint is the only view missing, every earlier lookup succeeds and the message
    // becomes "Missing required view with ID: <package>:id/tvTvHint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
