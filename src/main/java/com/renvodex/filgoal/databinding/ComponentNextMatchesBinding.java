/*
 * Binds the component_next_matches layout to five typed child fields plus its LinearLayout root.
 * Both inflate overloads build the tree from that layout and delegate to bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first id it does not
 * find.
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

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class ComponentNextMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View orangeView2;

  @NonNull
  public final LinearLayout pLayout;

  @NonNull
  public final LinearLayout previousMatchesContainer;

  @NonNull
  public final AlmaraiBoldTextView title;

  @NonNull
  public final LinearLayout titleUnderline;

  /**
   * Private; bind calls it only after all five lookups have returned non-null.
   */
  private ComponentNextMatchesBinding(@NonNull LinearLayout rootView, @NonNull View orangeView2,
      @NonNull LinearLayout pLayout, @NonNull LinearLayout previousMatchesContainer,
      @NonNull AlmaraiBoldTextView title, @NonNull LinearLayout titleUnderline) {
    this.rootView = rootView;
    this.orangeView2 = orangeView2;
    this.pLayout = pLayout;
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
  public static ComponentNextMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNextMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; attaching happens on the next
    // lines when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.component_next_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNextMatchesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if orangeView2 is found but pLayout is not, id still holds R.id.pLayout when
    // the break leaves the block, so the message below names pLayout.
    missingId: {
      id = R.id.orangeView2;
      View orangeView2 = ViewBindings.findChildViewById(rootView, id);
      if (orangeView2 == null) {
        break missingId;
      }

      id = R.id.pLayout;
      LinearLayout pLayout = ViewBindings.findChildViewById(rootView, id);
      if (pLayout == null) {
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

      // The root is cast to LinearLayout here, which throws ClassCastException if the inflated
      // root has another type.
      return new ComponentNextMatchesBinding((LinearLayout) rootView, orangeView2, pLayout,
          previousMatchesContainer, title, titleUnderline);
    }
    // getResourceName turns the failing id into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
