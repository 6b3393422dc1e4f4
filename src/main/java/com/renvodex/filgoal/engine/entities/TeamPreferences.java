package com.renvodex.filgoal.engine.entities;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A team the user follows, with the ids of the match events they want pushed for it.
 */
public class TeamPreferences {

    public int teamId;
    public String teamName;
    /**
     * Null after the no-argument constructor. equals and hashCode take the whole list, so the
     * order of its ids matters.
     */
    public ArrayList<Integer> eventsIds;

    public TeamPreferences() {
    }

    /**
     * Keeps the given list, not a copy, so changing that list later changes this preference and
     * its hash.
     */
    public TeamPreferences(int teamId, String teamName, ArrayList<Integer> eventsIds) {
        this.teamId = teamId;
        this.teamName = teamName;
        this.eventsIds = eventsIds;
    }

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

    /** Equal when team, name and events match, so a list can drop a preference built afresh. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TeamPreferences)) return false;
        TeamPreferences that = (TeamPreferences) o;
        return teamId == that.teamId && Objects.equals(teamName, that.teamName)
                && Objects.equals(eventsIds, that.eventsIds);
    }

    @Override
    public int hashCode() {
        // Built on mutable fields: changing one while the object sits in a HashSet or as a HashMap
        // key loses it there.
        return Objects.hash(teamId, teamName, eventsIds);
    }
}
