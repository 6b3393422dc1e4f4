/*
 * Binds the RelativeLayout-rooted fragment_the_list layout, which holds a ListView, an empty-state
 * text, a loading ProgressBar, a ScrollView, a sponsor image, an included reload view and a video
 * RelativeLayout. bind looks up each view in a fixed order; the included reload view is wrapped in
 * its own CustomReloadBinding, so callers reach its children through vReload. Construction only
 * succeeds when all seven lookups succeed.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentTheListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ListView itemsList;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ScrollView newsContainer;

  @NonNull
  public final ImageView sponsorImg;

  /**
   * Holds a nested binding rather than a plain view, so the reload view's inner widgets are
   * reached through this field's own members.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  @NonNull
  public final RelativeLayout videoLayout;

  private FragmentTheListBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
      @NonNull ListView itemsList, @NonNull ProgressBar loadingProgress,
      @NonNull ScrollView newsContainer, @NonNull ImageView sponsorImg,
      @NonNull CustomReloadBinding vReload, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.itemsList = itemsList;
    this.loadingProgress = loadingProgress;
    this.newsContainer = newsContainer;
    this.sponsorImg = sponsorImg;
    this.vReload = vReload;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout's root, not parent; with
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_the_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup first records its id in the shared variable, so whichever check breaks leaves
    // the message pointing at that view. For example, a missing sponsor_img stops the search
    // before v_reload and videoLayout are examined.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.items_list;
      ListView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.news_container;
      ScrollView newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.sponsor_img;
      ImageView sponsorImg = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImg == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, because its own type is fixed by the
      // included layout, and is then wrapped by CustomReloadBinding.bind.
      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // This call runs before videoLayout is looked up, so anything it throws comes before a
      // missing videoLayout could be reported.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, and the wrapped reload binding
      // is stored instead of the raw included view.
      return new FragmentTheListBinding((RelativeLayout) rootView, emptyText, itemsList,
          loadingProgress, newsContainer, sponsorImg, binding_vReload, videoLayout);
    }
    // getResourceName gives the full resource name of the failed id, for example one ending in
    // id/videoLayout, and that name is added to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
