/*
 * Binds the item_tv_coverage layout: a LinearLayout root, exposed both as the root and as
 * dayContainer, and two required TextView children, commentatorTv and tvChannelTv. inflate builds
 * the tree and passes it to bind. bind checks the two children in order, casting the root between
 * them, and on the first missing one throws a NullPointerException that names the ID.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ItemTvCoverageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentatorTv;

  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final TextView tvChannelTv;

  private ItemTvCoverageBinding(@NonNull LinearLayout rootView, @NonNull TextView commentatorTv,
      @NonNull LinearLayout dayContainer, @NonNull TextView tvChannelTv) {
    this.rootView = rootView;
    this.commentatorTv = commentatorTv;
    this.dayContainer = dayContainer;
    this.tvChannelTv = tvChannelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root. It is attached with
    // addView only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tv_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvCoverageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentatorTv;
      TextView commentatorTv = ViewBindings.findChildViewById(rootView, id);
      if (commentatorTv == null) {
        break missingId;
      }

      // dayContainer is the root itself, so it is cast rather than searched for. The cast sits
      // between the two lookups: a missing commentatorTv is reported before a wrong root type, but
      // a wrong root type throws ClassCastException before tvChannelTv is checked.
      LinearLayout dayContainer = (LinearLayout) rootView;

      id = R.id.tvChannelTv;
      TextView tvChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTv == null) {
        break missingId;
      }

      return new ItemTvCoverageBinding((LinearLayout) rootView, commentatorTv, dayContainer,
          tvChannelTv);
    }
    // id still holds whichever of the two lookups failed. For example, if commentatorTv is present
    // and tvChannelTv is not, the message names tvChannelTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
