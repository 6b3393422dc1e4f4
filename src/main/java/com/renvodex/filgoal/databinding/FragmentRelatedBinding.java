/*
 * Gives typed access to the two children of the fragment_related layout, a ListView and a
 * ProgressBar under a RelativeLayout root. inflate builds the layout and passes its root to bind.
 * bind finds both children by id in order and throws with the resource name of the first one
 * missing.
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

public final class FragmentRelatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView itemsList;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Reached only from bind, after both views were found, so neither field is ever null.
   */
  private FragmentRelatedBinding(@NonNull RelativeLayout rootView, @NonNull ListView itemsList,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. attachToParent adds it afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If items_list is missing, the exception names it and loading_progress is never looked up.
    missingId: {
      id = R.id.items_list;
      ListView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a RelativeLayout
      // therefore fails here with a ClassCastException.
      return new FragmentRelatedBinding((RelativeLayout) rootView, itemsList, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
