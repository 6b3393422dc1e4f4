/*
 * Shows one news item as a slider page, picked from a JSON news list and a position that both come
 * from the fragment arguments. setupView parses the arguments before it fills the views and wires
 * the clicks, because both steps index the parsed list with the stored position. A tap goes to the
 * deep-link handler for an item flagged as a redirect with a non-empty URL, and otherwise to the
 * featured details screen with the whole list and the position.
 */
package com.renvodex.newfilgoal.ui.home

import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowProNewsSliderBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.servicefactory.response.AllNewsResponse
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.HandleDeepLinkAction
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.squareup.picasso.Picasso

/**
 * One page of the home page's pro news slider: the item at "selectedNewsPos" of the list passed
 * as JSON under "newsList"; tapping its title or image opens it.
 */
class ProNewsFragment : BaseFragment<RowProNewsSliderBinding>(RowProNewsSliderBinding::inflate) {

    private var selectedPos: Int = 0
    private var proNewsList: ArrayList<NewsItem> = arrayListOf()

    private fun getIntentData() {
        // A missing bundle or key gives 0, the first item.
        selectedPos = arguments?.getInt("selectedNewsPos") ?: 0
        // Gson returns null for a null string, so without a "newsList" argument, or with no news
        // in it, the list ends up empty.
        val newsResponse = Gson().fromJson(arguments?.getString("newsList"), AllNewsResponse::class.java)
        proNewsList = newsResponse?.news ?: arrayListOf()
    }

    private fun initListeners() {
        binding?.topNewsTitle?.setOnClickListener { openNewsDetailsActivity() }
        binding?.topNewsImage?.setOnClickListener { openNewsDetailsActivity() }
    }

    private fun openNewsDetailsActivity() {
        // With an empty list or a position past its end, for example size 2 and position 2, the
        // tap does nothing.
        if (proNewsList.size > selectedPos) {
            val item = proNewsList[selectedPos]
            if (item.isRedirect && !TextUtils.isEmpty(item.redirectUrl)) {
                HandleDeepLinkAction.handleDeepLinkAction(requireContext(), item.redirectUrl, false, false, true)
            } else {
                NewsDetailsActivity.startFeaturedDetails(requireContext(), proNewsList, selectedPos, true)
            }
        }
    }

    private fun setData() {
        try {
            // Same bound as for taps: when the position is out of range, the views keep their
            // inflated content.
            if (proNewsList.size > selectedPos) {
                val item = proNewsList[selectedPos]
                UIUtilities.FontHelper.setMediumTextFont(binding?.topNewsTitle, requireContext())
                binding?.topNewsTitle?.text = item.news_title
                // An empty date leaves the date view as it is.
                if (!TextUtils.isEmpty(item.news_date)) {
                    binding?.topNewsDate?.text =
                        DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(requireContext(), item.news_date, true)
                }
                // With no status id the badge is hidden; otherwise its URL is
                // MEDIA_FEATURE_AREA_STATUS followed by the id and ".png", so id 9 loads that base
                // plus "9.png".
                if (item.statusId == null) {
                    binding?.topNewsType?.visibility = View.GONE
                } else {
                    binding?.topNewsType?.visibility = View.VISIBLE
                    Picasso.get()
                        .load(AppConstantUrls.MEDIA_FEATURE_AREA_STATUS + item.statusId + ".png")
                        .into(binding?.topNewsType)
                }
                // Only the first image is shown, using the first part that getSplittedString
                // returns from its large field.
                if (item.images != null && item.images.size > 0) {
                    FrescoImageLoader.loadImageViewTopNews(
                        requireContext(),
                        AppConstantUrls.editMediaBaseUrl(
                            UIUtilities.getSplittedString(item.images[0].large)[0]
                        ),
                        R.drawable.place_holder_main_article_img,
                        binding?.topNewsImage,
                        false
                    )
                }
            }
        } catch (e: Throwable) {
            // Any throwable raised while filling the views is logged instead of crashing the page.
            Logger.Log_E(e)
        }
    }

    override fun setupView() {
        getIntentData()
        setData()
        initListeners()
    }

    override fun setupViewModelObservers() {
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }
}
