/*
 * Wraps the fragment_team_matches layout in a typed holder with a progress bar, a list, an
 * empty-state text and an included reload layout. inflate creates the tree and passes it to bind,
 * which checks pg_progress, rv_team_matches, tv_no_matches and v_reload in that order. It stops at
 * the first missing one and throws with that view's resource name. The root must be a
 * RelativeLayout, and it serves both as getRoot() and as scMatches.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentTeamMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvTeamMatches;

  @NonNull
  public final RelativeLayout scMatches;

  @NonNull
  public final TextView tvNoMatches;

  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private FragmentTeamMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pgProgress, @NonNull RecyclerView rvTeamMatches,
      @NonNull RelativeLayout scMatches, @NonNull TextView tvNoMatches,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.pgProgress = pgProgress;
    this.rvTeamMatches = rvTeamMatches;
    this.scMatches = scMatches;
    this.tvNoMatches = tvNoMatches;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout params, so the addView
    // below is the single point where it joins parent.
    View root = inflater.inflate(R.layout.fragment_team_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamMatchesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.rv_team_matches;
      RecyclerView rvTeamMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamMatches == null) {
        break missingId;
      }

      // scMatches reuses the cast root and needs no id, so id keeps rv_team_matches until
      // tv_no_matches replaces it on the next lookup.
      RelativeLayout scMatches = (RelativeLayout) rootView;

      id = R.id.tv_no_matches;
      TextView tvNoMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatches == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new FragmentTeamMatchesBinding((RelativeLayout) rootView, pgProgress, rvTeamMatches,
          scMatches, tvNoMatches, binding_vReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
