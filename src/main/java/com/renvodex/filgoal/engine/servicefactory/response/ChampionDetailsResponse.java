/*
 * Wrapper holding one list of championship details in the field data, null until set or filled
 * from a data key.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.ChampionShipDetails;

import java.util.ArrayList;

public class ChampionDetailsResponse {
    private ArrayList<ChampionShipDetails> data;

    public ArrayList<ChampionShipDetails> getData() {
        return data;
    }

    public void setData(ArrayList<ChampionShipDetails> data) {
        this.data = data;
    }
}
