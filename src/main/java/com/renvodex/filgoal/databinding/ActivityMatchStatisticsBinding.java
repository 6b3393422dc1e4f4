/*
 * Binds the views of the activity_match_statistics layout, whose root RelativeLayout also serves
 * as activityMain. inflate inflates the layout and delegates to bind. bind looks up fifteen
 * required children by id in a fixed order, wraps the included reload layout in
 * CustomReloadBinding, and hands all of them to the private constructor. If any lookup returns
 * null, bind stops at that id and throws an exception naming it, so a returned binding always has
 * every field set.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityMatchStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind assigns it by casting the root instead of looking it up, so
   * it never refers to a separate child.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPredictionSponsor;

  @NonNull
  public final ProgressBar pbAway;

  @NonNull
  public final ProgressBar pbDraw;

  @NonNull
  public final ProgressBar pbHome;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAwayWin;

  @NonNull
  public final TextView tvAwayWinPercentage;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvDrawPercentage;

  @NonNull
  public final TextView tvHomeWin;

  @NonNull
  public final TextView tvHomeWinPercentage;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * A nested binding for the included reload layout, not a plain view; it is built in bind from
   * the view found at R.id.v_reload.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Called only from bind once every view is found; it only stores the references.
   */
  private ActivityMatchStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView ivClose,
      @NonNull ImageView ivPredictionSponsor, @NonNull ProgressBar pbAway,
      @NonNull ProgressBar pbDraw, @NonNull ProgressBar pbHome, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvAwayWin,
      @NonNull TextView tvAwayWinPercentage, @NonNull TextView tvDraw,
      @NonNull TextView tvDrawPercentage, @NonNull TextView tvHomeWin,
      @NonNull TextView tvHomeWinPercentage, @NonNull TextView tvToolbarTitle,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ivClose = ivClose;
    this.ivPredictionSponsor = ivPredictionSponsor;
    this.pbAway = pbAway;
    this.pbDraw = pbDraw;
    this.pbHome = pbHome;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.tvAwayWin = tvAwayWin;
    this.tvAwayWinPercentage = tvAwayWinPercentage;
    this.tvDraw = tvDraw;
    this.tvDrawPercentage = tvDrawPercentage;
    this.tvHomeWin = tvHomeWin;
    this.tvHomeWinPercentage = tvHomeWinPercentage;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which is also the value of activityMain.
    return rootView;
  }

  @NonNull
  public static ActivityMatchStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a parent is used only to build the root's layout params,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_match_statistics, parent, false);
    // When this is true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchStatisticsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block, so execution skips the return and reaches the
    // throw with id naming the missing view; for example, a layout lacking pb_draw leaves id equal
    // to R.id.pb_draw.
    missingId: {
      // There is no lookup or null check for activityMain; a root that is not a RelativeLayout
      // throws ClassCastException here, before any child is searched.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_prediction_sponsor;
      ImageView ivPredictionSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivPredictionSponsor == null) {
        break missingId;
      }

      id = R.id.pb_away;
      ProgressBar pbAway = ViewBindings.findChildViewById(rootView, id);
      if (pbAway == null) {
        break missingId;
      }

      id = R.id.pb_draw;
      ProgressBar pbDraw = ViewBindings.findChildViewById(rootView, id);
      if (pbDraw == null) {
        break missingId;
      }

      id = R.id.pb_home;
      ProgressBar pbHome = ViewBindings.findChildViewById(rootView, id);
      if (pbHome == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_away_win;
      TextView tvAwayWin = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayWin == null) {
        break missingId;
      }

      id = R.id.tv_away_win_percentage;
      TextView tvAwayWinPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayWinPercentage == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_draw_percentage;
      TextView tvDrawPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawPercentage == null) {
        break missingId;
      }

      id = R.id.tv_home_win;
      TextView tvHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWin == null) {
        break missingId;
      }

      id = R.id.tv_home_win_percentage;
      TextView tvHomeWinPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWinPercentage == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_reload;
      // Found as a plain View because it is the root of the included reload layout; the next step
      // wraps it in CustomReloadBinding.
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // Reached only when all fifteen lookups succeeded; rootView is cast again here for the
      // private root field.
      return new ActivityMatchStatisticsBinding((RelativeLayout) rootView, activityMain, ivClose,
          ivPredictionSponsor, pbAway, pbDraw, pbHome, progressBar, rlHeader, tvAwayWin,
          tvAwayWinPercentage, tvDraw, tvDrawPercentage, tvHomeWin, tvHomeWinPercentage,
          tvToolbarTitle, binding_vReload);
    }
    // getResourceName converts the id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
