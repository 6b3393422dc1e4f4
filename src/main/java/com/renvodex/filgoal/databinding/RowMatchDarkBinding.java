/*
 * Turns an inflated or existing row_match_dark view tree into one object that holds a typed, final
 * reference to each view it needs, so callers don't repeat id lookups. Control runs from either
 * inflate overload through LayoutInflater, an optional addView onto the parent, and then bind.
 * bind resolves every required id under the root in a fixed order. It then either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find. The object keeps no other state, and getRoot hands back the top RelativeLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * Only bind can create instances because the constructor is private, and every field is final, so
 * a binding stays tied to the one view tree it was built from.
 */
public final class RowMatchDarkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPredict;

  /**
   * Holds the same object as rootView: bind casts the root instead of looking up an id, so the two
   * fields are two names for one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivPredictionStatistics;

  @NonNull
  public final RelativeLayout layLogoTeam1;

  @NonNull
  public final RelativeLayout layLogoTeam2;

  @NonNull
  public final LinearLayout layResult;

  @NonNull
  public final RelativeLayout layResult1;

  @NonNull
  public final RelativeLayout layResult2;

  @NonNull
  public final RelativeLayout layStatus;

  @NonNull
  public final FrameLayout layStatusCurrent;

  @NonNull
  public final FrameLayout layStatusNow;

  @NonNull
  public final LinearLayout layTeam1;

  @NonNull
  public final LinearLayout layTeam2;

  @NonNull
  public final FrameLayout logoLay1;

  @NonNull
  public final FrameLayout logoLay2;

  @NonNull
  public final ImageView logoTeam1;

  @NonNull
  public final ImageView logoTeam2;

  @NonNull
  public final TextView tvChampionName;

  @NonNull
  public final TextView tvChannels;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvMatchStatusNow;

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
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Does no checking of its own; bind only calls it after every lookup has returned non-null.
   */
  private RowMatchDarkBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnPredict,
      @NonNull RelativeLayout container, @NonNull ImageView ivPredictionStatistics,
      @NonNull RelativeLayout layLogoTeam1, @NonNull RelativeLayout layLogoTeam2,
      @NonNull LinearLayout layResult, @NonNull RelativeLayout layResult1,
      @NonNull RelativeLayout layResult2, @NonNull RelativeLayout layStatus,
      @NonNull FrameLayout layStatusCurrent, @NonNull FrameLayout layStatusNow,
      @NonNull LinearLayout layTeam1, @NonNull LinearLayout layTeam2,
      @NonNull FrameLayout logoLay1, @NonNull FrameLayout logoLay2, @NonNull ImageView logoTeam1,
      @NonNull ImageView logoTeam2, @NonNull TextView tvChampionName, @NonNull TextView tvChannels,
      @NonNull TextView tvDate, @NonNull TextView tvMatchStatus, @NonNull TextView tvMatchStatusNow,
      @NonNull TextView tvPen, @NonNull TextView tvPenScore1, @NonNull TextView tvPenScore2,
      @NonNull TextView tvResult1, @NonNull TextView tvResult2, @NonNull TextView tvTeam1,
      @NonNull TextView tvTeam2, @NonNull TextView tvTime, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnPredict = btnPredict;
    this.container = container;
    this.ivPredictionStatistics = ivPredictionStatistics;
    this.layLogoTeam1 = layLogoTeam1;
    this.layLogoTeam2 = layLogoTeam2;
    this.layResult = layResult;
    this.layResult1 = layResult1;
    this.layResult2 = layResult2;
    this.layStatus = layStatus;
    this.layStatusCurrent = layStatusCurrent;
    this.layStatusNow = layStatusNow;
    this.layTeam1 = layTeam1;
    this.layTeam2 = layTeam2;
    this.logoLay1 = logoLay1;
    this.logoLay2 = logoLay2;
    this.logoTeam1 = logoTeam1;
    this.logoTeam2 = logoTeam2;
    this.tvChampionName = tvChampionName;
    this.tvChannels = tvChannels;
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
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMatchDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout_ attributes on the XML root are not turned into
    // LayoutParams; the caller must set them when adding the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from the XML, but
    // attaching is always false here and is left to the addView below.
    View root = inflater.inflate(R.layout.row_match_dark, parent, false);
    // parent is dereferenced when this is true, so a null parent is only usable together with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so if a required view is missing the exception is thrown after
    // the row has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RowMatchDarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each failed check breaks out of this labeled block to the lines after it, with id still
    // holding the id that failed. A full success returns from inside the block, so the throw below
    // is reached only on failure.
    missingId: {
      id = R.id.btn_predict;
      // findChildViewById infers its return type from this variable. A view with this id but of
      // another class therefore fails with ClassCastException at this assignment rather than
      // producing null.
      AppCompatButton btnPredict = ViewBindings.findChildViewById(rootView, id);
      if (btnPredict == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout, and it runs only after btn_predict has been
      // found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_prediction_statistics;
      ImageView ivPredictionStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivPredictionStatistics == null) {
        break missingId;
      }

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

      id = R.id.lay_result;
      LinearLayout layResult = ViewBindings.findChildViewById(rootView, id);
      if (layResult == null) {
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
      LinearLayout layTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (layTeam1 == null) {
        break missingId;
      }

      id = R.id.lay_team2;
      LinearLayout layTeam2 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_champion_name;
      TextView tvChampionName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionName == null) {
        break missingId;
      }

      id = R.id.tv_channels;
      TextView tvChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvChannels == null) {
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

      // The lookups run in a fixed order, so when several views are missing only the first is
      // reported; with both tv_date and v_divider absent, the message names tv_date.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast again here and is the same object already passed as container.
      return new RowMatchDarkBinding((RelativeLayout) rootView, btnPredict, container,
          ivPredictionStatistics, layLogoTeam1, layLogoTeam2, layResult, layResult1, layResult2,
          layStatus, layStatusCurrent, layStatusNow, layTeam1, layTeam2, logoLay1, logoLay2,
          logoTeam1, logoTeam2, tvChampionName, tvChannels, tvDate, tvMatchStatus, tvMatchStatusNow,
          tvPen, tvPenScore1, tvPenScore2, tvResult1, tvResult2, tvTeam1, tvTeam2, tvTime, vDivider);
    }
    // getResourceName returns the full "package:type/entry" form of the id. It throws
    // Resources.NotFoundException if the id is not known to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, for example "Missing required view with
    // ID: <package>:id/tv_time" when only tv_time is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
