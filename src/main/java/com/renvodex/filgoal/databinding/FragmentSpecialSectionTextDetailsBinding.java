/*
 * Binds the LinearLayout-rooted fragment_special_section_text_details layout to two TextViews, a
 * title and a full description. The inflate overloads inflate the layout and pass its root to
 * bind. bind fails if either view is absent, and otherwise wraps the root and both views in an
 * object whose fields never change.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentSpecialSectionTextDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullDescription;

  @NonNull
  public final TextView textTitle;

  private FragmentSpecialSectionTextDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fullDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.fullDescription = fullDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialSectionTextDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialSectionTextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root rather than parent; parent only
    // shapes its layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_special_section_text_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialSectionTextDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if the layout has a text_title but no full_description, the first break fires with
    // id still equal to R.id.full_description, and text_title is never searched.
    missingId: {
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

      // The root is cast to LinearLayout, so bind accepts only a view of that type.
      return new FragmentSpecialSectionTextDetailsBinding((LinearLayout) rootView, fullDescription,
          textTitle);
    }
    // Converts the failed id into its resource name, so the message names the view instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
