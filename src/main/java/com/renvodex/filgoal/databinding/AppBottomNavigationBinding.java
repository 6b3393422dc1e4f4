/*
 * Binds the app_bottom_navigation layout, which is a CardView root containing a BubbleTabBar.
 * Besides being reached through the inflate overloads, bind is called by
 * ActivityWriterProfileBinding.bind on the view with id navigationLayout. A missing bubbleTabBar
 * there therefore surfaces as this class's exception.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.newfilgoal.utils.custom_navigation.BubbleTabBar;

public final class AppBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BubbleTabBar bubbleTabBar;

  /**
   * This is the same object as rootView, exposed under the root's own id name.
   */
  @NonNull
  public final CardView navigationCardview;

  private AppBottomNavigationBinding(@NonNull CardView rootView,
      @NonNull BubbleTabBar bubbleTabBar, @NonNull CardView navigationCardview) {
    this.rootView = rootView;
    this.bubbleTabBar = bubbleTabBar;
    this.navigationCardview = navigationCardview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the child lookup runs before the root cast, so a missing bubbleTabBar is reported even
   * when the root is not a CardView.
   */
  @NonNull
  public static AppBottomNavigationBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bubbleTabBar;
      BubbleTabBar bubbleTabBar = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTabBar == null) {
        break missingId;
      }

      CardView navigationCardview = (CardView) rootView;

      return new AppBottomNavigationBinding((CardView) rootView, bubbleTabBar, navigationCardview);
    }
    // Only the bubbleTabBar check can break out of the block, so id here always holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
