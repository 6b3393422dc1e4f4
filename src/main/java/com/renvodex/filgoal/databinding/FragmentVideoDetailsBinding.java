/*
 * Wraps the view tree inflated from the fragment_video_details layout in one object whose final
 * fields hold its views, so callers reach each view by field instead of searching for it. The
 * static inflate methods build the tree and pass its root to bind. bind looks up every required id
 * in a fixed order, wraps two included sub-layouts in their own binding classes, and calls the
 * private constructor only after every lookup succeeds. If any id is absent, bind throws instead
 * of returning a partly filled object, so no field of an instance is ever null.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.renvodex.filgoal.R;

public final class FragmentVideoDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so it is that same object, whether the caller passed it in or inflate created it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FloatingActionButton fbFont;

  @NonNull
  public final FloatingActionButton fbMode;

  @NonNull
  public final FloatingActionButton fbShare;

  @NonNull
  public final FloatingActionMenu fmOptions;

  @NonNull
  public final FrameLayout fvYoutube;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the binding for an included sub-layout rather than a view. bind creates it by passing
   * the included root to CustomCoSponsorStripBinding.bind.
   */
  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout lvContent;

  @NonNull
  public final NestedScrollView nsvFragment;

  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvRecommendedAds;

  @NonNull
  public final RecyclerView rvRelatedStories;

  @NonNull
  public final ImageView sponsorImg;

  @NonNull
  public final RelativeLayout textLay;

  @NonNull
  public final TextView tvAdArea;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvRecommendedWidgetTitle;

  /**
   * Like inCoSponsor, a nested binding, built from the view found under R.id.v_reload by
   * CustomReloadBinding.bind.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  @NonNull
  public final TextView videoDate;

  @NonNull
  public final TextView videoDetails;

  @NonNull
  public final SimpleDraweeView videoImage;

  @NonNull
  public final RelativeLayout videoImageLay;

  @NonNull
  public final TextView videoNoOfViews;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final LinearLayout videosContainer;

  @NonNull
  public final WebView wvVideo;

  /**
   * Private, so instances come only from bind. It stores its arguments unchecked and relies on
   * bind having rejected every null. The parameter order must match the argument list in bind
   * exactly: eight parameters are TextViews and five are RelativeLayouts, so a swap would still
   * compile but wire the wrong view to a field.
   */
  private FragmentVideoDetailsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull TextView emptyText, @NonNull FloatingActionButton fbFont,
      @NonNull FloatingActionButton fbMode, @NonNull FloatingActionButton fbShare,
      @NonNull FloatingActionMenu fmOptions, @NonNull FrameLayout fvYoutube,
      @NonNull ImageView imageView, @NonNull CustomCoSponsorStripBinding inCoSponsor,
      @NonNull ImageView ivComment, @NonNull ImageView ivVideoIcon,
      @NonNull ProgressBar loadingProgress, @NonNull LinearLayout lvContent,
      @NonNull NestedScrollView nsvFragment, @NonNull RelativeLayout rlComments,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvRecommendedAds, @NonNull RecyclerView rvRelatedStories,
      @NonNull ImageView sponsorImg, @NonNull RelativeLayout textLay, @NonNull TextView tvAdArea,
      @NonNull TextView tvComment, @NonNull TextView tvRecommendedWidgetTitle,
      @NonNull CustomReloadBinding vReload, @NonNull TextView videoDate,
      @NonNull TextView videoDetails, @NonNull SimpleDraweeView videoImage,
      @NonNull RelativeLayout videoImageLay, @NonNull TextView videoNoOfViews,
      @NonNull TextView videoTitle, @NonNull LinearLayout videosContainer, @NonNull WebView wvVideo) {
    this.rootView = rootView;
    this.adView = adView;
    this.emptyText = emptyText;
    this.fbFont = fbFont;
    this.fbMode = fbMode;
    this.fbShare = fbShare;
    this.fmOptions = fmOptions;
    this.fvYoutube = fvYoutube;
    this.imageView = imageView;
    this.inCoSponsor = inCoSponsor;
    this.ivComment = ivComment;
    this.ivVideoIcon = ivVideoIcon;
    this.loadingProgress = loadingProgress;
    this.lvContent = lvContent;
    this.nsvFragment = nsvFragment;
    this.rlComments = rlComments;
    this.rlContent = rlContent;
    this.rlHeader = rlHeader;
    this.rvRecommendedAds = rvRecommendedAds;
    this.rvRelatedStories = rvRelatedStories;
    this.sponsorImg = sponsorImg;
    this.textLay = textLay;
    this.tvAdArea = tvAdArea;
    this.tvComment = tvComment;
    this.tvRecommendedWidgetTitle = tvRecommendedWidgetTitle;
    this.vReload = vReload;
    this.videoDate = videoDate;
    this.videoDetails = videoDetails;
    this.videoImage = videoImage;
    this.videoImageLay = videoImageLay;
    this.videoNoOfViews = videoNoOfViews;
    this.videoTitle = videoTitle;
    this.videosContainer = videosContainer;
    this.wvVideo = wvVideo;
  }

  /**
   * Returns the same RelativeLayout that bind received. The narrower return type lets callers use
   * it as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to build layout
   * params from, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, and any attachment is done afterwards with
   * addView. Passing parent still lets the inflater build layout params of the parent's type. If
   * attachToParent is true and parent is null, parent.addView throws NullPointerException. Binding
   * runs after attachment, so if bind throws, the root is already in parent.
   */
  @NonNull
  public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, not only one from inflate. Before each
   * lookup it stores the id in the shared local id, so when a lookup returns null, id names the
   * view that failed.
   */
  @NonNull
  public static FragmentVideoDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path
    // below; only completing every lookup reaches the return.
    missingId: {
      // Lookups run in this order and stop at the first missing view, so the error names only that
      // one. If fb_font and wv_video were both absent, id would still equal R.id.fb_font when the
      // block is left.
      id = R.id.ad_view;
      // The generic lookup result is cast to the declared variable type, so a view with this id
      // but an incompatible class fails with ClassCastException here rather than with the
      // missing-id error.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.fb_font;
      FloatingActionButton fbFont = ViewBindings.findChildViewById(rootView, id);
      if (fbFont == null) {
        break missingId;
      }

      id = R.id.fb_mode;
      FloatingActionButton fbMode = ViewBindings.findChildViewById(rootView, id);
      if (fbMode == null) {
        break missingId;
      }

      id = R.id.fb_share;
      FloatingActionButton fbShare = ViewBindings.findChildViewById(rootView, id);
      if (fbShare == null) {
        break missingId;
      }

      id = R.id.fm_options;
      FloatingActionMenu fmOptions = ViewBindings.findChildViewById(rootView, id);
      if (fmOptions == null) {
        break missingId;
      }

      id = R.id.fv_youtube;
      FrameLayout fvYoutube = ViewBindings.findChildViewById(rootView, id);
      if (fvYoutube == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.in_co_sponsor;
      // Taken as a plain View because it is the root of an included layout; the binding made on
      // the next line maps its children.
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      // The strip is bound before the remaining lookups, so an exception from
      // CustomCoSponsorStripBinding.bind leaves this method at this point.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.lv_content;
      LinearLayout lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.nsv_fragment;
      NestedScrollView nsvFragment = ViewBindings.findChildViewById(rootView, id);
      if (nsvFragment == null) {
        break missingId;
      }

      id = R.id.rl_comments;
      RelativeLayout rlComments = ViewBindings.findChildViewById(rootView, id);
      if (rlComments == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_recommended_ads;
      RecyclerView rvRecommendedAds = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedAds == null) {
        break missingId;
      }

      id = R.id.rv_related_stories;
      RecyclerView rvRelatedStories = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedStories == null) {
        break missingId;
      }

      id = R.id.sponsor_img;
      ImageView sponsorImg = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImg == null) {
        break missingId;
      }

      id = R.id.text_lay;
      RelativeLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.tv_ad_area;
      TextView tvAdArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAdArea == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_recommended_widget_title;
      TextView tvRecommendedWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedWidgetTitle == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // The reload sub-layout is wrapped the same way, mid-sequence, before video_date is checked.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      id = R.id.video_date;
      TextView videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.video_details;
      TextView videoDetails = ViewBindings.findChildViewById(rootView, id);
      if (videoDetails == null) {
        break missingId;
      }

      id = R.id.video_image;
      SimpleDraweeView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_image_lay;
      RelativeLayout videoImageLay = ViewBindings.findChildViewById(rootView, id);
      if (videoImageLay == null) {
        break missingId;
      }

      id = R.id.video_no_of_views;
      TextView videoNoOfViews = ViewBindings.findChildViewById(rootView, id);
      if (videoNoOfViews == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videos_container;
      LinearLayout videosContainer = ViewBindings.findChildViewById(rootView, id);
      if (videosContainer == null) {
        break missingId;
      }

      id = R.id.wv_video;
      WebView wvVideo = ViewBindings.findChildViewById(rootView, id);
      if (wvVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here even after all children were found.
      return new FragmentVideoDetailsBinding((RelativeLayout) rootView, adView, emptyText, fbFont,
          fbMode, fbShare, fmOptions, fvYoutube, imageView, binding_inCoSponsor, ivComment,
          ivVideoIcon, loadingProgress, lvContent, nsvFragment, rlComments, rlContent, rlHeader,
          rvRecommendedAds, rvRelatedStories, sponsorImg, textLay, tvAdArea, tvComment,
          tvRecommendedWidgetTitle, binding_vReload, videoDate, videoDetails, videoImage,
          videoImageLay, videoNoOfViews, videoTitle, videosContainer, wvVideo);
    }
    // Reached only by a break. getResourceName turns the failing int id into its full name, the
    // package followed by :id/fb_mode for example, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
