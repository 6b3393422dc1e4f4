/*
 * Wrapper holding a list of Standing rows in the field data; the getter returns the stored list or
 * null.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.models_match_center.Standing;

import java.util.ArrayList;

public class TeamChampionsStandingsResponse {
    private ArrayList<Standing> data;

    public ArrayList<Standing> getData() {
        return data;
    }

    public void setData(ArrayList<Standing> data) {
        this.data = data;
    }
}
