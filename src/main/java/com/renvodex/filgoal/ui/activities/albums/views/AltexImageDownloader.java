package com.renvodex.filgoal.ui.activities.albums.views;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

/**
 * Saves an album picture to the device: the system download manager fetches the URL into the
 * Pictures folder, under a sub-folder of the given name.
 */
public class AltexImageDownloader {

	public static void writeToDisk(Context context, String imageUrl, String folderName) {
		// Without a context or a URL, nothing is queued.
		if (context == null || TextUtils.isEmpty(imageUrl)) {
			return;
		}
		DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		if (manager == null) {
			return;
		}
		Uri uri = Uri.parse(imageUrl);
		String fileName = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "picture.jpg";
		DownloadManager.Request request = new DownloadManager.Request(uri)
				.setTitle(fileName)
				.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
				.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, folderName + "/" + fileName);
		// This returns at once. The download and its completion notification run in the system
		// download manager.
		manager.enqueue(request);
	}
}
