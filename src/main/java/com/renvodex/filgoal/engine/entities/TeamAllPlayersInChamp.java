package com.renvodex.filgoal.engine.entities;

import java.util.ArrayList;

/**
 * A team with its squad in one championship.
 */
public class TeamAllPlayersInChamp {

    /**
     * Null when nothing sets it; no empty list is supplied here.
     */
    public ArrayList<TeamPlayerItem> players;

    public ArrayList<TeamPlayerItem> getPlayers() {
        return players;
    }

}
