/*
 * Renders one minute-by-minute row of a match: bindData takes a comment with its optional event,
 * the status the comment belongs to and the status history, then fills the minute label, the
 * comment text, an optional HTML snippet in a WebView, and up to two player panels. The minute
 * label comes from getMinutesToAppended and getTotalPlayTime, which both walk the status history.
 * Every constructor chains into init, so the child views exist before bindData runs. bindData also
 * stores the match id that the share button's click handler reads later.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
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
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.engine.entities.models_match_center.CommentWithRelevantEventItem;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory;
import com.squareup.picasso.Picasso;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class MatchMinByMinItemContainer extends RelativeLayout implements View.OnClickListener {

	private ImageView teamLogo, eventIcon, shareButton, playerAImage, playerBImage,inIcon,outIcon;

	private LinearLayout firstEventContainer, secondEventContainer;

	private RelativeLayout eventIconContainer;

	private AlmaraiBoldTextView commentTitle, firstEventName, playerAName, playerAPosition, secondEventName, playerBName,
			playerBPosition;
	private TextView minute;

	private WebView webView;
    /**
     * Set by bindData and read by onClick; while it is still null, a share tap does nothing.
     */
    private String matchId;

	public MatchMinByMinItemContainer(Context context) {
		this(context, null);
	}

	public MatchMinByMinItemContainer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MatchMinByMinItemContainer(Context context, AttributeSet attrs, int defaultStyle) {
		super(context, attrs, defaultStyle);

		init();
	}

	/**
	 * Fills the first player panel and the shared team logo and event icon, and makes them
	 * visible.
	 */
	private void drawFirstEvent(MatchEventItem item) {
		// Type 5 swaps the players: player B's name, role and photo go into this first panel, and
		// the event icon with the "-1" suffix is shown in outIcon. The label is a fixed Arabic
		// string instead of the event type name.
		if (item.getMatchEventTypeId() == 5) {

			firstEventName.setText("خروج");
			playerAName.setText(item.getPlayerBName());
			playerAPosition.setText(item.getPlayerBRoleName());
			String url = AppConstantUrls.MEDIA_PLAYER + item.getPlayerBId() + ".png";
			Picasso.get().load(url).into(playerAImage);
			String myImage = AppConstantUrls.MEDIA_EVENT + item.getMatchEventTypeId() + "-1.png";
			Picasso.get().load(myImage).into(outIcon);

			outIcon.setVisibility(View.VISIBLE);

		} else {
			firstEventName.setText(item.getMatchEventTypeName());
			playerAName.setText(item.getPlayerAName());
			playerAPosition.setText(item.getPlayerARoleName());
			String url = AppConstantUrls.MEDIA_PLAYER + item.getPlayerAId() + ".png";
			Picasso.get().load(url).into(playerAImage);


		}

		// Team logo and event icon are set for every event type, after either branch.
		String secondImage = AppConstantUrls.MEDIA_TEAM + item.getTeamId() + ".png";
		Picasso.get().load(secondImage).into(teamLogo);
		teamLogo.setVisibility(View.VISIBLE);

		String myImage = AppConstantUrls.MEDIA_EVENT + item.getMatchEventTypeId() + ".png";
		Picasso.get().load(myImage).into(eventIcon);
		eventIcon.setVisibility(View.VISIBLE);

		eventIconContainer.setVisibility(View.VISIBLE);

		firstEventContainer.setVisibility(View.VISIBLE);

	}

	/**
	 * Mirror of drawFirstEvent for the second panel, called only when the event has a player B id.
	 */
	private void drawSecondEvent(MatchEventItem item) {

		// For type 5, player A goes in this second panel, with the "-0" icon in inIcon. That makes
		// the two panels the reverse of the first panel's swap.
		if (item.getMatchEventTypeId() == 5) {

			secondEventName.setText("دخول");
			playerBName.setText(item.getPlayerAName());
			playerBPosition.setText(item.getPlayerARoleName());
			String url = AppConstantUrls.MEDIA_PLAYER + item.getPlayerAId() + ".png";
			Picasso.get().load(url).into(playerBImage);

			String myImage = AppConstantUrls.MEDIA_EVENT + item.getMatchEventTypeId() + "-0.png";
			Picasso.get().load(myImage).into(inIcon);

			inIcon.setVisibility(View.VISIBLE);

		} else {

			secondEventName.setText(item.getMatchEventTypeName());
			playerBName.setText(item.getPlayerBName());
			playerBPosition.setText(item.getPlayerBRoleName());
			String url = AppConstantUrls.MEDIA_PLAYER + item.getPlayerBId() + ".png";
			Picasso.get().load(url).into(playerBImage);

		}
		secondEventContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * Adds up the max time of every counter-enabled status dated strictly before the given one.
	 * For example, earlier statuses of 45 (counter on) and 15 (counter off) give 45. A status with
	 * the same date is not counted.
	 */
	private int getMinutesToAppended(MatchStatusHistory item, ArrayList<MatchStatusHistory> items) {
		int totalMinutes = 0;
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getDateCalendar().before(item.getDateCalendar())) {
				if (items.get(i).isCounterEnabled()) {
					totalMinutes += items.get(i).getMatchStatusMaxTime();
				}
			}
		}

		return totalMinutes;
	}

	/**
	 * Walks the list from its end toward its start, adding the max time of each counter-enabled
	 * entry. It stops after including the first entry whose status id matches; if none matches, it
	 * sums the whole list. Example: for [X 45 on, Y 45 on], item Y gives 45 and item X gives 90.
	 */
	private int getTotalPlayTime(ArrayList<MatchStatusHistory> lastStatus, MatchStatusHistory items) {

		int totalMinutes = 0;
		for(int i = lastStatus.size(); i > 0; i--){
			if (lastStatus.get(i-1).isCounterEnabled()) {
				totalMinutes += lastStatus.get(i-1).getMatchStatusMaxTime();
			}

			// The matching entry has already been added above, so the break comes after it is
			// counted.
			if(lastStatus.get(i-1).getMatchStatusId() == items.getMatchStatusId())
				break;

		}

		return totalMinutes;
	}

	/**
	 * Must run before any binding, because every other method uses the views found here.
	 */
	private void init() {
		inflate(getContext(), R.layout.row_match_min_by_min_item_container, this);

		minute = (TextView) findViewById(R.id.minute);

		commentTitle = (AlmaraiBoldTextView) findViewById(R.id.comment_title);
		firstEventName = (AlmaraiBoldTextView) findViewById(R.id.first_event_name);
		playerAName = (AlmaraiBoldTextView) findViewById(R.id.player_a_name);
		playerAPosition = (AlmaraiBoldTextView) findViewById(R.id.player_a_position);
		secondEventName = (AlmaraiBoldTextView) findViewById(R.id.second_event_name);
		playerBName = (AlmaraiBoldTextView) findViewById(R.id.player_b_name);
		playerBPosition = (AlmaraiBoldTextView) findViewById(R.id.player_b_position);

		webView = (WebView) findViewById(R.id.web_view);

		firstEventContainer = (LinearLayout) findViewById(R.id.first_event_container);
		secondEventContainer = (LinearLayout) findViewById(R.id.second_event_container);

		playerAImage = (ImageView) findViewById(R.id.player_a_image);
		playerBImage = (ImageView) findViewById(R.id.player_b_image);

		eventIcon = (ImageView) findViewById(R.id.event_icon);
		teamLogo = (ImageView) findViewById(R.id.team_logo);

		shareButton = (ImageView) findViewById(R.id.share_button);
		shareButton.setOnClickListener(this);
		eventIconContainer = (RelativeLayout) findViewById(R.id.event_icon_container);

		inIcon = (ImageView)findViewById(R.id.in_icon);
		outIcon = (ImageView)findViewById(R.id.out_icon);

	}

	public void bindData(CommentWithRelevantEventItem item, MatchStatusHistory items, ArrayList<MatchStatusHistory> lastStatus, String matchId) {
        this.matchId = matchId;

		// Indicators 3 and 1, and indicator 2 with the counter off, show the status name in small
		// text instead of a minute.
		if (items.getMatchStatusIndicatorId() == 3 || items.getMatchStatusIndicatorId() == 1 || (items.getMatchStatusIndicatorId() == 2 && !items.isCounterEnabled())) {
			minute.setText(items.getMatchStatusName());
			minute.setTextSize(10);
		}else {
			int t;
			// t is the comment time shifted by earlier counted statuses. If it goes past the cap
			// from getTotalPlayTime, it is shown as cap plus overflow: time 48, offset 0 and cap
			// 45 give "45+3".
			if((t = item.getMatchCommentItem().getTime() + getMinutesToAppended(items, lastStatus)) <= getTotalPlayTime(lastStatus,items))
			minute.setText(Integer.toString(t));
			else{
				int totalPlayTime=getTotalPlayTime(lastStatus,items);
				minute.setText(Integer.toString(totalPlayTime)+"+"+Integer.toString(t-totalPlayTime));
			}
		}
		commentTitle.setText(item.getMatchCommentItem().getContent());
		// The WebView is only filled and shown when the comment has content markup; the markup
		// string is placed directly inside an HTML body.
		if (item.getMatchCommentItem().getContentUrl() != null) {
			Spanned s = Html.fromHtml(item.getMatchCommentItem().getContentUrl());
			String newString = s.toString();
			String Video_url = "";
			Video_url = item.getMatchCommentItem().getContentUrl().toString();
			Logger.Log_D("time 60 url=", Video_url);
			// Markup mentioning twitter is loaded with a twitter.com base URL, so relative
			// references in the snippet resolve against that host.
			if (Video_url.contains("twitter")) {
				String html = "<html><head>" + "<meta name=\"viewport\" content=\"width=device-width\">" + "</head><body>" + Video_url
						+ "</body></html>";
				webView.loadDataWithBaseURL("https://twitter.com", html, "text/html", "UTF-8", "");
			} else {
				webView.getSettings().setJavaScriptEnabled(true);
				String html = "<html><head>" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\">" + "</head><body>" + Video_url
						+ "</body></html>";

				// Other markup is base64-encoded from UTF-8 bytes, with the charset declared in
				// the MIME type. This keeps non-ASCII text intact through loadData.
				webView.loadData(Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");

			}
			webView.setVisibility(View.VISIBLE);
			// The settings, including JavaScript and the WvClient, are applied after the load call
			// in both branches.
			setWebViewSettings(webView);
		}

		// Event panels are drawn only when the comment carries an event. The second panel also
		// needs a player B id.
		if (item.getMatchEventItem() != null) {

			drawFirstEvent(item.getMatchEventItem());

			if (item.getMatchEventItem().getPlayerBId() != null) {
				drawSecondEvent(item.getMatchEventItem());
			}

		}

	}
	private void setWebViewSettings(WebView webView) {

		try {
			WebSettings setting = webView.getSettings();
			setting.setJavaScriptEnabled(true);
			setting.setLoadWithOverviewMode(true);
			setting.setUseWideViewPort(true);
			setting.setPluginState(WebSettings.PluginState.ON);
			setting.setAllowFileAccess(true);
			webView.setVerticalScrollBarEnabled(false);

			webView.setHorizontalScrollBarEnabled(false);
			webView.setPadding(0, 0, 0, 0);
			webView.setInitialScale(100);
			webView.setWebChromeClient(new WebChromeClient());
			webView.setWebViewClient(new WvClient());
			webView.setBackgroundColor(Color.TRANSPARENT);

			webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

			webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

		} catch (Throwable e) {
			Logger.Log_E(e);

		}
	}

	/**
	 * Client that reloads every navigated URL in the same WebView and reports it handled by
	 * returning true.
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
	 * Empty subclass, so it keeps WebViewClient's default behaviour.
	 */
	public static class WvClient extends WebViewClient {
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.share_button:
				// The share chooser opens only after bindData has supplied a match id. The shared
				// text is the match page address built from that id.
				if(this.matchId == null) return;
				GoogleAnalyticsUtilities.setTrackerAppInterActions(getContext(), "Share", "Match ID "+ this.matchId);
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				String shareBody = String.format("https://www.filgoal.com/matches/%s", this.matchId );
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Match");
				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				this.getContext().startActivity(Intent.createChooser(sharingIntent, "Share via"));
				break;
		}

	}
}
