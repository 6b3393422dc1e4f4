/*
 * Wraps the views of the activity_splash layout in typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind can also be called directly on a root that is already inflated. It fetches each
 * required child by id and builds the binding, and a missing child aborts with a
 * NullPointerException naming that id, so the layout and this class must keep the same ids.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnReload;

  @NonNull
  public final RelativeLayout cvSplash;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rvCustomReload;

  @NonNull
  public final ImageView sponsor;

  @NonNull
  public final TextView tvReload;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnReload, @NonNull RelativeLayout cvSplash,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rvCustomReload,
      @NonNull ImageView sponsor, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.cvSplash = cvSplash;
    this.progress = progress;
    this.rvCustomReload = rvCustomReload;
    this.sponsor = sponsor;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only to build layout params, and
    // is attached by hand below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before testing the lookup, so breaking out leaves id holding
    // the first view that was not found.
    missingId: {
      id = R.id.btn_reload;
      AppCompatButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      // cvSplash is the root itself, not a child, so the root must be a RelativeLayout, and this
      // field and rootView refer to the same object.
      RelativeLayout cvSplash = (RelativeLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_custom_reload;
      RelativeLayout rvCustomReload = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomReload == null) {
        break missingId;
      }

      id = R.id.sponsor;
      ImageView sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, btnReload, cvSplash, progress,
          rvCustomReload, sponsor, tvReload);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
