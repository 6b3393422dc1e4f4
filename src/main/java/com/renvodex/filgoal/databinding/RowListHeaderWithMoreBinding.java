/*
 * Binds a header layout to typed fields: a RelativeLayout root with a title text and a more
 * button. bind looks up the button first, then casts the root as headerLay, then looks up the
 * text. It throws with the resource name of the first missing child.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * headerLay and rootView are the same RelativeLayout object.
 */
public final class RowListHeaderWithMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnMore;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final TextView listHeaderText;

  private RowListHeaderWithMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnMore, @NonNull RelativeLayout headerLay,
      @NonNull TextView listHeaderText) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.headerLay = headerLay;
    this.listHeaderText = listHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListHeaderWithMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListHeaderWithMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_list_header_with_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListHeaderWithMoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      // The button is checked before the text, so when both are missing the message names
      // btn_more.
      id = R.id.btn_more;
      AppCompatButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only after the button lookup has succeeded.
      RelativeLayout headerLay = (RelativeLayout) rootView;

      id = R.id.list_header_text;
      TextView listHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderText == null) {
        break missingId;
      }

      // rootView is cast again here and stored as both the root and headerLay.
      return new RowListHeaderWithMoreBinding((RelativeLayout) rootView, btnMore, headerLay,
          listHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
