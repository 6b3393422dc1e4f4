/*
 * Binds the fragment_after_match_revamp layout, whose root is a NestedScrollView, to typed fields
 * for twenty looked-up child views and two nested bindings. bind walks the IDs in a fixed order.
 * Two of them, resultLayout and v_reload, are found as plain Views and wrapped through
 * MatchResultLayoutBinding.bind and CustomReloadBinding.bind. The scrollView field is not looked
 * up at all; it is the root itself. An absent ID stops the walk and raises a NullPointerException
 * naming that ID.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.NextMatchesComponent;

public final class FragmentAfterMatchRevampBinding implements ViewBinding {
  /**
   * Private root; the public scrollView field refers to the same object, so getRoot() and
   * scrollView return one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adView1;

  @NonNull
  public final LinearLayout adView2;

  @NonNull
  public final AlmaraiBoldTextView emptyText;

  @NonNull
  public final RelativeLayout emptyTextContainer;

  @NonNull
  public final ImageView ivCoSponsor;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout matchEventsContainer;

  @NonNull
  public final LinearLayout matchEventsContainerFeeds;

  @NonNull
  public final NextMatchesComponent nextMatchesComponent;

  @NonNull
  public final LinearLayout nextMatchesMainLayout;

  @NonNull
  public final View orangeView2;

  @NonNull
  public final LinearLayout pLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a binding object wrapping the view found under R.id.resultLayout, not that view itself.
   */
  @NonNull
  public final MatchResultLayoutBinding resultLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvTabs;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout teamsStandings;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleEvents;

  @NonNull
  public final TextView tvAdArea;

  /**
   * Like resultLayout, this is a binding wrapped around the view found under R.id.v_reload rather
   * than the view.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Private; only bind calls it. bind passes the already-wrapped nested bindings and hands over
   * the root twice, once as rootView and once as scrollView.
   */
  private FragmentAfterMatchRevampBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adView1, @NonNull LinearLayout adView2,
      @NonNull AlmaraiBoldTextView emptyText, @NonNull RelativeLayout emptyTextContainer,
      @NonNull ImageView ivCoSponsor, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout matchEventsContainer, @NonNull LinearLayout matchEventsContainerFeeds,
      @NonNull NextMatchesComponent nextMatchesComponent,
      @NonNull LinearLayout nextMatchesMainLayout, @NonNull View orangeView2,
      @NonNull LinearLayout pLayout, @NonNull ProgressBar progressBar,
      @NonNull MatchResultLayoutBinding resultLayout, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvTabs,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout teamsStandings,
      @NonNull TextView title, @NonNull LinearLayout titleEvents, @NonNull TextView tvAdArea,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView1 = adView1;
    this.adView2 = adView2;
    this.emptyText = emptyText;
    this.emptyTextContainer = emptyTextContainer;
    this.ivCoSponsor = ivCoSponsor;
    this.mainContainer = mainContainer;
    this.matchEventsContainer = matchEventsContainer;
    this.matchEventsContainerFeeds = matchEventsContainerFeeds;
    this.nextMatchesComponent = nextMatchesComponent;
    this.nextMatchesMainLayout = nextMatchesMainLayout;
    this.orangeView2 = orangeView2;
    this.pLayout = pLayout;
    this.progressBar = progressBar;
    this.resultLayout = resultLayout;
    this.rvContent = rvContent;
    this.rvEvents = rvEvents;
    this.rvTabs = rvTabs;
    this.scrollView = scrollView;
    this.teamsStandings = teamsStandings;
    this.title = title;
    this.titleEvents = titleEvents;
    this.tvAdArea = tvAdArea;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterMatchRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterMatchRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root; attaching happens below,
    // and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_after_match_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterMatchRevampBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block with its ID in "id".
    int id;
    missingId: {
      // IDs are checked in field order, and the first absent one ends the block. For example, with
      // ad_view1 and ad_view2 present but empty_text absent, id is R.id.empty_text at the break.
      // The message then names empty_text even if later IDs are missing too.
      id = R.id.ad_view1;
      LinearLayout adView1 = ViewBindings.findChildViewById(rootView, id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.ad_view2;
      LinearLayout adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AlmaraiBoldTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_text_container;
      RelativeLayout emptyTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextContainer == null) {
        break missingId;
      }

      id = R.id.iv_co_sponsor;
      ImageView ivCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsor == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.match_events_container;
      LinearLayout matchEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchEventsContainer == null) {
        break missingId;
      }

      id = R.id.match_events_container_feeds;
      LinearLayout matchEventsContainerFeeds = ViewBindings.findChildViewById(rootView, id);
      if (matchEventsContainerFeeds == null) {
        break missingId;
      }

      id = R.id.next_matches_component;
      // The lookup's result type comes from this assignment, so a view of another class under this
      // ID fails with ClassCastException here rather than with the missing-view error.
      NextMatchesComponent nextMatchesComponent = ViewBindings.findChildViewById(rootView, id);
      if (nextMatchesComponent == null) {
        break missingId;
      }

      id = R.id.nextMatchesMainLayout;
      LinearLayout nextMatchesMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextMatchesMainLayout == null) {
        break missingId;
      }

      id = R.id.orangeView2;
      View orangeView2 = ViewBindings.findChildViewById(rootView, id);
      if (orangeView2 == null) {
        break missingId;
      }

      id = R.id.pLayout;
      LinearLayout pLayout = ViewBindings.findChildViewById(rootView, id);
      if (pLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      // Found as a plain View because it is wrapped by MatchResultLayoutBinding below; a null here
      // is still reported under R.id.resultLayout.
      View resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }
      // Wrapped at once, before the remaining lookups run; this block checks only that the outer
      // view exists.
      MatchResultLayoutBinding binding_resultLayout = MatchResultLayoutBinding.bind(resultLayout);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rvTabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      // No lookup here, since findChildViewById skips the view it is given. If the root is not a
      // NestedScrollView, this cast throws ClassCastException before teams_standings and the later
      // IDs are checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.teams_standings;
      LinearLayout teamsStandings = ViewBindings.findChildViewById(rootView, id);
      if (teamsStandings == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_events;
      LinearLayout titleEvents = ViewBindings.findChildViewById(rootView, id);
      if (titleEvents == null) {
        break missingId;
      }

      id = R.id.tv_ad_area;
      TextView tvAdArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAdArea == null) {
        break missingId;
      }

      id = R.id.v_reload;
      // Found as a plain View and handed to CustomReloadBinding.bind on the next line, the same
      // way as resultLayout.
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The root goes in both as rootView and as scrollView; this cast repeats the one above and
      // cannot fail once that one has passed.
      return new FragmentAfterMatchRevampBinding((NestedScrollView) rootView, adView1, adView2,
          emptyText, emptyTextContainer, ivCoSponsor, mainContainer, matchEventsContainer,
          matchEventsContainerFeeds, nextMatchesComponent, nextMatchesMainLayout, orangeView2,
          pLayout, progressBar, binding_resultLayout, rvContent, rvEvents, rvTabs, scrollView,
          teamsStandings, title, titleEvents, tvAdArea, binding_vReload);
    }
    // Reached only through a break, with id holding the absent ID; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
