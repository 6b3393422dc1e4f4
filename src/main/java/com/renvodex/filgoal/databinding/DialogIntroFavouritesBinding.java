/*
 * Gives typed, non-null access to the views of the intro-favourites dialog: a RelativeLayout root
 * holding two AppCompatButtons and a LinearLayout. The inflate overloads build the layout and pass
 * it to bind. bind can also wrap a view inflated elsewhere, and it finds every required child once
 * up front.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class DialogIntroFavouritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatButton chooseFavsBtn;

  @NonNull
  public final LinearLayout main;

  private DialogIntroFavouritesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull AppCompatButton chooseFavsBtn,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.chooseFavsBtn = chooseFavsBtn;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntroFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root for bind and parent only
    // supplies layout params; attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_intro_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroFavouritesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the id that was not found; cancelBtn
    // is checked first and is reported if several are absent.
    missingId: {
      id = R.id.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.chooseFavsBtn;
      AppCompatButton chooseFavsBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseFavsBtn == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      return new DialogIntroFavouritesBinding((RelativeLayout) rootView, cancelBtn, chooseFavsBtn,
          main);
    }
    // getResourceName gives the full package:type/name form, so a missing main yields a message
    // ending in :id/main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
