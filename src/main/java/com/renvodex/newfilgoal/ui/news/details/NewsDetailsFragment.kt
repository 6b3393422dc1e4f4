/*
 * Builds one article page. setupView reads the arguments, draws an article passed in at once and
 * asks NewsDetailsViewModel for the article by id. Each Success result redraws the page through
 * fillDetailsView, which stores the article in news and then renders the body, the related lists,
 * the ads and any redirect. The article in news, switchReadingMode and the font size feed
 * getFullHtmlData. Every action reads the latest news and does nothing while it is null.
 * setupViewModelObservers relies on setupView having read the arguments, because it checks
 * isAdFragment and newsId.
 */
package com.renvodex.newfilgoal.ui.news.details

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentNewsDetailsBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.NewsItemEntity
import com.renvodex.filgoal.engine.entities.RelatedStories
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.manager.datahelper.NewsDataHelper
import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.activities.mainAdapters.RelatedStoriesAdapter
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.HandleDeepLinkAction
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * One page of the news details pager: the article's title, date, picture and body, the related
 * news, videos, albums and opinions, and the read-later, share, font and reading-mode actions.
 * The page is built from the article passed under "news" (when "hasNewsObject") and refreshed
 * from the server by "newsId"; a page marked "isAds" shows only an ad.
 */
