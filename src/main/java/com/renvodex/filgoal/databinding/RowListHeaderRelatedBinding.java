/*
 * Binds the related-list header layout to typed fields: a LinearLayout root with a header text, a
 * more icon, a second icon bound as ivSpeakolIcon and a bottom-margin view. inflate inflates the
 * layout and hands the root to bind. bind checks each child in order and throws with the resource
 * name of the first one missing.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * As in the plain list header, headerLay is the root object itself, and the header text is typed
 * as a plain TextView.
 */
public final class RowListHeaderRelatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSpeakolIcon;

  @NonNull
  public final TextView listHeaderText;

  @NonNull
  public final View vBottomMargin;

  private RowListHeaderRelatedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLay, @NonNull ImageView ivMore, @NonNull ImageView ivSpeakolIcon,
      @NonNull TextView listHeaderText, @NonNull View vBottomMargin) {
    this.rootView = rootView;
    this.headerLay = headerLay;
    this.ivMore = ivMore;
    this.ivSpeakolIcon = ivSpeakolIcon;
    this.listHeaderText = listHeaderText;
    this.vBottomMargin = vBottomMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListHeaderRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListHeaderRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; the optional attach below throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.row_list_header_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListHeaderRelatedBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      // Cast instead of looked up because the header layout is the root, which findChildViewById
      // does not search; a root that is not a LinearLayout throws ClassCastException here, before
      // any child check.
      LinearLayout headerLay = (LinearLayout) rootView;

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_speakol_icon;
      ImageView ivSpeakolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakolIcon == null) {
        break missingId;
      }

      id = R.id.list_header_text;
      // Typed as TextView, so any TextView subclass carrying this id in the layout binds here.
      TextView listHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderText == null) {
        break missingId;
      }

      id = R.id.v_bottom_margin;
      View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMargin == null) {
        break missingId;
      }

      return new RowListHeaderRelatedBinding((LinearLayout) rootView, headerLay, ivMore,
          ivSpeakolIcon, listHeaderText, vBottomMargin);
    }
    // The message names only the first missing id; later children are never checked once one
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
