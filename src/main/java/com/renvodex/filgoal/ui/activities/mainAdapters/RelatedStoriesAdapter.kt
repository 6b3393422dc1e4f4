/*
 * Feeds a RecyclerView of related content: a flat list of RelatedStories rows whose type field (0
 * to 6) selects both the row layout and how the row is bound. The caller also passes the separate
 * news, opinion, video and album lists behind those rows. Click handlers hand a whole list plus
 * the tapped item's index to a detail screen, so it can page through neighbouring items.
 * getItemViewType reads the row type, onCreateViewHolder inflates one of three holders for it, and
 * onBindViewHolder fills the holder, applies light or dark colours from isDarkMode and wires
 * navigation through UIManager, NewsDetailsActivity or PagerVideosActivity. The constructor used
 * decides whether opinion rows and player headers have the data they need.
 */
package com.renvodex.filgoal.ui.activities.mainAdapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.entities.ReelsResponse
import com.renvodex.filgoal.engine.entities.RelatedStories
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.PostQuareUtils
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.mapper.MapperVideoToReel
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Holds no state beyond the constructor arguments and isDarkMode. The lists are assigned, not
 * copied, so a caller that changes fullItems must notify the adapter for getItemCount and binding
 * to agree.
 */
class RelatedStoriesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves as the context for fonts, colours and resources, and as the starting point of every
     * screen launched from a click.
     */
    private val mActivity: Activity
    /**
     * Rows in display order; an adapter position is an index into this list. Each row carries its
     * type and the payload for that type: newItem, videoItem, albumItem, recommendedPost or
     * relatedTitle.
     */
    private val fullItems: ArrayList<RelatedStories>
    /**
     * Handed whole to the news details screen together with an index into it. News rows in
     * fullItems are therefore looked up here by news_id, and an unmatched id opens index 0.
     */
    private val newsList: ArrayList<NewsItem>
    /**
     * Set only by the second constructor and null otherwise. Type 6 rows dereference it with !!,
     * so they need that constructor with a non-null list.
     */
    private var opinionsList: ArrayList<NewsItem>? = null
    /**
     * Source for the video pager; every item is mapped to a Reel when a video row is tapped.
     */
    private val videosList: ArrayList<VideoItem>
    private val albumList: ArrayList<AlbumItem>
    /**
     * Player id and name come only from the third constructor; with the others they stay 0 and
     * null. They feed the type 5 listing screens and the extras sent to PagerVideosActivity.
     */
    private var mPlayerId = 0
    private var playerName: String? = null

    /**
     * Read on every bind, so a change affects only rows bound afterwards. Rows already on screen
     * keep their colours until they are rebound, for example after notifyDataSetChanged.
     */
    var isDarkMode = false

    /**
     * Basic form: no opinions list, no player data, and light colours.
     */
    constructor(activity: Activity,
                fullItems: ArrayList<RelatedStories>,
                newsList: ArrayList<NewsItem>, videosList: ArrayList<VideoItem>,
                albumList: ArrayList<AlbumItem>) {
        this.fullItems = fullItems
        this.mActivity = activity
        this.newsList = newsList
        this.videosList = videosList
        this.albumList = albumList
    }

    /**
     * Adds the opinions list that type 6 rows need, plus an initial dark-mode flag.
     */
    constructor(activity: Activity,
                fullItems: ArrayList<RelatedStories>,
                newsList: ArrayList<NewsItem>, videosList: ArrayList<VideoItem>,
                albumList: ArrayList<AlbumItem>, opinionsList: ArrayList<NewsItem>?, isDarkMode: Boolean) {
        this.fullItems = fullItems
        this.mActivity = activity
        this.newsList = newsList
        this.videosList = videosList
        this.albumList = albumList
        this.opinionsList = opinionsList
        this.isDarkMode = isDarkMode
    }


    /**
     * Player-page form: the id and name let type 5 headers open the player's listings and tag the
     * video pager intent.
     */
    constructor(activity: Activity,
                fullItems: ArrayList<RelatedStories>,
                newsList: ArrayList<NewsItem>,
                videosList: ArrayList<VideoItem>,
                albumList: ArrayList<AlbumItem>,
                playerId: Int, playerName: String?) {

        this.fullItems = fullItems
        this.mActivity = activity
        this.newsList = newsList
        this.videosList = videosList
        this.albumList = albumList
        this.mPlayerId = playerId
        this.playerName = playerName

    }

    /**
     * The stored type doubles as the RecyclerView view type, so onCreateViewHolder and
     * onBindViewHolder switch on the same numbers. A value outside 0 to 6 gets a story row from
     * onCreateViewHolder, but no branch in onBindViewHolder binds it.
     */
    override fun getItemViewType(position: Int): Int {
        return fullItems[position].type
    }


    /**
     * Only three layouts exist: a plain header, a header with a more button, and the shared
     * row_related row that types 1, 2, 3, 4 and 6 all reuse and adjust during binding.
     * RecyclerView recycles holders per view type, so a story holder is only reused for rows of
     * the same type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var view: View? = null

        when (viewType) {

            // header
            0 -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.row_list_header_related, parent, false)
                return ViewHolderTitle(view)
            }

            // story, video, recommended post, album, opinion
            1, 2, 3, 4, 6 -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.row_related, parent, false)
                return ViewHolderStory(view)
            }
            // header with "more" button
            5 -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.row_list_header_with_more, parent, false)
                return ViewHolderTitleWithMore(view)
            }

            else -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.row_related, parent, false)
                return ViewHolderStory(view)
            }

        }

    }


    /**
     * Counts header rows as well as content rows, since both live in fullItems.
     */
    override fun getItemCount(): Int {
        return this.fullItems.size
    }

    /**
     * Linear search for the index of the first news item with this news_id, skipping items whose
     * id is null. For ids [10, 20, 30] and newsId 20 it returns 1. For 40 it returns 0, the same
     * result as a match at index 0, so a missing id opens the first article.
     */
    private fun getNewSelectedPosition(newsId: Int): Int {
        var position = 0
        for (i in 0 until newsList.size) {
            val news_id = newsList[i].news_id
            if (news_id != null && newsId == news_id) {
                position = i
                break
            }
        }
        return position
    }

    /**
     * Same search as getNewSelectedPosition, but over opinionsList, which must be non-null when
     * this runs.
     */
    private fun getOpinionsSelectedPosition(newsId: Int): Int {
        var position = 0
        for (i in 0 until opinionsList!!.size) {
            val news_id = opinionsList!![i].news_id
            if (news_id != null && newsId == news_id) {
                position = i
                break
            }
        }
        return position
    }

    /**
     * Index of the first video with this video_id, skipping null ids; returns 0 when nothing
     * matches.
     */
    private fun getVideoSelectedPosition(videoId: Int): Int {
        var position = 0
        for (i in 0 until videosList.size) {
            val video_id = videosList[i].video_id
            if (video_id != null && videoId == video_id) {
                position = i
                break
            }
        }
        return position
    }

    /**
     * Builds the reel list for PagerVideosActivity with the tapped video first. Every video in
     * finalPlayerVideosList is mapped to a Reel, any reel sharing the tapped video_id is removed,
     * and the tapped reel is inserted at index 0. For ids [5, 8, 9] and a tap on 8, the pager gets
     * [8, 5, 9]. A tapped video that is absent from the list is still added at the front.
     */
    private fun performMappingAndGoToPager(videoItem: VideoItem, finalPlayerVideosList: ArrayList<VideoItem>, context: Context?) {
        val reel = videoItem.let { MapperVideoToReel.mapVideoToReel(it) }
        val list = arrayListOf<Reel>()
        finalPlayerVideosList.forEach {
            list.add(MapperVideoToReel.mapVideoToReel(it))
        }
        // removeIf drops every entry with the tapped id, not just the first, so the tapped reel
        // ends up in the list exactly once. It is a java.util.Collection default method that
        // Android provides from API 24, which matches the RequiresApi(N) on onBindViewHolder, the
        // only caller.
        list.removeIf { it.video_id == reel.video_id }
        list.add(0,reel)
        val intent = Intent(context, PagerVideosActivity::class.java)
        // The extras carry the player id and name, a fixed call type of 7, and an empty teamName.
        intent.putExtra("reelCallId", mPlayerId)
        intent.putExtra("reelsCallType", 7)
        intent.putExtra("teamName", "")
        intent.putExtra("playerName", playerName)
        val response = ReelsResponse()
        response.videos = list
        // The ordered list travels as a Gson JSON string of a ReelsResponse whose videos field
        // holds it, not as separate parcelable extras.
        intent.putExtra("reels", Gson().toJson(response))
        // With a null context nothing is started, although the intent has already been built.
        context?.startActivity(intent)
    }



    /**
     * Index of the first album with this albumId, skipping null ids; returns 0 when no album
     * matches.
     */
    private fun getAlbumSelectedPosition(albumId: Int): Int {
        var position = 0
        for (i in 0 until albumList.size) {
            val albumId1 = albumList[i].albumId
            if (albumId1 != null && albumId == albumId1) {
                position = i
                break
            }
        }
        return position
    }

    /**
     * Click listeners set up here close over the bind-time position; the SuppressLint on the
     * parameter permits that.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {


        // Each branch casts holder to the class onCreateViewHolder created for the same type
        // number, so the two switches must stay in step or the cast throws ClassCastException.
        when (holder.getItemViewType()) {
            0 -> {
                val headerHolder = holder as ViewHolderTitle
                val stories = fullItems[position]
                headerHolder.relatedTitle.setText(stories.relatedTitle)
                UIUtilities.FontHelper.setMediumTextFont(headerHolder.relatedTitle, mActivity)
                // getDimension returns pixels, so the size is applied in pixel units.
                headerHolder.relatedTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.resources.getDimension(R.dimen.matches_title_font_size))
                // Dark mode uses plain white text; light mode uses the standing_headers colour
                // resource.
                if(isDarkMode)
                    headerHolder.relatedTitle.setTextColor(Color.WHITE)
                else
                    headerHolder.relatedTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.standing_headers));
            }

            // News row: no display name and no play icon, but a visible publish date.
            1 -> {

                val holder1 = holder as ViewHolderStory
                val stories = fullItems[position]
                val newItem = stories.newItem
                holder1.title.setText(newItem.news_title)
                // Visibility is set on every bind so the shared row_related layout always takes
                // the news shape, whatever the layout's defaults are.
                holder1.mDisplayNameTextView.visibility = View.GONE
                holder1.playImage.visibility = View.GONE
                holder1.dateTextView.visibility = View.VISIBLE
                if(isDarkMode)
                {
                    holder1.relatedLayout.setBackgroundResource(R.drawable.bg_related_dark_mode);
                    holder1.title.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                }else {
                    holder1.relatedLayout.setBackgroundResource(R.drawable.bg_white_border_grey);
                    holder1.title.setTextColor(ContextCompat.getColor(mActivity, R.color.standing_headers));
                }
                holder1.dateTextView.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(mActivity, newItem.news_date, true)

                // The check requires the small image, but the large one is loaded.
                if (newItem.images != null && (newItem.images?.size ?:0) > 0  && !TextUtils.isEmpty(newItem.images!![0].small))
                    FrescoImageLoader.loadRoundedImageView(mActivity,
                            AppConstantUrls.editMediaBaseUrl(newItem.images!![0].large),
                            R.drawable.place_holder_news_small_card, holder1.image, true, ScalingUtils.ScaleType.FIT_XY)

                // Both the image and the whole row open news details at the tapped item's index in
                // newsList. The id is read from fullItems at tap time and must be non-null.
                holder1.image.setOnClickListener {
                    val newsId = fullItems[position].newItem.news_id!!
                    NewsDetailsActivity.startMainDetails(mActivity, newsList, getNewSelectedPosition(newsId))

                }

                holder1.itemView.setOnClickListener{
                    val newsId = fullItems[position].newItem.news_id!!
                    NewsDetailsActivity.startMainDetails(mActivity, newsList, getNewSelectedPosition(newsId))
                }

            }

            // Opinion row: the same layout as a news row, but it loads the small image, leaves the
            // date view's visibility as it is, and pages through opinionsList instead of newsList.
            6 -> {

                val holder1 = holder as ViewHolderStory
                val stories = fullItems[position]
                val newItem = stories.newItem
                holder1.title.setText(newItem.news_title)
                holder1.mDisplayNameTextView.visibility = View.GONE
                holder1.playImage.visibility = View.GONE
                if(isDarkMode)
                {
                    holder1.relatedLayout.setBackgroundResource(R.drawable.bg_related_dark_mode);
                    holder1.title.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                }else {
                    holder1.relatedLayout.setBackgroundResource(R.drawable.bg_white_border_grey);
                    holder1.title.setTextColor(ContextCompat.getColor(mActivity, R.color.standing_headers));
                }

                if (newItem.images != null && (newItem.images?.size ?:0) > 0  && !TextUtils.isEmpty(newItem.images!![0].small))
                    FrescoImageLoader.loadRoundedImageView(mActivity,
                            AppConstantUrls.editMediaBaseUrl(newItem.images!![0].small),
                            R.drawable.place_holder_news_small_card, holder1.image, true, ScalingUtils.ScaleType.FIT_XY)

                // Requires opinionsList, which only the second constructor sets.
                holder1.image.setOnClickListener {
                    val newsId = fullItems[position].newItem.news_id!!
                    NewsDetailsActivity.startMainDetails(mActivity, opinionsList!!, getOpinionsSelectedPosition(newsId))

                }

                holder1.itemView.setOnClickListener{
                    val newsId = fullItems[position].newItem.news_id!!
                    NewsDetailsActivity.startMainDetails(mActivity, opinionsList!!, getOpinionsSelectedPosition(newsId))
                }

            }

            // Video row: the play icon is always shown, and the preview image is loaded only when
            // one is present.
            2 -> {
                val videoHolder = holder as ViewHolderStory
                val videoStory = fullItems[position]
                val videoItem = videoStory.videoItem
                videoHolder.title.text = videoItem.video_title
                videoHolder.mDisplayNameTextView.visibility = View.GONE
                videoHolder.playImage.visibility = View.VISIBLE

                videoHolder.playImage.setImageResource(R.drawable.play_s)

                if(isDarkMode)
                {
                    videoHolder.relatedLayout.setBackgroundResource(R.drawable.bg_related_dark_mode);
                    videoHolder.title.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                }else {
                    videoHolder.relatedLayout.setBackgroundResource(R.drawable.bg_white_border_grey);
                    videoHolder.title.setTextColor(ContextCompat.getColor(mActivity, R.color.standing_headers));
                }

                if (!TextUtils.isEmpty(videoItem.video_preview_image)) {
                    FrescoImageLoader.loadRoundedImageView(mActivity,
                            AppConstantUrls.editMediaBaseUrl(videoItem.video_preview_image),
                            R.drawable.place_holder_news_small_card, videoHolder.image, true,
                            ScalingUtils.ScaleType.FIT_XY)
                }
                // Opens the reel pager over the whole videosList, reordered so this video comes
                // first.
                videoHolder.itemView.setOnClickListener {
                    val videoFull = fullItems[position]
                    val videoItemFull = videoFull.videoItem
                    performMappingAndGoToPager(videoItemFull,videosList, videoHolder.itemView.context)
                }

            }

            // Recommended-post row. A postId of -99 only reveals the logo block, tinted by
            // position parity (even positions get even_row_bg, position 3 gets odd_row_bg), and
            // binds nothing else.
            3 -> {
                val fileexpressHolder = holder as ViewHolderStory
                val recommendedPost = fullItems[position].recommendedPost

                if (recommendedPost.postId == -99) {
                    fileexpressHolder.logoRelativeLayout.visibility = View.VISIBLE
                    val test = position % 2
                    if (test == 0) {
                        fileexpressHolder.logoRelativeLayout.setBackgroundResource(R.color.even_row_bg)

                    } else {
                        fileexpressHolder.logoRelativeLayout.setBackgroundResource(R.color.odd_row_bg)
                    }
                } else {
                    fileexpressHolder.logoRelativeLayout.visibility = View.GONE

                    // replacer already escapes and decodes once, and its result is decoded again
                    // here. If that throws, title stays as the raw postTitle, so some title is
                    // always shown.
                    if (!TextUtils.isEmpty(recommendedPost.postTitle)) {
                        var title: String = recommendedPost.postTitle
                        try {
                            title = URLDecoder.decode(replacer(recommendedPost.postTitle), "UTF-8")
                        } catch (e: UnsupportedEncodingException) {

                        } catch (e: IllegalArgumentException) {

                        }
                        // Html.fromHtml turns entities and tags in the title into styled text.
                        fileexpressHolder.title.text = Html.fromHtml(title)
                    }

                    // The display name follows the same decode path. When it is absent the view is
                    // hidden, so a reused row does not keep an older name.
                    if (recommendedPost.displayName != null && !TextUtils.isEmpty(recommendedPost.displayName)) {
                        var displayName = recommendedPost.displayName
                        try {
                            displayName = URLDecoder.decode(replacer(recommendedPost.displayName), "UTF-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }catch (e: IllegalArgumentException) {

                        }
                        fileexpressHolder.mDisplayNameTextView.text = Html.fromHtml(displayName)
                        fileexpressHolder.mDisplayNameTextView.visibility = View.VISIBLE
                    } else {
                        fileexpressHolder.mDisplayNameTextView.visibility = View.GONE
                    }

                    // Thumbnails load unrounded and without the media base URL used by the other
                    // rows. A path with no http in it, such as one starting with //, gets the
                    // http: scheme prepended.
                    if (!TextUtils.isEmpty(recommendedPost.thumbnailPath)) {
                        val url = recommendedPost.thumbnailPath
                        var updatedUrl = ""
                        updatedUrl += url
                        updatedUrl = if (updatedUrl.contains("http")) updatedUrl
                        else "http:$updatedUrl"

                        FrescoImageLoader.loadImageView(mActivity, updatedUrl, R.drawable.place_holder_news_small_card, fileexpressHolder.image,
                                false)
                    }

                    // The icon is chosen from the post URL: /albums/ shows the album icon,
                    // /videos/ the play icon, and anything else hides it. Albums are tested first,
                    // so a URL containing both gets the album icon.
                    val postUrl = fullItems[position].recommendedPost.url
                    if (postUrl.contains("/albums/")) {
                        fileexpressHolder.playImage.setImageResource(R.drawable.ic_album)
                        fileexpressHolder.playImage.visibility = View.VISIBLE
                    } else if (fullItems[position].recommendedPost.url.contains("/videos/")) {
                        fileexpressHolder.playImage.setImageResource(R.drawable.play_s)
                        fileexpressHolder.playImage.visibility = View.VISIBLE
                    } else {
                        fileexpressHolder.playImage.visibility = View.GONE
                    }

                    // Routes by URL kind in a fixed order: articles, videos, albums, then anything
                    // else to the in-app browser. For each kind the id comes from the whole URL
                    // after the site's fixed prefix is stripped, or else from the path segment
                    // after the kind keyword. Every branch then reports clickUrl through
                    // PostQuareUtils.
                    fileexpressHolder.itemView.setOnClickListener {
                        if (fullItems[position].recommendedPost.url.contains("/articles/")) {
                            // Every https in the URL becomes http so the fixed http prefix can be
                            // stripped; if what remains is numeric, it is used as the article id.
                            var urlInt = fullItems[position].recommendedPost.url.replace("https".toRegex(), "http")
                            urlInt = urlInt.replace("http://www.sportsnews.example/articles/", "")
                            if (UIUtilities.isNumeric(urlInt))
                                UIManager.startNewsDetailsActivity(mActivity, urlInt.toInt(), false, false, false)
                            else if (fullItems[position].recommendedPost.url
                                            .replace("https".toRegex(), "http").contains("articles/")) {
                                // Fallback when the remainder is not a bare number: the text after
                                // the first articles/ is cut at the next slash. A path ending in
                                // articles/123/some-title yields 123, while a segment with
                                // non-digits opens nothing.
                                val newsUrl = fullItems[position].recommendedPost.url
                                        .replace("https".toRegex(), "http")
                                val startIndex = newsUrl.indexOf("articles/") + "articles/".length
                                var splitted = newsUrl.substring(startIndex, newsUrl.length)

                                val indexSlash = splitted.indexOf("/")
                                // indexOf returns -1 when no "/" follows the id, and then the
                                // whole remainder is kept.
                                if (indexSlash >= 0) splitted = splitted.substring(0, indexSlash)
                                if (TextUtils.isDigitsOnly(splitted)) {
                                    val newsId = Integer.parseInt(splitted)
                                    UIManager.startNewsDetailsActivity(mActivity, newsId, false, false, false)
                                }

                            }
                            // Sent whether or not an article screen was opened.
                            PostQuareUtils.setPostQuare(mActivity,
                                    fullItems[position].recommendedPost.clickUrl)
                        } else if (fullItems[position].recommendedPost.url.contains("/videos/")) {
                            // Same id extraction as for articles, but it opens the reel pager by
                            // video id.
                            var urlInt = fullItems[position].recommendedPost.url.replace("https".toRegex(), "http")
                            urlInt = urlInt.replace("http://www.sportsnews.example/videos/", "")
                            if (UIUtilities.isNumeric(urlInt))
                                UIManager.startPagerReelDetailsActivity(mActivity, urlInt.toInt(), false, false)
                            else if (fullItems[position].recommendedPost.url
                                            .replace("https".toRegex(), "http").contains("videos/")) {
                                val newsUrl = fullItems[position].recommendedPost.url
                                        .replace("https".toRegex(), "http")
                                val startIndex = newsUrl.indexOf("videos/") + "videos/".length
                                var splitted = newsUrl.substring(startIndex, newsUrl.length)

                                val indexSlash = splitted.indexOf("/")
                                if (indexSlash >= 0) splitted = splitted.substring(0, indexSlash)
                                if (TextUtils.isDigitsOnly(splitted)) {
                                    val videoId = Integer.parseInt(splitted)
                                    UIManager.startPagerReelDetailsActivity(mActivity, videoId, false, false)
                                }

                            }
                            PostQuareUtils.setPostQuare(mActivity,
                                    fullItems[position].recommendedPost.clickUrl)
                        } else if (fullItems[position].recommendedPost.url.contains("/albums/")) {
                            // Same id extraction again, opening the album details screen.
                            var urlInt = fullItems[position].recommendedPost.url.replace("https".toRegex(), "http")
                            urlInt = urlInt.replace("http://www.sportsnews.example/albums/", "")
                            if (UIUtilities.isNumeric(urlInt))
                                UIManager.startAlbumsDetailsActivity(mActivity, urlInt.toInt(), false, false)
                            else if (fullItems[position].recommendedPost.url
                                            .replace("https".toRegex(), "http").contains("albums/")) {
                                val newsUrl = fullItems[position].recommendedPost.url
                                        .replace("https".toRegex(), "http")
                                val startIndex = newsUrl.indexOf("albums/") + "albums/".length
                                var splitted = newsUrl.substring(startIndex, newsUrl.length)

                                val indexSlash = splitted.indexOf("/")
                                if (indexSlash >= 0) splitted = splitted.substring(0, indexSlash)
                                if (TextUtils.isDigitsOnly(splitted)) {
                                    val newsId = Integer.parseInt(splitted)
                                    UIManager.startAlbumsDetailsActivity(mActivity, newsId, false, false)
                                }

                            }
                            PostQuareUtils.setPostQuare(mActivity,
                                    fullItems[position].recommendedPost.clickUrl)
                        } else {
                            // Any other URL opens in the in-app browser. A URL without an http: or
                            // https: scheme, such as one starting with //, gains http: in front.
                            var url = "" + fullItems[position].recommendedPost.url
                            if (!url.startsWith("http:") && !url.startsWith("https:"))
                                url = "http:$url"
                            UIManager.startInAppBrowserScreenActivity(false, mActivity, url, false, false)
                            PostQuareUtils.setPostQuare(mActivity,
                                    fullItems[position].recommendedPost.clickUrl)
                        }

                    }
                }
            }
            // Album row: the title is set only when non-empty, the album icon is always visible,
            // and a rounded cover loads from the first picture's large URL when there is one.
            4 -> {
                val albumHolder = holder as ViewHolderStory
                val albumStory = fullItems[position]
                val albumItem = albumStory.albumItem
                if (albumItem.albumTitle != null &&
                        !TextUtils.isEmpty(albumItem.albumTitle)) {
                    albumHolder.title.text = albumItem.albumTitle
                }
                albumHolder.mDisplayNameTextView.visibility = View.GONE

                if(isDarkMode)
                {
                    albumHolder.relatedLayout.setBackgroundResource(R.drawable.bg_related_dark_mode);
                    albumHolder.title.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                }else {
                    albumHolder.relatedLayout.setBackgroundResource(R.drawable.bg_white_border_grey);
                    albumHolder.title.setTextColor(ContextCompat.getColor(mActivity, R.color.standing_headers));
                }

                albumHolder.playImage.setImageResource(R.drawable.ic_album)
                albumHolder.playImage.visibility = View.VISIBLE
                if (albumItem.picturesList != null &&
                        (albumItem.picturesList?.size ?:0) > 0 &&
                        albumItem.picturesList!![0].urls != null &&
                        albumItem.picturesList!![0].urls?.large != null &&
                        !TextUtils.isEmpty(albumItem.picturesList!![0].urls?.large)) {
                    FrescoImageLoader.loadRoundedImageView(mActivity,
                            AppConstantUrls.editMediaBaseUrl(
                                    albumItem.picturesList!![0].urls?.large),
                            R.drawable.place_holder_news_small_card, albumHolder.image, true,
                            ScalingUtils.ScaleType.FIT_XY)
                }



                // The icon, the image and the row all open the same album. albumItem is captured
                // at bind time, and its albumId must be non-null.
                albumHolder.playImage.setOnClickListener {
                    UIManager.startAlbumsDetailsActivity(mActivity, albumItem.albumId!!, false, false)

                }
                albumHolder.image.setOnClickListener {
                    UIManager.startAlbumsDetailsActivity(mActivity, albumItem.albumId!!, false, false)

                }
                albumHolder.itemView.setOnClickListener {
                    UIManager.startAlbumsDetailsActivity(mActivity, albumItem.albumId!!, false, false)

                }

            }
            // Header with a more button, used on player pages. The listing index comes from
            // comparing the title with localised strings: recent news gives 0, recent videos 1,
            // recent albums 2. Any other title makes taps do nothing.
            5 -> {
                val headerHolder = holder as ViewHolderTitleWithMore
                val stories = fullItems[position]
                headerHolder.relatedTitle.text = stories.relatedTitle
                UIUtilities.FontHelper.setMediumTextFont(headerHolder.relatedTitle, mActivity)

                if(isDarkMode)
                    headerHolder.relatedTitle.setTextColor(Color.WHITE)
                else
                    headerHolder.relatedTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.standing_headers));

                headerHolder.relatedTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.resources.getDimension(R.dimen.matches_title_font_size))
                headerHolder.moreButton.setOnClickListener({
                    if (stories.relatedTitle == mActivity.getString(R.string.player_recent_news)) {
                        UIManager.startItemsListingScreenActivity(mActivity, 0, mPlayerId, playerName)

                    } else if (stories.relatedTitle == mActivity.getString(R.string.player_recent_videos)) {
                        UIManager.startItemsListingScreenActivity(mActivity, 1, mPlayerId, playerName)
                    } else if (stories.relatedTitle == mActivity.getString(R.string.player_recent_albums)) {
                        UIManager.startItemsListingScreenActivity(mActivity, 2, mPlayerId, playerName)
                    }

                })

                // Tapping anywhere on the header row behaves exactly like the more button.
                headerHolder.itemView.setOnClickListener({
                    if (stories.relatedTitle == mActivity.getString(R.string.player_recent_news)) {
                        UIManager.startItemsListingScreenActivity(mActivity, 0, mPlayerId, playerName)

                    } else if (stories.relatedTitle == mActivity.getString(R.string.player_recent_videos)) {
                        UIManager.startItemsListingScreenActivity(mActivity, 1, mPlayerId, playerName)
                    } else if (stories.relatedTitle == mActivity.getString(R.string.player_recent_albums)) {
                        UIManager.startItemsListingScreenActivity(mActivity, 2, mPlayerId, playerName)
                    }
                })

            }

        }

    }

    /**
     * Holder for the plain header layout; its title view is looked up once, at creation.
     */
    inner class ViewHolderTitle(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var relatedTitle: TextView

        init {
            relatedTitle = itemView.findViewById<View>(R.id.list_header_text) as TextView
        }

    }

    /**
     * Header holder that also keeps the more button, whose click is wired during binding.
     */
    inner class ViewHolderTitleWithMore(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var relatedTitle: TextView

        var moreButton: Button
        init {
            relatedTitle = itemView.findViewById<View>(R.id.list_header_text) as TextView

            moreButton = itemView.findViewById<View>(R.id.btn_more) as Button
        }
    }

    /**
     * Shared holder for types 1, 2, 3, 4 and 6. All views are found once at creation and the title
     * and display-name fonts are set here, so binding only changes text, images, colours and
     * visibility.
     */
    inner class ViewHolderStory : RecyclerView.ViewHolder {

        var title: TextView
        var mDisplayNameTextView: TextView
        var image: SimpleDraweeView
        var playImage: ImageView
        var logoRelativeLayout: RelativeLayout
        var dateTextView: TextView

        var relatedLayout: LinearLayout

        constructor(convertView: View) : super(convertView) {

            title = convertView.findViewById<View>(R.id.related_title) as TextView
            mDisplayNameTextView = convertView.findViewById<View>(R.id.tv_display_name) as TextView

            image = convertView.findViewById<View>(R.id.related_image) as SimpleDraweeView
            playImage = convertView.findViewById<View>(R.id.play_image) as ImageView
            // As an inner class, the holder reads the adapter's mActivity for its font setup.
            UIUtilities.FontHelper.setMediumTextFont(title, mActivity)
            UIUtilities.FontHelper.setMediumTextFont(mDisplayNameTextView, mActivity)
            logoRelativeLayout = convertView.findViewById<View>(R.id.rl_logo) as RelativeLayout
            dateTextView = convertView.findViewById<View>(R.id.publishDate) as TextView
            relatedLayout = convertView.findViewById<View>(R.id.relatedLayout) as LinearLayout

        }
    }

    companion object {

        /**
         * Decodes percent escapes in data while keeping characters that URLDecoder would otherwise
         * change or reject. A % not followed by two hex digits becomes %25, and every + becomes
         * %2B, before decoding. So 100% decodes back to 100% instead of throwing, and a+b stays
         * a+b instead of becoming a space. Valid escapes such as %20 still decode, to a space.
         */
        fun replacer(data: String): String {
            var data = data
            try {
                data = data.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
                data = data.replace("\\+".toRegex(), "%2B")
                return URLDecoder.decode(data, "utf-8")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return data
        }
    }

}
