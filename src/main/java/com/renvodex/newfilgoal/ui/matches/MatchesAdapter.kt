/*
 * Builds a RecyclerView list of football matches grouped under championship headers, with ad slots
 * mixed in. Each item in the submitted list carries a type: 0 becomes a header row, 7 a match row,
 * 8 an ad row, and any other value a light match row. isFromHome picks the dark match layout when
 * true and the light one otherwise, and is handed to the match holders to set backgrounds and date
 * visibility. The adapter keeps the list given to submitList and reads it on every bind. The match
 * holders also look at the next item in that list to decide whether to show their divider.
 */
package com.renvodex.newfilgoal.ui.matches

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.HeaderMatchesBinding
import com.renvodex.filgoal.databinding.RowMatchDarkBinding
import com.renvodex.filgoal.databinding.RowMatchLightBinding
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.Championship
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps
import com.renvodex.filgoal.engine.manager.ImageLoader
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.activities.matches.MatchHelper
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities.AdsHelper
import com.renvodex.filgoal.ui.utilities.UIUtilities.AdsHelper.addMPUFromCustomProvider
import com.renvodex.filgoal.ui.utilities.UIUtilities.AdsHelper.getPositionsMRKeywords
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import java.util.ArrayList

/**
 * context is the Activity every holder uses to read resources, load images and start other
 * screens; isFromHome defaults to false but may be passed as null.
 */
