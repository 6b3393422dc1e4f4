package com.renvodex.newfilgoal.ui.home

import android.annotation.SuppressLint
import android.view.View
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.Purchase
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.billing.BillingClientLifecycle
import com.renvodex.filgoal.databinding.FragmentHomeBinding
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.Part
import com.renvodex.filgoal.engine.servicefactory.response.MainNewsScreenResponse
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.servicefactory.response.ResponseToDataObjectMapping
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.activities.matches.adapter.MatchesHomeWidgetAdapter
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.data.model.NewsResponse
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeedsResponse
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookTutorialListener
import com.renvodex.newfilgoal.ui.fbfeeds.FbFeedsAdapter
import com.renvodex.newfilgoal.ui.home.adapters.ChampionShipsGridAdapter
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.renvodex.newfilgoal.ui.matches.helper.adapter.MatchesWidgetPagerAdapter
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.renvodex.newfilgoal.utils.TimeHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), HomeListener, FacebookTutorialListener,
    ChampionShipsGridAdapter.Callback{

    private lateinit var billingClientLifecycle: BillingClientLifecycle
    private lateinit var facebookFeedAdapter: FbFeedsAdapter
    private var isUpdatingMatches = false
    private var mIsDestroyed = false
    private lateinit var matchesAdapter: MatchesHomeWidgetAdapter
    private var sectionId = 0
    private var homeParts: ArrayList<Part> = ArrayList()
    private var mFeaturedMatchesResponse: ArrayList<MatchItemOfMatchCenter> = ArrayList()
    private var toDate: String = ""
    private var fromDate: String = ""
    private var currentTimeWithUTC: String = ""
    private var mMatchesFromMatchCenterWithChampsList = ArrayList<MatchesFromMatchCenterWithChamps>()
    private val mMatchesList: ArrayList<MatchItemOfMatchCenter> = ArrayList()

    private fun renderMatchesWidget() {

        if(mFeaturedMatchesResponse.size > 0){
            binding?.ivMoreMatches?.setOnClickListener {
                findNavController().navigate(
                    R.id.action_navigation_main_home_to_navigation_main_matches
                )
            }
            binding?.matchesPagerLay?.visibility = View.VISIBLE
            binding?.matchesHeaderLayout?.visibility = View.VISIBLE
            binding?.indicatorMatches?.visibility = View.VISIBLE
            val pagerAdapter = MatchesWidgetPagerAdapter(parentFragmentManager)
            val mFeaturedMatchesList = ArrayList(mFeaturedMatchesResponse)
            var reversedList: ArrayList<MatchItemOfMatchCenter>

            if(mFeaturedMatchesResponse.size >= 5){
                // Calculate subList and create new list
                reversedList = ArrayList(mFeaturedMatchesList.subList(0,5))
                reversedList.reverse()
                pagerAdapter.submitList(reversedList)
            }
            else{
                // Reverse a copy of the whole list
                reversedList = ArrayList(mFeaturedMatchesList)
                reversedList.reverse()
                pagerAdapter.submitList(reversedList)
            }
            binding?.matchesPager?.adapter = pagerAdapter
            binding?.matchesPager?.setDirection(0)
            binding?.matchesPager?.setScrollDurationFactor(3.0)
            binding?.indicatorMatches?.setViewPager(binding?.matchesPager, reversedList.size - 1)
            binding?.matchesPager?.pageMargin = resources.getDimensionPixelOffset(R.dimen.viewpager_margin)
            binding?.matchesPager?.setClipToPadding(false)
            binding?.matchesPager?.setPadding(resources.getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0)
        }
    }
companion object {
        private fun handleMatchesResult(thiz: HomeFragment, it: ResultModel<*>) {
            Logger.Log_D("Matches Result : $it")
            when (it) {
                is ResultModel.Loading -> thiz.handleProgress(it.isLoading)
                is ResultModel.Failure -> thiz.onFailMatches(it.code)
                is ResultModel.Success -> thiz.onSuccessMatches(it.data as MatchesPickerResponse)
            }
        }
    
        private fun handleProNewsResult(thiz: HomeFragment, it: ResultModel<*>) {
            Logger.Log_D("ProNews Result : $it")
            when (it) {
                is ResultModel.Loading -> {}
                is ResultModel.Failure -> {}
                is ResultModel.Success -> {
                    val data = (it.data as NewsResponse).news
                    thiz.onSuccessProNews((data ?: arrayListOf()) as ArrayList<NewsItem>)
                }
            }
        }
    
}
    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    private fun manageMatchesResult() {
        isUpdatingMatches = true
        mMatchesFromMatchCenterWithChampsList.clear()
        matchesAdapter.notifyDataSetChanged()

        Observable.fromCallable {
            lateinit var matchesFromMatchCenterWithChamps: MatchesFromMatchCenterWithChamps
            try {
                val list = mMatchesList

                for (i in list.indices) {
                    if (i > 9) {
                        break
                    }
                    matchesFromMatchCenterWithChamps = MatchesFromMatchCenterWithChamps()
                    matchesFromMatchCenterWithChamps.setMatch(list[i])
                    matchesFromMatchCenterWithChamps.type = 7
                    mMatchesFromMatchCenterWithChampsList.add(matchesFromMatchCenterWithChamps)
                }
            } catch (ignore: RuntimeException) {
            }
            false
        }.subscribeOn(Schedulers.io()).doOnError { throwable ->
            Logger.Log_D("Throwable ${throwable.message}")
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ checkSponsorship() }) { throwable ->
                Logger.Log_E(throwable)
            }
    }

    //region Response Feeds Listener
    @SuppressLint("CheckResult")
    private fun onFailFeeds(statusCode: Int) {

        try {
            handleProgress(false)
            if (!mIsDestroyed) {
                Observable.timer(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (!mIsDestroyed) {
                            getFeeds()
                            retrySetupSponsorshipAdWhenInternetBack()

                        }
                    }
            }
            // Stop swipe to Refresh if it was active
            binding?.swipeContainer?.isRefreshing = false
            binding?.loadingProgress?.visibility = View.VISIBLE
            binding?.vReload?.root?.visibility = View.GONE

        } catch (e: Exception) {
        }

    }

    @SuppressLint("CheckResult")
    private fun onFailMatches(statusCode: Int) {

        try {
            handleProgress(false)
            handleTeamsWidget()
            if (!mIsDestroyed) {
                Observable.timer(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (!mIsDestroyed) {
                            getMatches()
                        }

                    }
            }
            // Stop swipe to Refresh if it was active
            binding?.swipeContainer?.isRefreshing = false
            binding?.loadingProgress?.visibility = View.VISIBLE
            binding?.vReload?.root?.visibility = View.GONE

        } catch (e: Exception) {
        }

    }
    private fun onSuccessFacebookFeeds(response: FacebookFeedsResponse) {
        try {
            if (!::facebookFeedAdapter.isInitialized) {
                Logger.Log_D("QPFeed adapter not intialized  :")
                return
            }
            if ((response.data?.size ?: 0) > 0) {
                binding?.layoutFacebookFeeds?.visibility = View.VISIBLE
                facebookFeedAdapter.submitList(response.data?.subList(0, 1) ?: emptyList())
                displayFacebookTutorial(response.data ?: emptyList())
            }
        } catch (e: Exception) {
            Logger.Log_D("QPFeed Exception : $e")
        }

    }

    private fun onSuccessFeeds(response: MainNewsScreenResponse) {

        try {
            handleProgress(false)

            // If get the request we will get here
            // Success getting importants news, initialize the data pager with parts

            homeParts = ArrayList()
            homeParts.addAll(ResponseToDataObjectMapping.getSectionPartsDataFromMainNewsScreenResponseMapping(response, sectionId))
            if (homeParts.size > 0) {
                fillViewWithData()
            }

            binding?.swipeContainer?.isRefreshing = false

        } catch (e: Exception) {
            Logger.Log_E(e)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun onSuccessMatches(response: MatchesPickerResponse) {
        try {
            Logger.Log_D("onSuccessMatches  ${response.matchesList.size}")
            handleProgress(false)
            if (response.matchesList.isEmpty()) {
                showMatchesWidget()
                if (sectionId == 0) {
                    GApplication.setTodayMatchesList(ArrayList())
                }
                handleTeamsWidget()

            } else {
                manageFeaturedMatches(response.matchesList)
            }

            binding?.swipeContainer?.isRefreshing = false
        } catch (e: java.lang.Exception) {
            Logger.Log_D("onSuccessMatches exception ${e.message}")
        }
    }

    private fun onSuccessProNews(proNews: ArrayList<NewsItem>) {
        setSliderProNews(proNews)
    }

    private fun openMoreFacebookFeeds() {
        if (requireActivity() is MainActivity) {
            UIManager.startItemsListingScreenActivity(requireContext(), 5)
        }
    }

    private fun prepareTimeRequest() {
        try {
            val data = TimeHelper.prepareTimeForHomeMatches()
            fromDate = data.fromDate.toString()
            toDate = data.toDate.toString()
            currentTimeWithUTC = data.currentTimeWithUTC.toString()
            // Start the days map from yesterday
            val timeZoneCalendar = DateManipulationHelper.getTimeZoneCalendar()
            timeZoneCalendar.set(Calendar.DATE, timeZoneCalendar.get(Calendar.DATE) - 1)
            fillMapDays(timeZoneCalendar!!)
        } catch (e: Exception) {
        }
    }

    private fun registerPurchases(purchaseList: List<Purchase>) {
        try {
            for (purchase in purchaseList) {
                val purchaseState = purchase.purchaseState
                Logger.Log_D("HomeFragment Register purchase with sku: ")
                if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                    val orderId = purchase.orderId
                    val purchaseToken = purchase.purchaseToken
                    Logger.Log_D("HomeFragment Register purchase with sku: ")
                    billingClientLifecycle.acknowledgePurchase(purchaseToken)
                    if (!GApplication.isPremiumUser()) {
                        GApplication.setPremiumUser(true, orderId)
                        // Restart the app so the premium state takes effect
                        UIManager.startSplashScreen(requireActivity())
                    } else {
                        GApplication.setPremiumUser(true, orderId)
                    }
                } else if (purchaseState == 0 && purchase.isAutoRenewing) {
                    GApplication.clearPremiumUser()
                }
            }
        } catch (e: NullPointerException) {
        }
    }

    //endregion
}
