/*
 * Shows a list of MatchGroup entries in a RecyclerView, turning each entry into one of several row
 * kinds picked by its type field: collapsible championship match lists, date headers, a
 * featured-matches pager, an empty placeholder, a loading footer or an ad slot. onCreateViewHolder
 * maps the type to a binding and holder, and onBindViewHolder dispatches on the holder's class.
 * The init block adds a scroll listener to the given RecyclerView that calls checkLoadMore, which
 * fires the up or down load callback and then raises isLoadingUp or isLoadingDown. Nothing here
 * lowers those flags again, so the owner must reset them before another request can fire. Expand
 * and collapse state lives on the MatchGroup objects themselves and is redrawn through
 * notifyItemChanged.
 */
package com.renvodex.newfilgoal.ui.matches.helper.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FooterBinding
import com.renvodex.filgoal.databinding.ItemFeaturedPagerBinding
import com.renvodex.filgoal.databinding.ItemMatchGroupBinding
import com.renvodex.filgoal.databinding.ItemMatchesDateBinding
import com.renvodex.filgoal.databinding.ItemNoMatchesBinding
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.renvodex.newfilgoal.ui.matches.MatchesByDayActivity
import com.renvodex.newfilgoal.ui.matches.helper.listners.MatchGroupAdsListener
import com.renvodex.newfilgoal.ui.matches.helper.model.MatchGroup
import com.renvodex.newfilgoal.ui.matches.helper.model.ViewType
import com.renvodex.newfilgoal.ui.team.TeamActivity
import com.renvodex.newfilgoal.utils.OnLoadMoreUpAndDownListener

/**
 * The constructor needs mRecyclerView to already have a LinearLayoutManager, because init casts
 * its layoutManager and would fail otherwise.
 */
