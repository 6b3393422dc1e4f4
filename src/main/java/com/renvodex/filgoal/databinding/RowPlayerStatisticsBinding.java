/*
 * Holds typed references to the ten child views of the row_player_statistics layout under a
 * LinearLayout root: away and home values, assists, person names and images, plus two event type
 * labels. inflate builds the tree and passes it to bind, which finds each child by ID, stops at
 * the first absent one and throws naming it. An instance is made only once all ten are found, so
 * its fields are never null.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class RowPlayerStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlmaraiBoldTextView awayTeamAssists;

  @NonNull
  public final ShapeableImageView awayTeamPersonImage;

  @NonNull
  public final AlmaraiBoldTextView awayTeamPersonName;

  @NonNull
  public final AlmaraiBoldTextView awayTeamValue;

  @NonNull
  public final AlmaraiBoldTextView eventTypeName;

  @NonNull
  public final AlmaraiBoldTextView eventTypeNameAssists;

  @NonNull
  public final AlmaraiBoldTextView homeTeamAssists;

  @NonNull
  public final ShapeableImageView homeTeamPersonImage;

  @NonNull
  public final AlmaraiBoldTextView homeTeamPersonName;

  @NonNull
  public final AlmaraiBoldTextView homeTeamValue;

  /**
   * Private, so bind is the only path to an instance, and every argument it receives has already
   * passed a null check.
   */
  private RowPlayerStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull AlmaraiBoldTextView awayTeamAssists,
      @NonNull ShapeableImageView awayTeamPersonImage,
      @NonNull AlmaraiBoldTextView awayTeamPersonName, @NonNull AlmaraiBoldTextView awayTeamValue,
      @NonNull AlmaraiBoldTextView eventTypeName,
      @NonNull AlmaraiBoldTextView eventTypeNameAssists,
      @NonNull AlmaraiBoldTextView homeTeamAssists,
      @NonNull ShapeableImageView homeTeamPersonImage,
      @NonNull AlmaraiBoldTextView homeTeamPersonName, @NonNull AlmaraiBoldTextView homeTeamValue) {
    this.rootView = rootView;
    this.awayTeamAssists = awayTeamAssists;
    this.awayTeamPersonImage = awayTeamPersonImage;
    this.awayTeamPersonName = awayTeamPersonName;
    this.awayTeamValue = awayTeamValue;
    this.eventTypeName = eventTypeName;
    this.eventTypeNameAssists = eventTypeNameAssists;
    this.homeTeamAssists = homeTeamAssists;
    this.homeTeamPersonImage = homeTeamPersonImage;
    this.homeTeamPersonName = homeTeamPersonName;
    this.homeTeamValue = homeTeamValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so parent lends layout params only. The optional attach after
    // it needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_player_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlayerStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the shared throw
    // below.
    missingId: {
      // Every lookup first stores its ID in id. If the view is null, the break skips the remaining
      // lookups with id still naming it.
      id = R.id.away_team_assists;
      AlmaraiBoldTextView awayTeamAssists = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamAssists == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared local type decides the cast. An ID that
      // points at a view of another class fails with ClassCastException, not with the missing-view
      // exception.
      id = R.id.away_team_person_image;
      ShapeableImageView awayTeamPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamPersonImage == null) {
        break missingId;
      }

      id = R.id.away_team_person_name;
      AlmaraiBoldTextView awayTeamPersonName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamPersonName == null) {
        break missingId;
      }

      id = R.id.away_team_value;
      AlmaraiBoldTextView awayTeamValue = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamValue == null) {
        break missingId;
      }

      id = R.id.event_type_name;
      AlmaraiBoldTextView eventTypeName = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeName == null) {
        break missingId;
      }

      id = R.id.event_type_name_assists;
      AlmaraiBoldTextView eventTypeNameAssists = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeNameAssists == null) {
        break missingId;
      }

      id = R.id.home_team_assists;
      AlmaraiBoldTextView homeTeamAssists = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamAssists == null) {
        break missingId;
      }

      id = R.id.home_team_person_image;
      ShapeableImageView homeTeamPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamPersonImage == null) {
        break missingId;
      }

      id = R.id.home_team_person_name;
      AlmaraiBoldTextView homeTeamPersonName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamPersonName == null) {
        break missingId;
      }

      id = R.id.home_team_value;
      AlmaraiBoldTextView homeTeamValue = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamValue == null) {
        break missingId;
      }

      // Arguments are matched by position and eight of them share the AlmaraiBoldTextView type, so
      // a reordered argument here would compile yet bind the wrong view.
      return new RowPlayerStatisticsBinding((LinearLayout) rootView, awayTeamAssists,
          awayTeamPersonImage, awayTeamPersonName, awayTeamValue, eventTypeName,
          eventTypeNameAssists, homeTeamAssists, homeTeamPersonImage, homeTeamPersonName,
          homeTeamValue);
    }
    // For example, if every lookup up to event_type_name succeeds and event_type_name_assists is
    // absent, id still holds R.id.event_type_name_assists and the message ends in
    // id/event_type_name_assists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
