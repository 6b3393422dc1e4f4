/*
 * Holds typed references to the views of the row_related layout: image, play icon, title, publish
 * date, logo area and display name. bind casts the root, then looks up eight child views by id in
 * a fixed order. It stops at the first missing one with an exception that names it. The inflate
 * overloads produce the root and hand it to bind, and getRoot returns the top-level
 * RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;

public final class RowRelatedBinding implements ViewBinding {
  /**
   * Same object as cardView, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the row's own top-level
   * layout.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout imageLay;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final SimpleDraweeView relatedImage;

  @NonNull
  public final LinearLayout relatedLayout;

  @NonNull
  public final TextView relatedTitle;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TextView tvDisplayName;

  private RowRelatedBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardView,
      @NonNull RelativeLayout imageLay, @NonNull ImageView playImage, @NonNull TextView publishDate,
      @NonNull SimpleDraweeView relatedImage, @NonNull LinearLayout relatedLayout,
      @NonNull TextView relatedTitle, @NonNull RelativeLayout rlLogo,
      @NonNull TextView tvDisplayName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageLay = imageLay;
    this.playImage = playImage;
    this.publishDate = publishDate;
    this.relatedImage = relatedImage;
    this.relatedLayout = relatedLayout;
    this.relatedTitle = relatedTitle;
    this.rlLogo = rlLogo;
    this.tvDisplayName = tvDisplayName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root pointing at the row itself. This
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException before any lookup if rootView is not a RelativeLayout. Otherwise it
   * throws NullPointerException naming the first missing child.
   */
  @NonNull
  public static RowRelatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before id is ever assigned; that compiles and works because every break
      // below follows an assignment of id.
      RelativeLayout cardView = (RelativeLayout) rootView;

      // The first null result among image_lay through tv_display_name breaks out with id set to
      // that view's id.
      id = R.id.image_lay;
      RelativeLayout imageLay = ViewBindings.findChildViewById(rootView, id);
      if (imageLay == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.publishDate;
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.related_image;
      SimpleDraweeView relatedImage = ViewBindings.findChildViewById(rootView, id);
      if (relatedImage == null) {
        break missingId;
      }

      id = R.id.relatedLayout;
      LinearLayout relatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedLayout == null) {
        break missingId;
      }

      id = R.id.related_title;
      TextView relatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedTitle == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new RowRelatedBinding((RelativeLayout) rootView, cardView, imageLay, playImage,
          publishDate, relatedImage, relatedLayout, relatedTitle, rlLogo, tvDisplayName);
    }
    // Turns the failed numeric id into its full resource name for the message, for example one
    // ending in id/rl_logo when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
