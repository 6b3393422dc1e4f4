/*
 * Shows one photo album in a fragment: title, story, date, byline, up to four gallery images,
 * sponsors, an ad block and a list of related or recommended rows, or, for an ad page, only an ad
 * pager. The arguments carry either an album id or a serialized album that is shown at once, and
 * in both cases the details request (service 30) is then sent through ServiceFactory.
 * ServiceFactory calls back getUiData for parameters and sendDataTobeShown or handleException with
 * results. After details arrive, app settings pick one follow-up: recommendation posts (28),
 * speakol items (74) whose impression batches (75, 76) post once scrolled into view, or none.
 */
package com.renvodex.filgoal.ui.activities.albums;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.renvodex.filgoal.engine.entities.AlbumPicture;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.entities.PostRecommendation;
import com.renvodex.filgoal.engine.entities.RelatedStories;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.engine.entities.speakol.ImpressionBody;
import com.renvodex.filgoal.engine.entities.speakol.SpeakolItem;
import com.renvodex.filgoal.engine.manager.datahelper.NewsDataHelper;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.requests.SpeakolImpressionRequest;
import com.renvodex.filgoal.engine.servicefactory.response.GetAlbumDetailsResponse;
import com.renvodex.filgoal.engine.servicefactory.response.GetRecommendationPosts;
import com.renvodex.filgoal.engine.servicefactory.response.GetSpeakolItemsResponse;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.mainAdapters.RelatedStoriesAdapter;
import com.renvodex.filgoal.ui.activities.mainAdapters.SpeakolAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

public class AlbumsDetailsFragment extends Fragment implements View.OnClickListener, RequestListener {

    private View albumsDetailsView;
    private SimpleDraweeView albumImage;
    private AlbumItem albumItem;
    private TextView albumsByWho;
    private TextView detailsTextView;
    private TextView emptyContent;
    /**
     * Read from the "isAds" argument; when true viewsInit never runs, so most view fields stay
     * null, which is why the reading-mode, font, share and resume paths check this flag first.
     */
    private boolean isAdFragment;
    private boolean isPushNotification;
    private LinearLayout mAdLayoutContainer;
    private Context mContext;
    private RelativeLayout mHeaderRelativeLayout;
    private TextView mImagesCountTextView;
    private FloatingActionMenu mOptionsActionMenu;
    private ProgressBar loadingProgress;
    private RelatedStoriesAdapter mRelatedStoriesAdapter;
    private RecyclerView mRelatedStoriesRecyclerView;
    private ImageView mThumb1ImageView;
    private RelativeLayout mThumb1RelativeLayout;
    private ImageView mThumb2ImageView;
    private RelativeLayout mThumb2RelativeLayout;
    private ImageView mThumb3ImageView;
    private RelativeLayout mThumb3RelativeLayout;
    private ArrayList<RelatedStories> mRelatedList = new ArrayList<>();
    /**
     * Set when an album passed in the arguments was shown before the refresh request; the next
     * details response clears it.
     */
    private boolean fromUpdateNewsDetailsView = false;
    private ArrayList<AlbumItem> allRelatedAlbums = new ArrayList<>();
    private ArrayList<RelatedStories> mSpeakolList = new ArrayList<>();
    /**
     * True when the arguments carry a serialized album under "albums"; fillingDetailsView then
     * skips loading sponsors and leaves that to activateMode.
     */
    private boolean hasAlbumsObject = false;
    /**
     * Stays -1 until read from the arguments or the passed album; it is sent as album_id, appears
     * in the links built here, and comments open only when it is above 0.
     */
    private int albumId = -1;
    private TextView albumsDate;
    /**
     * Index into UIManager.TITLE_TEXT_FONT_SIZES that resizeFragmentFont cycles through 0, 1, 2;
     * it starts at 0 for every new instance.
     */
    private int currentFontSizeId = 0;
    private RelativeLayout mCommentsRelativeLayout;
    /**
     * Set by manageSponsors once an album is known, so fillingDetailsView does not request
     * sponsors again.
     */
    private boolean isSponsorLoaded = false;
    /**
     * Set before each initial details request and cleared by the first response that yields an
     * album, so keywords and the ad block are set up once.
     */
    private boolean isFirstTimeGetDetails = false;
    private TextView albumsTitle;
    private ServiceFactory mServiceFactory;
    /**
     * Set in onDestroy and checked by handleException and the delayed retry, so no request or view
     * work starts after the fragment is gone.
     */
    private boolean mIsDestroyed = false;
    private Date lastCalledDate;
    /**
     * With isVisible, gates activateMode: whichever of onStart and setUserVisibleHint finds both
     * true runs it.
     */
    private Boolean isStarted = false;
    private Boolean isVisible = false;
    /**
     * Keeps mangeKeywords from adding the ad block more than once.
     */
    private boolean isAdsLoaded = false;
    /**
     * Start time of the latest details request; setTimingTrackerInterval reports the time elapsed
     * since this value.
     */
    private  long mStartTimeInterval;


    //Speakol
    private SpeakolAdapter speakolAdapter;
    private RecyclerView speakolRecyclerView;
    /**
     * Latched true the first time the speakol list passes the scroll check and never cleared, so
     * impression batches are posted at most once per instance.
     */
    private boolean isFiftyPercentVisible = false;
    /**
     * Share of the speakol list's height, in percent, that must be on screen; app info replaces
     * the default 50 only with a value above 0.
     */
    private int speakolImpressionPercentage = 50 ;
    /**
     * Filled by callImpressionAPIs and read back by getUiData when services 75 (articles) and 76
     * (ads) build their batch bodies, so a batch must be collected before its request is sent.
     */
    private ArrayList<ImpressionBody> articlesImpressions = new ArrayList<>();
    private ArrayList<ImpressionBody> adsImpressions = new ArrayList<>();

