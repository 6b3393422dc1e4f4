/*
 * Inflates the empty_layout layout and exposes its RelativeLayout root together with two required
 * children: a TextView for empty_text and a ProgressBar for loading_progress. inflate always
 * delegates to bind, which either returns a full binding or throws on the first missing view.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar loadingProgress;

  private EmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind to cast. The parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // empty_text is checked before loading_progress, and id records which one is being searched,
    // so a break reports the first one missing.
    missingId: {
      // Lookups are confined to this root, so the empty_text ID, which EmptyFollowersLayoutBinding
      // also uses, resolves to this layout's own view.
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new EmptyLayoutBinding((RelativeLayout) rootView, emptyText, loadingProgress);
    }
    // Reached only after a break, and turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
