/*
 * Holds one commentary entry of a match: its text and link, its language, the match and match
 * status it belongs to, the minute, an optional related match event and a sort order. Every member
 * is a plain field accessor with no logic.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

public class MatchCommentItem
{
	private String content;
	private String contentUrl;
	private int id;
	private int languageId;
	private String languageName;
	/**
	 * matchEventId, matchStatusMaxTime and order are boxed, so null means "not set", while the
	 * primitive ids and time read 0 until assigned.
	 */
	private Integer matchEventId;
	private int matchId;
	private int matchStatusId;
	private Integer matchStatusMaxTime;
	private String matchStatusName;
	/**
	 * order is stored exactly as given; nothing here sorts by it or checks it for duplicates.
	 */
	private Integer order;
	private int time;

	/**
	 * timeToAppend is only set and read through its own accessors; no method here combines it with
	 * time.
	 */
	private int timeToAppend;

	public String getContent() {
		return content;
	}
	public String getContentUrl() {
		return contentUrl;
	}

	public int getId() {
		return id;
	}

	public int getLanguageId() {
		return languageId;
	}

	public String getLanguageName() {
		return languageName;
	}

	public Integer getMatchEventId() {
		return matchEventId;
	}

	public int getMatchId() {
		return matchId;
	}

	public int getMatchStatusId() {
		return matchStatusId;
	}

	public Integer getMatchStatusMaxTime() {
		return matchStatusMaxTime;
	}

	public String getMatchStatusName() {
		return matchStatusName;
	}

	public Integer getOrder() {
		return order;
	}

	public int getTime() {
		return time;
	}

	public int getTimeToAppend() {
		return timeToAppend;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLanguageId(int languageId) {
		this.languageId = languageId;
	}

	public void setLanguageName(String languageName) {
		this.languageName = languageName;
	}

	public void setMatchEventId(Integer matchEventId) {
		this.matchEventId = matchEventId;
	}

	public void setMatchId(int matchId) {
		this.matchId = matchId;
	}

	public void setMatchStatusId(int matchStatusId) {
		this.matchStatusId = matchStatusId;
	}

	public void setMatchStatusMaxTime(Integer matchStatusMaxTime) {
		this.matchStatusMaxTime = matchStatusMaxTime;
	}

	public void setMatchStatusName(String matchStatusName) {
		this.matchStatusName = matchStatusName;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setTimeToAppend(int timeToAppend) {
		this.timeToAppend = timeToAppend;
	}

}
