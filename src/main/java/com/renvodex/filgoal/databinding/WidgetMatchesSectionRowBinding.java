/*
 * Holds typed references to the views of the widget_matches_section_row layout. The inflate
 * overloads build the layout and pass its root to bind; bind may also be given a row view that
 * already exists. It looks up each child by id in a fixed order and hands the results to the
 * private constructor. The root must be a RelativeLayout and is exposed both through getRoot and
 * through mainRow. Any missing child makes bind throw, so an instance never holds a null view.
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

public final class WidgetMatchesSectionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView champName;

  /**
   * Typed as FrameLayout, like dividerLineLarge, layStatus and layStatusCurrent. The layout must
   * use that class or a subclass under these ids, or bind fails on the assignment with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout dividerLine;

  @NonNull
  public final FrameLayout dividerLineLarge;

  @NonNull
  public final RelativeLayout headerRow;

  @NonNull
  public final LinearLayout layResultScore;

  @NonNull
  public final LinearLayout layRow;

  @NonNull
  public final FrameLayout layStatus;

  @NonNull
  public final FrameLayout layStatusCurrent;

  @NonNull
  public final RelativeLayout layStatusNow;

  @NonNull
  public final LinearLayout layTeam1;

  @NonNull
  public final LinearLayout layTeam2;

  @NonNull
  public final ImageView logoTeam1;

  @NonNull
  public final ImageView logoTeam2;

  /**
   * Not looked up by id: bind casts the row's root view into this field, so every other field
   * refers to a view inside it.
   */
  @NonNull
  public final RelativeLayout mainRow;

  @NonNull
  public final TextView tvChampName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvMatchStatusNow;

  /**
   * tvPen, tvPenScore1 and tvPenScore2 are required like all other views here, because bind has no
   * optional lookups. The layout must contain them even when they are not shown.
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
  public final TextView tvSeperator;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind. Long runs of parameters are TextViews, so a swap in the argument list
   * still compiles and binds. For example, tvResult1 could end up holding the view found under
   * tv_result2; keep this order in step with bind's call.
   */
  private WidgetMatchesSectionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView champName, @NonNull FrameLayout dividerLine,
      @NonNull FrameLayout dividerLineLarge, @NonNull RelativeLayout headerRow,
      @NonNull LinearLayout layResultScore, @NonNull LinearLayout layRow,
      @NonNull FrameLayout layStatus, @NonNull FrameLayout layStatusCurrent,
      @NonNull RelativeLayout layStatusNow, @NonNull LinearLayout layTeam1,
      @NonNull LinearLayout layTeam2, @NonNull ImageView logoTeam1, @NonNull ImageView logoTeam2,
      @NonNull RelativeLayout mainRow, @NonNull TextView tvChampName, @NonNull TextView tvDate,
      @NonNull TextView tvMatchStatus, @NonNull TextView tvMatchStatusNow, @NonNull TextView tvPen,
      @NonNull TextView tvPenScore1, @NonNull TextView tvPenScore2, @NonNull TextView tvResult1,
      @NonNull TextView tvResult2, @NonNull TextView tvSeperator, @NonNull TextView tvTeam1,
      @NonNull TextView tvTeam2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.champName = champName;
    this.dividerLine = dividerLine;
    this.dividerLineLarge = dividerLineLarge;
    this.headerRow = headerRow;
    this.layResultScore = layResultScore;
    this.layRow = layRow;
    this.layStatus = layStatus;
    this.layStatusCurrent = layStatusCurrent;
    this.layStatusNow = layStatusNow;
    this.layTeam1 = layTeam1;
    this.layTeam2 = layTeam2;
    this.logoTeam1 = logoTeam1;
    this.logoTeam2 = logoTeam2;
    this.mainRow = mainRow;
    this.tvChampName = tvChampName;
    this.tvDate = tvDate;
    this.tvMatchStatus = tvMatchStatus;
    this.tvMatchStatusNow = tvMatchStatusNow;
    this.tvPen = tvPen;
    this.tvPenScore1 = tvPenScore1;
    this.tvPenScore2 = tvPenScore2;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
    this.tvSeperator = tvSeperator;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMatchesSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout attributes from the XML are not turned into layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMatchesSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params generated by
    // parent; only then, if asked, is it added. attachToParent set while parent is null ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_matches_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMatchesSectionRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // break carries control past the return to the throw below, with id naming the first view not
    // found; views later in the order are never checked.
    missingId: {
      id = R.id.champ_name;
      // Each found view is assigned to its declared type, so a different widget class under the
      // same id throws ClassCastException here, before any later id is tried.
      TextView champName = ViewBindings.findChildViewById(rootView, id);
      if (champName == null) {
        break missingId;
      }

      id = R.id.divider_line;
      FrameLayout dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.divider_line_large;
      FrameLayout dividerLineLarge = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineLarge == null) {
        break missingId;
      }

      id = R.id.header_row;
      RelativeLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.lay_result_score;
      LinearLayout layResultScore = ViewBindings.findChildViewById(rootView, id);
      if (layResultScore == null) {
        break missingId;
      }

      id = R.id.lay_row;
      LinearLayout layRow = ViewBindings.findChildViewById(rootView, id);
      if (layRow == null) {
        break missingId;
      }

      id = R.id.lay_status;
      FrameLayout layStatus = ViewBindings.findChildViewById(rootView, id);
      if (layStatus == null) {
        break missingId;
      }

      id = R.id.lay_status_current;
      FrameLayout layStatusCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layStatusCurrent == null) {
        break missingId;
      }

      id = R.id.lay_status_now;
      RelativeLayout layStatusNow = ViewBindings.findChildViewById(rootView, id);
      if (layStatusNow == null) {
        break missingId;
      }

      id = R.id.lay_team1;
      LinearLayout layTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (layTeam1 == null) {
        break missingId;
      }

      id = R.id.lay_team2;
      LinearLayout layTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (layTeam2 == null) {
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

      // The root view is reused instead of looked up, so it gets no id and no null check. A root
      // that is not a RelativeLayout fails this cast with ClassCastException, not the missing-view
      // error.
      RelativeLayout mainRow = (RelativeLayout) rootView;

      // tvChampName and champName come from separate ids (tvChampName and champ_name), and both
      // must be present.
      id = R.id.tvChampName;
      TextView tvChampName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampName == null) {
        break missingId;
      }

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

      id = R.id.tvSeperator;
      TextView tvSeperator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeperator == null) {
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

      // This second cast of rootView cannot fail here, since the same cast already succeeded for
      // mainRow.
      return new WidgetMatchesSectionRowBinding((RelativeLayout) rootView, champName, dividerLine,
          dividerLineLarge, headerRow, layResultScore, layRow, layStatus, layStatusCurrent,
          layStatusNow, layTeam1, layTeam2, logoTeam1, logoTeam2, mainRow, tvChampName, tvDate,
          tvMatchStatus, tvMatchStatusNow, tvPen, tvPenScore1, tvPenScore2, tvResult1, tvResult2,
          tvSeperator, tvTeam1, tvTeam2, tvTime);
    }
    // Converts the recorded numeric id into its full resource name (package:type/entry) for the
    // message; for example, a missing tv_time yields a name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
