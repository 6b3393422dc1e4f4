/*
 * Inflates one layout resource, or takes a view that is already inflated, and finds 135 of its
 * descendant views by resource id, storing each in a public final field so callers can reach it
 * without a lookup of their own. Both inflate overloads end in bind. bind looks up every id in a
 * fixed order and calls the private constructor only after all of them succeed, so a binding
 * object exists only when every view was found. The first id that cannot be found stops the
 * lookups and is named in a NullPointerException. The outer view is kept apart and returned by
 * getRoot, and nothing here changes a view after finding it.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;

/**
 * Holds view references and no other state. Every field is final and the constructor is private,
 * so the views a binding points at are fixed when bind returns and cannot be swapped later. A
 * newly inflated copy of the layout needs its own binding from inflate or bind.
 */
public final class ComponentChampionshipRoadToFinalBinding implements ViewBinding {
  /**
   * Outer view of the layout. It is typed RelativeLayout because bind casts the view it receives
   * to that class. It is the only field not filled by a child lookup, and it stays private behind
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView awayFinalTeamImg;

  @NonNull
  public final TextView awayFinalTeamName;

  /**
   * Declared as AlmaraiRegularTextView rather than TextView, so the view with this id must be that
   * class or a subclass. bind assigns the found view to a variable of this type. A plain TextView
   * with the same id would fail there with a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final AlmaraiRegularTextView awayFinalTeamPenalties;

  /**
   * Typed as plain TextView, so any TextView subclass in the layout satisfies the lookup.
   * Narrowing this type later would make layouts that use a plain TextView fail when bind runs.
   */
  @NonNull
  public final TextView awayFinalTeamScore;

  /**
   * A RelativeLayout, not a leaf view. A lookup by id accepts any descendant, so this container is
   * found in the same flat pass as the views it may hold, and the field list has no nesting.
   */
  @NonNull
  public final RelativeLayout awayTeamLayout;

  @NonNull
  public final ImageView awayTeamShader;

  @NonNull
  public final ImageView awayTeamWinnerTrophy;

  @NonNull
  public final ImageView homeFinalTeamImg;

  @NonNull
  public final TextView homeFinalTeamName;

  /**
   * Both penalties fields are AlmaraiRegularTextView, while the score and name fields beside them
   * are plain TextView. Each side has its own fields, so changing the class for one side in the
   * layout does not carry over to the other.
   */
  @NonNull
  public final AlmaraiRegularTextView homeFinalTeamPenalties;

  @NonNull
  public final TextView homeFinalTeamScore;

  @NonNull
  public final RelativeLayout homeTeamLayout;

  @NonNull
  public final ImageView homeTeamShader;

  @NonNull
  public final ImageView homeTeamWinnerTrophy;

  /**
   * Looked up like every other field, so it must exist in the layout even while not shown. Hiding
   * it through visibility keeps bind working; removing it from the layout makes bind throw.
   */
  @NonNull
  public final TextView noKnockoutAvailable;

  @NonNull
  public final LinearLayout penaltiesFinalLayout;

  /**
   * The only HorizontalScrollView in the binding. Like the containers, it is found by id rather
   * than by position, so the lookups after it do not depend on whether those views sit inside it.
   */
  @NonNull
  public final HorizontalScrollView roadToFinalHorizontalScrollView;

  @NonNull
  public final ImageView round16BottomMatch1And2CurveImage;

  /**
   * Typed as the base View class, so whatever class the layout uses for this id is accepted.
   * Callers get only View methods on it unless they cast it themselves.
   */
  @NonNull
  public final View round16BottomMatch1And2LineView;

  @NonNull
  public final ImageView round16BottomMatch1AwayTeamImage;

  @NonNull
  public final ImageView round16BottomMatch1AwayTeamWinnerHintImage;

  @NonNull
  public final ImageView round16BottomMatch1HomeTeamImage;

  @NonNull
  public final ImageView round16BottomMatch1HomeTeamWinnerHintImage;

  /**
   * The round16BottomMatch1 views are two team images, two winner hint images, this LinearLayout
   * and the result text below. They are separate fields with separate ids, and the group has no
   * object of its own, so callers pick its views one field at a time.
   */
  @NonNull
  public final LinearLayout round16BottomMatch1Linear;

  /**
   * AlmaraiBoldTextView is the type of every ResultTextView field and of tvThirdPlace and
   * tvWinnerAnnounce, while the penalties fields use AlmaraiRegularTextView. A layout that swaps
   * the two classes on one id fails at the typed lookup in bind.
   */
  @NonNull
  public final AlmaraiBoldTextView round16BottomMatch1ResultTextView;

  @NonNull
  public final ImageView round16BottomMatch2AwayTeamImage;

  @NonNull
  public final ImageView round16BottomMatch2AwayTeamWinnerHintImage;

  @NonNull
  public final ImageView round16BottomMatch2HomeTeamImage;

  @NonNull
  public final ImageView round16BottomMatch2HomeTeamWinnerHintImage;

  @NonNull
  public final LinearLayout round16BottomMatch2Linear;

  @NonNull
  public final AlmaraiBoldTextView round16BottomMatch2ResultTextView;

  /**
   * The Match3And4 curve image and line view repeat the Match1And2 pair for the next two matches
   * on the same side. round16Bottom therefore has four match groups but only two curve and line
   * pairs, one pair for every two matches.
   */
  @NonNull
  public final ImageView round16BottomMatch3And4CurveImage;

  @NonNull
  public final View round16BottomMatch3And4LineView;

  @NonNull
  public final ImageView round16BottomMatch3AwayTeamImage;

  @NonNull
  public final ImageView round16BottomMatch3AwayTeamWinnerHintImage;

  @NonNull
  public final ImageView round16BottomMatch3HomeTeamImage;

  @NonNull
  public final ImageView round16BottomMatch3HomeTeamWinnerHintImage;

  @NonNull
  public final LinearLayout round16BottomMatch3Linear;

  @NonNull
  public final AlmaraiBoldTextView round16BottomMatch3ResultTextView;

  @NonNull
  public final ImageView round16BottomMatch4AwayTeamImage;

  @NonNull
  public final ImageView round16BottomMatch4AwayTeamWinnerHintImage;

  @NonNull
  public final ImageView round16BottomMatch4HomeTeamImage;

  @NonNull
  public final ImageView round16BottomMatch4HomeTeamWinnerHintImage;

  @NonNull
  public final LinearLayout round16BottomMatch4Linear;

  @NonNull
  public final AlmaraiBoldTextView round16BottomMatch4ResultTextView;

  /**
   * Fields are ordered by name, and bind looks them up in the same order. This container is
   * therefore checked after the 24 round16Bottom match views, so a missing match view is reported
   * before a missing container.
   */
  @NonNull
  public final RelativeLayout round16BottomRelative;

  /**
   * round16TopLinear is a LinearLayout while round16BottomRelative is a RelativeLayout, so the top
   * and bottom containers have different classes. Code that handles both the same way must treat
   * them as ViewGroup or View.
   */
  @NonNull
  public final LinearLayout round16TopLinear;

  /**
   * The round16Top fields mirror the round16Bottom ones name for name and type for type: four
   * match groups of six views, plus two curve and line pairs. A structural change to one side in
   * the layout needs the same change in the matching fields of the other side.
   */
  @NonNull
  public final ImageView round16TopMatch1And2CurveImage;

  @NonNull
  public final View round16TopMatch1And2LineView;

  @NonNull
  public final ImageView round16TopMatch1AwayTeamImage;

  @NonNull
  public final ImageView round16TopMatch1AwayTeamWinnerHintImage;

  @NonNull
  public final ImageView round16TopMatch1HomeTeamImage;

  @NonNull
  public final ImageView round16TopMatch1HomeTeamWinnerHintImage;

  @NonNull
  public final LinearLayout round16TopMatch1Linear;

  @NonNull
  public final AlmaraiBoldTextView round16TopMatch1ResultTextView;

  @NonNull
  public final ImageView round16TopMatch2AwayTeamImage;

  @NonNull
  public final ImageView round16TopMatch2AwayTeamWinnerHintImage;

  @NonNull
  public final ImageView round16TopMatch2HomeTeamImage;

  @NonNull
  public final ImageView round16TopMatch2HomeTeamWinnerHintImage;

  @NonNull
  public final LinearLayout round16TopMatch2Linear;

  @NonNull
  public final AlmaraiBoldTextView round16TopMatch2ResultTextView;

  @NonNull
  public final ImageView round16TopMatch3And4CurveImage;

  @NonNull
  public final View round16TopMatch3And4LineView;

  @NonNull
  public final ImageView round16TopMatch3AwayTeamImage;

  @NonNull
  public final ImageView round16TopMatch3AwayTeamWinnerHintImage;

  @NonNull
  public final ImageView round16TopMatch3HomeTeamImage;

  @NonNull
  public final ImageView round16TopMatch3HomeTeamWinnerHintImage;

  @NonNull
  public final LinearLayout round16TopMatch3Linear;

  @NonNull
  public final AlmaraiBoldTextView round16TopMatch3ResultTextView;

  @NonNull
  public final ImageView round16TopMatch4AwayTeamImage;

  @NonNull
  public final ImageView round16TopMatch4AwayTeamWinnerHintImage;

