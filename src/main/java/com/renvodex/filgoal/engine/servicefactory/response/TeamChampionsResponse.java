/*
 * Wrapper holding a list of ChampionItem entries in the field data, null until set or filled from
 * a data key.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.ChampionItem;

import java.util.ArrayList;

public class TeamChampionsResponse {
    private ArrayList<ChampionItem> data;

    public ArrayList<ChampionItem> getData() {
        return data;
    }

    public void setData(ArrayList<ChampionItem> data) {
        this.data = data;
    }
}