class MatchesGroupAdapter(
    private val mMatchesList: List<MatchGroup>,
    private val mActivity: Activity,
    mRecyclerView: RecyclerView,
    var matchGroupAdsListener: MatchGroupAdsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setOnLoadMoreUpAndDownListener is called. Register it before scrolling can
     * reach an edge: checkLoadMore sets its flag even when no listener is present, so that edge is
     * not reported again until the flag is reset.
     */
    private var mOnLoadMoreUpAndDownListener: OnLoadMoreUpAndDownListener? = null

    /**
     * Becomes true once the bottom is reached and blocks further down requests until it is set
     * back to false from outside.
     */
    var isLoadingDown: Boolean = false
    /**
     * Same as isLoadingDown, but for reaching the top while scrolling upward.
     */
    var isLoadingUp: Boolean = false

    /**
     * Gives read access to the backing list itself. The adapter has no method that replaces the
     * list, so changes to the rows come through this same list object.
     */
    val list: List<MatchGroup>
        get() = mMatchesList

    override fun getItemCount(): Int {
        return mMatchesList.size
    }


    /**
     * The stored type must match one of the ViewType values handled in onCreateViewHolder; any
     * other value becomes an ad row.
     */
    override fun getItemViewType(position: Int): Int {

        return mMatchesList[position].type
    }

    /**
     * Holders are matched by class rather than by view type. A holder class that is not listed
     * here is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is FeaturedPagerViewHolder -> holder.bind(mMatchesList[position])
            holder is MatchListViewHolder -> holder.bind(mMatchesList[position])
            holder is DateViewHolder -> holder.bind(mMatchesList[position])
            holder is NoMatchesViewHolder -> holder.bind(mMatchesList[position])
            holder is AdViewHolder -> holder.bind(mMatchesList[position])
            holder is LoadingViewHolder -> holder.bind(mMatchesList[position])

        }
    }

    /**
     * Each branch inflates its layout without attaching it to parent, because RecyclerView
     * attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            ViewType.MATCH_LIST.type -> {
                val binding = ItemMatchGroupBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                return MatchListViewHolder(binding)
            }

            ViewType.DATE.type -> {
                val binding = ItemMatchesDateBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                return DateViewHolder(binding)
            }

            ViewType.PAGER.type -> {
                val binding = ItemFeaturedPagerBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                return FeaturedPagerViewHolder(binding)
            }

            ViewType.NO_MATCHES.type -> {
                val binding = ItemNoMatchesBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                return NoMatchesViewHolder(binding)
            }
            ViewType.LOADING_MORE.type -> {
                val binding = FooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                return LoadingViewHolder(binding)
            }

        }


        // This is the fallback for every view type not matched above, so the ad row also covers
        // unknown types.
        val binding = RowMpuAdViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AdViewHolder(binding)
    }


    /**
     * A recycled holder keeps its nested MatchesAdapter, so later binds only swap the data instead
     * of building a new adapter.
     */
    inner class MatchListViewHolder(val binding: ItemMatchGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var matchesAdapter: MatchesAdapter? = null

        @SuppressLint("SetTextI18n")
        fun bind(matchGroup: MatchGroup) {

            // A new LinearLayoutManager is set on every bind, including rebinds caused by
            // expanding or collapsing the group.
            binding.rvMatches.layoutManager = LinearLayoutManager(binding.root.context)
            // Check if the adapter is initialized
            if (matchesAdapter == null) {
                // Initialize the adapter once
                matchesAdapter = MatchesAdapter(matchGroup.matches.toMutableList(), mActivity)
                // The nested adapter receives a copy made by toMutableList, so changes it makes do
                // not reach matchGroup.matches.
                binding.rvMatches.adapter = matchesAdapter
            } else {
                // Update the adapter's data
                matchesAdapter?.updateData(matchGroup.matches.toMutableList())
            }

            // Show round or week name
            val roundName = if (matchGroup.isShowWeekOrRound && matchGroup.matches.isNotEmpty()) {
                matchGroup.matches[0].roundName
            } else null

            // The round name wins over the week. For example, an empty roundName with week 3 shows
            // the week label followed by 3, while week 0 hides the label.
            when {
                !roundName.isNullOrEmpty() -> {
                    binding.tvWeekOrRound.text = matchGroup.matches[0].roundName
                    binding.tvWeekOrRound.visibility = View.VISIBLE
                }
                matchGroup.isShowWeekOrRound && matchGroup.matches.isNotEmpty() && matchGroup.matches[0].week > 0 -> {
                    binding.tvWeekOrRound.text = "${mActivity.getString(R.string.week)} ${matchGroup.matches[0].week}"
                    binding.tvWeekOrRound.visibility = View.VISIBLE
                }
                else -> binding.tvWeekOrRound.visibility = View.GONE
            }

            // Show championship name
            if (matchGroup.isShowGroupChampName && matchGroup.matches.isNotEmpty()) {
                // The first match stands for the whole group, so its championshipName is used as
                // the group title.
                val championshipName = matchGroup.matches[0].championshipName
                if (!championshipName.isNullOrEmpty()) {
                    binding.champTitleTxt.text = matchGroup.matches[0].championshipName
                    binding.champTitleTxt.visibility = View.VISIBLE
                    // The arrow appears only in MainActivity and MatchesByDayActivity, even though
                    // the click listeners below are also attached in the two profile activities.
                    binding.arrowImg.visibility =
                        if (mActivity is MainActivity || mActivity is MatchesByDayActivity) View.VISIBLE else View.GONE
                } else {
                    binding.champTitleTxt.visibility = View.GONE
                    binding.arrowImg.visibility = View.GONE
                }
            } else {
                binding.champTitleTxt.visibility = View.GONE
                binding.arrowImg.visibility = View.GONE
            }

            // Show or hide matches based on expanded state
            if (matchGroup.isExpanded) {
                // In the expanded state the list is shown and the count label is hidden. The
                // collapsed branch does the reverse.
                binding.rvMatches.visibility = View.VISIBLE
                binding.arrowImg.setImageResource(R.drawable.arrow_up)
                binding.matchesCountPerChamp.visibility = View.GONE
            } else {
                binding.rvMatches.visibility = View.GONE
                binding.arrowImg.setImageResource(R.drawable.arrow_down)

                binding.matchesCountPerChamp.visibility = View.VISIBLE
                // Counts matches whose current status id is one of 3, 4, 5, 6, 7, 8 or 10. A match
                // with a null status is never counted.
                var finishedMatchesCount = 0
                for (match in matchGroup.matches) {
                    if (match.currentMatchStatus?.matchStatusId == 3 || match.currentMatchStatus?.matchStatusId == 4 || match.currentMatchStatus?.matchStatusId == 5
                        ||match.currentMatchStatus?.matchStatusId == 6 || match.currentMatchStatus?.matchStatusId == 7 ||
                        match.currentMatchStatus?.matchStatusId == 8 || match.currentMatchStatus?.matchStatusId == 10){
                        finishedMatchesCount++
                    }
                }
                // With no counted matches only the total is shown, for example "(5)".
                if(finishedMatchesCount==0) {
                    binding.matchesCountPerChamp.text ="(${matchGroup.matches.size})"

                }else{
                    // Example: 5 matches with 2 counted gives "(5/2)", and styleTextView colours
                    // the 2.
                    styleTextView(binding.matchesCountPerChamp, "(${matchGroup.matches.size}/$finishedMatchesCount)")

                }
            }

            // The header and arrow are clickable only inside these four activity types.
            if (mActivity is MainActivity
                || mActivity is ChampionShipProfileActivity
                || mActivity is SectionProfileActivity
                || mActivity is MatchesByDayActivity
            ) {

                // absoluteAdapterPosition is read when the click happens rather than at bind time,
                // so the notified position stays right even if rows have moved since then.
                binding.arrowImg.setOnClickListener { changeMatchesVisibility(matchGroup, absoluteAdapterPosition) }
                binding.champTitleTxt.setOnClickListener { changeMatchesVisibility(matchGroup, absoluteAdapterPosition) }
            }
        }


        /**
         * A null expanded state counts as collapsed, so the first toggle expands the group.
         * notifyItemChanged triggers a rebind, which redraws the visibility and the arrow.
         */
        private fun changeMatchesVisibility(match: MatchGroup?, position: Int) {
            match?.isExpanded = !(match?.isExpanded ?: false)
            notifyItemChanged(position)
        }


    }

    inner class AdViewHolder(private val binding: RowMpuAdViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            match: MatchGroup?
        ) {
            Logger.Log_E("AdRequest : " + position)

            // Holders are recycled, so the ad views left from an earlier bind are removed first.
            // Without this, ads would pile up in the container.
            binding.lvAds.removeAllViews()


            // Premium users get an empty container. Otherwise the listener fills lvAds for this
            // group's adPosition.
            if (!GApplication.isPremiumUser()) {
                matchGroupAdsListener.bindAds(binding.lvAds, match?.adPosition)
            }
        }

    }

    /**
     * Binding only sets an empty click listener, which makes the row consume taps.
     */
    inner class NoMatchesViewHolder(private val binding: ItemNoMatchesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(match: MatchGroup) {

            itemView.setOnClickListener {
            }
        }

    }

    /**
     * Shows the day name and, outside TeamActivity, the number of matches for that day.
     */
    inner class DateViewHolder(private val binding: ItemMatchesDateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(match: MatchGroup) {
            binding.dateTxt.text = match.dayName
            // In TeamActivity the count text is never set, so it keeps whatever the layout
            // supplies.
            if (mActivity !is TeamActivity) {
                // Builds the text from a fixed Arabic label placed after matchesNum, wrapped in
                // parentheses.
                binding.matchesNumberTxt.text = "(" + match.matchesNum + " " + "مباريات)"
            }
            itemView.setOnClickListener {
            }
        }

    }

    /**
     * Every bind creates a new slider adapter and a new TabLayoutMediator from the group's
     * matches.
     */
    inner class FeaturedPagerViewHolder(private val binding: ItemFeaturedPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(match: MatchGroup) {
            val adapter = SliderFeaturedMatchAdapter(mActivity, match.matches )
            binding.featuredMatchesViewPager.adapter = adapter
            // The empty tab configurator still gives one tab per page, so the TabLayout acts as a
            // page indicator.
            TabLayoutMediator(binding.tabLayout, binding.featuredMatchesViewPager) { tab, position ->
            }.attach()

            binding.featuredMatchesViewPager.offscreenPageLimit =
                2 // Keep 2 off-screen pages on each side
            // A 180-degree Y rotation mirrors the pager and its tabs horizontally, so swiping and
            // the indicator run in the flipped direction.
            binding.featuredMatchesViewPager.rotationY = 180.0f
            binding.tabLayout.rotationY = 180.0f
            // Scale and alpha both fall off linearly with distance from the centre. Position 0
            // gives scale 1.0 and alpha 1.0, position 0.5 gives 0.925 and 0.75, and position 1
            // gives 0.85 and 0.5.
            val scaleTransformer = ViewPager2.PageTransformer { page, position ->
                val c = 1.0f
                val minScale = 0.85f  // Minimum scale for non-active items
                val maxScale = 1.0f   // Maximum scale for active item
                val maxAlpha = 1.0f   // Maximum alpha for active item
                val minAlpha = 0.5f   // Minimum alpha for non-active items

                // There is no clamp, so pages further than one width away keep shrinking. At
                // position 2 the scale is 0.7 and the alpha is 0.
                val scale = minScale + (maxScale - minScale) * (c - Math.abs(position))
                page.scaleX = scale
                page.scaleY = scale

                // Adjust alpha based on position (center item is more visible)
                page.alpha = minAlpha + (maxAlpha - minAlpha) * (c - Math.abs(position))
            }
            // Clipping is turned off and right padding is added so that part of the next page
            // shows and scaled pages are not cut at the pager's edge.
            binding.featuredMatchesViewPager.apply {
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 2
                // Example: with a density of 2, a 30dp dimension gives 60 px of right padding.
                val nextItemVisibleDP =
                    mActivity.resources.getDimension(R.dimen.dp_30).toInt()
                setPadding(0, 0, nextItemVisibleDP, 0)
            }


            // The margin transformer is added before the scale transformer, so it runs first on
            // each page.
            val marginPx =
                mActivity.resources.getDimension(R.dimen.dp_5).toInt()
            val pageMarginTransformer = MarginPageTransformer(marginPx)
            val compositeTransformer = CompositePageTransformer()
            compositeTransformer.addTransformer(pageMarginTransformer)
            compositeTransformer.addTransformer(scaleTransformer)
            binding.featuredMatchesViewPager.setPageTransformer(compositeTransformer)

        }
    }

    /**
     * The footer row is static, so binding does nothing.
     */
    inner class LoadingViewHolder(private val binding: FooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(match: MatchGroup) {
        }

    }

    /**
     * The listener is attached once, when the adapter is created, and it holds the layout manager
     * captured at that moment.
     */
    init {
        val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView also calls onScrolled with dy 0 after layout changes, so the bottom
                // check can fire with no user scroll when all rows fit on screen.
                checkLoadMore(
                    layoutManager.findFirstVisibleItemPosition(), layoutManager.itemCount,
                    layoutManager.findLastVisibleItemPosition(), dy
                )
            }
        })
    }

    /**
     * The bottom check does not look at dy. Example: with 20 rows and last visible index 19, 20 <=
     * 20 holds, so onLoadMoreDown fires. The top check needs an upward scroll (dy < 0) while row 0
     * is visible.
     */
    private fun checkLoadMore(
        firstItem: Int, totalItemCount: Int,
        lastVisibleItem: Int, dy: Int
    ) {
        if (!isLoadingDown) {
            if (totalItemCount <= lastVisibleItem + 1) {
                if (mOnLoadMoreUpAndDownListener != null) {
                    mOnLoadMoreUpAndDownListener!!.onLoadMoreDown()
                }
                isLoadingDown = true
            }
        }
        if (!isLoadingUp) {
            if (dy < 0) {
                if (firstItem == 0) {
                    if (mOnLoadMoreUpAndDownListener != null) {
                        mOnLoadMoreUpAndDownListener!!.onLoadMoreUp()
                    }
                    isLoadingUp = true
                }
            }
        }


    }

    /**
     * Example: for "(12/4)" the slash is at 3 and the closing parenthesis at 5, so characters 4 to
     * 5 colour only "4". Text without a slash is set with no colour.
     */
    fun styleTextView(textView: TextView, text: String) {
        // Create a SpannableString from the input text
        val spannableString = SpannableString(text)

        // Color the part after '/' up to the closing parenthesis
        val slashIndex =
            text.indexOf('/')  // Get the index of the '/' character
        if (slashIndex != -1) {
            val endIndex =
                text.indexOf(')', slashIndex + 1) // Find the closing parenthesis ')'

            // If there is no closing parenthesis after the slash, the colour runs to the end of
            // the text.
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#D0021B")), // Red color after '/'
                slashIndex + 1,
                if (endIndex == -1) text.length else endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        // Apply the styled text to the TextView
        textView.text = spannableString

    }

    /**
     * Passing null turns off the callbacks, but the loading flags are still raised.
     */
    fun setOnLoadMoreUpAndDownListener(onLoadMoreUpAndDownListener: OnLoadMoreUpAndDownListener?) {
        mOnLoadMoreUpAndDownListener = onLoadMoreUpAndDownListener
    }


    companion object {
        /**
         * Rows count as the same item when their champId matches, and their contents are compared
         * with MatchGroup's equals.
         */
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<MatchGroup>() {

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldStory: MatchGroup,
                newStory: MatchGroup
            ) = oldStory == newStory

            override fun areItemsTheSame(
                oldStory: MatchGroup,
                newStory: MatchGroup
            ) = oldStory.champId == newStory.champId
        }
    }
}