  @NonNull
  public final ImageView round16TopMatch4HomeTeamImage;

  @NonNull
  public final ImageView round16TopMatch4HomeTeamWinnerHintImage;

  @NonNull
  public final LinearLayout round16TopMatch4Linear;

  @NonNull
  public final AlmaraiBoldTextView round16TopMatch4ResultTextView;

  /**
   * round8 match groups differ from round16 ones. Each match has its own CurveImage instead of one
   * shared by two matches, and there is no LineView, so each match has seven fields here.
   */
  @NonNull
  public final ImageView round8BottomMatch1AwayTeamImage;

  @NonNull
  public final ImageView round8BottomMatch1AwayTeamWinnerHintImage;

  @NonNull
  public final ImageView round8BottomMatch1CurveImage;

  @NonNull
  public final ImageView round8BottomMatch1HomeTeamImage;

  @NonNull
  public final ImageView round8BottomMatch1HomeTeamWinnerHintImage;

  @NonNull
  public final LinearLayout round8BottomMatch1Linear;

  @NonNull
  public final AlmaraiBoldTextView round8BottomMatch1ResultTextView;

  @NonNull
  public final ImageView round8BottomMatch2AwayTeamImage;

  @NonNull
  public final ImageView round8BottomMatch2AwayTeamWinnerHintImage;

  @NonNull
  public final ImageView round8BottomMatch2CurveImage;

  @NonNull
  public final ImageView round8BottomMatch2HomeTeamImage;

  @NonNull
  public final ImageView round8BottomMatch2HomeTeamWinnerHintImage;

  @NonNull
  public final LinearLayout round8BottomMatch2Linear;

  @NonNull
  public final AlmaraiBoldTextView round8BottomMatch2ResultTextView;

  /**
   * The only round8Bottom field tied to neither match 1 nor match 2. It is an AlmaraiBoldTextView
   * looked up like the rest, so it must be present in the layout.
   */
  @NonNull
  public final AlmaraiBoldTextView round8BottomMatchSemiFinalResultTextView;

  /**
   * Container for the round8Bottom views. It is a RelativeLayout, and so is round8TopRelative,
   * unlike the round16 pair where the top container is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout round8BottomRelative;

  @NonNull
  public final ImageView round8TopMatch1AwayTeamImage;

  @NonNull
  public final ImageView round8TopMatch1AwayTeamWinnerHintImage;

  @NonNull
  public final ImageView round8TopMatch1CurveImage;

  @NonNull
  public final ImageView round8TopMatch1HomeTeamImage;

  @NonNull
  public final ImageView round8TopMatch1HomeTeamWinnerHintImage;

  @NonNull
  public final LinearLayout round8TopMatch1Linear;

  @NonNull
  public final AlmaraiBoldTextView round8TopMatch1ResultTextView;

  @NonNull
  public final ImageView round8TopMatch2AwayTeamImage;

  @NonNull
  public final ImageView round8TopMatch2AwayTeamWinnerHintImage;

  @NonNull
  public final ImageView round8TopMatch2CurveImage;

  @NonNull
  public final ImageView round8TopMatch2HomeTeamImage;

  @NonNull
  public final ImageView round8TopMatch2HomeTeamWinnerHintImage;

  @NonNull
  public final LinearLayout round8TopMatch2Linear;

  @NonNull
  public final AlmaraiBoldTextView round8TopMatch2ResultTextView;

  /**
   * Counterpart of round8BottomMatchSemiFinalResultTextView on the top side. The two are found
   * independently, so either can be missing while the other is present. If both are missing, bind
   * reports the bottom one because it is looked up first.
   */
  @NonNull
  public final AlmaraiBoldTextView round8TopMatchSemiFinalResultTextView;

  @NonNull
  public final RelativeLayout round8TopRelative;

  /**
   * The final-round fields are a LinearLayout, two team images, a result text and a
   * RelativeLayout. There are no winner hint images here, unlike the semifinal and third place
   * groups.
   */
  @NonNull
  public final LinearLayout roundFinalLinear;

  @NonNull
  public final ImageView roundFinalMatchAwayTeamImage;

  @NonNull
  public final ImageView roundFinalMatchHomeTeamImage;

  @NonNull
  public final AlmaraiBoldTextView roundFinalMatchResultTextView;

  @NonNull
  public final RelativeLayout roundFinalRelativeMatchEnded;

  /**
   * Typed RelativeLayout whatever its name says, and bind looks it up as a RelativeLayout. The
   * view with this id must therefore be a RelativeLayout or a subclass, and a LinearLayout there
   * would fail the cast.
   */
  @NonNull
  public final RelativeLayout roundSemiFinalBottomLinear;

  @NonNull
  public final LinearLayout roundSemiFinalBottomMatch1Linear;

  @NonNull
  public final ImageView roundSemiFinalBottomMatchAwayTeamImage;

  @NonNull
  public final ImageView roundSemiFinalBottomMatchAwayTeamWinnerHintImage;

  @NonNull
  public final ImageView roundSemiFinalBottomMatchHomeTeamImage;

  @NonNull
  public final ImageView roundSemiFinalBottomMatchHomeTeamWinnerHintImage;

  /**
   * Typed as the base View class, the same as the round16 line views, so no ImageView methods are
   * available on it without a cast. Any view class with this id passes the lookup.
   */
  @NonNull
  public final View roundSemiFinalBottomMatchLineImage;

  /**
   * A LinearLayout, while roundSemiFinalBottomLinear is a RelativeLayout. The semifinal top and
   * bottom containers are different classes and cannot be handled through one of these concrete
   * types.
   */
  @NonNull
  public final LinearLayout roundSemiFinalTopLinear;

  @NonNull
  public final LinearLayout roundSemiFinalTopMatch1Linear;

  @NonNull
  public final ImageView roundSemiFinalTopMatchAwayTeamImage;

  @NonNull
  public final ImageView roundSemiFinalTopMatchAwayTeamWinnerHintImage;

  @NonNull
  public final ImageView roundSemiFinalTopMatchHomeTeamImage;

  @NonNull
  public final ImageView roundSemiFinalTopMatchHomeTeamWinnerHintImage;

  @NonNull
  public final View roundSemiFinalTopMatchLineImage;

  /**
   * The third place fields are two team images, two winner hint images and a result text.
   * thirdPlaceLinear and tvThirdPlace further down are separate fields with their own lookups, and
   * they are not grouped with these.
   */
  @NonNull
  public final ImageView roundThirdPlaceBottomMatchAwayTeamImage;

  @NonNull
  public final ImageView roundThirdPlaceBottomMatchAwayTeamWinnerHintImage;

  @NonNull
  public final ImageView roundThirdPlaceBottomMatchHomeTeamImage;

  @NonNull
  public final ImageView roundThirdPlaceBottomMatchHomeTeamWinnerHintImage;

  @NonNull
  public final AlmaraiBoldTextView roundThirdPlaceBottomMatchResultTextView;

  /**
   * A LinearLayout found in the same flat pass as penaltiesFinalLayout and the other final fields.
   * Its position near the end of the list comes only from name order.
   */
  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout thirdPlaceLinear;

  @NonNull
  public final AlmaraiBoldTextView tvThirdPlace;

  /**
   * Last field and last lookup in bind. If this id is the only one missing, the other 134 views
   * are found and then dropped, the message names tvWinnerAnnounce, and no binding is built.
   */
  @NonNull
  public final AlmaraiBoldTextView tvWinnerAnnounce;

