/*
 * Wrapper for a user's team preference list, stored in teamsPreferences and returned as is; null
 * until set or filled.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.TeamPreferences;

import java.util.ArrayList;

public class GetUserTeamsPreferencesResponse {
    private ArrayList<TeamPreferences> teamsPreferences;

    public ArrayList<TeamPreferences> getTeamsPreferences() {
        return teamsPreferences;
    }

    public void setTeamsPreferences(ArrayList<TeamPreferences> teamsPreferences) {
        this.teamsPreferences = teamsPreferences;
    }
}
