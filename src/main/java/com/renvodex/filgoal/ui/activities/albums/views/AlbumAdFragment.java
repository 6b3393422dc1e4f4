/*
 * Shows one ad page inside an album pager: it inflates the ad layout and puts an MPU ad into its
 * container, with keywords built from the media info handed over by setMediaInfo. That setter has
 * to be called before the view is created, or the ad is requested with an empty keyword list.
 */
package com.renvodex.filgoal.ui.activities.albums.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

public class AlbumAdFragment extends Fragment {
	private ImageView backgroundImage;
	private LinearLayout adView;
	private MediaInfo mMediaInfo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragment_album_ad, container,
				false);
		// Create Mr keywords.
		ArrayList<String> mrKeywords = new ArrayList<String>();
		// Without media info the ad is still requested, just with no album, section or
		// related-feed keywords.
		if (mMediaInfo != null) {
			mrKeywords = UIUtilities.AdsHelper.getDetailsMRKeywords("Album",
					SectionsDataHelper.getSectionName(mMediaInfo
							.getmSectionId()), mMediaInfo.getmRelatedFeedsData());
		}
		backgroundImage = (ImageView) rootView
				.findViewById(R.id.backgroundImage);
		adView = (LinearLayout) rootView.findViewById(R.id.lv_ads);
		UIUtilities.AdsHelper.addMPU(adView, getActivity(),
				mrKeywords, UIUtilities.AdsHelper.getPositionsMRKeywords(1),
				null);
		return rootView;
	}

	/**
	 * The media is kept only in this field, not in the fragment arguments.
	 */
	public void setMediaInfo(MediaInfo mMediaInfo) {
		this.mMediaInfo = mMediaInfo;
	}

}
