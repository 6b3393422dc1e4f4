/*
 * Feeds a RecyclerView with a paged list of opinion items and picks one of four row layouts for
 * each entry: a loading footer for a null entry, a block of up to four featured writers, an MPU ad
 * slot, or a single opinion row. The constructor attaches a scroll listener to the given
 * RecyclerView. Once the last visible row comes within two rows of the end, that listener calls
 * the registered OnLoadMoreListener and raises a loading flag, so later scroll events do not call
 * it again. The owner must call setLoaded after appending the next page, or no further load-more
 * calls happen. Every row holder reads the shared fullItems list directly, both while binding and
 * when a click fires.
 */
package com.renvodex.newfilgoal.ui.freeopinions

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FooterBinding
import com.renvodex.filgoal.databinding.RowFeaturedOpinionsBinding
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding
import com.renvodex.filgoal.databinding.RowOpinionBinding
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener
import com.renvodex.filgoal.ui.utilities.UIUtilities

import java.util.ArrayList

/**
 * fullItems is kept as a reference, so entries the owner appends to that same list are seen here
 * once the owner notifies the adapter. A null list reports zero rows.
 */
class FreeOpinionsAdapter(
    private val mActivity: Activity,
    mRecyclerView: RecyclerView,
    private val fullItems: ArrayList<NewsItem?>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Raised by the scroll listener when it asks for a page and cleared by setLoaded. While it is
     * true, scrolling triggers nothing.
     */
    private var isLoading = false
    /**
     * Rows of slack before the end that start a load. With 20 items and a last visible position of
     * 18, the check 20 <= 18 + 2 holds and loading starts.
     */
    private val visibleThreshold = 2
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    private var mOnLoadMoreListener: OnLoadMoreListener? = null
    /**
     * Codes returned by getItemViewType and matched in onCreateViewHolder, so each one must stay
     * distinct from the others.
     */
    private val VIEW_TYPE_LOADING = 2
    private val VIEW_TYPE_AD = 1
    private val VIEW_TYPE_FEATURED = 3
    private var VIEW_TYPE_NEWS = 0
    private val largePlaceHolder: IntArray

    init {
        this.largePlaceHolder = UIUtilities.ImageHelper.getLargePlaceHolder(mActivity)
        // The cast allows null, but the listener dereferences it with !!. The RecyclerView must
        // therefore already hold a LinearLayoutManager, or a subclass of it, when the adapter is
        // built.
        val linearLayoutManager = mRecyclerView.layoutManager as LinearLayoutManager?
        mRecyclerView
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    totalItemCount = linearLayoutManager!!.itemCount
                    lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition()
                    // With 10 items, a last visible position of 7 gives 10 <= 9, which is false,
                    // so nothing happens. Position 8 gives 10 <= 10 and fires once, because the
                    // flag then stays up.
                    if (!isLoading() && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener!!.onLoadMore()
                        }
                        // The flag is raised even when no listener is registered. A listener added
                        // later gets no call until setLoaded clears the flag.
                        setLoading(true)
                    }
                }
            })
    }


    override fun getItemCount(): Int {
        return if (fullItems != null) fullItems.size else 0
    }


    /**
     * The checks run in this order. An item carrying a featured writers list becomes the featured
     * block even if its news_id is -2, and only non-null items that match neither rule become
     * opinion rows. RecyclerView only calls this when getItemCount is above zero, so the !! on
     * fullItems is reached only with a list.
     */
    override fun getItemViewType(position: Int): Int {
        // A null entry stands for the loading footer
        return if (fullItems!![position] == null) {
            VIEW_TYPE_LOADING
        } else if (fullItems[position]!!.featuredOpinionWritersList != null) {
            VIEW_TYPE_FEATURED
        } else if (fullItems[position]!!.news_id != null && fullItems[position]!!.news_id == -2) {
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE_NEWS
        }

    }

    fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * Dispatches on the holder's class, not on the view type. The featured and opinion holders
     * need a non-null item at this position, which getItemViewType ensures by sending null entries
     * to the loading footer.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder) {
            holder.bind()
        } else if (holder is ViewHolderFeatured) {
            holder.bind(fullItems?.get(position)!!)
        } else if (holder is ViewHolderNews) {
            holder.bind(fullItems?.get(position)!!)
        } else if (holder is ViewHolderAds) {
            holder.bind()
        }
    }

    /**
     * Each row inflates its binding without attaching it to the parent, because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_LOADING) {
            return LoadingViewHolder(
                FooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == VIEW_TYPE_FEATURED) {
            return ViewHolderFeatured(
                RowFeaturedOpinionsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == VIEW_TYPE_NEWS) {
            return ViewHolderNews(
                RowOpinionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else if (viewType == VIEW_TYPE_AD) {
            return ViewHolderAds(
                RowMpuAdViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
        // Any code not matched above falls back to an opinion row.
        return ViewHolderNews(
            RowOpinionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    /**
     * The owner calls this once the next page is in fullItems, so the scroll listener can fire
     * again.
     */
    fun setLoaded() {
        isLoading = false
    }

    /**
     * Writes the same flag that setLoaded clears. The scroll listener calls it with true right
     * after it requests a page.
     */
    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }


    /**
     * Passing null stops load-more calls. The flag is still raised when the threshold is reached.
     */
    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = onLoadMoreListener
    }

    /**
     * Holds an ad container. position inside these inner holders is the holder's own position, not
     * an adapter field.
     */
    inner class ViewHolderAds(val binding: RowMpuAdViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.apply {
                // Empties the container before a new ad is requested into it, so a recycled holder
                // starts with no child views.
                lvAds.removeAllViews()

                var appInfo = GApplication.getAppInfo()
                // The position picks the keyword slot. With a repeat count of 5, position 5 uses
                // slot 1, position 11 (5 * 2 + 1) uses slot 2, and any other position, such as 16,
                // passes its own number. When appInfo is null or listing ads are off, the last
                // branch still requests an ad keyed by position.
                if (appInfo != null && appInfo.isNewsListingAdsEnabled && position == appInfo.getNewsListingAdsRepeatCount()) {
                    UIUtilities.AdsHelper.addMPU(
                        lvAds, mActivity,
                        UIUtilities.AdsHelper.getInnerMRKeywords(),
                        UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                        "https://www.sports-portal.example/authors"
                    )
                } else if (appInfo != null && appInfo.isNewsListingAdsEnabled && position == appInfo.getNewsListingAdsRepeatCount() * 2 + 1) {
                    UIUtilities.AdsHelper.addMPU(
                        lvAds, mActivity,
                        UIUtilities.AdsHelper.getInnerMRKeywords(),
                        UIUtilities.AdsHelper.getPositionsMRKeywords(2),
                        "https://www.sports-portal.example/authors"
                    )
                } else {
                    UIUtilities.AdsHelper.addMPU(
                        lvAds,
                        mActivity,
                        UIUtilities.AdsHelper.getInnerMRKeywords(),
                        UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                        "https://www.sports-portal.example/authors"
                    )
                }

                // The divider is hidden only under the final row of the list.
                if (position == fullItems!!.size - 1) {
                    vDivider.visibility = View.GONE
                } else {
                    vDivider.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Footer row shown for a null entry. Binding it only puts the progress bar into indeterminate
     * mode.
     */
    inner class LoadingViewHolder(val binding: FooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.progressBar.isIndeterminate = true
        }
    }

    /**
     * Fills up to four fixed writer slots from featuredOpinionWritersList. Slot n is shown only
     * when the list holds at least n writers, and writers after the fourth are not shown. A null
     * or empty list leaves every slot untouched.
     */
    inner class ViewHolderFeatured(val binding: RowFeaturedOpinionsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(featuredItem: NewsItem) {
            binding.apply {
                if (featuredItem.featuredOpinionWritersList != null && featuredItem.featuredOpinionWritersList!!.size > 0) {
                    if (featuredItem.featuredOpinionWritersList!!.size > 0) {
                        lvFeature1.visibility = View.VISIBLE
                        tvWriter1.text = featuredItem.featuredOpinionWritersList!![0].name
                        tvRecentOpinion1.text = featuredItem.featuredOpinionWritersList!![0].latestOpinionTitle
                        // The avatar is loaded as a circle, with ic_thumb_player as the
                        // placeholder, only when the image string is non-empty. Otherwise the
                        // ImageView keeps whatever it last showed.
                        if (!TextUtils.isEmpty(featuredItem.featuredOpinionWritersList!![0].image)) {
                            FrescoImageLoader.loadCircleImageView(
                                mActivity,
                                featuredItem.featuredOpinionWritersList!![0].image,
                                R.drawable.ic_thumb_player,
                                ivWriter1
                            )
                        }
                        // The click handlers look up the item again in fullItems at the holder's
                        // position when tapped, not through featuredItem. They therefore act on
                        // whatever entry sits at that position at click time.
                        ivWriter1.setOnClickListener {
                            UIManager.startWriterFreeOpinionsProfileScreen(
                                mActivity,
                                fullItems?.get(position)!!.featuredOpinionWritersList!![0].id
                            )
                        }
                        lvFeature1.setOnClickListener {
                            UIManager.startWriterFreeOpinionsProfileScreen(
                                mActivity,
                                fullItems?.get(position)!!.featuredOpinionWritersList!![0].id
                            )
                        }
                        // Tapping the title opens the details of the writer's latest opinion,
                        // while the avatar and the slot open the writer's profile.
                        tvRecentOpinion1.setOnClickListener {
                            UIManager.startNewsDetailsActivity(
                                mActivity,
                                fullItems?.get(position)!!.featuredOpinionWritersList!![0].latestOpinionId,
                                false,
                                false
                            )
                        }
                    }

                    // Each further slot also shows the divider above it: vFeature1Divider before
                    // slot two, vFeatureBetweenDivider before slot three and vFeature2Divider
                    // before slot four.
                    if (featuredItem.featuredOpinionWritersList!!.size > 1) {
                        vFeature1Divider.visibility = View.VISIBLE
                        lvFeature2.visibility = View.VISIBLE
                        tvWriter2.text = featuredItem.featuredOpinionWritersList!![1].name
                        tvRecentOpinion2.text = featuredItem.featuredOpinionWritersList!![1].latestOpinionTitle
                        if (!TextUtils.isEmpty(featuredItem.featuredOpinionWritersList!![1].image)) {
                            FrescoImageLoader.loadCircleImageView(
                                mActivity,
                                featuredItem.featuredOpinionWritersList!![1].image,
                                R.drawable.ic_thumb_player, ivWriter2
                            )
                        }
                        ivWriter2.setOnClickListener {
                            UIManager.startWriterFreeOpinionsProfileScreen(
                                mActivity,
                                fullItems?.get(position)!!.featuredOpinionWritersList!![1].id
                            )
                        }
                        lvFeature2.setOnClickListener {
                            UIManager.startWriterFreeOpinionsProfileScreen(
                                mActivity,
                                fullItems?.get(position)!!.featuredOpinionWritersList!![1].id
                            )
                        }
                        tvRecentOpinion2.setOnClickListener {
                            UIManager.startNewsDetailsActivity(
                                mActivity,
                                fullItems?.get(position)!!.featuredOpinionWritersList!![1].latestOpinionId,
                                false,
                                false
                            )
                        }
                    }

                    if (featuredItem.featuredOpinionWritersList!!.size > 2) {
                        vFeatureBetweenDivider.visibility = View.VISIBLE
                        lvFeature3.visibility = View.VISIBLE
                        tvWriter3.text = featuredItem.featuredOpinionWritersList!![2].name
                        tvRecentOpinion3.text = featuredItem.featuredOpinionWritersList!![2].latestOpinionTitle
                        if (!TextUtils.isEmpty(featuredItem.featuredOpinionWritersList!![2].image)) {
                            FrescoImageLoader.loadCircleImageView(
                                mActivity,
                                featuredItem.featuredOpinionWritersList!![2].image,
                                R.drawable.ic_thumb_player,
                                ivWriter3
                            )
                        }
                        ivWriter3.setOnClickListener {
                            UIManager.startWriterFreeOpinionsProfileScreen(
                                mActivity,
                                fullItems?.get(position)!!.featuredOpinionWritersList!![2].id
                            )
                        }
                        lvFeature3.setOnClickListener {
                            UIManager.startWriterFreeOpinionsProfileScreen(
                                mActivity,
                                fullItems?.get(position)!!.featuredOpinionWritersList!![2].id
                            )
                        }
                        tvRecentOpinion3.setOnClickListener {
                            UIManager.startNewsDetailsActivity(
                                mActivity,
                                fullItems?.get(position)!!.featuredOpinionWritersList!![2].latestOpinionId,
                                false,
                                false
                            )
                        }
                    }

                    if (featuredItem.featuredOpinionWritersList!!.size > 3) {
                        vFeature2Divider.visibility = View.VISIBLE
                        lvFeature4.visibility = View.VISIBLE
                        tvWriter4.text = featuredItem.featuredOpinionWritersList!![3].name
                        tvRecentOpinion4.text = featuredItem.featuredOpinionWritersList!![3].latestOpinionTitle
                        if (!TextUtils.isEmpty(featuredItem.featuredOpinionWritersList!![3].image)) {
                            FrescoImageLoader.loadCircleImageView(
                                mActivity,
                                featuredItem.featuredOpinionWritersList!![3].image,
                                R.drawable.ic_thumb_player, ivWriter4
                            )
                        }
                        ivWriter4.setOnClickListener {
                            UIManager.startWriterFreeOpinionsProfileScreen(
                                mActivity,
                                fullItems?.get(position)!!.featuredOpinionWritersList!![3].id
                            )
                        }
                        lvFeature4.setOnClickListener {
                            UIManager.startWriterFreeOpinionsProfileScreen(
                                mActivity,
                                fullItems?.get(position)!!.featuredOpinionWritersList!![3].id
                            )
                        }
                        tvRecentOpinion4.setOnClickListener {
                            UIManager.startNewsDetailsActivity(
                                mActivity,
                                fullItems?.get(position)!!.featuredOpinionWritersList!![3].latestOpinionId,
                                false,
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds one opinion: the title, the first author's name and avatar, the divider, and the
     * clicks to the profile and the details.
     */
    inner class ViewHolderNews(val binding: RowOpinionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(newsItem: NewsItem) {
            binding.apply {
                tvRecentOpinion.text = newsItem.news_title

                // The writer name, avatar, divider state and profile clicks are set only when the
                // item has at least one author. An item without authors clears the name and the
                // profile clicks, and keeps the avatar and divider a recycled holder last showed.
                if (fullItems?.get(position)!!.authors != null && fullItems[position]!!.authors!!.size > 0) {
                    if (fullItems[position]!!.authors != null && fullItems[position]!!.authors!!.size > 0) {
                        tvWriter.text = fullItems[position]!!.authors!![0].name
                        if (!TextUtils.isEmpty(newsItem.authors!![0].image)) {
                            FrescoImageLoader.loadCircleImageView(
                                mActivity,
                                newsItem.authors!![0].image,
                                R.drawable.ic_thumb_player, ivWriter
                            )
                        }
                    }
                    // Same last-row rule as the ad row: no divider under the final entry.
                    if (position == fullItems.size - 1) {
                        vDivider.visibility = View.GONE
                    } else {
                        vDivider.visibility = View.VISIBLE
                    }
                    // Like the featured rows, these handlers read authors from fullItems at the
                    // holder's position when tapped.
                    ivWriter.setOnClickListener {
                        UIManager.startWriterFreeOpinionsProfileScreen(
                            mActivity,
                            fullItems[position]!!.authors!![0].id
                        )
                    }
                    // The whole row opens the first author's profile, while only the title opens
                    // the opinion itself.
                    itemView.setOnClickListener {
                        UIManager.startWriterFreeOpinionsProfileScreen(
                            mActivity,
                            fullItems[position]!!.authors!![0].id
                        )
                    }
                } else {
                    tvWriter.text = ""
                    ivWriter.setOnClickListener(null)
                    itemView.setOnClickListener(null)
                }

                // Set for every item, with or without authors. It needs a non-null news_id at the
                // tapped position, which is converted with toInt before the details screen opens.
                tvRecentOpinion.setOnClickListener {
                    UIManager.startNewsDetailsActivity(
                        mActivity,
                        fullItems!![position]!!.news_id!!.toInt(),
                        false,
                        false
                    )
                }
            }
        }
    }
}
