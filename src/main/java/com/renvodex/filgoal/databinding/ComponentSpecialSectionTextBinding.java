/*
 * Typed view holder for the component_special_section_text layout: a RelativeLayout root with a
 * brief, a title, a title icon and a second title text, and no image. bind finds the four views by
 * id beneath the root and stops at the first missing one with a NullPointerException naming it.
 * inflate creates the view tree and then relies on bind for every check.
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

public final class ComponentSpecialSectionTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from component_brief; the same id appears in the image-with-text and video components,
   * where it is also a TextView.
   */
  @NonNull
  public final TextView componentBrief;

  @NonNull
  public final TextView componentTitle;

  @NonNull
  public final ImageView componentTitleIcon;

  /**
   * Separate from componentTitle: text_title and component_title are two distinct ids, both
   * TextView.
   */
  @NonNull
  public final TextView textTitle;

  private ComponentSpecialSectionTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView componentBrief, @NonNull TextView componentTitle,
      @NonNull ImageView componentTitleIcon, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.componentBrief = componentBrief;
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
  public static ComponentSpecialSectionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout's RelativeLayout root, then adds it to
   * parent only on request. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ComponentSpecialSectionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_special_section_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSpecialSectionTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so when a lookup returns null the break leaves id naming
    // that view for the error path after the block.
    missingId: {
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Only reached when all four views were found. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ComponentSpecialSectionTextBinding((RelativeLayout) rootView, componentBrief,
          componentTitle, componentTitleIcon, textTitle);
    }
    // The failed id is resolved to its resource name so the exception identifies the layout entry
    // rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
