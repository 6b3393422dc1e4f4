/*
 * Gives typed access to the four child views of the activity_special_section_details layout, whose
 * root must be a LinearLayout because bind casts it. Inflation goes through bind, which looks up
 * each view by id under the root in a fixed order. It throws a NullPointerException naming the
 * first view it cannot find.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivitySpecialSectionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the androidx appcompat Toolbar, so the layout element with this id must be that
   * class or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar actionBarToolBar;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivitySpecialSectionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar actionBarToolBar, @NonNull TextView activityTitle,
      @NonNull ImageButton closeButton, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.actionBarToolBar = actionBarToolBar;
    this.activityTitle = activityTitle;
    this.closeButton = closeButton;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialSectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and only then added to parent if asked, so bind
   * receives the layout root and not parent. parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivitySpecialSectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_section_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialSectionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id of the view that was not found.
    missingId: {
      id = R.id.actionBarToolBar;
      Toolbar actionBarToolBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBarToolBar == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ActivitySpecialSectionDetailsBinding((LinearLayout) rootView, actionBarToolBar,
          activityTitle, closeButton, fragmentContainer);
    }
    // The numeric id is turned into its resource name so the exception message points at the
    // offending layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
