package com.renvodex.newfilgoal.ui.home

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.billing.BillingClientLifecycle
import com.renvodex.filgoal.billing.SingleLiveEvent
import com.renvodex.filgoal.databinding.FragmentHomeBinding
import com.renvodex.filgoal.ui.activities.matches.models.DayMatchesMapValue
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.data.model.NewsResponse
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeedsResponse
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookTutorialListener
import com.renvodex.newfilgoal.ui.home.adapters.ChampionShipsGridAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Objects

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), HomeListener,
    FacebookTutorialListener, ChampionShipsGridAdapter.Callback {

    /**
     * Keyed by day offset: setYesterdayList reads key 0 and setTomorrowList reads key 2. Starts
     * empty, so either lookup yields null until the map is filled, and the call then fails inside
     * its try block.
     */
    private var mWeekMatchesMap: Map<Int, DayMatchesMapValue> = HashMap()

    /**
     * While true, the yesterday and tomorrow handlers return without touching the header or the
     * list, so a tap during a refresh is dropped rather than showing a half-built map.
     */
    private var isUpdatingMatches: Boolean = false
    private lateinit var billingClientLifecycle: BillingClientLifecycle

    private var sectionId: Int = 0
    private var mPollsWebView: WebView? = null

    private lateinit var facebookFeedsObserver: Observer<ResultModel<FacebookFeedsResponse>>
    private lateinit var proNewsObserver: Observer<ResultModel<NewsResponse>>


    /**
     * Marks only the tomorrow segment selected, using the selected left drawable and black_bg
     * text, and resets the other two to unselected with gray_title text.
     */
    private fun setTomorrowList() {
        if (!isUpdatingMatches) {
            try {
                binding?.lvHeader?.btnToday?.isSelected = false
                binding?.lvHeader?.btnTomorrow?.isSelected = true
                binding?.lvHeader?.btnYesterday?.isSelected = false
                binding?.lvHeader?.btnTomorrow?.setBackgroundResource(R.drawable.segment_left_selected)
                binding?.lvHeader?.btnToday?.setBackgroundResource(R.drawable.segment_center_unselected)
                binding?.lvHeader?.btnYesterday?.setBackgroundResource(R.drawable.segment_right_unselected)
                binding?.lvHeader?.btnTomorrow?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_bg))
                binding?.lvHeader?.btnToday?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_title))
                binding?.lvHeader?.btnYesterday?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_title))

                // Key 2 of the week map holds tomorrow's matches
                setCurrentMatchesList(Objects.requireNonNull(mWeekMatchesMap[2])!!.matchesList)
            } catch (e: Throwable) {
                // A missing key 2 lands here and is only logged. The header has already switched
                // to tomorrow while the list keeps its previous contents.
                Logger.Log_E(e)
            }

        }
    }

    /**
     * Applies only when mPollsWebView is non-null. Every call is null-safe, so with no WebView
     * this does nothing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings() {
        mPollsWebView?.getSettings()?.setBlockNetworkImage(false)
        mPollsWebView?.getSettings()?.setBlockNetworkLoads(false)
        mPollsWebView?.getSettings()?.setJavaScriptEnabled(true)
        mPollsWebView?.getSettings()?.setDatabaseEnabled(true)
        mPollsWebView?.getSettings()?.setLoadWithOverviewMode(true)
        mPollsWebView?.getSettings()?.useWideViewPort = false
        mPollsWebView?.getSettings()?.setSupportZoom(false)
        mPollsWebView?.getSettings()?.setPluginState(WebSettings.PluginState.ON)
        mPollsWebView?.getSettings()?.setAllowFileAccess(true)
        mPollsWebView?.setVerticalScrollBarEnabled(false)
        mPollsWebView?.setHorizontalScrollBarEnabled(false)
        mPollsWebView?.getSettings()?.setDomStorageEnabled(true)
        mPollsWebView?.setPadding(0, 0, 0, 0)
        mPollsWebView?.getSettings()?.setStandardFontFamily("CairoBold")
        mPollsWebView?.getSettings()?.setFixedFontFamily("CairoBold")
        // An empty WebViewClient makes link navigation stay inside this WebView instead of being
        // handed to an external browser.
        mPollsWebView?.setWebViewClient(object : WebViewClient() {})
    }

    /**
     * Mirror of setTomorrowList for the right segment, and it reads key 0 instead of key 2.
     */
    private fun setYesterdayList() {
        if (!isUpdatingMatches) {
            try {
                binding?.lvHeader?.btnToday?.isSelected = false
                binding?.lvHeader?.btnTomorrow?.isSelected = false
                binding?.lvHeader?.btnYesterday?.isSelected = true
                binding?.lvHeader?.btnTomorrow?.setBackgroundResource(R.drawable.segment_left_unselected)
                binding?.lvHeader?.btnToday?.setBackgroundResource(R.drawable.segment_center_unselected)
                binding?.lvHeader?.btnYesterday?.setBackgroundResource(R.drawable.segment_right_selected)
                binding?.lvHeader?.btnTomorrow?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_title))
                binding?.lvHeader?.btnToday?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_title))
                binding?.lvHeader?.btnYesterday?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_bg))

                // Key 0 of the week map holds yesterday's matches
                setCurrentMatchesList(Objects.requireNonNull(mWeekMatchesMap[0])!!.matchesList)
            } catch (e: Throwable) {
                // Same as tomorrow: a missing key 0 is logged and the old list stays on screen.
                Logger.Log_E(e)
            }

        }
    }

    

    /**
     * Nothing runs without Google Play services. billingClientLifecycle then stays uninitialized,
     * and any later read of it would throw.
     */
    private fun setupBilling() {
        if (GApplication.isGooglePlayServicesAvailable()) {
            fetchAdvertisingId()

            // Take the application's BillingClientLifecycle and associate it
            // with this fragment's lifecycle.
            val application = requireActivity().application as GApplication
            // The application owns this instance and every fragment shares it. The fragment only
            // observes it for the span of its own lifecycle.
            billingClientLifecycle = application.billingClientLifecycle

            // Set the purchase update event handler as LiveEvent.
            billingClientLifecycle!!.setPurchaseUpdateEventForJava(SingleLiveEvent<List<Purchase>>())
            // Add the billing client to the lifecycle events.
            lifecycle.addObserver(billingClientLifecycle!!)
            // Register the purchase update observer.
            billingClientLifecycle!!.getPurchaseUpdateEvent()?.observe(this, Observer { purchaseList ->
                // Register the purchases when the purchase list is updated.
                if (purchaseList != null) {
                    // A NullPointerException from registerPurchases is dropped without logging, so
                    // a failed registration leaves no trace.
                    try {
                        registerPurchases(purchaseList)
                    } catch (e: NullPointerException) {

                    }

                }
            })
        }
    }

    private fun setupFaceBookFeeds() {
        // Runs only for section 0. The Facebook widget also needs app info with the home feeds
        // flag set, but pro news loads for section 0 whatever the flag says.
        if (sectionId == 0) {
            if (GApplication.getAppInfo() != null && GApplication.getAppInfo().isShowFacebookFeedsWidgetInHome) {
                initFacebookFeedWidget()
                viewLifecycleOwner.lifecycleScope.launch {
                    getFacebookFeedsViewModel().fetchFaceBookHomeFeeds()
                    // Observation starts only after the fetch returns, because both calls share
                    // one coroutine. The observer then sees the value already held.
                    getFacebookFeedsViewModel().feeds.observe(viewLifecycleOwner, facebookFeedsObserver)
                }

            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Always asks for page 1.
                getProNewsViewModel().fetchProNews(1)
                getProNewsViewModel().getProNewsResult().observe(viewLifecycleOwner, proNewsObserver)
            }
        }
    }


}
