/*
 * Maps the item_comment_reel layout onto final fields: a RelativeLayout root with one ImageView,
 * one CircleImageView and four TextViews. inflate builds the views and hands the root to bind,
 * which requires all six children and throws naming the first one that is absent. When all six are
 * present, the private constructor stores them and getRoot returns the RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentReelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLikeComment;

  /**
   * The field type is CircleImageView, so the layout's iv_user_image must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLikesCount;

  @NonNull
  public final TextView tvUsername;

  private ItemCommentReelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLikeComment,
      @NonNull CircleImageView ivUserImage, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvLikesCount, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivLikeComment = ivLikeComment;
    this.ivUserImage = ivUserImage;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvLikesCount = tvLikesCount;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this row's root. When attachToParent is
    // true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_comment_reel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The six lookups run in declaration order. If, say, tv_date and tv_username are both absent,
    // id is left at R.id.tv_date and only that name is reported.
    missingId: {
      id = R.id.iv_like_comment;
      ImageView ivLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeComment == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_likes_count;
      TextView tvLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesCount == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Every child is known to be non-null at this point; the cast assumes the root is a
      // RelativeLayout.
      return new ItemCommentReelBinding((RelativeLayout) rootView, ivLikeComment, ivUserImage,
          tvComment, tvDate, tvLikesCount, tvUsername);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
