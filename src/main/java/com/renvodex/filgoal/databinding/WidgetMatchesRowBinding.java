/*
 * Holds typed references to the views of the widget_matches_row layout, so code filling a match
 * row can set text and images directly. inflate creates the row and passes its root to bind, which
 * finds each required child in alphabetical field order. bind then either constructs the binding
 * or throws, naming the first id it could not find. The root must be a RelativeLayout and is kept
 * twice, as rootView for getRoot and as mainRow. After construction the object only carries these
 * final references and keeps no other state.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class WidgetMatchesRowBinding implements ViewBinding {
  /**
   * Same object as mainRow; bind casts the incoming view into both rather than finding a separate
   * child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layLogoTeam1;

  @NonNull
  public final RelativeLayout layLogoTeam2;

  @NonNull
  public final RelativeLayout layResult1;

  @NonNull
  public final RelativeLayout layResult2;

  /**
   * Found as a descendant with its own id, so it is a different view from the root exposed as
   * mainRow.
   */
  @NonNull
  public final RelativeLayout layRow;

  @NonNull
  public final RelativeLayout layStatus;

  /**
   * The class declared here decides the cast bind performs, because the lookup's result type is
   * inferred from the receiving variable; a view with this id but of another class causes
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final FrameLayout layStatusCurrent;

  @NonNull
  public final FrameLayout layStatusNow;

  @NonNull
  public final RelativeLayout layTeam1;

  @NonNull
  public final RelativeLayout layTeam2;

  @NonNull
  public final FrameLayout logoLay1;

  @NonNull
  public final FrameLayout logoLay2;

  @NonNull
  public final ImageView logoTeam1;

  @NonNull
  public final ImageView logoTeam2;

  /**
   * Not searched for by id: it is the root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainRow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvMatchStatusNow;

  /**
   * Required like every other field, so a layout variant that omits one of the penalty views
   * cannot be bound at all.
   */
  @NonNull
  public final TextView tvPen;

  @NonNull
  public final TextView tvPenScore1;

  @NonNull
  public final TextView tvPenScore2;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after confirming every argument exists; nothing is copied or validated
   * again here.
   */
  private WidgetMatchesRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layLogoTeam1, @NonNull RelativeLayout layLogoTeam2,
      @NonNull RelativeLayout layResult1, @NonNull RelativeLayout layResult2,
      @NonNull RelativeLayout layRow, @NonNull RelativeLayout layStatus,
      @NonNull FrameLayout layStatusCurrent, @NonNull FrameLayout layStatusNow,
      @NonNull RelativeLayout layTeam1, @NonNull RelativeLayout layTeam2,
      @NonNull FrameLayout logoLay1, @NonNull FrameLayout logoLay2, @NonNull ImageView logoTeam1,
      @NonNull ImageView logoTeam2, @NonNull RelativeLayout mainRow, @NonNull TextView tvDate,
      @NonNull TextView tvMatchStatus, @NonNull TextView tvMatchStatusNow, @NonNull TextView tvPen,
      @NonNull TextView tvPenScore1, @NonNull TextView tvPenScore2, @NonNull TextView tvResult1,
      @NonNull TextView tvResult2, @NonNull TextView tvTeam1, @NonNull TextView tvTeam2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layLogoTeam1 = layLogoTeam1;
    this.layLogoTeam2 = layLogoTeam2;
    this.layResult1 = layResult1;
    this.layResult2 = layResult2;
    this.layRow = layRow;
    this.layStatus = layStatus;
    this.layStatusCurrent = layStatusCurrent;
    this.layStatusNow = layStatusNow;
    this.layTeam1 = layTeam1;
    this.layTeam2 = layTeam2;
    this.logoLay1 = logoLay1;
    this.logoLay2 = logoLay2;
    this.logoTeam1 = logoTeam1;
    this.logoTeam2 = logoTeam2;
    this.mainRow = mainRow;
    this.tvDate = tvDate;
    this.tvMatchStatus = tvMatchStatus;
    this.tvMatchStatusNow = tvMatchStatusNow;
    this.tvPen = tvPen;
    this.tvPenScore1 = tvPenScore1;
    this.tvPenScore2 = tvPenScore2;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means layout params from the row's XML root are ignored, and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static WidgetMatchesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMatchesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching is deferred
    // to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_matches_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding happens after addView, a missing child throws while the row is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static WidgetMatchesRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break exits the block with id holding exactly the view
    // that was absent; the first missing id in alphabetical order is the one reported.
    missingId: {
      id = R.id.lay_logo_team1;
      RelativeLayout layLogoTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (layLogoTeam1 == null) {
        break missingId;
      }

      id = R.id.lay_logo_team2;
      RelativeLayout layLogoTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (layLogoTeam2 == null) {
        break missingId;
      }

      id = R.id.lay_result1;
      RelativeLayout layResult1 = ViewBindings.findChildViewById(rootView, id);
      if (layResult1 == null) {
        break missingId;
      }

      id = R.id.lay_result2;
      RelativeLayout layResult2 = ViewBindings.findChildViewById(rootView, id);
      if (layResult2 == null) {
        break missingId;
      }

      id = R.id.lay_row;
      RelativeLayout layRow = ViewBindings.findChildViewById(rootView, id);
      if (layRow == null) {
        break missingId;
      }

      id = R.id.lay_status;
      RelativeLayout layStatus = ViewBindings.findChildViewById(rootView, id);
      if (layStatus == null) {
        break missingId;
      }

      id = R.id.lay_status_current;
      FrameLayout layStatusCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layStatusCurrent == null) {
        break missingId;
      }

      id = R.id.lay_status_now;
      FrameLayout layStatusNow = ViewBindings.findChildViewById(rootView, id);
      if (layStatusNow == null) {
        break missingId;
      }

      id = R.id.lay_team1;
      RelativeLayout layTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (layTeam1 == null) {
        break missingId;
      }

      id = R.id.lay_team2;
      RelativeLayout layTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (layTeam2 == null) {
        break missingId;
      }

      id = R.id.logo_lay1;
      FrameLayout logoLay1 = ViewBindings.findChildViewById(rootView, id);
      if (logoLay1 == null) {
        break missingId;
      }

      id = R.id.logo_lay2;
      FrameLayout logoLay2 = ViewBindings.findChildViewById(rootView, id);
      if (logoLay2 == null) {
        break missingId;
      }

      id = R.id.logo_team1;
      ImageView logoTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (logoTeam1 == null) {
        break missingId;
      }

      id = R.id.logo_team2;
      ImageView logoTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (logoTeam2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a RelativeLayout, skipping the
      // text-view lookups that follow.
      RelativeLayout mainRow = (RelativeLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_match_status;
      TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_match_status_now;
      TextView tvMatchStatusNow = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatusNow == null) {
        break missingId;
      }

      id = R.id.tv_pen;
      TextView tvPen = ViewBindings.findChildViewById(rootView, id);
      if (tvPen == null) {
        break missingId;
      }

      id = R.id.tv_pen_score1;
      TextView tvPenScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPenScore1 == null) {
        break missingId;
      }

      id = R.id.tv_pen_score2;
      TextView tvPenScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPenScore2 == null) {
        break missingId;
      }

      id = R.id.tv_result1;
      TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tv_result2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      id = R.id.tv_team1;
      TextView tvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_team2;
      TextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, giving the same instance as mainRow.
      return new WidgetMatchesRowBinding((RelativeLayout) rootView, layLogoTeam1, layLogoTeam2,
          layResult1, layResult2, layRow, layStatus, layStatusCurrent, layStatusNow, layTeam1,
          layTeam2, logoLay1, logoLay2, logoTeam1, logoTeam2, mainRow, tvDate, tvMatchStatus,
          tvMatchStatusNow, tvPen, tvPenScore1, tvPenScore2, tvResult1, tvResult2, tvTeam1, tvTeam2,
          tvTime);
    }
    // Turns the numeric id into its resource name so the message is readable; for example, a row
    // layout lacking tv_time produces a message ending in :id/tv_time after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
