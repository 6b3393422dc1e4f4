/*
 * Wraps an inflated match-statistics layout: two team labels, a title with its underline, and a
 * RecyclerView listing statistics. The inflate methods build the tree from
 * R.layout.component_match_statistics and pass it to bind. bind resolves each child by id and
 * returns a populated instance, or throws naming the first id it could not find.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class ComponentMatchStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlmaraiBoldTextView firstTeam;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout matchStatisticsContainer;

  /**
   * Only the view reference is held here; no adapter or layout manager is set up in this class.
   */
  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final AlmaraiBoldTextView secondTeam;

  @NonNull
  public final AlmaraiBoldTextView title;

  @NonNull
  public final LinearLayout titleUnderline;

  /**
   * Only bind calls this, after all lookups succeed, so no field is null.
   */
  private ComponentMatchStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull AlmaraiBoldTextView firstTeam, @NonNull LinearLayout matchStatisticsContainer,
      @NonNull RecyclerView rvStatistics, @NonNull AlmaraiBoldTextView secondTeam,
      @NonNull AlmaraiBoldTextView title, @NonNull LinearLayout titleUnderline) {
    this.rootView = rootView;
    this.firstTeam = firstTeam;
    this.matchStatisticsContainer = matchStatisticsContainer;
    this.rvStatistics = rvStatistics;
    this.secondTeam = secondTeam;
    this.title = title;
    this.titleUnderline = titleUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMatchStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMatchStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens on the next lines, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.component_match_statistics, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMatchStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.first_team;
      AlmaraiBoldTextView firstTeam = ViewBindings.findChildViewById(rootView, id);
      if (firstTeam == null) {
        break missingId;
      }

      // The container is taken from the root with a cast instead of a lookup, so its id is never
      // checked or reported. A root that is not a LinearLayout throws ClassCastException here,
      // before rv_statistics is searched.
      LinearLayout matchStatisticsContainer = (LinearLayout) rootView;

      id = R.id.rv_statistics;
      RecyclerView rvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvStatistics == null) {
        break missingId;
      }

      id = R.id.second_team;
      AlmaraiBoldTextView secondTeam = ViewBindings.findChildViewById(rootView, id);
      if (secondTeam == null) {
        break missingId;
      }

      id = R.id.title;
      AlmaraiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_underline;
      LinearLayout titleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderline == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as matchStatisticsContainer, so both refer to
      // the same view.
      return new ComponentMatchStatisticsBinding((LinearLayout) rootView, firstTeam,
          matchStatisticsContainer, rvStatistics, secondTeam, title, titleUnderline);
    }
    // id holds the lookup that failed; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
