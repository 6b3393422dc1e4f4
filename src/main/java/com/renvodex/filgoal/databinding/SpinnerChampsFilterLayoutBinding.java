/*
 * Gives typed access to the views of the spinner_champs_filter_layout layout. inflate builds the
 * view tree and passes its root to bind. bind looks up four required children by ID and stores
 * them, with the RelativeLayout root, in final fields. Objects are created only through bind, so
 * every field of a returned binding is non-null. If a child is missing, bind throws a
 * NullPointerException that names the child's resource ID.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.renvodex.filgoal.R;

public final class SpinnerChampsFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvDialogChamps;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout spMainLayout;

  private SpinnerChampsFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull RecyclerView rvDialogChamps,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout spMainLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvDialogChamps = rvDialogChamps;
    this.searchLayout = searchLayout;
    this.spMainLayout = spMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerChampsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerChampsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching is done by
    // hand because inflating with attach set to true would return the parent, not the layout's
    // root that bind needs. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_champs_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerChampsFilterLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvDialogChamps;
      RecyclerView rvDialogChamps = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogChamps == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.spMainLayout;
      LinearLayout spMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (spMainLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SpinnerChampsFilterLayoutBinding((RelativeLayout) rootView, etSearch,
          rvDialogChamps, searchLayout, spMainLayout);
    }
    // id still holds the ID of the check that failed, so only the first missing child is named.
    // For example, if et_search is found but rvDialogChamps is not, the message ends with the
    // resource name of rvDialogChamps, in the form package:id/rvDialogChamps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
