/*
 * Gives typed access to the views of the search screen layout: the query field, the suggestion
 * list, the result and no-result labels, and the tabs with their pager. inflate builds the tree
 * from the layout and passes it to bind. bind looks up each of the nine children by id in a fixed
 * order and builds the instance only when all of them are found. getRoot hands back the
 * ConstraintLayout root for use as the screen content.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout constraintViewpagerContent;

  @NonNull
  public final RecyclerView recyclerViewSuggestions;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvNumberResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a ViewPager2 and not the older ViewPager, so it is driven by RecyclerView-style
   * adapters.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton,
      @NonNull ConstraintLayout constraintViewpagerContent,
      @NonNull RecyclerView recyclerViewSuggestions,
      @NonNull AppCompatEditText searchEditText,
      @NonNull TabLayout tabs,
      @NonNull TextView tvNoResult,
      @NonNull TextView tvNumberResult,
      @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.constraintViewpagerContent = constraintViewpagerContent;
    this.recyclerViewSuggestions = recyclerViewSuggestions;
    this.searchEditText = searchEditText;
    this.tabs = tabs;
    this.tvNoResult = tvNoResult;
    this.tvNumberResult = tvNumberResult;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets it supply layout parameters, while the
    // root itself is returned; the manual addView then attaches it when requested.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that was not found, and control skips the return and
    // falls through to the throw.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.constraint_viewpager_content;
      ConstraintLayout constraintViewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintViewpagerContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_suggestions;
      RecyclerView recyclerViewSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestions == null) {
        break missingId;
      }

      // The ids here mix naming styles, searchEditText and viewPager beside snake_case ones; each
      // must match the layout exactly or the look-up returns null.
      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tv_number_result;
      TextView tvNumberResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; a different root type fails here
      // with ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, backButton, constraintViewpagerContent, recyclerViewSuggestions, searchEditText, tabs, tvNoResult, tvNumberResult, tvTitle, viewPager);
    }
    // Turns the numeric id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
