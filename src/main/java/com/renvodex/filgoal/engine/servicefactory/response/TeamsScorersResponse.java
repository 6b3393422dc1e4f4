package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.TeamScorerItem;

import java.util.ArrayList;

/**
 * The "data" list is null when that key is missing.
 */
public class TeamsScorersResponse {
    private ArrayList<TeamScorerItem> data;

    public ArrayList<TeamScorerItem> getData() {
        return data;
    }

    public void setData(ArrayList<TeamScorerItem> data) {
        this.data = data;
    }
}
