/*
 * Shows one news item picked from a list that arrives as JSON in the fragment arguments. setupView
 * runs three steps in order: it restores the list and position, fills the title, section, status
 * badge and image, then wires the click handlers. Both later steps index topNewsList with
 * selectedPos, so they depend on getIntentData running first. Tapping the title or the image
 * either follows the item's redirect link or opens the detail screen with the whole list.
 */
package com.renvodex.newfilgoal.ui.home

import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowTopNewsBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.servicefactory.response.AllNewsResponse
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.HandleDeepLinkAction
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity
import com.squareup.picasso.Picasso

class TopNewsFragment : BaseFragment<RowTopNewsBinding>(RowTopNewsBinding::inflate) {

    /**
     * Index into topNewsList of the item this fragment shows; it falls back to 0 when the argument
     * is absent.
     */
    private var selectedPos: Int = 0
    private var topNewsList: ArrayList<NewsItem> = arrayListOf()

    /**
     * The list arrives as JSON text of an AllNewsResponse, and its news field replaces topNewsList
     * wholesale.
     */
    private fun getIntentData() {
        selectedPos = arguments?.getInt("selectedNewsPos") ?: 0
        val newsString = arguments?.getString("newsList")
        val newsResponse = Gson().fromJson(newsString, AllNewsResponse::class.java)
        topNewsList = newsResponse.news
    }

    private fun initListeners() {
        binding?.topNewsTitle?.setOnClickListener {
            openNewsDetailsActivity()
        }
        binding?.topNewsImage?.setOnClickListener {
            openNewsDetailsActivity()
        }
    }

    /**
     * Does nothing on an empty list. A redirect item with a non-empty redirectUrl goes to the
     * deep-link handler. Any other item opens the details screen with the full list plus
     * selectedPos, so that screen starts on this item.
     */
    private fun openNewsDetailsActivity() {
        if (topNewsList.size > 0) {
            if (topNewsList[selectedPos].isRedirect && topNewsList[selectedPos].redirectUrl != null && !TextUtils.isEmpty(
                    topNewsList[selectedPos].redirectUrl
                )
            ) {
                HandleDeepLinkAction.handleDeepLinkAction(
                    requireContext(),
                    topNewsList[selectedPos].redirectUrl,
                    false,
                    false,
                    true
                )
            } else {
                NewsDetailsActivity.startFeaturedDetails(
                    requireContext(),
                    topNewsList,
                    selectedPos,
                    false
                )
            }
        }
    }

    /**
     * Any Throwable raised while filling the views is caught and logged, so a bad item leaves the
     * row partly filled instead of crashing the screen.
     */
    private fun setData() {
        try {
            if (topNewsList.size > 0) {
                val topNewsData = topNewsList[selectedPos]
                UIUtilities.FontHelper.setMediumTextFont(binding?.topNewsTitle, requireContext())
                binding?.topNewsTitle?.text = topNewsData.news_title
                // Only the first section's name is shown; with no sections the text is left
                // unchanged.
                if (topNewsData.news_section_id.size > 0) {
                    binding?.topNewsSection?.text =
                        topNewsData.news_section_id[0].section_Name
                }

                if (topNewsData.statusId == null) {
                    binding?.topNewsType?.visibility = View.GONE
                } else {
                    binding?.topNewsType?.visibility = View.VISIBLE
                    // Invalidating first drops Picasso's cached copy for this URL, so the badge is
                    // loaded again. For example, statusId 3 reloads MEDIA_FEATURE_AREA_STATUS +
                    // "3.png".
                    Picasso.get()
                        .invalidate(AppConstantUrls.MEDIA_FEATURE_AREA_STATUS + topNewsData.statusId + ".png")
                    Picasso.get()
                        .load(AppConstantUrls.MEDIA_FEATURE_AREA_STATUS + topNewsData.statusId + ".png")
                        .into(binding?.topNewsType)
                }

                // Only the first image is used. Its large value is split by getSplittedString, and
                // just the first piece is passed through editMediaBaseUrl.
                if (topNewsData.images != null && topNewsData.images.size > 0) {
                    FrescoImageLoader.loadImageViewTopNews(
                        requireContext(),
                        AppConstantUrls.editMediaBaseUrl(
                            (UIUtilities.getSplittedString(
                                topNewsData.images[0].large
                            ))[0]
                        ),
                        R.drawable.place_holder_main_article_img,
                        binding?.topNewsImage,
                        false
                    )
                }
            }
        } catch (e: Throwable) {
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
