/*
 * Feeds a ViewPager with one AlbumsDetailsFragment per page, each told through its arguments
 * Bundle which album to show. The first constructor pages over a list of AlbumItem objects. The
 * second leaves that list null and holds one album id, so getCount gives a single page and
 * setAlbums adds nothing. setAlbums appends further albums and slips in dummy items whose id is
 * AppParametersConstants.DUMMY_ADS_ID; getItem flags those pages with isAds so the fragment can
 * show an ad instead.
 */
package com.renvodex.filgoal.ui.activities.albums.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.constants.AppParametersConstants;
import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.ui.activities.albums.AlbumsDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class AlbumsDetailsStatePagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * Null only after the id-based constructor; when a list is given, the caller's list is kept by
	 * reference, so setAlbums grows that same list.
	 */
	private ArrayList<AlbumItem> pagerItemsList;
	private boolean hasAlbumsObject;
	private boolean isFromNotification = false;
	private int albumId;
	private int secID;

	public AlbumsDetailsStatePagerAdapter(FragmentManager fm, ArrayList<AlbumItem> pagerItems, boolean hasAlbumObject, boolean isFromNotification, int secId) {
		super(fm);
		if (pagerItems == null) {
			this.pagerItemsList = new ArrayList<AlbumItem>();
		} else {
			this.pagerItemsList = pagerItems;
		}
		this.hasAlbumsObject = hasAlbumObject;
		this.isFromNotification = isFromNotification;
		this.secID = secId;
	}
	public AlbumsDetailsStatePagerAdapter(FragmentManager fm, int albumId, boolean hasAlbumObject, boolean isFromNotification, int secId) {
		super(fm);
		this.albumId = albumId;
		this.hasAlbumsObject = hasAlbumObject;
		this.isFromNotification = isFromNotification;
		this.secID = secId;
	}



	/**
	 * False when the list is null or empty; otherwise position must lie inside the list.
	 */
	private boolean isDummyObjectForAds(int position) {
		boolean return_value = false;
		if (pagerItemsList != null && pagerItemsList.size() > 0) {
			if (pagerItemsList.get(position) != null) {
				if (pagerItemsList.get(position).getAlbumId()== AppParametersConstants.DUMMY_ADS_ID) {
					return_value = true;
				}
			}
		}
		return return_value;
	}
	private boolean isAlbumsListValid() {
		if (pagerItemsList != null && pagerItemsList.size() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public int getCount() {
		// A null list means single-album mode, which still needs one page; an empty list from the
		// first constructor gives zero pages.
		return pagerItemsList != null ? pagerItemsList.size() : 1;
	}

	/**
	 * Populate Details fragment data
	 * @return bundle
	 */
	private Bundle getItemBundle(int position) {
		Bundle fragmentBundle = new Bundle();
		// The whole item is serialised to JSON only when pages come from the list; otherwise only
		// the stored album id goes along.
		if (isAlbumsListValid() && this.hasAlbumsObject) {
			fragmentBundle.putString("albums", new Gson().toJson(pagerItemsList.get(position)));
			fragmentBundle.putInt("albumsId", pagerItemsList.get(position).getAlbumId());

		} else {
			fragmentBundle.putInt("albumsId", this.albumId);
		}
		return fragmentBundle;
	}

	@Override
	public Fragment getItem(int position) {
		AlbumsDetailsFragment mFragment = new AlbumsDetailsFragment();
		Bundle fragmentBundle = getItemBundle(position);
		fragmentBundle.putBoolean("hasNewsObject", this.hasAlbumsObject);
		fragmentBundle.putBoolean("push_notification_key", this.isFromNotification);
		fragmentBundle.putBoolean("isAds", isDummyObjectForAds(position));
		fragmentBundle.putInt("secId", secID);
		mFragment.setArguments(fragmentBundle);
		return mFragment;
	}

	public void setAlbums(List<AlbumItem> albums){
		if(albums != null && albums.size() > 0){
			boolean enabled = GApplication.isAdsPagerEnabledPerVersion();
			int insertPoint = GApplication.getAdsRepeatCount();
			if(enabled && insertPoint > 0 && !GApplication.isPremiumUser()){
				int len = albums.size();
				// Sized for the albums plus one ad per full group: 7 albums with insertPoint 3
				// give 7 + 7/3 = 9 slots, filled as A1 A2 A3 ad A4 A5 A6 ad A7.
				List<AlbumItem> list = new ArrayList<AlbumItem>(len + (len / insertPoint));
				int count = 0;
				for(int i = 0; i < len; i++){
					list.add(albums.get(i));
					count++;
					// count restarts at each call, so a later batch begins a fresh group rather
					// than continuing the previous batch's tally.
					if(count == insertPoint){
						AlbumItem adObj = new AlbumItem();
						adObj.setAlbumId(AppParametersConstants.DUMMY_ADS_ID);
						list.add(adObj);
						count = 0;
					}
				}

				albums = list;
			}
			if (pagerItemsList != null) {
				this.pagerItemsList.addAll(albums);
				this.notifyDataSetChanged();
			}
		}
	}

}
