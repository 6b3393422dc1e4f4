/*
 * Binds the championship-details matches layout to typed fields for six required views, one of
 * them an included reload sub-layout held as a CustomReloadBinding. inflate expands the layout and
 * hands the root to bind. bind looks up each id in order, then either passes the results to the
 * private constructor or throws, naming the first id not found. The fields are final and set once,
 * so one instance serves one view tree for its lifetime.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentChampDetailsMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final ImageView sponsorImg;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Only bind calls this, and only after every argument has been checked non-null. Keep the
   * argument order matched to the call in bind when changing fields.
   */
  private FragmentChampDetailsMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView rvMatches,
      @NonNull ImageView sponsorImg, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvNoData, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.rvMatches = rvMatches;
    this.sponsorImg = sponsorImg;
    this.swipeContainer = swipeContainer;
    this.tvNoData = tvNoData;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChampDetailsMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChampDetailsMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent.
    // The parent still supplies layout params, and attaching happens on the next lines, which need
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_champ_details_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChampDetailsMatchesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id pointing at the missing view.
    // Example: if loading_progress and rv_matches exist but sponsor_img does not, the third check
    // breaks with id equal to R.id.sponsor_img.
    missingId: {
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rv_matches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.sponsor_img;
      ImageView sponsorImg = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImg == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // Builds the nested binding for the included reload layout; an exception from it propagates
      // out of bind, and no instance is created.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The cast accepts only a RelativeLayout root; any other root type throws ClassCastException
      // here, after all lookups succeed.
      return new FragmentChampDetailsMatchesBinding((RelativeLayout) rootView, loadingProgress,
          rvMatches, sponsorImg, swipeContainer, tvNoData, binding_vReload);
    }
    // Converts the recorded int id into its package:type/entry resource name so the exception
    // message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
