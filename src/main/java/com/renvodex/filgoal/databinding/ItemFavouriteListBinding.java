/*
 * Binds the item_favourite_list layout, a LinearLayout root with title and subtitle texts, a
 * selection indicator, a LinearLayout logo container and a rounded image. bind looks the five
 * children up in a fixed order and breaks out at the first one not found, then throws with that
 * view's resource name. When all are present it passes them to the private constructor. Both
 * inflate overloads inflate the root and delegate to bind. favMainContainer is the root itself,
 * not a child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renvodex.filgoal.R;

public final class ItemFavouriteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind from the cast root, so it is always the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout favMainContainer;

  @NonNull
  public final TextView favSubTitle;

  @NonNull
  public final TextView favTitle;

  @NonNull
  public final ImageView ivSelectionIndicator;

  @NonNull
  public final LinearLayout lFavLogoContainer;

  /**
   * Typed as RoundedImageView from the rounded image library, so the layout must declare that
   * class under this id or the assignment cast fails.
   */
  @NonNull
  public final RoundedImageView relatedImage;

  private ItemFavouriteListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout favMainContainer, @NonNull TextView favSubTitle,
      @NonNull TextView favTitle, @NonNull ImageView ivSelectionIndicator,
      @NonNull LinearLayout lFavLogoContainer, @NonNull RoundedImageView relatedImage) {
    this.rootView = rootView;
    this.favMainContainer = favMainContainer;
    this.favSubTitle = favSubTitle;
    this.favTitle = favTitle;
    this.ivSelectionIndicator = ivSelectionIndicator;
    this.lFavLogoContainer = lFavLogoContainer;
    this.relatedImage = relatedImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the item root; the optional addView attaches
    // it afterwards.
    View root = inflater.inflate(R.layout.item_favourite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteListBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child is checked.
      LinearLayout favMainContainer = (LinearLayout) rootView;

      id = R.id.favSubTitle;
      TextView favSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (favSubTitle == null) {
        break missingId;
      }

      id = R.id.favTitle;
      TextView favTitle = ViewBindings.findChildViewById(rootView, id);
      if (favTitle == null) {
        break missingId;
      }

      id = R.id.ivSelectionIndicator;
      ImageView ivSelectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.lFavLogoContainer;
      // Here the logo container is a LinearLayout; a view of another type under this id fails the
      // assignment cast instead of reaching the missing-view path.
      LinearLayout lFavLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (lFavLogoContainer == null) {
        break missingId;
      }

      // Checked last, so it is reported missing only when the four children before it were all
      // found.
      id = R.id.related_image;
      RoundedImageView relatedImage = ViewBindings.findChildViewById(rootView, id);
      if (relatedImage == null) {
        break missingId;
      }

      return new ItemFavouriteListBinding((LinearLayout) rootView, favMainContainer, favSubTitle,
          favTitle, ivSelectionIndicator, lFavLogoContainer, relatedImage);
    }
    // Reached only by a break; id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
