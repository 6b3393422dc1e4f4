/*
 * Wraps the fragment_special_section_cover layout in a typed holder. inflate builds the view tree
 * and hands it to bind, which looks up the sponsor image and the cover list by id and returns an
 * instance whose getRoot is the scrolling root. A missing child makes bind throw instead of
 * returning a partial binding.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentSpecialSectionCoverBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView homeSponsor;

  @NonNull
  public final RecyclerView rvCover;

  private FragmentSpecialSectionCoverBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView homeSponsor, @NonNull RecyclerView rvCover) {
    this.rootView = rootView;
    this.homeSponsor = homeSponsor;
    this.rvCover = rvCover;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialSectionCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialSectionCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view, so the explicit
    // addView below is the only place it gets added.
    View root = inflater.inflate(R.layout.fragment_special_section_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialSectionCoverBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    // Any break out of this labelled block skips the return and lands on the throw, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.home_sponsor;
      ImageView homeSponsor = ViewBindings.findChildViewById(rootView, id);
      if (homeSponsor == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RecyclerView rvCover = ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      // The root is cast without a check, so bind only works on a view tree whose root is a
      // NestedScrollView; any other root throws ClassCastException.
      return new FragmentSpecialSectionCoverBinding((NestedScrollView) rootView, homeSponsor,
          rvCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
