/*
 * Wraps a list of previous-match items; the list is null until setData is called, and getData
 * returns that same list object.
 */
package com.renvodex.filgoal.engine.entities.models_match_center;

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
