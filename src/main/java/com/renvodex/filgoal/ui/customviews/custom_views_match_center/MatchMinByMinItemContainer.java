/*
 * Shows one row of a match's minute-by-minute feed: a minute label, comment text, optional
 * embedded web content, and up to two player event rows with images loaded by Picasso. bindData is
 * the entry point; it works out the minute label from the match status history, fills the web
 * view, then calls drawFirstEvent and drawSecondEvent. init must run first, from the constructors,
 * because every other method uses the views it looks up. bindData stores matchId, which the share
 * button's onClick later reads to build the shared link.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.models_match_center.CommentWithRelevantEventItem;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.squareup.picasso.Picasso;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class MatchMinByMinItemContainer extends RelativeLayout implements View.OnClickListener {

    private TextView minute;
    private AlmaraiBoldTextView commentTitle;
    private AlmaraiBoldTextView firstEventName;
    private AlmaraiBoldTextView playerAName;
    private AlmaraiBoldTextView playerAPosition;
    private AlmaraiBoldTextView secondEventName;
    private AlmaraiBoldTextView playerBName;
    private AlmaraiBoldTextView playerBPosition;
    private ImageView playerAImage;
    private ImageView playerBImage;
    private ImageView eventIcon;
    private ImageView inIcon;
    private ImageView outIcon;
    private RelativeLayout eventIconContainer;
    private ImageView teamLogo;
    private LinearLayout firstEventContainer;
    private LinearLayout secondEventContainer;
    private ImageView shareButton;
    private String matchId;
    private WebView webView;

    public MatchMinByMinItemContainer(Context context) {
        this(context, null);
    }

    public MatchMinByMinItemContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchMinByMinItemContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Fills the first event row and the shared team logo and event icon. For event type 5 the row
     * shows player B with a fixed label and an extra icon whose file name ends in "-1". Every
     * other type shows player A under the event type's own name. The team and event images load
     * into the views asynchronously, and this method only sets views to visible.
     */
    private void drawFirstEvent(MatchEventItem matchEventItem) {

        if (matchEventItem.getMatchEventTypeId() == 5) {
            firstEventName.setText("خروج");
            playerAName.setText(matchEventItem.getPlayerBName());
            playerAPosition.setText(matchEventItem.getPlayerBRoleName());
            String url = AppConstantUrls.MEDIA_PLAYER + matchEventItem.getPlayerBId() + ".png";
            Picasso.get().load(url).into(playerAImage);
            url = AppConstantUrls.MEDIA_EVENT + matchEventItem.getMatchEventTypeId() + "-1" + ".png";
            Picasso.get().load(url).into(outIcon);
            outIcon.setVisibility(VISIBLE);

        } else {
            firstEventName.setText(matchEventItem.getMatchEventTypeName());
            playerAName.setText(matchEventItem.getPlayerAName());
            playerAPosition.setText(matchEventItem.getPlayerARoleName());
            String url = AppConstantUrls.MEDIA_PLAYER + matchEventItem.getPlayerAId() + ".png";
            Picasso.get().load(url).into(playerAImage);
        }

        String url = AppConstantUrls.MEDIA_TEAM + matchEventItem.getTeamId() + ".png";
        Picasso.get().load(url).into(teamLogo);
        teamLogo.setVisibility(VISIBLE);

        url = AppConstantUrls.MEDIA_EVENT + matchEventItem.getMatchEventTypeId() + ".png";
        Picasso.get().load(url).into(eventIcon);
        eventIcon.setVisibility(VISIBLE);
        eventIconContainer.setVisibility(VISIBLE);

        firstEventContainer.setVisibility(VISIBLE);


    }

    /**
     * Mirror of drawFirstEvent for the second row, so the two rows swap players for type 5. The
     * second row shows player A with a fixed label and an icon ending in "-0". Other types show
     * player B under the type name. bindData calls this only when player B's id is non-null.
     */
    private void drawSecondEvent(MatchEventItem matchEventItem) {

        if (matchEventItem.getMatchEventTypeId() == 5) {
            secondEventName.setText("دخول");
            playerBName.setText(matchEventItem.getPlayerAName());
            playerBPosition.setText(matchEventItem.getPlayerARoleName());
            String url = AppConstantUrls.MEDIA_PLAYER + matchEventItem.getPlayerAId() + ".png";
            Picasso.get().load(url).into(playerBImage);
            url = AppConstantUrls.MEDIA_EVENT + matchEventItem.getMatchEventTypeId() + "-0" + ".png";
            Picasso.get().load(url).into(inIcon);
            inIcon.setVisibility(VISIBLE);
        } else {
            secondEventName.setText(matchEventItem.getMatchEventTypeName());
            playerBName.setText(matchEventItem.getPlayerBName());
            playerBPosition.setText(matchEventItem.getPlayerBRoleName());
            String url = AppConstantUrls.MEDIA_PLAYER + matchEventItem.getPlayerBId() + ".png";
            Picasso.get().load(url).into(playerBImage);

        }
        secondEventContainer.setVisibility(VISIBLE);
    }

    /**
     * Adds matchStatusMaxTime for every counted status whose calendar time is strictly before the
     * given status. This turns a comment time relative to its period into a match-wide minute. For
     * example, a counted 45-minute period followed by the current one gives 45. The order of the
     * list does not matter here, and an empty list gives 0.
     */
    private int getMinutesToAppended(MatchStatusHistory matchStatusHistoryItem, ArrayList<MatchStatusHistory> matchStatusHistoryArrayList) {
        int total = 0;
        for (int i = 0; i < matchStatusHistoryArrayList.size(); i++) {
            if (matchStatusHistoryArrayList.get(i).getDateCalendar().before(matchStatusHistoryItem.getDateCalendar())) {
                if (matchStatusHistoryArrayList.get(i).isCounterEnabled) {
                    total = total + matchStatusHistoryArrayList.get(i).matchStatusMaxTime;
                }
            }
        }
        return total;
    }

    /**
     * Walks the list from its last entry backward, adding matchStatusMaxTime for each counted
     * entry. It stops after including the entry found closest to the end whose matchStatusId
     * matches the given status. If no entry matches, the result is the sum of all counted entries.
     * Unlike getMinutesToAppended, this result depends on the list's order.
     */
    private int getTotalPlayTime(ArrayList<MatchStatusHistory> matchStatusHistoryArrayList, MatchStatusHistory matchStatusHistory) {
        int total = 0;
        for (int i = matchStatusHistoryArrayList.size(); i > 0; i--) {
            if (matchStatusHistoryArrayList.get(i - 1).isCounterEnabled) {
                total = total + matchStatusHistoryArrayList.get(i - 1).matchStatusMaxTime;
            }
            if (matchStatusHistoryArrayList.get(i - 1).matchStatusId == matchStatusHistory.matchStatusId)
                return total;
        }
        return total;
    }

    private void init() {
        // Inflates the row layout into this view itself. Every findViewById below depends on that
        // having happened, so this line must stay first.
        inflate(getContext(), R.layout.row_match_min_by_min_item_container, this);
        minute = findViewById(R.id.minute);
        commentTitle = findViewById(R.id.comment_title);
        firstEventName = findViewById(R.id.first_event_name);
        playerAName = findViewById(R.id.player_a_name);
        playerAPosition = findViewById(R.id.player_a_position);
        secondEventName = findViewById(R.id.second_event_name);
        playerBName = findViewById(R.id.player_b_name);
        playerBPosition = findViewById(R.id.player_b_position);
        webView = findViewById(R.id.web_view);
        firstEventContainer = findViewById(R.id.first_event_container);
        secondEventContainer = findViewById(R.id.second_event_container);
        playerAImage = findViewById(R.id.player_a_image);
        playerBImage = findViewById(R.id.player_b_image);
        eventIcon = findViewById(R.id.event_icon);
        teamLogo = findViewById(R.id.team_logo);
        shareButton = findViewById(R.id.share_button);
        shareButton.setOnClickListener(this);
        eventIconContainer = findViewById(R.id.event_icon_container);
        inIcon = findViewById(R.id.in_icon);
        outIcon = findViewById(R.id.out_icon);
    }

    /**
     * Applies the web view settings and sets WvClient. A plain WebViewClient makes the view load
     * followed links itself instead of handing them to another app. Any Throwable is logged rather
     * than thrown, so a settings failure does not abort bindData partway through binding the row.
     */
    private void setWebViewSettings(WebView webView) {
        try {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setAllowFileAccess(true);

            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setPadding(0, 0, 0, 0);
            webView.setInitialScale(100);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WvClient());
            // A fully transparent background lets the row behind the embedded content show
            // through.
            webView.setBackgroundColor(0x00000000);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    public void bindData(CommentWithRelevantEventItem commentWithRelevantEventItem, MatchStatusHistory matchStatusHistoryItem, ArrayList<MatchStatusHistory> matchStatusHistoryArrayList, String matchId) {
        this.matchId = matchId;
        // For indicator ids 1 and 3, and for id 2 when the clock is off, the status name is shown
        // in a smaller font instead of a minute number.
        if (matchStatusHistoryItem.matchStatusIndicatorId == 3 ||
                matchStatusHistoryItem.matchStatusIndicatorId == 1 ||
                (matchStatusHistoryItem.matchStatusIndicatorId == 2 && !matchStatusHistoryItem.isCounterEnabled)) {
            minute.setText(matchStatusHistoryItem.matchStatusName);
            minute.setTextSize(10);
        } else {
            int appendedMinutes = getMinutesToAppended(matchStatusHistoryItem, matchStatusHistoryArrayList);
            // Worked example: 45 earlier counted minutes plus a comment time of 50 gives 95. If
            // getTotalPlayTime returns 90, the label becomes "90+5". A comment time of 30 gives
            // 75, which is shown as "75".
            int minuteCalculated = commentWithRelevantEventItem.getMatchCommentItem().getTime() + appendedMinutes;
            if (minuteCalculated <= getTotalPlayTime(matchStatusHistoryArrayList, matchStatusHistoryItem)) {
                minute.setText(Integer.toString(minuteCalculated));
            } else {
                int totalPlayTime = getTotalPlayTime(matchStatusHistoryArrayList, matchStatusHistoryItem);
                int delayTime = minuteCalculated - totalPlayTime;
                minute.setText(Integer.toString(totalPlayTime) + "+" + Integer.toString(delayTime));
            }


        }

        commentTitle.setText(commentWithRelevantEventItem.getMatchCommentItem().getContent());

        if (commentWithRelevantEventItem.getMatchCommentItem().getContentUrl() != null) {
            String text = Html.fromHtml(commentWithRelevantEventItem.getMatchCommentItem().getContentUrl()).toString();
            String headerString = commentWithRelevantEventItem.getMatchCommentItem().getContentUrl().toString();
            Logger.Log_D("time 60 url=", headerString);
            // Content containing "twitter" is wrapped in a page and loaded with a twitter.com base
            // URL, so relative references in the embed resolve against that origin.
            if (headerString.contains("twitter")) {
                String mimeType = "text/html";
                String encoding = "UTF-8";
                String html = "<html><head>" +
                        "<meta name=\"viewport\" content=\"width=device-width\">" +
                        "</head><body>" + headerString + "</body></html>";
                String baseURl = "https://twitter.com";
                webView.loadDataWithBaseURL(baseURl, html, mimeType, encoding, "");
            } else {
                webView.getSettings().setJavaScriptEnabled(true);
                // Other content is Base64-encoded before loadData, which avoids having to
                // percent-encode characters such as '#' or '%' in the raw markup.
                webView.loadData(Base64.encodeToString(("<html><head>" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\">" +
                        "</head><body>" + headerString + "</body></html>").getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
            }
            webView.setVisibility(VISIBLE);
            setWebViewSettings(webView);
        }


        if (commentWithRelevantEventItem.getMatchEventItem() != null) {
            MatchEventItem matchEventItem = commentWithRelevantEventItem.getMatchEventItem();
            drawFirstEvent(matchEventItem);
            // The second row is drawn only when the event has a player B id. Otherwise just the
            // first event and its icons are shown.
            if (matchEventItem.getPlayerBId() != null) {
                drawSecondEvent(matchEventItem);
            }

        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.share_button) {
            // matchId is null until bindData has run, and in that case a tap does nothing.
            // Otherwise the tap is logged to analytics and a plain-text share chooser opens with
            // the match page URL.
            if (matchId != null) {
                GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Share", "Match ID " + matchId);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String url = String.format("https://www.filgoal.com/matches/%s", matchId);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Match");
                sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                getContext().startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        }
    }

    public static class WvClient extends WebViewClient {
    }

    /**
     * Handles every link by loading it in the same web view and returning true, so navigation
     * stays inside the view.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
