/*
 * Mutable holder for one child entry in the drawer: a display name, numeric id, icon string, int
 * type and an untyped payload. The constructor sets every field, and each setter replaces one with
 * no validation.
 */
package com.renvodex.filgoal.ui.activities.main.entities;

/**
 * drawer child entity
 */
public class DrawerChildRow {

    private int childID;
    private int type;
    private String childName;
    private String childIcon;
    /**
     * Held as Object, so readers must cast it to whatever type the creator stored.
     */
    private Object childRowObject;

    public DrawerChildRow(String childName, int childID, String childIcon, int type,
                          Object childRowObject) {
        this.childName = childName;
        this.childID = childID;
        this.childIcon = childIcon;
        this.type = type;
        this.childRowObject = childRowObject;
    }

    public int getChildID() {
        return childID;
    }

    public String getChildIcon() {
        return childIcon;
    }

    public String getChildName() {
        return childName;
    }

    public Object getChildRowObject() {
        return childRowObject;
    }

    public int getType() {
        return type;
    }

    public void setChildID(int childID) {
        this.childID = childID;
    }

    public void setChildIcon(String childIcon) {
        this.childIcon = childIcon;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setChildRowObject(Object childRowObject) {
        this.childRowObject = childRowObject;
    }

    public void setType(int type) {
        this.type = type;
    }
}
