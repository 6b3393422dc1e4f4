/*
 * Holds one row of a minute-by-minute list: a single MatchStatusHistory, a list of them, a
 * CommentWithRelevantEventItem, an ads flag and a match id. The class has only accessors, and
 * callers decide which fields a given row fills.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

import java.util.ArrayList;

public class MinByMinFullItem {

	private MatchStatusHistory matchStatusHistory;
	private ArrayList<MatchStatusHistory> matchStatusHistoryList;
	private CommentWithRelevantEventItem commentWithRelevantEventItem;
	private boolean isAds;
	/**
	 * matchId is a String here, while the other models keep match ids as int, so comparing them
	 * needs a conversion.
	 */
	private String matchId;

	public CommentWithRelevantEventItem getCommentWithRelevantEventItem() {
		return commentWithRelevantEventItem;
	}

	public String getMatchId() {
		return matchId;
	}

	public MatchStatusHistory getMatchStatusHistory() {
		return matchStatusHistory;
	}

	public ArrayList<MatchStatusHistory> getMatchStatusHistoryList() {
		return matchStatusHistoryList;
	}

	public boolean isAds() {
		return isAds;
	}

	public void setAds(boolean isAds) {
		this.isAds = isAds;
	}

	public void setCommentWithRelevantEventItem(CommentWithRelevantEventItem commentWithRelevantEventItem) {
		this.commentWithRelevantEventItem = commentWithRelevantEventItem;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public void setMatchStatusHistory(MatchStatusHistory matchStatusHistory) {
		this.matchStatusHistory = matchStatusHistory;
	}

	public void setMatchStatusHistoryList(ArrayList<MatchStatusHistory> matchStatusHistoryList) {
		this.matchStatusHistoryList = matchStatusHistoryList;
	}

}
