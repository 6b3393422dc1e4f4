package com.renvodex.filgoal.engine.entities;

import java.util.ArrayList;

/**
 * A team the user follows, with the ids of the match events they want pushed for it.
 */
public class TeamPreferences {

    public int teamId;
    public String teamName;
    public ArrayList<Integer> eventsIds;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public ArrayList<Integer> getEventsIds() {
        return eventsIds;
    }

    public void setEventsIds(ArrayList<Integer> eventsIds) {
        this.eventsIds = eventsIds;
    }

}
