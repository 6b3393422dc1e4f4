/*
 * Wrapper holding a list of TeamDetails in the field data, returned as is or null when unset.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.TeamDetails;

import java.util.ArrayList;

public class TeamDetailsResponse {
    private ArrayList<TeamDetails> data;

    public ArrayList<TeamDetails> getData() {
        return data;
    }

    public void setData(ArrayList<TeamDetails> data) {
        this.data = data;
    }
}
