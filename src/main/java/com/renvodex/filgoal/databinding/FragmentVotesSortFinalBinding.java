/*
 * Binds the fragment_votes_sort_final layout, whose LinearLayout root holds a man-of-the-match
 * image, a players RecyclerView and a text view. Both inflate overloads end in bind. bind resolves
 * these three children in order and returns a holder with non-null fields, or throws a
 * NullPointerException naming the first child that is missing.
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

public final class FragmentVotesSortFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView manOfTheMatchImg;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView text;

  private FragmentVotesSortFinalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView manOfTheMatchImg, @NonNull RecyclerView rvPlayers, @NonNull TextView text) {
    this.rootView = rootView;
    this.manOfTheMatchImg = manOfTheMatchImg;
    this.rvPlayers = rvPlayers;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVotesSortFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent that is not attached; the caller is then responsible for
    // placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVotesSortFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_votes_sort_final, parent, false);
    // attachToParent true requires a non-null parent; the root is added as that parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVotesSortFinalBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // manOfTheMatchImg is checked first, so if it and text are both missing, the message names
      // manOfTheMatchImg.
      id = R.id.manOfTheMatchImg;
      ImageView manOfTheMatchImg = ViewBindings.findChildViewById(rootView, id);
      if (manOfTheMatchImg == null) {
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

      return new FragmentVotesSortFinalBinding((LinearLayout) rootView, manOfTheMatchImg, rvPlayers,
          text);
    }
    // Reached only after a break, when id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
