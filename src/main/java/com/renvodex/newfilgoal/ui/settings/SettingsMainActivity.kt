/*
 * Renders a settings screen for country, push notifications, two collapsible sections, a
 * percentage seek bar, the account entry and the bottom tab bar. A new country comes back from the
 * country picker (request code 999) as JSON, and its IP is used to fetch a time zone through the
 * view model. When that fetch succeeds, the observer stores the time zone globally, clears the
 * saved access token and restarts the splash screen. A deep-link extra containing "choosecountry"
 * opens the same picker; it is handled from setupView and again from onNewIntent, each time posted
 * to the decor view. The notification switch persists its state in DataStorageManager and turns
 * Obsalio push on or off.
 */
package com.renvodex.newfilgoal.ui.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.obsalio.Obsalio
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivitySettingsBinding
import com.renvodex.filgoal.engine.entities.Country
import com.renvodex.filgoal.engine.manager.ImageLoader
import com.renvodex.filgoal.engine.manager.ObsalioManager
import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager
import com.renvodex.filgoal.engine.manager.sharedpreference.SavePrefs
import com.renvodex.filgoal.engine.servicefactory.modules.AccessToken
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.renvodex.newfilgoal.ui.settings.country_picker.CountryPickerActivity
import com.renvodex.newfilgoal.ui.splash.SplashViewModel
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsMainActivity  : Hilt_SettingsMainActivity<ActivitySettingsBinding>(){
    private val TAG: String = "SettingsMainActivity"
    /**
     * The time zone fetch and its LiveData come from SplashViewModel, shared with the splash flow.
     */
    private val viewModel: SplashViewModel by viewModels()
    private var switchReadingMode = false
    /**
     * Stays empty until a country is picked; it then holds "&ip=" plus that country's IP, and the
     * observer acts on a success only while it is non-empty.
     */
    var mCurrentIPStr = ""
    private  val dataStorageManager: DataStorageManager = DataStorageManager.getInstance()
    /**
     * Kept so it can be attached as countryObject to the time zone result once the fetch succeeds.
     */
    var mSelectedCountry: Country? = null

    /**
     * Shrinks the view linearly from its current measured height to 0, and on the final frame
     * hides it with GONE. The duration is the height in dp taken as milliseconds, so 300px at
     * density 2 collapses in 150 ms.
     */
    private fun collapse(v: View) {
        val initialHeight: Int = v.measuredHeight
        val a: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation?
            ) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    // With initialHeight 200 and interpolatedTime 0.5, the height becomes 200 -
                    // 100 = 100px.
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            // Returning true tells the framework this animation changes layout bounds, so the
            // parent is re-laid out on each frame.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        val scaleFactor: Float = v.context.resources.displayMetrics.density
        val duration: Int = (initialHeight / scaleFactor).toInt()
        a.duration = duration.toLong()
        v.startAnimation(a)
    }

    /**
     * Converts dp to pixels with the screen density; 8dp at density 3 gives 24px.
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    /**
     * Measures the view to find its natural height, then grows it from 0 to that height. On the
     * last frame the height is set back to WRAP_CONTENT so later content changes still resize it.
     */
    private fun expand(v: View) {
        v.measure(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val targetHeight: Int = v.measuredHeight

        // Set initial height to 0
        v.layoutParams.height = 0
        // Height is forced to 0 before the view becomes visible, so it appears without first
        // jumping to full size.
        v.visibility = View.VISIBLE

        val a: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation?
            ) {
                v.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // 1dp/ms
        val scaleFactor: Float = v.context.resources.displayMetrics.density
        // The target height in pixels divided by density gives dp, used as milliseconds: 400px at
        // density 2 runs for 200 ms.
        val duration: Int = (targetHeight / scaleFactor).toInt()
        a.duration = duration.toLong()
        v.startAnimation(a)
    }

    /**
     * The case-insensitive match opens the picker only when "choosecountry" appears in the extra.
     * The extra is removed whether or not it matched, so handling the same intent again from
     * setupView or onNewIntent does nothing.
     */
    private fun handleDeepLink(intent: Intent?) {
        if (intent != null) {
            val params = intent.getStringExtra("intent_key")
            if (params != null) {
                if (params.contains("choosecountry", true))
                    openCountryPicker()
                intent.removeExtra("intent_key")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView()
    {

        val countryTimezone = DateManipulationHelper.getCurrentCountry()
        // The flag is loaded only when the current country object has a non-empty flag URL;
        // otherwise ivCountry keeps whatever image the layout gives it.
        if (countryTimezone.countryObject != null && !TextUtils.isEmpty(countryTimezone.countryObject?.flag)) {
            ImageLoader.loadImageView(this,countryTimezone.countryObject?.flag,R.drawable.place_holder_main_article_img, UIUtilities.ImageHelper.getLargePlaceHolder(this),binding.ivCountry)
        }
        binding.ivCountry.setOnClickListener {
            val intent = Intent(this,CountryPickerActivity::class.java)
            // Uses the same request code 999 as openCountryPicker, so both paths end in the same
            // onActivityResult branch.
            startActivityForResult(intent,999)
        }

        // Sets the label text for the starting progress; the label's horizontal position is moved
        // only when progress changes.
        updatePercentageText(binding.seekBar.progress)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updatePercentageText(progress)
                updateTextViewPosition(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Do nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Do nothing
            }
        })

        // The stored flag defaults to true, so a fresh install shows notifications as enabled.
        if (dataStorageManager.getBooleanValue(getString(R.string.notification_is_enabled), true)) {
            binding.tvNotificationEnabled.text = getString(R.string.notification_enable)
            // The checked state is set before the listener is attached, so restoring it does not
            // call enablePush or disablePush.
            binding.switchChoose.setChecked(true)

        } else {


            binding.tvNotificationEnabled.text = (getString(R.string.notification_disable))
            binding.switchChoose.setChecked(false)
        }

        binding.switchChoose.setOnCheckedChangeListener() { compoundButton, isChecked ->
            if (isChecked) {
                // The manager is fetched before every enable or disable call so Obsalio is set up
                // before push is switched.
                ObsalioManager.getInstance(application)
                Obsalio.enablePush()
                dataStorageManager.addBoolean(getString(R.string.notification_is_enabled), true)

                binding.tvNotificationEnabled.text = (getString(R.string.notification_enable))
            } else {
                ObsalioManager.getInstance(application)
                dataStorageManager.addBoolean(getString(R.string.notification_is_enabled), false)
                // When disabling, the stored flag is written before push is turned off; when
                // enabling, push is turned on first.
                Obsalio.disablePush()

                binding.tvNotificationEnabled.text = (getString(R.string.notification_disable))
            }
        }
        binding.headerLayout.setOnClickListener {
            // Visibility GONE means the section is closed, so the tap expands it and flips the
            // arrow to 180 degrees; otherwise it collapses and the arrow returns to 0.
            if (binding.contentLayout.visibility == View.GONE) {
                expand(binding.contentLayout)
                binding.arrowIcon.rotation = 180f
            } else {
                collapse(binding.contentLayout)
                binding.arrowIcon.rotation = 0f
            }
        }
        binding.headerLayoutSmallCaps.setOnClickListener {
            if (binding.contentLayoutSmallCaps.visibility == View.GONE) {
                expand(binding.contentLayoutSmallCaps)
                binding.arrowIconSmallCaps.rotation = 180f
            } else {
                collapse(binding.contentLayoutSmallCaps)
                binding.arrowIconSmallCaps.rotation = 0f
            }
        }
    }

    private fun openCountryPicker() {
        // handleDeepLink runs from a posted callback, so the activity may already be finishing or
        // destroyed by then; in that case no picker is started.
        if (!this@SettingsMainActivity.isFinishing && !this@SettingsMainActivity.isDestroyed) {
            val intent =
                Intent(this@SettingsMainActivity, CountryPickerActivity::class.java)
            startActivityForResult(intent, 999)
        }
    }

    private fun setupNavigation() {
        // mapping the navigation bar to the current selected tab
        binding.navigationLayout.bubbleTabBar.setSelected(
            GApplication.currentSelectedMainActivityTabPosition(
                GApplication.getMainActivityCurrentSelectedTab()
            )
        )
        // Looks through the running tasks for one whose base activity is MainActivity. If one is
        // found, it is reordered to the front with the tapped tab in "selectedTab", reusing that
        // instance. If none is found, UIManager starts MainActivity for the tab.
        binding.navigationLayout.bubbleTabBar.addBubbleListener { i ->
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val iterator = am.getRunningTasks(Integer.MAX_VALUE).iterator()
            while (iterator.hasNext()) {
                val baseActivit =
                    iterator.next().baseActivity
                if (baseActivit?.getClassName() == MainActivity::class.java.name) {
                    val intent = Intent(this@SettingsMainActivity, MainActivity::class.java)
                    intent.putExtra("selectedTab", i)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                    return@addBubbleListener
                }
            }

            UIManager.startGoingToMainActivityByTab(this@SettingsMainActivity, i)
        }
    }

    private fun updatePercentageText(progress: Int) {
        binding.percentageText.text = progress.toString()+"%"
    }
    /**
     * Centres the percentage label over the thumb. For example, with a seek bar width of 500 and
     * padding of 20 on each side, the track is 460. At 50% the position is 20 + 230 = 250, and the
     * label x becomes seekBar.x + 250 - labelWidth/2 + thumbWidth/2 - 8dp.
     */
    private fun updateTextViewPosition(progress: Int) {
        val thumbWidth = binding.seekBar.thumb.intrinsicWidth
        val thumbOffset = thumbWidth / 2
        val seekBarWidth = binding.seekBar.width - binding.seekBar.paddingStart - binding.seekBar.paddingEnd
        val pos = binding.seekBar.paddingStart + (seekBarWidth * (progress / 100.0f)).toInt()
        binding.percentageText.x = binding.seekBar.x + pos - binding.percentageText.width / 2 + thumbOffset - dpToPx(8f)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                // The picker returns the chosen Country serialized as JSON under
                // "selected_country", and Gson turns it back into a Country.
                val selectedCountry = data!!.getStringExtra("selected_country")
                val country = Gson().fromJson(selectedCountry, Country::class.java)
                mSelectedCountry = country
                mCurrentIPStr = "&ip=" + country!!.ip
                // The result is not handled here; it arrives through the countryTimeZone observer
                // set up in setupViewModelObservers.
                viewModel.fetchCountryTimeZone( mCurrentIPStr)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this new one. The deep link is posted so it
        // runs after the current frame, just as it does in setupView.
        setIntent(intent)
        window.decorView.post{handleDeepLink(intent) }
    }

    // to handle back button on the toolbar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up button, routed to the normal back handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            this@SettingsMainActivity,
            "Settings Screen",
            -1,
            false,
            UIUtilities.AdsHelper.getInnerMRKeywords()
        )
    }

    override fun setupSponsorShip() {
        val ad = NewSponsorshipManager()
        // The sponsor is placed into the LinearLayout with id ad_view_expanded_dfp from the
        // inflated layout.
        val adLayout = findViewById<LinearLayout>(R.id.ad_view_expanded_dfp)
        ad.mangeAppInnersSponsor(this@SettingsMainActivity, adLayout)
    }

    override fun setupView() {
        Log.e(TAG, "setupView: SettingsActivity")
        // Navigation is wired before initView. The launch deep link is posted only after both have
        // run, so the picker opens on a fully set-up screen.
        setupNavigation()
        // switch the locale to English
        UIUtilities.updateLanguage(this, "en")
        binding.inToolbar.tvHeaderTitle.setText(R.string.settings)
        binding.inToolbar.backButton.setOnClickListener { finish() }
        binding.inToolbar.ivBackArrow.setOnClickListener { finish() }
        binding.inToolbar.ivBackLogo.setOnClickListener { finish() }
        initView()
        // handle the launch deep link once the view is attached
        window.decorView.post{handleDeepLink(intent) }
        binding.containerAccount.setOnClickListener {
            // A stored SSO account opens the profile screen; without one, the login screen opens
            // instead.
            if (Utils.getSsoAccount(this) != null) {
                UIManager.startUserProfileActivity(this)
            } else {
                UIManager.startLoginActivity(this, false)
            }
        }
    }

    override fun setupViewModelObservers() {
        // Loading is ignored and Failure goes to onFail. A Success is applied only after a country
        // was picked on this screen: the selected country is attached, the time zone is stored in
        // GApplication, the saved AccessToken is cleared by saving null, and the splash screen
        // restarts so the app reloads for the new country.
        viewModel.countryTimeZone.observe(this) { result ->
            lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        if (mCurrentIPStr != "") {
                            val country = result.data
                            country.countryObject = mSelectedCountry
                            GApplication.setCountryTimeZone(country)
                            val savePrefs =
                                SavePrefs<AccessToken>(this@SettingsMainActivity, AccessToken::class.java)
                            savePrefs.save(null)
                            UIManager.startSplashScreen(this@SettingsMainActivity)
                        }
                    }
                    is ResultModel.Failure -> {
                        onFail(result.code)
                    }
                }
            }
        }
    }

    override fun getViewBinding(): ActivitySettingsBinding {
       // Inflates the view binding for this screen's layout.
       return ActivitySettingsBinding.inflate(layoutInflater)
    }

    fun onFail(statusCode: Int) {}
}
