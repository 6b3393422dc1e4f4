/*
 * Serializable holder for one album page, which is passed to the page fragments and stored in
 * their arguments. The pager adapter shows an ad page when the caption is "pic_ad" and an image
 * page otherwise. The ad fragment reads the section id and related feeds to build ad keywords.
 */
package com.renvodex.filgoal.ui.activities.albums.views;

import com.renvodex.filgoal.engine.entities.RelatedFeedsData;
import com.renvodex.newfilgoal.utils.custom_views_album.loaders.MediaLoader;

import java.io.Serializable;

public class MediaInfo implements Serializable {

	/**
	 * Factory that sets only the loader, using the chaining setter.
	 */
	public static MediaInfo mediaLoader(MediaLoader loader) {
		return new MediaInfo().setLoader(loader);
	}

	private String imageURL;
	private String picCaption;
	/**
	 * Stays -1 until setmSectionId is called.
	 */
	private int mSectionId = -1;
	private MediaLoader mLoader;
	private RelatedFeedsData mRelatedFeedsData;

	public String getImageURL() {
		return imageURL;
	}

	public MediaLoader getLoader() {
		return mLoader;
	}

	public String getPicCaption() {
		return picCaption;
	}

	public RelatedFeedsData getmRelatedFeedsData() {
		return mRelatedFeedsData;
	}

	public int getmSectionId() {
		return mSectionId;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	/**
	 * Returns this so calls can be chained, as mediaLoader does.
	 */
	public MediaInfo setLoader(MediaLoader loader) {
		mLoader = loader;
		return this;
	}

	public void setPicCaption(String picCaption) {
		this.picCaption = picCaption;
	}

	public void setmRelatedFeedsData(RelatedFeedsData mRelatedFeedsData) {
		this.mRelatedFeedsData = mRelatedFeedsData;
	}

	public void setmSectionId(int mSectionId) {
		this.mSectionId = mSectionId;
	}

}
