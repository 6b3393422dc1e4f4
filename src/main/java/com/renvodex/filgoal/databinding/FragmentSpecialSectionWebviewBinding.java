/*
 * Binds the RelativeLayout-rooted fragment_special_section_webview layout, whose only required
 * child is a WebView. The inflate overloads inflate the layout and pass its root to bind, which
 * either returns the binding or throws naming the missing view.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentSpecialSectionWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView mainBrowser;

  private FragmentSpecialSectionWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView mainBrowser) {
    this.rootView = rootView;
    this.mainBrowser = mainBrowser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialSectionWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialSectionWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view for bind; parent, if given,
    // is added to later and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_special_section_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialSectionWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports main_browser.
      id = R.id.main_browser;
      WebView mainBrowser = ViewBindings.findChildViewById(rootView, id);
      if (mainBrowser == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentSpecialSectionWebviewBinding((RelativeLayout) rootView, mainBrowser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
