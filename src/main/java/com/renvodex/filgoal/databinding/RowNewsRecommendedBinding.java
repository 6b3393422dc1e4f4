/*
 * Gives typed access to the row_news_recommended layout, whose CardView root holds an image view,
 * a title TextView and a RelativeLayout. inflate creates the tree and delegates to bind. bind
 * checks the three children in order and throws on the first one that is absent.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

public final class RowNewsRecommendedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root view; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final SimpleDraweeView newsImage;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final RelativeLayout textLay;

  private RowNewsRecommendedBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull SimpleDraweeView newsImage, @NonNull TextView newsTitle,
      @NonNull RelativeLayout textLay) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
    this.textLay = textLay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The layout is attached by addView below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_news_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsRecommendedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of another type fails this cast with ClassCastException before any child is
      // checked.
      CardView cvItem = (CardView) rootView;

      id = R.id.news_image;
      SimpleDraweeView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.text_lay;
      RelativeLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      return new RowNewsRecommendedBinding((CardView) rootView, cvItem, newsImage, newsTitle,
          textLay);
    }
    // id here is whichever lookup broke out, so the message names news_image, news_title or
    // text_lay by full resource name, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
