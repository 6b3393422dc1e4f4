/*
 * Builds a settings screen from an XML preference resource, using the framework
 * PreferenceFragment. onCreate keeps the activity as the context and loads the preferences.
 * onCreateView colours the background and removes the list padding. onActivityCreated then finds
 * each preference by its key, applies fonts, links the notifications list to turning push on or
 * off, and sets up the version dialog. onResume reports the screen to the analytics helpers once
 * per fragment instance. Errors during this wiring are logged and swallowed, so the screen still
 * shows, possibly with only part of the setup done.
 */
package com.renvodex.newfilgoal.ui.settings

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.preference.ListPreference
import android.preference.Preference
import android.preference.PreferenceCategory
import android.preference.PreferenceFragment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.obsalio.Obsalio
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.manager.ObsalioManager
import com.renvodex.filgoal.engine.manager.datahelper.SettingsDataHelper
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities.FontHelper

class SettingsFragment : PreferenceFragment() {

    /**
     * Null until onCreate runs. Later steps check it or pass it on to the font helpers.
     */
    private var mContext: Context? = null
    /**
     * Kept only in this instance and not saved to the Bundle, so a newly created fragment reports
     * the screen again.
     */
    private var isAnalyticsTrackedBefore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity
        addPreferencesFromResource(R.xml.preferences_newfilgoal)
    }

     override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
            // The background colour is set only when a context with resources exists. The padding
            // change below does not depend on it.
            if (mContext != null && mContext!!.resources != null) {
                it.setBackgroundColor(mContext!!.resources.getColor(R.color.settings_sub_title_bg))
            }
            (it.findViewById<View>(android.R.id.list) as ListView).setPadding(0, 0, 0, 0)
        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first missing key or wrong preference type throws, and every step after it is
        // skipped. That includes setAppVerisonPrefs.
        try {
            val preferenceCategory_getNotification = findPreference(getString(R.string.notification_category_key)) as PreferenceCategory
            FontHelper.setPreferenceCategoryFont(preferenceCategory_getNotification, mContext)
            val listPreference_enableNotifications = findPreference(getString(R.string.enableNotifications)) as ListPreference
            FontHelper.setPreferenceFont(listPreference_enableNotifications, mContext)
            listPreference_enableNotifications.onPreferenceChangeListener = object : Preference.OnPreferenceChangeListener {
                @Suppress("DEPRECATION")
                override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
                    // The chosen list value is parsed from its string form. "0" turns push on and
                    // "1" turns it off. Any other number leaves push as it is.
                    val `val` = Integer.valueOf(newValue as String)
                    if (`val` != null) {
                        if (`val` == 0) {
                            // getInstance is called with the application before each Obsalio call,
                            // and its result is not used.
                            ObsalioManager.getInstance(activity!!.application)
                            Obsalio.enablePush()
                        } else if (`val` == 1) {
                            ObsalioManager.getInstance(activity!!.application)
                            Obsalio.disablePush()
                        }
                    }
                    // Returning true lets the ListPreference store the new value, whichever branch
                    // ran.
                    return true
                }
            }
            val preferenceCategory_other = findPreference(getString(R.string.other_category_key)) as PreferenceCategory
            FontHelper.setPreferenceCategoryFont(preferenceCategory_other, mContext)

            FontHelper.setPreferenceFont(findPreference(getString(R.string.about_pref_key)), mContext)
            FontHelper.setPreferenceFont(findPreference(getString(R.string.tut_pref_key)), mContext)
            FontHelper.setPreferenceFont(findPreference(getString(R.string.notification_inbox_key)), mContext)
            // Runs last, so the version preference gets its click handler only if all the earlier
            // lookups succeeded.
            setAppVerisonPrefs()
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the tracking calls, so a failure in them still prevents a second
        // attempt on the next resume.
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            EffectiveMeasureUtils.setEffectiveMeasure(activity, "Settings Screen")
            GoogleAnalyticsUtilities.setTracker(activity, "Settings Screen", -1, false,
                    UIUtilities.AdsHelper.getFacebookMRKeywords())
        }

    }

    /**
     * Does nothing if the key resource is empty or mContext is null. Its own failures are logged
     * here and do not affect the outer setup.
     */
    private fun setAppVerisonPrefs() {
        try {
            val verison_pref_key = getString(R.string.verison_pref_key)
            if (!TextUtils.isEmpty(verison_pref_key) && mContext != null) {
                val verison_pref = findPreference(verison_pref_key)
                // For example, an app version of 5.2 gives the message "Filgoal 5.2".
                val versionStr = "Filgoal " + UIUtilities.getAppVersion(mContext)
                val versionTitle = getString(R.string.version_pref_title)
                FontHelper.setPreferenceFont(verison_pref, mContext)

                // The message is built once, at setup. Returning true marks the click as handled.
                verison_pref.onPreferenceClickListener = Preference.OnPreferenceClickListener { showAppVersionDialog(mContext, versionStr, versionTitle); true }
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }

    }


    @Suppress("SameParameterValue")
    private fun registerObsalio(tags: List<String>?, unRegisterTags: List<String>?) {
        try {

            if (unRegisterTags != null && unRegisterTags.size > 0) {
                SettingsDataHelper.setAllTagsRegistered(false)
            } else {
                SettingsDataHelper.setAllTagsRegistered(true)
            }

            ObsalioManager.getInstance(activity.application)
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }

    }

    /**
     * Shows a dialog with the given message and an OK button that dismisses it. Because the dialog
     * is cancelable, the back key also closes it. Any error while building or showing it is
     * logged.
     */
    fun showAppVersionDialog(context: Context?, msg: String?, mTitle: String?) {
        try {
            val builder = AlertDialog.Builder(context, R.style.AboutDialog)
            builder.setMessage(msg)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            builder.setCancelable(true)
            val alert = builder.create()
            alert.show()
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }

    }

}
