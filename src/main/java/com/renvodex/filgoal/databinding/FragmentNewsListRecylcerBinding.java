/*
 * Connects the fragment_news_list_recylcer layout to typed fields. inflate builds the tree, and
 * bind resolves each required view by ID and wraps the three included layouts (toolbar, co-sponsor
 * strip and reload view) in their own bindings. The private constructor stores the results. One
 * field, relativeMainLayout, is the root itself rather than a descendant, so it is never searched
 * for and can never be reported as missing.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentNewsListRecylcerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnChangeLayoutBigCard;

  @NonNull
  public final ImageView btnChangeLayoutSmallCard;

  @NonNull
  public final LinearLayout filterLinearLayout;

  /**
   * This field and the other binding-typed fields give access to the views inside each include
   * through that include's own binding class.
   */
  @NonNull
  public final NewCustomToolbarBinding idCustomToolbar;

  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout lChangeBigCard;

  @NonNull
  public final FrameLayout lChangeSmallCard;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same RelativeLayout that getRoot returns, so a change made through either field
   * affects a single view.
   */
  @NonNull
  public final RelativeLayout relativeMainLayout;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final FrameLayout spMainLayout;

  @NonNull
  public final TextView spText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Stores references only; bind has already checked every argument for null.
   */
  private FragmentNewsListRecylcerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnChangeLayoutBigCard, @NonNull ImageView btnChangeLayoutSmallCard,
      @NonNull LinearLayout filterLinearLayout, @NonNull NewCustomToolbarBinding idCustomToolbar,
      @NonNull CustomCoSponsorStripBinding inCoSponsor, @NonNull ImageView ivArrow,
      @NonNull FrameLayout lChangeBigCard, @NonNull FrameLayout lChangeSmallCard,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeMainLayout,
      @NonNull RecyclerView rvNews, @NonNull FrameLayout spMainLayout, @NonNull TextView spText,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvNoData,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.btnChangeLayoutBigCard = btnChangeLayoutBigCard;
    this.btnChangeLayoutSmallCard = btnChangeLayoutSmallCard;
    this.filterLinearLayout = filterLinearLayout;
    this.idCustomToolbar = idCustomToolbar;
    this.inCoSponsor = inCoSponsor;
    this.ivArrow = ivArrow;
    this.lChangeBigCard = lChangeBigCard;
    this.lChangeSmallCard = lChangeSmallCard;
    this.progressBar = progressBar;
    this.relativeMainLayout = relativeMainLayout;
    this.rvNews = rvNews;
    this.spMainLayout = spMainLayout;
    this.spText = spText;
    this.swipeContainer = swipeContainer;
    this.tvNoData = tvNoData;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListRecylcerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater is told not to attach, so
   * the returned view is the layout root that bind expects.
   */
  @NonNull
  public static FragmentNewsListRecylcerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_list_recylcer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing ID in lookup order is the one reported. For example, if both rv_news and
   * tv_no_data were absent, the message would name rv_news because it is checked first.
   */
  @NonNull
  public static FragmentNewsListRecylcerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnChangeLayoutBigCard;
      ImageView btnChangeLayoutBigCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLayoutBigCard == null) {
        break missingId;
      }

      id = R.id.btnChangeLayoutSmallCard;
      ImageView btnChangeLayoutSmallCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLayoutSmallCard == null) {
        break missingId;
      }

      id = R.id.filterLinearLayout;
      LinearLayout filterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLinearLayout == null) {
        break missingId;
      }

      id = R.id.id_custom_toolbar;
      View idCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idCustomToolbar == null) {
        break missingId;
      }
      NewCustomToolbarBinding binding_idCustomToolbar = NewCustomToolbarBinding.bind(idCustomToolbar);

      // Like the toolbar, the co-sponsor strip is found as a plain View and wrapped next. Any
      // exception from CustomCoSponsorStripBinding.bind propagates from here rather than through
      // the error path below.
      id = R.id.in_co_sponsor;
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lChangeBigCard;
      FrameLayout lChangeBigCard = ViewBindings.findChildViewById(rootView, id);
      if (lChangeBigCard == null) {
        break missingId;
      }

      id = R.id.lChangeSmallCard;
      FrameLayout lChangeSmallCard = ViewBindings.findChildViewById(rootView, id);
      if (lChangeSmallCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No id is set for this step because the root is used directly instead of searched for. If
      // the root is not a RelativeLayout, this cast throws a ClassCastException before the later
      // lookups run.
      RelativeLayout relativeMainLayout = (RelativeLayout) rootView;

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.spMainLayout;
      FrameLayout spMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (spMainLayout == null) {
        break missingId;
      }

      id = R.id.spText;
      TextView spText = ViewBindings.findChildViewById(rootView, id);
      if (spText == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // The view with this ID must be the androidx SwipeRefreshLayout, since the lookup result is
      // assigned to that type.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // The reload include is wrapped only after its root view was found.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new FragmentNewsListRecylcerBinding((RelativeLayout) rootView,
          btnChangeLayoutBigCard, btnChangeLayoutSmallCard, filterLinearLayout,
          binding_idCustomToolbar, binding_inCoSponsor, ivArrow, lChangeBigCard, lChangeSmallCard,
          progressBar, relativeMainLayout, rvNews, spMainLayout, spText, swipeContainer, tvNoData,
          binding_vReload);
    }
    // Uses the id left by the last assignment before the break, which at that point names the view
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
