/*
 * Gson model of an opinions listing with three lists bound by @SerializedName: Featured to
 * featured writers, and FilteredOpinions and MostViewedOpinions to news items. A list whose key is
 * missing stays null, so callers should check before iterating.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.google.gson.annotations.SerializedName;
import com.renvodex.filgoal.engine.entities.FeaturedOpinionWriters;
import com.renvodex.filgoal.engine.entities.NewsItem;

import java.util.ArrayList;

public class GetOpinionsListResponse {


    /**
     * The JSON keys start with capitals and the fields do not; the annotation values, not the
     * field names, must match the keys.
     */
    @SerializedName("Featured")
    private ArrayList<FeaturedOpinionWriters> featuredOpinions;
    /**
     * Both opinion lists reuse NewsItem as their element type.
     */
    @SerializedName("FilteredOpinions")
    private ArrayList<NewsItem> filteredOpinions;
    @SerializedName("MostViewedOpinions")
    private ArrayList<NewsItem> mostViewedOpinions;

    public ArrayList<FeaturedOpinionWriters> getFeaturedOpinions() {
        return featuredOpinions;
    }

    public ArrayList<NewsItem> getFilteredOpinions() {
        return filteredOpinions;
    }

    public ArrayList<NewsItem> getMostViewedOpinions() {
        return mostViewedOpinions;
    }

    public void setFeaturedOpinions(ArrayList<FeaturedOpinionWriters> featuredOpinions) {
        this.featuredOpinions = featuredOpinions;
    }

    public void setFilteredOpinions(ArrayList<NewsItem> filteredOpinions) {
        this.filteredOpinions = filteredOpinions;
    }

    public void setMostViewedOpinions(ArrayList<NewsItem> mostViewedOpinions) {
        this.mostViewedOpinions = mostViewedOpinions;
    }

}
