/*
 * Holds typed references to the views of the row_match_slider layout, so callers can fill in team,
 * score, timer and status views without looking each one up by ID. Callers get an instance from
 * one of the two inflate methods, which inflate the layout and may attach it to a parent, or
 * straight from bind when the view tree already exists. Every path ends in bind, which looks up
 * each of the twenty-nine child views by resource ID and stops at the first one it cannot find.
 * Once an instance exists, every public field refers to a view inside the same root, and the
 * object holds no other state.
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
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;

/**
 * Implementing ViewBinding lets generic code reach the row through getRoot without knowing the
 * concrete field set.
 */
public final class RowMatchSliderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it was given to
   * RelativeLayout, so a layout whose root has another type fails with ClassCastException, and
   * only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView awayTeamImg;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final AlmaraiRegularTextView awayTeamPenalties;

  @NonNull
  public final AlmaraiBoldTextView awayTeamScore;

  @NonNull
  public final ImageView awayTeamShader;

  @NonNull
  public final AlmaraiBoldTextView champTxt;

  @NonNull
  public final AlmaraiRegularTextView endedMatchDate;

  /**
   * fTeamLayout and sTeamLayout are the only RelativeLayout children; their names are kept as the
   * layout IDs give them.
   */
  @NonNull
  public final RelativeLayout fTeamLayout;

  @NonNull
  public final ImageView homeTeamImg;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final AlmaraiRegularTextView homeTeamPenalties;

  @NonNull
  public final AlmaraiBoldTextView homeTeamScore;

  @NonNull
  public final ImageView homeTeamShader;

  @NonNull
  public final AlmaraiBoldTextView hoursTxt;

  @NonNull
  public final TextView liveMatchTimer;

  @NonNull
  public final AlmaraiRegularTextView matchDate;

  @NonNull
  public final TextView matchLiveStatus;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final LinearLayout matchStatusLayout;

  @NonNull
  public final AlmaraiBoldTextView minutesTxt;

  @NonNull
  public final AlmaraiRegularTextView remainingHoursTip;

  @NonNull
  public final RelativeLayout sTeamLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final AlmaraiBoldTextView secondsTxt;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final LinearLayout todayMatchReminderLayout;

  @NonNull
  public final AlmaraiBoldTextView tvDays;

  @NonNull
  public final LinearLayout upcomingMatchLayout;

  @NonNull
  public final LinearLayout vsLayout;

  /**
   * Private so instances only come from bind, which has already checked every argument for null;
   * the constructor stores them as given and checks nothing itself.
   */
  private RowMatchSliderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView awayTeamImg,
      @NonNull TextView awayTeamName, @NonNull AlmaraiRegularTextView awayTeamPenalties,
      @NonNull AlmaraiBoldTextView awayTeamScore, @NonNull ImageView awayTeamShader,
      @NonNull AlmaraiBoldTextView champTxt, @NonNull AlmaraiRegularTextView endedMatchDate,
      @NonNull RelativeLayout fTeamLayout, @NonNull ImageView homeTeamImg,
      @NonNull TextView homeTeamName, @NonNull AlmaraiRegularTextView homeTeamPenalties,
      @NonNull AlmaraiBoldTextView homeTeamScore, @NonNull ImageView homeTeamShader,
      @NonNull AlmaraiBoldTextView hoursTxt, @NonNull TextView liveMatchTimer,
      @NonNull AlmaraiRegularTextView matchDate, @NonNull TextView matchLiveStatus,
      @NonNull TextView matchStatus, @NonNull LinearLayout matchStatusLayout,
      @NonNull AlmaraiBoldTextView minutesTxt, @NonNull AlmaraiRegularTextView remainingHoursTip,
      @NonNull RelativeLayout sTeamLayout, @NonNull LinearLayout scoreLayout,
      @NonNull AlmaraiBoldTextView secondsTxt, @NonNull LinearLayout timerLayout,
      @NonNull LinearLayout todayMatchReminderLayout, @NonNull AlmaraiBoldTextView tvDays,
      @NonNull LinearLayout upcomingMatchLayout, @NonNull LinearLayout vsLayout) {
    this.rootView = rootView;
    this.awayTeamImg = awayTeamImg;
    this.awayTeamName = awayTeamName;
    this.awayTeamPenalties = awayTeamPenalties;
    this.awayTeamScore = awayTeamScore;
    this.awayTeamShader = awayTeamShader;
    this.champTxt = champTxt;
    this.endedMatchDate = endedMatchDate;
    this.fTeamLayout = fTeamLayout;
    this.homeTeamImg = homeTeamImg;
    this.homeTeamName = homeTeamName;
    this.homeTeamPenalties = homeTeamPenalties;
    this.homeTeamScore = homeTeamScore;
    this.homeTeamShader = homeTeamShader;
    this.hoursTxt = hoursTxt;
    this.liveMatchTimer = liveMatchTimer;
    this.matchDate = matchDate;
    this.matchLiveStatus = matchLiveStatus;
    this.matchStatus = matchStatus;
    this.matchStatusLayout = matchStatusLayout;
    this.minutesTxt = minutesTxt;
    this.remainingHoursTip = remainingHoursTip;
    this.sTeamLayout = sTeamLayout;
    this.scoreLayout = scoreLayout;
    this.secondsTxt = secondsTxt;
    this.timerLayout = timerLayout;
    this.todayMatchReminderLayout = todayMatchReminderLayout;
    this.tvDays = tvDays;
    this.upcomingMatchLayout = upcomingMatchLayout;
    this.vsLayout = vsLayout;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout and returns the same object that
   * bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the layout's root is inflated without a
   * parent to build its layout parameters from, and the caller must attach the view itself.
   */
  @NonNull
  public static RowMatchSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the layout's root, and bind must receive the root; the parent
    // is still passed so its layout parameters apply to the new view.
    View root = inflater.inflate(R.layout.row_match_slider, parent, false);
    // Attaching is only valid with a non-null parent; true with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one inflated earlier by an adapter,
   * and returns a new binding each call, without caching one on the view.
   */
  @NonNull
  public static RowMatchSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // A labeled block stands in for thirty nested ifs: the success path returns from inside it, so
    // control reaches the code after the block only by a break.
    missingId: {
      id = R.id.awayTeamImg;
      // findChildViewById searches below rootView rather than rootView itself, and the result is
      // cast to the declared type on assignment, so a view of the wrong class under this ID throws
      // ClassCastException instead of reaching the missing-view message.
      ImageView awayTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImg == null) {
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
      AlmaraiBoldTextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = R.id.awayTeamShader;
      ImageView awayTeamShader = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamShader == null) {
        break missingId;
      }

      id = R.id.champTxt;
      AlmaraiBoldTextView champTxt = ViewBindings.findChildViewById(rootView, id);
      if (champTxt == null) {
        break missingId;
      }

      id = R.id.endedMatchDate;
      AlmaraiRegularTextView endedMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (endedMatchDate == null) {
        break missingId;
      }

      id = R.id.fTeamLayout;
      // Same rule for the RelativeLayout fields: a LinearLayout under fTeamLayout's ID fails on
      // the cast, not on the null check.
      RelativeLayout fTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (fTeamLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamImg;
      ImageView homeTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImg == null) {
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
      AlmaraiBoldTextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      id = R.id.homeTeamShader;
      ImageView homeTeamShader = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamShader == null) {
        break missingId;
      }

      id = R.id.hoursTxt;
      AlmaraiBoldTextView hoursTxt = ViewBindings.findChildViewById(rootView, id);
      if (hoursTxt == null) {
        break missingId;
      }

      id = R.id.liveMatchTimer;
      TextView liveMatchTimer = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchTimer == null) {
        break missingId;
      }

      id = R.id.matchDate;
      AlmaraiRegularTextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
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

      // Lookups run in field order, so the first missing ID in that order is reported; if both
      // matchStatusLayout and vsLayout are absent, only matchStatusLayout appears in the message.
      id = R.id.matchStatusLayout;
      LinearLayout matchStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusLayout == null) {
        break missingId;
      }

      id = R.id.minutesTxt;
      AlmaraiBoldTextView minutesTxt = ViewBindings.findChildViewById(rootView, id);
      if (minutesTxt == null) {
        break missingId;
      }

      id = R.id.remainingHoursTip;
      AlmaraiRegularTextView remainingHoursTip = ViewBindings.findChildViewById(rootView, id);
      if (remainingHoursTip == null) {
        break missingId;
      }

      id = R.id.sTeamLayout;
      RelativeLayout sTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (sTeamLayout == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.secondsTxt;
      AlmaraiBoldTextView secondsTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondsTxt == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.todayMatchReminderLayout;
      LinearLayout todayMatchReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayMatchReminderLayout == null) {
        break missingId;
      }

      id = R.id.tvDays;
      AlmaraiBoldTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.upcomingMatchLayout;
      LinearLayout upcomingMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingMatchLayout == null) {
        break missingId;
      }

      // Last lookup; when every check so far passed, all twenty-nine locals are non-null here.
      id = R.id.vsLayout;
      LinearLayout vsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vsLayout == null) {
        break missingId;
      }

      // The cast is the only check on the root's own type, and it comes after every child is
      // found.
      return new RowMatchSliderBinding((RelativeLayout) rootView, awayTeamImg, awayTeamName,
          awayTeamPenalties, awayTeamScore, awayTeamShader, champTxt, endedMatchDate, fTeamLayout,
          homeTeamImg, homeTeamName, homeTeamPenalties, homeTeamScore, homeTeamShader, hoursTxt,
          liveMatchTimer, matchDate, matchLiveStatus, matchStatus, matchStatusLayout, minutesTxt,
          remainingHoursTip, sTeamLayout, scoreLayout, secondsTxt, timerLayout,
          todayMatchReminderLayout, tvDays, upcomingMatchLayout, vsLayout);
    }
    // Turns the numeric ID back into its full resource name, such as a string ending in
    // :id/vsLayout, so the message names the view; this itself throws Resources.NotFoundException
    // if the ID is unknown to the resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException, so callers that catch only that type still see layout
    // mismatches, and the message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
