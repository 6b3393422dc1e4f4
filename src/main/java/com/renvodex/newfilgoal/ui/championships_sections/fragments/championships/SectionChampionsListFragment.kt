/*
 * Shows the championships of one section as a two-column grid and lets the user mark or unmark
 * each one as a favourite. Building waits until the fragment is both started and visible to the
 * user; the two can happen in either order. The first build creates the grid and sets up the
 * analytics tracker and ad, and later builds reload only the grid, and only for a logged-in user.
 * Each favourite toggle adds or deletes the championship through the profile view model, then
 * sends the full list of saved championship ids through the favourite view model, whose result is
 * only logged.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.championships

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.renvodex.filgoal.databinding.FragmentSectionChampionshipsListBinding
import com.renvodex.filgoal.engine.entities.SectionChamp
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities.AdsHelper
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionshipProfileViewModel
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import com.renvodex.newfilgoal.ui.home.adapters.ChampionShipsGridAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class SectionChampionsListFragment :
    Hilt_SectionChampionsListFragment<FragmentSectionChampionshipsListBinding>(
        FragmentSectionChampionshipsListBinding::inflate
    ), ChampionShipsGridAdapter.Callback {

    /**
     * Stays 0 if the arguments are missing, because getIntentData catches the error.
     */
    private var mSectionId = 0
    private val TAG = "SectionChampionsListFragment"
    private val viewModel: ChampionshipProfileViewModel by viewModels()
    private var mTeamsList = ArrayList<SectionChamp>()
    private lateinit var mAdapter: ChampionShipsGridAdapter
    private val favoriteViewModel by viewModels<FavoriteViewModel>()
    /**
     * Chooses between the full first build and a grid-only refresh in buildView; onActivityCreated
     * resets it to false.
     */
    private var isBuildBefore = false
    /**
     * Set only from setUserVisibleHint.
     */
    private var isVisible = false
    /**
     * Set by both setupView and onStart, so a visibility hint that comes before either of them is
     * acted on later.
     */
    private var isStarted = false

    /**
     * Reads the section id before anything can build, since buildView and the grid both use
     * mSectionId.
     */
    override fun setupView() {
        Log.e(TAG, "setupView: ChampionTeamsFragment")
        getIntentData()
        isStarted = true
        if (isVisible) {
            buildView()
        }
    }

    /**
     * For example, the first call with section id 5 builds the grid, the tracker and the ad, and a
     * second call only reloads the grid.
     */
    private fun buildView() {
        if (isBuildBefore) {
            Log.d(TAG, "buildView: SectionChampionsListFragment")
            updateChampionshipPreferences()
        } else {
            isBuildBefore = true
            initChampionGrid()
            GoogleAnalyticsUtilities.setTracker(
                activity, "Android-Section ChampionShips List with ID",
                mSectionId, false,
                AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(mSectionId))
            )
            AdsHelper.addMPU(
                binding?.adView, activity,
                AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(mSectionId)),
                AdsHelper.getPositionsMRKeywords(1), null
            )
        }
    }

    /**
     * Uses the fragment as the lifecycle owner, so results arrive only while it is active.
     */
    override fun setupViewModelObservers() {

        favoriteViewModel.saveUserChampionshipsObserver.observe(this, saveUserChampionshipsObserver)
    }

    override fun setupSponsorShip() {
    }

    private val saveUserChampionshipsObserver: Observer<ResultModel<Boolean>> =
        Observer { result ->
            Log.d(TAG, "Observer triggered: $result")
            // Every outcome is only logged, and the screen does not change.
            when (result) {
                is ResultModel.Failure -> Log.d(TAG, "Observer Error ${result.code}")
                is ResultModel.Loading -> Log.d(TAG, "Observer Loading: $result")
                is ResultModel.Success -> {
                    Log.d(TAG, "responseChampionships " + result.data)
                }
            }
        }

    private fun getIntentData() {
        try {
            // Throws when no arguments were set, which lands in the catch below.
            val intent = requireArguments()
            mSectionId = intent.getInt("secId")
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun initChampionGrid() {
        // Does nothing when the host is any other activity.
        if (requireActivity() is SectionProfileActivity) {
            // Clearing first stops a rebuild from adding the same entries twice.
            mTeamsList.clear()
            // get the championship by the section id
            val championsIds = ChampsDataHelper.getSectionChamps(mSectionId)
            mTeamsList.addAll(championsIds)

            lifecycleScope.launch{
                val mTeamsWithName = ArrayList<SectionChamp>()
                for (champ in mTeamsList) {
                    val champName = ChampsDataHelper.getChampNameByChampId(champ.champID)
                    // Championships whose name lookup is empty are left out of the grid.
                    if (champName!!.isNotEmpty()) {
                        champ.champName = champName
                        mTeamsWithName.add(champ)
                    }
                }
                // check which champs are already added
                mTeamsWithName.map{async { it.isFavourite = viewModel.isChampionshipAdded(it.champID).first()}}.awaitAll()
                // If no named championships remain, the grid stays as it is and the empty-state
                // text is shown.
                if (mTeamsWithName.isNotEmpty()) {
                    binding?.rvChamps?.visibility = View.VISIBLE
                    // Two columns per row.
                    val layoutManager = GridLayoutManager(activity, 2)
                    binding?.rvChamps?.layoutManager = layoutManager
                    mAdapter = ChampionShipsGridAdapter(
                        this@SectionChampionsListFragment,
                        requireActivity() as BaseActivity<*>
                    )
                    mAdapter.submitList(mTeamsWithName)
                    binding?.rvChamps?.adapter = mAdapter
                    binding?.rvChamps?.isNestedScrollingEnabled = false
                    binding?.rvChamps?.setHasFixedSize(true)
                } else {
                    binding?.tvNoChamps?.visibility = View.VISIBLE
                }
            }

        }
    }

    override fun setupAnalytics() {
    }

    /**
     * Sends every id returned by getChampionshipIds on the IO dispatcher. The result reaches
     * saveUserChampionshipsObserver.
     */
    internal fun saveUserChampionships() {
        lifecycleScope.launch(Dispatchers.IO) {
            favoriteViewModel.saveUserChampionships(favoriteViewModel.getChampionshipIds())
        }
    }

    private fun updateChampionshipPreferences() {
        // Logged-out users do not get the refresh.
        if (Utils.isLoggedInUser(requireContext())) {
            initChampionGrid()
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Forces the next buildView to do the full first build again.
        isBuildBefore = false
    }

    /**
     * isFavourite is the state before the tap: true deletes the championship, and false adds it.
     */
    override fun onItemClickChampionFavorite(sectionChamp: SectionChamp, isFavourite: Boolean, pos: Int) {
        Log.d(TAG, "onItemClickChampionFavorite: $isFavourite")
        lifecycleScope.launch(Dispatchers.IO) {
            if (isFavourite)
                viewModel.deleteChampionship(sectionChamp.champID)
            else {
                // Builds the entry from the grid item's id and name, with the two middle fields
                // null and the last set to true.
                val championship = Championship(sectionChamp.champID,sectionChamp.champName,null,null,true)
                viewModel.addChampionship(championship)
            }

            // Runs only after the add or delete call has returned. saveUserChampionships then
            // starts its own IO coroutine.
            withContext(Dispatchers.Main) {
                saveUserChampionships()
            }
        }
    }

    /**
     * Builds here if the visibility hint came in before the fragment started.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isVisible) {
            buildView()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisible = isVisibleToUser
        // Builds only once both flags are true. For example, a hint of true before onStart waits,
        // and onStart then builds.
        if (isStarted && isVisibleToUser) {
            buildView()
        }
    }

}
