/*
 * Binds the views of the R.layout.fragment_over_view_revamp layout to typed, final fields, so
 * callers can reach each child without their own findViewById calls. The two inflate methods
 * inflate that layout and hand the new root to bind; callers that already hold an inflated tree
 * call bind directly. bind looks up every required id under the root in a fixed order. It stops at
 * the first id it cannot find and throws a NullPointerException naming it, so a returned binding
 * has every field set. The root must be a NestedScrollView, which getRoot and the scrollView field
 * both return, and the view under R.id.v_reload is wrapped in its own CustomReloadBinding.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.adprogressbarlib.AdCircleProgress;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.ChampionshipTeamsStandingsComponent;
import com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.PlayerStatisticsComponent;
import com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.PreviousMatchesComponent;

/**
 * Holds one set of view references for one tree; the constructor is private, so the only way to
 * get an instance is bind, called directly or through the two inflate methods. Fields never change
 * after construction, so a binding made for one tree keeps pointing at that tree's views even
 * after another tree is inflated.
 */
public final class FragmentOverViewRevampBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very object bind received, cast to
   * NestedScrollView, so it is the same reference as the public scrollView field.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up with R.id.ad_view, whose resource name differs from the field name, so searching the
   * layout for the field name will not find it.
   */
  @NonNull
  public final LinearLayout adView;

  /**
   * One of three AdCircleProgress fields, with drawPredictionProgress and homePredictionProgress;
   * the view under R.id.awayPredictionProgress must be that class or a subclass, or the assignment
   * in bind fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final AdCircleProgress awayPredictionProgress;

  @NonNull
  public final FrameLayout awayTeamLayoutSelection;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamNameVs;

  @NonNull
  public final TextView awayTeamRName;

  @NonNull
  public final TextView champTxt;

  /**
   * Typed as a custom component class; this binding only finds and stores it, and any setup it
   * needs happens in that class or in the caller.
   */
  @NonNull
  public final ChampionshipTeamsStandingsComponent championshipStandings;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final FrameLayout drawImgContainer;

  @NonNull
  public final ImageView drawIndicatorIv;

  @NonNull
  public final LinearLayout drawLayout;

  @NonNull
  public final AdCircleProgress drawPredictionProgress;

  @NonNull
  public final LinearLayout drawRLayout;

  /**
   * Declared as AlmaraiBoldTextView rather than plain TextView, so the layout must use that class
   * for R.id.empty_text; a plain TextView there passes the null check but fails the cast.
   */
  @NonNull
  public final AlmaraiBoldTextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView firstTeamImg;

  @NonNull
  public final FrameLayout firstTeamImgContainer;

  @NonNull
  public final LinearLayout firstTeamLayout;

  @NonNull
  public final ImageView firstTeamPredictionIndicatorIv;

  @NonNull
  public final LinearLayout firstTeamRLayout;

  @NonNull
  public final AdCircleProgress homePredictionProgress;

  @NonNull
  public final FrameLayout homeTeamLayoutSelection;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamNameVs;

  @NonNull
  public final TextView homeTeamRName;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivCoSponsor;

  /**
   * The five status indicators are separate fields with ids match1StatusIndicator to
   * match5StatusIndicator, not an array, so code that handles them in a loop has to list them
   * itself.
   */
  @NonNull
  public final ImageView match1StatusIndicator;

  @NonNull
  public final ImageView match2StatusIndicator;

  @NonNull
  public final ImageView match3StatusIndicator;

  @NonNull
  public final ImageView match4StatusIndicator;

  @NonNull
  public final ImageView match5StatusIndicator;

  @NonNull
  public final ConstraintLayout matchInfoLayout;

  @NonNull
  public final ConstraintLayout matchPredictionsLayout;

  @NonNull
  public final ConstraintLayout matchPredictionsResultLayout;

  /**
   * Typed only as View, so any view class under R.id.orangeView satisfies bind; the same holds for
   * orangeView2, orangeView3 and viewR.
   */
  @NonNull
  public final View orangeView;

  @NonNull
  public final View orangeView2;

  @NonNull
  public final View orangeView3;

  @NonNull
  public final LinearLayout pLayout;

  /**
   * Like previousMatchesComponent and championshipStandings, this custom component is only located
   * and stored here; bind neither configures it nor feeds it data.
   */
  @NonNull
  public final PlayerStatisticsComponent playerStatisticsComponent;

  @NonNull
  public final LinearLayout prLayout;

  @NonNull
  public final TextView predTxt;

  /**
   * Typed FrameLayout rather than a button class, and nothing in this binding attaches a listener
   * to it; any click handling is the caller's job.
   */
  @NonNull
  public final FrameLayout predictionBtn;

  @NonNull
  public final TextView predrTxt;

  @NonNull
  public final PreviousMatchesComponent previousMatchesComponent;

  /**
   * Found by R.id.progress_bar; its visibility right after bind is whatever the layout declares,
   * since bind changes no view state.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout refMatchLayout;

  @NonNull
  public final TextView refMatchTxt;

  @NonNull
  public final LinearLayout refVarLayout;

  @NonNull
  public final TextView refVarTxt;

  @NonNull
  public final LinearLayout resultLayout;

  /**
   * One of three RecyclerView fields; bind sets no adapter or layout manager on any of them, so
   * the caller must do that before items can show.
   */
  @NonNull
  public final RecyclerView rvCommTxt;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final RecyclerView rvVsMatches;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView secondTeamImg;

  @NonNull
  public final FrameLayout secondTeamImgContainer;

  @NonNull
  public final LinearLayout secondTeamLayout;

  @NonNull
  public final ImageView secondTeamPredictionIndicatorIv;

  @NonNull
  public final LinearLayout secondTeamRLayout;

  @NonNull
  public final LinearLayout stadiumLayout;

  @NonNull
  public final TextView stadiumTxt;

  @NonNull
  public final LinearLayout teamsTabsLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView toPredictText;

  @NonNull
  public final TextView totalVotesText;

  @NonNull
  public final LinearLayout tvCommMatchLayout;

  @NonNull
  public final TextView txtAdsArea;

  /**
   * Holds a nested binding, not a View: bind finds the view under R.id.v_reload and passes it to
   * CustomReloadBinding.bind, so that view's children are reached through this object.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  @NonNull
  public final View viewR;

  /**
   * Arguments are stored one to one in parameter order; several neighbours share a type, such as
   * TextView or LinearLayout, so swapping two of them in the call from bind would compile and
   * silently tie a field to the wrong view.
   */
  private FragmentOverViewRevampBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adView, @NonNull AdCircleProgress awayPredictionProgress,
      @NonNull FrameLayout awayTeamLayoutSelection, @NonNull TextView awayTeamName,
      @NonNull TextView awayTeamNameVs, @NonNull TextView awayTeamRName, @NonNull TextView champTxt,
      @NonNull ChampionshipTeamsStandingsComponent championshipStandings,
      @NonNull ConstraintLayout consBottom, @NonNull ConstraintLayout consTop,
      @NonNull FrameLayout drawImgContainer, @NonNull ImageView drawIndicatorIv,
      @NonNull LinearLayout drawLayout, @NonNull AdCircleProgress drawPredictionProgress,
      @NonNull LinearLayout drawRLayout, @NonNull AlmaraiBoldTextView emptyText,
      @NonNull LinearLayout emptyView, @NonNull ImageView firstTeamImg,
      @NonNull FrameLayout firstTeamImgContainer, @NonNull LinearLayout firstTeamLayout,
      @NonNull ImageView firstTeamPredictionIndicatorIv, @NonNull LinearLayout firstTeamRLayout,
      @NonNull AdCircleProgress homePredictionProgress,
      @NonNull FrameLayout homeTeamLayoutSelection, @NonNull TextView homeTeamName,
      @NonNull TextView homeTeamNameVs, @NonNull TextView homeTeamRName,
      @NonNull LinearLayout infoLayout, @NonNull ImageView ivCoSponsor,
      @NonNull ImageView match1StatusIndicator, @NonNull ImageView match2StatusIndicator,
      @NonNull ImageView match3StatusIndicator, @NonNull ImageView match4StatusIndicator,
      @NonNull ImageView match5StatusIndicator, @NonNull ConstraintLayout matchInfoLayout,
      @NonNull ConstraintLayout matchPredictionsLayout,
      @NonNull ConstraintLayout matchPredictionsResultLayout, @NonNull View orangeView,
      @NonNull View orangeView2, @NonNull View orangeView3, @NonNull LinearLayout pLayout,
      @NonNull PlayerStatisticsComponent playerStatisticsComponent,
      @NonNull LinearLayout prLayout, @NonNull TextView predTxt,
      @NonNull FrameLayout predictionBtn, @NonNull TextView predrTxt,
      @NonNull PreviousMatchesComponent previousMatchesComponent,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout refMatchLayout,
      @NonNull TextView refMatchTxt, @NonNull LinearLayout refVarLayout,
      @NonNull TextView refVarTxt, @NonNull LinearLayout resultLayout,
      @NonNull RecyclerView rvCommTxt, @NonNull RecyclerView rvTabs,
      @NonNull RecyclerView rvVsMatches, @NonNull NestedScrollView scrollView,
      @NonNull ImageView secondTeamImg, @NonNull FrameLayout secondTeamImgContainer,
      @NonNull LinearLayout secondTeamLayout, @NonNull ImageView secondTeamPredictionIndicatorIv,
      @NonNull LinearLayout secondTeamRLayout, @NonNull LinearLayout stadiumLayout,
      @NonNull TextView stadiumTxt, @NonNull LinearLayout teamsTabsLayout,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeTxt, @NonNull TextView toPredictText,
      @NonNull TextView totalVotesText, @NonNull LinearLayout tvCommMatchLayout,
      @NonNull TextView txtAdsArea, @NonNull CustomReloadBinding vReload, @NonNull View viewR) {
    // Only assignments: nothing here reads, styles or attaches listeners to the views, so a new
    // binding leaves them in the state the layout gave them.
    this.rootView = rootView;
    this.adView = adView;
    this.awayPredictionProgress = awayPredictionProgress;
    this.awayTeamLayoutSelection = awayTeamLayoutSelection;
    this.awayTeamName = awayTeamName;
    this.awayTeamNameVs = awayTeamNameVs;
    this.awayTeamRName = awayTeamRName;
    this.champTxt = champTxt;
    this.championshipStandings = championshipStandings;
    this.consBottom = consBottom;
    this.consTop = consTop;
    this.drawImgContainer = drawImgContainer;
    this.drawIndicatorIv = drawIndicatorIv;
    this.drawLayout = drawLayout;
    this.drawPredictionProgress = drawPredictionProgress;
    this.drawRLayout = drawRLayout;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.firstTeamImg = firstTeamImg;
    this.firstTeamImgContainer = firstTeamImgContainer;
    this.firstTeamLayout = firstTeamLayout;
    this.firstTeamPredictionIndicatorIv = firstTeamPredictionIndicatorIv;
    this.firstTeamRLayout = firstTeamRLayout;
    this.homePredictionProgress = homePredictionProgress;
    this.homeTeamLayoutSelection = homeTeamLayoutSelection;
    this.homeTeamName = homeTeamName;
    this.homeTeamNameVs = homeTeamNameVs;
    this.homeTeamRName = homeTeamRName;
    this.infoLayout = infoLayout;
    this.ivCoSponsor = ivCoSponsor;
    this.match1StatusIndicator = match1StatusIndicator;
    this.match2StatusIndicator = match2StatusIndicator;
    this.match3StatusIndicator = match3StatusIndicator;
    this.match4StatusIndicator = match4StatusIndicator;
    this.match5StatusIndicator = match5StatusIndicator;
    this.matchInfoLayout = matchInfoLayout;
    this.matchPredictionsLayout = matchPredictionsLayout;
    this.matchPredictionsResultLayout = matchPredictionsResultLayout;
    this.orangeView = orangeView;
    this.orangeView2 = orangeView2;
    this.orangeView3 = orangeView3;
    this.pLayout = pLayout;
    this.playerStatisticsComponent = playerStatisticsComponent;
    this.prLayout = prLayout;
    this.predTxt = predTxt;
    this.predictionBtn = predictionBtn;
    this.predrTxt = predrTxt;
    this.previousMatchesComponent = previousMatchesComponent;
    this.progressBar = progressBar;
    this.refMatchLayout = refMatchLayout;
    this.refMatchTxt = refMatchTxt;
    this.refVarLayout = refVarLayout;
    this.refVarTxt = refVarTxt;
    this.resultLayout = resultLayout;
    this.rvCommTxt = rvCommTxt;
    this.rvTabs = rvTabs;
    this.rvVsMatches = rvVsMatches;
    this.scrollView = scrollView;
    this.secondTeamImg = secondTeamImg;
    this.secondTeamImgContainer = secondTeamImgContainer;
    this.secondTeamLayout = secondTeamLayout;
    this.secondTeamPredictionIndicatorIv = secondTeamPredictionIndicatorIv;
    this.secondTeamRLayout = secondTeamRLayout;
    this.stadiumLayout = stadiumLayout;
    this.stadiumTxt = stadiumTxt;
    this.teamsTabsLayout = teamsTabsLayout;
    this.timeLayout = timeLayout;
    this.timeTxt = timeTxt;
    this.toPredictText = toPredictText;
    this.totalVotesText = totalVotesText;
    this.tvCommMatchLayout = tvCommMatchLayout;
    this.txtAdsArea = txtAdsArea;
    this.vReload = vReload;
    this.viewR = viewR;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored root without any lookup; the override narrows the ViewBinding return type
    // to NestedScrollView, so callers need no cast.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is attached nowhere, and LayoutInflater has no
   * parent from which to build LayoutParams for the root's layout attributes.
   */
  @NonNull
  public static FragmentOverViewRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; attachToParent decides only whether the root is added to
   * parent, not how it is inflated.
   */
  @NonNull
  public static FragmentOverViewRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching but still passes parent, so the inflater can build the
    // root's LayoutParams from it; with true, inflate would return parent instead of the new root,
    // and the root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_over_view_revamp, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception comes with
    // the root already added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Needs a root that is a NestedScrollView with every required id below it; it inflates nothing
   * and changes no view, so it also works on a tree inflated elsewhere.
   */
  @NonNull
  public static FragmentOverViewRevampBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break out of this labelled block skips the final return and lands on the throw after the
    // block, with id still holding the id of the lookup that failed.
    missingId: {
      // Each step stores the id in the shared variable before it searches, which is what lets the
      // error path name the view; dropping one of these assignments would make the message name
      // the previous id instead.
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.awayPredictionProgress;
      AdCircleProgress awayPredictionProgress = ViewBindings.findChildViewById(rootView, id);
      if (awayPredictionProgress == null) {
        break missingId;
      }

      id = R.id.awayTeamLayoutSelection;
      FrameLayout awayTeamLayoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayoutSelection == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.awayTeamNameVs;
      TextView awayTeamNameVs = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameVs == null) {
        break missingId;
      }

      id = R.id.awayTeamRName;
      TextView awayTeamRName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamRName == null) {
        break missingId;
      }

      id = R.id.champ_txt;
      TextView champTxt = ViewBindings.findChildViewById(rootView, id);
      if (champTxt == null) {
        break missingId;
      }

      // findChildViewById searches by id at any depth under rootView, not just among its direct
      // children, so moving this component deeper in the layout does not break the lookup.
      id = R.id.championship_standings;
      ChampionshipTeamsStandingsComponent championshipStandings = ViewBindings.findChildViewById(rootView, id);
      if (championshipStandings == null) {
        break missingId;
      }

      id = R.id.consBottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.consTop;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.drawImgContainer;
      FrameLayout drawImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawImgContainer == null) {
        break missingId;
      }

      id = R.id.drawIndicatorIv;
      ImageView drawIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (drawIndicatorIv == null) {
        break missingId;
      }

      id = R.id.drawLayout;
      LinearLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.drawPredictionProgress;
      AdCircleProgress drawPredictionProgress = ViewBindings.findChildViewById(rootView, id);
      if (drawPredictionProgress == null) {
        break missingId;
      }

      id = R.id.drawRLayout;
      LinearLayout drawRLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawRLayout == null) {
        break missingId;
      }

      // If R.id.empty_text is absent, the message shows the resource name empty_text, not the
      // field name emptyText.
      id = R.id.empty_text;
      AlmaraiBoldTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.firstTeamImg;
      ImageView firstTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamImg == null) {
        break missingId;
      }

      id = R.id.firstTeamImgContainer;
      FrameLayout firstTeamImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamImgContainer == null) {
        break missingId;
      }

      id = R.id.firstTeamLayout;
      LinearLayout firstTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamLayout == null) {
        break missingId;
      }

      id = R.id.firstTeamPredictionIndicatorIv;
      ImageView firstTeamPredictionIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamPredictionIndicatorIv == null) {
        break missingId;
      }

      id = R.id.firstTeamRLayout;
      LinearLayout firstTeamRLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamRLayout == null) {
        break missingId;
      }

      id = R.id.homePredictionProgress;
      AdCircleProgress homePredictionProgress = ViewBindings.findChildViewById(rootView, id);
      if (homePredictionProgress == null) {
        break missingId;
      }

      id = R.id.homeTeamLayoutSelection;
      FrameLayout homeTeamLayoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayoutSelection == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.homeTeamNameVs;
      TextView homeTeamNameVs = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameVs == null) {
        break missingId;
      }

      id = R.id.homeTeamRName;
      TextView homeTeamRName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamRName == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iv_co_sponsor;
      ImageView ivCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSponsor == null) {
        break missingId;
      }

      // The five indicator lookups run in number order, so when several are missing, the message
      // names the lowest-numbered one.
      id = R.id.match1StatusIndicator;
      ImageView match1StatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (match1StatusIndicator == null) {
        break missingId;
      }

      id = R.id.match2StatusIndicator;
      ImageView match2StatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (match2StatusIndicator == null) {
        break missingId;
      }

      id = R.id.match3StatusIndicator;
      ImageView match3StatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (match3StatusIndicator == null) {
        break missingId;
      }

      id = R.id.match4StatusIndicator;
      ImageView match4StatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (match4StatusIndicator == null) {
        break missingId;
      }

      id = R.id.match5StatusIndicator;
      ImageView match5StatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (match5StatusIndicator == null) {
        break missingId;
      }

      id = R.id.matchInfoLayout;
      ConstraintLayout matchInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoLayout == null) {
        break missingId;
      }

      id = R.id.matchPredictionsLayout;
      ConstraintLayout matchPredictionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchPredictionsLayout == null) {
        break missingId;
      }

      id = R.id.matchPredictionsResultLayout;
      ConstraintLayout matchPredictionsResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchPredictionsResultLayout == null) {
        break missingId;
      }

      // With a plain View type, the cast cannot fail here; only the absence of R.id.orangeView
      // stops the bind.
      id = R.id.orangeView;
      View orangeView = ViewBindings.findChildViewById(rootView, id);
      if (orangeView == null) {
        break missingId;
      }

      id = R.id.orangeView2;
      View orangeView2 = ViewBindings.findChildViewById(rootView, id);
      if (orangeView2 == null) {
        break missingId;
      }

      id = R.id.orangeView3;
      View orangeView3 = ViewBindings.findChildViewById(rootView, id);
      if (orangeView3 == null) {
        break missingId;
      }

      id = R.id.pLayout;
      LinearLayout pLayout = ViewBindings.findChildViewById(rootView, id);
      if (pLayout == null) {
        break missingId;
      }

      id = R.id.player_statistics_component;
      PlayerStatisticsComponent playerStatisticsComponent = ViewBindings.findChildViewById(rootView, id);
      if (playerStatisticsComponent == null) {
        break missingId;
      }

      id = R.id.prLayout;
      LinearLayout prLayout = ViewBindings.findChildViewById(rootView, id);
      if (prLayout == null) {
        break missingId;
      }

      id = R.id.pred_txt;
      TextView predTxt = ViewBindings.findChildViewById(rootView, id);
      if (predTxt == null) {
        break missingId;
      }

      id = R.id.predictionBtn;
      FrameLayout predictionBtn = ViewBindings.findChildViewById(rootView, id);
      if (predictionBtn == null) {
        break missingId;
      }

      id = R.id.predr_txt;
      TextView predrTxt = ViewBindings.findChildViewById(rootView, id);
      if (predrTxt == null) {
        break missingId;
      }

      id = R.id.previous_matches_component;
      PreviousMatchesComponent previousMatchesComponent = ViewBindings.findChildViewById(rootView, id);
      if (previousMatchesComponent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refMatchLayout;
      LinearLayout refMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (refMatchLayout == null) {
        break missingId;
      }

      id = R.id.refMatchTxt;
      TextView refMatchTxt = ViewBindings.findChildViewById(rootView, id);
      if (refMatchTxt == null) {
        break missingId;
      }

      id = R.id.refVarLayout;
      LinearLayout refVarLayout = ViewBindings.findChildViewById(rootView, id);
      if (refVarLayout == null) {
        break missingId;
      }

      id = R.id.refVarTxt;
      TextView refVarTxt = ViewBindings.findChildViewById(rootView, id);
      if (refVarTxt == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names; that order only decides which
      // missing id is reported when more than one is absent.
      id = R.id.rvCommTxt;
      RecyclerView rvCommTxt = ViewBindings.findChildViewById(rootView, id);
      if (rvCommTxt == null) {
        break missingId;
      }

      id = R.id.rvTabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.rvVsMatches;
      RecyclerView rvVsMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvVsMatches == null) {
        break missingId;
      }

      // Not a lookup: rootView itself is cast. If the root is not a NestedScrollView, bind throws
      // ClassCastException here, and only after every lookup above has succeeded, so a missing id
      // above would be reported first.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.secondTeamImg;
      ImageView secondTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamImg == null) {
        break missingId;
      }

      id = R.id.secondTeamImgContainer;
      FrameLayout secondTeamImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamImgContainer == null) {
        break missingId;
      }

      id = R.id.secondTeamLayout;
      LinearLayout secondTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamLayout == null) {
        break missingId;
      }

      id = R.id.secondTeamPredictionIndicatorIv;
      ImageView secondTeamPredictionIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamPredictionIndicatorIv == null) {
        break missingId;
      }

      id = R.id.secondTeamRLayout;
      LinearLayout secondTeamRLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamRLayout == null) {
        break missingId;
      }

      id = R.id.stadiumLayout;
      LinearLayout stadiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (stadiumLayout == null) {
        break missingId;
      }

      id = R.id.stadiumTxt;
      TextView stadiumTxt = ViewBindings.findChildViewById(rootView, id);
      if (stadiumTxt == null) {
        break missingId;
      }

      id = R.id.teamsTabsLayout;
      LinearLayout teamsTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamsTabsLayout == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.toPredictText;
      TextView toPredictText = ViewBindings.findChildViewById(rootView, id);
      if (toPredictText == null) {
        break missingId;
      }

      id = R.id.totalVotesText;
      TextView totalVotesText = ViewBindings.findChildViewById(rootView, id);
      if (totalVotesText == null) {
        break missingId;
      }

      id = R.id.tvCommMatchLayout;
      LinearLayout tvCommMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCommMatchLayout == null) {
        break missingId;
      }

      // The resource name txt_ads_area differs from the field txtAdsArea; an error for this view
      // shows the resource name.
      id = R.id.txt_ads_area;
      TextView txtAdsArea = ViewBindings.findChildViewById(rootView, id);
      if (txtAdsArea == null) {
        break missingId;
      }

      // Only the container under R.id.v_reload is checked here; whether its own children are
      // present is left to CustomReloadBinding.bind on the next line.
      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // Built before viewR is checked, so if viewR is missing, this nested binding is discarded
      // with the rest and the exception names viewR.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // Last lookup; reaching the return below means every required id was found and cast to its
      // field type.
      id = R.id.viewR;
      View viewR = ViewBindings.findChildViewById(rootView, id);
      if (viewR == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first argument and the scrollView
      // argument are the same object; the argument order must match the constructor's parameter
      // list exactly.
      return new FragmentOverViewRevampBinding((NestedScrollView) rootView, adView,
          awayPredictionProgress, awayTeamLayoutSelection, awayTeamName, awayTeamNameVs,
          awayTeamRName, champTxt, championshipStandings, consBottom, consTop, drawImgContainer,
          drawIndicatorIv, drawLayout, drawPredictionProgress, drawRLayout, emptyText, emptyView,
          firstTeamImg, firstTeamImgContainer, firstTeamLayout, firstTeamPredictionIndicatorIv,
          firstTeamRLayout, homePredictionProgress, homeTeamLayoutSelection, homeTeamName,
          homeTeamNameVs, homeTeamRName, infoLayout, ivCoSponsor, match1StatusIndicator,
          match2StatusIndicator, match3StatusIndicator, match4StatusIndicator, match5StatusIndicator,
          matchInfoLayout, matchPredictionsLayout, matchPredictionsResultLayout, orangeView,
          orangeView2, orangeView3, pLayout, playerStatisticsComponent, prLayout, predTxt,
          predictionBtn, predrTxt, previousMatchesComponent, progressBar, refMatchLayout,
          refMatchTxt, refVarLayout, refVarTxt, resultLayout, rvCommTxt, rvTabs, rvVsMatches,
          scrollView, secondTeamImg, secondTeamImgContainer, secondTeamLayout,
          secondTeamPredictionIndicatorIv, secondTeamRLayout, stadiumLayout, stadiumTxt,
          teamsTabsLayout, timeLayout, timeTxt, toPredictText, totalVotesText, tvCommMatchLayout,
          txtAdsArea, binding_vReload, viewR);
    }
    // getResourceName returns the full name in package:type/entry form; for example, if
    // R.id.timeTxt were absent, id would hold that value and the message would end in :id/timeTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly filled binding; the
    // type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
