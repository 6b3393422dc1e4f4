/*
 * Renders one row of a match's minute-by-minute feed. init inflates the row layout and caches its
 * child views, then bindData fills them from a comment, its optional event and the match's status
 * history. The minute label is either a status name or a minute computed from the comment time
 * plus the durations of earlier counter-enabled statuses, shown as total+extra once it passes the
 * status total. A comment embed is loaded into the WebView, and an attached event fills one or two
 * player rows with images fetched through Picasso. The matchId saved by bindData is later read by
 * the share button's click handler.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.renvodex.filgoal.ui.activities.matchCenter.models.CommentWithRelevantEventItem;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchEventItem;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchStatusHistory;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.squareup.picasso.Picasso;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * MatchMinByMinItemContainer view model
 */
public class MatchMinByMinItemContainer extends RelativeLayout implements View.OnClickListener {

    /**
     * Shows either the current status name in small text or the computed minute string, and is set
     * only by bindData.
     */
    private TextView minute;
    private DinNexMediumTextView commentTitle;

    // first event
    private LinearLayout firstEventContainer;
    private DinNexMediumTextView firstEventName;
    private DinNexMediumTextView playerAName;
    private DinNexMediumTextView playerAPosition;

    // Second event
    private LinearLayout secondEventContainer;
    private DinNexMediumTextView secondEventName;
    private DinNexMediumTextView playerBName;
    private DinNexMediumTextView playerBPosition;

    /**
     * Player photos; for event type 5 the first row shows player B and the second row shows player
     * A.
     */
    private ImageView playerAImage;
    private ImageView playerBImage;

    private ImageView eventIcon;
    private ImageView teamLogo;
    private ImageView shareButton;

    /**
     * Made visible only by the event type 5 branches, which load these icons from the -0 and -1
     * event image names.
     */
    private ImageView inIcon;
    private ImageView outIcon;

    private RelativeLayout eventIconContainer;
    private WebView webView;

    /**
     * Null until bindData runs, and onClick ignores share taps while it is null.
     */
    private String matchId;

    /**
     * Constructor
     * @param context context
     */
    public MatchMinByMinItemContainer(Context context) {
        this(context,null);
    }

