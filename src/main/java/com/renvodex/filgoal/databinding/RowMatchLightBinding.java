/*
 * Binds the row_match_light layout's views to typed fields, so callers can reach each child
 * without repeated lookups. A caller either inflates the layout through inflate, which passes the
 * new root to bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by ID and stops at the first one it cannot find. If all are found, it builds one
 * holder whose fields never change for the life of the binding. getRoot returns the outermost
 * RelativeLayout, and the field container holds that same object.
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
 * Every field is final and set only by the private constructor, so instances come only from bind,
 * and only after every lookup has succeeded.
 */
public final class RowMatchLightBinding implements ViewBinding {
  /**
   * The view that inflate produced or that the caller passed to bind, kept here so getRoot can
   * return it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPredict;

  /**
   * Unlike the other fields, this one is not looked up by ID; bind casts the root itself, so it
   * refers to the same object as rootView.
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
   * Declared as a plain View, so the lookup accepts any view class placed under this ID; the same
   * holds for the two shadow fields below.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vLogoShadow1;

  @NonNull
  public final View vLogoShadow2;

  /**
   * Only bind calls this, after every lookup has returned non-null, which is what keeps the
   * NonNull annotations true.
   */
  private RowMatchLightBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnPredict,
      @NonNull RelativeLayout container, @NonNull ImageView ivPredictionStatistics,
      @NonNull RelativeLayout layLogoTeam1, @NonNull RelativeLayout layLogoTeam2,
      @NonNull LinearLayout layResult, @NonNull RelativeLayout layResult1,
      @NonNull RelativeLayout layResult2, @NonNull RelativeLayout layStatus,
      @NonNull FrameLayout layStatusCurrent, @NonNull FrameLayout layStatusNow,
      @NonNull LinearLayout layTeam1, @NonNull LinearLayout layTeam2, @NonNull FrameLayout logoLay1,
      @NonNull FrameLayout logoLay2, @NonNull ImageView logoTeam1, @NonNull ImageView logoTeam2,
      @NonNull TextView tvChampionName, @NonNull TextView tvChannels, @NonNull TextView tvDate,
      @NonNull TextView tvMatchStatus, @NonNull TextView tvMatchStatusNow, @NonNull TextView tvPen,
      @NonNull TextView tvPenScore1, @NonNull TextView tvPenScore2, @NonNull TextView tvResult1,
      @NonNull TextView tvResult2, @NonNull TextView tvTeam1, @NonNull TextView tvTeam2,
      @NonNull TextView tvTime, @NonNull View vDivider, @NonNull View vLogoShadow1,
      @NonNull View vLogoShadow2) {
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
    this.vLogoShadow1 = vLogoShadow1;
    this.vLogoShadow2 = vLogoShadow2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static RowMatchLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when the caller asked for it, because an attaching inflate
    // returns the parent rather than the layout's root, and bind needs the root. Passing the
    // parent still lets the root's layout parameters be built for that parent's type.
    View root = inflater.inflate(R.layout.row_match_light, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws before any binding
      // is made.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required child fails here rather than
    // later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static RowMatchLightBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // Each failed lookup leaves this labeled block with break, so id still holds the ID that
    // failed, and the code after the block can name it. Only a lookup where every view is found
    // reaches the return inside.
    missingId: {
      id = R.id.btn_predict;
      // The generic result is cast to the type of the receiving variable. A view of the wrong
      // class under this ID therefore fails with ClassCastException at this assignment, not with
      // the missing-view error.
      AppCompatButton btnPredict = ViewBindings.findChildViewById(rootView, id);
      if (btnPredict == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a RelativeLayout throws ClassCastException here,
      // even if btn_predict was found.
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

      // Lookups run in a fixed order, and the first failure wins. If both tv_date and tv_time are
      // absent, only tv_date is reported, because it is checked earlier.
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

      // After the last lookup that fails, id holds that ID. If tv_time is the only missing view,
      // every check above passes, the break fires here, and the error names tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_logo_shadow1;
      View vLogoShadow1 = ViewBindings.findChildViewById(rootView, id);
      if (vLogoShadow1 == null) {
        break missingId;
      }

      id = R.id.v_logo_shadow2;
      View vLogoShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (vLogoShadow2 == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as container, after a
      // second cast that cannot fail because the one above already succeeded.
      return new RowMatchLightBinding((RelativeLayout) rootView, btnPredict, container,
          ivPredictionStatistics, layLogoTeam1, layLogoTeam2, layResult, layResult1, layResult2,
          layStatus, layStatusCurrent, layStatusNow, layTeam1, layTeam2, logoLay1, logoLay2,
          logoTeam1, logoTeam2, tvChampionName, tvChannels, tvDate, tvMatchStatus, tvMatchStatusNow,
          tvPen, tvPenScore1, tvPenScore2, tvResult1, tvResult2, tvTeam1, tvTeam2, tvTime, vDivider,
          vLogoShadow1, vLogoShadow2);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message shows a readable name ending in id/ and the layout's
    // ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view, whatever its type, is reported as a NullPointerException carrying the
    // readable name, so the caller learns which ID the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
