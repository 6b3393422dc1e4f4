/*
 * Binds the views of one min-by-min match row layout to typed, final fields, so callers can reach
 * each child without their own lookups. Control enters through either inflate overload, which
 * inflates the layout and hands the root to bind, or directly through bind for a view that already
 * exists. bind looks up every required child by id in a fixed order and only builds an instance
 * once all of them are found. If any lookup fails, no instance is made and a NullPointerException
 * names the first missing id. Once built, the binding only holds the references, and getRoot
 * returns the row's root.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

/**
 * Holds one reference per required child view plus the root, all set once and never reassigned;
 * instances come only from bind, since the constructor is private.
 */
public final class RowMatchMinByMinRevampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout commentMainView;

  @NonNull
  public final AlmaraiBoldTextView commentTitle;

  @NonNull
  public final AlmaraiBoldTextView commentTitleGoal;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final RelativeLayout eventIconContainer;

  @NonNull
  public final ImageView eventIconGoal;

  @NonNull
  public final LinearLayout firstEventContainer;

  @NonNull
  public final AlmaraiBoldTextView firstEventName;

  @NonNull
  public final TextView firstTeamName;

  @NonNull
  public final TextView firstTeamScore;

  @NonNull
  public final LinearLayout goalLayout;

  @NonNull
  public final FrameLayout halfCircleLayout;

  @NonNull
  public final ImageView inIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RelativeLayout mainHeaderLayout;

  @NonNull
  public final AlmaraiBoldTextView minute;

  @NonNull
  public final ImageView outIcon;

  @NonNull
  public final ShapeableImageView playerAImage;

  @NonNull
  public final AlmaraiBoldTextView playerAName;

  @NonNull
  public final AlmaraiBoldTextView playerAPosition;

  @NonNull
  public final ShapeableImageView playerBImage;

  @NonNull
  public final AlmaraiBoldTextView playerBName;

  @NonNull
  public final AlmaraiBoldTextView playerBPosition;

  @NonNull
  public final ConstraintLayout recLayout;

  @NonNull
  public final LinearLayout secondEventContainer;

  @NonNull
  public final AlmaraiBoldTextView secondEventName;

  @NonNull
  public final TextView secondTeamName;

  @NonNull
  public final TextView secondTeamScore;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final ImageView teamLogoGoalEvent;

  @NonNull
  public final TextView teamNameGoalEvent;

  @NonNull
  public final LinearLayout vInfo;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  /**
   * A WebView held alongside the native row views; it is looked up and stored like the others and
   * gets no setup here.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final RelativeLayout webviewContainer;

  /**
   * Called only from bind after every lookup has succeeded, so each argument has already been
   * checked for null; the parameter order must match the argument order in bind's return
   * statement, since many neighbouring parameters share a type and a swap would still compile.
   */
  private RowMatchMinByMinRevampBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView card, @NonNull LinearLayout commentMainView,
      @NonNull AlmaraiBoldTextView commentTitle, @NonNull AlmaraiBoldTextView commentTitleGoal,
      @NonNull ImageView eventIcon, @NonNull RelativeLayout eventIconContainer,
      @NonNull ImageView eventIconGoal, @NonNull LinearLayout firstEventContainer,
      @NonNull AlmaraiBoldTextView firstEventName, @NonNull TextView firstTeamName,
      @NonNull TextView firstTeamScore, @NonNull LinearLayout goalLayout,
      @NonNull FrameLayout halfCircleLayout, @NonNull ImageView inIcon,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout mainContainer,
      @NonNull RelativeLayout mainHeaderLayout, @NonNull AlmaraiBoldTextView minute,
      @NonNull ImageView outIcon, @NonNull ShapeableImageView playerAImage,
      @NonNull AlmaraiBoldTextView playerAName, @NonNull AlmaraiBoldTextView playerAPosition,
      @NonNull ShapeableImageView playerBImage, @NonNull AlmaraiBoldTextView playerBName,
      @NonNull AlmaraiBoldTextView playerBPosition, @NonNull ConstraintLayout recLayout,
      @NonNull LinearLayout secondEventContainer, @NonNull AlmaraiBoldTextView secondEventName,
      @NonNull TextView secondTeamName, @NonNull TextView secondTeamScore,
      @NonNull ImageView teamLogo, @NonNull ImageView teamLogoGoalEvent,
      @NonNull TextView teamNameGoalEvent, @NonNull LinearLayout vInfo,
      @NonNull LinearLayout view1, @NonNull LinearLayout view2, @NonNull WebView webView,
      @NonNull RelativeLayout webviewContainer) {
    // Plain field stores with no checks or side effects; their order carries no meaning.
    this.rootView = rootView;
    this.card = card;
    this.commentMainView = commentMainView;
    this.commentTitle = commentTitle;
    this.commentTitleGoal = commentTitleGoal;
    this.eventIcon = eventIcon;
    this.eventIconContainer = eventIconContainer;
    this.eventIconGoal = eventIconGoal;
    this.firstEventContainer = firstEventContainer;
    this.firstEventName = firstEventName;
    this.firstTeamName = firstTeamName;
    this.firstTeamScore = firstTeamScore;
    this.goalLayout = goalLayout;
    this.halfCircleLayout = halfCircleLayout;
    this.inIcon = inIcon;
    this.linearLayout = linearLayout;
    this.mainContainer = mainContainer;
    this.mainHeaderLayout = mainHeaderLayout;
    this.minute = minute;
    this.outIcon = outIcon;
    this.playerAImage = playerAImage;
    this.playerAName = playerAName;
    this.playerAPosition = playerAPosition;
    this.playerBImage = playerBImage;
    this.playerBName = playerBName;
    this.playerBPosition = playerBPosition;
    this.recLayout = recLayout;
    this.secondEventContainer = secondEventContainer;
    this.secondEventName = secondEventName;
    this.secondTeamName = secondTeamName;
    this.secondTeamScore = secondTeamScore;
    this.teamLogo = teamLogo;
    this.teamLogoGoalEvent = teamLogoGoalEvent;
    this.teamNameGoalEvent = teamNameGoalEvent;
    this.vInfo = vInfo;
    this.view1 = view1;
    this.view2 = view2;
    this.webView = webView;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMatchMinByMinRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchMinByMinRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout parameters, but attaching is
    // always false here so that inflate returns the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.row_match_min_by_min_revamp, parent, false);
    // Attaching is done by hand after inflating; a caller that passes true must also pass a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound only after any attaching, so a missing child still throws from bind even
    // though the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowMatchMinByMinRevampBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A labeled block stands in for a goto: any failed lookup breaks out to the error path after
    // the block, while full success returns from inside it, so code after the block runs only on
    // failure.
    missingId: {
      id = R.id.card;
      // findChildViewById is generic, so the assignment casts the found view to CardView; a view
      // with this id but another class raises ClassCastException here instead of taking the
      // missing-view path.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.comment_main_view;
      LinearLayout commentMainView = ViewBindings.findChildViewById(rootView, id);
      if (commentMainView == null) {
        break missingId;
      }

      // Example: if card and comment_main_view are found but comment_title is not, id is left
      // holding R.id.comment_title when the break runs, and the thrown message names that
      // resource.
      id = R.id.comment_title;
      AlmaraiBoldTextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.comment_title_goal;
      AlmaraiBoldTextView commentTitleGoal = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleGoal == null) {
        break missingId;
      }

      id = R.id.event_icon;
      ImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.event_icon_container;
      RelativeLayout eventIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventIconContainer == null) {
        break missingId;
      }

      id = R.id.event_icon_goal;
      ImageView eventIconGoal = ViewBindings.findChildViewById(rootView, id);
      if (eventIconGoal == null) {
        break missingId;
      }

      id = R.id.first_event_container;
      LinearLayout firstEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstEventContainer == null) {
        break missingId;
      }

      id = R.id.first_event_name;
      AlmaraiBoldTextView firstEventName = ViewBindings.findChildViewById(rootView, id);
      if (firstEventName == null) {
        break missingId;
      }

      // The id names mix camelCase and snake_case exactly as declared in the layout; each lookup
      // uses its R.id entry as it stands, so renaming an id in the layout needs the same change
      // here.
      id = R.id.firstTeamName;
      TextView firstTeamName = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamName == null) {
        break missingId;
      }

      id = R.id.firstTeamScore;
      TextView firstTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamScore == null) {
        break missingId;
      }

      // A null result covers both an id that is absent and any lookup that cannot find it below
      // rootView; both take the same error path.
      id = R.id.goalLayout;
      LinearLayout goalLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalLayout == null) {
        break missingId;
      }

      id = R.id.half_circle_layout;
      FrameLayout halfCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (halfCircleLayout == null) {
        break missingId;
      }

      id = R.id.in_icon;
      ImageView inIcon = ViewBindings.findChildViewById(rootView, id);
      if (inIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainHeaderLayout;
      RelativeLayout mainHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderLayout == null) {
        break missingId;
      }

      id = R.id.minute;
      AlmaraiBoldTextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.out_icon;
      ImageView outIcon = ViewBindings.findChildViewById(rootView, id);
      if (outIcon == null) {
        break missingId;
      }

      // The two player image views are looked up as ShapeableImageView, so the layout must declare
      // that class or a subclass for these ids, not a plain ImageView.
      id = R.id.player_a_image;
      ShapeableImageView playerAImage = ViewBindings.findChildViewById(rootView, id);
      if (playerAImage == null) {
        break missingId;
      }

      id = R.id.player_a_name;
      AlmaraiBoldTextView playerAName = ViewBindings.findChildViewById(rootView, id);
      if (playerAName == null) {
        break missingId;
      }

      id = R.id.player_a_position;
      AlmaraiBoldTextView playerAPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerAPosition == null) {
        break missingId;
      }

      id = R.id.player_b_image;
      ShapeableImageView playerBImage = ViewBindings.findChildViewById(rootView, id);
      if (playerBImage == null) {
        break missingId;
      }

      id = R.id.player_b_name;
      AlmaraiBoldTextView playerBName = ViewBindings.findChildViewById(rootView, id);
      if (playerBName == null) {
        break missingId;
      }

      id = R.id.player_b_position;
      AlmaraiBoldTextView playerBPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerBPosition == null) {
        break missingId;
      }

      id = R.id.rec_layout;
      ConstraintLayout recLayout = ViewBindings.findChildViewById(rootView, id);
      if (recLayout == null) {
        break missingId;
      }

      id = R.id.second_event_container;
      LinearLayout secondEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondEventContainer == null) {
        break missingId;
      }

      id = R.id.second_event_name;
      AlmaraiBoldTextView secondEventName = ViewBindings.findChildViewById(rootView, id);
      if (secondEventName == null) {
        break missingId;
      }

      id = R.id.secondTeamName;
      TextView secondTeamName = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamName == null) {
        break missingId;
      }

      id = R.id.secondTeamScore;
      TextView secondTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamScore == null) {
        break missingId;
      }

      id = R.id.team_logo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.team_logo_goal_event;
      ImageView teamLogoGoalEvent = ViewBindings.findChildViewById(rootView, id);
      if (teamLogoGoalEvent == null) {
        break missingId;
      }

      id = R.id.team_name_goal_event;
      // This one is looked up as a plain TextView, unlike the many AlmaraiBoldTextView lookups
      // around it, so a plain TextView in the layout satisfies it.
      TextView teamNameGoalEvent = ViewBindings.findChildViewById(rootView, id);
      if (teamNameGoalEvent == null) {
        break missingId;
      }

      id = R.id.v_info;
      LinearLayout vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The WebView is only found and stored; no settings or content are applied during binding.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webviewContainer;
      // This is the last required view; reaching the return below means all of the field lookups
      // succeeded in order.
      RelativeLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a root of another type fails here with
      // ClassCastException only after every child has already been found.
      return new RowMatchMinByMinRevampBinding((RelativeLayout) rootView, card, commentMainView,
          commentTitle, commentTitleGoal, eventIcon, eventIconContainer, eventIconGoal,
          firstEventContainer, firstEventName, firstTeamName, firstTeamScore, goalLayout,
          halfCircleLayout, inIcon, linearLayout, mainContainer, mainHeaderLayout, minute, outIcon,
          playerAImage, playerAName, playerAPosition, playerBImage, playerBName, playerBPosition,
          recLayout, secondEventContainer, secondEventName, secondTeamName, secondTeamScore,
          teamLogo, teamLogoGoalEvent, teamNameGoalEvent, vInfo, view1, view2, webView,
          webviewContainer);
    }
    // Reached only through a break, so id is the first id in lookup order that was not found;
    // getResourceName turns it into the full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a layout that lacks a required child fails at bind time,
    // before any caller can touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
