/*
 * Wrapper for a list of ChampionPredict items; getData and setData read and write the field named
 * result, so field-name mapping uses result.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.ChampionPredict;

import java.util.ArrayList;

public class GetActiveChampionsPredictResponse {
    private ArrayList<ChampionPredict> result;

    public ArrayList<ChampionPredict> getData() {
        return result;
    }

    public void setData(ArrayList<ChampionPredict> result) {
        this.result = result;
    }
}
