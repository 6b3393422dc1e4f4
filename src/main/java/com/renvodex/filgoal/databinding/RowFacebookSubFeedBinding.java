/*
 * Gives typed access to the four children of the row_facebook_sub_feed layout. inflate builds that
 * layout and passes its root to bind, which looks up each child in a fixed order and wraps the
 * footer in its own nested binding. Only when all four are found does it build an instance;
 * otherwise it throws, naming the first missing id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

public final class RowFacebookSubFeedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FooterFacebookPostBinding footerFacebookPost;

  /**
   * Here img_feed is a SimpleDraweeView, not the ConstraintLayout container used by the other row
   * bindings in this document; bind's cast must match this layout's own view type.
   */
  @NonNull
  public final SimpleDraweeView imgFeed;

  @NonNull
  public final TextView txtFeedTitle;

  @NonNull
  public final TextView txtSeeMore;

  private RowFacebookSubFeedBinding(@NonNull CardView rootView,
      @NonNull FooterFacebookPostBinding footerFacebookPost, @NonNull SimpleDraweeView imgFeed,
      @NonNull TextView txtFeedTitle, @NonNull TextView txtSeeMore) {
    this.rootView = rootView;
    this.footerFacebookPost = footerFacebookPost;
    this.imgFeed = imgFeed;
    this.txtFeedTitle = txtFeedTitle;
    this.txtSeeMore = txtSeeMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFacebookSubFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFacebookSubFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row root is returned unattached; parent only affects its layout params.
    View root = inflater.inflate(R.layout.row_facebook_sub_feed, parent, false);
    // Requires a non-null parent when true; the row is added before bind runs, so it stays
    // attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFacebookSubFeedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Order decides the error: with img_feed and txt_see_more both absent, img_feed is the one
    // reported.
    missingId: {
      id = R.id.footer_facebook_post;
      View footerFacebookPost = ViewBindings.findChildViewById(rootView, id);
      if (footerFacebookPost == null) {
        break missingId;
      }
      // Built before the remaining three lookups, so it exists even if one of them fails.
      FooterFacebookPostBinding binding_footerFacebookPost = FooterFacebookPostBinding.bind(footerFacebookPost);

      id = R.id.img_feed;
      SimpleDraweeView imgFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgFeed == null) {
        break missingId;
      }

      id = R.id.txt_feed_title;
      TextView txtFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedTitle == null) {
        break missingId;
      }

      id = R.id.txt_see_more;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new RowFacebookSubFeedBinding((CardView) rootView, binding_footerFacebookPost, imgFeed,
          txtFeedTitle, txtSeeMore);
    }
    // For example, the message ends in "<package>:id/txt_see_more" when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
