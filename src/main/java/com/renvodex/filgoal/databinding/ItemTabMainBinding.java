/*
 * Binds the item_tab_main layout, whose FrameLayout root is exposed twice, as the root and as
 * tabContainer, together with its single required child, tabText. inflate builds the tree and
 * hands it to bind, which checks for tabText and throws a NullPointerException naming the ID if it
 * is absent.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ItemTabMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TextView tabText;

  private ItemTabMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout tabContainer,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation never attaches, and attaching is done by addView below.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabMainBinding bind(@NonNull View rootView) {
    // The root view itself is the tabContainer, so it is cast rather than looked up, since the
    // child lookup never matches the root. Because this cast comes before the tabText check, a
    // root of another type throws ClassCastException instead of the missing-ID error.
    FrameLayout tabContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new ItemTabMainBinding((FrameLayout) rootView, tabContainer, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