    /**
     * Constructor
     * @param context context
     * @param attrs attributes
     */
    public MatchMinByMinItemContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     * @param context context
     * @param attrs attributes
     * @param defStyle style
     */
    public MatchMinByMinItemContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The views must be inflated and looked up here before bindData or either draw method
        // touches the fields.
        init();
    }


    /**
     * Draw first event info
     * @param matchEventItem MatchEventItem
     */
    private void drawFirstEvent(MatchEventItem matchEventItem){
        // Type 5 reverses the player roles: this row gets player B's name, role and photo under a
        // fixed label, plus the out icon, while every other type shows player A under the event
        // type name.
        if(matchEventItem.getMatchEventTypeId() == 5){
            firstEventName.setText("خروج");
            playerAName.setText(matchEventItem.getPlayerBName());
            playerAPosition.setText(matchEventItem.getPlayerBRoleName());
            // Photo URLs are the fixed person path plus the id and .png, so id 42 gives
            // .../Person/Medium/42.png.
            String eventAImageURL = "https://media.matchcenter.example/Photos/Person/Medium/"+matchEventItem.getPlayerBId()+".png";
            Picasso.get().load(eventAImageURL).into(playerAImage);

            String outEventURL = ""+"https://media.matchcenter.example/Photos/Event/"+matchEventItem.getMatchEventTypeId()+"-1.png";
            Picasso.get().load(outEventURL).into(outIcon);
            outIcon.setVisibility(View.VISIBLE);
        }else{
            firstEventName.setText(matchEventItem.getMatchEventTypeName());
            playerAName.setText(matchEventItem.getPlayerAName());
            playerAPosition.setText(matchEventItem.getPlayerARoleName());
            String eventAImageURL = "https://media.matchcenter.example/Photos/Person/Medium/"+matchEventItem.getPlayerAId()+".png";
            Picasso.get().load(eventAImageURL).into(playerAImage);
        }

        // The team logo, the event icon and their container are shown for every event, whatever
        // its type.
        String teamLogoImageURL = "https://media.matchcenter.example/Photos/Team/Medium/"+matchEventItem.getTeamId()+".png";
        Picasso.get().load(teamLogoImageURL).into(teamLogo);
        teamLogo.setVisibility(View.VISIBLE);

        String eventImageURL = "https://media.matchcenter.example/Photos/Event/"+matchEventItem.getMatchEventTypeId()+".png";
        Picasso.get().load(eventImageURL).into(eventIcon);
        eventIcon.setVisibility(View.VISIBLE);

        eventIconContainer.setVisibility(View.VISIBLE);
        firstEventContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Draw second event
     * @param matchEventItem MatchEventItem
     */
    private void drawSecondEvent(MatchEventItem matchEventItem){
        // Mirrors drawFirstEvent for type 5: the second row gets player A under a fixed label with
        // the in icon, while other types show player B.
        if(matchEventItem.getMatchEventTypeId() == 5){
            secondEventName.setText("دخول");
            playerBName.setText(matchEventItem.getPlayerAName());
            playerBPosition.setText(matchEventItem.getPlayerARoleName());
            String eventBImageURL = "https://media.matchcenter.example/Photos/Person/Medium/"+matchEventItem.getPlayerAId()+".png";
            Picasso.get().load(eventBImageURL).into(playerBImage);

            String inEventURL = ""+"https://media.matchcenter.example/Photos/Event/"+matchEventItem.getMatchEventTypeId()+"-0.png";
            Picasso.get().load(inEventURL).into(inIcon);
            inIcon.setVisibility(View.VISIBLE);
        }else{
            secondEventName.setText(matchEventItem.getMatchEventTypeName());
            playerBName.setText(matchEventItem.getPlayerBName());
            playerBPosition.setText(matchEventItem.getPlayerBRoleName());
            String eventBImageURL = "https://media.matchcenter.example/Photos/Person/Medium/"+matchEventItem.getPlayerBId()+".png";
            Picasso.get().load(eventBImageURL).into(playerBImage);
        }

        // This method runs only when the event has a player B id, so single-player events leave
        // this container untouched.
        secondEventContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Return the number of minutes to appended in UI based on counter enabled
     * @param matchStatusHistory MatchStatusHistory
     * @param list ArrayList
     * @return value
     */
    private int getMinutesToAppended(MatchStatusHistory matchStatusHistory, ArrayList<MatchStatusHistory> list){
        // Sums getMatchStatusMaxTime over each counter-enabled entry dated strictly before the
        // given status. Entries with an equal date, including the status itself, are skipped, and
        // an empty list gives 0.
        int result = 0,i;
        for (i = 0 ; i < list.size() ; i++){
            if(list.get(i).getDateCalendar().before(matchStatusHistory.getDateCalendar()) && list.get(i).isCounterEnabled())
                result = result + list.get(i).getMatchStatusMaxTime();
        }
        return result;
    }

    /**
     * Return the total play time of the match
     * @param list ArrayList
     * @param matchStatusHistory MatchStatusHistory
     * @return value
     */
    private int getTotalPlayTime(ArrayList<MatchStatusHistory> list, MatchStatusHistory matchStatusHistory){
        int result = 0,i;
        // Walks from the last entry toward the first, adding each counter-enabled max time, and
        // stops after adding the first entry whose status id matches; with no match the whole list
        // is summed. For a list [C, B, A] where A and C are counter-enabled with 45 each and the
        // status is C, it adds A, skips B, adds C and stops, giving 90.
        for (i = list.size() ; i > 0 ; i--){
            if(list.get(i-1).isCounterEnabled())
                result = result + list.get(i-1).getMatchStatusMaxTime();
            if(list.get(i-1).getMatchStatusId() == matchStatusHistory.getMatchStatusId())
                break;
        }
        return result;
    }

    /**
     * initialize object
     */
    private void init() {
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
     * Prepare web view to load the comment embedded content
     * @param webview WebView
     */
    private void setWebViewSettings(WebView  webview) {
        // Any Throwable from the settings calls is logged and swallowed, so a WebView failure does
        // not stop bindData.
        try {
            WebSettings webSettings = webview.getSettings();
            // JavaScript and plugin support let embedded players and widgets in the comment HTML
            // run, and a wide viewport with overview mode fits wide content to the row width.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setAllowFileAccess(true);

            webview.setVerticalScrollBarEnabled(false);
            webview.setHorizontalScrollBarEnabled(false);
            webview.setPadding(0, 0, 0, 0);
            webview.setInitialScale(100);
            webview.setWebChromeClient(new WebChromeClient());
            // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webview.setWebViewClient(new WvClient());


            webview.setBackgroundColor(Color.TRANSPARENT);
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webview.setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);

        }
        catch (Throwable e){
            Logger.Log_E(e);
        }
    }

    /**
     * Bind data to UI objects
     * @param commentWithRelevantEventItem CommentWithRelevantEventItem
     * @param matchStatusHistory MatchStatusHistory
     * @param matchStatusHistoryList ArrayList
     * @param matchId String
     */
    public void bindData(CommentWithRelevantEventItem commentWithRelevantEventItem, MatchStatusHistory matchStatusHistory, ArrayList<MatchStatusHistory> matchStatusHistoryList, String matchId){
        this.matchId = matchId;
        // Indicator ids 1 and 3, and id 2 when its counter is off, show the status name in 10sp
        // text instead of a minute.
        if(matchStatusHistory.getMatchStatusIndicatorId() == 3 || matchStatusHistory.getMatchStatusIndicatorId() == 1 || (matchStatusHistory.getMatchStatusIndicatorId() == 2 && !matchStatusHistory.isCounterEnabled())){
            minute.setText(matchStatusHistory.getMatchStatusName());
            minute.setTextSize(10);
        }
        else{
            // The comment time is made cumulative by adding the durations of earlier counted
            // statuses. With the [C, B, A] example, A dated before C and a comment at 48, time is
            // 93; the total is 90, so the label reads 90+3.
            int time = commentWithRelevantEventItem.getMatchCommentItem().getTime() + getMinutesToAppended(matchStatusHistory,matchStatusHistoryList);
            // A time at or below the total shows as a plain number; for example, 30 plus 45
            // appended gives 75, which is shown as 75.
            if( time <= getTotalPlayTime(matchStatusHistoryList,matchStatusHistory))
                minute.setText(Integer.toString(time));
            else{
                int totaltime = getTotalPlayTime(matchStatusHistoryList,matchStatusHistory);
                minute.setText(Integer.toString(totaltime)+"+"+Integer.toString(time - totaltime));
            }
        }

        commentTitle.setText(commentWithRelevantEventItem.getMatchCommentItem().getContent());

        // The WebView is loaded only for comments that have a content URL; otherwise its
        // visibility is not changed here.
        if(commentWithRelevantEventItem.getMatchCommentItem().getContentUrl() != null){
            String encodedBodyToShow = Html.fromHtml( commentWithRelevantEventItem.getMatchCommentItem().getContentUrl()).toString();
            String frameVideo = commentWithRelevantEventItem.getMatchCommentItem().getContentUrl().toString();
            Logger.Log_D("time 60 url=", frameVideo);
            // Content containing twitter is wrapped in a page whose base URL is twitter.com, so
            // the embed's relative references resolve against that origin.
            if(frameVideo.contains("twitter")){
                webView.loadDataWithBaseURL("https://twitter.com",
                        "<html>" +
                                "<head>" +
                                "<meta name=\"viewport\" content=\"width=device-width\">" +
                                "</head>" +
                                "<body>" + frameVideo + "</body>" +
                                "</html>" , "text/html",
                        "UTF-8", "");
            }else {
                webView.getSettings().setJavaScriptEnabled(true);
                // Other embeds are base64 encoded from UTF-8 bytes, so non-ASCII text and
                // characters such as # or % in the markup survive loadData.
                webView.loadData(Base64.encodeToString(("<html>" +
                                "<head>" +
                                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\">" +
                                "</head>" +
                                "<body>" +frameVideo + "</body>" +
                                "</html>").getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8",
                        "base64");
            }
            webView.setVisibility(VISIBLE);

            setWebViewSettings(webView);
        }

        // For events if there any event add it to the view and its icon
        if(commentWithRelevantEventItem.getMatchEventItem() != null){
            drawFirstEvent(commentWithRelevantEventItem.getMatchEventItem());
            // The second row is drawn only when the event has a player B id.
            if(commentWithRelevantEventItem.getMatchEventItem().getPlayerBId() != null){
                drawSecondEvent(commentWithRelevantEventItem.getMatchEventItem());
            }
        }
    }

    /**
     * get called when the share button is clicked
     * @param v view
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.share_button) {
            // A share logs an analytics interaction, then offers the match page URL built from
            // matchId through the system chooser.
            if(matchId != null){
                GoogleAnalyticsUtilities.setTrackerAppInterActions(this.getContext() , "Share" , "Match ID "
                        + matchId);

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                String fmt = String.format("https://www.matchcenter.example/matches/%s" , matchId);
                share.putExtra(Intent.EXTRA_SUBJECT, "Share Match");
                share.putExtra(Intent.EXTRA_TEXT, fmt);
                getContext().startActivity(Intent.createChooser(share, "Share via"));
            }
        }
    }

    // Web client that loads every requested URL inside the same web view
    public class myWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // override shouldOverrideUrlLoading() method
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        // override onPageFinished()
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
    /**
     * Declares no overrides, so it relies entirely on WebViewClient defaults.
     */
    public static class WvClient extends WebViewClient
    {
    }
}
