/*
 * Feeds a RecyclerView with a match's minute-by-minute list, where each item is either a
 * commentary row or an ad slot, chosen per position by isAds. Binding a commentary row works out
 * the minute label from the item's status history. It also fills the comment text, an optional
 * embedded web snippet and up to two player event slots, and wires share, profile and team taps
 * through UIManager and the activity. Embedded video can go full screen by swapping the activity's
 * content view, and the activity passed in must be a MatchDetailsActivity for the playing-view
 * hooks. Paging is driven by a scroll listener registered in the constructor, which calls the
 * load-more listener and then waits until setLoaded clears the loading flag.
 */
package com.renvodex.newfilgoal.ui.match_center.during_match.min_by_min;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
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
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.models_match_center.Match;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory;
import com.renvodex.filgoal.engine.entities.models_match_center.MinByMinFullItem;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.CircleTransform;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.ui.match_center.MatchDetailsActivity;
import com.squareup.picasso.Picasso;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Two view types share one list; the constants below are the values returned by getItemViewType
 * and switched on in onCreateViewHolder and onBindViewHolder.
 */
public class MinByMinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int TYPE_COMMENT = 0;
    private final static int TYPE_ADS = 1;
        /**
         * Scroll positions, refreshed on every scroll event and used only for the load-more check
         * and its debug logging.
         */
        private int lastVisibleItem;
        private int totalItemCount;
        private int firstVisibleItem;
        /**
         * True from the moment a load-more request is fired until the owner calls setLoaded, so
         * scrolling at the bottom fires at most one request per load.
         */
        private boolean isLoading;
        private OnLoadMoreListener mOnLoadMoreListener;
        /**
         * The backing list is held by reference; the owner changes it and notifies the adapter,
         * and click listeners read it again at click time.
         */
        private ArrayList<MinByMinFullItem> mMinByMinFullItemList;
        /**
         * Used to start share and profile screens, to host full-screen video and to build ads; it
         * is cast to MatchDetailsActivity in the web view hooks.
         */
        private Activity mActivity;
        private String matchId;
        /**
         * Source of team names, championship name and id for ad keywords and the ad content URL.
         */
        private Match match;

        /**
         * Holds every view of a commentary row; the first event slot shows player A fields and the
         * second slot player B fields, though type 5 events swap which player goes where.
         */
        public class CommentViewHolder extends RecyclerView.ViewHolder {
            public TextView minute;
            public AlmaraiBoldTextView commentTitle;
            public AlmaraiBoldTextView firstEventName;
            public AlmaraiBoldTextView playerAName;
            public AlmaraiBoldTextView playerAPosition;
            public AlmaraiBoldTextView secondEventName;
            public AlmaraiBoldTextView playerBName;
            public AlmaraiBoldTextView playerBPosition;
            public WebView webView;
            public LinearLayout firstEventContainer;
            public LinearLayout secondEventContainer;
            public ImageView playerAImage;
            public ImageView playerBImage;
            public ImageView eventIcon;
            public ImageView teamLogo;
            public ImageView shareButton;
            public RelativeLayout eventIconContainer;
            public ImageView inIcon;
            public ImageView outIcon;

            /**
             * Looks up each view once per holder so later binds reuse them; the row layout must
             * contain every id, including both event slots and both markers.
             */
            public CommentViewHolder(View view) {
                super(view);
                minute = (TextView) view.findViewById(R.id.minute);
                commentTitle = (AlmaraiBoldTextView) view.findViewById(R.id.comment_title);
                firstEventName = (AlmaraiBoldTextView) view.findViewById(R.id.first_event_name);
                playerAName = (AlmaraiBoldTextView) view.findViewById(R.id.player_a_name);
                playerAPosition = (AlmaraiBoldTextView) view.findViewById(R.id.player_a_position);
                secondEventName = (AlmaraiBoldTextView) view.findViewById(R.id.second_event_name);
                playerBName = (AlmaraiBoldTextView) view.findViewById(R.id.player_b_name);
                playerBPosition = (AlmaraiBoldTextView) view.findViewById(R.id.player_b_position);
                webView = (WebView) view.findViewById(R.id.web_view);
                firstEventContainer = (LinearLayout) view.findViewById(R.id.first_event_container);
                secondEventContainer = (LinearLayout) view.findViewById(R.id.second_event_container);
                playerAImage = (ImageView) view.findViewById(R.id.player_a_image);
                playerBImage = (ImageView) view.findViewById(R.id.player_b_image);
                eventIcon = (ImageView) view.findViewById(R.id.event_icon);
                teamLogo = (ImageView) view.findViewById(R.id.team_logo);
                shareButton = (ImageView) view.findViewById(R.id.share_button);
                eventIconContainer = (RelativeLayout) view.findViewById(R.id.event_icon_container);
                inIcon = (ImageView) view.findViewById(R.id.in_icon);
                outIcon = (ImageView) view.findViewById(R.id.out_icon);
            }
        }

        /**
         * Holds the ad row; adView receives the ad itself and adComponent gets its bottom margin
         * set per item.
         */
        public class AdsViewHolder extends RecyclerView.ViewHolder  {
            public LinearLayout adView;
            public LinearLayout adComponent;

            public AdsViewHolder(View view) {
                super(view);
                adView = (LinearLayout) view.findViewById(R.id.ad_view);
                adComponent = (LinearLayout) view.findViewById(R.id.lv_ad_component);
            }
        }

        /**
         * The RecyclerView must already have a LinearLayoutManager, since it is cast here and
         * queried on each scroll.
         */
        public MinByMinAdapter(final Activity activity, Match match, ArrayList<MinByMinFullItem> minByMinFullItems, String matchId, RecyclerView recyclerView) {
            mMinByMinFullItemList = minByMinFullItems;
            mActivity = activity;
            this.matchId = matchId;
            this.match = match;
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Fires a load-more when the last visible index reaches the end; with 20 items and
                // the last visible at index 19, 20 <= 19 + 1 holds and the request is made once.
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    Logger.Log_D("firstVisibleItem=" + firstVisibleItem);
                    Logger.Log_D("lastVisibleItem=" + lastVisibleItem);
                    Logger.Log_D("totalItemCount=" + totalItemCount);

                    if (!isLoading() && totalItemCount <= (lastVisibleItem + 1)) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore();
                        }
                        // The flag is set after the callback and even when no listener is set, so
                        // the owner must call setLoaded after onLoadMore returns, once its data is
                        // in, or no further request is fired.
                        setLoading(true);
                    }
                }
            });
        }

        /**
         * Walks the history from its last entry backwards, adding matchStatusMaxTime for each
         * counter-enabled entry, and stops after the entry whose id matches the current status, so
         * the result covers the current entry and every entry after it. With entries at index 0..2
         * of max times 15, 45, 45, all enabled, and the current id on index 1, it adds 45 then 45
         * and returns 90. An empty list returns 0, and if no id matches, every enabled entry is
         * summed.
         */
        private int getTotalPlayTime(ArrayList<MatchStatusHistory> matchStatusHistories, MatchStatusHistory currentMatchStatusHistory) {
            int i = matchStatusHistories.size();
            int totalTime = 0;
            while (i > 0) {
                // The pre-decrement moves i to the entry being checked, so the two reads here look
                // at the same entry.
                if (matchStatusHistories.get(--i).isCounterEnabled)
                    totalTime += matchStatusHistories.get(i).matchStatusMaxTime;
                if (matchStatusHistories.get(i).matchStatusId == currentMatchStatusHistory.matchStatusId)
                    break;
            }
            return totalTime;
        }

        /**
         * One row per list entry, ads included, so the positions given to onBindViewHolder index
         * straight into the list.
         */
        @Override
        public int getItemCount() {
            return mMinByMinFullItemList.size();
        }

        /**
         * Ad entries get the ad layout; every other entry, whatever its content, is treated as
         * commentary.
         */
        @Override
        public int getItemViewType(int position) {
            MinByMinFullItem minByMinFullItem = mMinByMinFullItemList.get(position);
            if (minByMinFullItem.isAds()) {
                return TYPE_ADS;
            } else {
                return TYPE_COMMENT;
            }
        }

        /**
         * Read by the scroll listener before it requests more rows.
         */
        public boolean isLoading() {
            return isLoading;
        }

        /**
         * Rows are recycled, so every view that one item shows and another hides is set again on
         * each bind; the captured position lets click listeners re-read the list when tapped.
         */
        @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The holder's type was fixed when onCreateViewHolder built it from getItemViewType,
            // so the casts below match the holder classes.
            switch (holder.getItemViewType()) {
                case TYPE_COMMENT:

                    MinByMinFullItem minByMinFullItem = mMinByMinFullItemList.get(position);

                    CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
                    // Hidden first so a recycled row never shows the embed of the item it showed
                    // before; it is made visible again only when this item has a content URL.
                    commentViewHolder.webView.setVisibility(View.GONE);


                    // The minute label is picked in three tiers: a comment with an order value
                    // gets the fixed string resource, a status whose indicator is 1 or 3, or 2
                    // with its counter off, shows the status name, and anything else shows a
                    // computed minute.
                    if (minByMinFullItem.getCommentWithRelevantEventItem() != null && minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem() != null && minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getOrder() != null) {
                        commentViewHolder.minute.setText(R.string.constant);
                    } else if (minByMinFullItem.getMatchStatusHistory().matchStatusIndicatorId == 3 || minByMinFullItem.getMatchStatusHistory().matchStatusIndicatorId == 1 || (minByMinFullItem.getMatchStatusHistory().matchStatusIndicatorId == 2 && !minByMinFullItem.getMatchStatusHistory().isCounterEnabled)) {
                        commentViewHolder.minute.setText(minByMinFullItem.getMatchStatusHistory().matchStatusName);
                    } else {
                        // Minute of the comment plus the appended time; if it goes past the time
                        // counted so far, it is shown as counted time plus the excess, so 92
                        // against a counted 90 shows "90+2".
                        int totalMin = minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getTime() + minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getTimeToAppend();
                        if (totalMin <= getTotalPlayTime(minByMinFullItem.getMatchStatusHistoryList(), minByMinFullItem.getMatchStatusHistory()))
                            commentViewHolder.minute.setText(Integer.toString(totalMin));
                        else {
                            // Same sum as in the check above, computed again to get the excess.
                            int totalCountedTime = getTotalPlayTime(minByMinFullItem.getMatchStatusHistoryList(), minByMinFullItem.getMatchStatusHistory());
                            commentViewHolder.minute.setText(Integer.toString(totalCountedTime) + '+' + Integer.toString(totalMin - totalCountedTime));
                        }
                    }

                    // Labels longer than four characters get a smaller size, so "90+2" keeps 16 sp
                    // while "90+12" drops to 10; the single-argument setTextSize also uses sp.
                    if (!TextUtils.isEmpty(commentViewHolder.minute.getText()) && commentViewHolder.minute.getText().length() > 4) {
                        commentViewHolder.minute.setTextSize(10);
                    } else {
                        commentViewHolder.minute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    }

                    // Sharing needs a non-empty match id; the shared text is the comment content
                    // of the entry at the bound position, read when tapped, followed by a line
                    // holding the match page link built from that id.
                    commentViewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (matchId != null && !TextUtils.isEmpty(matchId)) {
                                GoogleAnalyticsUtilities.setTrackerAppInterActions(getActivity(), "Share", "Match ID " + getMatchId());

                                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                sharingIntent.setType("text/plain");
                                String urlPath = String.format("https://www.matchnews.example/matches/%s", getMatchId());
                                String shareSub = "Share Match";
                                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                                sharingIntent.putExtra(Intent.EXTRA_TEXT, getMinByMinFullItemList().get(position).getCommentWithRelevantEventItem().getMatchCommentItem().getContent() + "\n" + urlPath);
                                getActivity().startActivity(Intent.createChooser(sharingIntent, "Share via"));
                            }
                        }
                    });

                    // The comment text is set on every commentary bind, whether or not an embed or
                    // an event follows.
                    commentViewHolder.commentTitle.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getContent());

                    if (minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getContentUrl() != null) {
                        Html.fromHtml(minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getContentUrl()).toString();
                        // The raw embed markup decides the load path: the twitter branch loads it
                        // with a fixed base URL, and the rest are wrapped in a page with a
                        // viewport meta tag and loaded as base64 data.
                        String txt_1 = minByMinFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getContentUrl().toString();

                        if (txt_1.contains("twitter")) {
                            // A base URL is given so relative links and scripts in the embed
                            // resolve against that host.
                            commentViewHolder.webView.loadDataWithBaseURL("https://twitter.com", "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + txt_1 + "</body></html>", "text/html", "UTF-8", "");
                        } else {
                            commentViewHolder.webView.getSettings().setJavaScriptEnabled(true);

                            if (txt_1.contains("mezzoz")) {

                                if (txt_1.contains("//video.vmp.mezzoz.com")) {
                                    if (txt_1.contains("data-file")) {
                                    }

                                }

                                // Base64 encoding keeps characters such as '#' and '%' in the
                                // markup from being read as URL syntax by loadData; this path
                                // leaves width and height attributes as they are.
                                commentViewHolder.webView.loadData(Base64.encodeToString(("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\"></head><body>"
                                        + txt_1 + "</body></html>").getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
                            } else {
                                // Fixed pixel sizes in the markup are rewritten so the embed fits
                                // the row: width="560" becomes width="100%" and height="315"
                                // becomes height="270", for both quote styles.
                                commentViewHolder.webView.loadData(Base64.encodeToString(("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, line-height=1.7\"></head><body>"
                                        + txt_1.replaceAll("width=\"\\d+\"", "width=\"100%\"").replaceAll("width='\\d+'", "width='100%'").replaceAll("height=\"\\d+\"", "height=\"270\"").replaceAll("height='\\d+'", "height='270'") + "</body></html>").getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
                            }
                        }
                        commentViewHolder.webView.setVisibility(View.VISIBLE);


                        // Settings are applied after the load call on every bind with an embed;
                        // JavaScript is turned on here for every path, and any failure is logged
                        // so the row still binds.
                        try {
                            WebSettings webSettings = commentViewHolder.webView.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setLoadWithOverviewMode(true);
                            webSettings.setUseWideViewPort(true);
                            webSettings.setPluginState(WebSettings.PluginState.ON);
                            webSettings.setAllowFileAccess(false);

                            commentViewHolder.webView.setVerticalScrollBarEnabled(false);
                            commentViewHolder.webView.setHorizontalScrollBarEnabled(false);
                            commentViewHolder.webView.setPadding(0, 0, 0, 0);
                            commentViewHolder.webView.setInitialScale(100);
                            // Touching the embed registers it with the activity as the current
                            // playing view; returning false lets the web view still handle the
                            // touch, and a failed cast is only logged.
                            commentViewHolder.webView.setOnTouchListener((v, event) -> {
                                try {

                                    ((MatchDetailsActivity) mActivity).setCurrentPlayingWebView(commentViewHolder.webView);
                                } catch (Exception e){
                                    Logger.Log_E(e.getMessage());
                                }
                                return false;
                            });

                            // A new client per bind keeps the full-screen state (the hidden
                            // content layout, container, custom view and callback) tied to this
                            // row's web view.
                            commentViewHolder.webView.setWebChromeClient(new WebChromeClient() {
                                CoordinatorLayout contentLayout;
                                FrameLayout customViewContainer;

                                FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                View customView;
                                CustomViewCallback customViewCallback;

                                // When the page closes its window, the web view is paused.
                                public void onCloseWindow(WebView w) {
                                    super.onCloseWindow(w);
                                    commentViewHolder.webView.onPause();
                                }

                                // Undoes onShowCustomView in reverse: removes the video view,
                                // hides the black container, tells WebView the view is gone so
                                // playback returns inline, then restores the saved content layout
                                // as the activity's content view. Returns early when nothing is
                                // shown.
                                public void onHideCustomView() {
                                    if (customView == null) {
                                        return;
                                    }

                                    customView.setVisibility(View.GONE);

                                    customViewContainer.removeView(customView);
                                    customView = null;

                                    customViewContainer.setVisibility(View.GONE);
                                    customViewCallback.onCustomViewHidden();
                                    contentLayout.setVisibility(View.VISIBLE);
                                    getActivity().setContentView(contentLayout);
                                }

                                // Only one custom view at a time: a second request is answered at
                                // once with onCustomViewHidden. Otherwise the activity's main
                                // content is hidden and the video view is placed full size in a
                                // black FrameLayout that becomes the content view. The client and
                                // web view are then handed to the activity through its setters.
                                // The activity layout must contain R.id.main_content as a
                                // CoordinatorLayout.
                                public void onShowCustomView(View view, CustomViewCallback callback) {
                                    if (customView != null) {
                                        callback.onCustomViewHidden();
                                        return;
                                    }

                                    contentLayout = getActivity().findViewById(R.id.main_content);
                                    contentLayout.setVisibility(View.GONE);

                                    customViewContainer = new FrameLayout(getActivity());
                                    customViewContainer.setLayoutParams(fullscreenLayoutParams);
                                    customViewContainer.setBackgroundResource(android.R.color.black);
                                    view.setLayoutParams(fullscreenLayoutParams);
                                    customViewContainer.addView(view);
                                    customView = view;
                                    customViewCallback = callback;
                                    customViewContainer.setVisibility(View.VISIBLE);
                                    getActivity().setContentView(customViewContainer);
                                    ((MatchDetailsActivity) getActivity()).setWebChromeClient(this);
                                    ((MatchDetailsActivity) getActivity()).setCurrentPlayingWebView(commentViewHolder.webView);
                                }
                            });

                                                commentViewHolder.webView.setWebViewClient(new WebViewClient() {
                                                    // Links containing "twitter" open in the in-app
                                                    // browser and are consumed by returning true; any
                                                    // other link loads inside the embed.
                                                    @Override
                                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                        if (url.contains("twitter")) {
                                                            UIManager.startInAppBrowserScreenActivity(false, getActivity(), url, false, false);
                                                            return true;
                                                        } else {
                                                            return false;
                                                        }
                                                    }
                                                });

                            // A transparent background lets the row's own background show around
                            // the embed content.
                            commentViewHolder.webView.setBackgroundColor(Color.TRANSPARENT);
                            commentViewHolder.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            commentViewHolder.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                        } catch (Throwable e) {
                            Logger.Log_E(e);
                        }
                    } else {
                        commentViewHolder.webView.setVisibility(View.GONE);
                    }


                    // With an event, the first slot, team logo and event icon are filled; the
                    // second slot is shown only when the event has a player B id.
                    if (minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem() != null) {
                        // Type 5 events swap the players: the first slot shows player B under a
                        // fixed label with the "-1" event icon as the out marker, and the second
                        // slot shows player A with the "-0" icon as the in marker.
                        if (minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getMatchEventTypeId() == 5) {
                            commentViewHolder.firstEventName.setText("خروج");
                            commentViewHolder.playerAName.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBName());
                            commentViewHolder.playerAPosition.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBRoleName());


                            // Player photos are fetched by id from the media base, cropped to a
                            // circle and fitted to the image view.
                            String playerAImageUrl = AppConstantUrls.MEDIA_PLAYER + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBId() + ".png";
                            Picasso.get()
                                    .load(playerAImageUrl).transform(new CircleTransform())
                                    .fit()
                                    .into(commentViewHolder.playerAImage);

                            String eventIconUrl = AppConstantUrls.MEDIA_EVENT + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getMatchEventTypeId() + "-1.png";

                            Picasso.get()
                                    .load(eventIconUrl)
                                    .into(commentViewHolder.outIcon);
                            commentViewHolder.outIcon.setVisibility(View.VISIBLE);

                            // Taps on the photo and the name open the profile of the player shown
                            // in this slot, re-reading the list at the bound position when tapped.
                            commentViewHolder.playerAImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIManager.startPlayerProfileActivity(getActivity(), getMinByMinFullItemList().get(position).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBId());
                                }
                            });

                            commentViewHolder.playerAName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIManager.startPlayerProfileActivity(getActivity(), getMinByMinFullItemList().get(position).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBId());
                                }
                            });
                        } else {
                            commentViewHolder.firstEventName.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getMatchEventTypeName());
                            commentViewHolder.playerAName.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAName());
                            commentViewHolder.playerAPosition.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerARoleName());


                            String playerAImageUrl = AppConstantUrls.MEDIA_PLAYER + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAId() + ".png";
                            Picasso.get()
                                    .load(playerAImageUrl).transform(new CircleTransform())
                                    .fit()
                                    .into(commentViewHolder.playerAImage);
                            // Other event types hide the out marker, which a recycled type 5 row
                            // may have left visible.
                            commentViewHolder.outIcon.setVisibility(View.GONE);


                            commentViewHolder.playerAImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIManager.startPlayerProfileActivity(getActivity(), getMinByMinFullItemList().get(position).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAId());
                                }
                            });

                            commentViewHolder.playerAName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIManager.startPlayerProfileActivity(getActivity(), getMinByMinFullItemList().get(position).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAId());

                                }
                            });
                        }

                        // The team logo, its tap to the team profile, and the event icon are set
                        // for every event type.
                        String teamLogoUrl = AppConstantUrls.MEDIA_TEAM + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getTeamId() + ".png";
                        Picasso.get()
                                .load(teamLogoUrl)
                                .into(commentViewHolder.teamLogo);

                        commentViewHolder.teamLogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startTeamProfileActivity(getActivity(), getMinByMinFullItemList().get(position).getCommentWithRelevantEventItem().getMatchEventItem().getTeamId());
                            }
                        });
                        commentViewHolder.teamLogo.setVisibility(View.VISIBLE);

                        String eventIconUrl = AppConstantUrls.MEDIA_EVENT + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getMatchEventTypeId() + ".png";

                        Picasso.get()
                                .load(eventIconUrl)
                                .into(commentViewHolder.eventIcon);

                        commentViewHolder.eventIcon.setVisibility(View.VISIBLE);
                        commentViewHolder.eventIconContainer.setVisibility(View.VISIBLE);
                        commentViewHolder.firstEventContainer.setVisibility(View.VISIBLE);

                        // No player B id means a one-player event, so the second slot is hidden.
                        if (minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBId() != null) {


                            // Type 5 puts player A in the second slot with the in marker,
                            // mirroring the swap above.
                            if (minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getMatchEventTypeId() == 5) {
                                commentViewHolder.secondEventName.setText("دخول");
                                commentViewHolder.playerBName.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAName());
                                commentViewHolder.playerBPosition.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerARoleName());

                                String playerAImageUrl = AppConstantUrls.MEDIA_PLAYER + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAId() + ".png";
                                Picasso.get()
                                        .load(playerAImageUrl).transform(new CircleTransform())
                                        .fit()
                                        .into(commentViewHolder.playerBImage);

                                String inIconUrl = AppConstantUrls.MEDIA_EVENT + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getMatchEventTypeId() + "-0.png";

                                Picasso.get()
                                        .load(inIconUrl)
                                        .into(commentViewHolder.inIcon);

                                commentViewHolder.inIcon.setVisibility(View.VISIBLE);

                                commentViewHolder.playerBImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UIManager.startPlayerProfileActivity(getActivity(), getMinByMinFullItemList().get(position).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAId());
                                    }
                                });

                                commentViewHolder.playerBName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UIManager.startPlayerProfileActivity(getActivity(), getMinByMinFullItemList().get(position).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerAId());
                                    }
                                });
                            } else {
                                commentViewHolder.secondEventName.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getMatchEventTypeName());
                                commentViewHolder.playerBName.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBName());
                                commentViewHolder.playerBPosition.setText(minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBRoleName());

                                String playerAImageUrl = AppConstantUrls.MEDIA_PLAYER + minByMinFullItem.getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBId() + ".png";
                                Picasso.get()
                                        .load(playerAImageUrl).transform(new CircleTransform())
                                        .fit()
                                        .into(commentViewHolder.playerBImage);
                                // Hides the in marker a recycled type 5 row may have left visible.
                                commentViewHolder.inIcon.setVisibility(View.GONE);

                                commentViewHolder.playerBImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UIManager.startPlayerProfileActivity(getActivity(), getMinByMinFullItemList().get(position).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBId());
                                    }
                                });

                                commentViewHolder.playerBName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UIManager.startPlayerProfileActivity(getActivity(), getMinByMinFullItemList().get(position).getCommentWithRelevantEventItem().getMatchEventItem().getPlayerBId());

                                    }
                                });
                            }
                            commentViewHolder.secondEventContainer.setVisibility(View.VISIBLE);
                        } else {
                            commentViewHolder.secondEventContainer.setVisibility(View.GONE);
                        }
                    } else {
                        // Without an event every event view is hidden, so the row shows only the
                        // minute, the comment and any embed.
                        commentViewHolder.secondEventContainer.setVisibility(View.GONE);
                        commentViewHolder.inIcon.setVisibility(View.GONE);
                        commentViewHolder.eventIcon.setVisibility(View.GONE);
                        commentViewHolder.eventIconContainer.setVisibility(View.GONE);
                        commentViewHolder.firstEventContainer.setVisibility(View.GONE);
                        commentViewHolder.teamLogo.setVisibility(View.GONE);
                        commentViewHolder.outIcon.setVisibility(View.GONE);
                    }



                    break;
                case TYPE_ADS:
                    MinByMinFullItem minByMinFullAdsItem = mMinByMinFullItemList.get(position);
                    AdsViewHolder adsViewHolder = (AdsViewHolder) holder;
                    // Cleared first so a recycled holder never stacks a new ad on top of the old
                    // one.
                    adsViewHolder.adView.removeAllViews();
                    // The ad is built from keywords on both team names and the championship, a
                    // keyword for this entry's ad position, and the match page link as its content
                    // URL.
                    UIUtilities.AdsHelper.addMPU(adsViewHolder.adView, mActivity, UIUtilities.AdsHelper.getMatchMRKeywords(match.getAwayTeamName(), match.getHomeTeamName(), match.getChampionshipName()), UIUtilities.AdsHelper.getPositionsMRKeywords(minByMinFullAdsItem.getAdPos()), String.format("https://www.matchnews.example/matches/%s", match.getId()));
                    if (minByMinFullAdsItem.getIsAdMargin()) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // The 300 is in dp and converted with the screen density, so at density
                        // 2.0 the bottom margin is 600 px.
                        layoutParams.setMargins(0, 0, 0, (int) (300 * mActivity.getResources().getDisplayMetrics().density));
                        adsViewHolder.adComponent.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // A zero margin is set explicitly so a recycled holder does not keep a 300
                        // dp margin from an earlier item.
                        layoutParams.setMargins(0, 0, 0, 0);
                        adsViewHolder.adComponent.setLayoutParams(layoutParams);
                    }
                    break;
                default:

            }
        }

        /**
         * Keeps every navigation inside the same web view by loading the link itself and returning
         * true.
         */
        public class myWebClient extends WebViewClient {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

        }

        /**
         * Any view type other than ads falls back to the commentary layout, matching
         * getItemViewType.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh;
            switch (viewType) {
                case TYPE_COMMENT:
                    View commentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_min_by_min_item_container, parent, false);
                    vh = new CommentViewHolder(commentView);
                    break;
                case TYPE_ADS:
                    View adsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_minute_by_minute_ads, parent, false);
                    vh = new AdsViewHolder(adsView);
                    break;
                default:
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_min_by_min_item_container, parent, false);
                    vh = new CommentViewHolder(view);
            }
            return vh;
        }

        /**
         * The owner calls this when a load-more request is done, so the scroll listener may fire
         * the next one.
         */
        public void setLoaded() {
            setLoading(false);
        }

        public void setLoading(boolean loading) {
            isLoading = loading;
        }
        /**
         * The listener is read on each qualifying scroll, so it may be set after construction.
         */
        public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
            mOnLoadMoreListener = onLoadMoreListener;
        }

    /**
     * Accessors used by the anonymous listeners to read the adapter's state at click time.
     */
    private Activity getActivity(){
        return mActivity;
    }
    private ArrayList<MinByMinFullItem> getMinByMinFullItemList(){
        return mMinByMinFullItemList;
    }
    private String getMatchId(){
        return matchId;
    }

    /**
     * Adds nothing to WebViewClient, so links load with the platform's default handling.
     */
    public static class WvClient extends WebViewClient {

    }

    /**
     * Applies the same web view settings as the bind path, but with a plain WebChromeClient and
     * WvClient, so there is no full-screen handling or link redirection; failures are logged.
     */
    private void setWebViewSettings(WebView webView) {
        try {

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setAllowFileAccess(false);

            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setPadding(0, 0, 0, 0);
            webView.setInitialScale(100);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(
                    new WvClient());

            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.getSettings().

                    setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        } catch (
                Throwable e) {
            Logger.Log_E(e);
        }

    }

}
