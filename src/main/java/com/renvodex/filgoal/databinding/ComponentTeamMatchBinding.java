/*
 * Holds typed references to four child views of the component_team_match layout plus its
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the IDs in a fixed order and returns a binding only when all four are present;
 * otherwise it throws a NullPointerException naming the first absent ID.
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

public final class ComponentTeamMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout previousMatchesContainer;

  /**
   * Typed as AlmaraiBoldTextView, so the view with this ID must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AlmaraiBoldTextView title;

  @NonNull
  public final LinearLayout titleUnderline;

  private ComponentTeamMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull LinearLayout previousMatchesContainer, @NonNull AlmaraiBoldTextView title,
      @NonNull LinearLayout titleUnderline) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.previousMatchesContainer = previousMatchesContainer;
    this.title = title;
    this.titleUnderline = titleUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeamMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeamMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens next when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.component_team_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeamMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The labeled block acts as a forward jump: every break skips the constructor call and falls
    // through to the error below with id still set.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.previous_matches_container;
      LinearLayout previousMatchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousMatchesContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AlmaraiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_underline;
      LinearLayout titleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderline == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new ComponentTeamMatchBinding((LinearLayout) rootView, ivDismiss,
          previousMatchesContainer, title, titleUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
