/*
 * Shows a football player's profile screen. It reads a player id from the launching intent,
 * requests the player's details and fills the header views. Once the details arrive, it requests
 * per-championship statistics and the related news, video and album feeds. Requests go through
 * ServiceFactory, which calls back sendDataTobeShown or handleException with a numeric service id,
 * and getUiData supplies the player id as the request parameter. Services 24 and 25 are only
 * issued after service 23 returns a non-null result, so mPlayerDetails is set before either of
 * their handlers runs. Related feed items are flattened into rows on a background thread and
 * handed to the adapter on the main thread.
 */
package com.renvodex.filgoal.ui.activities.playerProfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.entities.PlayerCareerData;
import com.renvodex.filgoal.engine.entities.PlayerDetails;
import com.renvodex.filgoal.engine.entities.PlayerStatisticsInChamp;
import com.renvodex.filgoal.engine.entities.RelatedStories;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.PlayerStatisticsOnChampsResponse;
import com.renvodex.filgoal.engine.servicefactory.response.PlayerTeamHomeFeedsResponse;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.mainAdapters.RelatedStoriesAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.activities.playerProfile.adapters.PlayerStatisticsAdapter;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;

/**
 * Acts as its own RequestListener and click listener, so every service callback and every tap on
 * header views is dispatched here by service id or view id.
 */