  /**
   * Private, so bind is the only way to create a binding. It stores its 136 arguments without any
   * checks, relying on bind having rejected nulls. The parameters follow the field order with
   * rootView first, and bind passes them in that same order.
   */
  private ComponentChampionshipRoadToFinalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView awayFinalTeamImg, @NonNull TextView awayFinalTeamName,
      @NonNull AlmaraiRegularTextView awayFinalTeamPenalties, @NonNull TextView awayFinalTeamScore,
      @NonNull RelativeLayout awayTeamLayout, @NonNull ImageView awayTeamShader,
      @NonNull ImageView awayTeamWinnerTrophy, @NonNull ImageView homeFinalTeamImg,
      @NonNull TextView homeFinalTeamName, @NonNull AlmaraiRegularTextView homeFinalTeamPenalties,
      @NonNull TextView homeFinalTeamScore, @NonNull RelativeLayout homeTeamLayout,
      @NonNull ImageView homeTeamShader, @NonNull ImageView homeTeamWinnerTrophy,
      @NonNull TextView noKnockoutAvailable, @NonNull LinearLayout penaltiesFinalLayout,
      @NonNull HorizontalScrollView roadToFinalHorizontalScrollView,
      @NonNull ImageView round16BottomMatch1And2CurveImage, @NonNull View round16BottomMatch1And2LineView,
      @NonNull ImageView round16BottomMatch1AwayTeamImage,
      @NonNull ImageView round16BottomMatch1AwayTeamWinnerHintImage,
      @NonNull ImageView round16BottomMatch1HomeTeamImage,
      @NonNull ImageView round16BottomMatch1HomeTeamWinnerHintImage,
      @NonNull LinearLayout round16BottomMatch1Linear,
      @NonNull AlmaraiBoldTextView round16BottomMatch1ResultTextView,
      @NonNull ImageView round16BottomMatch2AwayTeamImage,
      @NonNull ImageView round16BottomMatch2AwayTeamWinnerHintImage,
      @NonNull ImageView round16BottomMatch2HomeTeamImage,
      @NonNull ImageView round16BottomMatch2HomeTeamWinnerHintImage,
      @NonNull LinearLayout round16BottomMatch2Linear,
      @NonNull AlmaraiBoldTextView round16BottomMatch2ResultTextView,
      @NonNull ImageView round16BottomMatch3And4CurveImage, @NonNull View round16BottomMatch3And4LineView,
      @NonNull ImageView round16BottomMatch3AwayTeamImage,
      @NonNull ImageView round16BottomMatch3AwayTeamWinnerHintImage,
      @NonNull ImageView round16BottomMatch3HomeTeamImage,
      @NonNull ImageView round16BottomMatch3HomeTeamWinnerHintImage,
      @NonNull LinearLayout round16BottomMatch3Linear,
      @NonNull AlmaraiBoldTextView round16BottomMatch3ResultTextView,
      @NonNull ImageView round16BottomMatch4AwayTeamImage,
      @NonNull ImageView round16BottomMatch4AwayTeamWinnerHintImage,
      @NonNull ImageView round16BottomMatch4HomeTeamImage,
      @NonNull ImageView round16BottomMatch4HomeTeamWinnerHintImage,
      @NonNull LinearLayout round16BottomMatch4Linear,
      @NonNull AlmaraiBoldTextView round16BottomMatch4ResultTextView,
      @NonNull RelativeLayout round16BottomRelative, @NonNull LinearLayout round16TopLinear,
      @NonNull ImageView round16TopMatch1And2CurveImage, @NonNull View round16TopMatch1And2LineView,
      @NonNull ImageView round16TopMatch1AwayTeamImage,
      @NonNull ImageView round16TopMatch1AwayTeamWinnerHintImage,
      @NonNull ImageView round16TopMatch1HomeTeamImage,
      @NonNull ImageView round16TopMatch1HomeTeamWinnerHintImage, @NonNull LinearLayout round16TopMatch1Linear,
      @NonNull AlmaraiBoldTextView round16TopMatch1ResultTextView,
      @NonNull ImageView round16TopMatch2AwayTeamImage,
      @NonNull ImageView round16TopMatch2AwayTeamWinnerHintImage,
      @NonNull ImageView round16TopMatch2HomeTeamImage,
      @NonNull ImageView round16TopMatch2HomeTeamWinnerHintImage, @NonNull LinearLayout round16TopMatch2Linear,
      @NonNull AlmaraiBoldTextView round16TopMatch2ResultTextView,
      @NonNull ImageView round16TopMatch3And4CurveImage, @NonNull View round16TopMatch3And4LineView,
      @NonNull ImageView round16TopMatch3AwayTeamImage,
      @NonNull ImageView round16TopMatch3AwayTeamWinnerHintImage,
      @NonNull ImageView round16TopMatch3HomeTeamImage,
      @NonNull ImageView round16TopMatch3HomeTeamWinnerHintImage, @NonNull LinearLayout round16TopMatch3Linear,
      @NonNull AlmaraiBoldTextView round16TopMatch3ResultTextView,
      @NonNull ImageView round16TopMatch4AwayTeamImage,
      @NonNull ImageView round16TopMatch4AwayTeamWinnerHintImage,
      @NonNull ImageView round16TopMatch4HomeTeamImage,
      @NonNull ImageView round16TopMatch4HomeTeamWinnerHintImage, @NonNull LinearLayout round16TopMatch4Linear,
      @NonNull AlmaraiBoldTextView round16TopMatch4ResultTextView,
      @NonNull ImageView round8BottomMatch1AwayTeamImage,
      @NonNull ImageView round8BottomMatch1AwayTeamWinnerHintImage,
      @NonNull ImageView round8BottomMatch1CurveImage, @NonNull ImageView round8BottomMatch1HomeTeamImage,
      @NonNull ImageView round8BottomMatch1HomeTeamWinnerHintImage,
      @NonNull LinearLayout round8BottomMatch1Linear,
      @NonNull AlmaraiBoldTextView round8BottomMatch1ResultTextView,
      @NonNull ImageView round8BottomMatch2AwayTeamImage,
      @NonNull ImageView round8BottomMatch2AwayTeamWinnerHintImage,
      @NonNull ImageView round8BottomMatch2CurveImage, @NonNull ImageView round8BottomMatch2HomeTeamImage,
      @NonNull ImageView round8BottomMatch2HomeTeamWinnerHintImage,
      @NonNull LinearLayout round8BottomMatch2Linear,
      @NonNull AlmaraiBoldTextView round8BottomMatch2ResultTextView,
      @NonNull AlmaraiBoldTextView round8BottomMatchSemiFinalResultTextView,
      @NonNull RelativeLayout round8BottomRelative, @NonNull ImageView round8TopMatch1AwayTeamImage,
      @NonNull ImageView round8TopMatch1AwayTeamWinnerHintImage, @NonNull ImageView round8TopMatch1CurveImage,
      @NonNull ImageView round8TopMatch1HomeTeamImage, @NonNull ImageView round8TopMatch1HomeTeamWinnerHintImage,
      @NonNull LinearLayout round8TopMatch1Linear, @NonNull AlmaraiBoldTextView round8TopMatch1ResultTextView,
      @NonNull ImageView round8TopMatch2AwayTeamImage, @NonNull ImageView round8TopMatch2AwayTeamWinnerHintImage,
      @NonNull ImageView round8TopMatch2CurveImage, @NonNull ImageView round8TopMatch2HomeTeamImage,
      @NonNull ImageView round8TopMatch2HomeTeamWinnerHintImage, @NonNull LinearLayout round8TopMatch2Linear,
      @NonNull AlmaraiBoldTextView round8TopMatch2ResultTextView,
      @NonNull AlmaraiBoldTextView round8TopMatchSemiFinalResultTextView,
      @NonNull RelativeLayout round8TopRelative, @NonNull LinearLayout roundFinalLinear,
      @NonNull ImageView roundFinalMatchAwayTeamImage, @NonNull ImageView roundFinalMatchHomeTeamImage,
      @NonNull AlmaraiBoldTextView roundFinalMatchResultTextView,
      @NonNull RelativeLayout roundFinalRelativeMatchEnded, @NonNull RelativeLayout roundSemiFinalBottomLinear,
      @NonNull LinearLayout roundSemiFinalBottomMatch1Linear,
      @NonNull ImageView roundSemiFinalBottomMatchAwayTeamImage,
      @NonNull ImageView roundSemiFinalBottomMatchAwayTeamWinnerHintImage,
      @NonNull ImageView roundSemiFinalBottomMatchHomeTeamImage,
      @NonNull ImageView roundSemiFinalBottomMatchHomeTeamWinnerHintImage,
      @NonNull View roundSemiFinalBottomMatchLineImage, @NonNull LinearLayout roundSemiFinalTopLinear,
      @NonNull LinearLayout roundSemiFinalTopMatch1Linear, @NonNull ImageView roundSemiFinalTopMatchAwayTeamImage,
      @NonNull ImageView roundSemiFinalTopMatchAwayTeamWinnerHintImage,
      @NonNull ImageView roundSemiFinalTopMatchHomeTeamImage,
      @NonNull ImageView roundSemiFinalTopMatchHomeTeamWinnerHintImage,
      @NonNull View roundSemiFinalTopMatchLineImage, @NonNull ImageView roundThirdPlaceBottomMatchAwayTeamImage,
      @NonNull ImageView roundThirdPlaceBottomMatchAwayTeamWinnerHintImage,
      @NonNull ImageView roundThirdPlaceBottomMatchHomeTeamImage,
      @NonNull ImageView roundThirdPlaceBottomMatchHomeTeamWinnerHintImage,
      @NonNull AlmaraiBoldTextView roundThirdPlaceBottomMatchResultTextView, @NonNull LinearLayout scoreLayout,
      @NonNull LinearLayout thirdPlaceLinear, @NonNull AlmaraiBoldTextView tvThirdPlace,
      @NonNull AlmaraiBoldTextView tvWinnerAnnounce) {
    // Stored first and never replaced; getRoot returns exactly this reference.
    this.rootView = rootView;
    // Each assignment copies one parameter into the field of the same name. Parameters and fields
    // share names, so without the this. prefix a parameter would be assigned to itself and the
    // final field would stay unset, which does not compile.
    this.awayFinalTeamImg = awayFinalTeamImg;
    this.awayFinalTeamName = awayFinalTeamName;
    this.awayFinalTeamPenalties = awayFinalTeamPenalties;
    this.awayFinalTeamScore = awayFinalTeamScore;
    this.awayTeamLayout = awayTeamLayout;
    this.awayTeamShader = awayTeamShader;
    this.awayTeamWinnerTrophy = awayTeamWinnerTrophy;
    this.homeFinalTeamImg = homeFinalTeamImg;
    this.homeFinalTeamName = homeFinalTeamName;
    this.homeFinalTeamPenalties = homeFinalTeamPenalties;
    this.homeFinalTeamScore = homeFinalTeamScore;
    this.homeTeamLayout = homeTeamLayout;
    this.homeTeamShader = homeTeamShader;
    this.homeTeamWinnerTrophy = homeTeamWinnerTrophy;
    this.noKnockoutAvailable = noKnockoutAvailable;
    this.penaltiesFinalLayout = penaltiesFinalLayout;
    // The scroll view reference is stored like any leaf view. Setting it up, such as its scroll
    // position, is left to callers after bind returns.
    this.roadToFinalHorizontalScrollView = roadToFinalHorizontalScrollView;
    this.round16BottomMatch1And2CurveImage = round16BottomMatch1And2CurveImage;
    this.round16BottomMatch1And2LineView = round16BottomMatch1And2LineView;
    this.round16BottomMatch1AwayTeamImage = round16BottomMatch1AwayTeamImage;
    this.round16BottomMatch1AwayTeamWinnerHintImage = round16BottomMatch1AwayTeamWinnerHintImage;
    this.round16BottomMatch1HomeTeamImage = round16BottomMatch1HomeTeamImage;
    this.round16BottomMatch1HomeTeamWinnerHintImage = round16BottomMatch1HomeTeamWinnerHintImage;
    this.round16BottomMatch1Linear = round16BottomMatch1Linear;
    this.round16BottomMatch1ResultTextView = round16BottomMatch1ResultTextView;
    this.round16BottomMatch2AwayTeamImage = round16BottomMatch2AwayTeamImage;
    this.round16BottomMatch2AwayTeamWinnerHintImage = round16BottomMatch2AwayTeamWinnerHintImage;
    this.round16BottomMatch2HomeTeamImage = round16BottomMatch2HomeTeamImage;
    this.round16BottomMatch2HomeTeamWinnerHintImage = round16BottomMatch2HomeTeamWinnerHintImage;
    this.round16BottomMatch2Linear = round16BottomMatch2Linear;
    this.round16BottomMatch2ResultTextView = round16BottomMatch2ResultTextView;
    this.round16BottomMatch3And4CurveImage = round16BottomMatch3And4CurveImage;
    this.round16BottomMatch3And4LineView = round16BottomMatch3And4LineView;
    this.round16BottomMatch3AwayTeamImage = round16BottomMatch3AwayTeamImage;
    this.round16BottomMatch3AwayTeamWinnerHintImage = round16BottomMatch3AwayTeamWinnerHintImage;
    this.round16BottomMatch3HomeTeamImage = round16BottomMatch3HomeTeamImage;
    this.round16BottomMatch3HomeTeamWinnerHintImage = round16BottomMatch3HomeTeamWinnerHintImage;
    this.round16BottomMatch3Linear = round16BottomMatch3Linear;
    this.round16BottomMatch3ResultTextView = round16BottomMatch3ResultTextView;
    this.round16BottomMatch4AwayTeamImage = round16BottomMatch4AwayTeamImage;
    this.round16BottomMatch4AwayTeamWinnerHintImage = round16BottomMatch4AwayTeamWinnerHintImage;
    this.round16BottomMatch4HomeTeamImage = round16BottomMatch4HomeTeamImage;
    this.round16BottomMatch4HomeTeamWinnerHintImage = round16BottomMatch4HomeTeamWinnerHintImage;
    this.round16BottomMatch4Linear = round16BottomMatch4Linear;
    this.round16BottomMatch4ResultTextView = round16BottomMatch4ResultTextView;
    // A container is assigned in the same pass as the views it holds. The constructor never checks
    // that one view sits inside another.
    this.round16BottomRelative = round16BottomRelative;
    this.round16TopLinear = round16TopLinear;
    this.round16TopMatch1And2CurveImage = round16TopMatch1And2CurveImage;
    this.round16TopMatch1And2LineView = round16TopMatch1And2LineView;
    this.round16TopMatch1AwayTeamImage = round16TopMatch1AwayTeamImage;
    this.round16TopMatch1AwayTeamWinnerHintImage = round16TopMatch1AwayTeamWinnerHintImage;
    this.round16TopMatch1HomeTeamImage = round16TopMatch1HomeTeamImage;
    this.round16TopMatch1HomeTeamWinnerHintImage = round16TopMatch1HomeTeamWinnerHintImage;
    this.round16TopMatch1Linear = round16TopMatch1Linear;
    this.round16TopMatch1ResultTextView = round16TopMatch1ResultTextView;
    this.round16TopMatch2AwayTeamImage = round16TopMatch2AwayTeamImage;
    this.round16TopMatch2AwayTeamWinnerHintImage = round16TopMatch2AwayTeamWinnerHintImage;
    this.round16TopMatch2HomeTeamImage = round16TopMatch2HomeTeamImage;
    this.round16TopMatch2HomeTeamWinnerHintImage = round16TopMatch2HomeTeamWinnerHintImage;
    this.round16TopMatch2Linear = round16TopMatch2Linear;
    this.round16TopMatch2ResultTextView = round16TopMatch2ResultTextView;
    this.round16TopMatch3And4CurveImage = round16TopMatch3And4CurveImage;
    this.round16TopMatch3And4LineView = round16TopMatch3And4LineView;
    this.round16TopMatch3AwayTeamImage = round16TopMatch3AwayTeamImage;
    this.round16TopMatch3AwayTeamWinnerHintImage = round16TopMatch3AwayTeamWinnerHintImage;
    this.round16TopMatch3HomeTeamImage = round16TopMatch3HomeTeamImage;
    this.round16TopMatch3HomeTeamWinnerHintImage = round16TopMatch3HomeTeamWinnerHintImage;
    this.round16TopMatch3Linear = round16TopMatch3Linear;
    this.round16TopMatch3ResultTextView = round16TopMatch3ResultTextView;
    this.round16TopMatch4AwayTeamImage = round16TopMatch4AwayTeamImage;
    this.round16TopMatch4AwayTeamWinnerHintImage = round16TopMatch4AwayTeamWinnerHintImage;
    this.round16TopMatch4HomeTeamImage = round16TopMatch4HomeTeamImage;
    this.round16TopMatch4HomeTeamWinnerHintImage = round16TopMatch4HomeTeamWinnerHintImage;
    this.round16TopMatch4Linear = round16TopMatch4Linear;
    this.round16TopMatch4ResultTextView = round16TopMatch4ResultTextView;
    this.round8BottomMatch1AwayTeamImage = round8BottomMatch1AwayTeamImage;
    this.round8BottomMatch1AwayTeamWinnerHintImage = round8BottomMatch1AwayTeamWinnerHintImage;
    this.round8BottomMatch1CurveImage = round8BottomMatch1CurveImage;
    this.round8BottomMatch1HomeTeamImage = round8BottomMatch1HomeTeamImage;
    this.round8BottomMatch1HomeTeamWinnerHintImage = round8BottomMatch1HomeTeamWinnerHintImage;
    this.round8BottomMatch1Linear = round8BottomMatch1Linear;
    this.round8BottomMatch1ResultTextView = round8BottomMatch1ResultTextView;
    this.round8BottomMatch2AwayTeamImage = round8BottomMatch2AwayTeamImage;
    this.round8BottomMatch2AwayTeamWinnerHintImage = round8BottomMatch2AwayTeamWinnerHintImage;
    this.round8BottomMatch2CurveImage = round8BottomMatch2CurveImage;
    this.round8BottomMatch2HomeTeamImage = round8BottomMatch2HomeTeamImage;
    this.round8BottomMatch2HomeTeamWinnerHintImage = round8BottomMatch2HomeTeamWinnerHintImage;
    this.round8BottomMatch2Linear = round8BottomMatch2Linear;
    this.round8BottomMatch2ResultTextView = round8BottomMatch2ResultTextView;
    this.round8BottomMatchSemiFinalResultTextView = round8BottomMatchSemiFinalResultTextView;
    this.round8BottomRelative = round8BottomRelative;
    this.round8TopMatch1AwayTeamImage = round8TopMatch1AwayTeamImage;
    this.round8TopMatch1AwayTeamWinnerHintImage = round8TopMatch1AwayTeamWinnerHintImage;
    this.round8TopMatch1CurveImage = round8TopMatch1CurveImage;
    this.round8TopMatch1HomeTeamImage = round8TopMatch1HomeTeamImage;
    this.round8TopMatch1HomeTeamWinnerHintImage = round8TopMatch1HomeTeamWinnerHintImage;
    this.round8TopMatch1Linear = round8TopMatch1Linear;
    this.round8TopMatch1ResultTextView = round8TopMatch1ResultTextView;
    this.round8TopMatch2AwayTeamImage = round8TopMatch2AwayTeamImage;
    this.round8TopMatch2AwayTeamWinnerHintImage = round8TopMatch2AwayTeamWinnerHintImage;
    this.round8TopMatch2CurveImage = round8TopMatch2CurveImage;
    this.round8TopMatch2HomeTeamImage = round8TopMatch2HomeTeamImage;
    this.round8TopMatch2HomeTeamWinnerHintImage = round8TopMatch2HomeTeamWinnerHintImage;
    this.round8TopMatch2Linear = round8TopMatch2Linear;
    this.round8TopMatch2ResultTextView = round8TopMatch2ResultTextView;
    this.round8TopMatchSemiFinalResultTextView = round8TopMatchSemiFinalResultTextView;
    this.round8TopRelative = round8TopRelative;
    // Final-round assignments begin here and keep the parameter order. Two adjacent parameters of
    // the same type, such as the two final team images, would compile if swapped at the call in
    // bind, so that call and this order must stay in step.
    this.roundFinalLinear = roundFinalLinear;
    this.roundFinalMatchAwayTeamImage = roundFinalMatchAwayTeamImage;
    this.roundFinalMatchHomeTeamImage = roundFinalMatchHomeTeamImage;
    this.roundFinalMatchResultTextView = roundFinalMatchResultTextView;
    this.roundFinalRelativeMatchEnded = roundFinalRelativeMatchEnded;
    this.roundSemiFinalBottomLinear = roundSemiFinalBottomLinear;
    this.roundSemiFinalBottomMatch1Linear = roundSemiFinalBottomMatch1Linear;
    this.roundSemiFinalBottomMatchAwayTeamImage = roundSemiFinalBottomMatchAwayTeamImage;
    this.roundSemiFinalBottomMatchAwayTeamWinnerHintImage = roundSemiFinalBottomMatchAwayTeamWinnerHintImage;
    this.roundSemiFinalBottomMatchHomeTeamImage = roundSemiFinalBottomMatchHomeTeamImage;
    this.roundSemiFinalBottomMatchHomeTeamWinnerHintImage = roundSemiFinalBottomMatchHomeTeamWinnerHintImage;
    this.roundSemiFinalBottomMatchLineImage = roundSemiFinalBottomMatchLineImage;
    this.roundSemiFinalTopLinear = roundSemiFinalTopLinear;
    this.roundSemiFinalTopMatch1Linear = roundSemiFinalTopMatch1Linear;
    this.roundSemiFinalTopMatchAwayTeamImage = roundSemiFinalTopMatchAwayTeamImage;
    this.roundSemiFinalTopMatchAwayTeamWinnerHintImage = roundSemiFinalTopMatchAwayTeamWinnerHintImage;
    this.roundSemiFinalTopMatchHomeTeamImage = roundSemiFinalTopMatchHomeTeamImage;
    this.roundSemiFinalTopMatchHomeTeamWinnerHintImage = roundSemiFinalTopMatchHomeTeamWinnerHintImage;
    this.roundSemiFinalTopMatchLineImage = roundSemiFinalTopMatchLineImage;
    this.roundThirdPlaceBottomMatchAwayTeamImage = roundThirdPlaceBottomMatchAwayTeamImage;
    this.roundThirdPlaceBottomMatchAwayTeamWinnerHintImage = roundThirdPlaceBottomMatchAwayTeamWinnerHintImage;
    this.roundThirdPlaceBottomMatchHomeTeamImage = roundThirdPlaceBottomMatchHomeTeamImage;
    this.roundThirdPlaceBottomMatchHomeTeamWinnerHintImage = roundThirdPlaceBottomMatchHomeTeamWinnerHintImage;
    this.roundThirdPlaceBottomMatchResultTextView = roundThirdPlaceBottomMatchResultTextView;
    this.scoreLayout = scoreLayout;
    this.thirdPlaceLinear = thirdPlaceLinear;
    this.tvThirdPlace = tvThirdPlace;
    // Last assignment; after it every final field holds the non-null view that bind passed in.
    this.tvWinnerAnnounce = tvWinnerAnnounce;
  }

  /**
   * Overrides the ViewBinding method with the narrower return type RelativeLayout, which Java
   * allows for overrides. Callers holding this class get the concrete layout class without a cast,
   * while callers holding ViewBinding still see a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call, namely the view bind received. This is the view a
    // caller places in the view hierarchy.
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attach. The root is built
   * without a parent, so layout parameters a parent would supply are absent, and the caller must
   * attach the view itself.
   */
  @NonNull
  public static ComponentChampionshipRoadToFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // false is needed here because the parent is null; true would reach parent.addView with no
    // parent to call it on.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentChampionshipRoadToFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. LayoutInflater
    // returns the parent itself when it attaches, so inflating this way keeps root as the layout's
    // own top view, which bind needs to cast to RelativeLayout. A non-null parent is still used to
    // build layout parameters for root.
    View root = inflater.inflate(R.layout.component_championship_road_to_final, parent, false);
    // Attaching here after inflation gives the same parent and child result as letting the
    // inflater attach, but root still points at the inflated view. attachToParent set to true
    // needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. bind searches only below root, so attaching root to a
    // parent does not change which views it finds.
    return bind(root);
  }

  /**
   * Finds every field by id under rootView and builds the binding only if all 135 lookups return a
   * view; otherwise it throws a NullPointerException naming the first missing id. rootView must be
   * a RelativeLayout, and the cast that checks this runs after the lookups. A root of another
   * class therefore shows up as a ClassCastException only when every child was found.
   */
  @NonNull
  public static ComponentChampionshipRoadToFinalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id left in "id" for the error message.
    int id;
    // The labeled block is the single exit for failures. Each break missingId jumps past the
    // return to the code after the block, so the constructor runs only if every check falls
    // through. The label has the same name as the String declared after the block, which Java
    // allows because labels and variables live in separate namespaces.
    missingId: {
      // id is overwritten before each lookup, so after a break it names exactly the view that
      // failed. If this first view is missing, the message ends with id/awayFinalTeamImg and none
      // of the later 134 ids are searched.
      id = R.id.awayFinalTeamImg;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id
      // placed on the root view is never found here. The result is assigned to an ImageView
      // variable, so a view of another class with this id fails with ClassCastException rather
      // than being reported as missing.
      ImageView awayFinalTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (awayFinalTeamImg == null) {
        break missingId;
      }

      id = R.id.awayFinalTeamName;
      TextView awayFinalTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayFinalTeamName == null) {
        break missingId;
      }

      // This is the first lookup with a custom text class. A view with this id whose class is
      // plain TextView is found by the search but fails the cast, so the error is a
      // ClassCastException and id never reaches the message text.
      id = R.id.awayFinalTeamPenalties;
      AlmaraiRegularTextView awayFinalTeamPenalties = ViewBindings.findChildViewById(rootView, id);
      if (awayFinalTeamPenalties == null) {
        break missingId;
      }

      id = R.id.awayFinalTeamScore;
      TextView awayFinalTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayFinalTeamScore == null) {
        break missingId;
      }

      // A container lookup works like a leaf lookup: only presence and class are checked, never
      // what the container holds. An empty awayTeamLayout passes.
      id = R.id.awayTeamLayout;
      RelativeLayout awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      id = R.id.awayTeamShader;
      ImageView awayTeamShader = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamShader == null) {
        break missingId;
      }

      id = R.id.awayTeamWinnerTrophy;
      ImageView awayTeamWinnerTrophy = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamWinnerTrophy == null) {
        break missingId;
      }

      // The home lookups start after the seven away lookups, so with one view missing from each
      // side, the away view is the one reported.
      id = R.id.homeFinalTeamImg;
      ImageView homeFinalTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (homeFinalTeamImg == null) {
        break missingId;
      }

      id = R.id.homeFinalTeamName;
      TextView homeFinalTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeFinalTeamName == null) {
        break missingId;
      }

      id = R.id.homeFinalTeamPenalties;
      AlmaraiRegularTextView homeFinalTeamPenalties = ViewBindings.findChildViewById(rootView, id);
      if (homeFinalTeamPenalties == null) {
        break missingId;
      }

      id = R.id.homeFinalTeamScore;
      TextView homeFinalTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeFinalTeamScore == null) {
        break missingId;
      }

      id = R.id.homeTeamLayout;
      RelativeLayout homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamShader;
      ImageView homeTeamShader = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamShader == null) {
        break missingId;
      }

      id = R.id.homeTeamWinnerTrophy;
      ImageView homeTeamWinnerTrophy = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamWinnerTrophy == null) {
        break missingId;
      }

      // Reporting order in practice: if noKnockoutAvailable and penaltiesFinalLayout are both
      // missing, the break here fires first, id holds R.id.noKnockoutAvailable, and
      // penaltiesFinalLayout is never searched.
      id = R.id.noKnockoutAvailable;
      TextView noKnockoutAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noKnockoutAvailable == null) {
        break missingId;
      }

      id = R.id.penaltiesFinalLayout;
      LinearLayout penaltiesFinalLayout = ViewBindings.findChildViewById(rootView, id);
      if (penaltiesFinalLayout == null) {
        break missingId;
      }

      // 17th lookup. If it fails, the 16 views already found are only local variables, and they
      // are discarded when the exception leaves bind.
      id = R.id.roadToFinalHorizontalScrollView;
      HorizontalScrollView roadToFinalHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (roadToFinalHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch1And2CurveImage;
      ImageView round16BottomMatch1And2CurveImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch1And2CurveImage == null) {
        break missingId;
      }

      // A lookup typed as View can fail only on absence, never on class, because every view is a
      // View.
      id = R.id.round16BottomMatch1And2LineView;
      View round16BottomMatch1And2LineView = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch1And2LineView == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch1AwayTeamImage;
      ImageView round16BottomMatch1AwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch1AwayTeamImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch1AwayTeamWinnerHintImage;
      ImageView round16BottomMatch1AwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch1AwayTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch1HomeTeamImage;
      ImageView round16BottomMatch1HomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch1HomeTeamImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch1HomeTeamWinnerHintImage;
      ImageView round16BottomMatch1HomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch1HomeTeamWinnerHintImage == null) {
        break missingId;
      }

      // LinearLayout lookups accept LinearLayout subclasses as well, because the typed assignment
      // is an ordinary cast.
      id = R.id.round16BottomMatch1Linear;
      LinearLayout round16BottomMatch1Linear = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch1Linear == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch1ResultTextView;
      AlmaraiBoldTextView round16BottomMatch1ResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch1ResultTextView == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch2AwayTeamImage;
      ImageView round16BottomMatch2AwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch2AwayTeamImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch2AwayTeamWinnerHintImage;
      ImageView round16BottomMatch2AwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch2AwayTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch2HomeTeamImage;
      ImageView round16BottomMatch2HomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch2HomeTeamImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch2HomeTeamWinnerHintImage;
      ImageView round16BottomMatch2HomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch2HomeTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch2Linear;
      LinearLayout round16BottomMatch2Linear = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch2Linear == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch2ResultTextView;
      AlmaraiBoldTextView round16BottomMatch2ResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch2ResultTextView == null) {
        break missingId;
      }

      // The second curve and line pair of the bottom side is checked only after all twelve views
      // of matches 1 and 2. A layout missing the whole pair therefore reports the curve image and
      // leaves the line view unsearched.
      id = R.id.round16BottomMatch3And4CurveImage;
      ImageView round16BottomMatch3And4CurveImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch3And4CurveImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch3And4LineView;
      View round16BottomMatch3And4LineView = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch3And4LineView == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch3AwayTeamImage;
      ImageView round16BottomMatch3AwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch3AwayTeamImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch3AwayTeamWinnerHintImage;
      ImageView round16BottomMatch3AwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch3AwayTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch3HomeTeamImage;
      ImageView round16BottomMatch3HomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch3HomeTeamImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch3HomeTeamWinnerHintImage;
      ImageView round16BottomMatch3HomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch3HomeTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch3Linear;
      LinearLayout round16BottomMatch3Linear = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch3Linear == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch3ResultTextView;
      AlmaraiBoldTextView round16BottomMatch3ResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch3ResultTextView == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch4AwayTeamImage;
      ImageView round16BottomMatch4AwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch4AwayTeamImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch4AwayTeamWinnerHintImage;
      ImageView round16BottomMatch4AwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch4AwayTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch4HomeTeamImage;
      ImageView round16BottomMatch4HomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch4HomeTeamImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch4HomeTeamWinnerHintImage;
      ImageView round16BottomMatch4HomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch4HomeTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch4Linear;
      LinearLayout round16BottomMatch4Linear = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch4Linear == null) {
        break missingId;
      }

      id = R.id.round16BottomMatch4ResultTextView;
      AlmaraiBoldTextView round16BottomMatch4ResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomMatch4ResultTextView == null) {
        break missingId;
      }

      // 46th lookup, after all 45 fields whose names sort before it. A missing
      // round16BottomRelative is reported only when none of those earlier views is missing.
      id = R.id.round16BottomRelative;
      RelativeLayout round16BottomRelative = ViewBindings.findChildViewById(rootView, id);
      if (round16BottomRelative == null) {
        break missingId;
      }

      // 47th lookup. Because the search covers all descendants, round16TopLinear is found wherever
      // it sits under root, not only as a direct child.
      id = R.id.round16TopLinear;
      LinearLayout round16TopLinear = ViewBindings.findChildViewById(rootView, id);
      if (round16TopLinear == null) {
        break missingId;
      }

      // The round16Top lookups repeat the bottom pattern. If the top and bottom Match1And2 curve
      // images are both missing, the bottom one is reported because its lookup comes 161 lines
      // earlier in this sequence.
      id = R.id.round16TopMatch1And2CurveImage;
      ImageView round16TopMatch1And2CurveImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch1And2CurveImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch1And2LineView;
      View round16TopMatch1And2LineView = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch1And2LineView == null) {
        break missingId;
      }

      id = R.id.round16TopMatch1AwayTeamImage;
      ImageView round16TopMatch1AwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch1AwayTeamImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch1AwayTeamWinnerHintImage;
      ImageView round16TopMatch1AwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch1AwayTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch1HomeTeamImage;
      ImageView round16TopMatch1HomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch1HomeTeamImage == null) {
        break missingId;
      }

      // A winner hint image must exist even for a match that has no result yet. Its presence in
      // the layout is required; whether it is shown is not checked.
      id = R.id.round16TopMatch1HomeTeamWinnerHintImage;
      ImageView round16TopMatch1HomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch1HomeTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch1Linear;
      LinearLayout round16TopMatch1Linear = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch1Linear == null) {
        break missingId;
      }

      id = R.id.round16TopMatch1ResultTextView;
      AlmaraiBoldTextView round16TopMatch1ResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch1ResultTextView == null) {
        break missingId;
      }

      id = R.id.round16TopMatch2AwayTeamImage;
      ImageView round16TopMatch2AwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch2AwayTeamImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch2AwayTeamWinnerHintImage;
      ImageView round16TopMatch2AwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch2AwayTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch2HomeTeamImage;
      ImageView round16TopMatch2HomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch2HomeTeamImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch2HomeTeamWinnerHintImage;
      ImageView round16TopMatch2HomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch2HomeTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch2Linear;
      LinearLayout round16TopMatch2Linear = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch2Linear == null) {
        break missingId;
      }

      id = R.id.round16TopMatch2ResultTextView;
      AlmaraiBoldTextView round16TopMatch2ResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch2ResultTextView == null) {
        break missingId;
      }

      id = R.id.round16TopMatch3And4CurveImage;
      ImageView round16TopMatch3And4CurveImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch3And4CurveImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch3And4LineView;
      View round16TopMatch3And4LineView = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch3And4LineView == null) {
        break missingId;
      }

      id = R.id.round16TopMatch3AwayTeamImage;
      ImageView round16TopMatch3AwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch3AwayTeamImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch3AwayTeamWinnerHintImage;
      ImageView round16TopMatch3AwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch3AwayTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch3HomeTeamImage;
      ImageView round16TopMatch3HomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch3HomeTeamImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch3HomeTeamWinnerHintImage;
      ImageView round16TopMatch3HomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch3HomeTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch3Linear;
      LinearLayout round16TopMatch3Linear = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch3Linear == null) {
        break missingId;
      }

      id = R.id.round16TopMatch3ResultTextView;
      AlmaraiBoldTextView round16TopMatch3ResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch3ResultTextView == null) {
        break missingId;
      }

      id = R.id.round16TopMatch4AwayTeamImage;
      ImageView round16TopMatch4AwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch4AwayTeamImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch4AwayTeamWinnerHintImage;
      ImageView round16TopMatch4AwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch4AwayTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch4HomeTeamImage;
      ImageView round16TopMatch4HomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch4HomeTeamImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch4HomeTeamWinnerHintImage;
      ImageView round16TopMatch4HomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch4HomeTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round16TopMatch4Linear;
      LinearLayout round16TopMatch4Linear = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch4Linear == null) {
        break missingId;
      }

      // Last round16 lookup, the 75th; when it succeeds, every round16 field has a view.
      id = R.id.round16TopMatch4ResultTextView;
      AlmaraiBoldTextView round16TopMatch4ResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (round16TopMatch4ResultTextView == null) {
        break missingId;
      }

      // 76th lookup and first of the round8 group. If it fails, the message names
      // round8BottomMatch1AwayTeamImage even though all 75 round16 views were found.
      id = R.id.round8BottomMatch1AwayTeamImage;
      ImageView round8BottomMatch1AwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatch1AwayTeamImage == null) {
        break missingId;
      }

      id = R.id.round8BottomMatch1AwayTeamWinnerHintImage;
      ImageView round8BottomMatch1AwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatch1AwayTeamWinnerHintImage == null) {
        break missingId;
      }

      // A round8 curve image belongs to one match, so each round8 match lookup set includes its
      // own curve, unlike round16 where two matches share one.
      id = R.id.round8BottomMatch1CurveImage;
      ImageView round8BottomMatch1CurveImage = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatch1CurveImage == null) {
        break missingId;
      }

      id = R.id.round8BottomMatch1HomeTeamImage;
      ImageView round8BottomMatch1HomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatch1HomeTeamImage == null) {
        break missingId;
      }

      id = R.id.round8BottomMatch1HomeTeamWinnerHintImage;
      ImageView round8BottomMatch1HomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatch1HomeTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round8BottomMatch1Linear;
      LinearLayout round8BottomMatch1Linear = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatch1Linear == null) {
        break missingId;
      }

      id = R.id.round8BottomMatch1ResultTextView;
      AlmaraiBoldTextView round8BottomMatch1ResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatch1ResultTextView == null) {
        break missingId;
      }

      id = R.id.round8BottomMatch2AwayTeamImage;
      ImageView round8BottomMatch2AwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatch2AwayTeamImage == null) {
        break missingId;
      }

      id = R.id.round8BottomMatch2AwayTeamWinnerHintImage;
      ImageView round8BottomMatch2AwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatch2AwayTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round8BottomMatch2CurveImage;
      ImageView round8BottomMatch2CurveImage = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatch2CurveImage == null) {
        break missingId;
      }

      id = R.id.round8BottomMatch2HomeTeamImage;
      ImageView round8BottomMatch2HomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatch2HomeTeamImage == null) {
        break missingId;
      }

      id = R.id.round8BottomMatch2HomeTeamWinnerHintImage;
      ImageView round8BottomMatch2HomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatch2HomeTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round8BottomMatch2Linear;
      LinearLayout round8BottomMatch2Linear = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatch2Linear == null) {
        break missingId;
      }

      id = R.id.round8BottomMatch2ResultTextView;
      AlmaraiBoldTextView round8BottomMatch2ResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatch2ResultTextView == null) {
        break missingId;
      }

      // Looked up between the match 2 result text and the round8Bottom container, following name
      // order rather than any nesting in the layout.
      id = R.id.round8BottomMatchSemiFinalResultTextView;
      AlmaraiBoldTextView round8BottomMatchSemiFinalResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomMatchSemiFinalResultTextView == null) {
        break missingId;
      }

      // 91st lookup. As with the round16 containers, the round8 container is checked after the
      // fourteen match views and the semifinal result that sort before it.
      id = R.id.round8BottomRelative;
      RelativeLayout round8BottomRelative = ViewBindings.findChildViewById(rootView, id);
      if (round8BottomRelative == null) {
        break missingId;
      }

      // The round8Top lookups run through the same seven-per-match pattern as the bottom side,
      // followed by the top semifinal result and round8TopRelative.
      id = R.id.round8TopMatch1AwayTeamImage;
      ImageView round8TopMatch1AwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatch1AwayTeamImage == null) {
        break missingId;
      }

      id = R.id.round8TopMatch1AwayTeamWinnerHintImage;
      ImageView round8TopMatch1AwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatch1AwayTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round8TopMatch1CurveImage;
      ImageView round8TopMatch1CurveImage = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatch1CurveImage == null) {
        break missingId;
      }

      id = R.id.round8TopMatch1HomeTeamImage;
      ImageView round8TopMatch1HomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatch1HomeTeamImage == null) {
        break missingId;
      }

      id = R.id.round8TopMatch1HomeTeamWinnerHintImage;
      ImageView round8TopMatch1HomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatch1HomeTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round8TopMatch1Linear;
      LinearLayout round8TopMatch1Linear = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatch1Linear == null) {
        break missingId;
      }

      id = R.id.round8TopMatch1ResultTextView;
      AlmaraiBoldTextView round8TopMatch1ResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatch1ResultTextView == null) {
        break missingId;
      }

      id = R.id.round8TopMatch2AwayTeamImage;
      ImageView round8TopMatch2AwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatch2AwayTeamImage == null) {
        break missingId;
      }

      id = R.id.round8TopMatch2AwayTeamWinnerHintImage;
      ImageView round8TopMatch2AwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatch2AwayTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round8TopMatch2CurveImage;
      ImageView round8TopMatch2CurveImage = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatch2CurveImage == null) {
        break missingId;
      }

      id = R.id.round8TopMatch2HomeTeamImage;
      ImageView round8TopMatch2HomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatch2HomeTeamImage == null) {
        break missingId;
      }

      id = R.id.round8TopMatch2HomeTeamWinnerHintImage;
      ImageView round8TopMatch2HomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatch2HomeTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.round8TopMatch2Linear;
      LinearLayout round8TopMatch2Linear = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatch2Linear == null) {
        break missingId;
      }

      id = R.id.round8TopMatch2ResultTextView;
      AlmaraiBoldTextView round8TopMatch2ResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatch2ResultTextView == null) {
        break missingId;
      }

      id = R.id.round8TopMatchSemiFinalResultTextView;
      AlmaraiBoldTextView round8TopMatchSemiFinalResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (round8TopMatchSemiFinalResultTextView == null) {
        break missingId;
      }

      // 107th lookup; it closes the round8 part, after which 28 lookups remain.
      id = R.id.round8TopRelative;
      RelativeLayout round8TopRelative = ViewBindings.findChildViewById(rootView, id);
      if (round8TopRelative == null) {
        break missingId;
      }

      // 108th lookup and first of the final-round views. roundFinalLinear must be a LinearLayout
      // or a subclass.
      id = R.id.roundFinalLinear;
      LinearLayout roundFinalLinear = ViewBindings.findChildViewById(rootView, id);
      if (roundFinalLinear == null) {
        break missingId;
      }

      id = R.id.roundFinalMatchAwayTeamImage;
      ImageView roundFinalMatchAwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (roundFinalMatchAwayTeamImage == null) {
        break missingId;
      }

      id = R.id.roundFinalMatchHomeTeamImage;
      ImageView roundFinalMatchHomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (roundFinalMatchHomeTeamImage == null) {
        break missingId;
      }

      id = R.id.roundFinalMatchResultTextView;
      AlmaraiBoldTextView roundFinalMatchResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundFinalMatchResultTextView == null) {
        break missingId;
      }

      // Found as a RelativeLayout. Like every field, it is required whether or not the match it is
      // named for has ended.
      id = R.id.roundFinalRelativeMatchEnded;
      RelativeLayout roundFinalRelativeMatchEnded = ViewBindings.findChildViewById(rootView, id);
      if (roundFinalRelativeMatchEnded == null) {
        break missingId;
      }

      // 113th lookup. The view under this id must be a RelativeLayout or a subclass, so a
      // LinearLayout here fails with ClassCastException, not the missing-view error.
      id = R.id.roundSemiFinalBottomLinear;
      RelativeLayout roundSemiFinalBottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (roundSemiFinalBottomLinear == null) {
        break missingId;
      }

      id = R.id.roundSemiFinalBottomMatch1Linear;
      LinearLayout roundSemiFinalBottomMatch1Linear = ViewBindings.findChildViewById(rootView, id);
      if (roundSemiFinalBottomMatch1Linear == null) {
        break missingId;
      }

      id = R.id.roundSemiFinalBottomMatchAwayTeamImage;
      ImageView roundSemiFinalBottomMatchAwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (roundSemiFinalBottomMatchAwayTeamImage == null) {
        break missingId;
      }

      id = R.id.roundSemiFinalBottomMatchAwayTeamWinnerHintImage;
      ImageView roundSemiFinalBottomMatchAwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (roundSemiFinalBottomMatchAwayTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.roundSemiFinalBottomMatchHomeTeamImage;
      ImageView roundSemiFinalBottomMatchHomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (roundSemiFinalBottomMatchHomeTeamImage == null) {
        break missingId;
      }

      id = R.id.roundSemiFinalBottomMatchHomeTeamWinnerHintImage;
      ImageView roundSemiFinalBottomMatchHomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (roundSemiFinalBottomMatchHomeTeamWinnerHintImage == null) {
        break missingId;
      }

      // Typed View, so this lookup fails only when no descendant carries the id.
      id = R.id.roundSemiFinalBottomMatchLineImage;
      View roundSemiFinalBottomMatchLineImage = ViewBindings.findChildViewById(rootView, id);
      if (roundSemiFinalBottomMatchLineImage == null) {
        break missingId;
      }

      // 120th lookup. Its variable is a LinearLayout, unlike the bottom semifinal container
      // checked at the 113th, so the two ids need different view classes in the layout.
      id = R.id.roundSemiFinalTopLinear;
      LinearLayout roundSemiFinalTopLinear = ViewBindings.findChildViewById(rootView, id);
      if (roundSemiFinalTopLinear == null) {
        break missingId;
      }

      id = R.id.roundSemiFinalTopMatch1Linear;
      LinearLayout roundSemiFinalTopMatch1Linear = ViewBindings.findChildViewById(rootView, id);
      if (roundSemiFinalTopMatch1Linear == null) {
        break missingId;
      }

      id = R.id.roundSemiFinalTopMatchAwayTeamImage;
      ImageView roundSemiFinalTopMatchAwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (roundSemiFinalTopMatchAwayTeamImage == null) {
        break missingId;
      }

      id = R.id.roundSemiFinalTopMatchAwayTeamWinnerHintImage;
      ImageView roundSemiFinalTopMatchAwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (roundSemiFinalTopMatchAwayTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.roundSemiFinalTopMatchHomeTeamImage;
      ImageView roundSemiFinalTopMatchHomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (roundSemiFinalTopMatchHomeTeamImage == null) {
        break missingId;
      }

      id = R.id.roundSemiFinalTopMatchHomeTeamWinnerHintImage;
      ImageView roundSemiFinalTopMatchHomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (roundSemiFinalTopMatchHomeTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.roundSemiFinalTopMatchLineImage;
      View roundSemiFinalTopMatchLineImage = ViewBindings.findChildViewById(rootView, id);
      if (roundSemiFinalTopMatchLineImage == null) {
        break missingId;
      }

      // 127th lookup and first of the third place views; 126 views have been found when this one
      // is searched.
      id = R.id.roundThirdPlaceBottomMatchAwayTeamImage;
      ImageView roundThirdPlaceBottomMatchAwayTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (roundThirdPlaceBottomMatchAwayTeamImage == null) {
        break missingId;
      }

      id = R.id.roundThirdPlaceBottomMatchAwayTeamWinnerHintImage;
      ImageView roundThirdPlaceBottomMatchAwayTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (roundThirdPlaceBottomMatchAwayTeamWinnerHintImage == null) {
        break missingId;
      }

      id = R.id.roundThirdPlaceBottomMatchHomeTeamImage;
      ImageView roundThirdPlaceBottomMatchHomeTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (roundThirdPlaceBottomMatchHomeTeamImage == null) {
        break missingId;
      }

      id = R.id.roundThirdPlaceBottomMatchHomeTeamWinnerHintImage;
      ImageView roundThirdPlaceBottomMatchHomeTeamWinnerHintImage = ViewBindings.findChildViewById(rootView, id);
      if (roundThirdPlaceBottomMatchHomeTeamWinnerHintImage == null) {
        break missingId;
      }

      // The third place result text is an AlmaraiBoldTextView, the same class as the other result
      // texts.
      id = R.id.roundThirdPlaceBottomMatchResultTextView;
      AlmaraiBoldTextView roundThirdPlaceBottomMatchResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundThirdPlaceBottomMatchResultTextView == null) {
        break missingId;
      }

      // 132nd lookup. If it fails, only thirdPlaceLinear, tvThirdPlace and tvWinnerAnnounce remain
      // unsearched.
      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.thirdPlaceLinear;
      LinearLayout thirdPlaceLinear = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaceLinear == null) {
        break missingId;
      }

      // tvThirdPlace is checked after thirdPlaceLinear, because lookups follow name order and are
      // not grouped by role.
      id = R.id.tvThirdPlace;
      AlmaraiBoldTextView tvThirdPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPlace == null) {
        break missingId;
      }

      // 135th and final lookup. If it passes, control falls out of the checks into the return
      // below instead of reaching the throw.
      id = R.id.tvWinnerAnnounce;
      AlmaraiBoldTextView tvWinnerAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerAnnounce == null) {
        break missingId;
      }

      // Reached only when all 135 lookups succeed. The cast of rootView happens here, after the
      // searches, so a root that is not a RelativeLayout throws ClassCastException and never gets
      // the id message. The arguments follow constructor order; swapping two of the same type
      // would compile and bind views to the wrong fields.
      return new ComponentChampionshipRoadToFinalBinding((RelativeLayout) rootView, awayFinalTeamImg,
          awayFinalTeamName, awayFinalTeamPenalties, awayFinalTeamScore, awayTeamLayout,
          awayTeamShader, awayTeamWinnerTrophy, homeFinalTeamImg, homeFinalTeamName,
          homeFinalTeamPenalties, homeFinalTeamScore, homeTeamLayout, homeTeamShader,
          homeTeamWinnerTrophy, noKnockoutAvailable, penaltiesFinalLayout,
          roadToFinalHorizontalScrollView, round16BottomMatch1And2CurveImage,
          round16BottomMatch1And2LineView, round16BottomMatch1AwayTeamImage,
          round16BottomMatch1AwayTeamWinnerHintImage, round16BottomMatch1HomeTeamImage,
          round16BottomMatch1HomeTeamWinnerHintImage, round16BottomMatch1Linear,
          round16BottomMatch1ResultTextView, round16BottomMatch2AwayTeamImage,
          round16BottomMatch2AwayTeamWinnerHintImage, round16BottomMatch2HomeTeamImage,
          round16BottomMatch2HomeTeamWinnerHintImage, round16BottomMatch2Linear,
          round16BottomMatch2ResultTextView, round16BottomMatch3And4CurveImage,
          round16BottomMatch3And4LineView, round16BottomMatch3AwayTeamImage,
          round16BottomMatch3AwayTeamWinnerHintImage, round16BottomMatch3HomeTeamImage,
          round16BottomMatch3HomeTeamWinnerHintImage, round16BottomMatch3Linear,
          round16BottomMatch3ResultTextView, round16BottomMatch4AwayTeamImage,
          round16BottomMatch4AwayTeamWinnerHintImage, round16BottomMatch4HomeTeamImage,
          round16BottomMatch4HomeTeamWinnerHintImage, round16BottomMatch4Linear,
          round16BottomMatch4ResultTextView, round16BottomRelative, round16TopLinear,
          round16TopMatch1And2CurveImage, round16TopMatch1And2LineView,
          round16TopMatch1AwayTeamImage, round16TopMatch1AwayTeamWinnerHintImage,
          round16TopMatch1HomeTeamImage, round16TopMatch1HomeTeamWinnerHintImage,
          round16TopMatch1Linear, round16TopMatch1ResultTextView, round16TopMatch2AwayTeamImage,
          round16TopMatch2AwayTeamWinnerHintImage, round16TopMatch2HomeTeamImage,
          round16TopMatch2HomeTeamWinnerHintImage, round16TopMatch2Linear,
          round16TopMatch2ResultTextView, round16TopMatch3And4CurveImage,
          round16TopMatch3And4LineView, round16TopMatch3AwayTeamImage,
          round16TopMatch3AwayTeamWinnerHintImage, round16TopMatch3HomeTeamImage,
          round16TopMatch3HomeTeamWinnerHintImage, round16TopMatch3Linear,
          round16TopMatch3ResultTextView, round16TopMatch4AwayTeamImage,
          round16TopMatch4AwayTeamWinnerHintImage, round16TopMatch4HomeTeamImage,
          round16TopMatch4HomeTeamWinnerHintImage, round16TopMatch4Linear,
          round16TopMatch4ResultTextView, round8BottomMatch1AwayTeamImage,
          round8BottomMatch1AwayTeamWinnerHintImage, round8BottomMatch1CurveImage,
          round8BottomMatch1HomeTeamImage, round8BottomMatch1HomeTeamWinnerHintImage,
          round8BottomMatch1Linear, round8BottomMatch1ResultTextView, round8BottomMatch2AwayTeamImage,
          round8BottomMatch2AwayTeamWinnerHintImage, round8BottomMatch2CurveImage,
          round8BottomMatch2HomeTeamImage, round8BottomMatch2HomeTeamWinnerHintImage,
          round8BottomMatch2Linear, round8BottomMatch2ResultTextView,
          round8BottomMatchSemiFinalResultTextView, round8BottomRelative, round8TopMatch1AwayTeamImage,
          round8TopMatch1AwayTeamWinnerHintImage, round8TopMatch1CurveImage,
          round8TopMatch1HomeTeamImage, round8TopMatch1HomeTeamWinnerHintImage,
          round8TopMatch1Linear, round8TopMatch1ResultTextView, round8TopMatch2AwayTeamImage,
          round8TopMatch2AwayTeamWinnerHintImage, round8TopMatch2CurveImage,
          round8TopMatch2HomeTeamImage, round8TopMatch2HomeTeamWinnerHintImage,
          round8TopMatch2Linear, round8TopMatch2ResultTextView,
          round8TopMatchSemiFinalResultTextView, round8TopRelative, roundFinalLinear,
          roundFinalMatchAwayTeamImage, roundFinalMatchHomeTeamImage, roundFinalMatchResultTextView,
          roundFinalRelativeMatchEnded, roundSemiFinalBottomLinear, roundSemiFinalBottomMatch1Linear,
          roundSemiFinalBottomMatchAwayTeamImage, roundSemiFinalBottomMatchAwayTeamWinnerHintImage,
          roundSemiFinalBottomMatchHomeTeamImage, roundSemiFinalBottomMatchHomeTeamWinnerHintImage,
          roundSemiFinalBottomMatchLineImage, roundSemiFinalTopLinear, roundSemiFinalTopMatch1Linear,
          roundSemiFinalTopMatchAwayTeamImage, roundSemiFinalTopMatchAwayTeamWinnerHintImage,
          roundSemiFinalTopMatchHomeTeamImage, roundSemiFinalTopMatchHomeTeamWinnerHintImage,
          roundSemiFinalTopMatchLineImage, roundThirdPlaceBottomMatchAwayTeamImage,
          roundThirdPlaceBottomMatchAwayTeamWinnerHintImage, roundThirdPlaceBottomMatchHomeTeamImage,
          roundThirdPlaceBottomMatchHomeTeamWinnerHintImage, roundThirdPlaceBottomMatchResultTextView,
          scoreLayout, thirdPlaceLinear, tvThirdPlace, tvWinnerAnnounce);
    }
    // Reached only through a break. getResourceName turns the integer id into a name of the form
    // package:type/entry, so the message shows a readable id, for example one ending in
    // id/scoreLayout, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The text is joined with String.concat and thrown as a NullPointerException. Code that
    // catches exceptions from bind or inflate sees this type for a missing view but
    // ClassCastException for a view of the wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
