/*
 * Binds the row_fb_feed layout, whose root is a CardView, to twenty-three typed public fields:
 * buttons, Fresco SimpleDraweeView images, plain ImageViews, layouts, text views and a divider.
 * Callers reach it through one of the inflate overloads or call bind on an existing view. bind
 * searches for twenty-two of the children by ID in a fixed order and fills cvItem from the root
 * itself. The private constructor runs only after every search succeeds, so a binding object never
 * holds a missing view. All fields are final and set once.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class RowFbFeedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnInteract;

  @NonNull
  public final Button btnMore;

  /**
   * Not a separate child: bind fills it with the root, so cvItem and getRoot() return the same
   * object.
   */
  @NonNull
  public final CardView cvItem;

  /**
   * Each of the four SimpleDraweeView fields is required by bind, so a layout variant that drops
   * any of these image views fails at bind time, not when the image is used.
   */
  @NonNull
  public final SimpleDraweeView ivFirstImage;

  @NonNull
  public final SimpleDraweeView ivFullImage;

  @NonNull
  public final SimpleDraweeView ivSecondImage;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final SimpleDraweeView ivThirdImage;

  @NonNull
  public final LinearLayout lvTwoPhotos;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsWriter;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout rlChampLogo;

  @NonNull
  public final RelativeLayout rlThirdImage;

  @NonNull
  public final LinearLayout textActions;

  @NonNull
  public final RelativeLayout textLay;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReactions;

  @NonNull
  public final TextView tvShares;

  /**
   * Typed as plain View, so the layout may use any view class for v_divider without a cast failure
   * in bind.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private RowFbFeedBinding(@NonNull CardView rootView, @NonNull Button btnInteract,
      @NonNull Button btnMore, @NonNull CardView cvItem, @NonNull SimpleDraweeView ivFirstImage,
      @NonNull SimpleDraweeView ivFullImage, @NonNull SimpleDraweeView ivSecondImage,
      @NonNull ImageView ivShadow, @NonNull ImageView ivTeam, @NonNull SimpleDraweeView ivThirdImage,
      @NonNull LinearLayout lvTwoPhotos, @NonNull TextView newsDate, @NonNull TextView newsTitle,
      @NonNull TextView newsWriter, @NonNull ImageView playImage,
      @NonNull RelativeLayout rlChampLogo, @NonNull RelativeLayout rlThirdImage,
      @NonNull LinearLayout textActions, @NonNull RelativeLayout textLay,
      @NonNull TextView tvLikes, @NonNull TextView tvName, @NonNull TextView tvReactions,
      @NonNull TextView tvShares, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnInteract = btnInteract;
    this.btnMore = btnMore;
    this.cvItem = cvItem;
    this.ivFirstImage = ivFirstImage;
    this.ivFullImage = ivFullImage;
    this.ivSecondImage = ivSecondImage;
    this.ivShadow = ivShadow;
    this.ivTeam = ivTeam;
    this.ivThirdImage = ivThirdImage;
    this.lvTwoPhotos = lvTwoPhotos;
    this.newsDate = newsDate;
    this.newsTitle = newsTitle;
    this.newsWriter = newsWriter;
    this.playImage = playImage;
    this.rlChampLogo = rlChampLogo;
    this.rlThirdImage = rlThirdImage;
    this.textActions = textActions;
    this.textLay = textLay;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvReactions = tvReactions;
    this.tvShares = tvShares;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFbFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the CardView root gets no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFbFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately lets the parent's layout params
    // apply while attachment stays optional; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.row_fb_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFbFeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_interact;
      // The generic lookup returns whatever type the variable asks for, so a view with this ID of
      // another class throws ClassCastException on assignment instead of reaching the null check.
      Button btnInteract = ViewBindings.findChildViewById(rootView, id);
      if (btnInteract == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // Sits between the button and image lookups but does no search, so it can never trigger the
      // missing-view error; it throws ClassCastException if the root is not a CardView.
      CardView cvItem = (CardView) rootView;

      id = R.id.iv_first_image;
      SimpleDraweeView ivFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstImage == null) {
        break missingId;
      }

      id = R.id.iv_full_image;
      SimpleDraweeView ivFullImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFullImage == null) {
        break missingId;
      }

      id = R.id.iv_second_image;
      SimpleDraweeView ivSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondImage == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.iv_third_image;
      SimpleDraweeView ivThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdImage == null) {
        break missingId;
      }

      id = R.id.lv_two_photos;
      LinearLayout lvTwoPhotos = ViewBindings.findChildViewById(rootView, id);
      if (lvTwoPhotos == null) {
        break missingId;
      }

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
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

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.rl_champ_logo;
      RelativeLayout rlChampLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlChampLogo == null) {
        break missingId;
      }

      id = R.id.rl_third_image;
      RelativeLayout rlThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdImage == null) {
        break missingId;
      }

      id = R.id.text_actions;
      LinearLayout textActions = ViewBindings.findChildViewById(rootView, id);
      if (textActions == null) {
        break missingId;
      }

      id = R.id.text_lay;
      RelativeLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reactions;
      TextView tvReactions = ViewBindings.findChildViewById(rootView, id);
      if (tvReactions == null) {
        break missingId;
      }

      id = R.id.tv_shares;
      TextView tvShares = ViewBindings.findChildViewById(rootView, id);
      if (tvShares == null) {
        break missingId;
      }

      // Last of the twenty-two searches. Because the search stops at the first gap, a layout
      // lacking both tv_likes and v_divider reports only tv_likes.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast again here, yielding the same object already stored as cvItem.
      return new RowFbFeedBinding((CardView) rootView, btnInteract, btnMore, cvItem, ivFirstImage,
          ivFullImage, ivSecondImage, ivShadow, ivTeam, ivThirdImage, lvTwoPhotos, newsDate,
          newsTitle, newsWriter, playImage, rlChampLogo, rlThirdImage, textActions, textLay,
          tvLikes, tvName, tvReactions, tvShares, vDivider);
    }
    // getResourceName turns the failing int ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