    /**
     * false means the light scheme and true the dark one; it is loaded from and saved to
     * DataStorageManager.
     */
    private boolean switchReadingMode;

    /**
     * Hooks this fragment up to the floating options menu and the activity's back controls, then
     * applies the stored font size, reading mode and sponsors; ad pages instead hide the menu and
     * show the generic main sponsor. It may run on every start or visibility change, so each step
     * here can be repeated.
     */
    private void activateMode() {
        if (!isAdFragment) {

            View mAlbumFloatingMenuView = albumsDetailsView.findViewById(R.id.fm_options);
            mAlbumFloatingMenuView.setVisibility(View.VISIBLE);

            // These back controls belong to the host activity, not to this fragment's view, so
            // each activation points their clicks at this instance.
            View mBackFloatingMenuView = getActivity().findViewById(R.id.back_button);
            mBackFloatingMenuView.setOnClickListener(this);

            View mBackFloatingMenuLogoView = getActivity().findViewById(R.id.iv_back_logo);
            mBackFloatingMenuLogoView.setOnClickListener(this);

            View mBackFbArrowFloatingMenuView = getActivity().findViewById(R.id.iv_back_arrow);
            mBackFbArrowFloatingMenuView.setOnClickListener(this);

            View mChangeFontFloatingMenuView = albumsDetailsView.findViewById(R.id.fb_font);
            mChangeFontFloatingMenuView.setOnClickListener(this);

            View mChangeModeFloatingMenuView = albumsDetailsView.findViewById(R.id.fb_mode);
            mChangeModeFloatingMenuView.setOnClickListener(this);

            View mShareFloatingMenuView = albumsDetailsView.findViewById(R.id.fb_share);
            mShareFloatingMenuView.setOnClickListener(this);

            // Values are re-read on each activation, so a size or mode saved by another instance
            // also applies here; the stored title size is applied to both the title and the story.
            int textFontSize = DataStorageManager.getInstance().getTitleFontSize();
            switchReadingMode = DataStorageManager.getInstance().getReadingMode();

            switchReadingMood();
            if (albumsTitle != null && detailsTextView != null) {
                albumsTitle.setTextSize(textFontSize);
                detailsTextView.setTextSize(textFontSize);
            }
            manageSponsors();

        } else {
            albumsDetailsView.findViewById(R.id.fm_options).setVisibility(View.GONE);
            // The null section and 0 id tell SponsorShipManager to pick the sponsor for the
            // "Albums" label without an album section.
            SponsorShipManager.mangeMainSponsorUsingSectionID(getActivity(), null, (ImageView) getActivity().findViewById(R.id.iv_main_sponsor), 0, "Albums");
        }
    }

    private void callAlbumDetailsApi() {
        // Restarting the clock here means each retry is timed from its own start, not from the
        // first attempt.
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();


        loadingProgress.setVisibility(View.VISIBLE);
        mServiceFactory.callServiceWithAuthHmac(30, this);
    }

    /**
     * Splits the speakol items into ad and article impressions, keeping only the body of each
     * item's first impression event, then posts each non-empty group as one batch. Items with no
     * events, no impressions or no body are skipped.
     */
    private void callImpressionAPIs(ArrayList<SpeakolItem> speakolItems) {
        articlesImpressions.clear();
        adsImpressions.clear();
        for (int i = 0; i < speakolItems.size(); i++) {
            // Only the type "image-ad" counts as an ad; every other type, including unknown ones,
            // goes into the article batch.
            if (speakolItems.get(i).getType().equals("image-ad")) {
                if (speakolItems.get(i).getEvents() != null && speakolItems.get(i).getEvents().getImpression() != null && speakolItems.get(i).getEvents().getImpression().size() > 0 && speakolItems.get(i).getEvents().getImpression().get(0).getValue() != null && speakolItems.get(i).getEvents().getImpression().get(0).getValue().getBody() != null) {
                    adsImpressions.add(speakolItems.get(i).getEvents().getImpression().get(0).getValue().getBody());
                }
            } else {
                if (speakolItems.get(i).getEvents() != null && speakolItems.get(i).getEvents().getImpression() != null && speakolItems.get(i).getEvents().getImpression().size() > 0 && speakolItems.get(i).getEvents().getImpression().get(0).getValue() != null && speakolItems.get(i).getEvents().getImpression().get(0).getValue().getBody() != null) {
                    articlesImpressions.add(speakolItems.get(i).getEvents().getImpression().get(0).getValue().getBody());
                }
            }
        }
        // Each batch is sent only when it has at least one entry, so zero, one or two requests go
        // out.
        if (articlesImpressions.size() > 0) {
            GoogleAnalyticsUtilities.setTrackerForSpeakol(getContext(), "Speakol-Impression-Articles-Batch", "Speakol-Impression-Articles-Batch");
            mServiceFactory.callPostServiceWithAuthNone(75, this);
        }
        if (adsImpressions.size() > 0) {
            GoogleAnalyticsUtilities.setTrackerForSpeakol(getContext(), "Speakol-Impression-Ads-Batch", "Speakol-Impression-Ads-Batch");
            mServiceFactory.callPostServiceWithAuthNone(76, this);
        }
    }

