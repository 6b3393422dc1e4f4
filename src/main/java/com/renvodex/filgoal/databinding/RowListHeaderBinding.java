/*
 * Binds the list-header layout to typed fields: a LinearLayout root holding a header text, a
 * co-sponsor image, a more icon and a bottom-margin view. inflate builds the view and passes it to
 * bind. bind checks the four children in order and throws with the resource name of the first one
 * that is missing.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

/**
 * headerLay and rootView refer to the same LinearLayout object, so a change made through either
 * field affects the same view.
 */
public final class RowListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLay;

  @NonNull
  public final ImageView ivCoSponsor;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AlmaraiBoldTextView listHeaderText;

  @NonNull
  public final View vBottomMargin;

  private RowListHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLay,
      @NonNull ImageView ivCoSponsor, @NonNull ImageView ivMore,
      @NonNull AlmaraiBoldTextView listHeaderText, @NonNull View vBottomMargin) {
    this.rootView = rootView;
    this.headerLay = headerLay;
    this.ivCoSponsor = ivCoSponsor;
    this.ivMore = ivMore;
    this.listHeaderText = listHeaderText;
    this.vBottomMargin = vBottomMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching is done by addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.row_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      // The header layout is the root itself, so it is cast rather than looked up, because
      // findChildViewById searches only below the root and would not find it.
      LinearLayout headerLay = (LinearLayout) rootView;

      // ivCoSponsor is required like the other children, so a layout variant without it makes bind
      // throw even if callers never touch it.
      id = R.id.iv_co_sponsor;
      ImageView ivCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsor == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.list_header_text;
      AlmaraiBoldTextView listHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderText == null) {
        break missingId;
      }

      id = R.id.v_bottom_margin;
      View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMargin == null) {
        break missingId;
      }

      return new RowListHeaderBinding((LinearLayout) rootView, headerLay, ivCoSponsor, ivMore,
          listHeaderText, vBottomMargin);
    }
    // If iv_co_sponsor is found but iv_more is not, id holds R.id.iv_more and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
