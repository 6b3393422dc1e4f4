/*
 * Binds the fragment_search layout, whose only required child is a RecyclerView found by id. The
 * root is itself exposed as constraintLayout, so getRoot and that field return the same view.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerViewSearch) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.recyclerViewSearch = recyclerViewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Taken from the root by cast, not by id, since the child search never matches the root. A
    // root of another type throws ClassCastException here.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id = R.id.recyclerViewSearch;
    RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup there is no labeled block; the throw sits inline and reports
    // recyclerViewSearch by its full resource name.
    if (recyclerViewSearch == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentSearchBinding((ConstraintLayout) rootView, constraintLayout,
        recyclerViewSearch);
  }
}
