/*
 * Collects typed references to the views of fragment_minute_by_minute_revamp, a layout whose root
 * is a LinearLayout. Both inflate overloads build the view tree and hand its root to bind. Bind
 * looks up each required view by id and wraps the included reload layout in CustomReloadBinding.
 * It then either builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

/**
 * View binding for fragment_minute_by_minute_revamp
 */
public final class FragmentMinuteByMinuteRevampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  /**
   * Typed as AlmaraiBoldTextView, so the view with id empty_text must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AlmaraiBoldTextView emptyText;

  /**
   * Same object as rootView: bind assigns the root to it without a lookup.
   */
  @NonNull
  public final LinearLayout fvMinByMin;

  @NonNull
  public final LinearLayout lvContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentMinuteByMinuteRevampBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull AlmaraiBoldTextView emptyText,
      @NonNull LinearLayout fvMinByMin, @NonNull LinearLayout lvContent,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvComments,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.emptyText = emptyText;
    this.fvMinByMin = fvMinByMin;
    this.lvContent = lvContent;
    this.progressBar = progressBar;
    this.rvComments = rvComments;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinuteByMinuteRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinuteByMinuteRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, with parent used only for its
    // layout params; attaching, when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_minute_by_minute_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinuteByMinuteRevampBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id in "id".
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AlmaraiBoldTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root doubles as fvMinByMin; this cast fails with ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout fvMinByMin = (LinearLayout) rootView;

      id = R.id.lv_content;
      LinearLayout lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // vReload is the root of an included layout, so it is wrapped in its own binding instead of
      // being stored as a View.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new FragmentMinuteByMinuteRevampBinding((LinearLayout) rootView, adView, emptyText,
          fvMinByMin, lvContent, progressBar, rvComments, binding_vReload);
    }
    // Reached only through a break; the id is turned into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
