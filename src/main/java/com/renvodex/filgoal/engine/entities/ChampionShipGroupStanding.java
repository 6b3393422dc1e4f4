/*
 * Groups a title with a list of Standing rows and a collapsed flag that can change while the
 * object is in use.
 */
package com.renvodex.filgoal.engine.entities;

import com.renvodex.filgoal.engine.entities.models_match_center.Standing;

import java.util.ArrayList;

public class ChampionShipGroupStanding {
    private String title;
    /**
     * Starts expanded (false); only setCollapsed changes it.
     */
    private boolean isCollapsed = false;
    private ArrayList<Standing> groupStandings;

    public ArrayList<Standing> getGroupStandings() {
        return groupStandings;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    public void setGroupStandings(ArrayList<Standing> groupStandings) {
        this.groupStandings = groupStandings;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
