/*
 * Holds typed references to the eighteen child views of the row_event__content layout under a
 * RelativeLayout root. The children form mirrored home and away groups, each with two icons, two
 * player names, two RelativeLayouts and an events container, plus four shared views for the
 * circle, minute, extra time and background. Both inflate overloads feed bind, which resolves
 * every child by id in a fixed order and either returns a binding with all fields set or throws
 * naming the first absent id. Nothing is cached: each bind call repeats every lookup.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class RowEventContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionCircleTime;

  @NonNull
  public final ImageView awayEventAIcon;

  @NonNull
  public final ImageView awayEventBIcon;

  /**
   * A custom TextView subclass from the app's customviews package; the assignment in bind casts
   * the found view to it, so the layout must declare that class under this id or a
   * ClassCastException follows.
   */
  @NonNull
  public final AlmaraiBoldTextView awayPlayerAName;

  @NonNull
  public final AlmaraiBoldTextView awayPlayerBName;

  @NonNull
  public final LinearLayout awayTeamEventsContainer;

  @NonNull
  public final TextView extraTime;

  @NonNull
  public final ImageView homeEventAIcon;

  @NonNull
  public final ImageView homeEventBIcon;

  @NonNull
  public final AlmaraiBoldTextView homePlayerAName;

  @NonNull
  public final AlmaraiBoldTextView homePlayerBName;

  @NonNull
  public final LinearLayout homeTeamEventsContainer;

  @NonNull
  public final TextView minute;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup, and callers get
   * only View methods.
   */
  @NonNull
  public final View minutesBgView;

  @NonNull
  public final RelativeLayout rlAwayA;

  @NonNull
  public final RelativeLayout rlAwayB;

  @NonNull
  public final RelativeLayout rlHomeA;

  @NonNull
  public final RelativeLayout rlHomeB;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private RowEventContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionCircleTime, @NonNull ImageView awayEventAIcon,
      @NonNull ImageView awayEventBIcon, @NonNull AlmaraiBoldTextView awayPlayerAName,
      @NonNull AlmaraiBoldTextView awayPlayerBName, @NonNull LinearLayout awayTeamEventsContainer,
      @NonNull TextView extraTime, @NonNull ImageView homeEventAIcon,
      @NonNull ImageView homeEventBIcon, @NonNull AlmaraiBoldTextView homePlayerAName,
      @NonNull AlmaraiBoldTextView homePlayerBName, @NonNull LinearLayout homeTeamEventsContainer,
      @NonNull TextView minute, @NonNull View minutesBgView, @NonNull RelativeLayout rlAwayA,
      @NonNull RelativeLayout rlAwayB, @NonNull RelativeLayout rlHomeA,
      @NonNull RelativeLayout rlHomeB) {
    this.rootView = rootView;
    this.actionCircleTime = actionCircleTime;
    this.awayEventAIcon = awayEventAIcon;
    this.awayEventBIcon = awayEventBIcon;
    this.awayPlayerAName = awayPlayerAName;
    this.awayPlayerBName = awayPlayerBName;
    this.awayTeamEventsContainer = awayTeamEventsContainer;
    this.extraTime = extraTime;
    this.homeEventAIcon = homeEventAIcon;
    this.homeEventBIcon = homeEventBIcon;
    this.homePlayerAName = homePlayerAName;
    this.homePlayerBName = homePlayerBName;
    this.homeTeamEventsContainer = homeTeamEventsContainer;
    this.minute = minute;
    this.minutesBgView = minutesBgView;
    this.rlAwayA = rlAwayA;
    this.rlAwayB = rlAwayB;
    this.rlHomeA = rlHomeA;
    this.rlHomeB = rlHomeB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEventContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root then has no parent layout params until someone adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the RelativeLayout root itself; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_event__content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEventContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field-name order, and that order decides which id is reported when several
      // are missing: if both extra_time and minute are absent, the break happens at extra_time.
      id = R.id.action_circle_time;
      FrameLayout actionCircleTime = ViewBindings.findChildViewById(rootView, id);
      if (actionCircleTime == null) {
        break missingId;
      }

      id = R.id.away_event_a_icon;
      ImageView awayEventAIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayEventAIcon == null) {
        break missingId;
      }

      id = R.id.away_event_b_icon;
      ImageView awayEventBIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayEventBIcon == null) {
        break missingId;
      }

      id = R.id.away_player_a_name;
      AlmaraiBoldTextView awayPlayerAName = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerAName == null) {
        break missingId;
      }

      id = R.id.away_player_b_name;
      AlmaraiBoldTextView awayPlayerBName = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerBName == null) {
        break missingId;
      }

      id = R.id.away_team_events_container;
      LinearLayout awayTeamEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamEventsContainer == null) {
        break missingId;
      }

      id = R.id.extra_time;
      TextView extraTime = ViewBindings.findChildViewById(rootView, id);
      if (extraTime == null) {
        break missingId;
      }

      id = R.id.home_event_a_icon;
      ImageView homeEventAIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeEventAIcon == null) {
        break missingId;
      }

      id = R.id.home_event_b_icon;
      ImageView homeEventBIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeEventBIcon == null) {
        break missingId;
      }

      id = R.id.home_player_a_name;
      AlmaraiBoldTextView homePlayerAName = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerAName == null) {
        break missingId;
      }

      id = R.id.home_player_b_name;
      AlmaraiBoldTextView homePlayerBName = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerBName == null) {
        break missingId;
      }

      id = R.id.home_team_events_container;
      LinearLayout homeTeamEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamEventsContainer == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.minutesBgView;
      View minutesBgView = ViewBindings.findChildViewById(rootView, id);
      if (minutesBgView == null) {
        break missingId;
      }

      id = R.id.rl_away_a;
      RelativeLayout rlAwayA = ViewBindings.findChildViewById(rootView, id);
      if (rlAwayA == null) {
        break missingId;
      }

      id = R.id.rl_away_b;
      RelativeLayout rlAwayB = ViewBindings.findChildViewById(rootView, id);
      if (rlAwayB == null) {
        break missingId;
      }

      id = R.id.rl_home_a;
      RelativeLayout rlHomeA = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeA == null) {
        break missingId;
      }

      id = R.id.rl_home_b;
      RelativeLayout rlHomeB = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeB == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups pass, so a root of the wrong type shows
      // up as ClassCastException rather than as the missing-view message.
      return new RowEventContentBinding((RelativeLayout) rootView, actionCircleTime, awayEventAIcon,
          awayEventBIcon, awayPlayerAName, awayPlayerBName, awayTeamEventsContainer, extraTime,
          homeEventAIcon, homeEventBIcon, homePlayerAName, homePlayerBName, homeTeamEventsContainer,
          minute, minutesBgView, rlAwayA, rlAwayB, rlHomeA, rlHomeB);
    }
    // getResourceName returns the package-qualified name, ending in id/rl_home_b when that view
    // was the one not found, and it is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