    /**
     * Flips between light and dark, repaints, then saves the new mode so later instances start
     * with it; any error is logged and the screen is left as it was.
     */
    private void changeReadingMode() {
        try {
            if (!isAdFragment) {
                switchReadingMode = !switchReadingMode;
                switchReadingMood();

                DataStorageManager.getInstance().saveReadingMode(switchReadingMode);
            }
        } catch (Throwable throwable) {
            Logger.Log_E(throwable);
        }
    }

    /**
     * Stores the album and writes its text, date, byline and gallery into the views, then hides
     * the empty text and loading spinner. A null album changes nothing, and any exception is
     * logged instead of thrown.
     */
    private void fillingDetailsView(AlbumItem albumItem) {
        try {
            if (albumItem != null) {

                this.albumItem = albumItem;
                if (!isSponsorLoaded && !hasAlbumsObject) {
                    manageSponsors();
                }

                // The text block and comments row are revealed only while the reload view is
                // hidden, so an error state on screen is not covered by album content.
                if (albumsDetailsView.findViewById(R.id.v_reload).getVisibility() == View.GONE) {
                    albumsDetailsView.findViewById(R.id.text_lay).setVisibility(View.VISIBLE);
                    albumsTitle.setVisibility(View.VISIBLE);
                    detailsTextView.setVisibility(View.VISIBLE);

                    mCommentsRelativeLayout.setVisibility(View.VISIBLE);
                }
                albumsTitle.setText(this.albumItem.getAlbumTitle());
                detailsTextView.setText(this.albumItem.getStory());
                // The album date is handed to the helper as a GMT+2 time and converted to the
                // device's local form.
                albumsDate.setText(DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(mContext,
                        this.albumItem.getAlbumDate(), true));
                String albumWriter = this.albumItem.getByLine();
                // A null or empty byline hides the writer line.
                if (TextUtils.isEmpty(albumWriter)) {
                    albumsByWho.setVisibility(View.GONE);
                } else {
                    albumsByWho.setVisibility(View.VISIBLE);
                    albumsByWho.setText(Html.fromHtml(albumWriter));
                }
                // Gallery images load only when the album has at least one picture; otherwise the
                // placeholders from the layout stay.
                if (this.albumItem.getPicturesList() != null && this.albumItem.getPicturesList().size() > 0) {
                    setGalleryImages();
                }
                emptyContent.setVisibility(View.GONE);
                loadingProgress.setVisibility(View.GONE);
                mRelatedStoriesRecyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable throwable) {
            Logger.Log_E(throwable);
        }

    }

    /**
     * Reads the launch flags and either the album id or the serialized album from the arguments
     * and reports the screen view with the id when one is known; null arguments leave every
     * default in place.
     */
    private void getDataFromBundle(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        hasAlbumsObject = arguments.getBoolean("hasNewsObject");
        // A missing push key counts as false.
        isPushNotification = arguments.containsKey("push_notification_key") && arguments.getBoolean("push_notification_key", false);
        isAdFragment = arguments.getBoolean("isAds", false);
        if (isAdFragment) {
            GoogleAnalyticsUtilities.setTracker(getActivity(), "Android-Albums Details Screen", albumId, isPushNotification, null);

        }
        // Without a serialized album only the id is read; with one, Gson rebuilds the album, and a
        // string that yields null is reported without an id.
        if (!hasAlbumsObject) {
            albumId = arguments.getInt("albumsId");
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-Albums Details Screen - " + albumId);

        } else {
            albumItem = new Gson().fromJson(arguments.getString("albums"), AlbumItem.class);
            if (albumItem != null) {
                EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-Albums Details Screen - " + albumItem.getAlbumId());
            } else {
                EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-Albums Details Screen" );
            }
        }


    }

    /**
     * Supplies ServiceFactory with parameters for each request id: 30 the album id, 28 the album
     * page id, 74 that id plus the device's ANDROID_ID, and 75 and 76 the collected ad or article
     * impressions as a JSON batch. Any other id gets an empty map.
     */
    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        Hashtable<String, String> objMap = new Hashtable<>();

        if (serviceId == 30) {
            objMap.put("album_id", String.valueOf(albumId));
        } else if (serviceId == 28) {
            objMap.put("id", "http://www.sportsnews.example/albums/" + albumId);


        } else if (serviceId == 74) {
            objMap.put("device_id", Settings.Secure.getString(this.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            objMap.put("id", "http://www.sportsnews.example/albums/" + albumId);
        }else if (serviceId == 76) {
            SpeakolImpressionRequest speakolImpressionRequest = new SpeakolImpressionRequest();
            speakolImpressionRequest.setEvents(adsImpressions);
            objMap.put("batch", new Gson().toJson(speakolImpressionRequest));
        }else if (serviceId == 75) {
            SpeakolImpressionRequest speakolImpressionRequest = new SpeakolImpressionRequest();
            speakolImpressionRequest.setEvents(articlesImpressions);
            objMap.put("batch", new Gson().toJson(speakolImpressionRequest));
        }
        return objMap;
    }

    /**
     * Records a failed timing for every service, then reacts only to two ids: a failed details
     * request is retried, a failed recommendation request falls back to related albums alone.
     * Failures of 74, 75 or 76 have no further effect.
     */
    @SuppressLint("CheckResult")
    @Override
    public void handleException(int statusCode, int serviceId) {
        setTimingTrackerInterval(false, statusCode);
        if (serviceId == 30) {
            if (getActivity() == null || mIsDestroyed) {
                return;
            }
            loadingProgress.setVisibility(View.VISIBLE);
            // retry the details request after 30 seconds
            Observable.timer(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
                // A retry that fails lands here again and schedules another timer, so retries
                // repeat every 30 seconds until one succeeds or the fragment is destroyed.
                if (!mIsDestroyed) {

                    callAlbumDetailsApi();
                }
            });
        } else if (serviceId == 28) {
            // With null posts, relatedViewInit still lists the album's related albums.
            relatedViewInit(null);

        }
    }

    /**
     * Runs after the view exists, so the arguments are parsed first, since every later branch
     * depends on isAdFragment and hasAlbumsObject. Album pages bind views and request details; ad
     * pages only show the ad pager.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getDataFromBundle(getArguments());
        mServiceFactory = new ServiceFactory();
        if (!isAdFragment) {
            viewsInit();
            if (!hasAlbumsObject) {
                isFirstTimeGetDetails = true;

                callAlbumDetailsApi();
            } else {
                // A passed album is drawn at once, its id is taken for the request, and the
                // details are still fetched so the screen is refreshed with the full response.
                GetAlbumDetailsResponse albumsDetailsResponse = new GetAlbumDetailsResponse();
                albumsDetailsResponse.setAlbumItem(albumItem);
                fillingDetailsView(albumItem);
                fromUpdateNewsDetailsView = true;
                if (albumItem != null) {
                    albumId = albumItem.getAlbumId();
                }
                isFirstTimeGetDetails = true;

                callAlbumDetailsApi();
            }

            lastCalledDate = new Date();

            mAdLayoutContainer.setVisibility(View.GONE);

        } else {
            // viewsInit is skipped here, so only the spinner is bound, to keep it hidden, and the
            // ad pager fills the container.
            mAdLayoutContainer.setVisibility(View.VISIBLE);
            loadingProgress = albumsDetailsView.findViewById(R.id.loading_progress);
            loadingProgress.setVisibility(View.GONE);
            UIUtilities.AdsHelper.createAdPagerView(mAdLayoutContainer, getActivity());
        }


    }

    /**
     * Routes clicks from back controls, floating menu buttons, gallery images and the comments
     * row. Each gallery view passes its slot to the album screen: main image 0, thumbs 1 to 3, and
     * the shadow over the third thumb also 3.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_logo:
            case R.id.iv_back_arrow:
            case R.id.back_button:
                getActivity().onBackPressed();
                break;
            case R.id.fb_font:
                resizeFragmentFont();
                mOptionsActionMenu.close(true);
                break;
            case R.id.iv_shadow:
            case R.id.rl_thumb3:
            case R.id.iv_thumb3:
                UIManager.startAlbumsActivity(getContext(), albumItem, 3);

                break;
            case R.id.fb_mode:
                changeReadingMode();
                mOptionsActionMenu.close(true);

                break;
            case R.id.fb_share:
                shareAlbum();
                mOptionsActionMenu.close(true);

                break;
            case R.id.iv_thumb1:
            case R.id.rl_thumb1:
                UIManager.startAlbumsActivity(getContext(), albumItem, 1);

                break;
            case R.id.iv_thumb2:
            case R.id.rl_thumb2:
                UIManager.startAlbumsActivity(getContext(), albumItem, 2);

                break;
            case R.id.main_image:
                UIManager.startAlbumsActivity(getContext(), albumItem, 0);
                break;
            case R.id.rl_comments:
                openAlbumComments();
                break;
            default:

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Keeps the activity as the context used later for colors, fonts, dates and sharing.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the ad container is bound here; the other views are bound in viewsInit, which
        // onActivityCreated calls for album pages.
        albumsDetailsView = inflater.inflate(R.layout.fragment_albums_details, container, false);

        mAdLayoutContainer = albumsDetailsView.findViewById(R.id.album_container);


        return albumsDetailsView;
    }

    /**
     * Cancelling requests and setting mIsDestroyed first stops pending callbacks and the retry
     * timer from working on views; detaching the speakol adapter drops its hold on the list.
     */
    @Override
    public void onDestroy() {
        if (mServiceFactory != null) {
            mServiceFactory.cancelServices();
        }
        mIsDestroyed = true;

        if (speakolRecyclerView != null) {
            speakolRecyclerView.setAdapter(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Redraws a known album on each resume, which reapplies its text and gallery images.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!isAdFragment) {
            if (albumItem != null) {
                fillingDetailsView(albumItem);
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        Logger.Log_D("status onStart" + isStarted);
        if (isVisible && isStarted) {
            activateMode();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Opens the comments page in the in-app browser only for a positive album id, so the default
     * -1 and 0 do nothing.
     */
    private void openAlbumComments() {
        if (albumId > 0) {
            UIManager.startInAppBrowserScreenActivity(getContext(), "https://www.sportsnews.example/home/views?name=comments&type=album&id=" + String.valueOf(albumId), false, false);
        }
    }

    /**
     * Rebuilds the related list from scratch: a header row (type 0) and one type-3 row per
     * recommendation post, then a header and one type-4 row per related album. With 2 posts and 3
     * related albums this gives 7 rows. A null response leaves only the album rows.
     */
    private void relatedViewInit(GetRecommendationPosts recommendationPosts) {
        if (getActivity() == null) {
            return;
        }

        // Both lists are cleared and refilled in place; they are the same list objects handed to
        // the adapter in viewsInit, and the adapter is notified after each change.
        allRelatedAlbums.clear();

        mRelatedList.clear();
        mRelatedStoriesAdapter.notifyDataSetChanged();
        if (recommendationPosts != null && recommendationPosts.getPosts() != null && recommendationPosts.getPosts().size() > 0) {
            ArrayList<PostRecommendation> postRecommendations = recommendationPosts.getPosts();
            if (postRecommendations.size() > 0) {
                RelatedStories categoryRelatedStories = new RelatedStories();
                categoryRelatedStories.setType(0);
                categoryRelatedStories.setRelatedTitle(getActivity().getString(R.string.recommended_content));
                mRelatedList.add(categoryRelatedStories);
                for (int i = 0; i < postRecommendations.size(); i++) {
                    RelatedStories relatedStories = new RelatedStories();
                    relatedStories.setType(3);
                    relatedStories.setRecommendedPost(postRecommendations.get(i));
                    mRelatedList.add(relatedStories);
                }


            }
        }

        // allRelatedAlbums gets the same albums as the type-4 rows, in the same order.
        if (albumItem != null && albumItem.getRelatedAlbums() != null && albumItem.getRelatedAlbums().size() > 0) {
            ArrayList<AlbumItem> relatedAlbums = albumItem.getRelatedAlbums();
            if (relatedAlbums.size() > 0) {
                RelatedStories categoryRelatedStories = new RelatedStories();
                categoryRelatedStories.setType(0);
                categoryRelatedStories.setRelatedTitle(getActivity().getString(R.string.related_albums));
                mRelatedList.add(categoryRelatedStories);
                for (int i = 0; i < relatedAlbums.size(); i++) {
                    RelatedStories relatedStories = new RelatedStories();
                    relatedStories.setType(4);
                    relatedStories.setAlbumItem(relatedAlbums.get(i));
                    mRelatedList.add(relatedStories);
                }

                allRelatedAlbums.addAll(albumItem.getRelatedAlbums());
            }
        }


        mRelatedStoriesAdapter.notifyDataSetChanged();
        // With no posts and no related albums the list is hidden.
        if (mRelatedList.size() == 0) {
            mRelatedStoriesRecyclerView.setVisibility(View.GONE);
        } else {
            mRelatedStoriesRecyclerView.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Steps the font index 0 to 1 to 2 and back to 0; from 2 the next tap gives 0. The chosen size
     * goes to the title and story, and the index is saved. Ad pages are ignored.
     */
    private void resizeFragmentFont() {
        try {
            if (!isAdFragment) {
                if (currentFontSizeId == 2) {
                    currentFontSizeId = 0;
                } else {
                    ++currentFontSizeId;
                }
                albumsTitle.setTextSize(UIManager.TITLE_TEXT_FONT_SIZES[currentFontSizeId]);
                detailsTextView.setTextSize(UIManager.TITLE_TEXT_FONT_SIZES[currentFontSizeId]);
                DataStorageManager.getInstance().saveFontSizeId(currentFontSizeId);
            }

        } catch (Throwable throwable) {
            Logger.Log_E(throwable);
        }
    }

    /**
     * Puts the first picture in the main image and pictures 2 to 4 in the three thumbnails,
     * showing each thumbnail frame only when its picture has a non-empty large URL. A picture
     * without a large URL leaves its slot unchanged.
     */
    private void setGalleryImages() {


        if (albumItem.getPicturesList() != null) {
            if (albumItem.getPicturesList().size() > 0) {
                ArrayList<AlbumPicture> pictures = new ArrayList<>();
                pictures.addAll(albumItem.getPicturesList());
                if (pictures.get(0).getUrls() != null && pictures.get(0).getUrls().getLarge() != null && !TextUtils.isEmpty(pictures.get(0).getUrls().getLarge())) {
                    // The main image goes through Fresco into the SimpleDraweeView, while
                    // thumbnails use Picasso with fit() to scale to their ImageViews.
                    FrescoImageLoader.loadImageView(getActivity(), pictures.get(0).getUrls().getLarge(), R.drawable.place_holder_main_article_img, albumImage, false);
                }


                if (pictures.size() > 1 && pictures.get(1).getUrls() != null && pictures.get(1).getUrls().getLarge() != null && !TextUtils.isEmpty(pictures.get(1).getUrls().getLarge())) {

                    Picasso.get().load(pictures.get(1).getUrls().getLarge()).placeholder(R.drawable.champion_list_holder).fit().into(mThumb1ImageView);
                    mThumb1RelativeLayout.setVisibility(View.VISIBLE);
                }
                if (pictures.size() > 2 && pictures.get(2).getUrls() != null && pictures.get(2).getUrls().getLarge() != null && !TextUtils.isEmpty(pictures.get(2).getUrls().getLarge())) {
                    Picasso.get().load(pictures.get(2).getUrls().getLarge()).placeholder(R.drawable.champion_list_holder).fit().into(mThumb2ImageView);
                    mThumb2RelativeLayout.setVisibility(View.VISIBLE);
                }

                if (pictures.size() > 3 && pictures.get(3).getUrls() != null && pictures.get(3).getUrls().getLarge() != null && !TextUtils.isEmpty(pictures.get(3).getUrls().getLarge())) {
                    Picasso.get().load(pictures.get(3).getUrls().getLarge()).placeholder(R.drawable.champion_list_holder).fit().into(mThumb3ImageView);
                    mThumb3RelativeLayout.setVisibility(View.VISIBLE);
                    // The count text shows pictures beyond the four drawn: 7 pictures give "3+",
                    // exactly 4 hide the text. It is only touched when a fourth picture exists.
                    int countToShow = pictures.size() - 4;
                    if (countToShow > 0) {
                        mImagesCountTextView.setText(countToShow + "+");
                    } else {
                        mImagesCountTextView.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * Binds the speakol list to mSpeakolList with a fresh adapter; sendDataTobeShown calls it just
     * before requesting service 74, so the adapter exists when setSpeakolData notifies it.
     */
    private void initSpeakol() {
        speakolRecyclerView = (RecyclerView) albumsDetailsView.findViewById(R.id.rv_recommended_ads);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        speakolRecyclerView.setLayoutManager(linearLayoutManager);
        speakolRecyclerView.setNestedScrollingEnabled(false);

        speakolAdapter = new SpeakolAdapter(getActivity(), mSpeakolList);
        speakolRecyclerView.setFocusable(false);
        speakolRecyclerView.setAdapter(speakolAdapter);
        speakolRecyclerView.setVisibility(View.VISIBLE);


    }

    /**
     * Replaces the speakol rows with a header (type 0) and one type-7 row per item, then arms the
     * scroll check for impressions. A failed response or missing payload leaves the list empty,
     * and an empty item list gives no header.
     */
    private void setSpeakolData(GetSpeakolItemsResponse speakolItemsResponse) {
        mSpeakolList.clear();
        speakolAdapter.notifyDataSetChanged();
        if (speakolItemsResponse.isSuccess()) {
            if (speakolItemsResponse.getPayLoad() != null && speakolItemsResponse.getPayLoad().getItems() != null) {
                ArrayList<SpeakolItem> speakolItems = speakolItemsResponse.getPayLoad().getItems();
                if (speakolItems.size() > 0) {
                    GoogleAnalyticsUtilities.setTrackerForSpeakol(getContext(), "Speakol-Response", "Speakol-Response");
                    RelatedStories categoryRelatedStories = new RelatedStories();
                    categoryRelatedStories.setType(0);
                    categoryRelatedStories.setRelatedTitle(getActivity().getString(R.string.recommended_content));
                    mSpeakolList.add(categoryRelatedStories);
                    for (int i = 0; i < speakolItems.size(); i++) {
                        RelatedStories relatedStories = new RelatedStories();
                        relatedStories.setType(7);
                        relatedStories.setSpeakolItem(speakolItems.get(i));
                        mSpeakolList.add(relatedStories);
                    }


                }

                speakolAdapter.notifyDataSetChanged();

                // The scroll check is armed even with zero items; callImpressionAPIs then finds
                // nothing and sends no request.
                isSpeakolVisible(speakolItems);

            }
        }
    }


    /**
     * Installs a scroll listener on the NestedScrollView that fires impressions once the given
     * share of the speakol list is inside the visible area, with the share taken from app info
     * when it is above 0.
     */
    private void isSpeakolVisible(ArrayList<SpeakolItem> speakolItems) {
        InAppNotification inAppNotification = GApplication.getAppInfo();
        if (inAppNotification != null) {
            if (inAppNotification.getSpeakolWidgetImpressionPercentage() > 0) {
                speakolImpressionPercentage = inAppNotification.getSpeakolWidgetImpressionPercentage();
            }
        }
        NestedScrollView scrollView = (NestedScrollView) albumsDetailsView.findViewById(R.id.nsv_fragment);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(final NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!isFiftyPercentVisible) {
                    Rect scrollBounds = new Rect();
                    scrollView.getDrawingRect(scrollBounds);
                    final float topInset = speakolRecyclerView.getY();
                    // Example: list at y 1200 and 800 high with 50 percent gives 1600; the check
                    // passes when the visible rect's top is above 1200 and its bottom below... is
                    // past 1600. The multiply and divide use integers, so the fraction is dropped
                    // before adding.
                    final float bottomInset = topInset + (speakolRecyclerView.getHeight() * speakolImpressionPercentage) / 100;
                    if (scrollBounds.top < topInset && scrollBounds.bottom > bottomInset) {
                        Log.d("VisibleItems", "Visible");
                        isFiftyPercentVisible = true;

                        callImpressionAPIs(speakolItems);
                    }
                }
            }
        });
    }

    /**
     * Shares the album through NewsDataHelper; ad pages do nothing, and errors are logged.
     */
    private void shareAlbum() {
        try {
            if (!isAdFragment)
                NewsDataHelper.shareAlbums(mContext, albumItem);
        } catch (Throwable throwable) {
            Logger.Log_E(throwable);
        }
    }

    /**
     * Marks sponsors loaded whenever an album is known, but draws the co-sponsor strip and main
     * sponsor only when the album has a section id list.
     */
    private void manageSponsors() {
        if (albumItem != null) {
            isSponsorLoaded = true;
            if (albumItem.getAlbum_section_id() != null) {

                SponsorShipManager.mangeCoSponsorUsingSectionID(getActivity(), (ImageView) albumsDetailsView.findViewById(R.id.iv_co_sponsor),
                        albumItem.getAlbum_section_id(), "albums", "stripBanner");
                SponsorShipManager.mangeMainSponsorUsingSectionID(getActivity(), null, (ImageView) getActivity().findViewById(R.id.iv_main_sponsor), albumItem.getAlbum_section_id(), "Albums");
            }


        }

    }

    /**
     * Builds ad and analytics keywords for the album and adds the MPU ad block on the first call
     * only; the analytics screen view with keywords is sent on every call. Callers must pass a
     * non-null albumItem, since it is read before any check.
     */
    private void mangeKeywords() {

        // The section name comes from the album's first section id, or from -1 when the album has
        // no sections.
        ArrayList<String> keywords = UIUtilities.AdsHelper.getDetailsMRKeywords("Album", SectionsDataHelper.getSectionName((albumItem.getAlbum_section_id() != null && albumItem.getAlbum_section_id().size() > 0) ? albumItem.getAlbum_section_id().get(0).getSection_id() : -1), albumItem.getRelatedData());
        if (!isAdsLoaded) {
            isAdsLoaded = true;
            LinearLayout ad_view = albumsDetailsView.findViewById(R.id.ad_view);
            ArrayList<String> position = UIUtilities.AdsHelper.getPositionsMRKeywords(1);

            UIUtilities.AdsHelper.addMPU(ad_view, getContext(), keywords, position, String.format("https://www.sportsnews.example/albums/%s", albumItem != null ? albumItem.getAlbumId() : -1));
            ad_view.setFocusable(false);
        }
        GoogleAnalyticsUtilities.setTracker(getActivity(), "Android-Albums Details Screen", albumItem != null ? albumItem.getAlbumId() : -1, isPushNotification, keywords);

    }

    /**
     * Handles results by request id. Details (30) fill the screen, set up keywords once, then
     * start one follow-up chosen from app info: recommendations (28) first, else speakol items
     * (74), else the related list alone. The success timing is recorded only when the chain ends,
     * so it covers the details and any follow-up request.
     */
    @Override
    public void sendDataTobeShown(Object dataModel, int serviceId) {
        if (serviceId == 30) {

            if (dataModel != null && !dataModel.equals("")) {

                if (fromUpdateNewsDetailsView) {
                    fillingDetailsView(((GetAlbumDetailsResponse) dataModel).getAlbumItem());
                    fromUpdateNewsDetailsView = false;
                } else
                    fillingDetailsView(((GetAlbumDetailsResponse) dataModel).getAlbumItem());

                // Keywords and ads are set up only for the first details response that has an
                // album, not for retries or later refreshes.
                if (isFirstTimeGetDetails && albumItem != null) {
                    isFirstTimeGetDetails = false;
                    mangeKeywords();
                }
                loadingProgress.setVisibility(View.GONE);


                InAppNotification inAppNotification = GApplication.getAppInfo();
                // Recommendations win when both features are active; with no app info neither
                // follow-up is sent.
                if (inAppNotification != null && inAppNotification.getIsPostQuareActive() == 1) {
                    mServiceFactory.callServiceWithAuthNone(28, this);
                } else if (inAppNotification != null && inAppNotification.getIsSpeakolWidgetActive() == 1) {
                    initSpeakol();
                    mServiceFactory.callServiceWithAuthNone(74, this);

                } else {
                    relatedViewInit(null);
                    setTimingTrackerInterval(true,0);
                }


                // Shows the speakol list again on a later details response if it was created
                // before.
                if (speakolRecyclerView != null) {
                    speakolRecyclerView.setVisibility(View.VISIBLE);

                }
            }
        } else if (serviceId == 28) {
            // The response cast here must be GetRecommendationPosts; relatedViewInit builds the
            // post rows and the album rows.
            relatedViewInit((GetRecommendationPosts) dataModel);
            setTimingTrackerInterval(true,0);


        } else if (serviceId == 74) {
            // Related albums are listed without posts before the speakol rows are filled.
            relatedViewInit(null);
            setTimingTrackerInterval(true,0);
            setSpeakolData((GetSpeakolItemsResponse) dataModel);
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);


    }

    /**
     * Stores the visibility hint and activates the fragment if it has already started; a hint that
     * arrives before onStart is applied there.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isVisible = isVisibleToUser;
        Logger.Log_D("status setUserVisibleHint" + isVisible);
        if (isStarted && isVisible) {
            activateMode();
        }
    }

    /**
     * Applies the light or dark scheme: light uses white backgrounds with a black title, dark uses
     * black backgrounds with a white title, and the story, date, byline and comment text stay gray
     * in both. The comment icon switches to match.
     */
    private void switchReadingMood() {
        int white = ContextCompat.getColor(mContext, R.color.white_bg);
        int black = ContextCompat.getColor(mContext, R.color.black_bg);
        int gray = ContextCompat.getColor(mContext, R.color.scorer_team);
        ImageView imgComment=albumsDetailsView.findViewById(R.id.iv_comment);
        TextView commentTextView=albumsDetailsView.findViewById(R.id.tv_comment);
        if (!switchReadingMode) {
            mHeaderRelativeLayout.setBackgroundColor(white);
            albumsDetailsView.setBackgroundColor(white);
            detailsTextView.setTextColor(gray);
            albumsDate.setTextColor(gray);
            albumsByWho.setTextColor(gray);
            albumsTitle.setTextColor(black);
            commentTextView.setTextColor(gray);
            imgComment.setImageResource(R.drawable.ic_comments_black);
        } else {
            mHeaderRelativeLayout.setBackgroundColor(black);
            albumsDetailsView.setBackgroundColor(black);
            detailsTextView.setTextColor(gray);
            albumsDate.setTextColor(gray);
            albumsByWho.setTextColor(gray);
            albumsTitle.setTextColor(white);
            commentTextView.setTextColor(gray);

            imgComment.setImageResource(R.drawable.ic_comments_white);
        }
    }

    private void setTimingTrackerInterval(boolean isSuccess, int errorCode) {

        // A detached fragment has no context, so no timing is reported.
        if (getContext() == null) return;

        // Elapsed time is measured from mStartTimeInterval, the start of the latest details
        // request.
        GoogleAnalyticsUtilities.setTimingTracker(getContext(),
                "Android-Albums Details Screen", albumId, UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess,errorCode);

    }

    /**
     * Binds every album-page view, wires click handlers and the related-stories adapter, then
     * applies stored font sizes and reading mode. It must run before any method that touches these
     * fields, which is why onActivityCreated calls it before the first request.
     */
    private void viewsInit() {


        // Premium users get the ad label and ad view hidden.
        if (GApplication.isPremiumUser()) {
            albumsDetailsView.findViewById(R.id.tv_ad_area).setVisibility(View.GONE);
            albumsDetailsView.findViewById(R.id.ad_view).setVisibility(View.GONE);
        } else {
            albumsDetailsView.findViewById(R.id.tv_ad_area).setVisibility(View.VISIBLE);
            albumsDetailsView.findViewById(R.id.ad_view).setVisibility(View.VISIBLE);
        }


        mOptionsActionMenu = (FloatingActionMenu) albumsDetailsView.findViewById(R.id.fm_options);
        mHeaderRelativeLayout = (RelativeLayout) albumsDetailsView.findViewById(R.id.rl_header);
        mHeaderRelativeLayout.setVisibility(View.VISIBLE);

        mRelatedStoriesRecyclerView = albumsDetailsView.findViewById(R.id.rv_related_stories);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRelatedStoriesRecyclerView.setLayoutManager(linearLayoutManager);
        mRelatedStoriesRecyclerView.setNestedScrollingEnabled(false);


        // The adapter receives mRelatedList and allRelatedAlbums, which relatedViewInit later
        // refills, plus empty news and video lists.
        mRelatedStoriesAdapter = new RelatedStoriesAdapter(getActivity(), mRelatedList, new ArrayList<NewsItem>(),
                new ArrayList<VideoItem>(), allRelatedAlbums);
        mRelatedStoriesRecyclerView.setFocusable(false);
        mRelatedStoriesRecyclerView.setAdapter(mRelatedStoriesAdapter);
        mRelatedStoriesRecyclerView.setVisibility(View.VISIBLE);


        loadingProgress = albumsDetailsView.findViewById(R.id.loading_progress);

        emptyContent = albumsDetailsView.findViewById(R.id.empty_text);
        emptyContent.setTextColor(Color.WHITE);
        emptyContent.setVisibility(View.GONE);
        UIUtilities.FontHelper.setMediumTextFont(emptyContent, mContext);

        albumsTitle = albumsDetailsView.findViewById(R.id.album_title);
        albumImage = albumsDetailsView.findViewById(R.id.main_image);
        mImagesCountTextView = albumsDetailsView.findViewById(R.id.tv_images_count);
        mThumb1ImageView = albumsDetailsView.findViewById(R.id.iv_thumb1);
        mThumb2ImageView = albumsDetailsView.findViewById(R.id.iv_thumb2);
        mThumb3ImageView = albumsDetailsView.findViewById(R.id.iv_thumb3);
        mThumb1RelativeLayout = albumsDetailsView.findViewById(R.id.rl_thumb1);
        mThumb2RelativeLayout = albumsDetailsView.findViewById(R.id.rl_thumb2);
        mThumb3RelativeLayout = albumsDetailsView.findViewById(R.id.rl_thumb3);
        albumImage.setOnClickListener(this);
        mCommentsRelativeLayout=albumsDetailsView.findViewById(R.id.rl_comments);

        mThumb1RelativeLayout.setOnClickListener(this);
        mCommentsRelativeLayout.setOnClickListener(this);
        mThumb2RelativeLayout.setOnClickListener(this);
        mThumb3RelativeLayout.setOnClickListener(this);
        mThumb1ImageView.setOnClickListener(this);
        mThumb2ImageView.setOnClickListener(this);
        mThumb3ImageView.setOnClickListener(this);
        albumsDetailsView.findViewById(R.id.iv_shadow).setOnClickListener(this);
        UIUtilities.FontHelper.setMediumTextFont(albumsTitle, mContext);
        // These pixel sizes from resources are only a first value; the stored sizes applied at the
        // end of this method replace them for the title and story.
        albumsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.news_details_title_font_size));


        UIUtilities.FontHelper.setMediumTextFont(detailsTextView = albumsDetailsView.findViewById(R.id.album_details), mContext);
        detailsTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.news_details_title_font_size));




        UIUtilities.FontHelper.setMediumTextFont(albumsDate = albumsDetailsView.findViewById(R.id.album_date), mContext);
        albumsDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.news_date_font_size));

        UIUtilities.FontHelper.setMediumTextFont(albumsByWho = albumsDetailsView.findViewById(R.id.album_writer), mContext);
        albumsByWho.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.news_date_font_size));
        // DataStorageManager is set up here when missing, because the lines below and activateMode
        // read sizes and the mode from it.
        if (DataStorageManager.getInstance() == null) {
            DataStorageManager.setUpDataStorageManager(mContext);
        }

        mCommentsRelativeLayout = albumsDetailsView.findViewById(R.id.rl_comments);


        mHeaderRelativeLayout.requestFocus();
        mCommentsRelativeLayout.setOnClickListener(this);
        // setTextSize with one argument treats the stored values as sp, unlike the pixel sizes
        // above; the title and story use separate stored sizes here.
        int textFontSize = DataStorageManager.getInstance().getTitleFontSize();
        int detailsFontSize = DataStorageManager.getInstance().getDetailsFontSize();
        switchReadingMode = DataStorageManager.getInstance().getReadingMode();

        switchReadingMood();
        albumsTitle.setTextSize(textFontSize);
        detailsTextView.setTextSize(detailsFontSize);

    }


}
