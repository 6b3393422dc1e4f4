/*
 * Pairs a championship name with the list of MatchItemOfMatchCenter entries under it. The setter
 * stores the caller's list reference and the getter returns that same reference. Both fields are
 * null until set.
 */
package com.renvodex.filgoal.ui.widget.objects;

import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;

import java.util.ArrayList;

public class WidgetSectionItem {

    private String champName;
    private ArrayList<MatchItemOfMatchCenter> matchesItems;

    public String getChampName() {
        return champName;
    }

    public ArrayList<MatchItemOfMatchCenter> getMatchesItems() {
        return matchesItems;
    }

    public void setChampName(String champName) {
        this.champName = champName;
    }

    public void setMatchesItems(ArrayList<MatchItemOfMatchCenter> matchesItems) {
        this.matchesItems = matchesItems;
    }
}
