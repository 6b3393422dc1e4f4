/*
 * Hosts one listing screen chosen by the "item_type" intent extra: main news, main albums, a feeds
 * page, player news, player videos or player albums. It sits in a layout with a header, back
 * controls and a bottom tab bar. onCreate sets the layout and language, wires three back controls
 * to finish(), then calls setupNavigation and initView. initView picks the fragment, sets the
 * header title, starts the inner sponsor ad for all types but 5, and commits one replace
 * transaction. Tapping a tab returns to MainActivity.
 */
package com.renvodex.filgoal.ui.activities.main;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager;
import com.renvodex.newfilgoal.ui.album.main.MainAlbumFragment;
import com.renvodex.newfilgoal.ui.album.player.PlayerAlbumFragment;
import com.renvodex.newfilgoal.ui.fbfeeds.FbFeedsFragment;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.newfilgoal.ui.news.main.MainNewsFragment;
import com.renvodex.newfilgoal.ui.news.player.PlayerNewsFragment;
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosListFragment;
import com.renvodex.newfilgoal.utils.custom_navigation.BubbleTabBar;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ItemsListingActivity extends Hilt_ItemsListingActivity {

	/*
	 * =================================================================================
	 * Items Listing Activity Member Variables
	 * =================================================================================
	 */
	Fragment		currentNewsFragment;
	/**
	 * Set only for album listings, type 4 and the fallback branch.
	 */
	Fragment currentAlbumFragment;

	private void initView() {
		final TextView		tv_header_title		= findViewById( R.id.tv_header_title );
		// A missing extra defaults to 0, which selects the player news listing.
		int					item_type			= getIntent().getIntExtra( "item_type", 0 );
		FragmentTransaction ft					= getSupportFragmentManager().beginTransaction();
		Bundle				args				= new Bundle();
		NewSponsorshipManager newSponsorshipManager = new NewSponsorshipManager();
		// The mapping is: 3 main news with search, 4 main albums with search, 5 feeds page without
		// a sponsor ad, 0 player news, 1 player videos, and any other value player albums;
		// item_type 2, for example, falls into the last branch.
		if( item_type == 3 ) {
			newSponsorshipManager.mangeAppInnersSponsor(ItemsListingActivity.this, (LinearLayout) findViewById(R.id.ad_view_expanded_dfp));
			tv_header_title.setText( R.string.news_title	);
			currentNewsFragment = new MainNewsFragment();
			ft.replace( R.id.container, currentNewsFragment );
			findViewById( R.id.iv_search ).setVisibility( View.VISIBLE );
			findViewById( R.id.iv_search ).setOnClickListener(e->{
				UIManager.startSearchActivity(this);
			});
		} else if( item_type == 4 ) {
			newSponsorshipManager.mangeAppInnersSponsor(ItemsListingActivity.this, (LinearLayout) findViewById(R.id.ad_view_expanded_dfp));
			tv_header_title.setText( R.string.albums_more );
			currentAlbumFragment = new MainAlbumFragment();
			ft.replace( R.id.container, currentAlbumFragment );
			findViewById( R.id.iv_search ).setVisibility( View.VISIBLE );
			findViewById( R.id.iv_search ).setOnClickListener(e-> {
				UIManager.startSearchActivity(this);
			});
		} else if( item_type == 5 ) {
			tv_header_title.setText( R.string.filgoal_page );
			FbFeedsFragment feedsFragment = new FbFeedsFragment();
			ft.replace( R.id.container, feedsFragment );
		} else if( item_type == 0 ) {
			 newSponsorshipManager.mangeAppInnersSponsor(ItemsListingActivity.this, (LinearLayout) findViewById(R.id.ad_view_expanded_dfp));
			tv_header_title.setText( R.string.news_more );
			currentNewsFragment = new PlayerNewsFragment();
			args.putInt( "playerId", getIntent().getIntExtra( "playerId", 0 ) );
			args.putString( "playerName", getIntent().getStringExtra( "playerName" ) );
			// PlayerNewsFragment is always given item_type 4 here, whatever value this activity
			// itself received.
			args.putInt( "item_type", 4 );
			currentNewsFragment.setArguments( args );
			ft.replace( R.id.container, currentNewsFragment );
		} else if( item_type == 1 ) {
			newSponsorshipManager.mangeAppInnersSponsor(ItemsListingActivity.this, (LinearLayout) findViewById(R.id.ad_view_expanded_dfp));
			tv_header_title.setText( R.string.videos_more );
			final int	playerId			= getIntent().getIntExtra( "playerId", 0 );
			// Null when the intent carries no "playerName" extra.
			final String playerName		= getIntent().getStringExtra( "playerName" );

			VideosListFragment videosListFragment = VideosListFragment.Companion.newInstance( 7, playerId, null, playerName );
			ft.replace( R.id.container, videosListFragment );
		} else {
			newSponsorshipManager.mangeAppInnersSponsor(ItemsListingActivity.this, (LinearLayout) findViewById(R.id.ad_view_expanded_dfp));
			tv_header_title.setText( R.string.albums_more );
			currentAlbumFragment = new PlayerAlbumFragment();
			args.putInt( "playerId", getIntent().getIntExtra( "playerId", 0 ) );
			args.putString( "playerName", getIntent().getStringExtra( "playerName" ) );
			currentAlbumFragment.setArguments( args );
			ft.replace( R.id.container, currentAlbumFragment );
		}
		// The replace goes on the back stack, but onBackPressed finishes the whole activity right
		// after the default back handling.
		ft.addToBackStack( null );
		ft.commit();
	}

	private void setupNavigation()  {
		BubbleTabBar tabBar = findViewById(R.id.bubbleTabBar);
		// The tab bar starts on the tab that GApplication last recorded for MainActivity.
		tabBar.setSelected(GApplication.currentSelectedMainActivityTabPosition(GApplication.getMainActivityCurrentSelectedTab()), false);

		tabBar.addBubbleListener(position -> {
			ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
			// Reuse the running MainActivity if it is already in a task
			for (ActivityManager.RunningTaskInfo runningTaskInfo : am.getRunningTasks(Integer.MAX_VALUE)) {
				if (runningTaskInfo.baseActivity != null && runningTaskInfo.baseActivity.getClassName().equals(MainActivity.class.getName())) {
					Intent resultIntent = new Intent(this, MainActivity.class);
					resultIntent.putExtra("selectedTab", position);
					resultIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(resultIntent);
					return;
				}
			}
			// Reached only when no running task has MainActivity as its base activity.
			UIManager.startGoingToMainActivityByTab(this, position);
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.finish();
	}

	

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_items_listing );

		UIUtilities.updateLanguage( ItemsListingActivity.this, "en" );

		findViewById( R.id.back_button ).setOnClickListener( view -> finish() );

		findViewById( R.id.iv_back_arrow ).setOnClickListener( view -> finish() );

		findViewById( R.id.iv_back_logo ).setOnClickListener( view -> finish() );



		findViewById( R.id.toolbar ).setVisibility( View.VISIBLE );

		setupNavigation();

		initView();

	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		switch( item.getItemId() ) {

			case android.R.id.home:
				// The toolbar home button acts like back, which here ends the activity.
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected( item );
		}
	}

	@Override
	public Context getCurrentContext() {
		return this;
	}

	@Override
	public boolean isActive() {
		// Always reports false, whatever the activity's lifecycle state.
		return false;
	}
}
