/*
 * Holds one championship round and its round type. name is the only field with a setter, so a
 * round can be renamed after it is loaded; isWeek has no accessor and is read as a field.
 */
package com.renvodex.filgoal.engine.entities;

/**
 * A round (or, with isWeek, a week) of a championship.
 */
public class ChampionShipRound {

    public int id;
    public String name;
    public int roundTypeId;
    public String roundTypeName;
    public boolean isWeek;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRoundTypeId() {
        return roundTypeId;
    }

    public String getRoundTypeName() {
        return roundTypeName;
    }

}
