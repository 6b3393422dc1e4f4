/*
 * Binds the first-time pro dialog layout, whose root is a ConstraintLayout, to nine typed view
 * fields: three image views, one AppCompatButton, a nested ConstraintLayout and four text views.
 * inflate creates the view tree and passes it to bind. bind looks up each child in turn and
 * constructs the binding only when all nine are present; otherwise it throws NullPointerException
 * naming the first absent id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class DialogOpenFilgoalProFirstTimeBinding implements ViewBinding {
  /**
   * The same object as the view given to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final AppCompatButton btStartNow;

  @NonNull
  public final ImageView imgCongratulations;

  @NonNull
  public final ImageView imgFilgoalPro;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView txtChooseFavTeams;

  @NonNull
  public final TextView txtChooseFavTeamsToGetNotifications;

  @NonNull
  public final TextView txtCongratulations;

  @NonNull
  public final TextView txtSubscriptionDone;

  private DialogOpenFilgoalProFirstTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btClose, @NonNull AppCompatButton btStartNow,
      @NonNull ImageView imgCongratulations, @NonNull ImageView imgFilgoalPro,
      @NonNull ConstraintLayout layoutBottom, @NonNull TextView txtChooseFavTeams,
      @NonNull TextView txtChooseFavTeamsToGetNotifications, @NonNull TextView txtCongratulations,
      @NonNull TextView txtSubscriptionDone) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btStartNow = btStartNow;
    this.imgCongratulations = imgCongratulations;
    this.imgFilgoalPro = imgFilgoalPro;
    this.layoutBottom = layoutBottom;
    this.txtChooseFavTeams = txtChooseFavTeams;
    this.txtChooseFavTeamsToGetNotifications = txtChooseFavTeamsToGetNotifications;
    this.txtCongratulations = txtCongratulations;
    this.txtSubscriptionDone = txtSubscriptionDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenFilgoalProFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenFilgoalProFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself, which is what bind
    // must receive. Attaching is done separately with addView on parent, so parent cannot be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_filgoal_pro_first_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenFilgoalProFirstTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom. The first null result breaks out with id still set to that view's
    // id, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.bt_close;
      // btClose is typed ImageView, so the view with this id must be an ImageView or the
      // assignment throws ClassCastException.
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_start_now;
      AppCompatButton btStartNow = ViewBindings.findChildViewById(rootView, id);
      if (btStartNow == null) {
        break missingId;
      }

      id = R.id.img_congratulations;
      ImageView imgCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (imgCongratulations == null) {
        break missingId;
      }

      id = R.id.img_filgoal_pro;
      ImageView imgFilgoalPro = ViewBindings.findChildViewById(rootView, id);
      if (imgFilgoalPro == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.txt_choose_fav_teams;
      TextView txtChooseFavTeams = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseFavTeams == null) {
        break missingId;
      }

      id = R.id.txt_choose_fav_teams_to_get_notifications;
      TextView txtChooseFavTeamsToGetNotifications = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseFavTeamsToGetNotifications == null) {
        break missingId;
      }

      id = R.id.txt_congratulations;
      TextView txtCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (txtCongratulations == null) {
        break missingId;
      }

      id = R.id.txt_subscription_done;
      TextView txtSubscriptionDone = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionDone == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties bind to this layout's root type; a view of another type
      // throws here even after all lookups have succeeded.
      return new DialogOpenFilgoalProFirstTimeBinding((ConstraintLayout) rootView, btClose,
          btStartNow, imgCongratulations, imgFilgoalPro, layoutBottom, txtChooseFavTeams,
          txtChooseFavTeamsToGetNotifications, txtCongratulations, txtSubscriptionDone);
    }
    // Reports the first missing view by resource name, e.g. one ending in :id/bt_close when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
