/*
 * Binds row_latest_news, a CardView root holding an item ConstraintLayout, an image, a status
 * icon, five texts, a details LinearLayout, a text ConstraintLayout and a divider, to twelve final
 * fields. Here cv_item names a ConstraintLayout child found by id, while the card itself is stored
 * as cardView. inflate builds the tree and calls bind, which looks up the eleven children in
 * field-name order and constructs the binding only when every one is present, else throws naming
 * the first missing id.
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

public final class RowLatestNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, taken from a cast of the root, because the lookups search only below
   * the root.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Despite the prefix this is a ConstraintLayout inside the card, not the card itself.
   */
  @NonNull
  public final ConstraintLayout cvItem;

  @NonNull
  public final ImageView ivNewsStatus;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final SimpleDraweeView newsImage;

  @NonNull
  public final LinearLayout newsItemDetails;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsWriter;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final ConstraintLayout textLay;

  @NonNull
  public final View vDivider;

  private RowLatestNewsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout cvItem, @NonNull ImageView ivNewsStatus,
      @NonNull TextView newsDate, @NonNull SimpleDraweeView newsImage,
      @NonNull LinearLayout newsItemDetails, @NonNull TextView newsTitle,
      @NonNull TextView newsWriter, @NonNull TextView publishDate, @NonNull TextView sectionName,
      @NonNull ConstraintLayout textLay, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvItem = cvItem;
    this.ivNewsStatus = ivNewsStatus;
    this.newsDate = newsDate;
    this.newsImage = newsImage;
    this.newsItemDetails = newsItemDetails;
    this.newsTitle = newsTitle;
    this.newsWriter = newsWriter;
    this.publishDate = publishDate;
    this.sectionName = sectionName;
    this.textLay = textLay;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the card's layout_ attributes yield no LayoutParams until it is
    // added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_latest_news, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLatestNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a CardView, before any child is searched.
      CardView cardView = (CardView) rootView;

      // id is stored before each search, so a break leaves it holding the missing id; with both
      // news_image and publishDate absent, news_image is reported because it is checked first.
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

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_image;
      // A view with this id of another type throws ClassCastException on assignment rather than
      // taking the missing-id path.
      SimpleDraweeView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      // This id is camelCase in the layout, so the field name matches it exactly, while snake_case
      // ids such as news_title map to newsTitle.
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

      id = R.id.news_writer;
      TextView newsWriter = ViewBindings.findChildViewById(rootView, id);
      if (newsWriter == null) {
        break missingId;
      }

      id = R.id.publishDate;
      // publishDate and news_date are separate required views; both must exist for bind to
      // succeed.
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.sectionName;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.text_lay;
      ConstraintLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Typed only as View, so any widget with this id satisfies the check.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as cardView.
      return new RowLatestNewsBinding((CardView) rootView, cardView, cvItem, ivNewsStatus, newsDate,
          newsImage, newsItemDetails, newsTitle, newsWriter, publishDate, sectionName, textLay,
          vDivider);
    }
    // getResourceName renders the numeric id in package:type/name form so the message identifies
    // the absent view, e.g. ending in id/sectionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
