/*
 * Binds the ScrollView-rooted fragment_special_section_image_with_text_details layout to final
 * typed fields: an image, a title, a description, a progress bar and a WebView. Both inflate
 * overloads end in bind, which looks up every required child by id and builds the object through
 * the private constructor only when all are found. Callers that inflated the layout themselves can
 * call bind directly.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.newfilgoal.utils.AspectRatioImageView;

public final class FragmentSpecialSectionImageWithTextDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AspectRatioImageView componentImage;

  @NonNull
  public final TextView fullDescription;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WebView webView;

  private FragmentSpecialSectionImageWithTextDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AspectRatioImageView componentImage, @NonNull TextView fullDescription,
      @NonNull ProgressBar progressBar, @NonNull TextView textTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.componentImage = componentImage;
    this.fullDescription = fullDescription;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialSectionImageWithTextDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialSectionImageWithTextDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because inflating with attach set to true would
    // return the parent instead of the layout's own root, which bind needs; parent still supplies
    // layout params. When attachToParent is true, parent must not be null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_special_section_image_with_text_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialSectionImageWithTextDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view; if several
    // views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.component_image;
      AspectRatioImageView componentImage = ViewBindings.findChildViewById(rootView, id);
      if (componentImage == null) {
        break missingId;
      }

      id = R.id.full_description;
      TextView fullDescription = ViewBindings.findChildViewById(rootView, id);
      if (fullDescription == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the given root to be a ScrollView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentSpecialSectionImageWithTextDetailsBinding((ScrollView) rootView,
          componentImage, fullDescription, progressBar, textTitle, webView);
    }
    // Reached only through a break: getResourceName turns the int id into a name such as
    // package:id/web_view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
