/*
 * Wrapper for a list of Part objects, null until setHomeData is called.
 */
package com.renvodex.filgoal.ui.activities.main.entities;

import com.renvodex.filgoal.engine.entities.Part;

import java.util.ArrayList;

public class HomePartsResp {

    private ArrayList<Part> homeData;

    public ArrayList<Part> getHomeData() {
        return homeData;
    }

    public void setHomeData(ArrayList<Part> homeData) {
        this.homeData = homeData;
    }
}
