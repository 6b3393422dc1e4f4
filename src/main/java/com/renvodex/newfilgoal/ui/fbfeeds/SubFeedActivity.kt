/*
 * Shows one Facebook post and its sub-feed. The header comes from the first list entry, and the
 * whole list, with an ad placeholder inserted, fills a RecyclerView. The list reaches the activity
 * through a static companion field set by startActivity, and a Gson copy in the intent rebuilds it
 * when that field is empty. The adapter calls back into bindAds for ad rows, which loads an MPU
 * into the layout it is given. Analytics fire in onResume, only on the first resume of each
 * instance.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.util.Linkify
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivitySubFeedBinding
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeed
import com.renvodex.newfilgoal.utils.DateManipulationHelper

class SubFeedActivity : BaseActivity<ActivitySubFeedBinding>(), FacebookFeedListener {

    companion object {
        var facebookFeedList: ArrayList<FacebookFeed> = arrayListOf()

        /* Add Ads to the list */

        private fun addAdsForFeedsList(facebookFeedList: ArrayList<FacebookFeed>): ArrayList<FacebookFeed> {

            // Builds a new list and leaves the caller's list untouched. The placeholder goes just
            // before index 1, after the lead post: [A, B, C] becomes [A, ad, B, C], while a
            // one-item or empty list gets no ad.
            val tempList = arrayListOf<FacebookFeed>()

            facebookFeedList.forEachIndexed { index, element ->
               if(index == 1){
                   tempList.add(FacebookFeed(id = "-2")) // MPU Ad
               }

               tempList.add(element)
            }

            return tempList
        }


        /**
         * Start Activity Instance
         */
        fun startActivity(context: Context, facebookFeedList: ArrayList<FacebookFeed>) {

            // The list is handed over through this static field, which must be set before the
            // activity reads it in setupView; the intent carries a copy for a recreated process.
            this.facebookFeedList = addAdsForFeedsList(facebookFeedList)
            val intent = Intent(context, SubFeedActivity::class.java)
            // The serialized copy already holds the ad placeholder, so a list restored from it is
            // used as is and is not passed through addAdsForFeedsList again.
            intent.putExtra("feeds", Gson().toJson(this.facebookFeedList))
            context.startActivity(intent)

        }

    }


    private var isAnalyticsTrackedBefore = false


    override fun getViewBinding(): ActivitySubFeedBinding {
        return ActivitySubFeedBinding.inflate(layoutInflater)
    }


    private fun initFbFeedsList() {
        // The adapter receives the static list itself, placeholder included, with this activity as
        // the listener that binds ad rows.
        adapter = SubFeedAdapter(
            this, facebookFeedList, this
        )
        binding.recyclerViewSubFeed.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewSubFeed.adapter = adapter
        binding.recyclerViewSubFeed.isNestedScrollingEnabled = false
        binding.recyclerViewSubFeed.setHasFixedSize(true)

    }

    /**
     * Loads the MPU with the Facebook keywords and the given positions; the position argument is
     * not passed on.
     */
    override fun bindAds(
        adLayout: LinearLayout,
        positions: ArrayList<String>,
        position: Int?
    ) {
        UIUtilities.AdsHelper.addMPU(
            adLayout,
            this,
            UIUtilities.AdsHelper.getFacebookMRKeywords(),
            positions,
            "https://www.filgoal.com/"
        )
    }

    private lateinit var adapter: SubFeedAdapter

    override fun onResume() {
        super.onResume()
        // The flag lives on the instance, so tracking runs once per activity instance rather than
        // on every return to the screen; a recreated instance tracks again.
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            EffectiveMeasureUtils.setEffectiveMeasure(
                this,
                "Android-Facebook Timeline sublist postId page - 0"
            )
            // When the list has entries, the tracker name carries the first entry's id.
            if (facebookFeedList.size > 0) {
                GoogleAnalyticsUtilities.setTracker(
                    this,
                    "Android-Facebook Timeline sublist postId page ${facebookFeedList[0].id}",
                    -1,
                    false,
                    UIUtilities.AdsHelper.getFacebookMRKeywords()
                )
            } else {
                GoogleAnalyticsUtilities.setTracker(
                    this,
                    "Android-Facebook Timeline sublist postId page",
                    -1,
                    false,
                    UIUtilities.AdsHelper.getFacebookMRKeywords()
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setupView() {
        // A process recreated behind this screen starts with an empty static list: the intent's
        // copy refills it.
        if (facebookFeedList.isEmpty()) facebookFeedList = Gson().fromJson(intent.getStringExtra("feeds") ?: "[]", Array<FacebookFeed>::class.java).toCollection(arrayListOf())
        // If both the static list and the intent copy are empty, nothing is bound and the adapter
        // is never created.
        if (facebookFeedList.isNotEmpty()) {
            binding.txtFeedTitle.text = facebookFeedList[0].message
            Linkify.addLinks(binding.txtFeedTitle, Linkify.ALL)
            // The Facebook createdTime is parsed to a Date, and its epoch milliseconds are passed
            // as a string to getCountryDateTimeFromGMT for display.
            binding.txtFeedTime.text = DateManipulationHelper.getCountryDateTimeFromGMT(
                this, DateManipulationHelper.getFacebookDate(
                    facebookFeedList[0].createdTime
                ).time.toString(), true
            )
            binding.txtNumberOfReactions.text =
                facebookFeedList[0].reactions?.summary?.totalCount.toString()

            // Elvis binds tighter than >, so a missing shares object counts as 0 and hides the
            // label.
            if (facebookFeedList[0].shares?.count ?: 0 > 0) {
                binding.txtNumberOfShares.text =
                    "${facebookFeedList[0].shares?.count} ${getString(R.string.fb_shares)}"
                binding.txtNumberOfShares.visibility = View.VISIBLE
            } else {
                binding.txtNumberOfShares.visibility = View.GONE
            }

            initFbFeedsList()
        }
    }

    override fun onPageChangeListener(pageNumber: Int) {

    }

    override fun setupViewModelObservers() {
    }

    override fun setupSponsorShip() {

    }

    override fun setupAnalytics() {
    }
}
