/*
 * Binds the fragment_votes_sort_edit layout, whose LinearLayout root holds an edit image, a
 * players RecyclerView and a text view. inflate creates the tree and delegates to bind. bind
 * resolves the three children in order and returns a holder, or throws a NullPointerException
 * naming the first child that is not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentVotesSortEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, after every lookup has returned a view, so the public fields are never
   * null.
   */
  private FragmentVotesSortEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView editBtn,
      @NonNull RecyclerView rvPlayers, @NonNull TextView text) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.rvPlayers = rvPlayers;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVotesSortEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVotesSortEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The root is attached afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_votes_sort_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVotesSortEditBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentVotesSortEditBinding((LinearLayout) rootView, editBtn, rvPlayers, text);
    }
    // id is the one that failed. For example, it is R.id.rvPlayers when editBtn was found but no
    // view with the rvPlayers id was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
