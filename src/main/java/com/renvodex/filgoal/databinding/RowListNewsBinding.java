/*
 * Binds the news-row layout to typed fields: a CardView root with a ConstraintLayout item
 * container, a SimpleDraweeView image, title, publish date, status icon, details container and
 * divider. inflate inflates the layout and passes the root to bind. bind casts the root, checks
 * each child in order and throws with the resource name of the first one missing.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

/**
 * cardView and rootView hold the same CardView, so getRoot and the cardView field give the same
 * view.
 */
public final class RowListNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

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
  public final View vDivider;

  private RowListNewsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout cvItem, @NonNull ImageView ivNewsStatus,
      @NonNull SimpleDraweeView newsImage, @NonNull LinearLayout newsItemDetails,
      @NonNull TextView newsTitle, @NonNull TextView publishDate, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvItem = cvItem;
    this.ivNewsStatus = ivNewsStatus;
    this.newsImage = newsImage;
    this.newsItemDetails = newsItemDetails;
    this.newsTitle = newsTitle;
    this.publishDate = publishDate;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; addView below attaches when asked and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.row_list_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListNewsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check runs.
      CardView cardView = (CardView) rootView;

      // The later views are searched from the root, not from cvItem, so they can sit at any depth
      // below the card.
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
      // The typed lookup casts without checking, so a view of another type under news_image fails
      // at this assignment with ClassCastException rather than returning null.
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

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new RowListNewsBinding((CardView) rootView, cardView, cvItem, ivNewsStatus, newsImage,
          newsItemDetails, newsTitle, publishDate, vDivider);
    }
    // For example, if cv_item, iv_news_status and news_image are found but newsItemDetails is
    // missing, id holds R.id.newsItemDetails and the exception message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
