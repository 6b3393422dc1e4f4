package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.TeamAllPlayersInChamp;
import java.util.ArrayList;

/**
 * The squads of the teams asked for, in one championship; id is that championship's.
 */
public class ChampionTeamsPlayersResponse {

    public int id;
    public ArrayList<TeamAllPlayersInChamp> teams;

    public ArrayList<TeamAllPlayersInChamp> getTeams() {
        return teams;
    }

    public int getId() {
        return id;
    }

}
