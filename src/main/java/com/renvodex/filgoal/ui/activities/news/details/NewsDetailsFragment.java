/*
 * Shows one news article inside a pager page and builds everything around it. The article either
 * arrives as JSON in the arguments or is fetched by id, and its body is wrapped in a generated
 * HTML page and loaded into a video-capable WebView. Once the article arrives, one follow-up
 * request fills the list below it with either recommended posts or Speakol items.
 * onActivityCreated reads the arguments, builds the views and starts the details request. Results
 * return through getUiData, sendDataTobeShown and handleException, keyed by integer service type.
 * Reading mode and font size live in DataStorageManager and are reapplied whenever the page
 * becomes visible, while pages flagged as ads only host an ad pager.
 */
package com.renvodex.filgoal.ui.activities.news.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.entities.Author;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.entities.PostRecommendation;
import com.renvodex.filgoal.engine.entities.RelatedStories;
import com.renvodex.filgoal.engine.entities.SpecialSection;
import com.renvodex.filgoal.engine.entities.SpecialSectionBanner;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.engine.entities.speakol.ImpressionBody;
import com.renvodex.filgoal.engine.entities.speakol.SpeakolItem;
import com.renvodex.filgoal.engine.manager.datahelper.NewsDataHelper;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.requests.SpeakolImpressionRequest;
import com.renvodex.filgoal.engine.servicefactory.response.GetRecommendationPosts;
import com.renvodex.filgoal.engine.servicefactory.response.GetSpeakolItemsResponse;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.home.adapters.SpecialBannerAdapter;
import com.renvodex.filgoal.ui.activities.mainAdapters.RelatedStoriesAdapter;
import com.renvodex.filgoal.ui.activities.mainAdapters.SpeakolAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.customviews.MySpannable;
import com.renvodex.filgoal.ui.customviews.VideoEnabledWebChromeClient;
import com.renvodex.filgoal.ui.customviews.VideoEnabledWebView;
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.HandleDeepLinkAction;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.viewpagerindicator.IconPageIndicator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

/**
 * Pager page for one article, or an ad-only page when the "isAds" argument is set. It listens for
 * clicks on the shared back buttons, the floating options menu, the main image and the comments
 * row. It also receives the service-factory callbacks for every request it starts.
 */
