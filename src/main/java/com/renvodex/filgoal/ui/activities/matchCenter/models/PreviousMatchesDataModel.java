/*
 * Wraps a list of previous-match items; data stays null until setData, and getData returns that
 * same list object.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

import java.util.ArrayList;

public class PreviousMatchesDataModel {

    private ArrayList<PreviousMatchItemModel> data;

    public ArrayList<PreviousMatchItemModel> getData() {
        return data;
    }

    public void setData(ArrayList<PreviousMatchItemModel> data) {
        this.data = data;
    }
}
