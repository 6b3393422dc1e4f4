/*
 * Binds the activity_read_later_news_list layout, exposing a RecyclerView, a TextView, and nested
 * bindings for the included toolbar and bottom navigation. Both inflate overloads pass the tree to
 * bind. bind looks up four children in order under the root, wraps the two included ones in their
 * own binding classes, and reuses the root as main. A missing child stops the lookups at once and
 * throws with its resource name, so a partly filled binding is never returned.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * A view binding class for the layout file {@code activity_read_later_news_list.xml}.
 */
public final class ActivityReadLaterNewsListBinding implements ViewBinding {
  /**
   * Same object as main, since bind passes the root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomToolbarBinding inToolbar;

  @NonNull
  public final CoordinatorLayout main;

  /**
   * Typed as AppBottomNavigationBinding, so the navigation layout's own views are reached through
   * this field instead of being found again by id.
   */
  @NonNull
  public final AppBottomNavigationBinding navigationLayout;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tvNoReadLaterNews;

  private ActivityReadLaterNewsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomToolbarBinding inToolbar, @NonNull CoordinatorLayout main,
      @NonNull AppBottomNavigationBinding navigationLayout, @NonNull RecyclerView rvNews,
      @NonNull TextView tvNoReadLaterNews) {
    this.rootView = rootView;
    this.inToolbar = inToolbar;
    this.main = main;
    this.navigationLayout = navigationLayout;
    this.rvNews = rvNews;
    this.tvNoReadLaterNews = tvNoReadLaterNews;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadLaterNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("InlinedApi")
  @NonNull
  public static ActivityReadLaterNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then attached by hand only when requested. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_read_later_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadLaterNewsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.in_toolbar;
      View inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_inToolbar = CustomToolbarBinding.bind(inToolbar);

      // Taken from the root with no lookup and without changing id, so it cannot send control to
      // the missing-id path. A root that is not a CoordinatorLayout throws ClassCastException
      // here, before the navigation lookup runs.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.navigationLayout;
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      // Runs only after the navigation view has been found. An exception from this nested bind
      // leaves the method directly, not through the missing-id message.
      AppBottomNavigationBinding binding_navigationLayout = AppBottomNavigationBinding.bind(navigationLayout);

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tvNoReadLaterNews;
      TextView tvNoReadLaterNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReadLaterNews == null) {
        break missingId;
      }

      // rootView is cast again even though main already holds it, so both fields refer to the same
      // root view.
      return new ActivityReadLaterNewsListBinding((CoordinatorLayout) rootView,
          binding_inToolbar, main, binding_navigationLayout, rvNews, tvNoReadLaterNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