class MatchesAdapter(val context: Activity, private val isFromHome: Boolean? = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until submitList is called; it is swapped as a whole and
     * never edited in place here.
     */
    private var matchesList: ArrayList<MatchesFromMatchCenterWithChamps> = ArrayList()

    override fun getItemCount(): Int {
        return matchesList.size
    }

    /**
     * Returns the item's own type field, so the list content alone decides which holder
     * onCreateViewHolder builds for each position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (matchesList.isEmpty()) {
            0
        } else {
            matchesList[position].type
        }
    }

    /**
     * Dispatches on the holder class that was created for the position's type. Match rows are
     * bound only when isFromHome is non-null; with null, the row is created but left as inflated.
     * The ad holder receives the item's position field, not the adapter position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderMatchLight -> {
                isFromHome?.let { holder.bind(matchesList[position], it, context, position, matchesList) }
            }
            is ViewHolderMatchDark -> {
                isFromHome?.let { holder.bind(matchesList[position], it, context, position, matchesList) }
            }
            is ViewHolderChamp -> {
                holder.bind(matchesList[position].champ, context)
            }
            is ViewHolderAd -> {
                holder.bind(matchesList[position].position, context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        // Type 7 with isFromHome true gives a dark row, and with false or null a light row. Any
        // unknown type also gives a light row, so type 3, for example, still renders as a match.
        when (viewType) {
            0 -> {
                val view = HeaderMatchesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderChamp(view)
            }

            7 -> {
                return if (isFromHome == true){
                    val binding = RowMatchDarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ViewHolderMatchDark(binding)
                }else{
                    val binding = RowMatchLightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ViewHolderMatchLight(binding)
                }
            }

            8 -> {
                val view = RowMpuAdViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderAd(view)
            }
            else -> {
                val view = RowMatchLightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolderMatchLight(view)
            }

        }
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes
     * show up on the next bind. notifyDataSetChanged redraws every row because no diff is
     * computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(matchesList: ArrayList<MatchesFromMatchCenterWithChamps>) {
        this.matchesList = matchesList
        notifyDataSetChanged()
    }

    /**
     * Header row that shows the championship name, styled in code, and opens the championship
     * screen when tapped.
     */
    private class ViewHolderChamp(val binding: HeaderMatchesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(championship: Championship, context: Activity) {
            binding.champName.text = championship.champ_name
            UIUtilities.FontHelper.setMediumTextFont(binding.champName, context)
            // getDimension returns pixels, hence COMPLEX_UNIT_PX.
            binding.champName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.matches_title_font_size))
            binding.champName.setTextColor(ContextCompat.getColor(context, R.color.black_bg))


            // Fills in section and groups info from the app metadata before opening the championship
            itemView.setOnClickListener {
                val app_metaData = GApplication.getAppMetaData()

                // The first metadata entry whose champ_id matches is written into this list's
                // Championship object before launching, and the loop then stops. Without metadata
                // or a matching id, the click does nothing.
                if (app_metaData != null) {
                    if (app_metaData.champions != null && app_metaData.champions.size > 0) {
                        for (i in 0 until app_metaData.champions.size) {
                            if (championship.champ_id == app_metaData.champions[i].champ_id) {
                                championship.sectionid = app_metaData.champions[i].sectionid
                                championship.setHasGroups(app_metaData.champions[i].isHasGroups)
                                UIManager.startChampionshipDetailsTabsActivity(context, championship)
                                return@setOnClickListener
                            }
                        }
                    }
                }
            }


            // Hidden first so a recycled header drops an earlier championship's co-sponsor image.
            // The sponsorship manager is then given the view, the champ_id, and keywords built
            // from the championship name looked up by that id.
            binding.ivCoSponsor.visibility = View.GONE
            val newSponsorshipManager = NewSponsorshipManager()
            newSponsorshipManager.mangeCoSponsorMatches(context, null, binding.ivCoSponsor, null, championship.champ_id, -1,
                AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(championship.champ_id)))
        }
    }



    /**
     * Match row used when isFromHome is true. bind fills the team names, date, time, channel,
     * status and logos, and wires the navigation clicks.
     */
    private class ViewHolderMatchDark(val binding: RowMatchDarkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            matchObject: MatchesFromMatchCenterWithChamps,
            isFromHome: Boolean,
            context: Activity,
            position: Int,
            matchesList: ArrayList<MatchesFromMatchCenterWithChamps>
        ) {
            // From home, rows alternate between two backgrounds by the item's isDarkItem flag;
            // otherwise every row uses matches_bg. The colour is set on every bind because a
            // recycled view keeps its last one.
            if (isFromHome) {
                if (matchObject.isDarkItem) {
                    itemView.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.matches_title_bg)
                    )
                } else {
                    itemView.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.matches_bg)
                    )
                }
            } else {
                itemView.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.matches_bg)
                )
            }
            binding.apply {
                // Hide the divider on the last row and before a championship header
                if (position == matchesList.size - 1) {
                    vDivider.visibility = View.GONE
                } else if (matchesList[position + 1].type == 0) {
                    vDivider.visibility = View.GONE
                } else {
                    vDivider.visibility = View.VISIBLE
                }



                val matchesItem = matchObject.match
                tvTeam1.setText(matchesItem.homeTeamName)
                tvTeam2.setText(matchesItem.awayTeamName)

                // The match date is converted to epoch time, turned into a string and passed to
                // the country date-time formatter.
                tvDate.text = (DateManipulationHelper.getCountryDateTimeFromUTC(
                    context,
                    "" + DateManipulationHelper.getEpochTimeUTC(matchesItem.date),false
                ))

                // This code only ever makes the date visible; when isFromHome is true, the
                // layout's own visibility applies.
                if (isFromHome == false) {
                    binding.tvDate.visibility = View.VISIBLE
                }

                if (matchesItem.date != null) {
                    tvTime.setText(DateManipulationHelper.getDate(matchesItem.date, "HH:mm"))
                }

                // Only the first channel is shown, after the the_channel string and a space. A
                // null or empty coverage list clears and hides the label so a recycled row shows
                // no stale channel.
                if (matchesItem.tvCoverage != null) {
                    if (matchesItem.tvCoverage.size > 0) {
                        binding.tvChannels.visibility = View.VISIBLE
                        tvChannels.text = (context.resources.getString(R.string.the_channel) + " " + matchesItem.tvCoverage[0].tvChannelName)

                        tvChannels.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources
                            .getDimension(R.dimen.font_size_matches_formated_date))
                    } else {
                        binding.tvChannels.text = ("")
                        binding.tvChannels.visibility = View.GONE
                    }
                } else {
                    binding.tvChannels.text = ("")
                    binding.tvChannels.visibility = View.GONE
                }
                // With no status history, the row shows "-" for the score and no status,
                // penalties or prediction buttons, so a recycled row keeps none of its earlier
                // match's.
                if (matchesItem.matchStatusHistory != null && matchesItem.matchStatusHistory.size > 0) {
                    MatchHelper.setMatchStatus(context, binding, matchesItem)
                } else {
                    tvMatchStatusNow.text = ""
                    layStatusNow.visibility = View.GONE
                    tvMatchStatus.text = ""
                    layStatusCurrent.visibility = View.GONE
                    tvPen.visibility = View.GONE
                    tvPenScore1.visibility = View.GONE
                    tvPenScore2.visibility = View.GONE
                    tvResult1.text = "-"
                    tvResult2.text = "-"
                    btnPredict.visibility = View.GONE
                    ivPredictionStatistics.visibility = View.GONE
                }

                val placeHolder = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(context)

                // Logo URLs are MEDIA_TEAM followed by the team id and .png; id 42, for example,
                // gives MEDIA_TEAM + "42.png". One placeholder, fetched once per bind, is shared
                // by both logos.
                ImageLoader.loadImageView(context,
                    AppConstantUrls.MEDIA_TEAM + matchesItem.homeTeamId + ".png",
                    R.drawable.match_holder, placeHolder, binding.logoTeam1)

                ImageLoader.loadImageView(context,
                    AppConstantUrls.MEDIA_TEAM + matchesItem.awayTeamId + ".png",
                    R.drawable.match_holder, placeHolder, binding.logoTeam2)

                // Listeners are set on every bind so they capture this match's ids rather than
                // those of the match the recycled view held before. The row opens match details
                // with both flags false.
                itemView.setOnClickListener {
                    UIManager.startMatchesDetailsActivity(
                        context, matchesItem.id, false, false
                    )
                }
                binding.logoTeam1.setOnClickListener {
                    UIManager.startTeamProfileActivity(
                        context, matchesItem.homeTeamId
                    )
                }
                // Tapping a team name forwards to its logo's listener, so the name and the logo
                // open the same team profile.
                binding.tvTeam1.setOnClickListener {
                    binding.logoTeam1.performClick()
                }
                binding.logoTeam2.setOnClickListener {
                    UIManager.startTeamProfileActivity(
                        context, matchesItem.awayTeamId
                    )
                }
                binding.tvTeam2.setOnClickListener {
                    binding.logoTeam2.performClick()
                }
            }
        }
    }

    /**
     * Light-layout row with the same binding steps as the dark row except the background colour.
     * Here isFromHome only affects date visibility.
     */
    private class ViewHolderMatchLight(val binding: RowMatchLightBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            matchObject: MatchesFromMatchCenterWithChamps,
            isFromHome: Boolean,
            context: Activity,
            position: Int,
            matchesList: ArrayList<MatchesFromMatchCenterWithChamps>
        ) {
            binding.apply {
                // Hide the divider on the last row and before a championship header
                if (position == matchesList.size - 1) {
                    vDivider.visibility = View.GONE
                } else if (matchesList[position + 1].type == 0) {
                    vDivider.visibility = View.GONE
                } else {
                    vDivider.visibility = View.VISIBLE
                }



                val matchesItem = matchObject.match
                tvTeam1.setText(matchesItem.homeTeamName)
                tvTeam2.setText(matchesItem.awayTeamName)

                tvDate.text = (DateManipulationHelper.getCountryDateTimeFromUTC(
                    context,
                    "" + DateManipulationHelper.getEpochTimeUTC(matchesItem.date),false
                ))

                if (isFromHome == false) {
                    binding.tvDate.visibility = View.VISIBLE
                }

                if (matchesItem.date != null) {
                    tvTime.setText(DateManipulationHelper.getDate(matchesItem.date, "HH:mm"))
                }

                // First channel only; a null or empty coverage list clears and hides the label.
                if (matchesItem.tvCoverage != null) {
                    if (matchesItem.tvCoverage.size > 0) {
                        binding.tvChannels.visibility = View.VISIBLE
                        tvChannels.text = (context.resources.getString(R.string.the_channel) + " " + matchesItem.tvCoverage[0].tvChannelName)

                        tvChannels.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources
                            .getDimension(R.dimen.font_size_matches_formated_date))
                    } else {
                        binding.tvChannels.text = ("")
                        binding.tvChannels.visibility = View.GONE
                    }
                } else {
                    binding.tvChannels.text = ("")
                    binding.tvChannels.visibility = View.GONE
                }
                // With no status history, the row shows "-" for the score and no status,
                // penalties or prediction buttons, so a recycled row keeps none of its earlier
                // match's.
                if (matchesItem.matchStatusHistory != null && matchesItem.matchStatusHistory.size > 0) {
                    MatchHelper.setMatchStatus(context, binding, matchesItem)
                } else {
                    tvMatchStatusNow.text = ""
                    layStatusNow.visibility = View.GONE
                    tvMatchStatus.text = ""
                    layStatusCurrent.visibility = View.GONE
                    tvPen.visibility = View.GONE
                    tvPenScore1.visibility = View.GONE
                    tvPenScore2.visibility = View.GONE
                    tvResult1.text = "-"
                    tvResult2.text = "-"
                    btnPredict.visibility = View.GONE
                    ivPredictionStatistics.visibility = View.GONE
                }

                val placeHolder = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(context)

                ImageLoader.loadImageView(context,
                    AppConstantUrls.MEDIA_TEAM + matchesItem.homeTeamId + ".png",
                    R.drawable.match_holder, placeHolder, binding.logoTeam1)

                ImageLoader.loadImageView(context,
                    AppConstantUrls.MEDIA_TEAM + matchesItem.awayTeamId + ".png",
                    R.drawable.match_holder, placeHolder, binding.logoTeam2)

                // Reassigned on each bind so the clicks use this match's id and team ids.
                itemView.setOnClickListener {
                    UIManager.startMatchesDetailsActivity(
                        context, matchesItem.id, false, false
                    )
                }
                binding.logoTeam1.setOnClickListener {
                    UIManager.startTeamProfileActivity(
                        context, matchesItem.homeTeamId
                    )
                }
                binding.tvTeam1.setOnClickListener {
                    binding.logoTeam1.performClick()
                }
                binding.logoTeam2.setOnClickListener {
                    UIManager.startTeamProfileActivity(
                        context, matchesItem.awayTeamId
                    )
                }
                binding.tvTeam2.setOnClickListener {
                    binding.logoTeam2.performClick()
                }
            }
        }
    }

    /**
     * Ad row that empties and refills its container on every bind.
     */
    private class ViewHolderAd(val binding: RowMpuAdViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, context: Context) {
            // Clears ads added by an earlier bind; without this, a recycled row would stack a new
            // ad under the old one.
            binding.lvAds.removeAllViews()
            binding.vDividerTop.visibility = View.VISIBLE
            // The first ad slot may be served by the custom provider
            if (position == 0) {
                // Keywords use position + 1, so item position 0 asks for slot 1. This path also
                // passes the week-matches custom ads flag, while every other position goes
                // straight to addMPU with the same day keywords.
                addMPUFromCustomProvider(
                    binding.lvAds, context, AdsHelper.getMatchMRByDayKeywords(), getPositionsMRKeywords(position + 1), AdsHelper.isCustomAdsEnabledForWeekMatches(context), "https://www.sportsnews.example/matches"
                )

            } else {
                AdsHelper.addMPU(
                    binding.lvAds, context, AdsHelper.getMatchMRByDayKeywords(), AdsHelper.getPositionsMRKeywords(
                        position + 1
                    ), "https://www.sportsnews.example/matches"
                )
            }
        }
    }
}
