/*
 * Gives typed access to the views of the item_slider_match_pager layout, so callers read fields
 * instead of looking each view up by ID. An instance is created by inflate, which builds the view
 * tree and hands it to bind, or by calling bind on a tree that already exists. The private
 * constructor is reached only from bind. bind looks up twenty-nine child views in a fixed order
 * and stops at the first one that is absent, so every public field of a returned instance is
 * non-null. Nothing here sets text, images or visibility on these views.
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
 * Holds the root RelativeLayout plus one final field per required child view. All of them are
 * fixed when bind succeeds, so the binding keeps pointing at the same view objects for its whole
 * life.
 */
public final class ItemSliderMatchPagerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete RelativeLayout type
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView awayTeamImg;

  @NonNull
  public final TextView awayTeamName;

  /**
   * The declared field types, such as AlmaraiRegularTextView here, must match the view classes the
   * layout declares under these IDs. The generic lookup result is cast when it is assigned in
   * bind, so a mismatch throws ClassCastException there.
   */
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

  private ItemSliderMatchPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView awayTeamImg, @NonNull TextView awayTeamName,
      @NonNull AlmaraiRegularTextView awayTeamPenalties, @NonNull AlmaraiBoldTextView awayTeamScore,
      @NonNull ImageView awayTeamShader, @NonNull AlmaraiBoldTextView champTxt,
      @NonNull AlmaraiRegularTextView endedMatchDate, @NonNull RelativeLayout fTeamLayout,
      @NonNull ImageView homeTeamImg, @NonNull TextView homeTeamName,
      @NonNull AlmaraiRegularTextView homeTeamPenalties, @NonNull AlmaraiBoldTextView homeTeamScore,
      @NonNull ImageView homeTeamShader, @NonNull AlmaraiBoldTextView hoursTxt,
      @NonNull TextView liveMatchTimer, @NonNull AlmaraiRegularTextView matchDate,
      @NonNull TextView matchLiveStatus, @NonNull TextView matchStatus,
      @NonNull LinearLayout matchStatusLayout, @NonNull AlmaraiBoldTextView minutesTxt,
      @NonNull AlmaraiRegularTextView remainingHoursTip, @NonNull RelativeLayout sTeamLayout,
      @NonNull LinearLayout scoreLayout, @NonNull AlmaraiBoldTextView secondsTxt,
      @NonNull LinearLayout timerLayout, @NonNull LinearLayout todayMatchReminderLayout,
      @NonNull AlmaraiBoldTextView tvDays, @NonNull LinearLayout upcomingMatchLayout,
      @NonNull LinearLayout vsLayout) {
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
   * Returns the RelativeLayout that bind received. This is the view a caller places into a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no ViewGroup from which to build LayoutParams for the
   * root. The layout_* attributes on the root element are therefore dropped.
   */
  @NonNull
  public static ItemSliderMatchPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemSliderMatchPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given. The parent is still
    // passed so the inflater can build LayoutParams that suit it, and attaching is done separately
    // below. The returned view is then the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_slider_match_pager, parent, false);
    if (attachToParent) {
      // Adds the root using the LayoutParams already set during inflation.
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing a required view fails here
    // too.
    return bind(root);
  }

  /**
   * Accepts a view tree whose root is the layout's RelativeLayout. It throws NullPointerException
   * naming the first required ID that is not found, or ClassCastException if a view or the root
   * has an unexpected class.
   */
  @NonNull
  public static ItemSliderMatchPagerBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails it still holds that ID and the error
    // path below can name it.
    int id;
    // A labeled block: any break leaves it before the return and falls through to the error path.
    // Reaching the return means all twenty-nine lookups succeeded.
    missingId: {
      id = R.id.awayTeamImg;
      // findChildViewById searches below rootView rather than matching rootView itself. Every ID
      // here therefore has to belong to a descendant of the root.
      ImageView awayTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImg == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        // Example: if awayTeamImg is found but awayTeamName is not, the break happens here with id
        // equal to R.id.awayTeamName. The exception then names awayTeamName, and none of the later
        // views are looked up.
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

      // fTeamLayout and sTeamLayout are RelativeLayouts while the other containers are
      // LinearLayouts. Each lookup's declared type must match, as described for the fields.
      id = R.id.fTeamLayout;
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

      id = R.id.vsLayout;
      LinearLayout vsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vsLayout == null) {
        break missingId;
      }

      // The cast of the root runs only after every lookup has succeeded. A layout that both lacks
      // a view and has a different root type reports the missing ID, not a ClassCastException.
      return new ItemSliderMatchPagerBinding((RelativeLayout) rootView, awayTeamImg, awayTeamName,
          awayTeamPenalties, awayTeamScore, awayTeamShader, champTxt, endedMatchDate, fTeamLayout,
          homeTeamImg, homeTeamName, homeTeamPenalties, homeTeamScore, homeTeamShader, hoursTxt,
          liveMatchTimer, matchDate, matchLiveStatus, matchStatus, matchStatusLayout, minutesTxt,
          remainingHoursTip, sTeamLayout, scoreLayout, secondsTxt, timerLayout,
          todayMatchReminderLayout, tvDays, upcomingMatchLayout, vsLayout);
    }
    // Turns the numeric ID into its resource name, for example "com.renvodex.filgoal:id/vsLayout",
    // so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, the same type a caller would get from dereferencing a
    // missing view, but with the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
