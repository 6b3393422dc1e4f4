/*
 * Inflates the footer_facebook_post layout and holds typed references to its ConstraintLayout root
 * and eight child views. Both inflate overloads end in bind. bind looks up every child by ID once
 * and throws on the first one that is absent. It builds the object only after all lookups succeed,
 * so every public field is set and non-null for the binding's whole life.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FooterFacebookPostBinding implements ViewBinding {
  /**
   * Kept private; getRoot() exposes it, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btComment;

  @NonNull
  public final ConstraintLayout btLike;

  @NonNull
  public final ConstraintLayout btShare;

  @NonNull
  public final AppCompatImageView icLike;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView txtNumberOfReactions;

  @NonNull
  public final TextView txtNumberOfShares;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every view has been found; it stores the
   * references and checks nothing itself.
   */
  private FooterFacebookPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btComment, @NonNull ConstraintLayout btLike,
      @NonNull ConstraintLayout btShare, @NonNull AppCompatImageView icLike,
      @NonNull View lineBottom, @NonNull TextView txtNumberOfReactions,
      @NonNull TextView txtNumberOfShares, @NonNull View view) {
    this.rootView = rootView;
    this.btComment = btComment;
    this.btLike = btLike;
    this.btShare = btShare;
    this.icLike = icLike;
    this.lineBottom = lineBottom;
    this.txtNumberOfReactions = txtNumberOfReactions;
    this.txtNumberOfShares = txtNumberOfShares;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFacebookPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFacebookPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.footer_facebook_post, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFacebookPostBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block with its ID in "id".
    int id;
    missingId: {
      // Lookups run in field order, and each search covers the root's descendants but not the root
      // itself. The first miss decides which ID the exception names: if bt_comment is present but
      // bt_like is absent, id still holds R.id.bt_like when the break leaves the block.
      id = R.id.bt_comment;
      ConstraintLayout btComment = ViewBindings.findChildViewById(rootView, id);
      if (btComment == null) {
        break missingId;
      }

      id = R.id.bt_like;
      ConstraintLayout btLike = ViewBindings.findChildViewById(rootView, id);
      if (btLike == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ConstraintLayout btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.ic_like;
      AppCompatImageView icLike = ViewBindings.findChildViewById(rootView, id);
      if (icLike == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.txt_number_of_reactions;
      TextView txtNumberOfReactions = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOfReactions == null) {
        break missingId;
      }

      id = R.id.txt_number_of_shares;
      TextView txtNumberOfShares = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOfShares == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root of another class fails here
      // with ClassCastException instead of the missing-view error.
      return new FooterFacebookPostBinding((ConstraintLayout) rootView, btComment, btLike, btShare,
          icLike, lineBottom, txtNumberOfReactions, txtNumberOfShares, view);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
