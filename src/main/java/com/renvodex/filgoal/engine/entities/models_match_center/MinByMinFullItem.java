package com.renvodex.filgoal.engine.entities.models_match_center;

import java.util.ArrayList;

/**
 * One row of the minute-by-minute list: a status with the statuses so far, a comment with its event, or an ad slot (isAds, at adPos).
 */
public class MinByMinFullItem {

    /**
     * A row fills only one of its kinds; the fields of the other kinds stay null.
     */
    public MatchStatusHistory matchStatusHistory;
    public ArrayList<MatchStatusHistory> matchStatusHistoryList;
    public CommentWithRelevantEventItem commentWithRelevantEventItem;
    public boolean isAds;
    /**
     * The ad slot's position, read only for rows where isAds is true.
     */
    public int adPos;
    public boolean isAdMargin;

    public MatchStatusHistory getMatchStatusHistory() {
        return matchStatusHistory;
    }

    public ArrayList<MatchStatusHistory> getMatchStatusHistoryList() {
        return matchStatusHistoryList;
    }

    public CommentWithRelevantEventItem getCommentWithRelevantEventItem() {
        return commentWithRelevantEventItem;
    }

    public boolean isAds() {
        return isAds;
    }

    public int getAdPos() {
        return adPos;
    }

    public boolean getIsAdMargin() {
        return isAdMargin;
    }

}
