/*
 * Lets list code reach the row_opinion views through final fields instead of repeated lookups.
 * Both inflate overloads create the tree and pass it to bind, which resolves four children in
 * order. The constructor is private and bind calls it only after all four lookups succeed, so
 * every instance has all four views.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

/**
 * Binds row_opinion: the writer image, two text views and the divider under a LinearLayout root.
 */
public final class RowOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivWriter;

  @NonNull
  public final TextView tvRecentOpinion;

  @NonNull
  public final TextView tvWriter;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, after each child has passed its null check.
   */
  private RowOpinionBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivWriter,
      @NonNull TextView tvRecentOpinion, @NonNull TextView tvWriter, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivWriter = ivWriter;
    this.tvRecentOpinion = tvRecentOpinion;
    this.tvWriter = tvWriter;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the parent only supplies layout
    // params. Attaching is done by addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOpinionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it naming the view not found. If
      // iv_writer is missing, the three later lookups never run.
      id = R.id.iv_writer;
      SimpleDraweeView ivWriter = ViewBindings.findChildViewById(rootView, id);
      if (ivWriter == null) {
        break missingId;
      }

      id = R.id.tv_recent_opinion;
      TextView tvRecentOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOpinion == null) {
        break missingId;
      }

      id = R.id.tv_writer;
      TextView tvWriter = ViewBindings.findChildViewById(rootView, id);
      if (tvWriter == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise, after all
      // four children have been found.
      return new RowOpinionBinding((LinearLayout) rootView, ivWriter, tvRecentOpinion, tvWriter,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
