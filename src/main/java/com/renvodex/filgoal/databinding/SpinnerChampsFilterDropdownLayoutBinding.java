/*
 * Binds the spinner_champs_filter_dropdown_layout layout, a RelativeLayout root, to a name
 * TextView, a LinearLayout and an ImageView. Callers reach them through the final fields. inflate
 * produces the views and bind resolves the three children by id in order. It returns a binding
 * when all exist and otherwise throws NullPointerException carrying the first missing id's
 * resource name.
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

/**
 * The constructor is private; bind is the only way to obtain an instance, so every field has
 * passed its null check.
 */
public final class SpinnerChampsFilterDropdownLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView champName;

  @NonNull
  public final LinearLayout championLogoLayout;

  @NonNull
  public final ImageView imageViewChampionLogo;

  private SpinnerChampsFilterDropdownLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView champName, @NonNull LinearLayout championLogoLayout,
      @NonNull ImageView imageViewChampionLogo) {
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
  public static SpinnerChampsFilterDropdownLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerChampsFilterDropdownLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent so that it gets matching layout params, but the inflater
    // never attaches it. The explicit addView below does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_champs_filter_dropdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerChampsFilterDropdownLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.champ_name;
      TextView champName = ViewBindings.findChildViewById(rootView, id);
      if (champName == null) {
        break missingId;
      }

      // These two ids are camelCase, unlike champ_name, so they must match R.id.championLogoLayout
      // and R.id.imageViewChampionLogo exactly as spelled.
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

      // The root is cast after the three children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-view error.
      return new SpinnerChampsFilterDropdownLayoutBinding((RelativeLayout) rootView, champName,
          championLogoLayout, imageViewChampionLogo);
    }
    // The reported name is the id of the first lookup that returned null. With only the logo image
    // missing, earlier lookups succeeded, and the message names imageViewChampionLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
