/*
 * Shows the Facebook feed for one post opened from a push notification. The base-class setup hooks
 * build the list and the back listener, then start the fetch. The view model is asked for the post
 * id, and its feeds LiveData is observed. The observer sends each ResultModel to the progress bar,
 * the adapter or a reload view. Leaving through back finishes this screen and opens the main
 * screen, carrying over the home extras it was started with.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.databinding.ActivityFeedsNotificationBinding
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeedsResponse
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedsNotificationActivity : Hilt_FeedsNotificationActivity<ActivityFeedsNotificationBinding>() {

    companion object {
        /**
         * Shared across every instance and never reset; only a fallback for an intent that
         * carries no "postId" extra.
         */
        var postId = ""
        fun startActivity(
            context: Context,
            postId: String
        ) {
            // Set before the intent is built; the intent also carries the id as an extra, which
            // the new screen prefers over this static value.
            this.postId = postId
            val intent = Intent(context, FeedsNotificationActivity::class.java)
            intent.putExtra("postId", postId)
            context.startActivity(intent)
        }
    }

    private var mStartTimeInterval: Long = 0
    private val viewModel: FacebookFeedsViewModel by viewModels()
    private lateinit var facebookFeedAdapter: FbFeedsAdapter

    /**
     * Each state is handled on its own: Success does not touch the progress bar, so the spinner is
     * hidden only by a Loading(false) result or by onFail.
     */
    private val facebookFeedsObserver = Observer<ResultModel<FacebookFeedsResponse>> { result ->
        Logger.Log_D("Feed Result : $result")
        when (result) {
            is ResultModel.Loading -> handleProgress(result.isLoading)
            is ResultModel.Success -> onSuccess(result.data)
            is ResultModel.Failure -> onFail(result.code)
        }
    }

    private fun callAPI() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
        // The intent extra wins; the static postId is read only when the extra is missing, so such
        // an intent reuses whatever id was last passed to startActivity in this process.
        viewModel.fetchFaceBookFeedFromNotification(intent.getStringExtra("postId") ?: postId)
        // LiveData ignores a second observe call with the same observer and owner, so a reload
        // through callAPI does not stack duplicate callbacks.
        viewModel.feeds.observe(this, facebookFeedsObserver)
    }

    private fun handleProgress(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun initFbFeedsList() {
        facebookFeedAdapter = FbFeedsAdapter(this)
        binding.rvFeeds.layoutManager = LinearLayoutManager(this)
        binding.rvFeeds.adapter = facebookFeedAdapter
    }

    private fun initListener() {
        binding.backButton.setOnClickListener { onBackPressed() }
    }

    /**
     * Only the two home extras are forwarded; if the incoming intent lacks them, hasHomeData
     * defaults to false and HomePartsObject is passed as null.
     */
    private fun navigateToHome() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("hasHomeData", getIntent().getBooleanExtra("hasHomeData", false))
        intent.putExtra("HomePartsObject", getIntent().getStringExtra("HomePartsObject"))
        startActivity(intent)
    }

    /**
     * The status code is not consulted: every failure shows the same reload view, whose click
     * repeats callAPI, and a later success hides it again.
     */
    private fun onFail(statusCode: Int) {
        handleProgress(false)

        binding.vReload.root.visibility = View.VISIBLE
        binding.vReload.rlReload.setOnClickListener { callAPI() }
    }

    /**
     * A null data list is submitted as an empty list, which clears whatever the adapter showed
     * before.
     */
    private fun onSuccess(response: FacebookFeedsResponse) {
        binding.vReload.root.visibility = View.GONE
        val data = response.data
        facebookFeedAdapter.submitList(data ?: arrayListOf())
    }

    /**
     * super runs first and finishes this screen, then MainActivity is started from it with the
     * forwarded home extras.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateToHome()
    }

    override fun getViewBinding(): ActivityFeedsNotificationBinding {
        return ActivityFeedsNotificationBinding.inflate(layoutInflater)
    }

    override fun setupView() {
        initFbFeedsList()
        initListener()
    }

    /**
     * onSuccess submits to the lateinit facebookFeedAdapter, so initFbFeedsList must have run
     * before any Success result arrives.
     */
    override fun setupViewModelObservers() {
        lifecycleScope.launch {
            callAPI()
        }
    }

    /**
     * The screen is tracked under a fixed name that does not include the post id.
     */
    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            this,
            "Facebook Timeline from push with ID",
            -1,
            false,
            UIUtilities.AdsHelper.getFacebookMRKeywords()
        )
    }

    override fun setupSponsorShip() {

    }
}
