/*
 * Binds the item_match_group layout, whose root is a ConstraintLayout, to typed fields for an
 * arrow image, three bold text views and a RecyclerView. The inflate overloads build the layout
 * and pass its root to bind. bind looks up each required child by id and throws if one is missing.
 * The root plays two roles: it is the private rootView returned by getRoot and also the public
 * containerLayout.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class ItemMatchGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final AlmaraiBoldTextView champTitleTxt;

  /**
   * The same object as rootView; bind assigns it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AlmaraiBoldTextView matchesCountPerChamp;

  /**
   * Typed as RecyclerView, so the layout must place a RecyclerView or subclass under this id for
   * bind to succeed.
   */
  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final AlmaraiBoldTextView tvWeekOrRound;

  private ItemMatchGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImg,
      @NonNull AlmaraiBoldTextView champTitleTxt, @NonNull ConstraintLayout containerLayout,
      @NonNull AlmaraiBoldTextView matchesCountPerChamp, @NonNull RecyclerView rvMatches,
      @NonNull AlmaraiBoldTextView tvWeekOrRound) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.champTitleTxt = champTitleTxt;
    this.containerLayout = containerLayout;
    this.matchesCountPerChamp = matchesCountPerChamp;
    this.rvMatches = rvMatches;
    this.tvWeekOrRound = tvWeekOrRound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_match_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup leaves id holding the view that failed and jumps to the throw after the block.
    // For example, a layout lacking rvMatches reaches the throw with id equal to R.id.rvMatches.
    missingId: {
      id = R.id.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.champTitleTxt;
      AlmaraiBoldTextView champTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (champTitleTxt == null) {
        break missingId;
      }

      // No lookup and no change to id: containerLayout is the root itself, so it can never be the
      // missing view, and a root of another type throws ClassCastException here before the
      // remaining lookups run.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.matchesCountPerChamp;
      AlmaraiBoldTextView matchesCountPerChamp = ViewBindings.findChildViewById(rootView, id);
      if (matchesCountPerChamp == null) {
        break missingId;
      }

      id = R.id.rvMatches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.tvWeekOrRound;
      AlmaraiBoldTextView tvWeekOrRound = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekOrRound == null) {
        break missingId;
      }

      return new ItemMatchGroupBinding((ConstraintLayout) rootView, arrowImg, champTitleTxt,
          containerLayout, matchesCountPerChamp, rvMatches, tvWeekOrRound);
    }
    // Converts the failing id into its full resource name so the exception identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
