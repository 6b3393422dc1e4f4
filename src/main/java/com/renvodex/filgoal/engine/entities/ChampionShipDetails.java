/*
 * Holds the details of one championship: id, name, type, category, week count, a live-standings
 * flag and two lists, one of stages and one of rounds. It is a passive holder, and no method here
 * checks that the lists agree or derives one value from another.
 */
package com.renvodex.filgoal.engine.entities;

import java.util.ArrayList;

public class ChampionShipDetails {
    private int id;
    private String name;
    private int championshipTypeId;
    private String championshipTypeName;
    private int championshipCategoryId;
    private ArrayList<ChampionShipStage> stages;
    /**
     * Kept apart from the rounds inside each ChampionShipStage; nothing here merges the two or
     * checks that they match.
     */
    private ArrayList<ChampionShipRound> rounds;
    /**
     * Read through isLiveStandings and written through setLiveStandings; false until set.
     */
    private boolean isLiveStandings;
    private int weeks;

    public int getChampionshipCategoryId() {
        return championshipCategoryId;
    }

    public int getChampionshipTypeId() {
        return championshipTypeId;
    }

    public String getChampionshipTypeName() {
        return championshipTypeName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ChampionShipRound> getRounds() {
        return rounds;
    }

    public ArrayList<ChampionShipStage> getStages() {
        return stages;
    }

    public int getWeeks() {
        return weeks;
    }

    public boolean isLiveStandings() {
        return isLiveStandings;
    }

    public void setChampionshipCategoryId(int championshipCategoryId) {
        this.championshipCategoryId = championshipCategoryId;
    }

    public void setChampionshipTypeId(int championshipTypeId) {
        this.championshipTypeId = championshipTypeId;
    }

    public void setChampionshipTypeName(String championshipTypeName) {
        this.championshipTypeName = championshipTypeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveStandings(boolean liveStandings) {
        isLiveStandings = liveStandings;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRounds(ArrayList<ChampionShipRound> rounds) {
        this.rounds = rounds;
    }

    public void setStages(ArrayList<ChampionShipStage> stages) {
        this.stages = stages;
    }

    public void setWeeks(int weeks) {
        this.weeks = weeks;
    }
}
