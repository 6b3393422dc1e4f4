/*
 * Binds the activity_my_followings layout, rooted at a LinearLayout, to typed fields. inflate
 * inflates the layout and passes its root to bind. bind finds the included toolbar, wraps it in
 * CustomToolbarBinding, then finds the scroll view and the RecyclerView. The first id that is not
 * found ends bind with an exception naming that id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityMyFollowingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CustomToolbarBinding for the included toolbar layout rather than the view itself.
   */
  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final NestedScrollView nsvFollowIntro;

  @NonNull
  public final RecyclerView rvFollowings;

  private ActivityMyFollowingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarBinding inToolbar, @NonNull NestedScrollView nsvFollowIntro,
      @NonNull RecyclerView rvFollowings) {
    this.rootView = rootView;
    this.inToolbar = inToolbar;
    this.nsvFollowIntro = nsvFollowIntro;
    this.rvFollowings = rvFollowings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, addView does it below, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_my_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, so the return is skipped and the throw runs with id
    // still naming the missing view.
    missingId: {
      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      id = R.id.nsv_follow_intro;
      NestedScrollView nsvFollowIntro = ViewBindings.findChildViewById(rootView, id);
      if (nsvFollowIntro == null) {
        break missingId;
      }

      id = R.id.rv_followings;
      RecyclerView rvFollowings = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowings == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to LinearLayout here.
      return new ActivityMyFollowingsBinding((LinearLayout) rootView, binding_inToolbar,
          nsvFollowIntro, rvFollowings);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
