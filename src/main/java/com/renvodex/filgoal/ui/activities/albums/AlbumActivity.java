/*
 * Shows one album, passed in as JSON in the launching intent, as a zoomable swipeable gallery with
 * a thumbnail strip, and lets the user save the picture on screen. onCreate builds the screen and
 * calls initView, which parses the album, reports analytics, picks the section id and then calls
 * initGallery to turn picture URLs into gallery pages, adding ad pages for non-premium users. The
 * download menu item passes a network check and, on API 23 and above, a storage permission request
 * before startDownload writes the current picture. Ad pages are recognised by their "pic_ad"
 * caption and are never downloaded.
 */
package com.renvodex.filgoal.ui.activities.albums;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.engine.utilities.GeneralUtilities;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.activities.albums.views.AltexImageDownloader;
import com.renvodex.filgoal.ui.activities.albums.views.MediaInfo;
import com.renvodex.newfilgoal.utils.custom_views_album.ScrollGalleryView;
import com.renvodex.newfilgoal.utils.custom_views_album.loaders.MediaLoader;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends CustomFragmentActivity {
	/**
	 * Large-image URLs of the album's pictures, filled by initGallery; a picture with no URLs
	 * object or an empty large URL is left out.
	 */
	ArrayList<String> largeImageUrls = new ArrayList<>();

	/**
	 * Pager page to open on, read from the "picture_pos" extra in initView before initGallery uses
	 * it.
	 */
	private int mSelectedPosition = 0;
	private ScrollGalleryView scrollGalleryView;

	/**
	 * First section id of the album, or -1 when it lists none; set in initView before initGallery
	 * so ad pages and the analytics keywords can carry it.
	 */
	int sectionId = -1;

	private void initGallery() {
		if (mAlbumItem.getPicturesList() != null) {
			for (int i = 0; i < mAlbumItem.getPicturesList().size(); i++) {
				if (mAlbumItem.getPicturesList().get(i).getUrls() != null && mAlbumItem.getPicturesList().get(i).getUrls().getLarge() != null && !TextUtils.isEmpty(mAlbumItem.getPicturesList().get(i).getUrls().getLarge()))
					largeImageUrls.add(mAlbumItem.getPicturesList().get(i).getUrls().getLarge());
			}

			List<MediaInfo> infos = new ArrayList<>(mAlbumItem.getPicturesList().size());
			int index = 0;
			for (String url : largeImageUrls) {
				MediaInfo mediaInfo = new MediaInfo();
				mediaInfo.setImageURL(url);
				mediaInfo.setLoader(new PicassoImageLoader(url));
				// The caption comes from the picture at the same running position in the album's
				// list as this URL's position in largeImageUrls.
				mediaInfo.setPicCaption(mAlbumItem.getPicturesList().get(index).getPicCaption());
				index++;
				infos.add(mediaInfo);
				// insert an ad page after every third picture for non-premium users
				if (!GApplication.isPremiumUser() && index % 3 == 0) {
					// Example: with 7 URLs, index reaches 3 and 6, so ads follow the third and
					// sixth pictures and the gallery holds 9 pages; from the first ad on, page
					// positions no longer equal picture positions.
					MediaInfo ad_media = new MediaInfo();
					ad_media.setLoader(new PicassoImageLoader("http://"));
					// The "pic_ad" caption is what startDownload checks to skip ad pages.
					ad_media.setPicCaption("pic_ad");
					ad_media.setmSectionId(sectionId);
					ad_media.setmRelatedFeedsData(mAlbumItem.getRelatedData());
					infos.add(ad_media);
				}
			}

			scrollGalleryView = findViewById(com.renvodex.filgoal.R.id.scroll_gallery_view);
			scrollGalleryView.setThumbnailSize(120)
					.setZoom(true)
					.setFragmentManager(getSupportFragmentManager())
					.addMedia(infos);
			// mSelectedPosition is a page position, and that numbering includes any ad pages.
			scrollGalleryView.setCurrentItem(mSelectedPosition);
			// The Handler is bound to the looper of the thread running onCreate, so after 500 ms
			// the thumbnail strip is scrolled to the child at mSelectedPosition.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					scrollGalleryView.scroll(scrollGalleryView.getThumbnailsContainer().getChildAt(mSelectedPosition));
				}
			}, 500);
		}
	}


	/**
	 * Media loader that fetches one URL through Picasso's shared instance, both into the full view
	 * and into thumbnails, and reports success back to the gallery.
	 */
	public static class PicassoImageLoader implements MediaLoader {
		private String url;

		public PicassoImageLoader(String url) {
			this.url = url;
		}

		@Override
		public void loadMedia(Context context, ImageView imageView, SuccessCallback callback) {
			Picasso.get()
					.load(url)
					.into(imageView, new ImageCallback(callback));
		}

		@Override
		public void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback) {
			// fit() resizes the image to the thumbnail view's measured size, so the load waits
			// until that view has been laid out.
			Picasso.get()
					.load(url)
					.fit()
					.into(thumbnailView, new ImageCallback(callback));
		}

		@Override
		public boolean isImage() {
			return true;
		}

		/**
		 * Adapts Picasso's callback to the gallery's SuccessCallback; only success is forwarded.
		 */
		private class ImageCallback implements Callback {
			private final SuccessCallback callback;

			public ImageCallback(SuccessCallback callback) {
				this.callback = callback;
			}

			@Override
			public void onSuccess() {
				callback.onSuccess();
			}

			@Override
			public void onError(Exception exc) {

			}
		}
	}

	private AlbumItem mAlbumItem;

	private void initView() {
		if (getIntent() != null && getIntent().hasExtra("album_json")) {
			// Defaults to the first page when the extra is absent.
			mSelectedPosition = getIntent().getIntExtra("picture_pos", 0);
			String albumStr = getIntent().getStringExtra("album_json");
			mAlbumItem = new Gson().fromJson(albumStr, AlbumItem.class);
			EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-Album Gallery Screen - " + mAlbumItem.getAlbumId());
			sectionId = -1;
			// Only the first section of the album is used for sectionId.
			if (mAlbumItem.getAlbum_section_id() != null && mAlbumItem.getAlbum_section_id().size() > 0) {
				sectionId = mAlbumItem.getAlbum_section_id().get(0).getSection_id();
			}
			GoogleAnalyticsUtilities.setTracker(this, "Android-Album Gallery Screen", mAlbumItem.getAlbumId(), false, UIUtilities.AdsHelper.getDetailsMRKeywords("Album",SectionsDataHelper.getSectionName(sectionId),mAlbumItem.getRelatedData()));
			// Must run after mAlbumItem and sectionId are set, because the ad pages copy both the
			// section id and the related data.
			initGallery();
			if (mAlbumItem.getAlbum_section_id() != null) {
				SponsorShipManager.mangeMainSponsorUsingSectionID(this, null, (ImageView) findViewById(R.id.iv_main_sponsor),
						mAlbumItem.getAlbum_section_id(), "Albums");
			}
		} else {
			// Without the album extra there is nothing to show, so the activity closes.
			finish();
		}
	}

	public void checkDownloadPermission() {
		// for API Level >=23, we need to ask for user permission explicitly
		if (Build.VERSION.SDK_INT >= 23) {
			// Request code 1 is the only request this activity makes, so
			// onRequestPermissionsResult does not check it.
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				// permission granted
				startDownload();
			} else {
				// ask the user for his permission
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
			}
		} else {
			startDownload();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The gallery exists only once initGallery has run with a pictures list; otherwise nothing
		// is refreshed.
		if (scrollGalleryView != null && scrollGalleryView.getPagerAdapter() != null) {
			scrollGalleryView.getPagerAdapter().notifyDataSetChanged();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.renvodex.filgoal.R.layout.activity_album);
		Toolbar appBar = findViewById(com.renvodex.filgoal.R.id.toolbar);
		setSupportActionBar(appBar);

		findViewById(com.renvodex.filgoal.R.id.back_button).setOnClickListener(view -> onBackPressed());
		findViewById(com.renvodex.filgoal.R.id.iv_back_arrow).setOnClickListener(view -> onBackPressed());
		findViewById(com.renvodex.filgoal.R.id.iv_back_logo).setOnClickListener(view -> onBackPressed());

		// The warning does not stop the screen from being built.
		if (!GeneralUtilities.isNetworkConnectionExists(this)) {
			Toast.makeText(this.getApplicationContext(), com.renvodex.filgoal.R.string.no_connection, Toast.LENGTH_LONG).show();
		}

		initView();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(com.renvodex.filgoal.R.menu.album_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
			case R.id.action_download:
				if (!GeneralUtilities.isNetworkConnectionExists(this)) {
					Toast.makeText(this.getApplicationContext(), com.renvodex.filgoal.R.string.no_connection, Toast.LENGTH_LONG).show();
				} else {
					checkDownloadPermission();
				}
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the first grant result is read, matching the single permission asked for.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// check for external storage permission
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			startDownload();
		}
	}

	public void startDownload() {
		// The pager's current position indexes the same media list that holds the ad pages, so
		// both share one numbering.
		MediaInfo mediaInfo = scrollGalleryView.getmListOfMedia().get(scrollGalleryView.getViewPager().getCurrentItem());
		if (mediaInfo != null && !(mediaInfo.getPicCaption() != null && mediaInfo.getPicCaption().equals("pic_ad"))) {
			AltexImageDownloader.writeToDisk(this, mediaInfo.getImageURL(), getString(R.string.app_name));
		}
	}

	@Override
	public Context getCurrentContext() {
		return this;
	}

	@Override
	public boolean isActive() {
		return false;
	}
}
