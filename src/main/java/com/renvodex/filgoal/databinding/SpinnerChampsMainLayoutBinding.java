/*
 * Gives typed access to the views of the spinner_champs_main_layout layout. inflate builds the
 * view tree and hands its root to bind. bind resolves three required children by ID and keeps
 * them, with the PercentRelativeLayout root, in final fields. Instances come only from bind, so no
 * field of a returned binding is null. A missing child ends in a NullPointerException that names
 * its resource ID.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.renvodex.filgoal.R;

public final class SpinnerChampsMainLayoutBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvDialogChamps;

  @NonNull
  public final LinearLayout spMainLayout;

  private SpinnerChampsMainLayoutBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull RecyclerView rvDialogChamps,
      @NonNull LinearLayout spMainLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvDialogChamps = rvDialogChamps;
    this.spMainLayout = spMainLayout;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerChampsMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left unattached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerChampsMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params. Attaching by hand keeps root pointing
    // at the layout's own top view instead of the parent. This call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_champs_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerChampsMainLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.spMainLayout;
      LinearLayout spMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (spMainLayout == null) {
        break missingId;
      }

      // If the layout's root is any type other than PercentRelativeLayout, this cast throws
      // ClassCastException.
      return new SpinnerChampsMainLayoutBinding((PercentRelativeLayout) rootView, etSearch,
          rvDialogChamps, spMainLayout);
    }
    // id is the last ID tried, which is the first one not found. If et_search and spMainLayout are
    // both absent, only et_search is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
