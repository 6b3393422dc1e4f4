/*
 * Binds the views of the fragment_match_event_revamp layout, rooted at a NestedScrollView, to
 * typed public fields: team images, header and content containers, two RecyclerViews, a progress
 * bar, an empty-state text and a reload section. inflate creates the tree and passes its root to
 * bind, which looks up each required view by id in a fixed order. Either every lookup succeeds and
 * one immutable binding is built, or bind stops at the first absent id and throws. Callers read
 * the views through the fields and attach getRoot to the screen.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class FragmentMatchEventRevampBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView awayTeamImg;

  @NonNull
  public final ImageView awayTeamImgGoals;

  @NonNull
  public final TextView champTxt;

  @NonNull
  public final AlmaraiBoldTextView emptyText;

  @NonNull
  public final LinearLayout goalsHeader;

  @NonNull
  public final LinearLayout goalsLayout;

  @NonNull
  public final ImageView homeTeamImg;

  @NonNull
  public final ImageView homeTeamImgGoals;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout lvContent;

  /**
   * Typed only as View, so bind accepts any view class under this id; the same holds for
   * viewSpace.
   */
  @NonNull
  public final View orangeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvGoals;

  /**
   * Stores the binding that CustomReloadBinding.bind returns for the v_reload view, not the view
   * itself.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  @NonNull
  public final View viewSpace;

  private FragmentMatchEventRevampBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adView, @NonNull ImageView awayTeamImg,
      @NonNull ImageView awayTeamImgGoals, @NonNull TextView champTxt,
      @NonNull AlmaraiBoldTextView emptyText, @NonNull LinearLayout goalsHeader,
      @NonNull LinearLayout goalsLayout, @NonNull ImageView homeTeamImg,
      @NonNull ImageView homeTeamImgGoals, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout lvContent, @NonNull View orangeView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvGoals,
      @NonNull CustomReloadBinding vReload, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.adView = adView;
    this.awayTeamImg = awayTeamImg;
    this.awayTeamImgGoals = awayTeamImgGoals;
    this.champTxt = champTxt;
    this.emptyText = emptyText;
    this.goalsHeader = goalsHeader;
    this.goalsLayout = goalsLayout;
    this.homeTeamImg = homeTeamImg;
    this.homeTeamImgGoals = homeTeamImgGoals;
    this.infoLayout = infoLayout;
    this.lvContent = lvContent;
    this.orangeView = orangeView;
    this.progressBar = progressBar;
    this.rvEvents = rvEvents;
    this.rvGoals = rvGoals;
    this.vReload = vReload;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchEventRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchEventRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so it returns the layout root rather than the
    // parent, and bind receives that root. The root is then added by hand, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_match_event_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchEventRevampBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.awayTeamImg;
      ImageView awayTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImg == null) {
        break missingId;
      }

      id = R.id.awayTeamImgGoals;
      ImageView awayTeamImgGoals = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImgGoals == null) {
        break missingId;
      }

      id = R.id.champ_txt;
      TextView champTxt = ViewBindings.findChildViewById(rootView, id);
      if (champTxt == null) {
        break missingId;
      }

      id = R.id.empty_text;
      // The assignment casts to AlmaraiBoldTextView, so a view of another class under this id
      // throws ClassCastException instead of the missing-view exception. The same applies to every
      // typed lookup.
      AlmaraiBoldTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.goalsHeader;
      LinearLayout goalsHeader = ViewBindings.findChildViewById(rootView, id);
      if (goalsHeader == null) {
        break missingId;
      }

      id = R.id.goalsLayout;
      LinearLayout goalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalsLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamImg;
      ImageView homeTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImg == null) {
        break missingId;
      }

      id = R.id.homeTeamImgGoals;
      ImageView homeTeamImgGoals = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImgGoals == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.lv_content;
      LinearLayout lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.orangeView;
      View orangeView = ViewBindings.findChildViewById(rootView, id);
      if (orangeView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rv_goals;
      RecyclerView rvGoals = ViewBindings.findChildViewById(rootView, id);
      if (rvGoals == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // Runs before viewSpace is checked, so the reload binding is built even when bind then fails
      // on a missing viewSpace.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // Last lookup. If both v_reload and viewSpace were absent, the exception would name
      // v_reload, since the block is left at the first failure in this order.
      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the root to be a
      // NestedScrollView.
      return new FragmentMatchEventRevampBinding((NestedScrollView) rootView, adView, awayTeamImg,
          awayTeamImgGoals, champTxt, emptyText, goalsHeader, goalsLayout, homeTeamImg,
          homeTeamImgGoals, infoLayout, lvContent, orangeView, progressBar, rvEvents, rvGoals,
          binding_vReload, viewSpace);
    }
    // id still holds the value from the failed lookup, and getResourceName renders it as
    // package:type/entry, so a missing rv_goals yields a message ending in id/rv_goals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
