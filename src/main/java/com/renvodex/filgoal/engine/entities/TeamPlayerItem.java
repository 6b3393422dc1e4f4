package com.renvodex.filgoal.engine.entities;

/**
 * A player of a team's squad in one championship; isFavourite is list state set by the app.
 */
public class TeamPlayerItem {

    public int playerId;
    public String playerName;
    /**
     * Zero when no shirt number came with the player, as for any int field left unset.
     */
    public int shirtNumber;
    public int playerPositionId;
    public String playerPositionName;
    public String countryName;
    /**
     * Has no getter or setter; a newly built item reads false until the app sets it.
     */
    public boolean isFavourite;

    public int getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public int getShirtNumber() {
        return shirtNumber;
    }

    public int getPlayerPositionId() {
        return playerPositionId;
    }

    public String getPlayerPositionName() {
        return playerPositionName;
    }

    public String getCountryName() {
        return countryName;
    }

}
