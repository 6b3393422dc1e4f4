/*
 * String keys shared by the album screens for intent extras and fragment arguments; the private
 * constructor blocks instances.
 */
package com.renvodex.filgoal.ui.activities.albums.views;

public final class Constants {
	private Constants() {

	}
	public static final String URL = "url";
	public static final String IS_VIDEO = "isVideo";
	public static final String IS_LOCKED = "isLocked";
	public static final String IMAGE = "image";
	public static final String CAPTION = "caption";
	public static final String ZOOM = "zoom";

}
