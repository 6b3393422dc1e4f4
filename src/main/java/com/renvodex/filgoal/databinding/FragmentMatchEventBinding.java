/*
 * Gives typed access to the views of the match-events layout, whose root is a NestedScrollView.
 * inflate builds the tree detached unless told to attach. bind then checks each child id in
 * declaration order and wraps the reload include in its own binding. It either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class FragmentMatchEventBinding implements ViewBinding {
  /**
   * bind casts the incoming view to NestedScrollView, so this binding fits only a layout whose top
   * element is that class or a subclass.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final AlmaraiBoldTextView emptyText;

  @NonNull
  public final LinearLayout lvContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvGoals;

  @NonNull
  public final AlmaraiBoldTextView tvMatchEvents;

  @NonNull
  public final AlmaraiBoldTextView tvMatchGoals;

  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Takes views already checked by bind; nothing here validates them again.
   */
  private FragmentMatchEventBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adView, @NonNull AlmaraiBoldTextView emptyText,
      @NonNull LinearLayout lvContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvGoals,
      @NonNull AlmaraiBoldTextView tvMatchEvents, @NonNull AlmaraiBoldTextView tvMatchGoals,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.emptyText = emptyText;
    this.lvContent = lvContent;
    this.progressBar = progressBar;
    this.rvEvents = rvEvents;
    this.rvGoals = rvGoals;
    this.tvMatchEvents = tvMatchEvents;
    this.tvMatchGoals = tvMatchGoals;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind must cast;
    // getting the parent back would make that cast fail.
    View root = inflater.inflate(R.layout.fragment_match_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchEventBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every missing view one exit: a break skips the return and lands on
    // the exception, while id keeps the value set just before the failed lookup.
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

      id = R.id.lv_content;
      LinearLayout lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      // progress_bar is also looked up by the other bindings here; the search stays under this
      // root, so views with that id elsewhere are not picked up.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rv_goals;
      RecyclerView rvGoals = ViewBindings.findChildViewById(rootView, id);
      if (rvGoals == null) {
        break missingId;
      }

      id = R.id.tv_match_events;
      AlmaraiBoldTextView tvMatchEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchEvents == null) {
        break missingId;
      }

      id = R.id.tv_match_goals;
      AlmaraiBoldTextView tvMatchGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchGoals == null) {
        break missingId;
      }

      id = R.id.v_reload;
      // If the include is absent, id already holds v_reload and the message names it;
      // CustomReloadBinding.bind only runs once the view exists.
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new FragmentMatchEventBinding((NestedScrollView) rootView, adView, emptyText,
          lvContent, progressBar, rvEvents, rvGoals, tvMatchEvents, tvMatchGoals,
          binding_vReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
