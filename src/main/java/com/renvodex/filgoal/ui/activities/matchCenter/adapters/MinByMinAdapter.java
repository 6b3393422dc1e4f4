/*
 * Feeds a RecyclerView of match commentary entries. Each entry renders either as an ad slot or as
 * a comment row. A comment row has a minute label, text, optional embedded web content and up to
 * two event rows with player and team images. The constructor hooks a scroll listener onto the
 * given list; it fires the OnLoadMoreListener once the last item is visible, then sends no further
 * requests until setLoaded clears the loading flag. onBindViewHolder derives the minute text
 * through getTotalPlayTime, loads any embed markup into the row's WebView and routes fullscreen
 * video through the hosting MatchDetailsActivity.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.MatchDetailsActivity;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Match;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchStatusHistory;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MinByMinFullItem;
import com.renvodex.filgoal.ui.customviews.CircleTransform;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.squareup.picasso.Picasso;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * Items are read from the list by position on each bind and again inside the click listeners. A
 * tap therefore uses whatever item sits at that position when the tap happens.
 */
public class MinByMinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; any other code falls back to a comment row.
     */
    private static final int TYPE_COMMENT = 0;
    private static final int TYPE_ADS = 1;
    /**
     * The caller's list is kept by reference, so items the caller adds later are what getItemCount
     * and later binds see.
     */
    private ArrayList<MinByMinFullItem> mMinByMinFullItemList;
    private Activity mActivity;
    /**
     * Set to true right after a load-more request and cleared only through setLoaded or
     * setLoading(false); while true, the scroll listener sends no request.
     */
    private boolean isLoading;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Written on every scroll event and read within that same event to decide whether the end of
     * the list is in view.
     */
    private int lastVisibleItem;
    private int firstVisibleItem;
    private int totalItemCount;
    /**
     * Supplies team names, championship name and id for ad keywords, so it must be non-null by the
     * time an ad row is bound.
     */
    private Match match;

    /**
     * May be null or empty, in which case the share button does nothing when tapped.
     */
    private String matchId;

    public MinByMinAdapter(Activity mActivity, Match pMatch, ArrayList<MinByMinFullItem> mMinByMinFullItemList, String matchId, RecyclerView horizontalList) {
        this.mMinByMinFullItemList = mMinByMinFullItemList;
        this.mActivity = mActivity;
        this.matchId = matchId;
        this.match = pMatch;
        // The list must already have a LinearLayoutManager when the adapter is built: another
        // manager type fails this cast, and a null manager fails on the first scroll.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) horizontalList.getLayoutManager();

        horizontalList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                Logger.Log_D("firstVisibleItem=" + firstVisibleItem);
                Logger.Log_D("lastVisibleItem=" + lastVisibleItem);
                Logger.Log_D("totalItemCount=" + totalItemCount);


                // Fires when the last visible position is the final one: with 20 items and
                // lastVisibleItem 19, 20 <= 20 holds. The loading flag is raised even when no
                // listener is set, so nothing more fires until setLoaded is called.
                if (!isLoading() && (totalItemCount <= (lastVisibleItem + 1))) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    setLoading(true);
                }
            }
        });
    }


    /**
     * function to calculate total play time by adding the current time of game + extra time
     *
     * @param pMatchStatusHistoryList all game time history
     * @param pMatchStatusHistory     current time of the game
     * @return a sum of total time and we break down the loop if we reach the current time required
     */
    private int getTotalPlayTime(ArrayList<MatchStatusHistory> pMatchStatusHistoryList, MatchStatusHistory pMatchStatusHistory) {
        // Walks the history from its end backwards, adding getMatchStatusMaxTime for each
        // counter-enabled entry, and stops after the entry whose id matches the current status.
        // Example: entries E1 (counter, 45), E2 (no counter), E3 (counter, 45) with current E1:
        // i=3 adds 45, i=2 adds nothing, i=1 adds 45 and breaks, giving 90. An empty list gives 0,
        // and an id that is never matched sums every counter-enabled entry.
        int iTotalPlayTime = 0;
        for (int i = pMatchStatusHistoryList.size(); i > 0; i--) {
            if (pMatchStatusHistoryList.get(i - 1).isCounterEnabled()) {
                iTotalPlayTime += pMatchStatusHistoryList.get(i - 1).getMatchStatusMaxTime();
            }
            if (pMatchStatusHistoryList.get(i - 1).getMatchStatusId() == pMatchStatusHistory.getMatchStatusId())
                break;
        }
        return iTotalPlayTime;
    }

    // Applies video-friendly settings to a WebView
    private void setWebViewSettings(WebView mWv) {
        // A failure in any setting is logged and swallowed, leaving the settings applied before it
        // in place.
        try {
            WebSettings webSettings = mWv.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            // File access is turned on here, while the per-row setup in onBindViewHolder turns it
            // off.
            webSettings.setAllowFileAccess(true);
            mWv.setVerticalScrollBarEnabled(false);
            mWv.setHorizontalScrollBarEnabled(false);
            mWv.setPadding(0, 0, 0, 0);
            mWv.setInitialScale(100);
            mWv.setWebChromeClient(new WebChromeClient());
            // WvClient adds no overrides, so navigation keeps the default WebViewClient handling.
            mWv.setWebViewClient(new WvClient());
            mWv.setBackgroundColor(Color.TRANSPARENT);
            mWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mWv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    public int getItemCount() {
        // Ad rows are entries in the same list, so this count includes them.
        return mMinByMinFullItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Entries flagged isAds take the ad layout; every other entry takes the comment layout.
        if (mMinByMinFullItemList.get(position).isAds()) {
            return TYPE_ADS;
        }

        return TYPE_COMMENT;
    }

    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // Switches on the holder's own view type, which onCreateViewHolder paired with the
        // matching holder class, so the casts in each case line up.
        switch (holder.getItemViewType()) {
            case TYPE_COMMENT:
                final MinByMinFullItem minByMinFullItem = mMinByMinFullItemList.get(i);
                final CommentViewHolder commentHolder = (CommentViewHolder) holder;
                // Reset first because holders are recycled; the WebView is shown again only when
                // this item has content markup.
                commentHolder.webView.setVisibility(View.GONE);
                // A comment that carries an order shows the fixed R.string.constant label instead
                // of a minute.
                if (minByMinFullItem.getCommentWithRelevantEventItem() != null && minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem() != null
                        && minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getOrder() != null) {
                    // handle comment order and time
                    commentHolder.minute.setText(R.string.constant);
                } else if (minByMinFullItem.getMatchStatusHistory().getMatchStatusIndicatorId() == 3 ||
                        minByMinFullItem.getMatchStatusHistory().getMatchStatusIndicatorId() == 1 ||
                        ((minByMinFullItem.getMatchStatusHistory().getMatchStatusIndicatorId() == 2) && !minByMinFullItem.getMatchStatusHistory().isCounterEnabled())) {
                    // For status indicator 3 or 1, or 2 with the counter off, the status name
                    // stands in for a minute.
                    commentHolder.minute.setText(minByMinFullItem.getMatchStatusHistory().getMatchStatusName());

                } else {
                    // Otherwise a clock minute is built, which requires the comment item to be
                    // present. Example: time 45 plus timeToAppend 3 gives 48; with totalPlayTime
                    // 45 the label reads 45+3, while a commentTime of 40 prints as 40.
                    int commentTime = (minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getTime() + minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getTimeToAppend());
                    int totalPlayTime = getTotalPlayTime(minByMinFullItem.getMatchStatusHistoryList(), minByMinFullItem.getMatchStatusHistory());
                    if (commentTime <= totalPlayTime) {
                        commentHolder.minute.setText(Integer.toString(commentTime));
                    } else {
                        commentHolder.minute.setText(Integer.toString(totalPlayTime) + "+" + Integer.toString(commentTime - totalPlayTime));
                    }
                }
                // check length to edit minute size
                if (!TextUtils.isEmpty(commentHolder.minute.getText()) && commentHolder.minute.getText().length() > 4) {
                    commentHolder.minute.setTextSize(10);

                } else {
                    commentHolder.minute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                }
                // handle share button click
                commentHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // matchId is checked at tap time, so a missing id leaves the button inert
                        // instead of failing during the bind.
                        if (matchId != null && !TextUtils.isEmpty(matchId)) {
                            GoogleAnalyticsUtilities.setTrackerAppInterActions(mActivity, "Share", "Match ID " + matchId);

                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            String shareBody;
                            shareBody = String.format("https://www.matchcenter.example/matches/%s", matchId);
                            String shareSub = "Share Match";
                            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                            // The item is fetched by its bound position when tapped, and the
                            // comment text goes before the match link on its own line.
                            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, mMinByMinFullItemList.get(i).getCommentWithRelevantEventItem().getMatchCommentItem().getContent() + "\n" + shareBody);
                            mActivity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                        }
                    }
                });

                // The plain comment text is set for every comment row; the WebView below carries
                // only the contentUrl markup.
                commentHolder.commentTitle.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getContent());

                // contentUrl holds embed markup and decides which of the loading paths runs; when
                // it is null, the WebView stays hidden.
                if (minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getContentUrl() != null) {

                    Spanned spannedHtmlText = Html.fromHtml(minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getContentUrl());
                    String htmlClearText = spannedHtmlText.toString();
                    htmlClearText = minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getContentUrl().toString();

                    // Markup that mentions twitter is wrapped in a page whose base URL is the
                    // twitter site, so relative and protocol-relative references inside the embed
                    // resolve against that site.
                    if (htmlClearText.contains("twitter")) {
                        SpannableString spannableStringUrl = new SpannableString(htmlClearText);
                        String data = spannableStringUrl.toString();
                        String mimeType = "text/html";
                        String encoding = "UTF-8";
                        String q = "https://twitter.com";
                        String html = "<html><head>" +
                                "<meta name=\"viewport\"" +
                                " content=\"width=device-width\"></head><body>" + data + "</body></html>";
                        commentHolder.webView.loadDataWithBaseURL(q, html, mimeType, encoding, "");
                    } else {

                        // JavaScript is enabled before the load so the embed scripts can run from
                        // the first load; the settings block below enables it again.
                        commentHolder.webView.getSettings().setJavaScriptEnabled(true);

                        // Markup is sorted by whether it names the second video host. Markup that
                        // does not gets every numeric width set to 100% and every height set to
                        // 270 in both quote styles, so width="640" height="360" becomes
                        // width="100%" height="270".
                        if (htmlClearText.contains("mezzoz")) {

                            // Embeds from that host which carry a data-file attribute are handled
                            // by API level; the rest only have https swapped for http.
                            if (htmlClearText.contains("//video.vmp.mezzoz.com") && htmlClearText.contains("data-file")) {
                                // Below API 23 the player script is replaced by a plain iframe.
                                // Jsoup takes data-file from the first script tag that has it,
                                // /480p.mp4 is appended, and that file is framed at 500 by 270.
                                if (android.os.Build.VERSION.SDK_INT < 23) {
                                    //!Force mezzoz videos
                                    String srcUrl;
                                    String replaceStr = "https";
                                    // Every literal https in the markup becomes http, including
                                    // inside the data-file value read next.
                                    htmlClearText = htmlClearText.replaceAll(replaceStr, "http");

                                    Document iframeVideo = Jsoup.parse(htmlClearText);
                                    Elements videoUrl = iframeVideo.getElementsByTag("script");
                                    srcUrl = videoUrl.attr("data-file") + "/480p.mp4";

                                    final String frameVideo = "<iframe width=\"500\" height=\"270\" src=\"" + srcUrl + "\" frameborder=\"0\" allowfullscreen></iframe>";
                                    // The page is Base64 encoded and passed with base64 as its
                                    // encoding, so characters such as # and % in the markup need
                                    // no URL escaping. The UTF-8 bytes match the charset named in
                                    // the MIME type.
                                    commentHolder.webView.loadData(Base64.encodeToString(("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\"></head><body>" + frameVideo + "</body></html>").getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
                                } else {
                                    // From API 23 up, the embed keeps its own script and only has
                                    // https replaced by http.
                                    commentHolder.webView.loadData(Base64.encodeToString(("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\"></head><body>" + htmlClearText.replaceAll("https", "http") + "</body></html>").getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
                                }
                            } else {
                                //!General mezzoz videos
                                commentHolder.webView.loadData(Base64.encodeToString(("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\"></head><body>" + htmlClearText.replaceAll("https", "http") + "</body></html>").getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
                            }

                        } else {
                            //!General videos
                            commentHolder.webView.loadData(Base64.encodeToString(("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\"></head><body>" + htmlClearText.replaceAll("width=\"\\d+\"", "width=\"100%\"").replaceAll("width='\\d+'", "width='100%'").replaceAll("height=\"\\d+\"", "height=\"270\"").replaceAll("height='\\d+'", "height='270'") + "</body></html>").getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
                        }
                    }

                    // The WebView is made visible and then configured; if any setting throws, the
                    // error is logged and the rest of the block is skipped.
                    commentHolder.webView.setVisibility(View.VISIBLE);
                    try {
                        WebSettings webSettings = commentHolder.webView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setLoadWithOverviewMode(true);
                        webSettings.setUseWideViewPort(true);
                        webSettings.setPluginState(WebSettings.PluginState.ON);
                        // File access stays off for these rows, unlike the setWebViewSettings
                        // setup.
                        webSettings.setAllowFileAccess(false);
                        commentHolder.webView.setVerticalScrollBarEnabled(false);
                        commentHolder.webView.setHorizontalScrollBarEnabled(false);
                        commentHolder.webView.setPadding(0, 0, 0, 0);
                        commentHolder.webView.setInitialScale(100);
                        // Touching the row's WebView records it in the activity as the current
                        // playing view. Returning false leaves the touch for the WebView to
                        // handle. mActivity must be a MatchDetailsActivity for the cast to
                        // succeed.
                        commentHolder.webView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                ((MatchDetailsActivity) mActivity).setCurrentPlayingWebView(commentHolder.webView);
                                return false;
                            }
                        });

                        // Handles fullscreen video: the client keeps the custom view, its
                        // container, its callback and the hidden main layout between the show and
                        // hide calls.
                        commentHolder.webView.setWebChromeClient(new WebChromeClient() {

                            private View customView;
                            FrameLayout customViewContainer;
                            WebChromeClient.CustomViewCallback customViewCallback;
                            CoordinatorLayout contentLayout;
                            // Full-size params shared by the black container and the video view
                            // placed inside it.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

                            @Override
                            public void onCloseWindow(WebView window) {
                                super.onCloseWindow(window);
                                // Pauses the row's WebView when its page closes its window.
                                commentHolder.webView.onPause();
                            }

                            @Override
                            public void onHideCustomView() {
                                // There is nothing to undo unless a custom view is currently
                                // showing.
                                if (customView == null)
                                    return;

                                customView.setVisibility(View.GONE);
                                // These steps reverse onShowCustomView: detach the video, tell the
                                // WebView through its callback, then put the saved main layout
                                // back as the activity content.
                                customViewContainer.removeView(customView);
                                customView = null;
                                customViewContainer.setVisibility(View.GONE);
                                customViewCallback.onCustomViewHidden();
                                contentLayout.setVisibility(View.VISIBLE);
                                mActivity.setContentView(contentLayout);
                            }

                            @Override
                            public void onShowCustomView(View view, CustomViewCallback callback) {
                                // Only one custom view is shown at a time; a second request is
                                // declined at once through its own callback.
                                if (customView != null) {
                                    callback.onCustomViewHidden();
                                    return;
                                }
                                // The activity's main_content layout is hidden and kept so that
                                // onHideCustomView can restore it; it must be a CoordinatorLayout.
                                contentLayout = (CoordinatorLayout) mActivity.findViewById(R.id.main_content);
                                contentLayout.setVisibility(View.GONE);
                                customViewContainer = new FrameLayout(mActivity);
                                customViewContainer.setLayoutParams(layoutParams);
                                customViewContainer.setBackgroundResource(android.R.color.black);
                                view.setLayoutParams(layoutParams);
                                customViewContainer.addView(view);
                                customView = view;
                                customViewCallback = callback;
                                customViewContainer.setVisibility(View.VISIBLE);
                                // Replaces the whole activity content with the black full-size
                                // container that holds the video view. The activity is then handed
                                // this client and the WebView.
                                mActivity.setContentView(customViewContainer);
                                ((MatchDetailsActivity) mActivity).setWebChromeClient(this);
                                ((MatchDetailsActivity) mActivity).setCurrentPlayingWebView(commentHolder.webView);
                            }
                        });


                        // Links containing twitter open in the in-app browser and count as
                        // handled; any other link returns false so the WebView loads it itself.
                        commentHolder.webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                if (url.contains("twitter")) {
                                    UIManager.startInAppBrowserScreenActivity(mActivity, url, false, false);
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        });
                        commentHolder.webView.setBackgroundColor(Color.TRANSPARENT);
                        commentHolder.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                        commentHolder.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

                    } catch (Throwable e) {
                        Logger.Log_E(e);
                    }

                } else {
                    // No markup for this item, so the WebView stays hidden.
                    commentHolder.webView.setVisibility(View.GONE);
                }
                // Event rows rely on the comment data being present; without an event item, the
                // last branch hides every event view.
                if (minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem() != null) {

                    // Event type 5 swaps the players. The first row shows player B under a fixed
                    // label, with the -1 event icon in outIcon. The second row shows player A with
                    // the -0 icon in inIcon. Other types show player A first under the event type
                    // name.
                    if (minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getMatchEventTypeId() == 5) {
                        commentHolder.firstEventName.setText("خروج");
                        commentHolder.playerAName.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBName());
                        commentHolder.playerAPosition.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBRoleName());
                        // Person photos are fetched by player id, cropped round by CircleTransform
                        // and scaled to the ImageView by fit.
                        String sPhotoUrlImageA = "https://media.matchcenter.example/Photos/Person/Medium/" + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBId() + ".png";
                        Picasso.get().load(sPhotoUrlImageA).transform(new CircleTransform()).fit().into(commentHolder.playerAImage);

                        String sEventIcon = "https://media.matchcenter.example/Photos/Event/" + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getMatchEventTypeId() + "-1" + ".png";
                        Picasso.get().load(sEventIcon).into(commentHolder.outIcon);
                        commentHolder.outIcon.setVisibility(View.VISIBLE);
                        commentHolder.playerAImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The player id is read from the list at tap time and narrowed
                                // with intValue before the profile screen starts.
                                UIManager.startPlayerProfileActivity(mActivity, mMinByMinFullItemList.get(i).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBId().intValue());
                            }
                        });
                        commentHolder.playerAName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startPlayerProfileActivity(mActivity, mMinByMinFullItemList.get(i).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBId().intValue());
                            }
                        });
                    } else {
                        commentHolder.firstEventName.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getMatchEventTypeName());
                        commentHolder.playerAName.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAName());
                        commentHolder.playerAPosition.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerARoleName());

                        String sPhotoUrlImageA = "https://media.matchcenter.example/Photos/Person/Medium/" + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAId() + ".png";

                        Picasso.get().load(sPhotoUrlImageA).transform(new CircleTransform()).fit().into(commentHolder.playerAImage);
                        // outIcon is hidden here so a recycled row keeps no icon from an earlier
                        // type 5 event.
                        commentHolder.outIcon.setVisibility(View.GONE);
                        commentHolder.playerAImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startPlayerProfileActivity(mActivity, mMinByMinFullItemList.get(i).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAId().intValue());
                            }
                        });
                        commentHolder.playerAName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startPlayerProfileActivity(mActivity, mMinByMinFullItemList.get(i).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAId().intValue());
                            }
                        });
                    }

                    // The team logo and event icon come from the same media host, keyed by team id
                    // and event type id, and are shown for every item that has an event.
                    String sLogoUrl = "https://media.matchcenter.example/Photos/Team/Medium/" + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getTeamId() + ".png";
                    Picasso.get().load(sLogoUrl).into(commentHolder.teamLogo);
                    commentHolder.teamLogo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIManager.startTeamProfileActivity(mActivity,
                                    mMinByMinFullItemList.get(i).getCommentWithRelevantEventItem().getMatchEventItem().getTeamId());
                        }
                    });
                    commentHolder.teamLogo.setVisibility(View.VISIBLE);

                    // This icon has no suffix, unlike the -1 and -0 variants used for type 5.
                    String sEventIcon = "https://media.matchcenter.example/Photos/Event/" + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getMatchEventTypeId() + ".png";
                    Picasso.get().load(sEventIcon).into(commentHolder.eventIcon);
                    commentHolder.eventIcon.setVisibility(View.VISIBLE);

                    commentHolder.eventIconContainer.setVisibility(View.VISIBLE);
                    commentHolder.firstEventContainer.setVisibility(View.VISIBLE);

                    // A second player row appears only when playerBId is non-null; otherwise its
                    // container is hidden.
                    if (minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBId() != null) {

                        if (minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getMatchEventTypeId() == 5) {
                            commentHolder.secondEventName.setText("دخول");
                            commentHolder.playerBName.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAName());
                            commentHolder.playerBPosition.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerARoleName());
                            String sPhotoUrlImageB = "https://media.matchcenter.example/Photos/Person/Medium/" + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAId() + ".png";
                            Picasso.get().load(sPhotoUrlImageB).transform(new CircleTransform()).fit().into(commentHolder.playerBImage);

                            String sEventIconB = "https://media.matchcenter.example/Photos/Event/" + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getMatchEventTypeId() + "-0" + ".png";
                            Picasso.get().load(sEventIconB).into(commentHolder.inIcon);
                            commentHolder.inIcon.setVisibility(View.VISIBLE);
                            commentHolder.playerBImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIManager.startPlayerProfileActivity(mActivity, mMinByMinFullItemList.get(i).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAId().intValue());
                                }
                            });

                            commentHolder.playerBName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIManager.startPlayerProfileActivity(mActivity, mMinByMinFullItemList.get(i).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAId().intValue());
                                }
                            });
                        } else {
                            commentHolder.secondEventName.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getMatchEventTypeName());
                            commentHolder.playerBName.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBName());
                            commentHolder.playerBPosition.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBRoleName());

                            String sPhotoUrlImageB = "https://media.matchcenter.example/Photos/Person/Medium/" + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBId() + ".png";

                            Picasso.get().load(sPhotoUrlImageB).transform(new CircleTransform()).fit().into(commentHolder.playerBImage);
                            // inIcon is used only for type 5, so it is hidden for other event
                            // types.
                            commentHolder.inIcon.setVisibility(View.GONE);
                            commentHolder.playerBImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIManager.startPlayerProfileActivity(mActivity, mMinByMinFullItemList.get(i).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBId().intValue());
                                }
                            });

                            commentHolder.playerBName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIManager.startPlayerProfileActivity(mActivity, mMinByMinFullItemList.get(i).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBId().intValue());
                                }
                            });
                        }
                        commentHolder.secondEventContainer.setVisibility(View.VISIBLE);
                    } else {
                        commentHolder.secondEventContainer.setVisibility(View.GONE);
                    }
                } else {
                    // No event: hide both rows, every icon and the team logo so a recycled holder
                    // shows nothing from an earlier item.
                    commentHolder.secondEventContainer.setVisibility(View.GONE);
                    commentHolder.inIcon.setVisibility(View.GONE);
                    commentHolder.eventIcon.setVisibility(View.GONE);
                    commentHolder.eventIconContainer.setVisibility(View.GONE);
                    commentHolder.firstEventContainer.setVisibility(View.GONE);
                    commentHolder.teamLogo.setVisibility(View.GONE);
                    commentHolder.outIcon.setVisibility(View.GONE);
                }
                break;
            case TYPE_ADS:
                // The ad row fills adView through AdsHelper, using keywords from the match teams
                // and championship, position 1, and a match page address built from match.getId().
                AdsViewHolder userViewHolder = (AdsViewHolder) holder;

                UIUtilities.AdsHelper.addMPU(userViewHolder.adView, mActivity, UIUtilities.AdsHelper.getMatchMRKeywords(match.getAwayTeamName(),
                        match.getHomeTeamName(),
                        match.getChampionshipName()),
                        UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                        String.format("https://www.matchcenter.example/matches/%s", match.getId()));

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        View columnsListRowsView;
        // Unknown view types fall back to the comment layout.
        switch (i) {
            case TYPE_COMMENT:
                columnsListRowsView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_match_min_by_min_item_container, viewGroup, false);
                viewHolder = new CommentViewHolder(columnsListRowsView);
                break;
            case TYPE_ADS:
                // for ads
                columnsListRowsView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_minute_by_minute_ads, viewGroup, false);
                viewHolder = new AdsViewHolder(columnsListRowsView);
                break;
            default:
                columnsListRowsView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_match_min_by_min_item_container, viewGroup, false);
                viewHolder = new CommentViewHolder(columnsListRowsView);
                break;
        }

        return viewHolder;

    }

    /**
     * Call this once the requested items have arrived so that the scroll listener can request more
     * again.
     */
    public void setLoaded() {
        setLoading(false);
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * May be left unset; the loading flag is still raised when the end of the list is reached.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }


    /**
     * Has no overrides, so it keeps the default WebViewClient behaviour; setWebViewSettings
     * installs it.
     */
    public static class WvClient extends WebViewClient {
    }

    /**
     * Loads every navigated URL into the same WebView and reports it as handled; the page-start
     * and page-finish callbacks only pass through to the superclass.
     */
    public class myWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Finds each row view by id once, when the holder is created, so that binds only set content
     * and visibility.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public DinNexMediumTextView commentTitle;
        public TextView minute;
        public ImageView teamLogo;
        public WebView webView;

        public LinearLayout firstEventContainer;
        public ImageView playerAImage;
        public ImageView eventIcon;
        public ImageView inIcon;
        public ImageView outIcon;
        public DinNexMediumTextView playerAName;
        public DinNexMediumTextView firstEventName;
        public DinNexMediumTextView playerAPosition;

        public DinNexMediumTextView secondEventName;
        public DinNexMediumTextView playerBName;
        public ImageView playerBImage;
        public DinNexMediumTextView playerBPosition;
        public LinearLayout secondEventContainer;
        public ImageView shareButton;

        public RelativeLayout eventIconContainer;

        public CommentViewHolder(View v) {
            super(v);
            minute = (TextView) v.findViewById(R.id.minute);
            commentTitle = (DinNexMediumTextView) v.findViewById(R.id.comment_title);
            firstEventName = (DinNexMediumTextView) v.findViewById(R.id.first_event_name);
            playerAName = (DinNexMediumTextView) v.findViewById(R.id.player_a_name);
            playerAPosition = (DinNexMediumTextView) v.findViewById(R.id.player_a_position);
            secondEventName = (DinNexMediumTextView) v.findViewById(R.id.second_event_name);
            playerBName = (DinNexMediumTextView) v.findViewById(R.id.player_b_name);
            playerBPosition = (DinNexMediumTextView) v.findViewById(R.id.player_b_position);
            webView = (WebView) v.findViewById(R.id.web_view);
            firstEventContainer = (LinearLayout) v.findViewById(R.id.first_event_container);
            secondEventContainer = (LinearLayout) v.findViewById(R.id.second_event_container);
            playerAImage = (ImageView) v.findViewById(R.id.player_a_image);
            playerBImage = (ImageView) v.findViewById(R.id.player_b_image);
            eventIcon = (ImageView) v.findViewById(R.id.event_icon);
            teamLogo = (ImageView) v.findViewById(R.id.team_logo);
            shareButton = (ImageView) v.findViewById(R.id.share_button);
            eventIconContainer = (RelativeLayout) v.findViewById(R.id.event_icon_container);
            inIcon = (ImageView) v.findViewById(R.id.in_icon);
            outIcon = (ImageView) v.findViewById(R.id.out_icon);

        }

    }

    /**
     * Holds only the container that AdsHelper.addMPU fills during the bind.
     */
    public class AdsViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adView;

        public AdsViewHolder(View v) {
            super(v);
            adView = (LinearLayout) v.findViewById(R.id.ad_view);
        }
    }

}
