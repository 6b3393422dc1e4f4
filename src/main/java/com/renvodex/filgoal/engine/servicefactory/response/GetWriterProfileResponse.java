/*
 * Holds the writer's profile fields and a list of their opinions; each getter returns its field
 * itself.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.NewsItem;
import java.util.ArrayList;

/**
 * An opinion writer's profile with their opinions.
 */
public class GetWriterProfileResponse {

    public String name;
    public String image;
    /**
     * biography has no getter, so it is read through the public field.
     */
    public String biography;
    public int numberOfViews;
    public int numberOfOpinions;
    /**
     * The opinions are NewsItem objects, the same type that the news lists use.
     */
    public ArrayList<NewsItem> filteredOpinions;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getNumberOfViews() {
        return numberOfViews;
    }

    public int getNumberOfOpinions() {
        return numberOfOpinions;
    }

    public ArrayList<NewsItem> getFilteredOpinions() {
        return filteredOpinions;
    }

}
