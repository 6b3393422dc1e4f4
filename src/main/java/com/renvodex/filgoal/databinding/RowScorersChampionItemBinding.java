/*
 * Holds a typed reference to the single champion logo image in the row_scorers_champion_item
 * layout, whose root is a LinearLayout. inflate produces the view tree and passes it to bind,
 * which looks up the image and throws if it is absent.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class RowScorersChampionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewChampionLogo;

  private RowScorersChampionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewChampionLogo) {
    this.rootView = rootView;
    this.imageViewChampionLogo = imageViewChampionLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScorersChampionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because the view is added to it with
   * addView after inflation.
   */
  @NonNull
  public static RowScorersChampionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_scorers_champion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming imageViewChampionLogo when the root has no such child, and
   * ClassCastException when the root is not a LinearLayout.
   */
  @NonNull
  public static RowScorersChampionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageViewChampionLogo;
      ImageView imageViewChampionLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChampionLogo == null) {
        break missingId;
      }

      // The root cast runs only once the logo has been found.
      return new RowScorersChampionItemBinding((LinearLayout) rootView, imageViewChampionLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
