/*
 * Binds the views of the item_match_live_coverage layout to typed fields. Callers get the home and
 * away team images, names and containers, the score container and the tvStopService text without
 * doing their own lookups. Callers either inflate the layout through an inflate overload, which
 * passes the new tree to bind, or hand an already inflated tree to bind directly. bind resolves
 * every id before it builds the object, so a returned instance never holds a null field. A missing
 * view ends in a NullPointerException that names its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * @noinspection ALL
 */
public final class ItemMatchLiveCoverageBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the passed view to ConstraintLayout,
   * so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awayTeamImg;

  @NonNull
  public final RelativeLayout awayTeamLayout;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final ImageView homeTeamImg;

  @NonNull
  public final RelativeLayout homeTeamLayout;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView tvStopService;

  private ItemMatchLiveCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awayTeamImg, @NonNull RelativeLayout awayTeamLayout,
      @NonNull TextView awayTeamName, @NonNull ImageView homeTeamImg,
      @NonNull RelativeLayout homeTeamLayout, @NonNull TextView homeTeamName,
      @NonNull LinearLayout scoreLayout, @NonNull TextView tvStopService) {
    this.rootView = rootView;
    this.awayTeamImg = awayTeamImg;
    this.awayTeamLayout = awayTeamLayout;
    this.awayTeamName = awayTeamName;
    this.homeTeamImg = homeTeamImg;
    this.homeTeamLayout = homeTeamLayout;
    this.homeTeamName = homeTeamName;
    this.scoreLayout = scoreLayout;
    this.tvStopService = tvStopService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLiveCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLiveCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but leaves the view unattached. Attaching is done by hand below, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_match_live_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLiveCoverageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id at
    // the first missing view. For example, if awayTeamImg is found but awayTeamLayout is not, the
    // exception names awayTeamLayout and the later lookups never run.
    missingId: {
      id = R.id.awayTeamImg;
      ImageView awayTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImg == null) {
        break missingId;
      }

      id = R.id.awayTeamLayout;
      RelativeLayout awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.homeTeamImg;
      ImageView homeTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImg == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      RelativeLayout homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tvStopService;
      TextView tvStopService = ViewBindings.findChildViewById(rootView, id);
      if (tvStopService == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ItemMatchLiveCoverageBinding((ConstraintLayout) rootView, awayTeamImg,
          awayTeamLayout, awayTeamName, homeTeamImg, homeTeamLayout, homeTeamName, scoreLayout,
          tvStopService);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
