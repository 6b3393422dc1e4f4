/*
 * Holds a stage id, a flag saying whether it uses groups, and separate lists of rounds and groups.
 */
package com.renvodex.filgoal.engine.entities;

import java.util.ArrayList;

public class ChampionShipStage {

    private int id;
    private boolean isGroups;
    private ArrayList<ChampionShipRound> rounds;
    private ArrayList<ChampionShipGroup> groups;

    public ArrayList<ChampionShipGroup> getGroups() {
        return groups;
    }

    public int getId() {
        return id;
    }

    public ArrayList<ChampionShipRound> getRounds() {
        return rounds;
    }

    public boolean isGroups() {
        return isGroups;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRounds(ArrayList<ChampionShipRound> rounds) {
        this.rounds = rounds;
    }

    /**
     * Overloaded with the list setter below: a boolean argument sets the flag and a list argument
     * sets the groups, and neither call touches the other field.
     */
    public void setGroups(boolean groups) {
        isGroups = groups;
    }

    public void setGroups(ArrayList<ChampionShipGroup> groups) {
        this.groups = groups;
    }
}
