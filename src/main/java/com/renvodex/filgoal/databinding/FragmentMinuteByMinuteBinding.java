/*
 * Gives typed access to the views of the fragment_minute_by_minute layout. inflate builds the view
 * tree and hands its root to bind, which finds each required child by id and passes them all to
 * the private constructor. bind checks the ids in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names that id. A returned binding therefore holds a
 * non-null reference in every field. The reload area is held as its own CustomReloadBinding rather
 * than as a plain view.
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

public final class FragmentMinuteByMinuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final AlmaraiBoldTextView emptyText;

  /**
   * This is the same object as the root. bind assigns the root view itself here instead of looking
   * it up, so this field and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout fvMinByMin;

  @NonNull
  public final LinearLayout lvContent;

  @NonNull
  public final LinearLayout matchCommentsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvComments;

  /**
   * Nested binding over the view with id v_reload, built by CustomReloadBinding.bind. Use it to
   * reach the reload area's own children.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentMinuteByMinuteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adView, @NonNull AlmaraiBoldTextView emptyText,
      @NonNull LinearLayout fvMinByMin, @NonNull LinearLayout lvContent,
      @NonNull LinearLayout matchCommentsContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvComments, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.emptyText = emptyText;
    this.fvMinByMin = fvMinByMin;
    this.lvContent = lvContent;
    this.matchCommentsContainer = matchCommentsContainer;
    this.progressBar = progressBar;
    this.rvComments = rvComments;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentMinuteByMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinuteByMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added by
    // hand afterwards, and parent must then be non-null or addView throws a NullPointerException.
    // Passing parent to inflate still lets the root take that parent's layout params.
    View root = inflater.inflate(R.layout.fragment_minute_by_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinuteByMinuteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below while id still holds the id
    // just tried. For example, if ad_view is found but empty_text is not, id equals
    // R.id.empty_text and the message names that id.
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

      // There is no lookup here, so id is not updated. If the root is not a LinearLayout, this
      // cast throws a ClassCastException instead of the missing-view message.
      LinearLayout fvMinByMin = (LinearLayout) rootView;

      id = R.id.lv_content;
      LinearLayout lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.match_comments_container;
      LinearLayout matchCommentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchCommentsContainer == null) {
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
      // Fetched as a plain View because only the nested binding built from it is stored. Any
      // checks on its own children happen inside CustomReloadBinding.bind.
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new FragmentMinuteByMinuteBinding((LinearLayout) rootView, adView, emptyText,
          fvMinByMin, lvContent, matchCommentsContainer, progressBar, rvComments, binding_vReload
          );
    }
    // Reached only after a lookup returned null. getResourceName turns the int id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
