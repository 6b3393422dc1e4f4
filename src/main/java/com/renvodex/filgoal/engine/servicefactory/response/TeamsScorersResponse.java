package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.TeamScorerItem;

import java.util.ArrayList;

/**
 * The "data" list is null when that key is missing. championshipId is not sent by the server:
 * TeamRepository sets it to the championship whose team scorers or assists were asked for.
 */
public class TeamsScorersResponse {
    private ArrayList<TeamScorerItem> data;
    private int championshipId;

    public ArrayList<TeamScorerItem> getData() {
        return data;
    }

    public void setData(ArrayList<TeamScorerItem> data) {
        this.data = data;
    }

    public int getChampionshipId() {
        return championshipId;
    }

    public void setChampionshipId(int championshipId) {
        this.championshipId = championshipId;
    }
}
