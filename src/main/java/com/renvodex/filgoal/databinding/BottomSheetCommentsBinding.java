/*
 * Binds the bottom_sheet_comments layout: a LinearLayout root with a TextView whose id is
 * no_comments_txt and a RecyclerView whose id is rv_comments. bind casts the root, then requires
 * both children in that order, and throws naming the first one it does not find.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class BottomSheetCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView noCommentsTxt;

  @NonNull
  public final RecyclerView rvComments;

  private BottomSheetCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView noCommentsTxt,
      @NonNull RecyclerView rvComments) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.noCommentsTxt = noCommentsTxt;
    this.rvComments = rvComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns this layout's root even when parent is given.
    // Attaching, when requested, needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCommentsBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // This is looked up before rv_comments, so when both are absent the message names
      // no_comments_txt.
      id = R.id.no_comments_txt;
      TextView noCommentsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noCommentsTxt == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      return new BottomSheetCommentsBinding((LinearLayout) rootView, bottomSheet, noCommentsTxt,
          rvComments);
    }
    // getResourceName maps the failed id back to its package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
