/*
 * Binds the transfer-row layout to typed fields: a CardView root holding the player image, both
 * team logos and names, age, price, year and transfer labels, plus their container layouts.
 * Callers either call inflate, which inflates the layout and hands the root to bind, or call bind
 * on a view that is already inflated. bind looks up each required child by id in a fixed order and
 * stops at the first one that is absent. It then turns that id into a readable resource name for
 * the thrown exception. Once built, the object holds only final references and never changes.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and non-null, so a constructed binding always has all sixteen children
 * present and there is no partial state.
 */
public final class RowLatestTransfersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers receive the root already typed as
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFromTeam;

  @NonNull
  public final CircleImageView ivPlayerImage;

  @NonNull
  public final ImageView ivToTeam;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearTransfers;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final LinearLayout transferFromLayout;

  @NonNull
  public final LinearLayout transferToLayout;

  @NonNull
  public final AlmaraiBoldTextView tvAge;

  @NonNull
  public final AlmaraiBoldTextView tvFromTeamName;

  @NonNull
  public final AlmaraiBoldTextView tvName;

  @NonNull
  public final AlmaraiBoldTextView tvPrice;

  @NonNull
  public final AlmaraiBoldTextView tvToTeamName;

  @NonNull
  public final AlmaraiBoldTextView tvTransfer;

  @NonNull
  public final AlmaraiBoldTextView tvYear;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view before
   * calling this.
   */
  private RowLatestTransfersBinding(@NonNull CardView rootView, @NonNull ImageView ivFromTeam,
      @NonNull CircleImageView ivPlayerImage, @NonNull ImageView ivToTeam,
      @NonNull ImageView ivTransfer, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearTransfers, @NonNull RelativeLayout rlImage,
      @NonNull LinearLayout transferFromLayout, @NonNull LinearLayout transferToLayout,
      @NonNull AlmaraiBoldTextView tvAge, @NonNull AlmaraiBoldTextView tvFromTeamName,
      @NonNull AlmaraiBoldTextView tvName, @NonNull AlmaraiBoldTextView tvPrice,
      @NonNull AlmaraiBoldTextView tvToTeamName, @NonNull AlmaraiBoldTextView tvTransfer,
      @NonNull AlmaraiBoldTextView tvYear) {
    this.rootView = rootView;
    this.ivFromTeam = ivFromTeam;
    this.ivPlayerImage = ivPlayerImage;
    this.ivToTeam = ivToTeam;
    this.ivTransfer = ivTransfer;
    this.linearLayout = linearLayout;
    this.linearTransfers = linearTransfers;
    this.rlImage = rlImage;
    this.transferFromLayout = transferFromLayout;
    this.transferToLayout = transferToLayout;
    this.tvAge = tvAge;
    this.tvFromTeamName = tvFromTeamName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvToTeamName = tvToTeamName;
    this.tvTransfer = tvTransfer;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the row will sit inside a parent.
   */
  @NonNull
  public static RowLatestTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLatestTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout params, and any
    // attaching happens on the next lines instead. With a null parent and attachToParent true, the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.row_latest_transfers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static RowLatestTransfersBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the id that failed; the return at its end is the only normal exit.
    missingId: {
      id = R.id.ivFromTeam;
      // findChildViewById searches the views below rootView and returns null instead of throwing
      // when nothing matches, which the null checks rely on.
      ImageView ivFromTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivFromTeam == null) {
        break missingId;
      }

      id = R.id.ivPlayerImage;
      CircleImageView ivPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerImage == null) {
        break missingId;
      }

      id = R.id.ivToTeam;
      ImageView ivToTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivToTeam == null) {
        break missingId;
      }

      id = R.id.ivTransfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearTransfers;
      LinearLayout linearTransfers = ViewBindings.findChildViewById(rootView, id);
      if (linearTransfers == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.transferFromLayout;
      LinearLayout transferFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferFromLayout == null) {
        break missingId;
      }

      id = R.id.transferToLayout;
      LinearLayout transferToLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferToLayout == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AlmaraiBoldTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvFromTeamName;
      AlmaraiBoldTextView tvFromTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTeamName == null) {
        break missingId;
      }

      id = R.id.tvName;
      AlmaraiBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AlmaraiBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvToTeamName;
      AlmaraiBoldTextView tvToTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvToTeamName == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      AlmaraiBoldTextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AlmaraiBoldTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new RowLatestTransfersBinding((CardView) rootView, ivFromTeam, ivPlayerImage, ivToTeam,
          ivTransfer, linearLayout, linearTransfers, rlImage, transferFromLayout, transferToLayout,
          tvAge, tvFromTeamName, tvName, tvPrice, tvToTeamName, tvTransfer, tvYear);
    }
    // For example, if the first twelve lookups succeed and tvPrice is absent, id still holds
    // R.id.tvPrice, and getResourceName turns it into a package:id/tvPrice style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
