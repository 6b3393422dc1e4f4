/*
 * Shows a championship's matches by reading the championship id and type from the launching intent
 * and adding either a by-week or a by-round fragment into the fl_content container. setupView
 * stores the id, and a name looked up through ChampsDataHelper, in mChampId and mChampName.
 * setupSponsorShip reads these fields to build its ad keywords, so the ads match this championship
 * only if sponsor setup runs after setupView. All three toolbar back controls close the screen.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.filter_matches

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityChampionshipMatchesBinding
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChampionShipFiltersMatchesActivity : Hilt_ChampionShipFiltersMatchesActivity<ActivityChampionshipMatchesBinding>()  {
    private val TAG = "ChampionShipFilters"
    /**
     * Championship id from the "champ_id" extra; it stays 0 until setupView runs, or if the extra
     * is absent.
     */
    var mChampId = 0
    /**
     * Name resolved from mChampId in setupView; it is empty until then.
     */
    var mChampName = ""
    override fun getViewBinding()
            = ActivityChampionshipMatchesBinding.inflate(layoutInflater)

    override fun setupAnalytics() {

    }

    override fun setupViewModelObservers() {

    }
    /**
     * Loads a special sponsor into the expanded ad container and a co-sponsor image, both keyed by
     * mChampId with -1 in the following slot. The co-sponsor keywords come from a fresh name
     * lookup by id, not from mChampName.
     */
    override fun setupSponsorShip() {
        val mangeAdsType = NewSponsorshipManager()
        //================================================================================================
        // For ADS Implementation +++
        mangeAdsType.mangeSpecialSponsor(
            this,
            findViewById<View>(R.id.ad_view_expanded_dfp) as LinearLayout,
            mChampId,
            -1,
            null,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(mChampName)
        )

        // Co-Sponsor
        mangeAdsType.mangeCoSponsorMatches(
            this,
            findViewById<ImageView>(R.id.iv_co_sponsor),
            null,
            null,
            mChampId,
            -1,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId))
        )
        //================================================================================================
    }
    override fun setupView() {

        Log.e(TAG, "setupView: ChampionShipFilters")
        // The language is switched to "en" before the listeners and the content are set up.
        UIUtilities.updateLanguage(this, "en")
        initListeners()
        // Without a launching intent there is no championship to show, so the activity closes.
        if (intent != null) {
            // The type defaults to 3, so a missing extra falls through to the knockout branch.
            val mChampType = intent.getIntExtra("champ_type", 3)
            mChampId = intent.getIntExtra("champ_id", 0)
            mChampName = ChampsDataHelper.getChampNameByChampId(mChampId)

            binding.inToolbar.tvHeaderTitle.setText(R.string.matches_tab)
            handleFragsNavigation(mChampType)
        } else {
            finish()
        }
    }

    private fun initListeners() {
        binding.inToolbar.backButton.setOnClickListener { onBackPressed() }
        binding.inToolbar.ivBackArrow.setOnClickListener { onBackPressed() }
        binding.inToolbar.ivBackLogo.setOnClickListener { onBackPressed() }
    }

    private fun handleFragsNavigation(
        mChampType: Int
    ) {
        // If the container already holds a fragment, for example one the FragmentManager restored
        // after recreation, nothing is added, which keeps a second copy from stacking on top.
        if (supportFragmentManager.findFragmentById(R.id.fl_content) != null) return
        // Only types 1 and 3 add a fragment; any other value leaves fl_content empty.
        when (mChampType) {
            1 -> { // GROUP
                // Week and total week count default to 1 when their extras are missing. For
                // example, with champ_id 5, week 3 and champ_weeks 34, the fragment receives
                // exactly those three values.
                val mWeek = intent.getIntExtra("week", 1)
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                val matchesFragment: Fragment = MatchesByWeekFragment()
                val bundle = Bundle()
                bundle.putInt("champ_id", mChampId)
                bundle.putInt("week", mWeek)
                bundle.putInt("champ_weeks", intent.getIntExtra("champ_weeks", 1))
                matchesFragment.setArguments(bundle)
                fragmentTransaction.add(R.id.fl_content, matchesFragment)
                fragmentTransaction.commit()
            }
            3 -> {// Knocking out
                // The round defaults to 1, and only the id and round are handed to the by-round
                // fragment.
                val mRound = intent.getIntExtra("round", 1)
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                val byRoundFragment: Fragment = MatchesByRoundFragment()
                val bundle = Bundle()
                bundle.putInt("champ_id", mChampId)
                bundle.putInt("round", mRound)
                byRoundFragment.arguments = bundle
                fragmentTransaction.add(R.id.fl_content, byRoundFragment)
                fragmentTransaction.commit()
            }
        }

    }

    /**
     * Finishes the activity, then lets the default back handling run.
     */
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

}
