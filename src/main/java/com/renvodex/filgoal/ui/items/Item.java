/*
 * Holds one list entry whose type, text and image are fixed at construction, while the two
 * positions stay public and mutable.
 */
package com.renvodex.filgoal.ui.items;

public class Item {
    public static final int ITEM = 0;
    public static final int SECTION = 1;

    public final int type;
    public final String text;
    public final String image;
    public int sectionPosition;
    public int listPosition;

    public Item(int type, String text, String image) {
        this.type = type;
        this.text = text;
        this.image = image;
    }

    @Override
    public String toString() {
        // Returns the text field as is, so an item built with null text returns null here.
        return text;
    }
}
