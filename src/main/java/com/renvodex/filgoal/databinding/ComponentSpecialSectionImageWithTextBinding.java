/*
 * Typed view holder for the component_special_section_image_with_text layout: a RelativeLayout
 * root with a card, a brief text, an aspect-ratio image, two separate title texts and a title
 * icon. bind looks up all six by id beneath the root, in the order the fields are declared, and
 * returns an instance only if every one was found. The first missing view ends binding with a
 * NullPointerException that carries its resource name. The inflate overloads create the tree and
 * always finish in bind.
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

public final class ComponentSpecialSectionImageWithTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Distinct from componentTitle and textTitle; the three TextView fields map to three separate
   * ids, so a swapped id would fill the wrong field without any error.
   */
  @NonNull
  public final TextView componentBrief;

  /**
   * Uses the app's AspectRatioImageView, so the layout element with id component_image must be
   * that class or a subclass.
   */
  @NonNull
  public final AspectRatioImageView componentImage;

  @NonNull
  public final TextView componentTitle;

  @NonNull
  public final ImageView componentTitleIcon;

  /**
   * Bound from text_title, a different id from component_title even though both are TextView
   * titles.
   */
  @NonNull
  public final TextView textTitle;

  private ComponentSpecialSectionImageWithTextBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView componentBrief,
      @NonNull AspectRatioImageView componentImage, @NonNull TextView componentTitle,
      @NonNull ImageView componentTitleIcon, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.componentBrief = componentBrief;
    this.componentImage = componentImage;
    this.componentTitle = componentTitle;
    this.componentTitleIcon = componentTitleIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSpecialSectionImageWithTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so that bind gets the layout root, not parent. It is
   * then added by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ComponentSpecialSectionImageWithTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_special_section_image_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSpecialSectionImageWithTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run card_view, component_brief, component_image, component_title,
    // component_title_icon, text_title. For example, if component_image is absent, id holds
    // R.id.component_image at the break, and the two title lookups are never tried.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.component_brief;
      TextView componentBrief = ViewBindings.findChildViewById(rootView, id);
      if (componentBrief == null) {
        break missingId;
      }

      id = R.id.component_image;
      AspectRatioImageView componentImage = ViewBindings.findChildViewById(rootView, id);
      if (componentImage == null) {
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new ComponentSpecialSectionImageWithTextBinding((RelativeLayout) rootView, cardView,
          componentBrief, componentImage, componentTitle, componentTitleIcon, textTitle);
    }
    // id is the value set just before the failed lookup, resolved to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
