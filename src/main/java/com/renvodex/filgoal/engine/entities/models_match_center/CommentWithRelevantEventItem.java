package com.renvodex.filgoal.engine.entities.models_match_center;

import com.renvodex.newfilgoal.data.model.match_center.MatchCommentItem;

/**
 * A minute-by-minute comment with the match event it tells of, if any.
 */
public class CommentWithRelevantEventItem {

    public MatchCommentItem matchCommentItem;
    /**
     * Null when the comment tells of no event, so check it before use.
     */
    public MatchEventItem matchEventItem;

    public MatchCommentItem getMatchCommentItem() {
        return matchCommentItem;
    }

    public MatchEventItem getMatchEventItem() {
        return matchEventItem;
    }

}
