/*
 * Holds the widget's items in one list; getItems returns that field itself.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.speakol.SpeakolItem;
import java.util.ArrayList;

/**
 * The items of a recommendation-widget answer.
 */
public class SpeakolPayLoad {

    public ArrayList<SpeakolItem> items;

    public ArrayList<SpeakolItem> getItems() {
        return items;
    }

}
