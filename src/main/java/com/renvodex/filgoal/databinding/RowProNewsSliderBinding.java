/*
 * Holds typed references to the card, text, date and image views of the row_pro_news_slider layout
 * for one slider item. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the six child views in order, throws if any is absent, and otherwise builds the
 * instance. getRoot returns the top-level CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

public final class RowProNewsSliderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout newsDateLay;

  @NonNull
  public final RelativeLayout textLay;

  @NonNull
  public final TextView topNewsDate;

  @NonNull
  public final SimpleDraweeView topNewsImage;

  @NonNull
  public final TextView topNewsTitle;

  @NonNull
  public final ImageView topNewsType;

  private RowProNewsSliderBinding(@NonNull CardView rootView, @NonNull LinearLayout newsDateLay,
      @NonNull RelativeLayout textLay, @NonNull TextView topNewsDate,
      @NonNull SimpleDraweeView topNewsImage, @NonNull TextView topNewsTitle,
      @NonNull ImageView topNewsType) {
    this.rootView = rootView;
    this.newsDateLay = newsDateLay;
    this.textLay = textLay;
    this.topNewsDate = topNewsDate;
    this.topNewsImage = topNewsImage;
    this.topNewsTitle = topNewsTitle;
    this.topNewsType = topNewsType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProNewsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static RowProNewsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so root stays the CardView that
    // bind expects rather than becoming the parent.
    View root = inflater.inflate(R.layout.row_pro_news_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent id in the order news_date_lay,
   * text_lay, top_news_date, top_news_image, top_news_title, top_news_type.
   */
  @NonNull
  public static RowProNewsSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id ahead of each lookup leaves it naming the failed view when a break jumps to
      // the error path.
      id = R.id.news_date_lay;
      LinearLayout newsDateLay = ViewBindings.findChildViewById(rootView, id);
      if (newsDateLay == null) {
        break missingId;
      }

      id = R.id.text_lay;
      RelativeLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.top_news_date;
      TextView topNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (topNewsDate == null) {
        break missingId;
      }

      id = R.id.top_news_image;
      SimpleDraweeView topNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (topNewsImage == null) {
        break missingId;
      }

      id = R.id.top_news_title;
      TextView topNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (topNewsTitle == null) {
        break missingId;
      }

      id = R.id.top_news_type;
      ImageView topNewsType = ViewBindings.findChildViewById(rootView, id);
      if (topNewsType == null) {
        break missingId;
      }

      // The CardView cast happens only after all six lookups succeed; a root of another type
      // throws ClassCastException here.
      return new RowProNewsSliderBinding((CardView) rootView, newsDateLay, textLay, topNewsDate,
          topNewsImage, topNewsTitle, topNewsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
