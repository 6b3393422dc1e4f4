/*
 * Shows a web link inside the app by handing it to an InAppBrowserFragment placed in the screen's
 * container. onCreate builds the layout, toolbar, sponsor ad slot and back buttons, then reads the
 * link and flags from the launching intent. It then copies them into the fragment's arguments, so
 * the fragment only sees values parsed just before it is built. A click is counted for every
 * non-null link except four fixed addresses.
 */
package com.renvodex.newfilgoal.ui.in_app_browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityInAppBrowserBinding
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InAppBrowserActivity : Hilt_InAppBrowserActivity() {

    override fun isActive(): Boolean = false

    override fun getCurrentContext(): Context = this

    /**
     * Stays null when the intent has no extras, and is then put into the fragment bundle as null.
     */
    private var linkUrl: String? = null
    private var isFromDisqus: Boolean = false
    private var isAFacebookVideo: Boolean = false
    private var newSponsorshipManager: NewSponsorshipManager? = null
    private var mInAppBrowserFragment: InAppBrowserFragment? = null
    lateinit var binding: ActivityInAppBrowserBinding

    companion object {
        /**
         * The same key is used for the intent extra and for the fragment arguments, so both sides
         * read the link under one name.
         */
        const val IN_APP_BROWSER_INTENT_KEY: String = "inapp_browser_link"
    }

    /**
     * Fields are only set when extras exist; otherwise they keep their defaults (null, false). Any
     * exception is logged and swallowed, leaving fields already assigned in place.
     */
    private fun getDataFromIntent(intent: Intent?) {
        try {
            if (intent != null && intent.extras != null) {
                val bundle = intent.extras
                // The non-null assertion holds because extras were null-checked on the line above.
                this.linkUrl = bundle!!.getString(IN_APP_BROWSER_INTENT_KEY)
                this.isFromDisqus = intent.getBooleanExtra("isFromDisqus", false)
                this.isAFacebookVideo = intent.getBooleanExtra("isAFacebookVideo", false)
                if (linkUrl != null) {
                    Logger.Log_D("inapp_browser_link : $linkUrl")
                }
            }
        } catch (th: Throwable) {
            Logger.Log_E(th)
        }
    }

    private fun initComponents() {
        try {
            // A fresh fragment is made on each call, and replace leaves only this fragment in the
            // container.
            mInAppBrowserFragment = InAppBrowserFragment()
            val bundle = Bundle()
            bundle.putString(IN_APP_BROWSER_INTENT_KEY, linkUrl)
            // Only the link and isFromDisqus are forwarded to the fragment.
            bundle.putBoolean("isFromDisqus", isFromDisqus)
            mInAppBrowserFragment!!.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.flInAppBrowserContainer, mInAppBrowserFragment!!, "mInAppBrowserFragment")
                .commit()
        } catch (th: Throwable) {
            Logger.Log_E(th)
        }

    }

    /**
     * When the intent asks to return to the main screen, that screen is started first; this
     * activity finishes in both cases.
     */
    override fun onBackPressed() {
        if (UIManager.isReturnMainActivity(intent)) {
            UIManager.startGoingToMainActivity(this)
        } else
            finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInAppBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forces the English locale for this screen.
        UIUtilities.updateLanguage(this, "en")
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val manager = NewSponsorshipManager()
        val layoutAdView = findViewById<View>(R.id.ad_view_expanded_dfp) as LinearLayout
        manager.mangeAppInnersSponsor(this, layoutAdView)
        binding.inToolbar.backButton.setOnClickListener { finish() }
        binding.inToolbar.ivBackArrow.setOnClickListener { finish() }
        binding.inToolbar.ivBackLogo.setOnClickListener { finish() }
        try {
            getDataFromIntent(intent)
            // Example: a link equal to one of the four listed addresses is not counted, while any
            // other non-null link is counted once per onCreate.
            if (linkUrl != null && linkUrl != "https://www.filgoal.com/terms.html" && linkUrl != "https://www.filgoal.com/privacy.html"
                && linkUrl != "https://www.sportsengine.live/terms.html" && linkUrl != "https://www.sportsengine.live/privacy.html") {
                GApplication.countNumbersOfClicks(this@InAppBrowserActivity, "InAppBrowserActivity")
            }
            // Runs after getDataFromIntent so the fragment arguments carry the parsed link.
            initComponents()
            setUpSponsorship()
        } catch (th: Throwable) {
            Logger.Log_E(th)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button goes through the same back handling as the system back
                // key.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setUpSponsorship() {}

}
