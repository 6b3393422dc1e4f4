/*
 * Holds one list of per-championship records; the getter returns that field itself, which stays
 * null until it is filled.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.PlayerStatisticsInChamp;
import java.util.ArrayList;

/**
 * A player's records in the championships they played.
 */
public class PlayerStatisticsOnChampsResponse {

    public ArrayList<PlayerStatisticsInChamp> playerStatisticsInChamps;

    public ArrayList<PlayerStatisticsInChamp> getPlayerStatisticsInChamps() {
        return playerStatisticsInChamps;
    }

}
