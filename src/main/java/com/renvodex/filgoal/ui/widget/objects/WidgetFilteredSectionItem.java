/*
 * Holds three lists of WidgetSectionItem groups, one per field for today, tomorrow and yesterday.
 * Each getter returns the same list reference its setter stored, not a copy, so changes made
 * through a returned list show up here. A field stays null until its setter is called.
 */
package com.renvodex.filgoal.ui.widget.objects;

import java.util.ArrayList;

public class WidgetFilteredSectionItem {

    private ArrayList<WidgetSectionItem> sectionTodayItems;
    private ArrayList<WidgetSectionItem> sectionTomorrowItems;
    private ArrayList<WidgetSectionItem> sectionYesterdayItems;

    public ArrayList<WidgetSectionItem> getSectionTodayItems() {
        return sectionTodayItems;
    }

    public ArrayList<WidgetSectionItem> getSectionTomorrowItems() {
        return sectionTomorrowItems;
    }

    public ArrayList<WidgetSectionItem> getSectionYesterdayItems() {
        return sectionYesterdayItems;
    }

    public void setSectionTodayItems(ArrayList<WidgetSectionItem> sectionTodayItems) {
        this.sectionTodayItems = sectionTodayItems;
    }

    public void setSectionTomorrowItems(ArrayList<WidgetSectionItem> sectionTomorrowItems) {
        this.sectionTomorrowItems = sectionTomorrowItems;
    }

    public void setSectionYesterdayItems(ArrayList<WidgetSectionItem> sectionYesterdayItems) {
        this.sectionYesterdayItems = sectionYesterdayItems;
    }
}
