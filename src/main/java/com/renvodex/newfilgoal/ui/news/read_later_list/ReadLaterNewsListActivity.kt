/*
 * Shows the news items saved for reading later, with a bottom tab bar that leads back to the main
 * screen. setupView wires the navigation, the RecyclerView adapter and the toolbar.
 * setupViewModelObservers feeds every list from viewModel.getAllNews into that adapter, so the
 * lateinit adapter must be created before the observer first fires. Deletes go to the view model
 * by news id, and the refreshed list comes back through the same observer. The activity also
 * serves as the adapter's NewsListener, but its bindAds and onNewClick bodies are empty.
 */
package com.renvodex.newfilgoal.ui.news.read_later_list

import android.app.ActivityManager
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityReadLaterNewsListBinding
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.WrapContentLinearLayoutManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.renvodex.newfilgoal.ui.news.NewsListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadLaterNewsListActivity : Hilt_ReadLaterNewsListActivity<ActivityReadLaterNewsListBinding>(), NewsListener {
    private val viewModel: ReadLaterNewsViewModel by viewModels()
    private lateinit var adapter: ReadLaterNewsAdapter

    private fun initRecyclerView() {

        // The delete callback receives the row's news_id as given by the adapter; it is an id, not
        // a position, so the row goes when the database's new list reaches the observer below.
        adapter = ReadLaterNewsAdapter(this, {
            viewModel.deleteItemFromDatabase(it)
        }, this)
        binding.rvNews.layoutManager = WrapContentLinearLayoutManager(this)
        binding.rvNews.adapter = adapter
    }

    override fun setupSponsorShip() {
        // The sponsor container is looked up by id and cast to LinearLayout, so any other view
        // type at that id would throw ClassCastException.
        NewSponsorshipManager().mangeAppInnersSponsor(this,findViewById<View>(R.id.ad_view_expanded_dfp) as LinearLayout)
    }

    private fun initView() {
        setSupportActionBar(binding.inToolbar.toolbar)
        com.renvodex.filgoal.ui.utilities.UIUtilities.updateLanguage(this, "en")
        binding.inToolbar.tvHeaderTitle.text=getString(R.string.see_later)
        // The custom back arrow routes through onBackPressed, so it behaves the same as the system
        // back action.
        binding.inToolbar.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
    }
    override fun setupAnalytics() {

        GoogleAnalyticsUtilities.setTracker(
            this,
            "Android-ReadLaterNewsList Screen - 0",
            -1,
            false,
            com.renvodex.filgoal.ui.utilities.UIUtilities.AdsHelper.getInnerMRKeywords()

        )
    }
    /**
     * initRecyclerView must run before setupViewModelObservers uses adapter, or the lateinit
     * access throws.
     */
    override fun setupView() {
        setupNavigation()
        initRecyclerView()
        initView()
    }


    override fun setupViewModelObservers() {

        viewModel.getAllNews().observe(this) { list->
            adapter.submitList(list)
            // An empty list reveals the no-news message, and a non-empty list leaves its
            // visibility unchanged here.
            if (list.isEmpty()){
                binding.tvNoReadLaterNews.visibility=View.VISIBLE
            }
        }

    }

    /**
     * The body is empty, so ad rows that the adapter routes here keep the container it has just
     * emptied.
     */
    override fun bindAds(adLayout: LinearLayout, positions: ArrayList<String>, position: Int?) {
    }

    private fun setupNavigation() {
        // Highlights the tab that MainActivity last recorded as selected.
        binding.navigationLayout.bubbleTabBar.setSelected(
            GApplication.currentSelectedMainActivityTabPosition(
                GApplication.getMainActivityCurrentSelectedTab()
            )
        )
        // The tapped tab id travels as the selectedTab extra, and REORDER_TO_FRONT brings an
        // existing MainActivity forward instead of stacking a new copy.
        binding.navigationLayout.bubbleTabBar.addBubbleListener { id ->
            var isOpend = false
            val activityManager = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager

            // Reuse a running MainActivity task instead of starting a new one
            for (running in activityManager.getRunningTasks(Int.MAX_VALUE)) {
                if (running.baseActivity?.className == MainActivity::class.java.name) {


                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("selectedTab", id)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    this.startActivity(intent)

                    isOpend = true

                    break
                }
            }
            // This runs when no running task has MainActivity as its base, and UIManager then
            // starts it for the tapped tab.
            if (!isOpend) {

                UIManager.startGoingToMainActivityByTab(this, id)


            }

        }
    }
    /**
     * This does nothing, because row taps are handled inside the adapter's NewsViewHolder.
     */
    override fun onNewClick(itemsWithoutAds: ArrayList<NewsItem>, actualPosition: Int) {

    }

    override fun getViewBinding(): ActivityReadLaterNewsListBinding =ActivityReadLaterNewsListBinding.inflate(layoutInflater)
}
