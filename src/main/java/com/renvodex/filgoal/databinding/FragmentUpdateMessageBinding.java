/*
 * Holds the views of the fragment_update_message layout so callers reach the two buttons, logo,
 * texts and containers through typed fields instead of repeated lookups. Either inflate overload
 * creates the tree and passes its root to bind, and bind can also wrap a tree made elsewhere. bind
 * looks up the eight child ids one after another. It builds the holder only when all of them are
 * found, and otherwise throws on the first one missing.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentUpdateMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton updateBtn;

  @NonNull
  public final LinearLayout updateBtnContainer;

  @NonNull
  public final TextView updateDesp;

  @NonNull
  public final TextView verTitle;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a view; none of the stored views is null.
   */
  private FragmentUpdateMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull ImageView logo,
      @NonNull LinearLayout scrollContainer, @NonNull TextView title,
      @NonNull AppCompatButton updateBtn, @NonNull LinearLayout updateBtnContainer,
      @NonNull TextView updateDesp, @NonNull TextView verTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.logo = logo;
    this.scrollContainer = scrollContainer;
    this.title = title;
    this.updateBtn = updateBtn;
    this.updateBtnContainer = updateBtnContainer;
    this.updateDesp = updateDesp;
    this.verTitle = verTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the addView below attaches
    // the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateMessageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first failure ends the block. For example, if both
      // logo and title are absent, id still holds R.id.logo at the break, so only logo is named in
      // the error.
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_btn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_btn_container;
      LinearLayout updateBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnContainer == null) {
        break missingId;
      }

      id = R.id.update_desp;
      TextView updateDesp = ViewBindings.findChildViewById(rootView, id);
      if (updateDesp == null) {
        break missingId;
      }

      id = R.id.ver_title;
      TextView verTitle = ViewBindings.findChildViewById(rootView, id);
      if (verTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentUpdateMessageBinding((RelativeLayout) rootView, cancelBtn, logo,
          scrollContainer, title, updateBtn, updateBtnContainer, updateDesp, verTitle);
    }
    // Reached only through a break, so id is the missing view's id, and getResourceName turns it
    // into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
