/*
 * Binds the row_writer_opinions layout, rooted in a RelativeLayout, to eight typed child views: an
 * image, a status icon, a title, a publish date, two constraint containers, a linear container and
 * a divider. inflate builds the views and passes the root to bind. bind finds each child by id in
 * a fixed order and only then casts the root and builds the binding, throwing NullPointerException
 * with the first absent id's name otherwise.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

/**
 * getRoot returns the outer RelativeLayout, which is a different view from cvItem in this layout.
 */
public final class RowWriterOpinionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cvItem;

  @NonNull
  public final ImageView ivNewsStatus;

  @NonNull
  public final SimpleDraweeView newsImage;

  @NonNull
  public final LinearLayout newsItemDetails;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final ConstraintLayout textLay;

  @NonNull
  public final View vDivider;

  private RowWriterOpinionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cvItem, @NonNull ImageView ivNewsStatus,
      @NonNull SimpleDraweeView newsImage, @NonNull LinearLayout newsItemDetails,
      @NonNull TextView newsTitle, @NonNull TextView publishDate,
      @NonNull ConstraintLayout textLay, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivNewsStatus = ivNewsStatus;
    this.newsImage = newsImage;
    this.newsItemDetails = newsItemDetails;
    this.newsTitle = newsTitle;
    this.publishDate = publishDate;
    this.textLay = textLay;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWriterOpinionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller supplies them
    // when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWriterOpinionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is requested separately from inflation, so that bind always receives the inflated
    // root. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.row_writer_opinions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWriterOpinionsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Unlike the video rows, cv_item is searched for below the root and must be a
      // ConstraintLayout. Here it is a separate child, and its absence is reported as a missing
      // view.
      id = R.id.cv_item;
      ConstraintLayout cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.iv_news_status;
      ImageView ivNewsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsStatus == null) {
        break missingId;
      }

      id = R.id.news_image;
      SimpleDraweeView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.newsItemDetails;
      LinearLayout newsItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (newsItemDetails == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.publishDate;
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.text_lay;
      ConstraintLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all eight children are found. A root of any
      // other type throws ClassCastException here instead of the missing-view error.
      return new RowWriterOpinionsBinding((RelativeLayout) rootView, cvItem, ivNewsStatus,
          newsImage, newsItemDetails, newsTitle, publishDate, textLay, vDivider);
    }
    // id still holds the lookup that failed. If newsItemDetails and v_divider are both missing,
    // the loop broke at newsItemDetails, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
