/*
 * Holds typed references to an album list row whose root is a RelativeLayout: the album icon and
 * image, a header image, a linear parent, a photographer block with icon, hint and name, and a
 * picture count block with its text, plus the title. The inflate overloads load the row layout and
 * hand its root to bind, which may also be called on a view inflated elsewhere. Bind looks up
 * eleven children by id in a fixed order, and the first one it cannot find ends binding with a
 * NullPointerException naming that id. Unlike the card rows, the root is not exposed as a field of
 * its own.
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

public final class RowAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlbumIcon;

  @NonNull
  public final SimpleDraweeView ivAlbumImage;

  @NonNull
  public final ImageView ivCellHeader;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final ImageView photographerIcon;

  @NonNull
  public final TextView photographerNameHint;

  @NonNull
  public final RelativeLayout photographersRelative;

  @NonNull
  public final LinearLayout picsCountLinear;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvPhotographer;

  @NonNull
  public final TextView tvPicsCount;

  private RowAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlbumIcon,
      @NonNull SimpleDraweeView ivAlbumImage, @NonNull ImageView ivCellHeader,
      @NonNull LinearLayout linearParent, @NonNull ImageView photographerIcon,
      @NonNull TextView photographerNameHint, @NonNull RelativeLayout photographersRelative,
      @NonNull LinearLayout picsCountLinear, @NonNull TextView tvAlbumTitle,
      @NonNull TextView tvPhotographer, @NonNull TextView tvPicsCount) {
    this.rootView = rootView;
    this.ivAlbumIcon = ivAlbumIcon;
    this.ivAlbumImage = ivAlbumImage;
    this.ivCellHeader = ivCellHeader;
    this.linearParent = linearParent;
    this.photographerIcon = photographerIcon;
    this.photographerNameHint = photographerNameHint;
    this.photographersRelative = photographersRelative;
    this.picsCountLinear = picsCountLinear;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvPhotographer = tvPhotographer;
    this.tvPicsCount = tvPicsCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row has no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root itself; the parent only guides
    // layout params, and the addView below attaches when requested.
    View root = inflater.inflate(R.layout.row_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlbumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The ids checked here mix underscore and camel case names, and each must match the layout
      // exactly or the lookup returns null and binding fails.
      id = R.id.iv_album_icon;
      ImageView ivAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIcon == null) {
        break missingId;
      }

      id = R.id.iv_album_image;
      SimpleDraweeView ivAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumImage == null) {
        break missingId;
      }

      id = R.id.ivCellHeader;
      ImageView ivCellHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivCellHeader == null) {
        break missingId;
      }

      id = R.id.linear_parent;
      LinearLayout linearParent = ViewBindings.findChildViewById(rootView, id);
      if (linearParent == null) {
        break missingId;
      }

      id = R.id.photographerIcon;
      ImageView photographerIcon = ViewBindings.findChildViewById(rootView, id);
      if (photographerIcon == null) {
        break missingId;
      }

      id = R.id.photographerNameHint;
      TextView photographerNameHint = ViewBindings.findChildViewById(rootView, id);
      if (photographerNameHint == null) {
        break missingId;
      }

      id = R.id.photographersRelative;
      RelativeLayout photographersRelative = ViewBindings.findChildViewById(rootView, id);
      if (photographersRelative == null) {
        break missingId;
      }

      id = R.id.picsCountLinear;
      LinearLayout picsCountLinear = ViewBindings.findChildViewById(rootView, id);
      if (picsCountLinear == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tvPhotographer;
      TextView tvPhotographer = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotographer == null) {
        break missingId;
      }

      id = R.id.tvPicsCount;
      TextView tvPicsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPicsCount == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // but holds all eleven children fails here with ClassCastException rather than with the
      // missing-view message.
      return new RowAlbumBinding((RelativeLayout) rootView, ivAlbumIcon, ivAlbumImage, ivCellHeader,
          linearParent, photographerIcon, photographerNameHint, photographersRelative,
          picsCountLinear, tvAlbumTitle, tvPhotographer, tvPicsCount);
    }
    // Reached only through a break, with id left at the lookup that failed; e.g. a row that has
    // the icon, image and header but lacks linear_parent reports linear_parent, and later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
