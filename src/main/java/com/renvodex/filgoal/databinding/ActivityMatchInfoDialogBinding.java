/*
 * Binds the activity_match_info_dialog layout to typed fields: a RelativeLayout root with a close
 * icon, a header, several RelativeLayout containers and TextViews for channels, date, presenter,
 * referee, stadium and a toolbar title. inflate builds the view tree and passes its root to bind.
 * bind looks up every child by id in a fixed order and throws a NullPointerException naming the
 * first id not found; otherwise it hands all views to the private constructor. Unlike the other
 * bindings here, it has no included layouts, so every field is a plain view.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityMatchInfoDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; activityMain refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind, since the child lookup never
   * returns the root itself.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlChannels;

  @NonNull
  public final RelativeLayout rlChannelsIcon;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlDateIcon;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlPresenter;

  @NonNull
  public final RelativeLayout rlPresenterIcon;

  @NonNull
  public final RelativeLayout rlReferee;

  @NonNull
  public final RelativeLayout rlRefereeIcon;

  @NonNull
  public final RelativeLayout rlStadium;

  @NonNull
  public final RelativeLayout rlStadiumIcon;

  @NonNull
  public final TextView tvChannels;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPresenter;

  @NonNull
  public final TextView tvReferee;

  @NonNull
  public final TextView tvStadium;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, and bind is its only caller; bind passes the root twice, once as rootView and once as
   * activityMain.
   */
  private ActivityMatchInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlChannels, @NonNull RelativeLayout rlChannelsIcon,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlDateIcon,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlPresenter,
      @NonNull RelativeLayout rlPresenterIcon, @NonNull RelativeLayout rlReferee,
      @NonNull RelativeLayout rlRefereeIcon, @NonNull RelativeLayout rlStadium,
      @NonNull RelativeLayout rlStadiumIcon, @NonNull TextView tvChannels, @NonNull TextView tvDate,
      @NonNull TextView tvPresenter, @NonNull TextView tvReferee, @NonNull TextView tvStadium,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ivClose = ivClose;
    this.rlChannels = rlChannels;
    this.rlChannelsIcon = rlChannelsIcon;
    this.rlDate = rlDate;
    this.rlDateIcon = rlDateIcon;
    this.rlHeader = rlHeader;
    this.rlPresenter = rlPresenter;
    this.rlPresenterIcon = rlPresenterIcon;
    this.rlReferee = rlReferee;
    this.rlRefereeIcon = rlRefereeIcon;
    this.rlStadium = rlStadium;
    this.rlStadiumIcon = rlStadiumIcon;
    this.tvChannels = tvChannels;
    this.tvDate = tvDate;
    this.tvPresenter = tvPresenter;
    this.tvReferee = tvReferee;
    this.tvStadium = tvStadium;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params. Attachment happens below, so bind always
    // receives the layout's root, which inflate would not return if attachToRoot were true. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_match_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchInfoDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first lookup that returns null leaves the block with id still set to that view's id. For
    // instance, a layout lacking tv_date but holding every view before it reports tv_date, and
    // nothing after it is checked.
    missingId: {
      // Cast rather than looked up, because findChildViewById searches only the root's
      // descendants; a root of another type throws ClassCastException here before any id check.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // id is assigned before each lookup so that it names the view being sought at the moment a
      // break happens.
      id = R.id.iv_close;
      // findChildViewById returns null both when no descendant has the id and when the root is not
      // a ViewGroup, so either case ends up in the error path.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_channels;
      RelativeLayout rlChannels = ViewBindings.findChildViewById(rootView, id);
      if (rlChannels == null) {
        break missingId;
      }

      id = R.id.rl_channels_icon;
      RelativeLayout rlChannelsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelsIcon == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_date_icon;
      RelativeLayout rlDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlDateIcon == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_presenter;
      RelativeLayout rlPresenter = ViewBindings.findChildViewById(rootView, id);
      if (rlPresenter == null) {
        break missingId;
      }

      id = R.id.rl_presenter_icon;
      RelativeLayout rlPresenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlPresenterIcon == null) {
        break missingId;
      }

      id = R.id.rl_referee;
      RelativeLayout rlReferee = ViewBindings.findChildViewById(rootView, id);
      if (rlReferee == null) {
        break missingId;
      }

      id = R.id.rl_referee_icon;
      RelativeLayout rlRefereeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlRefereeIcon == null) {
        break missingId;
      }

      id = R.id.rl_stadium;
      RelativeLayout rlStadium = ViewBindings.findChildViewById(rootView, id);
      if (rlStadium == null) {
        break missingId;
      }

      id = R.id.rl_stadium_icon;
      RelativeLayout rlStadiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlStadiumIcon == null) {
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

      id = R.id.tv_presenter;
      TextView tvPresenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPresenter == null) {
        break missingId;
      }

      id = R.id.tv_referee;
      TextView tvReferee = ViewBindings.findChildViewById(rootView, id);
      if (tvReferee == null) {
        break missingId;
      }

      id = R.id.tv_stadium;
      TextView tvStadium = ViewBindings.findChildViewById(rootView, id);
      if (tvStadium == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded, so no field of the new binding is
      // null.
      return new ActivityMatchInfoDialogBinding((RelativeLayout) rootView, activityMain, ivClose,
          rlChannels, rlChannelsIcon, rlDate, rlDateIcon, rlHeader, rlPresenter, rlPresenterIcon,
          rlReferee, rlRefereeIcon, rlStadium, rlStadiumIcon, tvChannels, tvDate, tvPresenter,
          tvReferee, tvStadium, tvToolbarTitle);
    }
    // Builds the message from the resource name of the failed id, in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
