/*
 * Shows a match's minute-by-minute feed in a RecyclerView, where each list item is a commentary
 * row, an ad slot, or a loading or error footer at the tail. ListAdapter diffs each submitted list
 * against the current one, getItemViewType picks a holder from the item's flags, and
 * onBindViewHolder fills it. Commentary rows are cleared and then rebuilt in three stages: the
 * minute label, an optional embedded web view, and the event players and icons. The event stage
 * reads the minute label, so the minute must be set first. Binding rows near the end calls the
 * load-more listener, and the isLoading and isError flags stop repeat calls until the caller
 * resets them through setLoaded or the footer methods.
 */
package com.renvodex.newfilgoal.ui.match_center_new.during_match.min_by_min

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.CircleTransform
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.match_center.MatchCommentItem
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity
import com.squareup.picasso.Picasso

class MinByMinAdapter(
    private val activity: Activity,
    private val match: Match
) : ListAdapter<MatchCommentItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Called by triggerLoadMore when rows near the tail are bound, and by the retry button of the
     * error footer.
     */
    var onLoadMoreListener: OnLoadMoreListener? = null
    /**
     * While true, triggerLoadMore does nothing; it is set before the listener is called and
     * cleared by setLoaded, hideFooter or showErrorFooter.
     */
    var isLoading = false
    /**
     * While true, binding rows near the tail does not request more pages; only the retry button
     * clears it before asking again.
     */
    var isError = false

    companion object {
        private const val TYPE_COMMENT = 0
        private const val TYPE_ADS = 1
        private const val TYPE_LOADING = 2
        private const val TYPE_ERROR = 3

        /**
         * Items with a null id never match any old item, so DiffUtil treats them as removed and
         * reinserted rather than changed in place; items with equal non-null ids are then compared
         * with equals to decide whether to rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MatchCommentItem>() {
            override fun areItemsTheSame(oldItem: MatchCommentItem, newItem: MatchCommentItem) =
                oldItem.id != null && oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: MatchCommentItem, newItem: MatchCommentItem) =
                oldItem == newItem
        }
    }

    /**
     * Call this when a new page of comments is loaded.
     */
    fun setLoaded() {
        // Only the flags change here; any footer row stays in the list until hideFooter or another
        // submitted list removes it.
        isLoading = false
        isError = false
    }

    fun showLoadingFooter() {
        isLoading = true
        isError = false
        // Any existing loading or error row is filtered out first, so the list holds at most one
        // footer and it is always last.
        val newList = currentList.filter { !it.isLoadingItem && !it.isErrorItem }.toMutableList()
        newList.add(MatchCommentItem(isLoadingItem = true))
        submitList(newList)
    }

    /**
     * Call this when an error occurs while loading more items.
     * Adds an error item at the end.
     */
    fun showErrorFooter() {
        isLoading = false
        isError = true
        // The same filtering swaps a loading footer for an error footer instead of adding a second
        // row.
        val newList = currentList.filter { !it.isLoadingItem && !it.isErrorItem }.toMutableList()
        newList.add(MatchCommentItem(isErrorItem = true))
        submitList(newList)
    }

    /** Remove loading/error footer if present. */
    fun hideFooter() {
        isLoading = false
        isError = false
        // Submitting the filtered list lets DiffUtil remove just the footer row and leave the
        // comment rows bound.
        val newList = currentList.filter { !it.isLoadingItem && !it.isErrorItem }
        submitList(newList)
    }

    override fun getItemViewType(position: Int): Int {
        // The checks run in this order, so an item flagged both as an ad and as a footer is shown
        // as an ad.
        val item = getItem(position)
        return when {
            item.isAds -> TYPE_ADS
            item.isLoadingItem -> TYPE_LOADING
            item.isErrorItem -> TYPE_ERROR
            else -> TYPE_COMMENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each view type gets its own layout and holder, and onBindViewHolder chooses its work by
        // holder class, so the two must stay in step.
        return when (viewType) {
            TYPE_COMMENT -> CommentViewHolder(
                inflater.inflate(
                    R.layout.row_match_min_by_min_revamp,
                    parent,
                    false
                )
            )
            TYPE_ADS -> AdsViewHolder(inflater.inflate(R.layout.row_minute_by_minute_ads, parent, false))
            TYPE_LOADING -> LoadingViewHolder(inflater.inflate(R.layout.loading_row, parent, false))
            TYPE_ERROR -> ErrorViewHolder(inflater.inflate(R.layout.error_row, parent, false))
            else -> throw IllegalStateException("Unknown type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CommentViewHolder -> {
                // Holders are reused, so every view the binder may show or fill is first returned
                // to a default state; otherwise a goal layout or player image from an earlier row
                // could remain.
                resetCommentView(holder)
                bindCommentView(holder, item)
                if (!item.isAds && !item.isLoadingItem && !item.isErrorItem) {
                    // Only commentary rows check for the list tail, so ad and footer rows never
                    // start a page load.
                    triggerLoadMore(position)
                }
            }

            is AdsViewHolder -> bindAdsView(holder, item)
            is LoadingViewHolder -> {
                // nothing to bind for loading
            }

            is ErrorViewHolder -> {
                // Only isError is cleared; isLoading is left as it is, and the listener is called
                // directly instead of through triggerLoadMore.
                holder.retryBtn.setOnClickListener {
                    // Reset error state before retry
                    isError = false
                    onLoadMoreListener?.onLoadMore()
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is CommentViewHolder) {
            val webView = holder.webView
            // Stopping the page and loading a blank one halts any embedded video in a row that has
            // left the screen.
            webView.stopLoading()
            webView.loadUrl("about:blank")
            // Plain clients replace the ones set in setupWebView, so the full-screen client and
            // its saved views are no longer held by this web view.
            webView.webChromeClient = object : WebChromeClient() {}
            webView.webViewClient = object : WebViewClient() {}
            // Cancel Picasso requests
            Picasso.get().cancelRequest(holder.playerAImage)
            Picasso.get().cancelRequest(holder.playerBImage)
            Picasso.get().cancelRequest(holder.teamLogo)
        }
        super.onViewRecycled(holder)
    }

    private fun bindCommentView(holder: CommentViewHolder, commentItem: MatchCommentItem) {
        val matchStatusHistory = commentItem.matchStatusHistory
        val matchStatusHistoryList = commentItem.matchStatusHistoryList
        // A non-null order takes priority over every status check below and gives the row the
        // constant label.
        val order = commentItem.order

        holder.webviewContainer.visibility = View.GONE

        if (order != null) {
            // setupEventViews compares the minute text with this same string to decide whether to
            // show the goal layout.
            holder.minute.setText(R.string.constant)
            holder.minute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            holder.goalLayout.visibility = View.GONE
            holder.mainHeaderLayout.visibility = View.VISIBLE
        } else if (matchStatusHistory?.matchStatusIndicatorId == 3) {
            holder.minute.setText(matchStatusHistory.matchStatusName)
            holder.minute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)

        } else if (matchStatusHistory?.matchStatusIndicatorId == 1) {
            holder.minute.setText(matchStatusHistory.matchStatusName)
            holder.minute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)

        } else if (matchStatusHistory?.matchStatusIndicatorId == 2 && !matchStatusHistory.isCounterEnabled) {
            holder.minute.setText(matchStatusHistory.matchStatusName)
            holder.minute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)

        } else {
            // Minute of the comment, shown as "total+extra" when past the play time
            val minutes = commentItem.time?.plus(commentItem.timeToAppend ?: 0) ?: 0
            // With no status history the minute stays blank, as resetCommentView left it.
            matchStatusHistory?.let {
                // The minute is shown plainly when it fits in the counted play time, and as added
                // time past it; for example, with 45 counted minutes, minute 30 shows as "30" and
                // minute 47 shows as "45+2".
                var totalPlayTime =
                    getTotalPlayTime(
                        matchStatusHistoryList?.toMutableList() ?: mutableListOf(),
                        it
                    )
                if (minutes <= totalPlayTime) {
                    holder.minute.setText(minutes.toString())
                    holder.minute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                } else {
                    totalPlayTime = getTotalPlayTime(
                        matchStatusHistoryList?.toMutableList() ?: mutableListOf(),
                        it
                    )
                    holder.minute.setText("$totalPlayTime+${minutes - totalPlayTime}")
                    holder.minute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                }
            }
        }

        // Set general texts
        holder.commentTitle.text = commentItem.content

        // Handle contentUrl/webview only if valid
        val contentUrl = commentItem.contentUrl
        // The literal text "null" counts as missing, as do null and blank values.
        if (contentUrl.isNullOrBlank() || contentUrl == "null") {
            holder.webviewContainer.visibility = View.GONE
            // Clear webview if it was previously loaded
            holder.webView.loadUrl("about:blank")
            // Set height to 0 to collapse
            val params = holder.webviewContainer.layoutParams
            // A zero height collapses the container; setupWebView sets the height again from the
            // width the next time this holder gets content.
            params.height = 0
            holder.webviewContainer.layoutParams = params
        } else {
            // Setup webview only if URL is valid
            setupWebView(holder, contentUrl)
        }

        // Event views setup
        if (commentItem.event != null) {
            // Runs after the minute label is set, because its goal check reads that label.
            setupEventViews(holder, commentItem)
        } else {
            hideEventViews(holder)
        }
    }

    // Helper to calculate cumulative play time of counted statuses, back to the given status
    private fun getTotalPlayTime(
        matchStatusHistoryList: MutableList<MatchStatusHistory>,
        matchStatusHistory: MatchStatusHistory
    ): Int {
        // Walks the history from newest to oldest, adding the maximum time of each counted status,
        // and stops after adding the entry whose id matches the given status. For example, with
        // entries A(counted, 45), B(not counted, 15) and C(counted, 45): the status C gives 45,
        // and the status A gives 90. If no id matches, every counted entry is summed.
        var totalPlayTime = 0
        for (i in matchStatusHistoryList.size - 1 downTo 0) {
            if (matchStatusHistoryList[i].isCounterEnabled) totalPlayTime += matchStatusHistoryList[i].matchStatusMaxTime
            if (matchStatusHistoryList[i].matchStatusId == matchStatusHistory.matchStatusId) break
        }
        return totalPlayTime
    }

    // Helper to hide all event-specific views
    private fun hideEventViews(holder: CommentViewHolder) {
        holder.secondEventContainer.visibility = View.GONE
        holder.playersMainView.visibility = View.GONE
        holder.inIcon.visibility = View.GONE
        holder.firstEventContainer.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the logo's space so rows without an event stay aligned.
        holder.teamLogo.visibility = View.INVISIBLE
        holder.outIcon.visibility = View.GONE
        // Rows without an event get a 20dp gap under the title; setupEventViews sets it back to 0
        // when an event is shown.
        setBottomMarginDp(holder.commentTitle, 20)
    }

    private fun resetCommentView(holder: CommentViewHolder) {
        // Defaults for a reused holder: header and player area shown, goal layout, web view and
        // event parts hidden, texts and images emptied.
        holder.webviewContainer.visibility = View.GONE
        holder.goalLayout.visibility = View.GONE
        holder.mainHeaderLayout.visibility = View.VISIBLE
        holder.secondEventContainer.visibility = View.GONE
        holder.playersMainView.visibility = View.VISIBLE
        holder.minute.text = ""
        holder.commentTitle.text = ""
        holder.commentTitleGoal.text = ""
        holder.playerAName.text = ""
        holder.playerAPosition.text = ""
        holder.playerBName.text = ""
        holder.playerBPosition.text = ""
        holder.teamLogo.setImageDrawable(null)
        holder.playerAImage.setImageDrawable(null)
        holder.playerBImage.setImageDrawable(null)
        holder.eventIcon.setImageDrawable(null)
        holder.inIcon.visibility = View.GONE
        holder.outIcon.visibility = View.GONE
        holder.firstEventContainer.visibility = View.GONE
        holder.teamLogoEventGoal.visibility = View.GONE
        holder.teamNameGoalEventTextview.visibility = View.GONE
    }

    private fun setBottomMarginDp(view: View, marginDp: Int) {
        // Converts dp to pixels by screen density and truncates; for example, 20dp at density 2.5
        // gives 50px.
        val marginPx = (marginDp * view.context.resources.displayMetrics.density).toInt()
        // If the view's params do not support margins, the cast gives null and no margin changes.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        params?.bottomMargin = marginPx
        // Assigning the params again makes the view apply the changed margin on the next layout.
        view.layoutParams = view.layoutParams
    }

    private fun setTopMarginDp(view: View, marginDp: Int) {
        val marginPx = (marginDp * view.context.resources.displayMetrics.density).toInt()
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        params?.topMargin = marginPx
        view.layoutParams = view.layoutParams
    }

    private fun setupEventViews(holder: CommentViewHolder, item: MatchCommentItem) {
        // Returns early after hiding the event views if the item has no event, so the code below
        // always has one.
        val event = item.event ?: run {
            hideEventViews(holder)
            return
        }
        val eventType = event.matchEventTypeId

        // Event type 5 is a substitution
        if (eventType == 5) {
            // In a substitution the first slot shows playerB with the "-1" event icon in outIcon,
            // while the second slot below shows playerA with the "-0" icon in inIcon.
            holder.firstEventName.text = "خروج"
            holder.firstEventName.visibility = View.VISIBLE
            holder.playerAName.text = event.playerBName
            holder.playerAPosition.text = event.playerBRoleName
            Picasso.get().load(AppConstantUrls.MEDIA_PLAYER + event.playerBId + ".png").fit()
                .into(holder.playerAImage)
            Picasso.get()
                .load(AppConstantUrls.MEDIA_EVENT + event.matchEventTypeId + "-1.png")
                .into(holder.outIcon)
            holder.outIcon.visibility = View.VISIBLE
            // Clicks do nothing if the player id is null.
            holder.playerAImage.setOnClickListener {
                event.playerBId?.let { playerId ->
                    UIManager.startPlayerProfileActivity(activity, playerId)
                }
            }
            holder.playerAName.setOnClickListener {
                event.playerBId?.let { playerId ->
                    UIManager.startPlayerProfileActivity(activity, playerId)
                }
            }
        } else {
            holder.firstEventName.text = event.matchEventTypeName
            holder.playerAName.text = event.playerAName
            holder.playerAPosition.text = event.playerARoleName
            Picasso.get().load(AppConstantUrls.MEDIA_PLAYER + event.playerAId + ".png").fit()
                .into(holder.playerAImage)
            holder.outIcon.visibility = View.GONE
            holder.playerAImage.setOnClickListener {
                event.playerAId?.let { playerId ->
                    UIManager.startPlayerProfileActivity(activity, playerId)
                }
            }
            holder.playerAName.setOnClickListener {
                event.playerAId?.let { playerId ->
                    UIManager.startPlayerProfileActivity(activity, playerId)
                }
            }
            // Event type 1 gets the goal layout unless the minute shows the constant label
            if (eventType == 1 && holder.minute.text != activity.getString(R.string.constant)) {
                holder.goalLayout.visibility = View.VISIBLE
                holder.commentTitleGoal.text = item.content
                holder.webviewContainer.visibility = View.GONE
                setTopMarginDp(holder.playersMainView, 8)
                holder.mainHeaderLayout.visibility = View.GONE
                holder.firstEventName.visibility = View.GONE
                holder.teamNameGoalEventTextview.visibility = View.VISIBLE
                // Any team id that is not the home team's, including null, shows the away team
                // name.
                if (event.teamId == match.homeTeamId) {
                    holder.teamNameGoalEventTextview.text = match.homeTeamName
                } else {
                    holder.teamNameGoalEventTextview.text = match.awayTeamName
                }
                Picasso.get().load(AppConstantUrls.MEDIA_TEAM + event.teamId + ".png")
                    .into(holder.teamLogoEventGoal)
                holder.teamLogoEventGoal.visibility = View.VISIBLE
                holder.teamLogoEventGoal.setOnClickListener {
                    event.teamId?.let { teamId ->
                        UIManager.startTeamProfileActivity(activity, teamId)
                    }
                }
            } else {
                holder.firstEventName.visibility = View.VISIBLE
                // The container becomes visible here even for rows without content; if
                // bindCommentView collapsed it to zero height it stays collapsed.
                holder.webviewContainer.visibility = View.VISIBLE
                holder.goalLayout.visibility = View.GONE
                holder.mainHeaderLayout.visibility = View.VISIBLE
                holder.teamNameGoalEventTextview.visibility = View.GONE
                holder.teamLogoEventGoal.visibility = View.GONE
            }
        }

        // The team logo and event icon are loaded for every event type, including the goal case.
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + event.teamId + ".png")
            .into(holder.teamLogo)
        holder.teamLogo.setOnClickListener {
            event.teamId?.let { teamId ->
                UIManager.startTeamProfileActivity(activity, teamId)
            }
        }
        holder.teamLogo.visibility = View.VISIBLE
        Picasso.get().load(AppConstantUrls.MEDIA_EVENT + event.matchEventTypeId + ".png")
            .into(holder.eventIcon)
        holder.eventIcon.visibility = View.VISIBLE
        holder.eventIconContainer.visibility = View.VISIBLE
        holder.firstEventContainer.visibility = View.VISIBLE

        // Show second event container if needed
        if (event.playerBId != null) {
            if (eventType == 5) {
                // Swap for substitution: second event is IN, and first is OUT
                holder.secondEventName.text = "دخول"
                holder.playerBName.text = event.playerAName
                holder.playerBPosition.text = event.playerARoleName
                Picasso.get().load(AppConstantUrls.MEDIA_PLAYER + event.playerAId + ".png").fit()
                    .into(holder.playerBImage)
                Picasso.get()
                    .load(AppConstantUrls.MEDIA_EVENT + event.matchEventTypeId + "-0.png")
                    .into(holder.inIcon)
                holder.inIcon.visibility = View.VISIBLE
                holder.playerBImage.setOnClickListener {
                    event.playerAId?.let { playerId ->
                        UIManager.startPlayerProfileActivity(activity, playerId)
                    }
                }
                holder.playerBName.setOnClickListener {
                    event.playerAId?.let { playerId ->
                        UIManager.startPlayerProfileActivity(activity, playerId)
                    }
                }
            } else {
                holder.secondEventName.text = event.matchEventTypeName
                holder.playerBName.text = event.playerBName
                holder.playerBPosition.text = event.playerBRoleName
                // Unlike the other player images, this one is cut to a circle by CircleTransform.
                Picasso.get().load(AppConstantUrls.MEDIA_PLAYER + event.playerBId + ".png")
                    .transform(CircleTransform()).fit().into(holder.playerBImage)
                holder.inIcon.visibility = View.GONE
                holder.playerBImage.setOnClickListener {
                    UIManager.startPlayerProfileActivity(activity, event.playerBId!!)
                }
                holder.playerBName.setOnClickListener {
                    UIManager.startPlayerProfileActivity(activity, event.playerBId!!)
                }
            }
            holder.secondEventContainer.visibility = View.VISIBLE
        } else {
            holder.secondEventContainer.visibility = View.GONE
        }

        holder.playersMainView.visibility = View.VISIBLE
        // Removes the 20dp gap hideEventViews may have left on a reused holder.
        setBottomMarginDp(holder.commentTitle, 0)
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun setupWebView(holder: CommentViewHolder, contentUrl: String) {
        holder.webviewContainer.visibility = View.VISIBLE
        val webView = holder.webView

        // JavaScript and wide viewport are enabled so the embedded markup can run its scripts and
        // scale to the row width.
        webView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            pluginState = WebSettings.PluginState.ON
            allowFileAccess = true
        }

        webView.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            setPadding(0, 0, 0, 0)
            setBackgroundColor(Color.TRANSPARENT)
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }

        // Dynamic width-matching 16:9 height detection: use post to ensure layout is ready
        holder.webviewContainer.post {
            val width = holder.webviewContainer.width
            val height = width * 9 / 16
            val layoutParams = holder.webviewContainer.layoutParams
            layoutParams.height = height
            holder.webviewContainer.layoutParams = layoutParams
            // Ensure the WebView inside also gets this height for embedded video
            holder.webView.layoutParams.height = height
        }

        // HTML wrapper so embedded iframe/video content fills the view
        val webHtml = """
        <html>
        <head>
        <meta name="viewport" content="width=device-width, initial-scale=1">
        <style>
        body, html { margin:0; padding:0; background:transparent; }
        iframe, video { width:100%; height:100%; }
        </style>
        </head>
        <body>
        $contentUrl
        </body>
        </html>
    """.trimIndent()

        // The content value is inserted as raw markup inside the body, not loaded as a URL, and a
        // null base URL is given.
        webView.loadDataWithBaseURL(null, webHtml, "text/html", "UTF-8", null)

        // Touching a web view records it as the activity's current playing web view; when the
        // activity is not a MatchDetailsActivity the safe cast gives null and nothing is recorded.
        webView.setOnTouchListener { _, _ ->
            try {
                val matchDetailsActivity = activity as? MatchDetailsActivity
                matchDetailsActivity?.currentPlayingWebView = webView
            } catch (e: Exception) {
            }
            false  // return false so WebView scrolling still works
        }
        // A new client is set on every bind, so the full-screen state below belongs to one bound
        // row.
        webView.webChromeClient = object : WebChromeClient() {
            private var mCustomView: View? = null
            private var mCustomViewCallback: CustomViewCallback? = null
            private var mContentView: CoordinatorLayout? = null
            private var mCustomViewContainer: FrameLayout? = null

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // A second full-screen request while one is already showing is refused right away
                // through its callback.
                if (mCustomView != null) {
                    callback?.onCustomViewHidden()
                    return
                }

                // The activity's main content is hidden while the video view is shown in full
                // screen.
                mContentView = activity.findViewById(R.id.main_content)
                mContentView?.visibility = View.GONE

                mCustomViewContainer = FrameLayout(activity)
                mCustomViewContainer?.setBackgroundColor(Color.BLACK)

                // The video view is detached from any parent first, because a view can only be
                // added to one parent at a time.
                val parent = view?.parent as? ViewGroup
                parent?.removeView(view)

                mCustomViewContainer?.addView(view)
                mCustomView = view
                mCustomViewCallback = callback

                mCustomViewContainer?.visibility = View.VISIBLE

                // The black container is added to the window's decor view so it covers the whole
                // screen, over the hidden content.
                val decor: FrameLayout = activity.window.decorView as FrameLayout
                decor.addView(mCustomViewContainer, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ))
            }

            override fun onHideCustomView() {
                // Does nothing if no custom view is showing, so repeated hide calls are harmless.
                if (mCustomView == null) return

                val decor: FrameLayout = activity.window.decorView as FrameLayout
                mCustomViewContainer?.let { container ->
                    mCustomView?.let { container.removeView(it) }
                    decor.removeView(container)
                }

                mCustomView = null
                mCustomViewContainer = null
                // The player is told the view is gone only after it is removed from the decor, and
                // then the main content is shown again.
                mCustomViewCallback?.onCustomViewHidden()
                mContentView?.visibility = View.VISIBLE
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true stops the WebView from loading the link itself once the in-app
                // browser has been started; any other link returns false and loads in the WebView.
                return if (url != null && url.contains("twitter")) {
                    // Open Twitter links in the in-app browser
                    UIManager.startInAppBrowserScreenActivity(false, activity, url, false, false)
                    true
                } else {
                    false // Handle other links as usual
                }
            }
        }
    }

    private fun bindAdsView(holder: AdsViewHolder, adItem: MatchCommentItem) {
        // Clearing the container first stops a reused holder from stacking a new ad on top of the
        // old one.
        holder.adView.removeAllViews()
        // Ad targeting uses keywords from both team names and the championship, plus position
        // keywords from the item's adPos, with a page link built from the match id.
        UIUtilities.AdsHelper.addMPU(
            holder.adView,
            activity,
            UIUtilities.AdsHelper.getMatchMRKeywords(
                match.awayTeamName,
                match.homeTeamName,
                match.championshipName
            ),
            UIUtilities.AdsHelper.getPositionsMRKeywords(adItem.adPos),
            String.format("https://www.football-news.example/matches/%s", match.id)
        )
        // Fixed wrap-content params with zero margins replace any size or margins the row layout
        // gave the ad component.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        holder.adComponent.layoutParams = params
    }

    /**
     * Trigger load more when approaching tail.
     * Uses itemCount and subtracts visibleThreshold (5).
     */
    private fun triggerLoadMore(position: Int) {
        // itemCount includes any footer row. For example, with 20 items and a threshold of 5,
        // binding positions 15 to 19 asks for more.
        val total = itemCount
        val visibleThreshold = 5
        if (!isLoading && !isError && position >= total - visibleThreshold) {
            // The flag is set before the listener runs, so rows bound while a page is loading do
            // not ask again.
            isLoading = true
            onLoadMoreListener?.onLoadMore()
        }
    }

    // --- ViewHolders ---
    inner class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up once when the holder is created; the binding code assumes every
         * one of these ids exists in the commentary row layout.
         */
        val minute: TextView = view.findViewById(R.id.minute)
        val commentTitle: TextView = view.findViewById(R.id.comment_title)
        val commentTitleGoal = view.findViewById<TextView>(R.id.comment_title_goal)
        val firstEventName: TextView = view.findViewById(R.id.first_event_name)
        val playerAName: TextView = view.findViewById(R.id.player_a_name)
        val playerAPosition: TextView = view.findViewById(R.id.player_a_position)
        val secondEventName: TextView = view.findViewById(R.id.second_event_name)
        val playerBName: TextView = view.findViewById(R.id.player_b_name)
        val playerBPosition: TextView = view.findViewById(R.id.player_b_position)
        val webView: WebView = view.findViewById(R.id.web_view)
        val webviewContainer: RelativeLayout = view.findViewById(R.id.webviewContainer)
        val firstEventContainer: LinearLayout = view.findViewById(R.id.first_event_container)
        val secondEventContainer: LinearLayout = view.findViewById(R.id.second_event_container)
        val playersMainView: LinearLayout = view.findViewById(R.id.comment_main_view)
        val goalLayout = view.findViewById<LinearLayout>(R.id.goalLayout)
        val playerAImage: ImageView = view.findViewById(R.id.player_a_image)
        val playerBImage: ImageView = view.findViewById(R.id.player_b_image)
        val eventIcon: ImageView = view.findViewById(R.id.event_icon)
        val teamLogo: ImageView = view.findViewById(R.id.team_logo)
        val eventIconContainer: RelativeLayout = view.findViewById(R.id.event_icon_container)
        val inIcon: ImageView = view.findViewById(R.id.in_icon)
        val outIcon: ImageView = view.findViewById(R.id.out_icon)
        val mainHeaderLayout: RelativeLayout = view.findViewById(R.id.mainHeaderLayout)
        val teamLogoEventGoal: ImageView = view.findViewById(R.id.team_logo_goal_event)
        val teamNameGoalEventTextview = view.findViewById<TextView>(R.id.team_name_goal_event)
    }

    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ErrorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Its click listener is attached again on every bind by onBindViewHolder.
         */
        val retryBtn: Button = view.findViewById(R.id.btnRetry)
    }

    inner class AdsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The ad is added into adView, while adComponent only has its layout params replaced.
         */
        val adView: LinearLayout = itemView.findViewById(R.id.ad_view)
        val adComponent: LinearLayout = itemView.findViewById(R.id.lv_ad_component)
    }
}
