/*
 * Binds the fragment_video_list layout into an object that exposes a ProgressBar, a RecyclerView,
 * a SwipeRefreshLayout and a TextView directly, plus two nested binding objects for included
 * sub-layouts. inflate creates the tree and calls bind. bind looks up six ids in a fixed order,
 * wraps the two included roots with their own binding classes, and builds the instance only when
 * all six are found; otherwise it throws, naming the first absent id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a view but the binding of an included layout; the views inside the strip are reached
   * through its own fields.
   */
  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Private; only bind calls it, after checking every argument for null.
   */
  private FragmentVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomCoSponsorStripBinding inCoSponsor, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvVideos, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvNoData, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.inCoSponsor = inCoSponsor;
    this.progressBar = progressBar;
    this.rvVideos = rvVideos;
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
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true and parent is null, the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.in_co_sponsor;
      // Taken as a plain View because it is the root of an included layout, which
      // CustomCoSponsorStripBinding.bind then maps to its own fields.
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      // The strip is bound before progressBar is looked up, so if this call throws, the remaining
      // ids are never checked.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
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
      // The reload sub-layout follows the same pattern. As the last lookup, its binding is created
      // only after the other five views were found.
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new FragmentVideoListBinding((RelativeLayout) rootView, binding_inCoSponsor,
          progressBar, rvVideos, swipeContainer, tvNoData, binding_vReload);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null. If only
    // swipe_container is missing, for example, its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
