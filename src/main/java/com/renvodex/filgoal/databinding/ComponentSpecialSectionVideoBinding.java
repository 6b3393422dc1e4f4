/*
 * Typed view holder for the component_special_section_video layout: a RelativeLayout root with a
 * card, a brief, a title, a title icon, an aspect-ratio image and a second title text. bind looks
 * up the six views by id beneath the root, in declaration order, and returns an instance only when
 * all are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first one missing. Apart from its image id, the set of ids matches the image-with-text
 * component.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.newfilgoal.utils.AspectRatioImageView;

public final class ComponentSpecialSectionVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView componentBrief;

  @NonNull
  public final TextView componentTitle;

  @NonNull
  public final ImageView componentTitleIcon;

  /**
   * Looked up by component_video_image, not component_image, so this layout and the image layouts
   * cannot share an image id. The element must be an AspectRatioImageView or a subclass.
   */
  @NonNull
  public final AspectRatioImageView componentVideoImage;

  @NonNull
  public final TextView textTitle;

  private ComponentSpecialSectionVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView componentBrief,
      @NonNull TextView componentTitle, @NonNull ImageView componentTitleIcon,
      @NonNull AspectRatioImageView componentVideoImage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.componentBrief = componentBrief;
    this.componentTitle = componentTitle;
    this.componentTitleIcon = componentTitleIcon;
    this.componentVideoImage = componentVideoImage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSpecialSectionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached so bind receives the layout root itself. It is added to parent
   * afterward only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ComponentSpecialSectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_special_section_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSpecialSectionVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run card_view, component_brief, component_title, component_title_icon,
    // component_video_image, text_title. For example, a layout lacking component_video_image
    // breaks out with id set to R.id.component_video_image, and text_title is never looked up.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches beneath rootView, so the card must be a descendant of the root,
      // not the root itself.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.component_brief;
      TextView componentBrief = ViewBindings.findChildViewById(rootView, id);
      if (componentBrief == null) {
        break missingId;
      }

      id = R.id.component_title;
      TextView componentTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentTitle == null) {
        break missingId;
      }

      id = R.id.component_title_icon;
      ImageView componentTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleIcon == null) {
        break missingId;
      }

      id = R.id.component_video_image;
      AspectRatioImageView componentVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (componentVideoImage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ComponentSpecialSectionVideoBinding((RelativeLayout) rootView, cardView,
          componentBrief, componentTitle, componentTitleIcon, componentVideoImage, textTitle);
    }
    // Resolves the id left by the failed lookup to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
