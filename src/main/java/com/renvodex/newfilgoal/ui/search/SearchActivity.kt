/*
 * Drives a search screen with two modes: a suggestion list filled as the user types, and a tabbed
 * pager of full results for a submitted query. Text edits toggle the mode, start a 500 ms
 * debounced autocomplete request to SearchViewModel, and swap the start icon between search and
 * clear. Results come back through a LiveData observer that feeds SearchAutoCompleteTextAdapter.
 * The tab type of the visible PlaceholderFragment picks the suggestion source and the analytics
 * label. Tapping a suggestion opens a detail screen chosen by the document's source.
 */
package com.renvodex.newfilgoal.ui.search

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivitySearchBinding
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.search.Document
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>() {
     val viewModel: SearchViewModel by viewModels()

    /**
     * Guards the screen-view hit in onResume so it is sent once per activity instance, not on
     * every return to the foreground.
     */
    private var isAnalyticsTrackedBefore: Boolean = false
    /**
     * Built in setupRecyclerView; if a Success result reached the observer before that ran,
     * reading this lateinit property would throw.
     */
    lateinit var searchAutoCompleteTextAdapter: SearchAutoCompleteTextAdapter

    /**
     * Holds the pending debounced request so each new keystroke can cancel it before it fires.
     */
    private var searchJob: Job? = null
     val debounceDelay: Long = 500 // 500ms delay

    /**
     * Each result starts a coroutine on lifecycleScope. Loading only hides the no-result text,
     * Success replaces the adapter's list, and Failure is only logged, so the previous suggestions
     * stay on screen.
     */
    private val searchAutoCompleteObserver = Observer<ResultModel<List<Document>>> { result ->
        lifecycleScope.launch {
            Log.e("Observer Debug", "Result received: $result")

            when (result) {
                is ResultModel.Loading -> {
                    binding.tvNoResult.visibility = GONE;
                    Log.e("SearchActivity", "Loading: ${result.isLoading}")
                }
                is ResultModel.Success -> {
                    // Handle the successful response
                    Log.e("SearchActivity", "Data: ${result.data}")
                    searchAutoCompleteTextAdapter.submitList(result.data)
                }
                is ResultModel.Failure -> {
                    Log.e("SearchActivity", "Failure code: ${result.code}")
                }
            }
        }
    }

    /**
     * Empty queries are dropped. The request type is the selected tab's source, or "News" when no
     * fragment is found.
     */
    private fun fetchSearchAutoComplete(query: String) {
        if(!query.isEmpty()){
            val type = currentFragment?.selectedTabType?.source ?: "News"
            viewModel.fetchSearchAutoComplete(query,type)
        }
    }



    /**
     * Looks up the visible page by the tag "f" plus the current page index. This yields null when
     * no fragment has that tag or it is not a PlaceholderFragment, so every caller uses a safe
     * call or a fallback.
     */
    private val currentFragment: PlaceholderFragment?
        get() = supportFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}") as? PlaceholderFragment
     /**
      * Runs in setupView before the TextWatcher is attached, so filling the field from a search
      * intent does not open suggestions or start a request.
      */
     private fun getIntentData() {
        if (intent.action == Intent.ACTION_SEARCH) {
            if (intent.hasExtra(SearchManager.QUERY)) {
                visibilityChooseText(intent.getStringExtra("query").toString())
            }
        }
    }
     private fun setupRecyclerView() {
        binding.recyclerViewSuggestions.layoutManager = LinearLayoutManager(this)
        searchAutoCompleteTextAdapter = SearchAutoCompleteTextAdapter (
            onItemClicked = { selectedItem ->
                when (selectedItem.source) {
                    // Each branch passes the document id to a different screen. A source matching
                    // none of the six DocumentType values opens nothing, but analytics and
                    // keyboard hiding below still run.
                    DocumentType.NEWS.source -> UIManager.startNewsDetailsActivity(
                        this,
                        selectedItem.id,
                        false,
                        false,
                        false
                    )

                    DocumentType.VIDEO.source -> UIManager.startPagerReelDetailsActivityForSearch(
                        this,
                        selectedItem.id,
                        false,
                        false
                    )

                    DocumentType.CHAMPIONSHIP.source -> UIManager.startChampionShipProfileActivity(
                        this,
                        selectedItem.id,
                        false,
                        false
                    )

                    DocumentType.ALBUM.source -> UIManager.startAlbumsDetailsActivity(
                        this,
                        selectedItem.id,
                        false,
                        false
                    )

                    DocumentType.PLAYER.source -> UIManager.startPlayerProfileActivity(
                        this,
                        selectedItem.id
                    )

                    DocumentType.TEAM.source -> UIManager.startTeamProfileActivity(
                        this,
                        selectedItem.id
                    )
                }

                val tabSource = currentFragment?.selectedTabType?.source ?: ""

                GoogleAnalyticsUtilities.setTracker(this,
                    "Android-" + "Search ${DocumentType.pluralize(tabSource)}" + " with keyword " + "$selectedItem",
                    -1, false,null
                )

                UIUtilities.hideKeyboard(this)
            }
        )
        binding.recyclerViewSuggestions.adapter = searchAutoCompleteTextAdapter
    }
     private fun setupViewPager() {
        val sectionsPagerAdapter = SectionsPagerAdapter(this)
        binding.viewPager.adapter = sectionsPagerAdapter
        binding.tabs.rotationY = 180f

        // Page positions 0 to 5 map to news, videos, teams, players, championships and albums; any
        // other position gets the news label.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = getString(
                when (position) {
                    0 -> R.string.tab_text_news
                    1 -> R.string.tab_text_videos
                    2 -> R.string.tab_text_teams
                    3 -> R.string.tab_text_players
                    4 -> R.string.tab_text_championships
                    5 -> R.string.tab_text_Album
                    else -> R.string.tab_text_news
                }
            )
            tab.view.rotationY = 180f
        }.attach()

        UIUtilities.FontHelper.changeTabsFont(this, binding.tabs, false)

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.setCurrentItem(tab.position)
                UIUtilities.FontHelper.changeTabsFont(this@SearchActivity, binding.tabs, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabs.getTabAt(position)?.select()
                // A page change restarts paging in the newly visible fragment.
                currentFragment?.resetPagination()
            }
        })
    }

     /**
      * Hides the tabs, results and no-result text but never shows the suggestion list itself;
      * callers do that when needed.
      */
     private fun showSuggestions() {
        binding.tabs.visibility = GONE
        binding.constraintViewpagerContent.visibility = GONE
        binding.tvNoResult.visibility = GONE
    }

     /**
      * setText fires the TextWatcher when it is attached, which shows suggestions and schedules a
      * fetch. The visibility lines that follow must come after setText so that results mode wins.
      */
     private fun visibilityChooseText(selectedItem: String) {
        binding.searchEditText.setText(selectedItem)
        binding.searchEditText.setSelection(selectedItem.length)
        binding.recyclerViewSuggestions.visibility = GONE
        binding.tvNoResult.visibility = GONE
        binding.tabs.visibility = VISIBLE
        binding.constraintViewpagerContent.visibility = VISIBLE

    }

    override fun setupSponsorShip() { /* No-Op */
    }

    override fun setupAnalytics() { /* No-Op */
    }

    override fun onResume() {
        super.onResume()
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            GoogleAnalyticsUtilities.setTracker(
                this,
                "Android-Search Screen",
                -1, false,
                UIUtilities.AdsHelper.getInnerMRKeywords()
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupView() {
        setupViewPager()
        setupRecyclerView()
        getIntentData()
        val searchIcon = ContextCompat.getDrawable(this,R.drawable.search_normal)
        val removeIcon = ContextCompat.getDrawable(this,R.drawable.remove_icon)
        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null)
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            // Debounce trace: "ab" typed at 0 ms launches a job; "abc" at 200 ms cancels it and
            // launches another. Only "abc" is fetched, at about 700 ms. Text that is only
            // whitespace counts as empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val selectedItem = s?.trim()
                if (!selectedItem.isNullOrEmpty()) {
                    binding.recyclerViewSuggestions.visibility = VISIBLE
                    showSuggestions()
                    binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(removeIcon, null, null, null)
                    searchJob?.cancel()
                    searchJob = lifecycleScope.launch {
                        delay(debounceDelay)
                        fetchSearchAutoComplete(selectedItem.toString())
                    }
                } else {
                    binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null)
                    binding.recyclerViewSuggestions.visibility = GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.searchEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 0 is the left drawable, the clear icon once text exists. With paddingStart
                // 16 and a 24 px icon, an ACTION_UP at x ≤ 40 clears the field. The text watcher
                // then restores the search icon and hides suggestions.
                binding.searchEditText.compoundDrawables[0]?.let { drawable ->
                    val drawableStart =
                        binding.searchEditText.paddingStart + drawable.bounds.width()
                    if (event.x <= drawableStart) {
                        binding.searchEditText.text?.clear()
                        binding.searchEditText.performClick()
                        return@setOnTouchListener true
                    }
                }
            }
            return@setOnTouchListener false
        }

        binding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.searchEditText.text?.trim().toString()
                if (text.isNotEmpty()) {
                    // Switches to results mode before fetching, so the current fragment restarts
                    // at its first page for the new text.
                    visibilityChooseText(text)
                    currentFragment?.resetPagination()
                    currentFragment?.fetchDataForSelectedTab()
                    UIUtilities.hideKeyboard(this)
                } else {
                    UIUtilities.showToast(
                        this,
                        "من فضلك ادخل كلمة البحث"
                    )
                }
                return@setOnEditorActionListener true
            }
            false
        }

        // A plain tap hides the results view but leaves the suggestion list visibility unchanged.
        binding.searchEditText.setOnClickListener {
            showSuggestions()
        }
    }

    override fun setupViewModelObservers() {
        // Tied to the activity's lifecycle, so results arrive only while the activity is at least
        // started.
        viewModel.searchAutoCompleteResult.observe(this, searchAutoCompleteObserver)
    }

    /**
     * The base class uses this inflated binding as the binding property read throughout this
     * activity.
     */
    override fun getViewBinding() = ActivitySearchBinding.inflate(layoutInflater)
}
