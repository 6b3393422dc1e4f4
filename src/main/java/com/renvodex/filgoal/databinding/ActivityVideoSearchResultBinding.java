/*
 * Binds the activity_video_search_result layout. Its RelativeLayout root holds a search field, a
 * result list, a progress bar, empty-state text, a layout switch button and two included layouts.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds each child by id
 * in a set order and turns each included view into its own binding. It returns a fully populated
 * instance, or throws with the name of the first missing id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityVideoSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnChangeLayout;

  @NonNull
  public final TextView empty;

  @NonNull
  public final EditText idSV;

  /**
   * Typed as the included layout's binding, so the toolbar's own views are reached as fields of
   * inToolbar.
   */
  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final FrameLayout lChange;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RelativeLayout listLay;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView tvSearchKeyword;

  /**
   * Like inToolbar, this holds the binding of an included layout rather than a raw view.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  private ActivityVideoSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnChangeLayout, @NonNull TextView empty, @NonNull EditText idSV,
      @NonNull CustomToolbarBinding inToolbar, @NonNull FrameLayout lChange,
      @NonNull LinearLayout lin, @NonNull RelativeLayout listLay,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView rvVideos,
      @NonNull TextView tvSearchKeyword, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.btnChangeLayout = btnChangeLayout;
    this.empty = empty;
    this.idSV = idSV;
    this.inToolbar = inToolbar;
    this.lChange = lChange;
    this.lin = lin;
    this.listLay = listLay;
    this.loadingProgress = loadingProgress;
    this.rvVideos = rvVideos;
    this.tvSearchKeyword = tvSearchKeyword;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the addView call
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    // id is reassigned before every lookup, so on a break it names the lookup that failed.
    missingId: {
      id = R.id.btnChangeLayout;
      ImageView btnChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLayout == null) {
        break missingId;
      }

      // This lookup uses the platform id android.R.id.empty rather than one of the app's ids, so
      // the layout must declare the view with that framework id or bind throws here.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.idSV;
      EditText idSV = ViewBindings.findChildViewById(rootView, id);
      if (idSV == null) {
        break missingId;
      }

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      // Wraps the include's root only after its null check has passed; binding_vReload below is
      // built the same way.
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.lChange;
      FrameLayout lChange = ViewBindings.findChildViewById(rootView, id);
      if (lChange == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.list_lay;
      RelativeLayout listLay = ViewBindings.findChildViewById(rootView, id);
      if (listLay == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.tv_search_keyword;
      TextView tvSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKeyword == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The root is cast, not looked up, so a root of another type throws ClassCastException here
      // even though every child was found.
      return new ActivityVideoSearchResultBinding((RelativeLayout) rootView, btnChangeLayout, empty,
          idSV, binding_inToolbar, lChange, lin, listLay, loadingProgress, rvVideos,
          tvSearchKeyword, binding_vReload);
    }
    // For example, if rv_videos is absent after the eight earlier lookups succeeded, id still
    // holds R.id.rv_videos and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
