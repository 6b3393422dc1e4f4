/*
 * Gives typed access to the views of the reel options overlay: title, championship and time
 * labels, view, like, comment and share counters, a share row, a sponsor container, a more button
 * and an included comments bottom sheet. inflate creates the tree and bind resolves it. bind
 * checks the comments sheet first, wrapping it in its own binding, then finds the twelve remaining
 * children by id. Any id that is not found stops the lookup with a NullPointerException naming it.
 * getRoot returns the CoordinatorLayout root.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renvodex.filgoal.R;

public final class ReelOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a nested binding for the included comments sheet; its inner views are reached through
   * it.
   */
  @NonNull
  public final BottomSheetCommentsBinding bottomsheetComments;

  @NonNull
  public final TextView champTxt;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout lshare;

  @NonNull
  public final LinearLayout lvTagAdViewCoSponsor;

  @NonNull
  public final ImageView moreBtn;

  /**
   * Typed only as View, so only generic View methods such as visibility or background apply to it.
   */
  @NonNull
  public final View orangeView;

  @NonNull
  public final LinearLayout reelOptionsData;

  @NonNull
  public final TextView reelTitleTxt;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView viewCount;

  /**
   * Takes thirteen already-resolved children plus the root; only bind calls it.
   */
  private ReelOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetCommentsBinding bottomsheetComments,
      @NonNull TextView champTxt,
      @NonNull TextView commentCount,
      @NonNull TextView likeCount,
      @NonNull LinearLayout lshare,
      @NonNull LinearLayout lvTagAdViewCoSponsor,
      @NonNull ImageView moreBtn,
      @NonNull View orangeView,
      @NonNull LinearLayout reelOptionsData,
      @NonNull TextView reelTitleTxt,
      @NonNull TextView shareCount,
      @NonNull TextView timeTxt,
      @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.bottomsheetComments = bottomsheetComments;
    this.champTxt = champTxt;
    this.commentCount = commentCount;
    this.likeCount = likeCount;
    this.lshare = lshare;
    this.lvTagAdViewCoSponsor = lvTagAdViewCoSponsor;
    this.moreBtn = moreBtn;
    this.orangeView = orangeView;
    this.reelOptionsData = reelOptionsData;
    this.reelTitleTxt = reelTitleTxt;
    this.shareCount = shareCount;
    this.timeTxt = timeTxt;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReelOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReelOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns this layout's root; attaching, when asked,
    // happens just after.
    View root = inflater.inflate(R.layout.reel_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReelOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A miss anywhere breaks to the throw, and id keeps the id last tried, so the message names
    // the first absent view in this order.
    missingId: {
      id = R.id.bottomsheet_comments;
      // Checked first, so a layout missing both this sheet and a later view reports the sheet.
      View bottomsheetComments = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetComments == null) {
        break missingId;
      }
      // The nested bind looks up views inside the sheet and may throw on its own for an inner id.
      BottomSheetCommentsBinding binding_bottomsheetComments = BottomSheetCommentsBinding.bind(bottomsheetComments);

      id = R.id.champ_txt;
      TextView champTxt = ViewBindings.findChildViewById(rootView, id);
      if (champTxt == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.lshare;
      LinearLayout lshare = ViewBindings.findChildViewById(rootView, id);
      if (lshare == null) {
        break missingId;
      }

      id = R.id.lv_tag_ad_view_co_sponsor;
      LinearLayout lvTagAdViewCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (lvTagAdViewCoSponsor == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // The one id here in camelCase; it must match the layout spelling exactly.
      id = R.id.orangeView;
      View orangeView = ViewBindings.findChildViewById(rootView, id);
      if (orangeView == null) {
        break missingId;
      }

      id = R.id.reel_options_data;
      LinearLayout reelOptionsData = ViewBindings.findChildViewById(rootView, id);
      if (reelOptionsData == null) {
        break missingId;
      }

      id = R.id.reel_title_txt;
      TextView reelTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (reelTitleTxt == null) {
        break missingId;
      }

      id = R.id.share_count;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root; any other type throws ClassCastException even
      // after every look-up succeeded.
      return new ReelOptionsBinding((CoordinatorLayout) rootView, binding_bottomsheetComments, champTxt, commentCount, likeCount, lshare, lvTagAdViewCoSponsor, moreBtn, orangeView, reelOptionsData, reelTitleTxt, shareCount, timeTxt, viewCount);
    }
    // Resolves the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