public class NewsDetailsFragment extends Fragment implements
		View.OnClickListener, RequestListener {

	/**
	 * Root of the inflated layout; every later findViewById for this page goes through it, so it
	 * must be set in onCreateView before any other lifecycle step touches views.
	 */
	private View newsDetailsView;

	private TextView mCommentTextView;
	private ViewGroup videoLayout;
	private View nonVideoLayout;
	private View fullscreenVideoLoadingView;
	private Context mContext;
	private LoopViewPager specialBannerViewPager;
	private IconPageIndicator specialBannerPageIndicator;
	private SimpleDraweeView newsImage;
	private VideoEnabledWebView newsDetails;
	private TextView newsTitle, newsDate, newsByWho, emptyContent;
	private LinearLayout mContentLinearLayout, mAdLayoutContainer;
	private RelativeLayout mCommentsRelativeLayout;
	private ProgressBar loadingProgress;
	private FloatingActionMenu mOptionsActionMenu;
	private View specialBannerView;
	private RecyclerView mRelatedStoriesRecyclerView;
	private RelatedStoriesAdapter mRelatedStoriesAdapter;
	private RecyclerView speakolRecyclerView;
	private SpeakolAdapter speakolAdapter;
	private NewsItem news;
    /**
     * Rows shown by the Speakol adapter: one header row of type 0 followed by one type 7 row per
     * item, rebuilt in setSpeakolData.
     */
    private ArrayList<RelatedStories> mSpeakolList = new ArrayList<RelatedStories>();
	/**
	 * Same list instance handed to RelatedStoriesAdapter in viewsInit, so relatedViewInit clears
	 * and refills it in place rather than replacing it.
	 */
	private ArrayList<RelatedStories> mRelatedList = new ArrayList<RelatedStories>();
	private ServiceFactory mServiceFactory;
	/**
	 * Latches after the first deep-link redirect so repeated activateMode calls open the redirect
	 * only once per page.
	 */
	private boolean isRedirectUrlCalled=false;

	/**
	 * Set just before the first details request so that manageKeywords (ads and analytics) runs
	 * only on the first successful details response, not on refreshes or retries.
	 */
	private boolean isFirstTimeGetDetails = false;
	/**
	 * Time of the last details request; refreshContent compares against it to ignore refreshes
	 * within 30 seconds.
	 */
	private Date lastCalledDate;
	/**
	 * Decides which renderer handles the next details response: true sends it to
	 * updateNewsDetailsView and is then reset, false sends it to fillingDetailsView.
	 */
	private boolean fromUpdateNewsDetailsView = false;
	/**
	 * fillingDetailsView loads the WebView only while this is true; when the page is not resumed,
	 * onResume renders the article instead.
	 */
	private boolean isResumed;
	/**
	 * These four lists are passed by reference to RelatedStoriesAdapter together with mRelatedList
	 * and are cleared and refilled by relatedViewInit.
	 */
	private ArrayList<NewsItem> allRelatedNews = new ArrayList<>();
	private ArrayList<NewsItem> allRelatedOpinions = new ArrayList<>();
	private ArrayList<VideoItem> allRelatedVideos = new ArrayList<>();
	private ArrayList<AlbumItem> allRelatedAlbums = new ArrayList<>();
	/**
	 * True when the article JSON came in the arguments, which lets the page render at once before
	 * the fresh copy arrives.
	 */
	private boolean hasNewsObject = false;
	private boolean isRunning;
	/**
	 * Stays -1 until known; it is sent as the id for the details, recommendation and Speakol
	 * requests, and -1 blocks the Speakol request in sendDataTobeShown.
	 */
	private int newsId = -1;
	/**
	 * Start time of the current request, read by setTimingTrackerInterval to report how long the
	 * load took.
	 */
	private long mStartTimeInterval;
	private int catId = 0;
	/**
	 * Index 0 to 2 into UIManager's title and details font-size arrays, cycled by
	 * resizeFragmentFont.
	 */
	private int currentFontSizeId = 0;
	/**
	 * True means dark reading mode (black background, white text); false means light mode.
	 */
	private boolean switchReadingMode;
	private boolean isAdFragment;
	private boolean isSponsorLoaded = false;
	/**
	 * Set in onDestroy; the 30-second retry timer in handleException checks it because the timer
	 * subscription is never disposed.
	 */
	private boolean mIsDestroyed = false;
	boolean pushNotificationFlag;
	private ViewGroup mInReadTopAdView;
	/**
	 * activateMode runs only when both are true, so whichever of onStart and setUserVisibleHint
	 * arrives second triggers it.
	 */
	private Boolean isStarted = false, isVisible = false;
	/**
	 * Makes sure manageKeywords fills the two ad slots only once per page.
	 */
	private boolean isAdLoad = false;
	/**
	 * Latches once the Speakol list has been seen, so impression batches are posted only once per
	 * page.
	 */
	private boolean isFiftyPercentVisible=false;
	/**
	 * Share of the Speakol list's height that must be on screen before impressions are sent; it
	 * defaults to 50 and is replaced by the app-info value when that is positive.
	 */
	private int speakolImpressionPercentage=50;
	/**
	 * Impression bodies collected by callImpressionAPIs; getUiData serialises them when services
	 * 75 and 76 run, so they must still hold their items at that point.
	 */
	private ArrayList<ImpressionBody> articlesImpressions=new ArrayList<>();
	private ArrayList<ImpressionBody> adsImpressions=new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The hosting activity is kept as mContext and used for fonts, colours, image loading and
		// deep links throughout the page.
		mContext = getLifecycleActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container itself.
		newsDetailsView = inflater.inflate(R.layout.fragment_news_details,
				container, false);
		mAdLayoutContainer = newsDetailsView.findViewById(R.id.news_container);
		videoLayout = (ViewGroup) newsDetailsView.findViewById(R.id.videoLayout);
		return newsDetailsView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The arguments must be read first, since they set isAdFragment, hasNewsObject, newsId and
		// news, and every branch below depends on them.
		getDataFromBundle(getArguments());
		mServiceFactory = new ServiceFactory();
		// Handle Views
		if (!isAdFragment) {
			newsDetailsView.findViewById(R.id.nsv_fragment).setVisibility(View.VISIBLE);
			viewsInit();
			loadingProgress.setVisibility(View.VISIBLE);
			// Without a passed article nothing can be shown yet, so only the details request by
			// newsId is started and the progress bar stays up.
			if (!hasNewsObject) {
				isRunning = true;
				mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
				isFirstTimeGetDetails = true;
				mServiceFactory.callServiceWithAuthHmac(27, this);
			} else {
				// A passed article is rendered at once by feeding it through the normal response
				// path; with fromUpdateNewsDetailsView still false it goes to fillingDetailsView.
				// Because newsId is still -1 here, that first pass can never start the Speakol
				// request.
				sendDataTobeShown(news, 27);
				// From now on the fresh details response goes through updateNewsDetailsView, and
				// isFirstTimeGetDetails lets that response run manageKeywords.
				fromUpdateNewsDetailsView = true;
				if (news != null) {
					// newsId is taken from the article so that the refresh request built in
					// getUiData sends the right id.
					newsId = news.getNews_id();
				}
				isRunning = true;
				mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
				mServiceFactory.callServiceWithAuthHmac(27, this);
				isFirstTimeGetDetails = true;
			}

			// Starts the 30-second refresh window, so a refresh tapped right after opening the
			// page is ignored.
			lastCalledDate = new Date();
			mAdLayoutContainer.setVisibility(View.GONE);
		} else {
			newsDetailsView.findViewById(R.id.nsv_fragment).setVisibility(View.GONE);
			loadingProgress = newsDetailsView.findViewById(R.id.loading_progress);
			loadingProgress.setVisibility(View.GONE);
			mAdLayoutContainer.setVisibility(View.VISIBLE);
			UIUtilities.AdsHelper.createAdPagerView(mAdLayoutContainer,
					getLifecycleActivity());
		}
		// Premium users get every ad area hidden; for others, the second ad slot keeps whatever
		// visibility the layout gives it.
		if (GApplication.isPremiumUser()) {
			newsDetailsView.findViewById(R.id.tv_ad_area).setVisibility(View.GONE);
			newsDetailsView.findViewById(R.id.ad_view).setVisibility(View.GONE);
			newsDetailsView.findViewById(R.id.ad_view2).setVisibility(View.GONE);
		} else {
			newsDetailsView.findViewById(R.id.tv_ad_area).setVisibility(View.VISIBLE);
			newsDetailsView.findViewById(R.id.ad_view).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Together with setUserVisibleHint, this runs activateMode only once the page is both
		// started and shown to the user.
		isStarted = true;
		if (isVisible)
			activateMode();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// The WebView gets an empty page (or clearView on older platforms) so the article's
		// scripts and media are replaced before the page goes away; a NullPointerException during
		// this is ignored.
		Logger.Log_D("Clear_WebView");
		if (getLifecycleActivity() != null && newsDetails != null) {
			try {
				// check if the SDK version is below Jelly Bean MR2
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
					// noinspection deprecation
					newsDetails.clearView();
				} else {
					newsDetails.loadUrl("about:blank");
				}
			} catch (NullPointerException e) {
			}
		}
		if (speakolRecyclerView != null) {
			// The Speakol adapter is detached so the RecyclerView no longer references it after
			// the page is destroyed.
			speakolRecyclerView.setAdapter(null);
		}

		if (mServiceFactory != null)
			mServiceFactory.cancelServices();
		mIsDestroyed = true;
		super.onDestroy();
	}

	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The latest visibility is stored so onStart can act on it if the page is not started yet.
		isVisible = isVisibleToUser;
		if (isStarted && isVisible) {
			activateMode();
			Logger.Log_D("setUserVisibleHint" + newsId);
		}
	}

	/**
	 * Prepares the page that has just become current. The back buttons live in the shared
	 * activity, so the current article page binds them to itself each time it is shown. Stored
	 * fonts and reading mode are reapplied because another page may have changed them. A
	 * redirecting article opens its redirect once, and the sponsors are refreshed.
	 */
	private void activateMode() {
		if (!isAdFragment) {
			newsDetailsView.findViewById(R.id.fm_options).setVisibility(
					View.VISIBLE);
			getLifecycleActivity().findViewById(R.id.back_button)
					.setOnClickListener(this);
			getLifecycleActivity().findViewById(R.id.iv_back_logo)
					.setOnClickListener(this);
			getLifecycleActivity().findViewById(R.id.iv_back_arrow)
					.setOnClickListener(this);
			newsDetailsView.findViewById(R.id.fb_refresh)
					.setOnClickListener(this);
			newsDetailsView.findViewById(R.id.fb_font).setOnClickListener(this);
			newsDetailsView.findViewById(R.id.fb_mode).setOnClickListener(this);
			newsDetailsView.findViewById(R.id.fb_share)
					.setOnClickListener(this);
			// Stored sizes are read on every activation so a font change made on another page
			// carries over here.
			int titleFontSize = DataStorageManager.getInstance()
					.getTitleFontSize();
			int detailsFontSize = DataStorageManager.getInstance()
					.getDetailsFontSize();
			this.switchReadingMode = DataStorageManager.getInstance()
					.getReadingMode();
			this.switchReadingMood();
			if (newsTitle != null && newsDetails != null) {
				newsTitle.setTextSize(titleFontSize);
				newsDetails.getSettings().setDefaultFontSize(detailsFontSize);
			}
			// The redirect opens only for a loaded article flagged as redirect with a non-empty
			// URL, and only the first time this page is activated.
			if(news!=null && !isRedirectUrlCalled && news.isRedirect() &&
					news.getRedirectUrl() != null && !TextUtils.isEmpty(news.getRedirectUrl())){
				isRedirectUrlCalled=true;
				HandleDeepLinkAction.handleDeepLinkAction(mContext,news.getRedirectUrl(),false,false,true);
			}

			manageSponsors();
		} else {
			// Ad pages hide the options menu and show the main sponsor with section 0 and the
			// "News" label.
			newsDetailsView.findViewById(R.id.fm_options).setVisibility(
					View.GONE);
			if (isVisible && isStarted) {
				SponsorShipManager
						.mangeMainSponsorUsingSectionID(
								getLifecycleActivity(),
								null,
								(ImageView) getLifecycleActivity()
										.findViewById(R.id.iv_main_sponsor), 0,
								"News");
			}
		}
	}

	/**
	 * Null arguments leave every default in place: not an ad page, no passed article, newsId -1
	 * and catId 0.
	 */
	private void getDataFromBundle(Bundle arguments) {
		if (arguments == null) {
			return;
		}

		hasNewsObject = arguments.getBoolean("hasNewsObject");
		isAdFragment = arguments.getBoolean("isAds", false);
		if (isAdFragment) {
			GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(),
					"Android-Free Opinions Details Screen", newsId, pushNotificationFlag,
					null);
		}
		// The push flag is true only when the key is present and its value is true.
		pushNotificationFlag = arguments
				.containsKey("push_notification_key")
				&& arguments.getBoolean(
				"push_notification_key", false);
		// catId 2 selects the free-opinions label for the measurement and analytics calls; any
		// other value uses the news-details label.
		catId = arguments.getInt("catId", 0);

		if (!hasNewsObject) {
			// getInt returns 0 when "newsId" is missing, so such a request would ask for id 0.
			newsId = arguments.getInt("newsId");
            if (catId == 2) {
                EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Free Opinions Details Screen" + " - " + newsId);
            } else {
                EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-News Details Screen" + " - " + newsId);
            }
		} else {
			// The article is rebuilt from JSON with Gson; if that yields null, the measurement
			// label is sent without an id suffix.
			String id="";
			news = new Gson().fromJson(
					arguments.getString("news"), NewsItem.class);
			if(news!=null)
			{
				id=" - "+ news.getNews_id();
			}
            if (catId == 2) {
                EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Free Opinions Details Screen" + id);
            } else {
                EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-News Details Screen" + id);
            }
		}

	}

	/**
	 * init views elements
	 */
	private void viewsInit() {
		// Looks up and configures every article view. The order matters: switchReadingMood needs
		// the title, comment text, content layout and WebView already assigned. setWebViewSettings
		// needs the video layouts and loading view created above.
		mOptionsActionMenu = (FloatingActionMenu) newsDetailsView
				.findViewById(R.id.fm_options);
		mContentLinearLayout = (LinearLayout) newsDetailsView
				.findViewById(R.id.lv_content);
		mContentLinearLayout.setVisibility(View.VISIBLE);

		mRelatedStoriesRecyclerView = (RecyclerView) newsDetailsView
				.findViewById(R.id.rv_related_stories);
		// Nested scrolling is switched off so the list scrolls with the outer NestedScrollView
		// instead of on its own.
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(
				getLifecycleActivity());
		mRelatedStoriesRecyclerView.setLayoutManager(mLayoutManager);
		mRelatedStoriesRecyclerView.setNestedScrollingEnabled(false);
		// The adapter keeps these exact list instances, so relatedViewInit only has to mutate them
		// and call notifyDataSetChanged.
		mRelatedStoriesAdapter = new RelatedStoriesAdapter(
				getLifecycleActivity(), mRelatedList, allRelatedNews,
				allRelatedVideos, allRelatedAlbums, allRelatedOpinions);
		mRelatedStoriesRecyclerView.setFocusable(false);
		mRelatedStoriesRecyclerView.setAdapter(mRelatedStoriesAdapter);
		mRelatedStoriesRecyclerView.setVisibility(View.VISIBLE);
		loadingProgress = newsDetailsView.findViewById(R.id.loading_progress);

		emptyContent = newsDetailsView.findViewById(R.id.empty_text);
		emptyContent.setTextColor(Color.WHITE);
		emptyContent.setVisibility(View.GONE);
		UIUtilities.FontHelper.setMediumTextFont(emptyContent, mContext);
		specialBannerView = newsDetailsView.findViewById(R.id.v_special_banner);
		specialBannerViewPager = (LoopViewPager) newsDetailsView
				.findViewById(R.id.v_special_banner_pager);
		specialBannerPageIndicator = (IconPageIndicator) newsDetailsView
				.findViewById(R.id.v_special_banner_indicator);

		newsTitle = newsDetailsView.findViewById(R.id.news_title);
		mCommentTextView = newsDetailsView.findViewById(R.id.tv_comment);
		UIUtilities.FontHelper.setMediumTextFont(newsTitle, mContext);
		// These pixel sizes from dimensions apply until the stored title size overrides them
		// further down.
		newsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(
				R.dimen.news_details_title_font_size));
		newsDate = newsDetailsView.findViewById(R.id.news_date);
		UIUtilities.FontHelper.setMediumTextFont(newsDate, mContext);
		newsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(
				R.dimen.news_date_font_size));
		newsByWho = newsDetailsView.findViewById(R.id.news_writer);
		UIUtilities.FontHelper.setMediumTextFont(newsByWho, mContext);
		newsByWho.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(
				R.dimen.news_date_font_size));
		newsDetails = newsDetailsView.findViewById(R.id.news_details);
		newsDetails.setFocusable(false);
		newsDetails.getSettings().setDefaultFontSize(
				(int) mContext.getResources().getDimension(R.dimen.news_details_font_size));
		newsImage = newsDetailsView.findViewById(R.id.main_image);
		newsImage.setOnClickListener(this);
		newsDetailsView.findViewById(R.id.zoom_in).setOnClickListener(this);
		// The storage manager is created on demand because its stored fonts and reading mode are
		// read a few lines below.
		if (DataStorageManager.getInstance() == null) {
			DataStorageManager.setUpDataStorageManager(mContext);
		}

		// The banner views it uses were assigned just above, so this call must stay after them.
		checkNewsDetailsSectionSpecialBanner();
		mCommentsRelativeLayout = newsDetailsView.findViewById(R.id.rl_comments);
		nonVideoLayout = newsDetailsView.findViewById(R.id.nonVideoLayout);
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// Inflated without a parent because the WebChromeClient in setWebViewSettings shows it
		// while fullscreen video loads.
		fullscreenVideoLoadingView = inflater.inflate(R.layout.view_loading_video, null);
		mCommentsRelativeLayout.setOnClickListener(this);
		// Load readingMode from Datastorage
		int titleFontSize = DataStorageManager.getInstance()
				.getTitleFontSize();
		int detailsFontSize = DataStorageManager.getInstance()
				.getDetailsFontSize();
		this.switchReadingMode = DataStorageManager.getInstance()
				.getReadingMode();
		this.switchReadingMood();
		// The stored title size replaces the dimension-based size set earlier.
		newsTitle.setTextSize(titleFontSize);
		newsDetails.getSettings().setDefaultFontSize(detailsFontSize);

		// Runs last because the chrome client it creates takes nonVideoLayout, videoLayout and the
		// loading view assigned above.
		setWebViewSettings();
	}

	/**
	 * Called only when the Speakol branch is chosen in sendDataTobeShown. Until then
	 * speakolRecyclerView and speakolAdapter stay null, which is why onDestroy and
	 * sendDataTobeShown check for null.
	 */
	private void initSpeakol(){
		speakolRecyclerView = (RecyclerView) newsDetailsView
				.findViewById(R.id.rv_recommended_ads);
		LinearLayoutManager speakolLayoutManager = new LinearLayoutManager(
				getLifecycleActivity());
		speakolRecyclerView.setLayoutManager(speakolLayoutManager);
		speakolRecyclerView.setNestedScrollingEnabled(false);
		speakolAdapter = new SpeakolAdapter(
				getLifecycleActivity(), mSpeakolList);
		speakolRecyclerView.setFocusable(false);
		speakolRecyclerView.setAdapter(speakolAdapter);
		speakolRecyclerView.setVisibility(View.VISIBLE);

	}

	/**
	 * this method fills the views with the loaded news item
	 *
	 * @param newsItem
	 */
	private void fillingDetailsView(NewsItem newsItem) {

		// Renders a freshly loaded article into the views; a null item is ignored, and any error
		// thrown while rendering is logged instead of crashing the page.
		if (newsItem == null){
			return;
		}
		try {
			news = newsItem;

			// Manage Sponsors
			if (!isSponsorLoaded && !hasNewsObject)
				manageSponsors();

			// Focus goes to the content container; the WebView and related lists are
			// non-focusable, so none of them takes focus when content arrives.
			mContentLinearLayout.requestFocus();

			// handle text views
			newsTitle.setText(news.getNews_title());

			// handle news date
             newsDate.setText(DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(mContext, news.getNews_date(), true));

			// With no authors the byline stays INVISIBLE rather than GONE, so it keeps its space
			// in the layout.
			if (null == news.getAuthors() || news.getAuthors().size() == 0) {
				newsByWho.setVisibility(View.INVISIBLE);
			}else{
				newsByWho.setVisibility(View.VISIBLE);
				manageAuthors();
			}

			if (news.getImages() != null && news.getImages().size() > 0){
				// The first image's large field is split and its first part is used as the URL,
				// with a placeholder until it loads.
				FrescoImageLoader.loadImageView(mContext, UIUtilities.getSplittedString(news.getImages().get(0).getLarge()).get(0), R.drawable.place_holder_main_article_img, newsImage, false);
			}

			// handle news details
			emptyContent.setVisibility(View.GONE);
			loadingProgress.setVisibility(View.GONE);
			mRelatedStoriesRecyclerView.setVisibility(View.VISIBLE);

			// The HTML is loaded only while resumed; otherwise onResume renders it through
			// updateNewsDetailsView.
			if (isResumed) {
				if (Build.VERSION.SDK_INT >= 18) {
					// The asset base URL lets the relative font URL in the generated CSS resolve
					// to the bundled font; the older branch relies on the absolute asset URL
					// written by getFullHtmlData.
					newsDetails.loadDataWithBaseURL("file:///android_asset/",
							getFullHtmlData(news), "text/html;", "UTF-8", null);
				} else {
					newsDetails.loadData(getFullHtmlData(news),
							"text/html; charset=UTF-8", "UTF-8");
				}
			}
		} catch (Throwable e) {

			Logger.Log_E(e);
		}

	}

	/**
	 * Builds a byline such as "writer A/ B" in which each name is clickable. The first loop builds
	 * the text; the second walks a parallel copy (newsByString) to find each name's offsets. For a
	 * two-character prefix and authors "Ali" and "Omar", the text is "W Ali/ Omar" and the spans
	 * cover 2 to 5 and 7 to 11.
	 */
	private void manageAuthors() {
		// Handle Authors
		String partString = getString(R.string.writer) + " ";
		String newsByString = getString(R.string.writer) + " ";

		for (int i = 0; i < news.getAuthors().size(); i++) {
			partString += news.getAuthors().get(i).getName();
			if (i < news.getAuthors().size() - 1) {
				partString += "/ ";
			}
		}

		Spannable span = Spannable.Factory.getInstance().newSpannable(
				partString);

		for (int i = 0; i < news.getAuthors().size(); i++) {

			final Author author = news.getAuthors().get(i);

			// Each span opens the writer's free-opinions profile for that author's id, captured in
			// the final local.
			span.setSpan(
					new MySpannable(false) {

						@Override
						public void onClick(View widget) {

							UIManager.startWriterFreeOpinionsProfileScreen(
									getLifecycleActivity(), author.getId());

						}
					}, newsByString.length(), newsByString.length()
							+ news.getAuthors().get(i).getName().length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// newsByString has to grow exactly like partString, name and "/ " separator, or the
			// next span's offsets would be shifted.
			newsByString += news.getAuthors().get(i).getName();
			if (i < news.getAuthors().size() - 1) {
				newsByString += "/ ";
			}
		}
		newsByWho.setText(span);

		// where the link makes the span clickable
		newsByWho.setMovementMethod(LinkMovementMethod.getInstance());

	}

	private void manageKeywords() {
		// Ad keywords come from the name of the article's first section, or from section -1 when
		// it has none, plus the related data.
		ArrayList<String>keywords=UIUtilities.AdsHelper.getDetailsMRKeywords("Article",SectionsDataHelper.getSectionName(((news.getNews_section_id() != null && news.getNews_section_id().size() > 0) ? news.getNews_section_id().get(0).getSection_id() : -1)),news.getRelatedData());
		// Fills both ad slots once. The first slot may use the custom provider when custom ads are
		// enabled for news details; the second always uses addMPU. Both get their position
		// keywords (1 and 2) and a URL built from the article id.
		if (!isAdLoad) {

			LinearLayout adView = newsDetailsView.findViewById(R.id.ad_view);
			UIUtilities.AdsHelper.addMPUFromCustomProvider(adView, getContext(),keywords,
					UIUtilities.AdsHelper.getPositionsMRKeywords(1),UIUtilities.AdsHelper.isCustomAdsEnabledForNewsDetails(getLifecycleActivity()),String.format("https://www.news-portal.example/articles/%s", news != null ? news.getNews_id() : -1));
			adView.setFocusable(false);
			adView = newsDetailsView.findViewById(R.id.ad_view2);
			UIUtilities.AdsHelper.addMPU(adView, getContext(),keywords,
					UIUtilities.AdsHelper.getPositionsMRKeywords(2),String.format("https://www.news-portal.example/articles/%s", news != null ? news.getNews_id() : -1));
			adView.setFocusable(false);
			isAdLoad = true;
		}
		// The screen-view tracker is sent with the same keywords and the free-opinions label when
		// catId is 2.
		if (catId == 2) {
			GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(),
					"Android-Free Opinions Details Screen", news != null ? news.getNews_id() : -1, pushNotificationFlag,
					keywords);
		} else {
			GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(),
					"Android-News Details Screen", news != null ? news.getNews_id() : -1, pushNotificationFlag,
					keywords);
		}
	}

	/**
	 * Needs a loaded article. It marks sponsors as loaded even when the article has no section
	 * ids, in which case nothing is shown.
	 */
	private void manageSponsors() {
		if (news != null) {
			isSponsorLoaded = true;
			if (news.getNews_section_id() != null) {
				SponsorShipManager.mangeCoSponsorUsingSectionID(
						getLifecycleActivity(),
						(ImageView) newsDetailsView
								.findViewById(R.id.iv_co_sponsor),
						news.getNews_section_id(), "news", "stripBanner");
				// News type 2 shows the main sponsor under the "FreeOpinions" label; every other
				// type uses "News".
				if (news.getNews_type_id().equals(2))
					SponsorShipManager.mangeMainSponsorUsingSectionID(
							getLifecycleActivity(),
							null,
							(ImageView) getLifecycleActivity().findViewById(
									R.id.iv_main_sponsor), news
									.getNews_section_id(), "FreeOpinions");
				else
					SponsorShipManager.mangeMainSponsorUsingSectionID(
							getLifecycleActivity(),
							null,
							(ImageView) getLifecycleActivity().findViewById(
									R.id.iv_main_sponsor), news
									.getNews_section_id(), "News");
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_button:
			case R.id.iv_back_logo:
			case R.id.iv_back_arrow:
				// While fullscreen video is showing, back closes it and reloads the article
				// instead of leaving the screen.
				if (this.videoLayout.getVisibility() == View.VISIBLE) {
					this.videoLayout.setVisibility(View.GONE);
					if (Build.VERSION.SDK_INT >= 18) {
						newsDetails.loadDataWithBaseURL("file:///android_asset/",
								getFullHtmlData(this.news), "text/html;", "UTF-8", null);
					} else {
						newsDetails.loadData(getFullHtmlData(this.news),
								"text/html; charset=UTF-8", "UTF-8");
					}
				} else {
					getLifecycleActivity().onBackPressed();
				}
				break;
			// Tapping the main image or the zoom icon both open the full-screen image.
			case R.id.main_image:
				openImageInFullScreen();
				break;
			case R.id.zoom_in:
				openImageInFullScreen();
				break;
			case R.id.fb_font:
				resizeFragmentFont();
				// Each menu action closes the floating menu with animation after running.
				mOptionsActionMenu.close(true);
				break;
			case R.id.fb_mode:
				changeReadingMode();
				mOptionsActionMenu.close(true);
				break;
			case R.id.fb_refresh:
				refreshContent();
				mOptionsActionMenu.close(true);
				break;
			case R.id.fb_share:
				shareNews();
				mOptionsActionMenu.close(true);
				break;
			case R.id.rl_comments:
				openNewsComments();
				break;

			default:
				break;
		}

	}

	/**
	 * Configures the article WebView. JavaScript is on so embeds and the page script added in
	 * getFullHtmlData can run, file access stays off, and both font families use the bundled face
	 * name.
	 */
	private void setWebViewSettings() {
		newsDetails.getSettings().setBlockNetworkImage(false);
		newsDetails.getSettings().setBlockNetworkLoads(false);
		newsDetails.getSettings().setJavaScriptEnabled(true);
		newsDetails.getSettings().setAppCacheEnabled(true);
		newsDetails.getSettings().setDatabaseEnabled(true);

		newsDetails.getSettings().setLoadWithOverviewMode(true);
		newsDetails.getSettings().setUseWideViewPort(false);
		newsDetails.getSettings().setSupportZoom(false);
		newsDetails.getSettings().setPluginState(WebSettings.PluginState.ON);
		newsDetails.getSettings().setAllowFileAccess(false);
		newsDetails.getSettings().setAllowFileAccessFromFileURLs(false);
		newsDetails.getSettings().setAllowUniversalAccessFromFileURLs(false);
		newsDetails.setVerticalScrollBarEnabled(false);
		newsDetails.setHorizontalScrollBarEnabled(false);
		newsDetails.setPadding(0, 0, 0, 0);
		newsDetails.getSettings().setStandardFontFamily("DinNextMedium");
		newsDetails.getSettings().setFixedFontFamily("DinNextMedium");
		// The chrome client swaps the normal layout for videoLayout when a video goes fullscreen.
		VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(this.nonVideoLayout, this.videoLayout, this.fullscreenVideoLoadingView, newsDetails);
		// reload the article once the fullscreen video is closed
		webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback()
		{
			@Override
			public void toggledFullscreen(boolean fullscreen)
			{
				if (fullscreen)
				{
					videoLayout.setVisibility(View.VISIBLE);
				}
				else
				{
					// When fullscreen ends, the article is reloaded from freshly built HTML.
					videoLayout.setVisibility(View.GONE);
					if (Build.VERSION.SDK_INT >= 18) {
						newsDetails.loadDataWithBaseURL("file:///android_asset/",
								getFullHtmlData(news), "text/html;", "UTF-8", null);
					} else {
						newsDetails.loadData(getFullHtmlData(news),
								"text/html; charset=UTF-8", "UTF-8");
					}
				}
			}
		});
		newsDetails.setWebChromeClient(webChromeClient);
		newsDetails.setWebViewClient(new WebViewClient() {

				@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean isRedirected=(news!=null && news.isRedirect());
				HandleDeepLinkAction.handleDeepLinkAction(mContext,url,false,false,isRedirected);
				return true;
			}
		});
	}

	private void openImageInFullScreen() {
		// The activity opens even when the article has no image; it then gets no "imgUrl" extra.
		// Otherwise it gets the first image's xlarge URL, split the same way as the large one.
		Intent intent = new Intent(mContext, FullScreenNewsImage.class);
		if(news !=null && news.getImages() != null && news.getImages().size()>0) {
			intent.putExtra("imgUrl",
					UIUtilities.getSplittedString(news.getImages().get(0).getXlarge())
							.get(0));
		}
		getLifecycleActivity().startActivity(intent);
	}

	private void shareNews(){
		try {
		// Ad pages cannot share; errors while sharing are logged.
		if(!isAdFragment){
			NewsDataHelper.shareNews(mContext, news);
		}
	}catch (Throwable e){
			Logger.Log_E(e);
		}
	}

	private void openNewsComments(){
		// Comments open in the in-app browser only for an article with a positive id.
		if(news!=null && news.getNews_id()>0){
			UIManager.startInAppBrowserScreenActivity(getContext(),"https://www.news-portal.example/home/views?name=comments&type=article&id="+news.getNews_id(),false,false,true);
		}

	}

	/**
	 * Cycles the text size on each tap: index 0 becomes 1, 1 becomes 2, and 2 wraps back to 0. The
	 * title and article body take their sizes from the matching UIManager arrays, and the body is
	 * resized by rebuilding the HTML. The index is then saved.
	 */
	private void resizeFragmentFont() {
		try {
		if(!isAdFragment){
			currentFontSizeId++;
			if (currentFontSizeId == 3) {
				currentFontSizeId = 0;
			}
			newsTitle.setTextSize(UIManager.TITLE_TEXT_FONT_SIZES[currentFontSizeId]);
			if (Build.VERSION.SDK_INT >= 19) {
				newsDetails.loadDataWithBaseURL("file:///android_asset/",
						getFullHtmlData(news, UIManager.DETAILS_TEXT_FONT_SIZES[currentFontSizeId]), "text/html;",
						"UTF-8", null);
			} else {
				newsDetails.loadData(
						getFullHtmlData(news, UIManager.DETAILS_TEXT_FONT_SIZES[currentFontSizeId]),
						"text/html; charset=UTF-8", "UTF-8");
			}
			DataStorageManager.getInstance().saveFontSizeId(currentFontSizeId);
		}}catch (Throwable e){
			Logger.Log_E(e);
	}

	}

	private void changeReadingMode() {

		try {
			if(!isAdFragment){
				// The new mode is applied to the views first and then persisted, so later pages
				// read it in activateMode.
				switchReadingMode = !switchReadingMode;
				switchReadingMood();
				DataStorageManager.getInstance().saveReadingMode(switchReadingMode);
			}
		}catch (Throwable e){
			Logger.Log_E(e);
	}
	}

	/**
	 * Applies the current reading mode. Light mode uses a white background with a black title and
	 * the black comment icon. Dark mode uses a black background with a white title and the white
	 * comment icon. The comment text keeps the same red in both. The WebView is reloaded so the
	 * body text colour follows. With no article yet, getFullHtmlData returns an empty string and
	 * an empty page loads.
	 */
	private void switchReadingMood() {

		int bgWhiteColorCode = ContextCompat.getColor(mContext, R.color.white_bg);
		int bgBlackColorCode = ContextCompat.getColor(mContext, R.color.black_bg);
		int bgMatchRedColorCode = ContextCompat.getColor(mContext, R.color.scorer_team);
		ImageView mCommentImageView = newsDetailsView.findViewById(R.id.iv_comment);
		if (!switchReadingMode) {

			mContentLinearLayout.setBackgroundColor(bgWhiteColorCode);
			newsDetails.setBackgroundColor(bgWhiteColorCode);
			newsTitle.setTextColor(bgBlackColorCode);
			mCommentTextView.setTextColor(bgMatchRedColorCode);
			mCommentImageView
					.setImageResource(R.drawable.ic_comments_black);
			if (Build.VERSION.SDK_INT >= 19) {
				newsDetails.loadDataWithBaseURL("file:///android_asset/",
						getFullHtmlData(news, switchReadingMode), "text/html;", "UTF-8", null);
			} else {
				newsDetails.loadData(getFullHtmlData(news, switchReadingMode), "text/html; charset=UTF-8", "UTF-8");
			}

		} else {
			newsTitle.setTextColor(bgWhiteColorCode);
			mCommentTextView.setTextColor(bgMatchRedColorCode);
			mContentLinearLayout.setBackgroundColor(bgBlackColorCode);
			mCommentImageView
					.setImageResource(R.drawable.ic_comments_white);
			newsDetails.setBackgroundColor(bgBlackColorCode);
			if (Build.VERSION.SDK_INT >= 19) {
				newsDetails.loadDataWithBaseURL("file:///android_asset/",
						getFullHtmlData(news, switchReadingMode), "text/html;", "UTF-8", null);
			} else {
				newsDetails.loadData(getFullHtmlData(news, switchReadingMode), "text/html; charset=UTF-8", "UTF-8");
			}

		}
	}

	/**
	 * this method refresh news content
	 */
	private void refreshContent() {
		// Re-requests the article at most once per 30 seconds. The first call with no previous
		// time only records the time. Later, a tap 20 seconds after the last request is ignored,
		// while one 45 seconds after it fires and becomes the new reference time.
		try {
			if(!isAdFragment){
				if (lastCalledDate == null) {
					lastCalledDate = new Date();
				} else {
					Date serviceCalledDate = new Date();
					long difference = serviceCalledDate.getTime()
							- lastCalledDate.getTime();

					long seconds = TimeUnit.MILLISECONDS.toSeconds(difference);
					if (seconds > 30) {
						if (getContext() != null){
							// Analytics and measurement are re-sent with each accepted refresh,
							// using the same labels as the first load.
							ArrayList<String>keywords=UIUtilities.AdsHelper.getDetailsMRKeywords("Article",SectionsDataHelper.getSectionName(((news.getNews_section_id() != null && news.getNews_section_id().size() > 0) ? news.getNews_section_id().get(0).getSection_id() : -1)),news.getRelatedData());
							if (catId == 2) {
								GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(),
										"Android-Free Opinions Details Screen", news != null ? news.getNews_id() : -1, pushNotificationFlag, keywords);

								EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Free Opinions Details Screen" + " - " + newsId);
							} else {
								GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(),
										"Android-News Details Screen", news!=null?news.getNews_id():-1, pushNotificationFlag, keywords);
								EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-News Details Screen"  + " - " + newsId);
							}

							loadingProgress.setVisibility(View.VISIBLE);
							mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
							// The response reaches sendDataTobeShown with isFirstTimeGetDetails
							// already false, so ads are not reloaded, but the related-content
							// request runs again.
							mServiceFactory.callServiceWithAuthHmac(27,
									NewsDetailsFragment.this);
							lastCalledDate = serviceCalledDate;
						}
					}
				}
			}
		}catch (Throwable e){
			Logger.Log_E(e);
		}

	}

	/**
	 * <p>
	 * set data to related stories recyclerView
	 * </p>
	 *
	 * @param getRecommendationPosts
	 */
	private void relatedViewInit(GetRecommendationPosts getRecommendationPosts) {
		// Rebuilds the related list from scratch. Sections are added in a fixed order: recommended
		// posts (type 3), related news (1), videos (2), albums (4) and author opinions (6), each
		// after a header row of type 0. For example, two posts and one video give five rows:
		// header, post, post, header, video. The article in news must already be set; empty or
		// null sources add nothing.
		if (getLifecycleActivity() == null) {
			return;
		}

		allRelatedNews.clear();
		allRelatedVideos.clear();
		allRelatedAlbums.clear();
		allRelatedOpinions.clear();
		mRelatedList.clear();
		// The adapter is notified right after clearing, so it never sees stale rows while the list
		// is rebuilt.
		mRelatedStoriesAdapter.notifyDataSetChanged();

		if (getRecommendationPosts != null &&
				getRecommendationPosts.getPosts() != null
				&& getRecommendationPosts.getPosts().size() > 0) {
			ArrayList<PostRecommendation> relatedRecommendationPostList = getRecommendationPosts.getPosts();

			if (relatedRecommendationPostList.size() > 0) {
				RelatedStories relatedStoriesHeader = new RelatedStories();
				relatedStoriesHeader.setType(0);
				relatedStoriesHeader.setRelatedTitle(getLifecycleActivity().getString(R.string.recommended_content));
				mRelatedList.add(relatedStoriesHeader);

				for (int i = 0; i < relatedRecommendationPostList.size(); i++) {
					RelatedStories relatedStories = new RelatedStories();
					relatedStories.setType(3);
                    relatedStories.setRecommendedPost(relatedRecommendationPostList.get(i));
                    mRelatedList.add(relatedStories);
				}
			}
		}
		if (news.getRelated_news() != null
				&& news.getRelated_news().size() > 0) {
			ArrayList<NewsItem> relatedNewsList = news.getRelated_news();
			if (relatedNewsList.size() > 0) {
				RelatedStories relatedStoriesHeader = new RelatedStories();
				relatedStoriesHeader.setType(0);
				relatedStoriesHeader.setRelatedTitle(getLifecycleActivity()
						.getString(R.string.related_news));
				mRelatedList.add(relatedStoriesHeader);

				for (int i = 0; i < relatedNewsList.size(); i++) {
					RelatedStories relatedStories = new RelatedStories();
					relatedStories.setType(1);
					relatedStories.setNewItem(relatedNewsList.get(i));
					mRelatedList.add(relatedStories);
				}

				// The typed lists are filled alongside the rows because the adapter receives them
				// separately.
				allRelatedNews.addAll(news.getRelated_news());
			}
		}

		if (news.getRelated_videos() != null
				&& news.getRelated_videos().size() > 0) {
			ArrayList<VideoItem> relatedVideoList = news.getRelated_videos();

			if (relatedVideoList.size() > 0) {
				RelatedStories relatedStoriesHeader = new RelatedStories();
				relatedStoriesHeader.setType(0);
				relatedStoriesHeader.setRelatedTitle(getLifecycleActivity()
						.getString(R.string.related_videos));
				mRelatedList.add(relatedStoriesHeader);

				for (int i = 0; i < relatedVideoList.size(); i++) {
					RelatedStories relatedStories = new RelatedStories();
					relatedStories.setType(2);
					relatedStories.setVideoItem(relatedVideoList.get(i));
					mRelatedList.add(relatedStories);
				}

				allRelatedVideos.addAll(news.getRelated_videos());
			}
		}
		if(news!=null && news.getRelated_albums() != null
				&& news.getRelated_albums().size() > 0) {
			ArrayList<AlbumItem> relatedAlbumList = news.getRelated_albums();

			if (relatedAlbumList.size() > 0) {
				RelatedStories relatedStoriesHeader = new RelatedStories();
				relatedStoriesHeader.setType(0);

				relatedStoriesHeader.setRelatedTitle(getLifecycleActivity()
						.getString(R.string.related_albums));
				mRelatedList.add(relatedStoriesHeader);

				for (int i = 0; i < relatedAlbumList.size(); i++) {
					RelatedStories relatedStories = new RelatedStories();
					relatedStories.setType(4);
					relatedStories.setAlbumItem(relatedAlbumList.get(i));
					mRelatedList.add(relatedStories);
				}

				allRelatedAlbums.addAll(news.getRelated_albums());
			}
		}

		if (news.getAuthorRelatedOpinions() != null
				&& news.getAuthorRelatedOpinions().size() > 0) {
			ArrayList<NewsItem> relatedOpinionList = news.getAuthorRelatedOpinions();

			if (relatedOpinionList.size() > 0) {
				RelatedStories relatedStoriesHeader = new RelatedStories();
				relatedStoriesHeader.setType(0);
				relatedStoriesHeader.setRelatedTitle(getLifecycleActivity()
						.getString(R.string.related_opinions));
				mRelatedList.add(relatedStoriesHeader);

				for (int i = 0; i < relatedOpinionList.size(); i++) {
					RelatedStories relatedStories = new RelatedStories();
					relatedStories.setType(6);
					relatedStories.setNewItem(relatedOpinionList.get(i));
					mRelatedList.add(relatedStories);
				}

				allRelatedOpinions.addAll(news.getAuthorRelatedOpinions());
			}
		}

		mRelatedStoriesAdapter.notifyDataSetChanged();
		// With no rows at all, the list is hidden rather than left as empty space.
		if (mRelatedList.size() == 0) {
			mRelatedStoriesRecyclerView.setVisibility(View.GONE);
		} else {
			mRelatedStoriesRecyclerView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * <p>
	 * handle data to speakol recyclerView
	 * </p>
	 *
	 * @param getSpeakolItemsResponse
	 */
	private void setSpeakolData(GetSpeakolItemsResponse getSpeakolItemsResponse) {

		// Replaces the Speakol rows; it needs speakolAdapter from initSpeakol, which always runs
		// before service 74 is requested.
		mSpeakolList.clear();
		speakolAdapter.notifyDataSetChanged();

		if (getSpeakolItemsResponse.isSuccess() &&
				getSpeakolItemsResponse.getPayLoad() != null
				&& getSpeakolItemsResponse.getPayLoad().getItems() != null) {
			ArrayList<SpeakolItem> relatedRecommendationPostList =
					getSpeakolItemsResponse.getPayLoad().getItems();

			// The response event is tracked only when the items list is non-empty, but the
			// visibility watcher below is set whenever the payload is valid.
			if (relatedRecommendationPostList.size() > 0) {
				GoogleAnalyticsUtilities.setTrackerForSpeakol(getContext(),"Speakol-Response","Speakol-Response");

				RelatedStories relatedStoriesHeader = new RelatedStories();
				relatedStoriesHeader.setType(0);
				relatedStoriesHeader.setRelatedTitle(getLifecycleActivity().getString(R.string.recommended_content));
				mSpeakolList.add(relatedStoriesHeader);

				for (int i = 0; i < relatedRecommendationPostList.size(); i++) {
					RelatedStories relatedStories = new RelatedStories();
					relatedStories.setType(7);
					relatedStories.setSpeakolItem(relatedRecommendationPostList.get(i));
					mSpeakolList.add(relatedStories);
				}
			}
			speakolAdapter.notifyDataSetChanged();
			isSpeakolVisible(relatedRecommendationPostList);
		}



	}

	/**
	 * <p>
	 * handle speakol views visibility
	 * </p>
	 *
	 * @param relatedRecommendationPostList
	 */
	private void isSpeakolVisible(final ArrayList<SpeakolItem> relatedRecommendationPostList) {
		// Watches scrolling until enough of the Speakol list is on screen, then sends its
		// impressions once. setOnScrollChangeListener replaces any earlier listener on the scroll
		// view.
		InAppNotification notification=GApplication.getAppInfo();
		if(notification!=null && notification.getSpeakolWidgetImpressionPercentage() >0){
			speakolImpressionPercentage=notification.getSpeakolWidgetImpressionPercentage();
		}
		final NestedScrollView nestedScrollView=newsDetailsView.findViewById(R.id.nsv_fragment);
		nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				if(!isFiftyPercentVisible) {
					Rect rect = new Rect();
					nestedScrollView.getDrawingRect(rect);
					float top = speakolRecyclerView.getY();
					// The list counts as seen when the visible area starts above its top and ends
					// below top + height × percentage / 100. For example, top 2000, height 800 and
					// 50 % need the visible area to span from above 2000 to beyond 2400. The
					// product is computed in integers, so a height of 801 gives 400.
					float bottom = (speakolRecyclerView.getHeight()*speakolImpressionPercentage/100) + speakolRecyclerView.getY();
					if (rect.top < top && rect.bottom > bottom) {
						Log.d("VisibleItems", "Visible");
						// The flag is latched before posting so later scroll events do nothing.
						isFiftyPercentVisible=true;
						callImpressionAPIs(relatedRecommendationPostList);
					}
				}
			}
		});

	}

	/**
	 * Splits the items into ads (type "image-ad") and articles (any other type). For each item it
	 * takes only the body of its first impression event, and only when every link in that chain is
	 * non-null. Each group is posted as one batch only when it is non-empty. getUiData reads these
	 * lists when the requests are built, so they are cleared only at the start of the next call.
	 */
	private void callImpressionAPIs(ArrayList<SpeakolItem> relatedRecommendationPostList) {
		articlesImpressions.clear();
		adsImpressions.clear();
		for (int i = 0; i < relatedRecommendationPostList.size(); i++) {
			if (relatedRecommendationPostList.get(i).getType().equals("image-ad")) {
				if(relatedRecommendationPostList.get(i).getEvents() !=null && relatedRecommendationPostList.get(i).getEvents().getImpression()!=null &&  relatedRecommendationPostList.get(i).getEvents().getImpression().size()>0  && relatedRecommendationPostList.get(i).getEvents().getImpression().get(0).getValue() !=null && relatedRecommendationPostList.get(i).getEvents().getImpression().get(0).getValue().getBody() !=null){
					adsImpressions.add(relatedRecommendationPostList.get(i).getEvents().getImpression().get(0).getValue().getBody());
				}
			}else {
				if(relatedRecommendationPostList.get(i).getEvents() !=null && relatedRecommendationPostList.get(i).getEvents().getImpression()!=null &&  relatedRecommendationPostList.get(i).getEvents().getImpression().size()>0  && relatedRecommendationPostList.get(i).getEvents().getImpression().get(0).getValue() !=null && relatedRecommendationPostList.get(i).getEvents().getImpression().get(0).getValue().getBody() !=null){
					articlesImpressions.add(relatedRecommendationPostList.get(i).getEvents().getImpression().get(0).getValue().getBody());
				}
			}
		}
		if(articlesImpressions.size()>0){
			GoogleAnalyticsUtilities.setTrackerForSpeakol(getContext(),"Speakol-Impression-Articles-Batch","Speakol-Impression-Articles-Batch");
			mServiceFactory.callPostServiceWithAuthNone(75, this);

		}
		if(adsImpressions.size()>0){
			GoogleAnalyticsUtilities.setTrackerForSpeakol(getContext(),"Speakol-Impression-Ads-Batch","Speakol-Impression-Ads-Batch");
			mServiceFactory.callPostServiceWithAuthNone(76, this);
		}
	}

	/**
	 * this method set data to views elements
	 *
	 * @param news
	 */
	private void updateNewsDetailsView(NewsItem news) {
		// Re-renders an already known article into the views; it is used on resume and for the
		// fresh copy when the article came from the arguments. Unlike fillingDetailsView it skips
		// sponsors and the image view, and it always reloads the WebView.
		if (news == null || getLifecycleActivity() == null) {
			return;
		}
		this.news = news;

		newsTitle.setText(news.getNews_title());

		// handle news date
        newsDate.setText(DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(getLifecycleActivity(), news.getNews_date(), true));

		if (null == news.getAuthors() || news.getAuthors().size() == 0) {
			newsByWho.setVisibility(View.INVISIBLE);
		}else{
			newsByWho.setVisibility(View.VISIBLE);
			manageAuthors();
		}
		String newsImageUrl = UIUtilities.ImageHelper
				.getLargePlaceHolder(mContext);
		if (news.getImages() != null && news.getImages().size() > 0) {
			newsImageUrl = UIUtilities.getSplittedString(
					news.getImages().get(0).getLarge()).get(0);
		}
		emptyContent.setVisibility(View.GONE);
		if (Build.VERSION.SDK_INT >= 19) {
			newsDetails.loadDataWithBaseURL("file:///android_asset/",
					getFullHtmlData(news), "text/html;", "UTF-8", null);
		} else {
			newsDetails.loadData(getFullHtmlData(news),
					"text/html; charset=UTF-8", "UTF-8");
		}
	}

	@Override
	public void onPause() {
		// The banner stops auto-scrolling while paused, and isResumed is cleared so a response
		// arriving now does not load the WebView.
		if (this.specialBannerViewPager != null)
		this.specialBannerViewPager.stopAutoScroll();
		super.onPause();
		isResumed = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume redraws the whole article, which also covers responses that arrived while
		// the page was paused.
		isResumed = true;
		if (!isAdFragment) {
			if (news != null) {
				this.updateNewsDetailsView(news);
			}
		}
		if (this.specialBannerViewPager != null) {
			this.specialBannerViewPager.startAutoScroll();
		}
	}

	/**
	 * Uses the stored font size and reading mode; dark mode gives white text, light mode gives
	 * "#3e3e3e".
	 */
	private String getFullHtmlData(NewsItem news) {
		return getFullHtmlData(news,
				DataStorageManager.getInstance().getDetailsFontSize(),
				DataStorageManager.getInstance().getReadingMode() ? "white" : "#3e3e3e");
	}

	/**
	 * <br>
	 * <b>Description :</b> builds the full HTML document for the news details
	 *
	 * @return String full html data to render
	 */
	private String getFullHtmlData(NewsItem news, boolean switchReadingMode) {

		// Uses the given reading mode with the stored font size, so a mode toggle takes effect
		// before it is read back from storage.
		return getFullHtmlData(news,
				DataStorageManager.getInstance().getDetailsFontSize(),
				switchReadingMode ? "white" : "#3e3e3e");
	}

	private String getFullHtmlData(NewsItem news, int txtDetailsSize) {

		// Uses the given font size with the stored reading mode, as resizeFragmentFont needs.
		return getFullHtmlData(news, txtDetailsSize, DataStorageManager.getInstance().getReadingMode() ? "white" : "#3e3e3e");
	}

	private String getFullHtmlData(NewsItem news, int txtDetailsSize,
			String textColor) {
		// Wraps the article body in a complete right-to-left Arabic HTML page with inline CSS,
		// remote stylesheets and a script. A missing article or body gives an empty string, which
		// callers load as an empty page. Errors are logged and also give an empty string.
		if (news == null || news.getNews_description() == null) {
			return "";
		}
		try {
			// Building the HTML also reveals the WebView and the comments row, but only while the
			// reload view is hidden.
			if (newsDetailsView.findViewById(R.id.v_reload).getVisibility() == View.GONE) {
				newsDetails.setVisibility(View.VISIBLE);
				mCommentsRelativeLayout.setVisibility(View.VISIBLE);
			}

			if (textColor.equals("white")) {
			}

			// Remote WebView debugging is switched on only in debuggable builds.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT
					&& (newsDetails.getContext().getApplicationInfo().flags
					& ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
				WebView.setWebContentsDebuggingEnabled(true);
			}
			// The WebView default font size carries the body size; below API 19 it is also written
			// into the CSS in points.
			newsDetails.getSettings().setDefaultFontSize(txtDetailsSize);
			String HTML_TAGS = "<!" + "DOCTYPE HTML>\n<html dir=\"rtl\" lang=\"ar\">\n<head>\n<style>\n";
			if (android.os.Build.VERSION.SDK_INT >= 19) {
				// From API 19 the font URL is relative and resolves through the asset base URL
				// passed to loadDataWithBaseURL; older platforms get the absolute asset URL.
				HTML_TAGS += "@font-face {\n\tfont-family: 'feast';\n\tsrc: url('fonts/DinNextMedium.ttf')\n}\n";
				HTML_TAGS += "body {\n\tfont-family: 'feast';\n";
			} else {
				HTML_TAGS += "@font-face {\n\tfont-family: 'feast';\n\tsrc: url('file:///android_asset/fonts/DinNextMedium.ttf')\n}\n";
				HTML_TAGS += "body {\n\tfont-family: 'feast';\n";
			}
			if (android.os.Build.VERSION.SDK_INT < 19) {
				HTML_TAGS += "\tfont-size: " + String.valueOf(txtDetailsSize)
						+ "pt;\n";
			}
			HTML_TAGS += "\talign-content: center;\n\tbackground-color: trasparent;\n\tcolor: ";
			HTML_TAGS += textColor;
			HTML_TAGS += "\n}\n";
			HTML_TAGS += "a {\n\tcolor: ";
			HTML_TAGS += "#F0A306";
			HTML_TAGS += ";\n}\n";
			HTML_TAGS += "blockquote {\n\twidth : 100%;\n\theight : auto\n}\n";
			HTML_TAGS += "iframe {\n\twidth : 100%\n}\n";
			HTML_TAGS += "img {\n\twidth : 100%;\n\theight:auto\n";
			// Bodies containing the quiz embed also get overflow scrolling in the img rule.
			if (news.getNews_description().contains(
					"https://www.quizland.net/embed/"))
				HTML_TAGS += "\toverflow:scroll\n";
			HTML_TAGS += "}\n";
			// The site stylesheets and the trailing script are loaded from the application's base
			// URL.
			HTML_TAGS += "</style>\n    <link href=\""+ GApplication.getBaseUrl() +"assets/dist/css/lightslider/css/lightslider.min.css\" rel=\"stylesheet\" />\n    <link href=\"" + GApplication.getBaseUrl() + "assets/dist/css/style.min.css\" rel=\"stylesheet\" />";

			HTML_TAGS += "</head>\n<body>\n";

			String sourceText = HTML_TAGS + news.getNews_description() + "<script src=\"" + GApplication.getBaseUrl() + "assets/dist/js/custom.min.js\"></script>\n"
					+ "</body>\n</html>";
			sourceText = sourceText.replaceAll("src=\"//","src=\"https://");
			sourceText = sourceText.replaceAll("src='//","src='https://");
			// Fixed numeric widths are stretched to full width, e.g. width="560" becomes
			// width="100%", so embeds fit the screen.
			sourceText = sourceText.replaceAll("width=\"\\d+\"","width=\"100%\"");
			sourceText = sourceText.replaceAll("width='\\d+'","width='100%'");
			sourceText = sourceText.replaceAll("http://cdn.","https://www.cdn.");
			Logger.Log_D(sourceText);
			return sourceText;
		} catch (Throwable e) {
			Logger.Log_E(e);
		}
		return "";
	}

	@Override
	public Hashtable<String, String> getUiData(int serviceType) {

		// Builds the request parameters for each service type; any other type gets an empty table.
		Hashtable<String, String> hashtable = new Hashtable<String, String>();
		if (serviceType == 27) {
			// Getting news details
			hashtable.put("id", String.valueOf(newsId));

		} else  if (serviceType == 28) {
			// getting recommended posts
			hashtable.put("id", "http://www.news-portal.example/articles/" + newsId);

		} else  if (serviceType == 74) {
			// getting speakol items
			hashtable.put("device_id", Settings.Secure.getString(requireContext().getContentResolver(),
					Settings.Secure.ANDROID_ID));
			// The Speakol request identifies the article by its site URL, built from newsId,
			// together with the device's Android id.
			hashtable.put("id","http://www.news-portal.example/articles/"+newsId);
		} else  if (serviceType == 76) {
			// Both impression services post one "batch" field holding the collected bodies as
			// JSON: ads for 76, articles for 75.
			SpeakolImpressionRequest speakolImpressionRequest=new SpeakolImpressionRequest();
			speakolImpressionRequest.setEvents(adsImpressions);
			hashtable.put("batch", new Gson().toJson(speakolImpressionRequest));

		} else  if (serviceType == 75) {
			SpeakolImpressionRequest speakolImpressionRequest=new SpeakolImpressionRequest();
			speakolImpressionRequest.setEvents(articlesImpressions);
			hashtable.put("batch", new Gson().toJson(speakolImpressionRequest));

		}
		return hashtable;

	}

	@Override
	@SuppressLint("CheckResult")
	public void handleException(int errorCode, int serviceType) {
		// Every failure, whatever the service, is reported to the timing tracker with its error
		// code.
		setTimingTrackerInterval(false,errorCode);
		// A failed details request keeps the progress bar up and retries after 30 seconds. If the
		// retry also fails, this path schedules another, so retries continue every 30 seconds
		// until one succeeds or the page is destroyed.
		if (serviceType == 27) {
			if (getLifecycleActivity() == null || mIsDestroyed) {
				return;
			}
			loadingProgress.setVisibility(View.VISIBLE);
			// retry loading the news details after 30 seconds
			Observable.timer(30, TimeUnit.SECONDS)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(l -> {
						// The timer is not disposed in onDestroy, so this flag is what stops a
						// pending retry after destruction.
						if (mIsDestroyed) {
							return;
						}
						mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
						mServiceFactory.callServiceWithAuthHmac(27,
								NewsDetailsFragment.this);
					});
		} else if ( serviceType == 28 || serviceType == 74 ) {
			// If recommendations or Speakol fail, the related list is still built from the
			// article's own related data; failures of the impression posts are only tracked.
			relatedViewInit(null);
		}
	}

	@Override
	public void sendDataTobeShown(Object body, int serviceType) {

		// Handles each response by service type. Details bodies must be non-null and not an empty
		// string before being cast to NewsItem.
		if (serviceType == 27) {
			if (body != null && !body.equals("")) {

				if (fromUpdateNewsDetailsView) {
					updateNewsDetailsView((NewsItem) body);
					fromUpdateNewsDetailsView = false;
					isRunning = false;
				} else {
					fillingDetailsView((NewsItem) body);
					isRunning = false;
				}
				// Only the first details response loads ads and sends the keyword-tagged
				// analytics.
				if (isFirstTimeGetDetails) {
					isFirstTimeGetDetails = false;

					manageKeywords();


				}
				loadingProgress.setVisibility(View.GONE);
					// Exactly one follow-up runs. Service 28 runs when the post-recommendation
					// flag is 1. Otherwise service 74 runs when the Speakol flag is 1 and newsId
					// is known. Otherwise the related list is built now and the load is timed as a
					// success.
					InAppNotification notification = GApplication.getAppInfo();
					if (notification != null && notification.getIsPostQuareActive() == 1) {
						mServiceFactory.callServiceWithAuthNone(28,
								NewsDetailsFragment.this);
					} else if (notification != null && notification.getIsSpeakolWidgetActive() == 1 && newsId != -1) {
						initSpeakol();
						mServiceFactory.callServiceWithAuthNone(74,
								NewsDetailsFragment.this);
					} else {
						relatedViewInit(null);
						setTimingTrackerInterval(true,0);
					}
				// The Speakol list becomes visible only if initSpeakol has run on some earlier
				// response.
				if(speakolRecyclerView!=null)
					speakolRecyclerView.setVisibility(View.VISIBLE);

			}
		} else if ( serviceType == 28 ) {
			// The recommendation response supplies the top section of the related list, and the
			// load is then timed as a success.
			relatedViewInit((GetRecommendationPosts) body);
			setTimingTrackerInterval(true,0);
			// handle related news/videos data
		} else if (serviceType == 74) {
			// For Speakol, the related list is built from the article alone before the Speakol
			// rows are filled into their own list.
			relatedViewInit(null);
			setTimingTrackerInterval(true,0);
			setSpeakolData((GetSpeakolItemsResponse) body);
		}
	}

	/**
	 * <p>
	 * send time interval data to Google Analytics
	 * </p>
	 *
	 * @param isSuccess
	 * @param statusCode
	 */
	private void setTimingTrackerInterval(boolean isSuccess, int statusCode) {
		// Sends the elapsed time since mStartTimeInterval under the news-details label, whatever
		// the catId; it does nothing once the page is detached.
		if (getContext() == null) {
			return;
		}
		GoogleAnalyticsUtilities.setTimingTracker(
				getContext(), "Android-News Details Screen",
				newsId, UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess, statusCode);
	}


	/**
	 * Sets up the auto-scrolling special banner pager with a 4-second interval and slowed scroll
	 * animation. Setup errors are logged, and the margin and padding below are applied even if
	 * setup fails.
	 */
	private void setBannerAdapter(ArrayList<SpecialSectionBanner> specialSectionBanner) {

		try {
			SpecialBannerAdapter specialBannerAdapter = new SpecialBannerAdapter(
					getContext(), specialSectionBanner);
			specialBannerViewPager.setAdapter(specialBannerAdapter);
			specialBannerViewPager
					.setInterval(4000L);
			specialBannerViewPager.startAutoScroll();
			specialBannerViewPager.setDirection(0);
			specialBannerViewPager
					.setScrollDurationFactor(3.0);
			specialBannerPageIndicator
					.setViewPager(specialBannerViewPager, specialSectionBanner
							.size() - 1);
		}catch (Throwable e){
			Logger.Log_E(e);
		}
		// Left padding with clipToPadding off lets part of the next banner show beside the current
		// one.
		specialBannerViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.viewpager_margin));
		specialBannerViewPager.setClipToPadding(false);
		specialBannerViewPager.setPadding(getResources().getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0);

	}


	/**
	 * <p>
	 * method to check special section data to show special section banner
	 * </p>
     *
	 */
	private void checkNewsDetailsSectionSpecialBanner() {

		// Shows the banner strip only when the special section is active, enabled for news details
		// and has banners. The banners are walked from last to first, so the kept ones end up in
		// reverse order. Type 3 is kept only in Play Store builds on Lollipop or newer, type 2 is
		// always kept, and other types are dropped. For example, [A type 2, B type 3, C type 1] on
		// a Play Store Lollipop device gives [B, A].
		SpecialSection specialSection = GApplication.getSpecialSection();
		if (specialSection != null && specialSection.isActive() &&
				specialSection.isNewsDetailsBannersActive() &&
				specialSection.getBanners() != null &&
				specialSection.getBanners().size() > 0) {
		    specialBannerView.setVisibility(View.VISIBLE);
		    ArrayList<SpecialSectionBanner> specialSectionBanners = new ArrayList<>();
			for(int i = specialSection.getBanners().size() - 1; i >= 0; i--){
				if ( specialSection.getBanners().get(i).getType() == 3) {
                    if (!GApplication.isPlay_Store()) {
                        continue;
                    }else {
						if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
							continue;
						}
                        specialSectionBanners.add(specialSection.getBanners().get(i));
                    }
                } else if (specialSection.getBanners().get(i).getType() == 2) {
                    specialSectionBanners.add(specialSection.getBanners().get(i));
				}
			}
            setBannerAdapter(specialSectionBanners);
        }
	}
}
