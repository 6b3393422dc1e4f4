/*
 * Inflates the dialog_tutorial_facebook_page layout and binds its views to typed public final
 * fields. inflate always delegates to bind. bind checks each required child ID in a fixed order
 * and throws on the first one missing; otherwise it hands every view to the private constructor.
 * As in the other dialog bindings here, progressBackground is the root ConstraintLayout itself
 * rather than a child found by ID.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class DialogTutorialFacebookPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btBrowseNow;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout layoutBrowseNow;

  /**
   * Holds the same object as rootView, so it and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout progressBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  private DialogTutorialFacebookPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btBrowseNow, @NonNull AppCompatImageView btClose,
      @NonNull ImageView imageView5, @NonNull ConstraintLayout layoutBrowseNow,
      @NonNull ConstraintLayout progressBackground, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btBrowseNow = btBrowseNow;
    this.btClose = btClose;
    this.imageView5 = imageView5;
    this.layoutBrowseNow = layoutBrowseNow;
    this.progressBackground = progressBackground;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialFacebookPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialFacebookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind must cast to
    // ConstraintLayout. Attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_tutorial_facebook_page, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialFacebookPageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first absent ID in this
    // order. For example, with imageView5 missing, bt_browse_now and bt_close pass, the exception
    // names imageView5, and layout_browse_now is never checked.
    missingId: {
      id = R.id.bt_browse_now;
      TextView btBrowseNow = ViewBindings.findChildViewById(rootView, id);
      if (btBrowseNow == null) {
        break missingId;
      }

      id = R.id.bt_close;
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layout_browse_now;
      ConstraintLayout layoutBrowseNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrowseNow == null) {
        break missingId;
      }

      // The cast makes the root double as progressBackground and throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as progressBackground.
      return new DialogTutorialFacebookPageBinding((ConstraintLayout) rootView, btBrowseNow,
          btClose, imageView5, layoutBrowseNow, constraintLayout, recyclerView, txtTitle);
    }
    // Converts the failing numeric ID into its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
