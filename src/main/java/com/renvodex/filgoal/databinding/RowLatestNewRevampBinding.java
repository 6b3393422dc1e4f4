/*
 * Binds row_latest_new_revamp, whose root is a CardView, to eight final fields: the card itself as
 * cvItem plus seven children found by id, namely a status icon, date, title and writer texts, a
 * SimpleDraweeView image, a RelativeLayout text container and a plain View divider. inflate builds
 * the tree and calls bind, which resolves the children in field order and only then runs the
 * private constructor, so a partly bound row is never returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

public final class RowLatestNewRevampBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the same object as rootView; bind takes it from a cast of the root rather than from a
   * lookup.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivNewsStatus;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final SimpleDraweeView newsImage;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsWriter;

  @NonNull
  public final RelativeLayout textLay;

  @NonNull
  public final View vDivider;

  private RowLatestNewRevampBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull ImageView ivNewsStatus, @NonNull TextView newsDate,
      @NonNull SimpleDraweeView newsImage, @NonNull TextView newsTitle,
      @NonNull TextView newsWriter, @NonNull RelativeLayout textLay, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivNewsStatus = ivNewsStatus;
    this.newsDate = newsDate;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
    this.newsWriter = newsWriter;
    this.textLay = textLay;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLatestNewRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the card's layout_ attributes produce no LayoutParams until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLatestNewRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_latest_new_revamp, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLatestNewRevampBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The card is the root itself, and findChildViewById searches only below the root, so a
      // lookup could never return it; the cast throws ClassCastException if the root is not a
      // CardView.
      CardView cvItem = (CardView) rootView;

      // id is assigned before each search, so after a break it names the view that was not found.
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
      // The lookup is generic, so a view with this id that is not a SimpleDraweeView throws
      // ClassCastException on assignment instead of reaching the missing-id message.
      SimpleDraweeView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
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

      id = R.id.text_lay;
      RelativeLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Declared only as View, so any widget with this id passes the check.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cvItem.
      return new RowLatestNewRevampBinding((CardView) rootView, cvItem, ivNewsStatus, newsDate,
          newsImage, newsTitle, newsWriter, textLay, vDivider);
    }
    // getResourceName gives the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
