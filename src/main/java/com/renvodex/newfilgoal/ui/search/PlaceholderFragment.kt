/*
 * Shows one tab of search results for a single DocumentType and loads them page by page. The tab
 * type travels in the fragment arguments. Each onResume starts a fetch using the query in the host
 * SearchActivity's search box. A scroll listener asks for the next page as the user nears the end
 * of the list. The filteredResults observer either replaces the adapter list or appends to it,
 * depending on currentPage. The three fields currentPage, isLoading and isLastPage are shared by
 * these paths, and only the observer moves currentPage forward.
 */
package com.renvodex.newfilgoal.ui.search

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentSearchBinding
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.data.model.search.Document
import com.renvodex.newfilgoal.data.model.search.SearchResult
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceholderFragment : Hilt_PlaceholderFragment<FragmentSearchBinding>(FragmentSearchBinding::inflate),
    ClickCallback {

    companion object {
        private const val ARG_TAB_TYPE = "tab_type"
        /**
         * The tab type is stored as a Serializable under ARG_TAB_TYPE, and onCreate and onResume
         * read it back from there.
         */
        fun newInstance(tabType: DocumentType): PlaceholderFragment {
            val fragment = PlaceholderFragment()
            val args = Bundle()
            args.putSerializable(ARG_TAB_TYPE, tabType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * viewModels() scopes the view model to this fragment, so each tab instance observes its own
     * SearchViewModel.
     */
    val viewModel: SearchViewModel by viewModels()

    var selectedTabType: DocumentType = DocumentType.NEWS
    private lateinit var searchAdapter: SearchAdapter
    private val searchActivity: SearchActivity? by lazy {
        activity as? SearchActivity
    }

    /**
     * Zero means the next successful result replaces the list, and any higher value means it is
     * appended. It only advances inside the Success branch of the observer.
     */
    private var currentPage: Int = 0
    var isLastPage = false
    var isLoading = false

    override fun setupView() {
        setupRecyclerView()
        val debug = searchActivity?.binding?.searchEditText?.hint
        Log.e("PlaceholderFragment", "setupView. $debug")
    }

    private fun setupRecyclerView() {
        // The adapter is built from selectedTabType, so a new one is created each time pagination
        // resets.
        searchAdapter = SearchAdapter(this, requireActivity(), selectedTabType)
        binding?.let { binding ->
            val isMVPOrTeam = selectedTabType in listOf(
                DocumentType.PLAYER,
                DocumentType.TEAM,
                DocumentType.CHAMPIONSHIP
            )
            // Player, team and championship tabs use a three-column grid with the view flipped
            // horizontally, while the other tabs use a vertical list.
            if (isMVPOrTeam) {
                binding.recyclerViewSearch.rotationY = 180f
                binding.recyclerViewSearch.layoutManager = GridLayoutManager(requireContext(), 3)
            } else {
                binding.recyclerViewSearch.rotationY = 0f
                binding.recyclerViewSearch.layoutManager = LinearLayoutManager(requireContext())
            }
            binding.recyclerViewSearch.adapter = searchAdapter

            // This cast holds in both branches because GridLayoutManager extends
            // LinearLayoutManager.
            val layoutManager =
                binding.recyclerViewSearch.layoutManager as LinearLayoutManager
            binding.recyclerViewSearch.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount = layoutManager.itemCount
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    // Check if the user is near the end and should load more data
                    if (!isLoading && !isLastPage) {
                        // Loading is triggered only while scrolling down, once the list holds more
                        // than 10 items and the last visible position is within 5 of the end. For
                        // example, with 20 items, reaching position 15 triggers a fetch.
                        if (lastVisibleItemPosition >= visibleItemCount - 5 && dy > 0 && visibleItemCount > 10) {
                            fetchDataForSelectedTab()
                        }
                    }
                }
            })
        }
    }

    fun fetchDataForSelectedTab() {
        val query = searchActivity?.binding?.searchEditText?.text.toString().trim()
        searchActivity?.binding?.tvNoResult?.visibility = View.GONE
        // isLoading stays true until the observer sees Success or Failure, so repeated scroll
        // callbacks send only one request. When currentPage is 0, the list and adapter are rebuilt
        // before the request is sent.
        if (!isLoading) {
            if (currentPage == 0) resetPagination()
            isLoading = true
            viewModel.fetchFilteredResults(
                source = selectedTabType.source,
                text = query,
                page = currentPage
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve the tab type from the arguments
        arguments?.let {
            // If the fragment was created without arguments, it keeps the NEWS default.
            selectedTabType = it.getSerializable(ARG_TAB_TYPE) as DocumentType
        }
    }

    override fun setupViewModelObservers() {
        viewModel.filteredResults.observe(viewLifecycleOwner) { result ->
            val isSuggestionsVisible =
                (searchActivity?.binding?.recyclerViewSuggestions?.visibility == View.VISIBLE)
            // Results that arrive while the host's suggestion list is visible are dropped without
            // touching the list or the paging state.
            if (isSuggestionsVisible) return@observe

            when (result) {
                is ResultModel.Loading -> {
                    Log.e("PlaceholderFragment", "Loading: ${result.isLoading}")
                    searchActivity?.binding?.tvNoResult?.visibility = View.GONE
                }

                is ResultModel.Success -> {
                    val searchResult: SearchResult = result.data
                    Log.d("PlaceholderFragment", "Fetched data: ${searchResult.documents}")
                    searchActivity?.binding?.let { binding ->
                        binding.tvNoResult.visibility =
                            if (searchResult.count == 0) View.VISIBLE else View.GONE
                        // A count of 0 shows the no-result label and empties the list.
                        if (searchResult.count == 0) {
                            searchAdapter.submitList(emptyList())
                        }
                        binding.constraintViewpagerContent.visibility = View.VISIBLE
                        binding.tvNumberResult.text =
                            getString(R.string.number_result, searchResult.count)
                        binding.tvTitle.text = getString(
                            R.string.search_result, binding.searchEditText.text.toString()
                        )
                        // Append new results to the existing data
                        if (currentPage == 0) {
                            searchAdapter.submitList(searchResult.documents)
                        } else {
                            val currentList = searchAdapter.currentList.toMutableList()
                            currentList.addAll(searchResult.documents)
                            searchAdapter.submitList(currentList)
                        }

                        // Check if this is the last page
                        isLastPage = searchResult.documents.isEmpty()
                        isLoading = false
                        currentPage++
                    }
                }

                is ResultModel.Failure -> {
                    searchActivity?.binding?.let { binding ->
                        binding.constraintViewpagerContent.visibility = View.VISIBLE
                        Log.e("PlaceholderFragment", "Failure: ${result.code}")
                        // Clearing isLoading on failure lets a later scroll retry the same page,
                        // because currentPage is left unchanged.
                        isLoading = false
                    }
                }
            }
        }

        // Click-count results are only logged and do not change the UI.
        viewModel.incrementClickCount.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {
                    Log.e("PlaceholderFragment", "Loading: ${result.isLoading}")
                }

                is ResultModel.Success -> {
                    Log.e("PlaceholderFPlaceholderFragmentragment", "success: ${result.data}")
                }

                is ResultModel.Failure -> {
                    Log.e("PlaceholderFragment", "Failure code: ${result.code}")
                }
            }
        }
    }

    override fun onItemClick(document: Document) {
        Log.d("PlaceholderFragment", "onItemClick: ${document.source}")
        // The click is counted under the tab's source, but the screen to open is chosen from the
        // document's own source. A source matching none of the six branches opens nothing.
        viewModel.incrementClickCount(selectedTabType.source, document.id)
        when (document.source) {
            DocumentType.NEWS.source -> {
                UIManager.startNewsDetailsActivity(
                    requireContext(),
                    document.id, false, false, false
                )
            }

            DocumentType.VIDEO.source -> {
                UIManager.startPagerReelDetailsActivityForSearch(
                    requireContext(), document.id, false, false
                )
            }

            DocumentType.CHAMPIONSHIP.source -> {
                UIManager.startChampionShipProfileActivity(
                    requireContext(),
                    document.id,
                    false,
                    false,
                )
            }

            DocumentType.ALBUM.source -> {
                UIManager.startAlbumsDetailsActivity(
                    requireContext(), document.id, false, false
                )
            }

            DocumentType.PLAYER.source -> {
                UIManager.startPlayerProfileActivity(
                    requireContext(),
                    document.id
                )
            }

            DocumentType.TEAM.source -> {
                UIManager.startTeamProfileActivity(
                    requireContext(),
                    document.id
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        arguments?.let {
            selectedTabType = it.getSerializable(ARG_TAB_TYPE) as DocumentType
        }
        // A fetch runs on every resume. The list is reset first only while currentPage is still 0.
        fetchDataForSelectedTab()
    }

    /**
     * Rebuilds the adapter and layout manager for the current tab type and clears the shown list,
     * so the next success starts from page 0.
     */
    fun resetPagination() {
        currentPage = 0
        isLastPage = false
        isLoading = false
        setupRecyclerView()
        searchAdapter.submitList(emptyList())
    }

    override fun setupAnalytics() {}
    override fun setupSponsorShip() {}
}
