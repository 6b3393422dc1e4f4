/*
 * Binds the item_search_text layout's icon and text views to final fields, reached through inflate
 * or bind. bind finds both children by id, the icon first, and throws naming the first one that is
 * missing. The root must be a LinearLayout for the cast in bind to succeed.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;

public final class ItemSearchTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView iconImageView;

  @NonNull
  public final AlmaraiRegularTextView textView;

  /**
   * Private, so instances exist only once bind has found both views.
   */
  private ItemSearchTextBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView iconImageView, @NonNull AlmaraiRegularTextView textView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so parent only provides layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_search_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id naming that view, so the textView lookup is skipped when
    // the icon is missing.
    missingId: {
      id = R.id.iconImageView;
      RoundedImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      AlmaraiRegularTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemSearchTextBinding((LinearLayout) rootView, iconImageView, textView);
    }
    // For example, if textView is missing, id is R.id.textView, and its resource name completes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
