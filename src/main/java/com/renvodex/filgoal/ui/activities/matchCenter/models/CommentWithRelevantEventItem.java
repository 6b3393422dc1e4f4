/*
 * Pairs a match comment with its related match event. Either part may be null. Both fields are
 * package-private, so classes in this package can read or write them directly without going
 * through the accessors.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

public class CommentWithRelevantEventItem {

    MatchCommentItem matchCommentItem;
    MatchEventItem matchEventItem;

    public MatchCommentItem getMatchCommentItem() {
        return matchCommentItem;
    }

    public MatchEventItem getMatchEventItem() {
        return matchEventItem;
    }

    public void setMatchCommentItem(MatchCommentItem matchCommentItem) {
        this.matchCommentItem = matchCommentItem;
    }

    public void setMatchEventItem(MatchEventItem matchEventItem) {
        this.matchEventItem = matchEventItem;
    }
}
