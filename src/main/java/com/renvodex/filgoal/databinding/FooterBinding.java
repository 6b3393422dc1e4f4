/*
 * Inflates the footer layout and exposes a required ProgressBar child plus the root
 * RelativeLayout. The root is exposed twice: as rootView through getRoot, and as the public
 * refreshBtnLayout field. bind searches only for progressBar by ID and throws if it is absent.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the same RelativeLayout as rootView, so a listener or visibility change set here applies
   * to the whole footer.
   */
  @NonNull
  public final RelativeLayout refreshBtnLayout;

  private FooterBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout refreshBtnLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.refreshBtnLayout = refreshBtnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the footer root is inflated detached, with no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the RelativeLayout root comes back for bind. Attaching happens
    // only through addView below.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progressBar is the only view looked up by ID, so a break always means it is missing.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root layout itself serves as the refresh button layout.
      RelativeLayout relativeLayout1 = (RelativeLayout) rootView;

      // Passes the same root for both rootView and refreshBtnLayout. The cast above throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FooterBinding(relativeLayout1, progressBar, relativeLayout1);
    }
    // Converts the missing progressBar ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
