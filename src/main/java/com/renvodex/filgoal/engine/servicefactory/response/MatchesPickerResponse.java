/*
 * Gson model whose data key is bound to matchesList, so the JSON name and Java name differ; the
 * list is null when data is absent.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.google.gson.annotations.SerializedName;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;

import java.util.ArrayList;

public class MatchesPickerResponse {
    @SerializedName("data")
    private ArrayList<MatchItemOfMatchCenter> matchesList;

    public ArrayList<MatchItemOfMatchCenter> getMatchesList() {
        return matchesList;
    }

    public void setMatchesList(ArrayList<MatchItemOfMatchCenter> matchesList) {
        this.matchesList = matchesList;
    }
}
