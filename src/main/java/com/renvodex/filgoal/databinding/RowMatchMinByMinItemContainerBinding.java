/*
 * Binds one row layout, which is inflated from R.layout.row_match_min_by_min_item_container, to
 * typed fields so callers can reach each child view without their own findViewById calls. Callers
 * either call an inflate overload, which inflates the layout and hands the root to bind, or call
 * bind directly on a view that was already inflated. bind resolves every required child ID in a
 * fixed order and fails fast on the first one it cannot find. On success it builds an immutable
 * holder whose fields all point into the same view tree as getRoot().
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

/**
 * Holds one final reference per child ID plus the root, so every field is set exactly once and
 * never changes afterward. A fresh instance is needed for each inflated row.
 */
public final class RowMatchMinByMinItemContainerBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot(). It is typed as RelativeLayout
   * because bind casts the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionCircleTime;

  @NonNull
  public final LinearLayout commentMainView;

  @NonNull
  public final AlmaraiBoldTextView commentTitle;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final RelativeLayout eventIconContainer;

  @NonNull
  public final LinearLayout firstEventContainer;

  @NonNull
  public final AlmaraiBoldTextView firstEventName;

  @NonNull
  public final ImageView inIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AlmaraiBoldTextView minute;

  @NonNull
  public final ImageView outIcon;

  /**
   * The player A fields and the player B fields are two parallel sets of image, name and position
   * views. Each set is bound the same way as every other field.
   */
  @NonNull
  public final ImageView playerAImage;

  @NonNull
  public final AlmaraiBoldTextView playerAName;

  @NonNull
  public final AlmaraiBoldTextView playerAPosition;

  @NonNull
  public final ImageView playerBImage;

  @NonNull
  public final AlmaraiBoldTextView playerBName;

  @NonNull
  public final AlmaraiBoldTextView playerBPosition;

  @NonNull
  public final LinearLayout secondEventContainer;

  @NonNull
  public final AlmaraiBoldTextView secondEventName;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final LinearLayout vInfo;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so bind is the only way to build an instance. By the time it runs,
   * every argument has already been checked for null. It only stores the references and does no
   * lookups itself.
   */
  private RowMatchMinByMinItemContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionCircleTime, @NonNull LinearLayout commentMainView,
      @NonNull AlmaraiBoldTextView commentTitle, @NonNull ImageView eventIcon,
      @NonNull RelativeLayout eventIconContainer, @NonNull LinearLayout firstEventContainer,
      @NonNull AlmaraiBoldTextView firstEventName, @NonNull ImageView inIcon,
      @NonNull LinearLayout linearLayout, @NonNull AlmaraiBoldTextView minute,
      @NonNull ImageView outIcon, @NonNull ImageView playerAImage,
      @NonNull AlmaraiBoldTextView playerAName, @NonNull AlmaraiBoldTextView playerAPosition,
      @NonNull ImageView playerBImage, @NonNull AlmaraiBoldTextView playerBName,
      @NonNull AlmaraiBoldTextView playerBPosition, @NonNull LinearLayout secondEventContainer,
      @NonNull AlmaraiBoldTextView secondEventName, @NonNull ImageView shareButton,
      @NonNull ImageView teamLogo, @NonNull LinearLayout vInfo, @NonNull LinearLayout view1,
      @NonNull LinearLayout view2, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionCircleTime = actionCircleTime;
    this.commentMainView = commentMainView;
    this.commentTitle = commentTitle;
    this.eventIcon = eventIcon;
    this.eventIconContainer = eventIconContainer;
    this.firstEventContainer = firstEventContainer;
    this.firstEventName = firstEventName;
    this.inIcon = inIcon;
    this.linearLayout = linearLayout;
    this.minute = minute;
    this.outIcon = outIcon;
    this.playerAImage = playerAImage;
    this.playerAName = playerAName;
    this.playerAPosition = playerAPosition;
    this.playerBImage = playerBImage;
    this.playerBName = playerBName;
    this.playerBPosition = playerBPosition;
    this.secondEventContainer = secondEventContainer;
    this.secondEventName = secondEventName;
    this.shareButton = shareButton;
    this.teamLogo = teamLogo;
    this.vInfo = vInfo;
    this.view1 = view1;
    this.view2 = view2;
    this.webView = webView;
  }

  /**
   * Returns the same view that was passed to bind, or the one inflated by inflate. It is not a
   * copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent from which to build LayoutParams, so the
   * root's layout_* attributes are not applied. Use the three-argument overload when the row goes
   * into a list or other container.
   */
  @NonNull
  public static RowMatchMinByMinItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static RowMatchMinByMinItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, even when the caller asked to
    // attach. The inflater then returns the inflated root rather than the parent, and that root is
    // what bind needs. Passing the parent still lets the root's layout params match the parent's
    // type.
    View root = inflater.inflate(R.layout.row_match_min_by_min_item_container, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same on-screen result as attach=true, while
      // keeping the root reference needed below.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required ID is looked up under rootView in the order written. The first one that comes
   * back null ends the search, so only that ID is reported even if later ones are also absent.
   */
  @NonNull
  public static RowMatchMinByMinItemContainerBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up. After a break it therefore names the exact
    // view that was missing.
    int id;
    // This labeled block replaces nested ifs. Any break jumps past the return to the error path
    // below, so reaching the return means all twenty-five lookups succeeded.
    missingId: {
      id = R.id.action_circle_time;
      // ViewBindings.findChildViewById searches the root's children, not the root itself. A view
      // with the same ID placed as the root would not count.
      FrameLayout actionCircleTime = ViewBindings.findChildViewById(rootView, id);
      if (actionCircleTime == null) {
        break missingId;
      }

      id = R.id.comment_main_view;
      LinearLayout commentMainView = ViewBindings.findChildViewById(rootView, id);
      if (commentMainView == null) {
        break missingId;
      }

      id = R.id.comment_title;
      AlmaraiBoldTextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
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

      id = R.id.in_icon;
      ImageView inIcon = ViewBindings.findChildViewById(rootView, id);
      if (inIcon == null) {
        break missingId;
      }

      // The ID string here matches the field name exactly, unlike the snake_case IDs around it. A
      // rename in the layout has to keep both in step.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.player_a_image;
      ImageView playerAImage = ViewBindings.findChildViewById(rootView, id);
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
      ImageView playerBImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.team_logo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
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

      // This lookup runs last, so the order decides which ID is reported. If both minute and
      // web_view are absent, the message names minute.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout. A caller
      // that binds a view from some other layout fails here rather than at a missing-ID check.
      return new RowMatchMinByMinItemContainerBinding((RelativeLayout) rootView, actionCircleTime,
          commentMainView, commentTitle, eventIcon, eventIconContainer, firstEventContainer,
          firstEventName, inIcon, linearLayout, minute, outIcon, playerAImage, playerAName,
          playerAPosition, playerBImage, playerBName, playerBPosition, secondEventContainer,
          secondEventName, shareButton, teamLogo, vInfo, view1, view2, webView);
    }
    // getResourceName returns the full package:type/entry form. A missing web_view is therefore
    // reported as ending in ":id/web_view", which points straight to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // This throws instead of returning null, so callers never receive a binding with an unset
    // field. The failure shows up at bind time rather than on first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
