/*
 * Describes one row of a match-center list, which may carry a Championship, a header name, a
 * MatchItemOfMatchCenter, a position and an int type, plus the isMainMatch and isDarkItem flags.
 * The class enforces no link between type and which fields are filled, and every field starts
 * null, 0 or false.
 */
package com.renvodex.filgoal.engine.entities;

public class MatchesFromMatchCenterWithChamps {

    private Championship champ;
    private String headerName;
    private int position;
    private int type;
    private MatchItemOfMatchCenter match;
    private boolean isMainMatch;
    private boolean isDarkItem;

    public Championship getChamp() {
        return champ;
    }

    public String getHeaderName() {
        return headerName;
    }

    public MatchItemOfMatchCenter getMatch() {
        return match;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public boolean isDarkItem() {
        return isDarkItem;
    }

    public boolean isMainMatch() {
        return isMainMatch;
    }

    public void setChamp(Championship champ) {
        this.champ = champ;
    }

    /**
     * The boolean accessors drop the is prefix of their fields (setDarkItem and isDarkItem,
     * setMainMatch and isMainMatch), the usual JavaBean form for boolean properties.
     */
    public void setDarkItem(boolean darkItem) {
        isDarkItem = darkItem;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setMainMatch(boolean mainMatch) {
        isMainMatch = mainMatch;
    }

    public void setMatch(MatchItemOfMatchCenter match) {
        this.match = match;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(int type) {
        this.type = type;
    }
}
