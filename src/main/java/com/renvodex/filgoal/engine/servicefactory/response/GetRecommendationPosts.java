package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.PostRecommendation;
import java.util.ArrayList;

/**
 * The posts the recommendation service suggests for an item.
 */
public class GetRecommendationPosts {

    /**
     * Null, not empty, when the answer has no "posts" key. Check it before use.
     */
    public ArrayList<PostRecommendation> posts;

    public ArrayList<PostRecommendation> getPosts() {
        return posts;
    }

}
