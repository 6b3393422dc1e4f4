/*
 * Gives fragment code typed, final references to the album-details layout's required views, so it
 * does not need its own id lookups. Callers start at an inflate overload, which expands the layout
 * resource and hands its root to bind. bind looks up each view by id, wraps two included
 * sub-layouts in their own binding objects, and passes everything to the private constructor. If
 * any required view is absent, bind stops at the first missing one and throws, so a returned
 * instance never holds a null field. Every reference is set once, so the object reflects the view
 * tree as it was when bind ran.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.renvodex.filgoal.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one inflated layout instance; the constructor is private, so instances come
 * only from inflate or bind, one per view tree.
 */
public final class FragmentAlbumsDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the RelativeLayout that bind casts the
   * root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout albumContainer;

  @NonNull
  public final TextView albumDate;

  @NonNull
  public final TextView albumDetails;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final TextView albumWriter;

  @NonNull
  public final RelativeLayout detailsLayout;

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
  public final ImageView imageView;

  /**
   * Holds a binding object for an included sub-layout rather than a raw view; bind builds it with
   * CustomCoSponsorStripBinding.bind on the view found under in_co_sponsor.
   */
  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final FrameLayout inreadFramelayout;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final CircleImageView ivShadow;

  @NonNull
  public final CircleImageView ivThumb1;

  @NonNull
  public final CircleImageView ivThumb2;

  @NonNull
  public final CircleImageView ivThumb3;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout lvContent;

  @NonNull
  public final LinearLayout lvImages;

  @NonNull
  public final SimpleDraweeView mainImage;

  @NonNull
  public final NestedScrollView nsvFragment;

  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlThumb1;

  @NonNull
  public final RelativeLayout rlThumb2;

  @NonNull
  public final RelativeLayout rlThumb3;

  @NonNull
  public final RecyclerView rvRecommendedAds;

  @NonNull
  public final RecyclerView rvRelatedStories;

  @NonNull
  public final RelativeLayout textLay;

  @NonNull
  public final TextView tvAdArea;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvImagesCount;

  @NonNull
  public final TextView tvRecommendedWidgetTitle;

  /**
   * Also a nested binding, built from the view with id v_reload; the fixtures-results and matches
   * bindings in this package hold the same CustomReloadBinding type.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentAlbumsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull LinearLayout albumContainer,
      @NonNull TextView albumDate, @NonNull TextView albumDetails, @NonNull TextView albumTitle,
      @NonNull TextView albumWriter, @NonNull RelativeLayout detailsLayout,
      @NonNull TextView emptyText, @NonNull FloatingActionButton fbFont,
      @NonNull FloatingActionButton fbMode, @NonNull FloatingActionButton fbShare,
      @NonNull FloatingActionMenu fmOptions, @NonNull ImageView imageView,
      @NonNull CustomCoSponsorStripBinding inCoSponsor, @NonNull FrameLayout inreadFramelayout,
      @NonNull ImageView ivComment, @NonNull CircleImageView ivShadow,
      @NonNull CircleImageView ivThumb1, @NonNull CircleImageView ivThumb2,
      @NonNull CircleImageView ivThumb3, @NonNull ProgressBar loadingProgress,
      @NonNull LinearLayout lvContent, @NonNull LinearLayout lvImages,
      @NonNull SimpleDraweeView mainImage, @NonNull NestedScrollView nsvFragment,
      @NonNull RelativeLayout rlComments, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlThumb1, @NonNull RelativeLayout rlThumb2,
      @NonNull RelativeLayout rlThumb3, @NonNull RecyclerView rvRecommendedAds,
      @NonNull RecyclerView rvRelatedStories, @NonNull RelativeLayout textLay,
      @NonNull TextView tvAdArea, @NonNull TextView tvComment, @NonNull TextView tvImagesCount,
      @NonNull TextView tvRecommendedWidgetTitle, @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.albumContainer = albumContainer;
    this.albumDate = albumDate;
    this.albumDetails = albumDetails;
    this.albumTitle = albumTitle;
    this.albumWriter = albumWriter;
    this.detailsLayout = detailsLayout;
    this.emptyText = emptyText;
    this.fbFont = fbFont;
    this.fbMode = fbMode;
    this.fbShare = fbShare;
    this.fmOptions = fmOptions;
    this.imageView = imageView;
    this.inCoSponsor = inCoSponsor;
    this.inreadFramelayout = inreadFramelayout;
    this.ivComment = ivComment;
    this.ivShadow = ivShadow;
    this.ivThumb1 = ivThumb1;
    this.ivThumb2 = ivThumb2;
    this.ivThumb3 = ivThumb3;
    this.loadingProgress = loadingProgress;
    this.lvContent = lvContent;
    this.lvImages = lvImages;
    this.mainImage = mainImage;
    this.nsvFragment = nsvFragment;
    this.rlComments = rlComments;
    this.rlHeader = rlHeader;
    this.rlThumb1 = rlThumb1;
    this.rlThumb2 = rlThumb2;
    this.rlThumb3 = rlThumb3;
    this.rvRecommendedAds = rvRecommendedAds;
    this.rvRelatedStories = rvRelatedStories;
    this.textLay = textLay;
    this.tvAdArea = tvAdArea;
    this.tvComment = tvComment;
    this.tvImagesCount = tvImagesCount;
    this.tvRecommendedWidgetTitle = tvRecommendedWidgetTitle;
    this.vReload = vReload;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed to RelativeLayout, which holds because bind
   * casts the root before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAlbumsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * called on it directly. Example: inflate(inflater, container, true) inflates with container's
   * layout params, adds the root as container's last child, then binds.
   */
  @NonNull
  public static FragmentAlbumsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // inflated root when attachToRoot is true, and bind needs the layout's own root. The parent is
    // still supplied so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_albums_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view surfaces here as the exception from bind, which runs after addView,
    // so on that failure the root is already attached to parent.
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as rootView is a RelativeLayout
   * containing every id checked below; ViewBindings.findChildViewById searches beneath rootView
   * and does not match rootView itself.
   */
  @NonNull
  public static FragmentAlbumsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to search for into id before searching, so breaking out
    // of this labeled block leaves id naming exactly the view that was not found. Checks run in
    // field order, and the first missing view ends the method.
    missingId: {
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.album_container;
      LinearLayout albumContainer = ViewBindings.findChildViewById(rootView, id);
      if (albumContainer == null) {
        break missingId;
      }

      id = R.id.album_date;
      TextView albumDate = ViewBindings.findChildViewById(rootView, id);
      // Example: if ad_view and album_container are found but album_date is not, this break leaves
      // id equal to R.id.album_date, and the message after the block carries that id's resource
      // name.
      if (albumDate == null) {
        break missingId;
      }

      id = R.id.album_details;
      TextView albumDetails = ViewBindings.findChildViewById(rootView, id);
      if (albumDetails == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.album_writer;
      TextView albumWriter = ViewBindings.findChildViewById(rootView, id);
      if (albumWriter == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.in_co_sponsor;
      // Looked up as a plain View because it is the root of an included layout; its own binding
      // class takes over the typed lookups inside it.
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      // Any exception from CustomCoSponsorStripBinding.bind propagates from here, before the ids
      // further down this list are checked.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.inread_framelayout;
      FrameLayout inreadFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (inreadFramelayout == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      CircleImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_thumb1;
      CircleImageView ivThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb1 == null) {
        break missingId;
      }

      id = R.id.iv_thumb2;
      CircleImageView ivThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb2 == null) {
        break missingId;
      }

      id = R.id.iv_thumb3;
      CircleImageView ivThumb3 = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb3 == null) {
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

      id = R.id.lv_images;
      LinearLayout lvImages = ViewBindings.findChildViewById(rootView, id);
      if (lvImages == null) {
        break missingId;
      }

      id = R.id.main_image;
      SimpleDraweeView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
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

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_thumb1;
      RelativeLayout rlThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (rlThumb1 == null) {
        break missingId;
      }

      id = R.id.rl_thumb2;
      RelativeLayout rlThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (rlThumb2 == null) {
        break missingId;
      }

      id = R.id.rl_thumb3;
      RelativeLayout rlThumb3 = ViewBindings.findChildViewById(rootView, id);
      if (rlThumb3 == null) {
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

      id = R.id.tv_images_count;
      TextView tvImagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesCount == null) {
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
      // Same pattern as in_co_sponsor: the included reload layout is wrapped by its own binding,
      // and a failure there propagates before construction.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // Reached only when every lookup succeeded. The cast means bind accepts only a
      // RelativeLayout root; any other view type throws ClassCastException here, after all lookups
      // have run.
      return new FragmentAlbumsDetailsBinding((RelativeLayout) rootView, adView, albumContainer,
          albumDate, albumDetails, albumTitle, albumWriter, detailsLayout, emptyText, fbFont,
          fbMode, fbShare, fmOptions, imageView, binding_inCoSponsor, inreadFramelayout, ivComment,
          ivShadow, ivThumb1, ivThumb2, ivThumb3, loadingProgress, lvContent, lvImages, mainImage,
          nsvFragment, rlComments, rlHeader, rlThumb1, rlThumb2, rlThumb3, rvRecommendedAds,
          rvRelatedStories, textLay, tvAdArea, tvComment, tvImagesCount, tvRecommendedWidgetTitle,
          binding_vReload);
    }
    // Reached only by a break; getResourceName turns the stored int id into its full
    // package:type/entry name, so the error names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: any layout bound with this class must contain every id
    // checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
