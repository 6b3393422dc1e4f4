/*
 * Holds the data for one row of a sectioned list, tagged as ITEM or SECTION by an int type, with a
 * club id, title, image URL and a set of statistics. The statistics are all Strings, stored
 * exactly as passed in, and every field has a plain getter and setter with no checks.
 * sectionPosition and listPosition are set by the caller and only stored here.
 */
package com.renvodex.filgoal.ui.items;

public class GroupItem {
    /**
     * These two values are meant for type, but neither the constructor nor setViewType checks
     * this, so any int is accepted.
     */
    public static final int ITEM = 0;
    public static final int SECTION = 1;

    /**
     * Exposed through getViewType and setViewType rather than a getType pair.
     */
    private int type;
    private String title;
    private int clubId;
    /**
     * Each statistic is kept as a String with no parsing, so null or empty values are stored as
     * given. goalDiff is its own field, and nothing here derives it from forGoals and
     * againstGoals.
     */
    private String rank;
    private String score;
    private String forGoals;
    private String againstGoals;
    private String goalDiff;
    private String home;
    private String away;
    private String loss;
    private String draw;
    private String wins;
    private String wins1;
    private String wins2;
    private String loss1;
    private String loss2;
    private String played;
    private String imageUrl;
    private boolean containData;

    /**
     * Plain ints that nothing in this class keeps in step with the list that holds the item.
     */
    private int sectionPosition;
    private int listPosition;

    /**
     * The argument order differs from the field order: clubId comes before title, imageUrl after
     * title, containData after played, and the two positions last. Most of these parameters are
     * Strings, so swapping two of them still compiles and silently stores values in the wrong
     * fields.
     */
    public GroupItem(int type, int clubId, String title, String imageUrl, String rank, String score, String forGoals, String againstGoals
            , String goalDiff, String home, String away, String loss, String draw, String wins, String wins1, String wins2, String loss1, String loss2, String played, boolean containData, int sectionPosition, int listPosition) {
        this.type = type;
        this.title = title;
        // setClubId only assigns the field, so this has the same effect as a direct assignment.
        this.setClubId(clubId);
        this.imageUrl = imageUrl;
        this.rank = rank;
        this.score = score;
        this.forGoals = forGoals;
        this.againstGoals = againstGoals;
        this.goalDiff = goalDiff;
        this.home = home;
        this.away = away;
        this.loss = loss;
        this.draw = draw;
        this.wins = wins;
        this.wins1 = wins1;
        this.wins2 = wins2;
        this.loss1 = loss1;
        this.loss2 = loss2;
        this.played = played;
        this.sectionPosition = sectionPosition;
        this.listPosition = listPosition;
        this.containData = containData;


    }

    public int getViewType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setViewType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getListPosition() {
        return listPosition;
    }
    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public int getSectionPosition() {
        return sectionPosition;
    }

    public void setSectionPosition(int sectionPosition) {
        this.sectionPosition = sectionPosition;
    }


    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getForGoals() {
        return forGoals;
    }

    public void setForGoals(String forGoals) {
        this.forGoals = forGoals;
    }

    public String getAgainstGoals() {
        return againstGoals;
    }

    public void setAgainstGoals(String againstGoals) {
        this.againstGoals = againstGoals;
    }

    public String getGoalDiff() {
        return goalDiff;
    }

    public void setGoalDiff(String goalDiff) {
        this.goalDiff = goalDiff;
    }

    public String getHome() {
        return home;
    }

    public String getAway() {
        return away;
    }

    public String getLoss() {
        return loss;
    }

    public String getDraw() {
        return draw;
    }

    public String getWins() {
        return wins;
    }

    public String getWins1() {
        return wins1;
    }

    public String getWins2() {
        return wins2;
    }

    public String getLoss1() {
        return loss1;
    }

    public String getLoss2() {
        return loss2;
    }

    public String getPlayed() {
        return played;
    }

    /**
     * A stored flag only; nothing in this class sets or reads it on its own.
     */
    public boolean isContainData() {
        return containData;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public void setWins(String wins) {
        this.wins = wins;
    }

    public void setWins1(String wins1) {
        this.wins1 = wins1;
    }

    public void setWins2(String wins2) {
        this.wins2 = wins2;
    }

    public void setLoss1(String loss1) {
        this.loss1 = loss1;
    }

    public void setLoss2(String loss2) {
        this.loss2 = loss2;
    }

    public void setPlayed(String played) {
        this.played = played;
    }

    public void setContainData(boolean containData) {
        this.containData = containData;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }
}