@AndroidEntryPoint
class NewsDetailsFragment :
    Hilt_NewsDetailsFragment<FragmentNewsDetailsBinding>(FragmentNewsDetailsBinding::inflate) {

    private val viewModel: NewsDetailsViewModel by viewModels()

    /**
     * Null until an article is passed in or fetched.
     */
    private var news: NewsItem? = null
    /**
     * -1 means no id; the server is asked only for ids above 0.
     */
    private var newsId = -1
    private var hasNewsObject = false
    private var isAdFragment = false
    private var pushNotificationFlag = false
    private var isArticleSaved = false
    /**
     * Set once ads are requested, so refetches of the article do not add them again.
     */
    private var isAdLoad = false
    /**
     * Stops a redirect article from opening its target again on each refresh.
     */
    private var isRedirectUrlCalled = false
    private var switchReadingMode = false
    /**
     * Index into UIManager's preset size tables, from 0 to 2.
     */
    private var currentFontSizeId = 0

    /**
     * Header and item rows, interleaved. This list and the four below are handed to
     * RelatedStoriesAdapter, so they are cleared and refilled in place rather than replaced.
     */
    private val relatedList = ArrayList<RelatedStories>()
    private val allRelatedNews = ArrayList<NewsItem>()
    private val allRelatedVideos = ArrayList<VideoItem>()
    private val allRelatedAlbums = ArrayList<AlbumItem>()
    private val allRelatedOpinions = ArrayList<NewsItem>()
    /**
     * Created in viewsInit, which always runs before any fillDetailsView call can reach
     * relatedViewInit.
     */
    private lateinit var relatedStoriesAdapter: RelatedStoriesAdapter

    private fun getDataFromBundle(arguments: Bundle?) {
        // With no arguments every field keeps its default, so newsId stays -1 and nothing is
        // fetched.
        if (arguments == null) return
        hasNewsObject = arguments.getBoolean("hasNewsObject")
        isAdFragment = arguments.getBoolean("isAds", false)
        pushNotificationFlag = arguments.getBoolean("push_notification_key", false)
        newsId = arguments.getInt("newsId", -1)
        if (hasNewsObject) {
            news = Gson().fromJson(arguments.getString("news"), NewsItem::class.java)
            // The id inside the passed article overrides the "newsId" argument.
            news?.news_id?.let { newsId = it }
        }
    }

    override fun setupView() {
        getDataFromBundle(arguments)
        // An ad page returns before viewsInit, so no article views or listeners are set up.
        if (isAdFragment) {
            binding?.nsvContent?.visibility = View.GONE
            binding?.loadingProgress?.visibility = View.GONE
            binding?.newsAdsContainer?.visibility = View.VISIBLE
            UIUtilities.AdsHelper.createAdPagerView(binding?.newsAdsContainer, activity)
            return
        }
        binding?.newsAdsContainer?.visibility = View.GONE
        viewsInit()
        // Drawing the passed article first gives the page content while the server copy loads; the
        // later Success result redraws it.
        news?.let { fillDetailsView(it) }
        if (news == null) binding?.loadingProgress?.visibility = View.VISIBLE
        // The server copy is asked for even when an article was passed in.
        if (newsId > 0) viewModel.fetchNewsDetails(newsId)
        if (GApplication.isPremiumUser()) {
            binding?.tvAdArea?.visibility = View.GONE
            binding?.adView?.visibility = View.GONE
            binding?.adView2?.visibility = View.GONE
        }
    }

    private fun viewsInit() {
        // The reading mode and font sizes are read from DataStorageManager below, so it is set up
        // here when it does not exist yet.
        if (DataStorageManager.getInstance() == null) {
            DataStorageManager.setUpDataStorageManager(requireContext())
        }
        binding?.rvRelatedStories?.layoutManager = LinearLayoutManager(requireActivity())
        binding?.rvRelatedStories?.isNestedScrollingEnabled = false
        binding?.rvRelatedStories?.isFocusable = false
        relatedStoriesAdapter = RelatedStoriesAdapter(
            requireActivity(), relatedList, allRelatedNews, allRelatedVideos, allRelatedAlbums,
            allRelatedOpinions, false
        )
        binding?.rvRelatedStories?.adapter = relatedStoriesAdapter

        binding?.newsTitle?.let { UIUtilities.FontHelper.setMediumTextFont(it, requireContext()) }
        binding?.newsDate?.let { UIUtilities.FontHelper.setMediumTextFont(it, requireContext()) }
        binding?.newsDetails?.isFocusable = false
        binding?.newsDetails?.settings?.javaScriptEnabled = true
        binding?.newsDetails?.settings?.domStorageEnabled = true
        binding?.newsDetails?.isVerticalScrollBarEnabled = false
        binding?.newsDetails?.isHorizontalScrollBarEnabled = false
        binding?.newsDetails?.webViewClient = object : android.webkit.WebViewClient() {
            // Every link goes to the app's deep-link handler instead of navigating the article.
            override fun shouldOverrideUrlLoading(view: android.webkit.WebView, url: String): Boolean {
                HandleDeepLinkAction.handleDeepLinkAction(requireContext(), url, false, false, news?.isRedirect == true)
                return true
            }
        }

        // The stored reading mode and title size apply before the first render.
        switchReadingMode = DataStorageManager.getInstance().readingMode
        binding?.newsTitle?.textSize = DataStorageManager.getInstance().titleFontSize.toFloat()

        binding?.ivBack?.setOnClickListener { requireActivity().onBackPressed() }
        binding?.ivShare?.setOnClickListener { shareNews() }
        binding?.ivBookmark?.setOnClickListener { toggleReadLater() }
        binding?.mainImage?.setOnClickListener { openImageInFullScreen() }
        binding?.fbFont?.setOnClickListener { resizeFont() }
        binding?.fbMode?.setOnClickListener { changeReadingMode() }
        // The refreshed article comes back through the same newsDetails observer.
        binding?.fbRefresh?.setOnClickListener { if (newsId > 0) viewModel.fetchNewsDetails(newsId) }
        binding?.rlComments?.setOnClickListener { openNewsComments() }
    }

    override fun setupViewModelObservers() {
        // Ad pages have no article or bookmark to observe.
        if (isAdFragment) return
        viewModel.newsDetails.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    binding?.loadingProgress?.visibility = View.GONE
                    // Every successful fetch redraws the whole page, even when the passed article
                    // is already shown.
                    fillDetailsView(result.data)
                }
                is ResultModel.Failure -> {
                    binding?.loadingProgress?.visibility = View.GONE
                    // Without an article to show, the reload view offers another try.
                    if (news == null) {
                        binding?.vReload?.root?.visibility = View.VISIBLE
                        binding?.vReload?.root?.setOnClickListener {
                            binding?.vReload?.root?.visibility = View.GONE
                            binding?.loadingProgress?.visibility = View.VISIBLE
                            viewModel.fetchNewsDetails(newsId)
                        }
                    }
                }
            }
        }
        if (newsId > 0) {
            // The stored state is observed for as long as the view lives, so after toggleReadLater
            // the bookmark icon follows the stored value; a null value counts as not saved.
            viewModel.isArticleSaved(newsId).observe(viewLifecycleOwner) { saved ->
                isArticleSaved = saved == true
                binding?.ivBookmark?.isSelected = isArticleSaved
            }
        }
    }

    /**
     * Fills the page with the article: title, date, section, writers, picture, body and related
     * content.
     */
    private fun fillDetailsView(newsItem: NewsItem) {
        // Any error while filling is logged and leaves the page partly drawn instead of crashing.
        try {
            // news is set first because loadBody, relatedViewInit and loadAds below all read it.
            news = newsItem
            binding?.newsTitle?.text = newsItem.news_title
            binding?.newsDate?.text =
                DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(requireContext(), newsItem.news_date, true)
            // Only the first section is shown; with none, the earlier text stays.
            if (newsItem.news_section_id != null && newsItem.news_section_id.size > 0) {
                binding?.sectionName?.text = newsItem.news_section_id[0].section_Name
            }
            if (newsItem.authors == null || newsItem.authors.size == 0) {
                binding?.newsWriter?.visibility = View.INVISIBLE
            } else {
                binding?.newsWriter?.visibility = View.VISIBLE
                // Names are joined with "/ ": writers A and B give the writer label, a space, then
                // "A/ B". A writer without a name adds an empty part.
                binding?.newsWriter?.text = getString(R.string.writer) + " " +
                    newsItem.authors.joinToString("/ ") { it.name ?: "" }
            }
            if (newsItem.images != null && newsItem.images.size > 0) {
                // Only the first picture is used, through the first element that getSplittedString
                // returns for its large address.
                FrescoImageLoader.loadImageViewForNewsDetails(
                    requireContext(),
                    AppConstantUrls.editMediaBaseUrl(
                        UIUtilities.getSplittedString(newsItem.images[0].large)[0]
                    ),
                    R.drawable.place_holder_main_article_img,
                    binding?.mainImage,
                    false
                )
            }
            loadBody()
            relatedViewInit()
            if (!isAdLoad) loadAds()
            // A redirect article opens its target once, the first time it is shown.
            if (!isRedirectUrlCalled && newsItem.isRedirect && !TextUtils.isEmpty(newsItem.redirectUrl)) {
                isRedirectUrlCalled = true
                HandleDeepLinkAction.handleDeepLinkAction(requireContext(), newsItem.redirectUrl, false, false, true)
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun loadBody() {
        // The body uses the stored details size, which is also set as the WebView's default size.
        val html = getFullHtmlData(news, DataStorageManager.getInstance().detailsFontSize)
        binding?.newsDetails?.settings?.defaultFontSize = DataStorageManager.getInstance().detailsFontSize
        // With the asset folder as base, the page's @font-face can find fonts/DinNextMedium.ttf
        // among the app assets.
        binding?.newsDetails?.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
        // Reading mode swaps the colours: white title on black backgrounds, otherwise black on
        // white; the body text colour is set inside the HTML.
        val textColor = ContextCompat.getColor(requireContext(), if (switchReadingMode) R.color.white_bg else R.color.black_bg)
        val background = ContextCompat.getColor(requireContext(), if (switchReadingMode) R.color.black_bg else R.color.white_bg)
        binding?.newsTitle?.setTextColor(textColor)
        binding?.lvContent?.setBackgroundColor(background)
        binding?.newsDetails?.setBackgroundColor(background)
    }

    /**
     * Builds the right-to-left page for the article body, or "" when it has none.
     */
    private fun getFullHtmlData(news: NewsItem?, txtDetailsSize: Int): String {
        if (news?.news_description == null) return ""
        // The body text follows reading mode, while links keep the orange set below.
        val textColor = if (switchReadingMode) "white" else "#3e3e3e"
        var html = "<!DOCTYPE HTML>\n<html dir=\"rtl\" lang=\"ar\">\n<head>\n<style>\n" +
            "@font-face {\n\tfont-family: 'feast';\n\tsrc: url('fonts/DinNextMedium.ttf')\n}\n" +
            "body {\n\tfont-family: 'feast';\n\tfont-size: " + txtDetailsSize + "pt;\n" +
            "\tbackground-color: transparent;\n\tcolor: " + textColor + "\n}\n" +
            "a {\n\tcolor: #F0A306;\n}\n" +
            "iframe {\n\twidth : 100%\n}\n" +
            "img {\n\twidth : 100%;\n\theight:auto\n}\n" +
            "</style>\n</head>\n<body>\n" + news.news_description + "\n</body>\n</html>"
        // Protocol-relative sources would resolve against the asset base URL, so they get https.
        html = html.replace("src=\"//", "src=\"https://").replace("src='//", "src='https://")
        // Fixed numeric widths become 100%, for example width="560" becomes width="100%", so
        // embedded content fits the page width.
        html = html.replace(Regex("width=\"\\d+\""), "width=\"100%\"").replace(Regex("width='\\d+'"), "width='100%'")
        return html
    }

    /**
     * Lists the related news, videos, albums and opinions of the article, each under its header;
     * the list is hidden when there is none.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun relatedViewInit() {
        // Nothing is listed before an article is known.
        val item = news ?: return
        // Everything is emptied first, so a refetch does not duplicate rows.
        relatedList.clear()
        allRelatedNews.clear()
        allRelatedVideos.clear()
        allRelatedAlbums.clear()
        allRelatedOpinions.clear()
        // The type values given to the adapter are 0 for headers, 1 for news, 2 for videos, 4 for
        // albums and 6 for opinions. News and opinions both fill newItem.
        addRelated(R.string.related_news, 1, item.related_news, allRelatedNews) { s, n -> s.newItem = n }
        addRelated(R.string.related_videos, 2, item.related_videos, allRelatedVideos) { s, v -> s.videoItem = v }
        addRelated(R.string.related_albums, 4, item.related_albums, allRelatedAlbums) { s, a -> s.albumItem = a }
        addRelated(R.string.related_opinions, 6, item.authorRelatedOpinions, allRelatedOpinions) { s, n -> s.newItem = n }
        relatedStoriesAdapter.notifyDataSetChanged()
        binding?.rvRelatedStories?.visibility = if (relatedList.isEmpty()) View.GONE else View.VISIBLE
        binding?.relatedContentLayout?.visibility = if (relatedList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Adds a header, then one row per item; for example, two related videos add three rows: the
     * header and two videos. A null or empty list adds nothing, not even a header.
     */
    private fun <T> addRelated(
        title: Int, type: Int, items: List<T>?, all: ArrayList<T>, set: (RelatedStories, T) -> Unit
    ) {
        if (items.isNullOrEmpty()) return
        val header = RelatedStories()
        header.type = 0
        header.relatedTitle = getString(title)
        relatedList.add(header)
        for (related in items) {
            val story = RelatedStories()
            story.type = type
            set(story, related)
            relatedList.add(story)
        }
        // The raw items also go into the list for their kind, in the same order as their rows.
        all.addAll(items)
    }

    private fun loadAds() {
        // Premium users get no ads, and isAdLoad stays false for them.
        if (GApplication.isPremiumUser()) return
        isAdLoad = true
        val item = news ?: return
        // The first section's id picks the section name for the ad keywords; the id is -1 when the
        // article has no section.
        val sectionId = if (item.news_section_id != null && item.news_section_id.size > 0)
            item.news_section_id[0].section_id else -1
        val keywords = UIUtilities.AdsHelper.getDetailsMRKeywords(
            "Article",
            com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper.getSectionName(sectionId),
            item.relatedData
        )
        UIUtilities.AdsHelper.addMPU(
            binding?.adView, context, keywords, UIUtilities.AdsHelper.getPositionsMRKeywords(1),
            String.format("https://www.news-portal.example/articles/%s", item.news_id)
        )
    }

    /**
     * Keeps the article to read later, or drops it when it is kept already.
     */
    private fun toggleReadLater() {
        val item = news ?: return
        // The stored copy keeps the first picture's edited address, or "" when there is no
        // picture.
        val image = if (item.images != null && item.images.size > 0)
            AppConstantUrls.editMediaBaseUrl(
                UIUtilities.getSplittedString(item.images[0].large)[0]
            ) else ""
        // The last argument is the wanted state, the opposite of the observed one. The observer
        // then updates isArticleSaved and the icon.
        viewModel.toggleReadLater(
            NewsItemEntity(
                item.news_id, item.news_title, item.news_description, item.news_brief,
                item.news_date, item.news_type_id, image, !isArticleSaved
            )
        )
    }

    private fun openImageInFullScreen() {
        val item = news ?: return
        val intent = Intent(requireContext(), ImageFullScreenActivity::class.java)
        if (item.images != null && item.images.size > 0) {
            val image = item.images[0]
            // The extra-large picture is preferred, and the large one is used when it is null. The
            // raw address is sent, because ImageFullScreenActivity edits it itself; without
            // pictures no "imgUrl" is put and that screen shows nothing.
            intent.putExtra("imgUrl", UIUtilities.getSplittedString(image.xlarge ?: image.large)[0])
        }
        requireActivity().startActivity(intent)
    }

    private fun shareNews() {
        try {
            // Sharing errors are logged, not thrown.
            news?.let { NewsDataHelper.shareNews(requireContext(), it) }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun openNewsComments() {
        val id = news?.news_id ?: return
        // Comments open in the in-app browser only for a positive id.
        if (id > 0) {
            UIManager.startInAppBrowserScreenActivity(
                context,
                "https://www.news-portal.example/home/views?name=comments&type=article&id=$id",
                false, false, true
            )
        }
    }

    /**
     * Cycles through the three preset sizes and keeps the choice for the next article.
     */
    private fun resizeFont() {
        // Steps through 0, 1, 2 and back; from 2 the next is (2 + 1) % 3 = 0.
        currentFontSizeId = (currentFontSizeId + 1) % 3
        binding?.newsTitle?.textSize = UIManager.TITLE_TEXT_FONT_SIZES[currentFontSizeId].toFloat()
        DataStorageManager.getInstance().saveFontSizeId(currentFontSizeId)
        // The body is rebuilt from the details size table at the new index; the chosen index is
        // stored for later articles.
        val html = getFullHtmlData(news, UIManager.DETAILS_TEXT_FONT_SIZES[currentFontSizeId])
        binding?.newsDetails?.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
    }

    private fun changeReadingMode() {
        // The flag flips and is stored for later articles, and loadBody then redraws the body, the
        // title colour and the backgrounds.
        switchReadingMode = !switchReadingMode
        DataStorageManager.getInstance().saveReadingMode(switchReadingMode)
        loadBody()
    }

    override fun onDestroy() {
        // The body is emptied so that media in the page stops playing.
        try {
            binding?.newsDetails?.loadUrl("about:blank")
        } catch (e: Throwable) {
        }
        super.onDestroy()
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }

    companion object {
        /**
         * The details screen returns no data to the screen that opened it; the result only says
         * that it was shown.
         */
        fun putIntentResults(): Intent = Intent()
    }
}
