/*
 * Binds the row_special_section_banner layout to typed fields: inflate builds the view tree and
 * hands it to bind, which checks that the one required child exists and wraps the views. The root
 * must itself be a CardView, and that same object serves as both getRoot() and the public cardView
 * field.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class RowSpecialSectionBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView topNewsImage;

  private RowSpecialSectionBannerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView topNewsImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.topNewsImage = topNewsImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpecialSectionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpecialSectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the row fitting layout params; attaching
    // happens by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_special_section_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpecialSectionBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as cardView, so a layout whose root is not a CardView fails here with a
      // ClassCastException rather than the missing-view message.
      CardView cardView = (CardView) rootView;

      id = R.id.top_news_image;
      ImageView topNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (topNewsImage == null) {
        break missingId;
      }

      return new RowSpecialSectionBannerBinding((CardView) rootView, cardView, topNewsImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
