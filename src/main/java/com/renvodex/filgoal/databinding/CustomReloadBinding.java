/*
 * Binds the custom_reload layout: a CardView root that is also exposed as the field root, with a
 * button and a text view found beneath it. inflate builds the tree and hands it to bind, which
 * fails with a NullPointerException naming the first absent child.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class CustomReloadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton rlReload;

  /**
   * Same object as rootView, so this public field and getRoot give the same card.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvReload;

  private CustomReloadBinding(@NonNull CardView rootView, @NonNull AppCompatButton rlReload,
      @NonNull CardView root, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.rlReload = rlReload;
    this.root = root;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_reload;
      AppCompatButton rlReload = ViewBindings.findChildViewById(rootView, id);
      if (rlReload == null) {
        break missingId;
      }

      // The card is the root view itself, so it is cast instead of looked up; sitting between the
      // two lookups, it does not change which ID a failure reports.
      CardView root = (CardView) rootView;

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      return new CustomReloadBinding((CardView) rootView, rlReload, root, tvReload);
    }
    // If rl_reload is missing, the tv_reload lookup never runs and id still names rl_reload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
