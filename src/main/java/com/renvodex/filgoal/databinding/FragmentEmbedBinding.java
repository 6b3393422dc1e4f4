/*
 * Binds the fragment_embed layout: a RelativeLayout root holding a toolbar container, back and
 * sponsor images, two LinearLayout containers, a progress bar, a WebView and an included options
 * layout. inflate produces the root view and passes it to bind. bind looks up each child in a
 * fixed order and returns the binding only when every one is found; the first miss raises a
 * NullPointerException naming that id. The included options view is wrapped in its own
 * ReelOptionsBinding, so its children are reached through reelOptions instead of by lookups here.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentEmbedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewExpandedDfp;

  @NonNull
  public final RelativeLayout inToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMainSponsor;

  @NonNull
  public final LinearLayout lvTagAdViewCoSponsorEmbed;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ReelOptionsBinding reelOptions;

  @NonNull
  public final WebView webView;

  /**
   * Private: only bind calls it, after every lookup has succeeded, so none of the fields can be
   * null.
   */
  private FragmentEmbedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewExpandedDfp, @NonNull RelativeLayout inToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivMainSponsor,
      @NonNull LinearLayout lvTagAdViewCoSponsorEmbed, @NonNull RelativeLayout mainRl,
      @NonNull ProgressBar progressBar, @NonNull ReelOptionsBinding reelOptions,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adViewExpandedDfp = adViewExpandedDfp;
    this.inToolbar = inToolbar;
    this.ivBack = ivBack;
    this.ivMainSponsor = ivMainSponsor;
    this.lvTagAdViewCoSponsorEmbed = lvTagAdViewCoSponsorEmbed;
    this.mainRl = mainRl;
    this.progressBar = progressBar;
    this.reelOptions = reelOptions;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root itself, not the parent, comes back for bind.
    // parent only contributes layout params, and the attach, when requested, happens on the next
    // line.
    View root = inflater.inflate(R.layout.fragment_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmbedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    missingId: {
      id = R.id.ad_view_expanded_dfp;
      LinearLayout adViewExpandedDfp = ViewBindings.findChildViewById(rootView, id);
      if (adViewExpandedDfp == null) {
        break missingId;
      }

      id = R.id.in_toolbar;
      RelativeLayout inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_main_sponsor;
      ImageView ivMainSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSponsor == null) {
        break missingId;
      }

      id = R.id.lv_tag_ad_view_co_sponsor_embed;
      LinearLayout lvTagAdViewCoSponsorEmbed = ViewBindings.findChildViewById(rootView, id);
      if (lvTagAdViewCoSponsorEmbed == null) {
        break missingId;
      }

      // mainRl is the root view itself, taken by cast rather than found by a child lookup, so
      // mainRl and getRoot() return the same object. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reel_options;
      // Fetched as a plain View because it is the root of an included layout; its typed binding is
      // built from it on the next step.
      View reelOptions = ViewBindings.findChildViewById(rootView, id);
      if (reelOptions == null) {
        break missingId;
      }
      // Runs only after reel_options has been found. web_view is still checked afterwards, so a
      // missing web_view discards this nested binding along with everything else.
      ReelOptionsBinding binding_reelOptions = ReelOptionsBinding.bind(reelOptions);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentEmbedBinding((RelativeLayout) rootView, adViewExpandedDfp, inToolbar,
          ivBack, ivMainSponsor, lvTagAdViewCoSponsorEmbed, mainRl, progressBar,
          binding_reelOptions, webView);
    }
    // id still holds the resource id of the failing lookup. For instance, a missing web_view
    // yields a message ending in package:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
