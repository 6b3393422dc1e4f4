/*
 * Pages horizontally through album details, either from a list of albums handed over by the
 * previous screen or from a single album id. getDataFromIntent reads the launch intent, takes the
 * shared list out of UIManager, mixes in ad entries and records which kind of listing (team,
 * player, championship, or section and search) may be extended. onCreate then builds the pager
 * adapter from the list or the id. When the page listener asks for more, onLoadMoreFromPager calls
 * the matching service, getUiData supplies its parameters, and sendDataTobeShown appends the
 * returned albums, advances the page counter and resets the listener.
 */
package com.renvodex.filgoal.ui.activities.albums;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.GetAlbumsResponse;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.albums.adapters.AlbumsDetailsStatePagerAdapter;
import com.renvodex.filgoal.ui.utilities.LoadMoreOnPageListener;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class AlbumsDetailsActivity extends CustomFragmentActivity implements
        LoadMoreOnPageListener.LoadMoreListener, RequestListener {
    private AlbumsDetailsStatePagerAdapter statePagerAdapter;
    private int albumId, secId , selectedPos;
    private boolean loadMore;
    private ServiceFactory mServiceFactory;
    /**
     * Static, so the page counter is shared by all instances of this activity; it starts from the
     * opening screen's last page and grows by one per non-empty response.
     */
    private static int pageNumber;
    private boolean isFromHome, isFromSearch;
    private String searchKeyword;
    private boolean hasAlbumsObject;
    private LoadMoreOnPageListener loadMoreOnPageListener;
    private ArrayList<AlbumItem> albumsList;
    private int mTeamId = -1;
    private int mPlayerId = -1;
    private int mChampId = -1;
    private boolean isFromNotification = false;

    /**
     * True between onStart and onStop; returned by isActive.
     */
    private boolean isActive;

    /*
        Gets the intent as parameter, reads the intent data from a bundle inside the intent
        and assign the values to the corresponding fields.
   */
    private void getDataFromIntent(Intent intent) {
        if (intent == null)
            return;
        // The "com.renvodex.filgoal.DATA" action carries the album id as the host of the data URI;
        // a missing URI or non-numeric host is caught and leaves albumId at 0, and albumsList
        // stays null so the pager is built from the id.
        if (intent.getAction() != null && intent.getAction().equals("com.renvodex.filgoal.DATA")) {
            try {
                albumId = Integer.valueOf(intent.getData().getHost());
            } catch (Exception e) {

            }
        } else {
            // Requires both that the extra exists and that it is true.
            isFromNotification = intent.hasExtra("push_notification_key") && intent.getBooleanExtra("push_notification_key", false);
            selectedPos = intent.getIntExtra(
                    "selectedNewsPos", 0);
            hasAlbumsObject = intent.getBooleanExtra("hasNewsObject",
                    false);
            // The list is copied and UIManager's list replaced with an empty one, so the handover
            // works once; a later read finds nothing and falls to the "albumsId" branch.
            if (UIManager.getAlbumsList() != null && UIManager.getAlbumsList().size() > 0) {
                albumsList = new ArrayList<AlbumItem>();
                albumsList.addAll(UIManager.getAlbumsList());
                UIManager.setAlbumsList(new ArrayList<AlbumItem>());
            }
            if (albumsList != null && albumsList.size() > 0) {
                // Ads are merged before load-more setup, and selectedPos is moved to the chosen
                // album's place in the merged list.
                setAdsForAlbums();
                loadMore = intent.getBooleanExtra("loadMore", false);
                if (loadMore) {
                    isFromHome = intent.getBooleanExtra("fromHome", false);
                    // Type 4 sets the player id, 3 the team id and 2 the championship id; any
                    // other type sets none and does not read secId, so loading more falls back to
                    // service 13 with secId 0.
                    if (intent.hasExtra("item_type")) {
                        if (intent.getIntExtra("item_type", 0) == 4) {
                            mPlayerId = intent.getIntExtra("playerId", -1);
                        } else if (intent.getIntExtra("item_type", 0) == 3) {
                            mTeamId = intent.getIntExtra("teamId", -1);
                        } else if (intent.getIntExtra("item_type", 0) == 2) {
                            mChampId = intent.getIntExtra("champ_id", -1);
                        }
                    } else {
                        secId = intent.getIntExtra("secId", 0);
                        isFromSearch = intent.getBooleanExtra("fromSearch",
                                false);
                        if (isFromSearch) {
                            searchKeyword = intent.getStringExtra("query");
                        }
                    }
                    // The counter continues from whichever listing opened this screen: a home
                    // screen (new or old layout) or the albums listing.
                    if (isFromHome) {
                        if (UIManager.isNewHomeScreensActive()) {
                            pageNumber = HomeFragment.Companion.getHomeAlbumsLastPageNumber();
                        } else {
                            pageNumber = com.renvodex.filgoal.ui.activities.home.HomeFragment.getHomeAlbumsLastPageNumber();
                        }
                    } else {
                        pageNumber = AlbumsListingRecyclerFragment.getLastPageNumber();
                    }
                }
            } else {
                // Without a handed-over list only a single album id is known, and loadMore stays
                // false.
                albumId = intent.getIntExtra("albumsId", 0);
            }
        }
    }

    private void setAdsForAlbums() {
        if (GApplication.isAdsPagerEnabledPerVersion() && !GApplication.isPremiumUser()) {
            // Ads are merged only when the ads pager is enabled for this version and the user is
            // not premium.
            UIUtilities.AdsHelper.AppendAlbumsAdsReturnObject appendAlbumsAdsReturnObject = UIUtilities.AdsHelper.appendAlbumsAds(albumsList, selectedPos);
            albumsList = appendAlbumsAdsReturnObject.getAlbumsList();
            selectedPos = appendAlbumsAdsReturnObject.getAlbumPos();
        }
    }

    /*
    Called when the activity is starting, initialize the views, shows the needed data in them.
    */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_albums_details);
        Toolbar appBar = findViewById(com.renvodex.filgoal.R.id.toolbar);
        setSupportActionBar(appBar);
        UIUtilities.updateLanguage(AlbumsDetailsActivity.this,"en");
        mServiceFactory = new ServiceFactory();

        getDataFromIntent(getIntent());

        // A handed-over list takes priority; otherwise the adapter receives only the album id.
        if (albumsList != null) {
            statePagerAdapter = new AlbumsDetailsStatePagerAdapter(
                    getSupportFragmentManager(), albumsList, hasAlbumsObject, isFromNotification, secId);
        } else {
            statePagerAdapter = new AlbumsDetailsStatePagerAdapter(
                    getSupportFragmentManager(), albumId, hasAlbumsObject, isFromNotification, secId);
        }

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(statePagerAdapter);
        // selectedPos already accounts for ad entries inserted by setAdsForAlbums.
        pager.setCurrentItem(selectedPos);
        loadMoreOnPageListener = new LoadMoreOnPageListener(loadMore,
                this, statePagerAdapter);
        pager.addOnPageChangeListener(loadMoreOnPageListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending service calls are cancelled so their responses do not reach a destroyed
        // activity.
        if (mServiceFactory != null)
            mServiceFactory.cancelServices();
    }

    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        Hashtable<String, String> mHashtable = new Hashtable<String, String>();
        // 14: team albums, 15: player albums, 52: championship albums, 13: all albums or one
        // section's, narrowed by the search keyword when opened from a search
        if (serviceId == 14) {
            // Service 14 needs the team id.
            mHashtable.put("teamId", String.valueOf(mTeamId));
        } else if (serviceId == 15) {
            mHashtable.put("playerId", String.valueOf(mPlayerId));
        } else if (serviceId == 52) {
            mHashtable.put("champ_id", String.valueOf(mChampId));
        } else if (serviceId == 13) {
            // Service 13 always sends the section id; the keyword is added only when the screen
            // was opened from a search.
            mHashtable.put("SecId", String.valueOf(secId));
            if (searchKeyword != null)
                mHashtable.put("keyword", searchKeyword);
        }
        // Example: a team listing whose counter is at 3 sends teamId, PageSize 15 and PageNumber
        // 3; the counter only advances after a non-empty response.
        mHashtable.put("PageSize", String.valueOf(15));
        mHashtable.put("PageNumber", String.valueOf(pageNumber));
        return mHashtable;
    }

    @Override
    public void onLoadMoreFromPager() {
        // Checked in this order and the first id above -1 wins; getDataFromIntent sets at most one
        // of them, and with none set the section or search service 13 is used.
        if (mTeamId > -1) {
            mServiceFactory.callServiceWithAuthHmac(14, this);
        } else if (mPlayerId > -1) {
            mServiceFactory.callServiceWithAuthHmac(15, this);
        } else if (mChampId > -1) {
            mServiceFactory.callServiceWithAuthHmac(52, this);
        } else {
            mServiceFactory.callServiceWithAuthHmac(13, this);
        }
    }

    @Override
    public void sendDataTobeShown(Object obj, int serviceId) {
        GetAlbumsResponse response = ((GetAlbumsResponse) obj);
        List<AlbumItem> albums = response.getAlbums();
        // An empty or missing list leaves the page number unchanged, so the next request asks for
        // the same page again.
        if (albums != null && albums.size() > 0) {
            pageNumber = pageNumber + 1;
            if (serviceId == 14
                    || serviceId == 15
                    || serviceId == 52
                    || serviceId == 13) {
                if (isFromHome) {
                    // Both the home and non-home cases hand the new albums to the adapter in the
                    // same way.
                    statePagerAdapter.setAlbums(albums);
                } else {
                    statePagerAdapter.setAlbums(albums);
                }
            }
        }
        // Runs on every response, empty or not.
        loadMoreOnPageListener.reset();
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;

    }

    @Override
    public void handleException(int statusCode, int serviceId) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:{
                onBackPressed();
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // UIManager decides from the launch intent whether going back should open the main
        // activity rather than only finishing this one.
        if(UIManager.isReturnMainActivity(getIntent())) {
            UIManager.startGoingToMainActivity(this);
        } else {
            finish();
        }
        super.onBackPressed();
    }

}
