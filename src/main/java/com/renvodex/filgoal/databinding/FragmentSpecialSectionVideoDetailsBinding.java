/*
 * Binds the LinearLayout-rooted fragment_special_section_video_details layout to a preview image,
 * a title, a description and a RelativeLayout container for video content. Inflation and binding
 * run in sequence: inflate builds the tree, optionally adds it to a parent, and hands the root to
 * bind. bind checks all four children in a fixed order and stops at the first one missing.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.newfilgoal.utils.AspectRatioImageView;

public final class FragmentSpecialSectionVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView componentVideoImage;

  @NonNull
  public final TextView fullDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout videoContainer;

  private FragmentSpecialSectionVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView componentVideoImage, @NonNull TextView fullDescription,
      @NonNull TextView textTitle, @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.componentVideoImage = componentVideoImage;
    this.fullDescription = fullDescription;
    this.textTitle = textTitle;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialSectionVideoDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialSectionVideoDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own top view. Attaching happens afterwards
    // with addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_special_section_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialSectionVideoDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The label lets each failed lookup skip straight past the return to the throw, carrying the
    // id of that view.
    missingId: {
      id = R.id.component_video_image;
      AspectRatioImageView componentVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (componentVideoImage == null) {
        break missingId;
      }

      id = R.id.full_description;
      TextView fullDescription = ViewBindings.findChildViewById(rootView, id);
      if (fullDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The container is checked last. A layout that has every other view but lacks
      // video_container still fails, and its message names video_container.
      id = R.id.video_container;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The cast expects the given root to be a LinearLayout; a view of another type throws
      // ClassCastException here.
      return new FragmentSpecialSectionVideoDetailsBinding((LinearLayout) rootView,
          componentVideoImage, fullDescription, textTitle, videoContainer);
    }
    // Only a break reaches this point, so id is always one of the four checked ids;
    // getResourceName makes it readable for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
