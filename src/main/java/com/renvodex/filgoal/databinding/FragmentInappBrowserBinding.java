/*
 * Binds the views of the fragment_inapp_browser layout, a RelativeLayout holding a WebView, a
 * ProgressBar and a reload section, to typed public fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each child by id and either returns one immutable binding
 * or throws, naming the first view that is absent.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentInappBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView mainBrowser;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Stores the binding that CustomReloadBinding.bind returns for the v_reload view, not the raw
   * view.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentInappBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView mainBrowser, @NonNull ProgressBar progressBar1,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.mainBrowser = mainBrowser;
    this.progressBar1 = progressBar1;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInappBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInappBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the layout root itself; attachment
    // follows through addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inapp_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInappBrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.main_browser;
      WebView mainBrowser = ViewBindings.findChildViewById(rootView, id);
      if (mainBrowser == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInappBrowserBinding((RelativeLayout) rootView, mainBrowser, progressBar1,
          binding_vReload);
    }
    // id still holds the failed lookup's value, which getResourceName renders as
    // package:type/entry, e.g. ending in id/main_browser when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
