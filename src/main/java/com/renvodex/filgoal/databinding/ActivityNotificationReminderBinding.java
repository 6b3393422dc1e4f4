/*
 * Binds the activity_notification_reminder layout into one object with typed fields for a title, a
 * radio group, four reminder radio buttons, two buttons, a FrameLayout and two LinearLayout
 * containers. inflate creates the tree and delegates to bind. bind looks up ten children by id
 * under the root, takes the root itself as mainContainer, and either returns the binding or throws
 * naming the first missing id. The radio buttons are held as fields of their own beside rbOptions,
 * so callers can check or read any single option directly.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * A view binding class for the layout file {@code activity_notification_reminder.xml}.
 */
public final class ActivityNotificationReminderBinding implements ViewBinding {
  /**
   * Same object as mainContainer. getRoot returns this one, and both come from the single view
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RadioGroup rbOptions;

  /**
   * The radio-button fields appear in the text order of their ids, so rbReminder5 comes after
   * rbReminder15. Refer to them by name, never by position.
   */
  @NonNull
  public final RadioButton rbReminder10;

  @NonNull
  public final RadioButton rbReminder15;

  @NonNull
  public final RadioButton rbReminder5;

  @NonNull
  public final RadioButton rbReminder60;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout updateBtnContainer;

  /**
   * All four radio buttons share one type, so their argument order here (10, 15, 5, 60) must match
   * the call in bind exactly. A swap still compiles and silently mislabels the options.
   */
  private ActivityNotificationReminderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout mainContainer,
      @NonNull RadioGroup rbOptions, @NonNull RadioButton rbReminder10,
      @NonNull RadioButton rbReminder15, @NonNull RadioButton rbReminder5,
      @NonNull RadioButton rbReminder60, @NonNull TextView tvTitle,
      @NonNull LinearLayout updateBtnContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.fragmentContainer = fragmentContainer;
    this.mainContainer = mainContainer;
    this.rbOptions = rbOptions;
    this.rbReminder10 = rbReminder10;
    this.rbReminder15 = rbReminder15;
    this.rbReminder5 = rbReminder5;
    this.rbReminder60 = rbReminder60;
    this.tvTitle = tvTitle;
    this.updateBtnContainer = updateBtnContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("InlinedApi")
  @NonNull
  public static ActivityNotificationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with the parent used only for layout params. The addView call
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that failed. For example,
      // if btn_ok is absent, id is R.id.btn_ok and the thrown message carries its resource name.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // mainContainer is the root itself, so id is not updated and nothing can fail here except
      // the cast, which throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.rb_options;
      // The group and each radio button are searched for separately under the root, so finding
      // rbOptions does not confirm that the buttons sit inside it.
      RadioGroup rbOptions = ViewBindings.findChildViewById(rootView, id);
      if (rbOptions == null) {
        break missingId;
      }

      id = R.id.rb_reminder_10;
      RadioButton rbReminder10 = ViewBindings.findChildViewById(rootView, id);
      if (rbReminder10 == null) {
        break missingId;
      }

      id = R.id.rb_reminder_15;
      RadioButton rbReminder15 = ViewBindings.findChildViewById(rootView, id);
      if (rbReminder15 == null) {
        break missingId;
      }

      id = R.id.rb_reminder_5;
      RadioButton rbReminder5 = ViewBindings.findChildViewById(rootView, id);
      if (rbReminder5 == null) {
        break missingId;
      }

      id = R.id.rb_reminder_60;
      RadioButton rbReminder60 = ViewBindings.findChildViewById(rootView, id);
      if (rbReminder60 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.update_btn_container;
      LinearLayout updateBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so every field of the result is non-null.
      return new ActivityNotificationReminderBinding((LinearLayout) rootView, btnCancel, btnOk,
          fragmentContainer, mainContainer, rbOptions, rbReminder10, rbReminder15, rbReminder5,
          rbReminder60, tvTitle, updateBtnContainer);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource name, and that
    // exception would then replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
