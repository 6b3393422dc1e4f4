/*
 * Typed view holder for the component_special_section_image layout: a RelativeLayout root holding
 * an aspect-ratio image, a title text and a title icon. bind finds these three by id beneath the
 * root, in that order, and throws a NullPointerException naming the first one that is missing.
 * Otherwise the fields stay fixed for the life of the instance. Both inflate methods only create
 * the view tree and then defer to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.newfilgoal.utils.AspectRatioImageView;

public final class ComponentSpecialSectionImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AspectRatioImageView, so the layout element with id component_image must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView componentImage;

  @NonNull
  public final TextView componentTitle;

  @NonNull
  public final ImageView componentTitleIcon;

  private ComponentSpecialSectionImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioImageView componentImage, @NonNull TextView componentTitle,
      @NonNull ImageView componentTitleIcon) {
    this.rootView = rootView;
    this.componentImage = componentImage;
    this.componentTitle = componentTitle;
    this.componentTitleIcon = componentTitleIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSpecialSectionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached so the returned root is the layout's own RelativeLayout. A true
   * attachToParent then adds it to parent, which must not be null in that case.
   */
  @NonNull
  public static ComponentSpecialSectionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_special_section_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSpecialSectionImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the missing view. Later
    // lookups are skipped once one fails.
    missingId: {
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

      // The root is cast to RelativeLayout; a layout root of any other type fails here with
      // ClassCastException.
      return new ComponentSpecialSectionImageBinding((RelativeLayout) rootView, componentImage,
          componentTitle, componentTitleIcon);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
