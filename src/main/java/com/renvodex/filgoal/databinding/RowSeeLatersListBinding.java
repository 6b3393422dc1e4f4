/*
 * Holds typed references to the delete icon, publish date, image and title views of the
 * row_see_laters_list layout, whose root is a RelativeLayout. inflate creates the view tree and
 * passes it to bind. bind looks up the four children in a fixed order and builds the instance. A
 * missing child stops bind with an exception naming that id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

public final class RowSeeLatersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final SimpleDraweeView relatedImage;

  @NonNull
  public final TextView relatedTitle;

  private RowSeeLatersListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView publishDate, @NonNull SimpleDraweeView relatedImage,
      @NonNull TextView relatedTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.publishDate = publishDate;
    this.relatedImage = relatedImage;
    this.relatedTitle = relatedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSeeLatersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it after inflation
   * with attach false.
   */
  @NonNull
  public static RowSeeLatersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_see_laters_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order ivDelete, publishDate, related_image, related_title decides which id is
   * reported when several are absent: the first one missing is named.
   */
  @NonNull
  public static RowSeeLatersListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so the error path after the block reads the id of the view
      // that was not found.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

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

      // The RelativeLayout cast runs only after all four views are found, so a wrong root type
      // shows up as ClassCastException here.
      return new RowSeeLatersListBinding((RelativeLayout) rootView, ivDelete, publishDate,
          relatedImage, relatedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
