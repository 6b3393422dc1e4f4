/*
 * Wraps the row_champs layout, a RelativeLayout holding a name text, a LinearLayout container and
 * a logo image. Both inflate overloads end in bind, which looks up the three children by id in
 * order and throws on the first that is missing. The private constructor runs only from bind, so
 * every field is non-null.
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

import com.renvodex.filgoal.R;

public final class RowChampsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView champName;

  /**
   * Exposed as its own field, so callers can change the container, such as its visibility or
   * background, apart from the image.
   */
  @NonNull
  public final LinearLayout championLogoLayout;

  @NonNull
  public final ImageView imageViewChampionLogo;

  private RowChampsBinding(@NonNull RelativeLayout rootView, @NonNull TextView champName,
      @NonNull LinearLayout championLogoLayout, @NonNull ImageView imageViewChampionLogo) {
    this.rootView = rootView;
    this.champName = champName;
    this.championLogoLayout = championLogoLayout;
    this.imageViewChampionLogo = imageViewChampionLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChampsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent; attaching happens below via addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_champs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChampsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.champ_name;
      TextView champName = ViewBindings.findChildViewById(rootView, id);
      if (champName == null) {
        break missingId;
      }

      // The container is found by its own id, separate from the logo image, and both are required.
      id = R.id.championLogoLayout;
      LinearLayout championLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (championLogoLayout == null) {
        break missingId;
      }

      id = R.id.imageViewChampionLogo;
      ImageView imageViewChampionLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChampionLogo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new RowChampsBinding((RelativeLayout) rootView, champName, championLogoLayout,
          imageViewChampionLogo);
    }
    // id holds the first id that was not found; if champ_name is present but championLogoLayout is
    // not, the message names championLogoLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
