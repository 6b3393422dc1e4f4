/*
 * Shows one list of a championship's matches by adding a MoreMatchesFragment into fl_content with
 * the championship id and a matches_type taken from the launching intent. The same matches_type
 * picks the toolbar title: 1, or a missing extra, gives the results title, and any other value
 * gives the match-times title. setupView fills mChampId, which setupSponsorShip reads to load the
 * main sponsor and co-sponsor ads.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.more_matches

import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityChampionshipMatchesBinding
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChampionShipMoreMatchesActivity : Hilt_ChampionShipMoreMatchesActivity<ActivityChampionshipMatchesBinding>()  {
    private val TAG = "ChampionShipMoreMatches"
    /**
     * Championship id from the "champ_id" extra; it is 0 until setupView runs, or if the extra is
     * missing.
     */
    var mChampId = 0
    override fun getViewBinding()
            = ActivityChampionshipMatchesBinding.inflate(layoutInflater)
    override fun setupAnalytics() {
    }

    override fun setupViewModelObservers() {
    }
    /**
     * Both ad calls use the name freshly looked up from mChampId as their keyword source and pass
     * -1 in the slot after the id.
     */
    override fun setupSponsorShip() {
        val mangeAdsType = NewSponsorshipManager()
        //================================================================================================
        // For ADS Implementation +++
        //================================================================================================

        // Main Sponsor for Championship Matches
        mangeAdsType.mangeSpecialSponsor(
            this,
            findViewById<LinearLayout>(R.id.ad_view_expanded_dfp),
            mChampId,
            -1,
            null,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(
                ChampsDataHelper.getChampNameByChampId(
                    mChampId
                )
            )
        )


        // Co-Sponsor
        mangeAdsType.mangeCoSponsorMatches(
            this,
            findViewById(R.id.iv_co_sponsor),
            null,
            null,
            mChampId,
            -1,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId))
        )
        //================================================================================================
    }
    override fun setupView() {
        Log.e(TAG, "setupView: ChampionShipMoreMatches")

        UIUtilities.updateLanguage(this, "en")

        if (intent != null) {
            mChampId = intent.getIntExtra("champ_id", 0)
            // The transaction and fragment are built every time but are committed only when the
            // container is empty, so a fragment kept after recreation is not duplicated.
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val matchesFragment: Fragment = MoreMatchesFragment()
            val bundle = Bundle()
            bundle.putInt("champ_id", mChampId)
            // matches_type defaults to 1, the same default the title check below uses, so the
            // fragment and the title agree when the extra is absent.
            bundle.putInt("matches_type", intent.getIntExtra("matches_type", 1))
            matchesFragment.setArguments(bundle)
            if (supportFragmentManager.findFragmentById(R.id.fl_content) == null) {
                fragmentTransaction.add(R.id.fl_content, matchesFragment)
                fragmentTransaction.commit()
            }

            if (intent.getIntExtra("matches_type", 1) == 1) {
                binding.inToolbar.tvHeaderTitle.setText(R.string.matches_results)
            } else {
                binding.inToolbar.tvHeaderTitle.setText(R.string.matches_time)
            }
        } else {
            // With no intent there is nothing to show, so the screen closes; the back listeners
            // below are still attached.
            finish()
        }
        // Each of the three toolbar controls routes to onBackPressed.
        binding.inToolbar.backButton.setOnClickListener { onBackPressed() }
        binding.inToolbar.ivBackArrow.setOnClickListener { onBackPressed() }
        binding.inToolbar.ivBackLogo.setOnClickListener { onBackPressed() }
    }

    /**
     * Finishes first, then runs the default back handling.
     */
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

}
