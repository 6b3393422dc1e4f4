/*
 * Holds a championship's statistic cards under the key data; getData returns that field itself,
 * not a copy of it.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.ChampionShipCardStatistics;
import java.util.ArrayList;

/**
 * The statistic cards of a championship.
 */
public class ChampionShipCardStatisticsResponse {

    public ArrayList<ChampionShipCardStatistics> data;

    public ArrayList<ChampionShipCardStatistics> getData() {
        return data;
    }

}