public class PlayerProfileActivity extends CustomFragmentActivity implements View.OnClickListener,
		RequestListener
{
	private ServiceFactory mServiceFactory;
	/**
	 * Holds -1 when the intent has no "playerId" extra, and that value is still sent as the
	 * request parameter.
	 */
	private int mPlayerId;
	private ProgressBar mProgressBar;

	/**
	 * Set only from a non-null service 23 result and null until then, which is why the club click
	 * handler checks it.
	 */
	private PlayerDetails mPlayerDetails;

	private CircleImageView mPlayerImageView;
	private TextView mPlayerNameTextView;
	private TextView mPlayerPositionTextView;
	private TextView mPlayerClubTextView;
	private TextView mPlayerNationalityTextView;
	private TextView mPlayerBirthDateTextView;
	private TextView mPlayerBornCountryTextView;
	private CircleImageView mTeamImageView;

	private TextView mPlayerNumberTextView;
	private TextView mPlayerPlayedMatchesTextView;
	private TextView mPlayerGoalsTextView;
	private TextView mPlayerYellowCardsTextView;
	private TextView mPlayerRedCardsTextView;

	private RecyclerView mRelatedStoriesRecyclerView;
	private RelatedStoriesAdapter mRelatedStoriesAdapter;

	/**
	 * Replaced by a fresh list on each service 24 response, before a new adapter is built over it.
	 */
	private ArrayList<PlayerStatisticsInChamp> mPlayerStatisticsInChampsList;

	/**
	 * Row type codes given to RelatedStories for item rows; header rows use type 5 directly in
	 * manageRelatedProcess.
	 */
	private static final int TYPE_NEWS = 1;
	private static final int TYPE_VIDEO = 2;
	private static final int TYPE_ALBUM = 4;

	/**
	 * Backing list of the related stories adapter: cleared in setRelatedStories and refilled by
	 * the subscriber in manageRelatedProcess.
	 */
	private ArrayList<RelatedStories> mRelatedList;

	/**
	 * Raw feeds from service 25, kept both for building rows and for passing to the adapter
	 * itself.
	 */
	private ArrayList<NewsItem> mAllRelatedNews;
	private ArrayList<VideoItem> mAllRelatedVideos;
	private ArrayList<AlbumItem> mAllRelatedAlbums;

	/**
	 * Start timestamp for the load timing sent to analytics; reset before the first service 23
	 * request and before each reload.
	 */
	private long mStartTimeInterval;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player_profile);

		mPlayerStatisticsInChampsList = new ArrayList<PlayerStatisticsInChamp>();
		mRelatedList = new ArrayList<RelatedStories>();

		mAllRelatedNews = new ArrayList<NewsItem>();
		mAllRelatedVideos = new ArrayList<VideoItem>();
		mAllRelatedAlbums = new ArrayList<AlbumItem>();

		mServiceFactory = new ServiceFactory();
		mPlayerId = getIntent().getIntExtra("playerId", -1);
		// initView issues the first request, so the lists and the service factory above must
		// already exist when it runs.
		initView();
	}

	@Override
	public void sendDataTobeShown(Object object, int serviceId)
	{
		// Service 23 returns the player details; a null result issues no follow-up requests and
		// leaves the progress bar shown.
		if(serviceId == 23)
		{
			PlayerDetails playerDetails = ((PlayerDetails) object);
			if(playerDetails != null)
			{
				mPlayerDetails = playerDetails;
				setPlayerDetailsData();

				// Statistics use token authentication and the feeds use HMAC authentication; the
				// two run independently and may answer in either order, since each fills only its
				// own views.
				mServiceFactory.callServiceWithAuthToken(24, this);
				mServiceFactory.callServiceWithAuthHmac(25, this);
			}
		}
		else if(serviceId == 24)
		{
			PlayerStatisticsOnChampsResponse playerStatisticOnChampsResponse = ((PlayerStatisticsOnChampsResponse) object);
			if(playerStatisticOnChampsResponse != null && playerStatisticOnChampsResponse.getPlayerStatisticsInChamps() != null)
			{
				// A new list per response, so the adapter created in setPlayerStatisticsInChamps
				// sees only this response's entries.
				mPlayerStatisticsInChampsList = new ArrayList<PlayerStatisticsInChamp>();
				mPlayerStatisticsInChampsList.addAll(playerStatisticOnChampsResponse.getPlayerStatisticsInChamps());
				setPlayerStatisticsInChamps();
			}
		}
		else if(serviceId == 25)
		{
			PlayerTeamHomeFeedsResponse playerTeamHomeFeedsResponse = ((PlayerTeamHomeFeedsResponse) object);
			if(playerTeamHomeFeedsResponse != null)
			{
				// Fresh lists per response, created before setRelatedStories so the new adapter is
				// bound to these lists and not earlier ones; missing feeds simply stay empty.
				mAllRelatedNews = new ArrayList<NewsItem>();
				mAllRelatedVideos = new ArrayList<VideoItem>();
				mAllRelatedAlbums = new ArrayList<AlbumItem>();

				if(playerTeamHomeFeedsResponse.getNews() != null)
				{
					mAllRelatedNews.addAll(playerTeamHomeFeedsResponse.getNews());
				}

				if(playerTeamHomeFeedsResponse.getVideos() != null)
				{
					mAllRelatedVideos.addAll(playerTeamHomeFeedsResponse.getVideos());
				}

				if(playerTeamHomeFeedsResponse.getAlbums() != null)
				{
					mAllRelatedAlbums.addAll(playerTeamHomeFeedsResponse.getAlbums());
				}

				setRelatedStories();
			}
		}

	}

	@Override
	public void handleException(int mResponseStatusCode, final int serviceId)
	{
		// Any failing service is timed as unsuccessful with its status code, and the progress bar
		// is hidden in every case.
		setTimingTrackerInterval(false, mResponseStatusCode);

		mProgressBar.setVisibility(View.GONE);

		// Only a details failure offers a reload, because statistics and feeds are requested only
		// after details succeed.
		if(serviceId == 23)
		{

			findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					findViewById(R.id.v_reload).setVisibility(View.INVISIBLE);
					mProgressBar.setVisibility(View.VISIBLE);

					// Restarting the timer makes the reload's timing independent of the failed
					// attempt.
					mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
					mServiceFactory.callServiceWithAuthToken(23, PlayerProfileActivity.this);
				}
			});

			findViewById(R.id.v_reload).setVisibility(View.VISIBLE);

		}
	}

	@Override
	public Context getCurrentContext()
	{
		return this;
	}

	@Override
	public boolean isActive()
	{
		return false;
	}

	@Override
	public Hashtable<String, String> getUiData(int serviceId)
	{
		// The same single parameter is returned whatever serviceId is asked for.
		Hashtable<String, String> uiData = new Hashtable<String, String>();
		uiData.put("playerId", String.valueOf(mPlayerId));
		return uiData;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if(mServiceFactory != null)
		{
			// Asks the factory to cancel its outstanding requests when the screen is destroyed.
			mServiceFactory.cancelServices();
		}
	}

	private void initView()
	{
		// The measurement label carries the player id, e.g. id 42 gives "Android-Player Profile
		// with ID - 42".
		EffectiveMeasureUtils.setEffectiveMeasure(PlayerProfileActivity.this, "Android-Player Profile with ID - " + mPlayerId);
		findViewById(R.id.back_button).setOnClickListener(this);
		findViewById(R.id.iv_back_logo).setOnClickListener(this);
		findViewById(R.id.iv_back_arrow).setOnClickListener(this);

		SponsorShipManager.mangeDefaultMainSponsorToolBar(this, (ImageView) findViewById(R.id.iv_main_sponsor), null);
		mProgressBar = (ProgressBar) findViewById(R.id.pg_progress);

		mPlayerImageView = (CircleImageView) findViewById(R.id.iv_player);
		mTeamImageView = (CircleImageView) findViewById(R.id.iv_team);

		mPlayerNameTextView = (TextView) findViewById(R.id.tv_player_name);
		mPlayerPositionTextView = (TextView) findViewById(R.id.tv_player_position);
		mPlayerClubTextView = (TextView) findViewById(R.id.tv_player_club);
		mPlayerNationalityTextView = (TextView) findViewById(R.id.tv_player_nationality);
		mPlayerBirthDateTextView = (TextView) findViewById(R.id.tv_player_birthdate);
		mPlayerBornCountryTextView = (TextView) findViewById(R.id.tv_player_born_country);
		mPlayerNumberTextView = (TextView) findViewById(R.id.tv_player_number);

		mPlayerPlayedMatchesTextView = (TextView) findViewById(R.id.tv_player_played_matches);
		mPlayerGoalsTextView = (TextView) findViewById(R.id.tv_player_goals);
		mPlayerYellowCardsTextView = (TextView) findViewById(R.id.tv_player_yellow_cards);
		mPlayerRedCardsTextView = (TextView) findViewById(R.id.tv_player_red_cards);

		// Both the club name and the team logo open the current team's profile through onClick.
		mPlayerClubTextView.setOnClickListener(this);
		mTeamImageView.setOnClickListener(this);

		// The progress bar stays visible until setRelatedStories runs or a service fails.
		mProgressBar.setVisibility(View.VISIBLE);
		mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
		mServiceFactory.callServiceWithAuthToken(23, this);
	}

	@SuppressLint("CheckResult")
	private void manageRelatedProcess()
	{
		// Builds the rows off the main thread: for each non-empty feed, a type 5 header row with a
		// localized title, then one row per item, in the order news, videos, albums. For example,
		// 2 news, 0 videos and 1 album give header, news, news, header, album, which is 5 rows.
		Observable.fromCallable(() ->
		{
			RelatedStories mHeaderRelatedStories;
			RelatedStories mRelatedStories;
			ArrayList<RelatedStories> relatedRows = new ArrayList<RelatedStories>();

			if(mAllRelatedNews.size() > 0)
			{
				mHeaderRelatedStories = new RelatedStories();
				mHeaderRelatedStories.setType(5);
				mHeaderRelatedStories.setRelatedTitle(getString(R.string.player_recent_news));
				// The background callable collects rows in a local list. They are added to the
				// adapter's list in the main-thread subscriber below.
				relatedRows.add(mHeaderRelatedStories);

				for(int i = 0; i < mAllRelatedNews.size(); i++)
				{
					mRelatedStories = new RelatedStories();
					mRelatedStories.setType(TYPE_NEWS);
					mRelatedStories.setNewItem(mAllRelatedNews.get(i));
					relatedRows.add(mRelatedStories);
				}

			}

			if(mAllRelatedVideos.size() > 0)
			{
				mHeaderRelatedStories = new RelatedStories();
				mHeaderRelatedStories.setType(5);
				mHeaderRelatedStories.setRelatedTitle(getString(R.string.player_recent_videos));
				relatedRows.add(mHeaderRelatedStories);

				for(int i = 0; i < mAllRelatedVideos.size(); i++)
				{
					mRelatedStories = new RelatedStories();
					mRelatedStories.setType(TYPE_VIDEO);
					mRelatedStories.setVideoItem(mAllRelatedVideos.get(i));
					relatedRows.add(mRelatedStories);
				}

			}

			if(mAllRelatedAlbums.size() > 0)
			{
				mHeaderRelatedStories = new RelatedStories();
				mHeaderRelatedStories.setType(5);
				mHeaderRelatedStories.setRelatedTitle(getString(R.string.player_recent_albums));
				relatedRows.add(mHeaderRelatedStories);

				for(int i = 0; i < mAllRelatedAlbums.size(); i++)
				{
					mRelatedStories = new RelatedStories();
					mRelatedStories.setType(TYPE_ALBUM);
					mRelatedStories.setAlbumItem(mAllRelatedAlbums.get(i));
					relatedRows.add(mRelatedStories);
				}

			}
			// The collected rows are returned to the subscriber, which adds them on the main
			// thread.
			return relatedRows;
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(o ->
				{
					// Success timing is reported here, so the measured interval runs until the
					// related rows are delivered to the adapter.
					mRelatedList.addAll(o);
					setTimingTrackerInterval(true, 0);
					mRelatedStoriesAdapter.notifyDataSetChanged();
					// The list is hidden when all three feeds were empty, since no header row was
					// added.
					if(mRelatedList.size() == 0)
					{
						mRelatedStoriesRecyclerView.setVisibility(View.GONE);
					}
					else
					{
						mRelatedStoriesRecyclerView.setVisibility(View.VISIBLE);
					}
				});
	}

	/**
	 * Chooses the team to show. A single career entry is returned directly; otherwise entries with
	 * an empty "to" count as ongoing. One ongoing entry is returned as is, several are sorted by
	 * parsed "from" ascending and the last one (latest start) is returned, and with none the first
	 * entry is used. Callers must ensure careerData is non-null and non-empty. Example: A(from
	 * 2015, no end), B(from 2019, no end), C(from 2010 to 2014) gives candidates A and B, sorted A
	 * then B, so B is returned.
	 */
	private PlayerCareerData getCurrentCareerData()
	{
		if(mPlayerDetails.getCareerData().size() == 1)
		{
			return mPlayerDetails.getCareerData().get(0);
		}
		else
		{
			ArrayList<PlayerCareerData> playerCareerTeamsList = new ArrayList<PlayerCareerData>();
			for(int i = 0; i < mPlayerDetails.getCareerData().size(); i++)
			{
				if(TextUtils.isEmpty(mPlayerDetails.getCareerData().get(i).getTo()))
				{
					playerCareerTeamsList.add(mPlayerDetails.getCareerData().get(i));
				}
			}

			if(playerCareerTeamsList.size() == 1)
			{
				return playerCareerTeamsList.get(0);
			}
			else if(playerCareerTeamsList.size() > 1) // which one is came recently
			{
				Collections.sort(playerCareerTeamsList, new Comparator<PlayerCareerData>()
				{
					@Override
					public int compare(PlayerCareerData lhs, PlayerCareerData rhs)
					{
						// Entries with a null or unparsable start compare as equal, and
						// Collections.sort, being stable, keeps them in their original order.
						if(lhs.getFrom() != null && rhs.getFrom() != null)
						{
							try
							{
								Calendar fromCalendar = DateManipulationHelper.toCalendar(lhs.getFrom());
								Calendar toCalendar = DateManipulationHelper.toCalendar(rhs.getFrom());

								return fromCalendar.compareTo(toCalendar);
							}
							catch(ParseException e)
							{
								e.printStackTrace();
							}
						}

						return 0;
					}
				});

				return playerCareerTeamsList.get(playerCareerTeamsList.size() - 1);

			}
			else
			{
				return mPlayerDetails.getCareerData().get(0);
			}

		}
	}

	/**
	 * Fills the header from the details; each text is set only when its value is non-empty,
	 * otherwise the layout's default text remains.
	 */
	private void setPlayerDetailsData()
	{
		// Player Data --------------------------------------------------------------------------
		Picasso.get()
				.load("https://media.footballsite.example/Photos/Person/Medium/" + mPlayerDetails.getId() + ".png")
				.fit()
				.placeholder(R.drawable.ic_thumb_player)
				.into(mPlayerImageView);

		if(!TextUtils.isEmpty(mPlayerDetails.getName()))
		{
			mPlayerNameTextView.setText(mPlayerDetails.getName());
		}

		// The raw birth date is reformatted for display by DateManipulationHelper.
		if(!TextUtils.isEmpty(mPlayerDetails.getDateOfBirth()))
		{
			mPlayerBirthDateTextView.setText(DateManipulationHelper.getBirthDateFormatFormat(mPlayerDetails.getDateOfBirth()));
		}

		// The single country name fills both the nationality and birth-country views.
		if(!TextUtils.isEmpty(mPlayerDetails.getCountryName()))
		{
			mPlayerNationalityTextView.setText(mPlayerDetails.getCountryName());
			mPlayerBornCountryTextView.setText(mPlayerDetails.getCountryName());
		}

		// The social icons become visible and clickable only when a link exists, which is what the
		// matching onClick cases rely on.
		if(!TextUtils.isEmpty(mPlayerDetails.getFacebook()))
		{
			findViewById(R.id.iv_facebook).setVisibility(View.VISIBLE);
			findViewById(R.id.iv_facebook).setOnClickListener(this);
		}

		if(!TextUtils.isEmpty(mPlayerDetails.getTwitter()))
		{
			findViewById(R.id.iv_twitter).setVisibility(View.VISIBLE);
			findViewById(R.id.iv_twitter).setOnClickListener(this);
		}

		// Player Team Data --------------------------------------------------------------------------

		if(mPlayerDetails.getCareerData() != null && mPlayerDetails.getCareerData().size() > 0)
		{
			// The surrounding size check satisfies getCurrentCareerData's precondition of a
			// non-empty career list.
			final PlayerCareerData playerCareerData = getCurrentCareerData();

			Picasso.get()
					.load("https://media.footballsite.example/Photos/Team/Medium/" + playerCareerData.getTeamId() + ".png")
					.fit()
					.placeholder(R.drawable.champion_list_holder)
					.into(mTeamImageView);

			if(!TextUtils.isEmpty(playerCareerData.getPlayerPositionName()))
			{
				// The position is shown in parentheses, e.g. "(Forward)".
				mPlayerPositionTextView.setText("(" + playerCareerData.getPlayerPositionName() + ")");
			}

			if(!TextUtils.isEmpty(playerCareerData.getTeamName()))
			{
				mPlayerClubTextView.setText(playerCareerData.getTeamName());
			}

			// A shirt number of zero or less is treated as unknown and left unset.
			if(playerCareerData.getPlayerNumber() > 0)
			{
				mPlayerNumberTextView.setText(String.valueOf(playerCareerData.getPlayerNumber()));
			}

		}

		// Adds an ad block whose keywords come from the player's name; the page address passed
		// with it includes the player id.
		UIUtilities.AdsHelper.addMPU((LinearLayout) findViewById(R.id.ad_view), this, UIUtilities.AdsHelper.getPlayerMRKeywords(mPlayerDetails.getName()), UIUtilities.AdsHelper.getPositionsMRKeywords(1), String.format("https://www.footballsite.example/players/%s", mPlayerId));
		GoogleAnalyticsUtilities.setTracker(this, "Android-Player Profile with ID", mPlayerId, false, UIUtilities.AdsHelper.getPlayerMRKeywords(mPlayerDetails.getName()));
	}

	/**
	 * Reveals the statistics sections, binds a new adapter to the current list and shows totals
	 * summed over all championships. For example, played 10 and 5 with goals 3 and 1 displays 15
	 * matches and 4 goals.
	 */
	private void setPlayerStatisticsInChamps()
	{
		findViewById(R.id.lv_player_playing_brief).setVisibility(View.VISIBLE);
		findViewById(R.id.lv_player_statistics).setVisibility(View.VISIBLE);

		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_player_statistics);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);

		RecyclerView.Adapter adapter = new PlayerStatisticsAdapter(this, mPlayerStatisticsInChampsList);
		recyclerView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		// Nested scrolling is disabled so the list scrolls together with its parent instead of
		// separately.
		recyclerView.setNestedScrollingEnabled(false);

		int playedMatches = 0;
		int goals = 0;
		int yellowCards = 0;
		int redCards = 0;

		for(int i = 0; i < mPlayerStatisticsInChampsList.size(); i++)
		{
			playedMatches += mPlayerStatisticsInChampsList.get(i).getPlayed();
			goals += mPlayerStatisticsInChampsList.get(i).getGoals();
			yellowCards += mPlayerStatisticsInChampsList.get(i).getYellowCards();
			redCards += mPlayerStatisticsInChampsList.get(i).getRedCards();
		}

		mPlayerPlayedMatchesTextView.setText(String.valueOf(playedMatches));
		mPlayerGoalsTextView.setText(String.valueOf(goals));
		mPlayerYellowCardsTextView.setText(String.valueOf(yellowCards));
		mPlayerRedCardsTextView.setText(String.valueOf(redCards));
	}

	/**
	 * Runs on each service 25 response. It hides the progress bar, builds a new adapter over the
	 * freshly created feed lists, empties the row list and then rebuilds the rows in the
	 * background.
	 */
	private void setRelatedStories()
	{
		mProgressBar.setVisibility(View.GONE);
		mRelatedStoriesRecyclerView = (RecyclerView) findViewById(R.id.rv_related_stories);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		mRelatedStoriesRecyclerView.setLayoutManager(layoutManager);
		mRelatedStoriesRecyclerView.setNestedScrollingEnabled(false);

		mRelatedStoriesAdapter = new RelatedStoriesAdapter(this, mRelatedList, mAllRelatedNews, mAllRelatedVideos, mAllRelatedAlbums, mPlayerId, mPlayerDetails.getName());
		mRelatedStoriesRecyclerView.setFocusable(false);
		mRelatedStoriesRecyclerView.setAdapter(mRelatedStoriesAdapter);
		mRelatedStoriesRecyclerView.setVisibility(View.VISIBLE);

		// The rows are cleared before the background build so its addAll does not append to rows
		// from an earlier response.
		mRelatedList.clear();
		mRelatedStoriesAdapter.notifyDataSetChanged();

		manageRelatedProcess();
	}

	@Override
	public void onBackPressed()
	{
		// When the intent is marked for it, the main activity is started before this screen
		// finishes.
		if(UIManager.isReturnMainActivity(getIntent()))
		{
			UIManager.startGoingToMainActivity(this);
		}

		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.iv_back_arrow:
			case R.id.iv_back_logo:
			case R.id.back_button:
			{
				onBackPressed();
				break;
			}

			case R.id.iv_facebook:
			{
				UIUtilities.launchFacebookUrl(PlayerProfileActivity.this, mPlayerDetails.getFacebook());
				break;
			}

			case R.id.iv_twitter:
			{
				UIUtilities.launchTwitterUrl(PlayerProfileActivity.this, mPlayerDetails.getTwitter());
				break;
			}

			case R.id.tv_player_club:
			case R.id.iv_team:
			{
				// Clicks can arrive before service 23 has answered, so the details and the career
				// list are checked before looking up the current team.
				if(mPlayerDetails != null && mPlayerDetails.getCareerData() != null && mPlayerDetails.getCareerData().size() > 0)
				{
					UIManager.startTeamProfileActivity(this, getCurrentCareerData().getTeamId());
				}
				break;
			}
		}

	}

	private void setTimingTrackerInterval(boolean isSuccess, int responseState)
	{
		// Reports the time elapsed since mStartTimeInterval, together with the outcome and status
		// code, under the player's id.
		GoogleAnalyticsUtilities.setTimingTracker(PlayerProfileActivity.this, "Android-Player Profile with ID", mPlayerId, UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess, responseState);
	}
}
