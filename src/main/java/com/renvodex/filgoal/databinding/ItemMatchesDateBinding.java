/*
 * Binds the item_matches_date layout, a FrameLayout holding a date container, a date text and a
 * match-count text, to typed fields. The inflate overloads create the tree and pass it to bind,
 * which looks up each child by id and throws on the first one that is absent.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * @noinspection ALL
 */
public final class ItemMatchesDateBinding implements ViewBinding {
  /**
   * getRoot and mainDateLayout both end up holding this same FrameLayout instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final FrameLayout mainDateLayout;

  @NonNull
  public final TextView matchesNumberTxt;

  private ItemMatchesDateBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dateContainer, @NonNull TextView dateTxt,
      @NonNull FrameLayout mainDateLayout, @NonNull TextView matchesNumberTxt) {
    this.rootView = rootView;
    this.dateContainer = dateContainer;
    this.dateTxt = dateTxt;
    this.mainDateLayout = mainDateLayout;
    this.matchesNumberTxt = matchesNumberTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchesDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchesDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView below is what attaches the
    // view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_matches_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchesDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.dateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      // mainDateLayout is the root itself, so there is no lookup or null check for it and its id
      // is never verified. A root that is not a FrameLayout throws ClassCastException here, before
      // matchesNumberTxt is searched.
      FrameLayout mainDateLayout = (FrameLayout) rootView;

      id = R.id.matchesNumberTxt;
      TextView matchesNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (matchesNumberTxt == null) {
        break missingId;
      }

      return new ItemMatchesDateBinding((FrameLayout) rootView, dateContainer, dateTxt,
          mainDateLayout, matchesNumberTxt);
    }
    // Runs only after a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
