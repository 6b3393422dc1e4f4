/*
 * Holds one career entry for a player at a team: person and team ids and names, team logo URL,
 * person type and position ids and names, player number, a loan flag, and from, to, price, wage
 * and duration as text. It implements Parcelable so Android can pass it between components.
 * writeToParcel and the Parcel constructor have to write and read the same fields in the same
 * order. PlayerDetails writes a list of these through writeTypedList.
 */
package com.renvodex.filgoal.engine.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerCareerData implements Parcelable {

    private int id;
    private int personId;
    private String personName;
    private int teamId;
    private String teamName;
    private String teamLogoUrl;
    /**
     * teamTypeId is a String while the other ids are ints, so it goes through writeString and
     * readString; changing its type means changing both parcel methods in step.
     */
    private String teamTypeId;
    private int personTypeId;
    private String personTypeName;
    private int playerPositionId;
    private String playerPositionName;
    private int playerNumber;
    private boolean isLoaned;
    private String from;
    private String to;
    private String price;
    private String wage;
    private String duration;

    /**
     * Leaves every int at 0, isLoaned false and every string null; the Parcel constructor below is
     * the other way to build one.
     */
    public PlayerCareerData() {
    }

    public String getDuration() {
        return duration;
    }

    public String getFrom() {
        return from;
    }

    public int getId() {
        return id;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public int getPersonTypeId() {
        return personTypeId;
    }

    public String getPersonTypeName() {
        return personTypeName;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    public int getPlayerPositionId() {
        return playerPositionId;
    }

    public String getPlayerPositionName() {
        return playerPositionName;
    }

    public String getPrice() {
        return price;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamLogoUrl() {
        return teamLogoUrl;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamTypeId() {
        return teamTypeId;
    }

    public String getTo() {
        return to;
    }

    public String getWage() {
        return wage;
    }

    public boolean isLoaned() {
        return isLoaned;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoaned(boolean loaned) {
        isLoaned = loaned;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonTypeId(int personTypeId) {
        this.personTypeId = personTypeId;
    }

    public void setPersonTypeName(String personTypeName) {
        this.personTypeName = personTypeName;
    }

    public void setPlayerNumber(int playerNumber) {
        this.playerNumber = playerNumber;
    }

    public void setPlayerPositionId(int playerPositionId) {
        this.playerPositionId = playerPositionId;
    }

    public void setPlayerPositionName(String playerPositionName) {
        this.playerPositionName = playerPositionName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setTeamLogoUrl(String teamLogoUrl) {
        this.teamLogoUrl = teamLogoUrl;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamTypeId(String teamTypeId) {
        this.teamTypeId = teamTypeId;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setWage(String wage) {
        this.wage = wage;
    }

    /**
     * Returns 0 because no field is a file descriptor; Parcelable uses this bitmask only to flag
     * CONTENTS_FILE_DESCRIPTOR.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back exactly. Adding,
     * removing or reordering a write without the matching read shifts every later value, so a read
     * of teamId, for example, would land where a string was written and yield wrong values or
     * fail.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(personId);
        parcel.writeString(personName);
        parcel.writeInt(teamId);
        parcel.writeString(teamName);
        parcel.writeString(teamLogoUrl);
        parcel.writeString(teamTypeId);
        parcel.writeInt(personTypeId);
        parcel.writeString(personTypeName);
        parcel.writeInt(playerPositionId);
        parcel.writeString(playerPositionName);
        parcel.writeInt(playerNumber);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the constructor turns
        // any non-zero byte back into true.
        parcel.writeByte((byte) (isLoaned?1:0));
        parcel.writeString(from);
        parcel.writeString(to);
        parcel.writeString(price);
        parcel.writeString(wage);
        parcel.writeString(duration);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances, and
     * createTypedArrayList in PlayerDetails calls it once for each list element.
     */
    public static final Creator<PlayerCareerData> CREATOR = new Creator<PlayerCareerData>() {
        public PlayerCareerData createFromParcel(Parcel source) {
            return new PlayerCareerData(source);
        }
        public PlayerCareerData[] newArray(int size) {
            return new PlayerCareerData[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: int id, int personId, String personName and
     * so on down to duration. The Parcel keeps a read position, so each call consumes the next
     * value.
     */
    protected PlayerCareerData (Parcel in) {
        id = in.readInt();
        personId = in.readInt();
        personName = in.readString();
        teamId = in.readInt();
        teamName = in.readString();
        teamLogoUrl = in.readString();
        teamTypeId = in.readString();
        personTypeId = in.readInt();
        personTypeName = in.readString();
        playerPositionId = in.readInt();
        playerPositionName = in.readString();
        playerNumber = in.readInt();
        isLoaned = in.readByte() != 0;
        from = in.readString();
        to = in.readString();
        price = in.readString();
        wage = in.readString();
        duration = in.readString();
    }
}
