/*
 * Wraps the row_country layout, whose root RelativeLayout is also exposed as headerLay, with a
 * flag image and a name text. The inflate overloads end in bind, which takes the root as
 * headerLay, then looks up the flag and name by id and throws on the first that is absent. Only
 * bind calls the private constructor.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvodex.filgoal.R;

public final class RowCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so headerLay and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final TextView tvName;

  private RowCountryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headerLay,
      @NonNull ShapeableImageView ivFlag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headerLay = headerLay;
    this.ivFlag = ivFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.row_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done for headerLay; the root is cast before any child is searched, so a root
      // that is not a RelativeLayout throws ClassCastException before a missing child could be
      // reported.
      RelativeLayout headerLay = (RelativeLayout) rootView;

      id = R.id.iv_flag;
      // The flag must be a ShapeableImageView; another widget type under iv_flag fails with
      // ClassCastException here.
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowCountryBinding((RelativeLayout) rootView, headerLay, ivFlag, tvName);
    }
    // Reached only through a break, with id naming the missing flag or name view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
