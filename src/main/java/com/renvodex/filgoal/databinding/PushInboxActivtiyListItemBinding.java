/*
 * Wraps an inflated push_inbox_activtiy_list_item layout in an object with direct references to
 * its root RelativeLayout, two CircleImageView children and a TextView. Both inflate overloads end
 * in bind, which resolves each child once. bind either builds the binding or throws, so a binding
 * object never holds a missing view.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PushInboxActivtiyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView notificationPhoto;

  @NonNull
  public final CircleImageView notificationPhotoSelected;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Same object as rootView: bind passes the cast root for both, so no separate child with this
   * name is looked up.
   */
  @NonNull
  public final RelativeLayout pushInboxView;

  private PushInboxActivtiyListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView notificationPhoto,
      @NonNull CircleImageView notificationPhotoSelected, @NonNull TextView notificationTitle,
      @NonNull RelativeLayout pushInboxView) {
    this.rootView = rootView;
    this.notificationPhoto = notificationPhoto;
    this.notificationPhotoSelected = notificationPhotoSelected;
    this.notificationTitle = notificationTitle;
    this.pushInboxView = pushInboxView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushInboxActivtiyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the row gets no parent layout params and the caller must add
    // it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushInboxActivtiyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand lets the parent supply layout params while keeping
    // attachment separate; passing attachToParent true requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.push_inbox_activtiy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushInboxActivtiyListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.notification_photo;
      CircleImageView notificationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (notificationPhoto == null) {
        break missingId;
      }

      id = R.id.notification_photo_selected;
      CircleImageView notificationPhotoSelected = ViewBindings.findChildViewById(rootView, id);
      if (notificationPhotoSelected == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // A cast, not a lookup: the root itself fills this field, so a layout whose root is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout pushInboxView = (RelativeLayout) rootView;

      return new PushInboxActivtiyListItemBinding((RelativeLayout) rootView, notificationPhoto,
          notificationPhotoSelected, notificationTitle, pushInboxView);
    }
    // id still holds the ID whose lookup failed; for example, if both photos were found but the
    // title was not, the message names the notification_title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
