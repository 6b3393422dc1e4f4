/*
 * Turns a list of media entries into pager pages, one fragment per entry. Entries captioned
 * "pic_ad" become ad fragments and all others become image fragments. Each fragment gets the
 * shared zoom flag in its arguments. Image pages also get their media serialized into the
 * arguments.
 */
package com.renvodex.filgoal.ui.activities.albums.views;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renvodex.filgoal.engine.entities.RelatedFeedsData;

import java.util.List;

/**
 * Pager adapter
 */
public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
	private List<MediaInfo> mListOfMedia;
	private boolean isZoom = false;
	private RelatedFeedsData mRelatedFeedsData;
	private int mSectionId = -1;
	private MediaInfo mAdMediaInfo;

	public ScreenSlidePagerAdapter(FragmentManager fm,
			List<MediaInfo> listOfImages, boolean isZoom) {
		super(fm);
		this.mListOfMedia = listOfImages;
		this.isZoom = isZoom;
	}
	/**
	 * This method loads view with banner ad if media ineterface 
	 * caption is pic_ad.
	 */
	private Fragment loadAdFragment(MediaInfo info) {
		// Unlike image pages, the ad page gets its media only through the setter, so it is not in
		// the arguments.
		AlbumAdFragment fragment = new AlbumAdFragment();
		fragment.setMediaInfo(info);
		Bundle args = new Bundle();
		args.putBoolean("zoom", isZoom);
		fragment.setArguments(args);
		return fragment;
	}
	
	private Fragment loadImageFragment(MediaInfo imgMedia){
		AlbumImageFragment fragment = new AlbumImageFragment();
		fragment.setMediaInfo(imgMedia);
		Bundle args = new Bundle();
		args.putBoolean("zoom", isZoom);
		// Kept in the arguments too, so a page that the system recreates still has its media.
		args.putSerializable("mediaInfo", imgMedia);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public int getCount() {
		// Ad entries are in the same list, so each ad takes up a full page in the count.
		return mListOfMedia.size();
	}

	@Override
	public Fragment getItem(int position) {
		// A position past the end yields no fragment rather than an exception.
		if (position >= mListOfMedia.size()) {
			return null;
		}
		MediaInfo media = mListOfMedia.get(position);
		
		// Checking for null first means media without a caption falls through to an image page.
		if (media.getPicCaption() != null && media.getPicCaption().equals("pic_ad")) {
			return loadAdFragment(media);
		}
		return loadImageFragment(media);
	}
}
