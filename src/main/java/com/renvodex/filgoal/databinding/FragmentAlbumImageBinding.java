/*
 * Wraps the view tree of the fragment_album_image layout so callers reach its children through
 * typed fields. inflate builds the tree and passes it to bind, and bind can also be called on an
 * existing tree. bind looks up each child by id and throws on the first required one that is
 * missing. contentLayout is the only optional view and may be null.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;

public final class FragmentAlbumImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * bind looks this up without a null check, so the field is null when the layout has no such
   * child.
   */
  @Nullable
  public final LinearLayout contentLayout;

  @NonNull
  public final AlmaraiRegularTextView photographerNameHint;

  @NonNull
  public final RelativeLayout photographersRelative;

  @NonNull
  public final AlmaraiBoldTextView tvCaption;

  @NonNull
  public final AlmaraiBoldTextView tvDescription;

  @NonNull
  public final AlmaraiRegularTextView tvPhotographer;

  @NonNull
  public final AlmaraiRegularTextView tvTimeAgo;

  /**
   * Private, so instances come only from bind, after every required view was found.
   */
  private FragmentAlbumImageBinding(@NonNull View rootView, @NonNull ImageView backgroundImage,
      @Nullable LinearLayout contentLayout, @NonNull AlmaraiRegularTextView photographerNameHint,
      @NonNull RelativeLayout photographersRelative, @NonNull AlmaraiBoldTextView tvCaption,
      @NonNull AlmaraiBoldTextView tvDescription, @NonNull AlmaraiRegularTextView tvPhotographer,
      @NonNull AlmaraiRegularTextView tvTimeAgo) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.photographerNameHint = photographerNameHint;
    this.photographersRelative = photographersRelative;
    this.tvCaption = tvCaption;
    this.tvDescription = tvDescription;
    this.tvPhotographer = tvPhotographer;
    this.tvTimeAgo = tvTimeAgo;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Typed only as View because bind never casts the root, so any root type is accepted.
    return rootView;
  }

  @NonNull
  public static FragmentAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout params to the root, and false makes inflate return the
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_album_image, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumImageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which the error below reports.
    int id;
    // Each failed lookup sets id and then breaks out, skipping the constructor. For example, if
    // tvDescription is absent, id holds R.id.tvDescription, and tvPhotographer and tvTimeAgo are
    // never looked up.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // A missing contentLayout gives a null field instead of an exception, so id is not set for
      // it.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);

      id = R.id.photographerNameHint;
      AlmaraiRegularTextView photographerNameHint = ViewBindings.findChildViewById(rootView, id);
      if (photographerNameHint == null) {
        break missingId;
      }

      id = R.id.photographersRelative;
      RelativeLayout photographersRelative = ViewBindings.findChildViewById(rootView, id);
      if (photographersRelative == null) {
        break missingId;
      }

      // The layout id is tv_caption, not tvCaption, so renaming either side breaks this lookup.
      id = R.id.tv_caption;
      AlmaraiBoldTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AlmaraiBoldTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPhotographer;
      AlmaraiRegularTextView tvPhotographer = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotographer == null) {
        break missingId;
      }

      id = R.id.tvTimeAgo;
      AlmaraiRegularTextView tvTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgo == null) {
        break missingId;
      }

      return new FragmentAlbumImageBinding(rootView, backgroundImage, contentLayout,
          photographerNameHint, photographersRelative, tvCaption, tvDescription, tvPhotographer,
          tvTimeAgo);
    }
    // Reached only through a break, so id always names the view that failed. It is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
