/*
 * Binds the activity_sections_list layout to typed fields: a RelativeLayout root with a ListView,
 * a loading ProgressBar and an included toolbar. inflate creates the views and hands the root to
 * bind, which checks the three children in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivitySectionsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView champsListview;

  /**
   * A nested binding built from the included toolbar view, rather than the view itself.
   */
  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final ProgressBar loadingProgress;

  private ActivitySectionsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView champsListview, @NonNull CustomToolbarBinding inToolbar,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.champsListview = champsListview;
    this.inToolbar = inToolbar;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySectionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySectionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent-derived layout params apply while
    // bind still gets the layout's root. An attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sections_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySectionsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each lookup, so on a break it names the missing view. If champs_listview is
    // absent, in_toolbar and loading_progress are never checked.
    missingId: {
      id = R.id.champs_listview;
      ListView champsListview = ViewBindings.findChildViewById(rootView, id);
      if (champsListview == null) {
        break missingId;
      }

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed.
      return new ActivitySectionsListBinding((RelativeLayout) rootView, champsListview,
          binding_inToolbar, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
