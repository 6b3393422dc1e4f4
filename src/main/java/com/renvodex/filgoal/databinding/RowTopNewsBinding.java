/*
 * Binds the row_top_news layout to typed fields for a news card: the date and text containers,
 * image, section and title texts, and a type icon. inflate builds the layout and passes its root
 * to bind, which can also be called on an existing view. The root CardView is stored twice, as
 * rootView and as cardView, so both refer to the same object. The remaining six children are found
 * by id in order, and bind fails on the first one missing.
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

public final class RowTopNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout newsDateLay;

  @NonNull
  public final ConstraintLayout textLay;

  @NonNull
  public final SimpleDraweeView topNewsImage;

  @NonNull
  public final TextView topNewsSection;

  @NonNull
  public final TextView topNewsTitle;

  @NonNull
  public final ImageView topNewsType;

  private RowTopNewsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout newsDateLay, @NonNull ConstraintLayout textLay,
      @NonNull SimpleDraweeView topNewsImage, @NonNull TextView topNewsSection,
      @NonNull TextView topNewsTitle, @NonNull ImageView topNewsType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.newsDateLay = newsDateLay;
    this.textLay = textLay;
    this.topNewsImage = topNewsImage;
    this.topNewsSection = topNewsSection;
    this.topNewsTitle = topNewsTitle;
    this.topNewsType = topNewsType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. An attaching inflate would return the parent,
    // and bind needs the card itself.
    View root = inflater.inflate(R.layout.row_top_news, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopNewsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child id is checked. Because it needs no lookup, no
      // missing-view path exists for cardView.
      CardView cardView = (CardView) rootView;

      id = R.id.news_date_lay;
      // Searches only below the card, among its descendants.
      LinearLayout newsDateLay = ViewBindings.findChildViewById(rootView, id);
      if (newsDateLay == null) {
        break missingId;
      }

      id = R.id.text_lay;
      ConstraintLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.top_news_image;
      SimpleDraweeView topNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (topNewsImage == null) {
        break missingId;
      }

      id = R.id.top_news_section;
      TextView topNewsSection = ViewBindings.findChildViewById(rootView, id);
      if (topNewsSection == null) {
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

      // rootView is cast a second time and the already-cast cardView is passed too, so the two
      // fields hold the same object.
      return new RowTopNewsBinding((CardView) rootView, cardView, newsDateLay, textLay,
          topNewsImage, topNewsSection, topNewsTitle, topNewsType);
    }
    // id names the first of the six children that was not found. For example, if text_lay and
    // top_news_type are both missing, text_lay is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
