/*
 * Holds a prediction for a championship as an id, a list of round ids, a rank and a score, with no
 * logic relating them.
 */
package com.renvodex.filgoal.engine.entities;

import java.util.ArrayList;

public class ChampionPredict {

    private int champId;
    /**
     * Boxed Integer list that stays null until setRoundIds is called.
     */
    private ArrayList<Integer> roundIds;
    private int rank;
    private int score;

    public int getChampId() {
        return champId;
    }

    public int getRank() {
        return rank;
    }

    public ArrayList<Integer> getRoundIds() {
        return roundIds;
    }

    public int getScore() {
        return score;
    }

    public void setChampId(int champId) {
        this.champId = champId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRoundIds(ArrayList<Integer> roundIds) {
        this.roundIds = roundIds;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
