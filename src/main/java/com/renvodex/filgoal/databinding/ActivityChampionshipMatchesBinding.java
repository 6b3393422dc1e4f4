/*
 * Binds the championship matches layout to typed fields; its root is a LinearLayout holding a
 * content FrameLayout, a co-sponsor strip and a toolbar. inflate builds the tree, attaches it only
 * on request and hands it to bind. bind resolves the three children, wraps both included layouts
 * in nested bindings, and calls the private constructor only once every lookup succeeds.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityChampionshipMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final CustomToolbarBinding inToolbar;

  private ActivityChampionshipMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull CustomCoSponsorStripBinding inCoSponsor,
      @NonNull CustomToolbarBinding inToolbar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.inCoSponsor = inCoSponsor;
    this.inToolbar = inToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChampionshipMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_championship_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChampionshipMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChampionshipMatchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order fl_content, in_co_sponsor, in_toolbar. The first one that returns
      // null stops the rest, so the error names only the earliest missing view.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.in_co_sponsor;
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      // The strip is an included layout, so the found view becomes the root passed to
      // CustomCoSponsorStripBinding.bind. The field keeps that nested binding rather than the raw
      // view.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      // The cast succeeds only if the layout root is a LinearLayout; otherwise a
      // ClassCastException escapes instead of the missing-view error.
      return new ActivityChampionshipMatchesBinding((LinearLayout) rootView, flContent,
          binding_inCoSponsor, binding_inToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
