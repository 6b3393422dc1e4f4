package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.TeamAllPlayersInChamp;
import java.util.ArrayList;

/**
 * The squads of the teams asked for, in one championship.
 */
public class ChampionTeamsPlayersResponse {

    /**
     * Null, not an empty list, when the response has no "teams" key.
     */
    public ArrayList<TeamAllPlayersInChamp> teams;

    public ArrayList<TeamAllPlayersInChamp> getTeams() {
        return teams;
    }

}
