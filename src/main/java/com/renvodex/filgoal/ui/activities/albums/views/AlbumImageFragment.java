/*
 * Shows one gallery picture and its caption, taking its MediaInfo from setMediaInfo before the
 * view is built or otherwise from the serialized "mediaInfo" argument.
 */
package com.renvodex.filgoal.ui.activities.albums.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renvodex.filgoal.databinding.FragmentAlbumImageBinding;

/**
 * One picture page of the gallery: the picture, loaded by its media's loader, and its caption.
 */
public class AlbumImageFragment extends Fragment {
	private MediaInfo mMediaInfo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentAlbumImageBinding binding = FragmentAlbumImageBinding.inflate(inflater, container, false);
		// A value from setMediaInfo wins over the arguments; after recreation resets the field,
		// the argument restores it.
		if (mMediaInfo == null && getArguments() != null) {
			mMediaInfo = (MediaInfo) getArguments().getSerializable("mediaInfo");
		}
		if (mMediaInfo != null) {
			binding.tvCaption.setText(mMediaInfo.getPicCaption());
			// Without a loader only the caption shows.
			if (mMediaInfo.getLoader() != null) {
				mMediaInfo.getLoader().loadMedia(getContext(), binding.backgroundImage, () -> { });
			}
		}
		return binding.getRoot();
	}

	public void setMediaInfo(MediaInfo mMediaInfo) {
		this.mMediaInfo = mMediaInfo;
	}
}
