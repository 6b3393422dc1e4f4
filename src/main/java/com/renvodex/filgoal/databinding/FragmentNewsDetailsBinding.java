/*
 * Holds typed references to the views of the fragment_news_details layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated tree to bind, and both paths end in bind. bind
 * looks up every required id under the root in a fixed order and wraps the three included
 * sub-layouts in their own binding objects. Only then does it call the private constructor, which
 * stores each reference in a final field. If any id is absent, bind throws a NullPointerException
 * naming that id and returns no binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.VideoEnabledWebView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances cannot change: every field is final and set once in the private constructor, so
 * inflate and bind are the only ways to get one. A binding stays tied to the one view tree it was
 * built from, and a new tree needs a new binding.
 */
public final class FragmentNewsDetailsBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and exposed only through getRoot. bind fills it by casting
   * the view it receives, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * adView, adView2, adView3, adView4 and adViewExpandedDfp share the LinearLayout type, as do
   * several other fields here. The compiler therefore cannot catch two of them swapped in the
   * constructor call, and only argument position keeps them apart.
   */
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout adView2;

  @NonNull
  public final LinearLayout adView3;

  @NonNull
  public final LinearLayout adView4;

  @NonNull
  public final LinearLayout adViewExpandedDfp;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnPurchaseNow;

  @NonNull
  public final MaterialCardView cardScrollContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout fbCustomFloatingMenu;

  @NonNull
  public final ImageView fbFloatingCollapsed;

  @NonNull
  public final ImageView fbFloatingExpanded;

  @NonNull
  public final ImageView fbFont;

  @NonNull
  public final ImageView fbMode;

  @NonNull
  public final ImageView fbRefresh;

  @NonNull
  public final RelativeLayout freeOpinionAuthorLayout;

  @NonNull
  public final ImageView icWriter;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the binding object that CustomCoSponsorStripBinding.bind built from the included view,
   * not the view itself.
   */
  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  @NonNull
  public final CoordinatorLayout itLayout;

  @NonNull
  public final CircleImageView ivAuthorOpinion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivNewsStatus;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout lvContent;

  @NonNull
  public final LinearLayout lvProFooter;

  @NonNull
  public final LinearLayout mainHeaderData;

  @NonNull
  public final SimpleDraweeView mainImage;

  @NonNull
  public final LinearLayout newsAdsContainer;

  @NonNull
  public final TextView newsDate;

  /**
   * Typed as VideoEnabledWebView rather than a platform WebView, so the view at news_details must
   * be of that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final VideoEnabledWebView newsDetails;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final Toolbar newsToolbar;

  @NonNull
  public final TextView newsWriter;

  @NonNull
  public final TextView newsWriterHint;

  @NonNull
  public final FrameLayout nonVideoLayout;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final LinearLayout relatedContentLayout;

  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Neither bind nor the constructor sets an adapter or layout manager on this or on
   * rvRelatedStories, so callers must configure both lists themselves.
   */
  @NonNull
  public final RecyclerView rvRecommendedAds;

  @NonNull
  public final RecyclerView rvRelatedStories;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final RelativeLayout textLay;

  @NonNull
  public final TextView tvAdArea;

  @NonNull
  public final AlmaraiBoldTextView tvAuthorOpinion;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvProMessage;

  @NonNull
  public final TextView tvRecommendedWidgetTitle;

  /**
   * Declared as a plain View, so any view class at vDivider satisfies bind, and type-specific
   * methods need a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * vReload and vSpecialBanner, like inCoSponsor, are bindings of included layouts created during
   * bind, not raw views.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  @NonNull
  public final ViewSpecialSectionBannerBinding vSpecialBanner;

  @NonNull
  public final LinearLayout vSubView;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final LinearLayout writersLayout;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * is non-null. The constructor itself checks nothing and just stores each reference. Its
   * parameter order must stay in step with the argument list in bind.
   */
  private FragmentNewsDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout adView2, @NonNull LinearLayout adView3,
      @NonNull LinearLayout adView4, @NonNull LinearLayout adViewExpandedDfp,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnPurchaseNow,
      @NonNull MaterialCardView cardScrollContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout container,
      @NonNull LinearLayout fbCustomFloatingMenu, @NonNull ImageView fbFloatingCollapsed,
      @NonNull ImageView fbFloatingExpanded, @NonNull ImageView fbFont, @NonNull ImageView fbMode,
      @NonNull ImageView fbRefresh, @NonNull RelativeLayout freeOpinionAuthorLayout,
      @NonNull ImageView icWriter, @NonNull ImageView imageView,
      @NonNull CustomCoSponsorStripBinding inCoSponsor, @NonNull CoordinatorLayout itLayout,
      @NonNull CircleImageView ivAuthorOpinion, @NonNull ImageView ivBack,
      @NonNull ImageView ivBlur, @NonNull ImageView ivBookmark, @NonNull ImageView ivComment,
      @NonNull ImageView ivNewsStatus, @NonNull ImageView ivShare,
      @NonNull ProgressBar loadingProgress, @NonNull LinearLayout lvContent,
      @NonNull LinearLayout lvProFooter, @NonNull LinearLayout mainHeaderData,
      @NonNull SimpleDraweeView mainImage, @NonNull LinearLayout newsAdsContainer,
      @NonNull TextView newsDate, @NonNull VideoEnabledWebView newsDetails,
      @NonNull TextView newsTitle, @NonNull Toolbar newsToolbar, @NonNull TextView newsWriter,
      @NonNull TextView newsWriterHint, @NonNull FrameLayout nonVideoLayout,
      @NonNull NestedScrollView nsvContent, @NonNull LinearLayout relatedContentLayout,
      @NonNull RelativeLayout rlComments, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvRecommendedAds, @NonNull RecyclerView rvRelatedStories,
      @NonNull TextView sectionName, @NonNull RelativeLayout textLay, @NonNull TextView tvAdArea,
      @NonNull AlmaraiBoldTextView tvAuthorOpinion, @NonNull TextView tvComment,
      @NonNull TextView tvProMessage, @NonNull TextView tvRecommendedWidgetTitle,
      @NonNull View vDivider, @NonNull CustomReloadBinding vReload,
      @NonNull ViewSpecialSectionBannerBinding vSpecialBanner, @NonNull LinearLayout vSubView,
      @NonNull FrameLayout videoLayout, @NonNull LinearLayout writersLayout) {
    this.rootView = rootView;
    // Each field holds the same view object that lives in the tree, so a change made through a
    // field, such as setting text, shows up on screen.
    this.adView = adView;
    this.adView2 = adView2;
    this.adView3 = adView3;
    this.adView4 = adView4;
    this.adViewExpandedDfp = adViewExpandedDfp;
    this.appBarLayout = appBarLayout;
    this.btnPurchaseNow = btnPurchaseNow;
    this.cardScrollContainer = cardScrollContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.fbCustomFloatingMenu = fbCustomFloatingMenu;
    this.fbFloatingCollapsed = fbFloatingCollapsed;
    this.fbFloatingExpanded = fbFloatingExpanded;
    this.fbFont = fbFont;
    this.fbMode = fbMode;
    this.fbRefresh = fbRefresh;
    this.freeOpinionAuthorLayout = freeOpinionAuthorLayout;
    this.icWriter = icWriter;
    this.imageView = imageView;
    this.inCoSponsor = inCoSponsor;
    this.itLayout = itLayout;
    this.ivAuthorOpinion = ivAuthorOpinion;
    this.ivBack = ivBack;
    this.ivBlur = ivBlur;
    this.ivBookmark = ivBookmark;
    this.ivComment = ivComment;
    this.ivNewsStatus = ivNewsStatus;
    this.ivShare = ivShare;
    this.loadingProgress = loadingProgress;
    this.lvContent = lvContent;
    this.lvProFooter = lvProFooter;
    this.mainHeaderData = mainHeaderData;
    this.mainImage = mainImage;
    this.newsAdsContainer = newsAdsContainer;
    this.newsDate = newsDate;
    this.newsDetails = newsDetails;
    this.newsTitle = newsTitle;
    this.newsToolbar = newsToolbar;
    this.newsWriter = newsWriter;
    this.newsWriterHint = newsWriterHint;
    this.nonVideoLayout = nonVideoLayout;
    this.nsvContent = nsvContent;
    this.relatedContentLayout = relatedContentLayout;
    this.rlComments = rlComments;
    this.rlHeader = rlHeader;
    this.rvRecommendedAds = rvRecommendedAds;
    this.rvRelatedStories = rvRelatedStories;
    this.sectionName = sectionName;
    this.textLay = textLay;
    this.tvAdArea = tvAdArea;
    this.tvAuthorOpinion = tvAuthorOpinion;
    this.tvComment = tvComment;
    this.tvProMessage = tvProMessage;
    this.tvRecommendedWidgetTitle = tvRecommendedWidgetTitle;
    this.vDivider = vDivider;
    this.vReload = vReload;
    this.vSpecialBanner = vSpecialBanner;
    this.vSubView = vSubView;
    this.videoLayout = videoLayout;
    this.writersLayout = writersLayout;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind, which is the view a caller places
   * in its hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no parent to build
   * LayoutParams from the root's XML layout attributes. The caller must attach the returned root
   * itself.
   */
  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand afterward; passing parent
   * still lets the inflater build LayoutParams suited to that parent. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent. bind
    // needs that root, because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the last child of parent, keeping the
      // LayoutParams the inflater created.
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and holds every required id below the
   * root, whether freshly inflated or not. The lookups run in the order of the fields, and the
   * first absent id stops the method. A layout missing several ids therefore reports only the
   * earliest one in this order.
   */
  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // All lookups sit inside this labeled block. On success, the return at its end leaves the
    // method from inside the block, so the code after it runs only after a break. The label shares
    // its name with the String local declared below; Java allows this because labels and variables
    // live in separate namespaces.
    missingId: {
      // id is written before each lookup, so at any break it holds exactly the id that just failed
      // and nothing else needs tracking.
      id = R.id.ad_view;
      // findChildViewById searches the descendants of rootView but not rootView itself, so the
      // root's own id never satisfies a lookup. Its result is cast to the variable's type, so a
      // view of another class under this id throws ClassCastException instead of breaking out.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view2;
      LinearLayout adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.ad_view3;
      LinearLayout adView3 = ViewBindings.findChildViewById(rootView, id);
      if (adView3 == null) {
        break missingId;
      }

      id = R.id.ad_view4;
      LinearLayout adView4 = ViewBindings.findChildViewById(rootView, id);
      if (adView4 == null) {
        break missingId;
      }

      id = R.id.ad_view_expanded_dfp;
      LinearLayout adViewExpandedDfp = ViewBindings.findChildViewById(rootView, id);
      if (adViewExpandedDfp == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_purchase_now;
      MaterialButton btnPurchaseNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseNow == null) {
        break missingId;
      }

      id = R.id.card_scroll_container;
      MaterialCardView cardScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardScrollContainer == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fb_custom_floating_menu;
      LinearLayout fbCustomFloatingMenu = ViewBindings.findChildViewById(rootView, id);
      if (fbCustomFloatingMenu == null) {
        break missingId;
      }

      id = R.id.fb_floating_collapsed;
      ImageView fbFloatingCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (fbFloatingCollapsed == null) {
        break missingId;
      }

      id = R.id.fb_floating_expanded;
      ImageView fbFloatingExpanded = ViewBindings.findChildViewById(rootView, id);
      if (fbFloatingExpanded == null) {
        break missingId;
      }

      id = R.id.fb_font;
      ImageView fbFont = ViewBindings.findChildViewById(rootView, id);
      if (fbFont == null) {
        break missingId;
      }

      id = R.id.fb_mode;
      ImageView fbMode = ViewBindings.findChildViewById(rootView, id);
      if (fbMode == null) {
        break missingId;
      }

      id = R.id.fb_refresh;
      ImageView fbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fbRefresh == null) {
        break missingId;
      }

      id = R.id.freeOpinionAuthorLayout;
      RelativeLayout freeOpinionAuthorLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeOpinionAuthorLayout == null) {
        break missingId;
      }

      id = R.id.ic_writer;
      ImageView icWriter = ViewBindings.findChildViewById(rootView, id);
      if (icWriter == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.in_co_sponsor;
      // Included layouts are looked up as a plain View, since only their own binding class knows
      // what they contain.
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups. Anything
      // CustomCoSponsorStripBinding.bind throws is not caught here and leaves this method
      // directly, bypassing the missing-id message below.
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      id = R.id.it_layout;
      CoordinatorLayout itLayout = ViewBindings.findChildViewById(rootView, id);
      if (itLayout == null) {
        break missingId;
      }

      id = R.id.iv_author_opinion;
      CircleImageView ivAuthorOpinion = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorOpinion == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_news_status;
      ImageView ivNewsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsStatus == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.lv_pro_footer;
      LinearLayout lvProFooter = ViewBindings.findChildViewById(rootView, id);
      if (lvProFooter == null) {
        break missingId;
      }

      id = R.id.mainHeaderData;
      LinearLayout mainHeaderData = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderData == null) {
        break missingId;
      }

      id = R.id.main_image;
      SimpleDraweeView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.newsAdsContainer;
      LinearLayout newsAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsAdsContainer == null) {
        break missingId;
      }

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_details;
      VideoEnabledWebView newsDetails = ViewBindings.findChildViewById(rootView, id);
      if (newsDetails == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.newsToolbar;
      Toolbar newsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsToolbar == null) {
        break missingId;
      }

      id = R.id.news_writer;
      TextView newsWriter = ViewBindings.findChildViewById(rootView, id);
      if (newsWriter == null) {
        break missingId;
      }

      id = R.id.news_writer_hint;
      TextView newsWriterHint = ViewBindings.findChildViewById(rootView, id);
      if (newsWriterHint == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      FrameLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.relatedContentLayout;
      LinearLayout relatedContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedContentLayout == null) {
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

      id = R.id.sectionName;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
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

      id = R.id.tv_author_opinion;
      AlmaraiBoldTextView tvAuthorOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorOpinion == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_pro_message;
      TextView tvProMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProMessage == null) {
        break missingId;
      }

      id = R.id.tv_recommended_widget_title;
      TextView tvRecommendedWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedWidgetTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_reload;
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // Same pattern as in_co_sponsor: look up a plain View, then wrap it in its own binding
      // before moving on to v_special_banner.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      id = R.id.v_special_banner;
      View vSpecialBanner = ViewBindings.findChildViewById(rootView, id);
      if (vSpecialBanner == null) {
        break missingId;
      }
      // Third and last included layout. The three nested bindings go to the constructor in place
      // of their raw views.
      ViewSpecialSectionBannerBinding binding_vSpecialBanner = ViewSpecialSectionBannerBinding.bind(vSpecialBanner);

      id = R.id.v_sub_view;
      LinearLayout vSubView = ViewBindings.findChildViewById(rootView, id);
      if (vSubView == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Last lookup in the chain; control reaches the constructor call only when this one also
      // succeeds.
      id = R.id.writersLayout;
      LinearLayout writersLayout = ViewBindings.findChildViewById(rootView, id);
      if (writersLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast of rootView happens here, after
      // all lookups, so a root that is not a LinearLayout but has all ids fails with
      // ClassCastException rather than the missing-id message. The arguments must follow the
      // constructor's parameter order exactly.
      return new FragmentNewsDetailsBinding((LinearLayout) rootView, adView, adView2, adView3,
          adView4, adViewExpandedDfp, appBarLayout, btnPurchaseNow, cardScrollContainer,
          collapsingToolbar, container, fbCustomFloatingMenu, fbFloatingCollapsed,
          fbFloatingExpanded, fbFont, fbMode, fbRefresh, freeOpinionAuthorLayout, icWriter, imageView,
          binding_inCoSponsor, itLayout, ivAuthorOpinion, ivBack, ivBlur, ivBookmark, ivComment,
          ivNewsStatus, ivShare, loadingProgress, lvContent, lvProFooter, mainHeaderData, mainImage,
          newsAdsContainer, newsDate, newsDetails, newsTitle, newsToolbar, newsWriter,
          newsWriterHint, nonVideoLayout, nsvContent, relatedContentLayout, rlComments, rlHeader,
          rvRecommendedAds, rvRelatedStories, sectionName, textLay, tvAdArea, tvAuthorOpinion,
          tvComment, tvProMessage, tvRecommendedWidgetTitle, vDivider, binding_vReload, binding_vSpecialBanner,
          vSubView, videoLayout, writersLayout);
    }
    // Turns the failed numeric id into its full resource name for the message. For example, if
    // ad_view and ad_view2 are found but ad_view3 is not, id still holds R.id.ad_view3 at the
    // break, and the returned name has the form package:id/ad_view3.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the prefix and the name, giving text like "Missing required view with ID:
    // package:id/ad_view3". No binding is built and nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
