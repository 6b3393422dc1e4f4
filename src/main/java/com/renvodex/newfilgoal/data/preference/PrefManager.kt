package com.renvodex.newfilgoal.data.preference

import android.content.Context
import android.content.SharedPreferences
import com.renvodex.filgoal.GApplication

/**
 * Small flags of the new screens, kept in the app's "PrefManager" preferences: the pro user's first
 * run, the reels layout, and whether the user has met the Facebook page (the date its tutorial was
 * last shown, as TimeHelper.currentDateTime gives it, empty until then).
 */
object PrefManager {

    private const val USER_PRO_CUSTOMIZE_FAVORITES_FIRST_TIME = "userProAndWantToCustomizeFavoritesForFirstTime"
    private const val USER_SUBSCRIBE_PRO_OPEN_APP_FIRST_TIME = "userSubscribeFilgoalProAndOpenAppFirstTime"
    private const val REELS_GRID = "reelsGrid"
    private const val USER_INTERACT_WITH_FACEBOOK = "userInteractWithFacebook"
    private const val TIME_OF_FACEBOOK_TUTORIAL_DIALOG_OPENED = "timeOfFacebookTutorialDialogOpened"

    private val prefs: SharedPreferences
        get() = GApplication.getAppContext().getSharedPreferences("PrefManager", Context.MODE_PRIVATE)

    fun setUserProAndWantToCustomizeFavoritesForFirstTime(value: Boolean) {
        prefs.edit().putBoolean(USER_PRO_CUSTOMIZE_FAVORITES_FIRST_TIME, value).apply()
    }

    fun setUserSubscribeFilgoalProAndOpenAppFirstTime(value: Boolean) {
        prefs.edit().putBoolean(USER_SUBSCRIBE_PRO_OPEN_APP_FIRST_TIME, value).apply()
    }

    fun setReelsGrid(value: Boolean) {
        prefs.edit().putBoolean(REELS_GRID, value).apply()
    }

    var userInteractWithFacebook: Boolean
        get() = prefs.getBoolean(USER_INTERACT_WITH_FACEBOOK, false)
        set(value) {
            prefs.edit().putBoolean(USER_INTERACT_WITH_FACEBOOK, value).apply()
        }

    /** The same flag as userInteractWithFacebook. */
    val isUserInteractWithFacebook: Boolean
        get() = userInteractWithFacebook

    val timeOfFacebookTutorialDialogOpened: String
        get() = prefs.getString(TIME_OF_FACEBOOK_TUTORIAL_DIALOG_OPENED, "") ?: ""

    fun setTimeOfFacebookTutorialDialogOpened(time: String) {
        prefs.edit().putString(TIME_OF_FACEBOOK_TUTORIAL_DIALOG_OPENED, time).apply()
    }
}
