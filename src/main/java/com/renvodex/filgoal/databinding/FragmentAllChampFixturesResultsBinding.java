/*
 * Binds the all-championship fixtures/results layout to typed fields for its five required views,
 * one of them an included reload sub-layout wrapped in CustomReloadBinding. inflate expands the
 * layout and passes its root to bind. bind checks each id in turn and either builds the instance
 * through the private constructor or throws naming the first missing id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentAllChampFixturesResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listsLay;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout spinnerLay;

  @NonNull
  public final ImageView sponsorImg;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentAllChampFixturesResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listsLay, @NonNull ProgressBar loadingProgress,
      @NonNull LinearLayout spinnerLay, @NonNull ImageView sponsorImg,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.listsLay = listsLay;
    this.loadingProgress = loadingProgress;
    this.spinnerLay = spinnerLay;
    this.sponsorImg = sponsorImg;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllChampFixturesResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllChampFixturesResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToRoot false, the inflater returns
    // the layout's own root, which bind needs, and attaching is done by the addView below; that
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_champ_fixtures_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllChampFixturesResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a check breaks out of this block it still names
    // the missing view. Example: a layout lacking spinner_lay stops at the third check with id
    // equal to R.id.spinner_lay.
    missingId: {
      id = R.id.lists_lay;
      ListView listsLay = ViewBindings.findChildViewById(rootView, id);
      if (listsLay == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.spinner_lay;
      LinearLayout spinnerLay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLay == null) {
        break missingId;
      }

      id = R.id.sponsor_img;
      ImageView sponsorImg = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImg == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // Wraps the included reload layout in its own binding; any exception it throws propagates
      // out of bind, and no instance is created.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException is thrown
      // after all lookups succeed.
      return new FragmentAllChampFixturesResultsBinding((RelativeLayout) rootView, listsLay,
          loadingProgress, spinnerLay, sponsorImg, binding_vReload);
    }
    // Turns the stored int id into its full resource name, so the NullPointerException message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
