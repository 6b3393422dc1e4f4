/*
 * Holds typed references to a row whose root is a ConstraintLayout, with a publish date, an image
 * and a title. The inflate overloads load the row layout and pass the root to bind, which looks up
 * the three children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

public final class RowAlbumsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final SimpleDraweeView relatedImage;

  @NonNull
  public final TextView relatedTitle;

  private RowAlbumsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView publishDate,
      @NonNull SimpleDraweeView relatedImage, @NonNull TextView relatedTitle) {
    this.rootView = rootView;
    this.publishDate = publishDate;
    this.relatedImage = relatedImage;
    this.relatedTitle = relatedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlbumsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlbumsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root, not the parent, because attachToRoot is false; attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.row_albums_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlbumsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.publishDate;
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.related_image;
      SimpleDraweeView relatedImage = ViewBindings.findChildViewById(rootView, id);
      if (relatedImage == null) {
        break missingId;
      }

      id = R.id.related_title;
      TextView relatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedTitle == null) {
        break missingId;
      }

      // The cast runs after all three lookups pass, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new RowAlbumsItemBinding((ConstraintLayout) rootView, publishDate, relatedImage,
          relatedTitle);
    }
    // Reached only by a break, so id is the first lookup that failed; a row lacking related_image
    // reports that id and never checks related_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
