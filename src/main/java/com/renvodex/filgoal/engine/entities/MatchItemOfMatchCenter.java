/*
 * Holds one match of the match centre and moves it between Android components as a Parcel.
 * writeToParcel flattens the fields one by one, and the Parcel constructor reads them back in
 * exactly the same order, because a Parcel keeps no field names. CREATOR is the entry point
 * Android uses to reach that constructor. The getters and setters only read and write the public
 * fields, so code may use either.
 */
package com.renvodex.filgoal.engine.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory;
import com.renvodex.filgoal.engine.entities.models_match_center.TVCoverage;

import java.util.ArrayList;

/**
 * One match as the match centre lists it. Gson fills the fields from the JSON keys of the same
 * names; scores are boxed, so a match that has not started has null scores, and -1 marks a
 * penalty score that was not played. isInfoExpanded is list state only and is never sent.
 */
public class MatchItemOfMatchCenter implements Parcelable {

    public int id;
    public int homeTeamId;
    public int awayTeamId;
    public String homeTeamName;
    public String awayTeamName;
    public String homeTeamHexColor;
    public String awayTeamHexColor;
    /**
     * Boxed so that null can mean no score; the getters return Integer, and unboxing a null one
     * into an int throws NullPointerException.
     */
    public Integer homeScore;
    public Integer awayScore;
    public Integer homePenaltyScore;
    public Integer awayPenaltyScore;
    public int championshipId;
    public String championshipName;
    public int championshipTypeId;
    public int championshipOrder;
    public int orderInDay;
    public int week;
    public int roundId;
    public String roundName;
    public int groupId;
    public String date;
    public String stadiumName;
    public String refereeName;
    public boolean isPredictionActive;
    public boolean isStatisticsActive;
    /**
     * Written to and read from the Parcel like the server fields, so an expanded row stays
     * expanded when the item is rebuilt from a Parcel.
     */
    public boolean isInfoExpanded;
    /**
     * The latest status first, as the server orders it.
     */
    public ArrayList<MatchStatusHistory> matchStatusHistory;
    /**
     * Parcelled separately from matchStatusHistory; nothing in this class derives one from the
     * other.
     */
    public MatchStatusHistory currentMatchStatus;
    public ArrayList<TVCoverage> tvCoverage;

    /**
     * Empty constructor for filling the public fields directly; the Parcel constructor below is
     * reached through CREATOR.
     */
    public MatchItemOfMatchCenter() {
    }

    /**
     * Each read takes the next value in the Parcel, so one skipped or reordered line shifts every
     * later field; for example, swapping the homeTeamName and awayTeamName reads here would
     * silently swap the names.
     */
    protected MatchItemOfMatchCenter(Parcel in) {
        id = in.readInt();
        homeTeamId = in.readInt();
        awayTeamId = in.readInt();
        homeTeamName = in.readString();
        awayTeamName = in.readString();
        homeTeamHexColor = in.readString();
        awayTeamHexColor = in.readString();
        // readValue undoes writeValue, which writes a type tag before the value, so a null score
        // comes back as null rather than 0.
        homeScore = (Integer) in.readValue(Integer.class.getClassLoader());
        awayScore = (Integer) in.readValue(Integer.class.getClassLoader());
        homePenaltyScore = (Integer) in.readValue(Integer.class.getClassLoader());
        awayPenaltyScore = (Integer) in.readValue(Integer.class.getClassLoader());
        championshipId = in.readInt();
        championshipName = in.readString();
        championshipTypeId = in.readInt();
        championshipOrder = in.readInt();
        orderInDay = in.readInt();
        week = in.readInt();
        roundId = in.readInt();
        roundName = in.readString();
        groupId = in.readInt();
        date = in.readString();
        stadiumName = in.readString();
        refereeName = in.readString();
        // A boolean travels as one byte, 1 or 0, and any non-zero byte reads as true.
        isPredictionActive = in.readByte() != 0;
        isStatisticsActive = in.readByte() != 0;
        isInfoExpanded = in.readByte() != 0;
        // createTypedArrayList reads the length that writeTypedList wrote and builds each entry
        // with MatchStatusHistory.CREATOR; a null list was written as length -1 and comes back as
        // null, and an empty one comes back empty.
        matchStatusHistory = in.createTypedArrayList(MatchStatusHistory.CREATOR);
        // readParcelable needs this class loader to find the CREATOR from the class name that
        // writeParcelable stored; a null status comes back as null.
        currentMatchStatus = in.readParcelable(MatchStatusHistory.class.getClassLoader());
        tvCoverage = in.createTypedArrayList(TVCoverage.CREATOR);
    }

    /**
     * A field added to the class must be written here and read in the Parcel constructor at the
     * same position, or every later value is read wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(homeTeamId);
        dest.writeInt(awayTeamId);
        dest.writeString(homeTeamName);
        dest.writeString(awayTeamName);
        dest.writeString(homeTeamHexColor);
        dest.writeString(awayTeamHexColor);
        // writeValue is used here, not writeInt, because the scores may be null and writeInt would
        // unbox them and throw.
        dest.writeValue(homeScore);
        dest.writeValue(awayScore);
        dest.writeValue(homePenaltyScore);
        dest.writeValue(awayPenaltyScore);
        dest.writeInt(championshipId);
        dest.writeString(championshipName);
        dest.writeInt(championshipTypeId);
        dest.writeInt(championshipOrder);
        dest.writeInt(orderInDay);
        dest.writeInt(week);
        dest.writeInt(roundId);
        dest.writeString(roundName);
        dest.writeInt(groupId);
        dest.writeString(date);
        dest.writeString(stadiumName);
        dest.writeString(refereeName);
        dest.writeByte((byte) (isPredictionActive ? 1 : 0));
        dest.writeByte((byte) (isStatisticsActive ? 1 : 0));
        dest.writeByte((byte) (isInfoExpanded ? 1 : 0));
        dest.writeTypedList(matchStatusHistory);
        // flags is passed on so that the nested status is written with the same flags as this
        // item.
        dest.writeParcelable(currentMatchStatus, flags);
        dest.writeTypedList(tvCoverage);
    }

    /**
     * 0, because the item holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild one item, and newArray to allocate an array when a
     * Parcel holds several.
     */
    public static final Creator<MatchItemOfMatchCenter> CREATOR = new Creator<MatchItemOfMatchCenter>() {
        @Override
        public MatchItemOfMatchCenter createFromParcel(Parcel in) {
            return new MatchItemOfMatchCenter(in);
        }

        @Override
        public MatchItemOfMatchCenter[] newArray(int size) {
            return new MatchItemOfMatchCenter[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(int awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public Integer getHomeScore() {
        return homeScore;
    }

    public Integer getAwayScore() {
        return awayScore;
    }

    /**
     * May be null or -1, so check both before showing a penalty score.
     */
    public Integer getHomePenaltyScore() {
        return homePenaltyScore;
    }

    public Integer getAwayPenaltyScore() {
        return awayPenaltyScore;
    }

    public int getChampionshipId() {
        return championshipId;
    }

    public void setChampionshipId(int championshipId) {
        this.championshipId = championshipId;
    }

    public String getChampionshipName() {
        return championshipName;
    }

    public void setChampionshipName(String championshipName) {
        this.championshipName = championshipName;
    }

    public void setChampionshipTypeId(int championshipTypeId) {
        this.championshipTypeId = championshipTypeId;
    }

    public int getChampionshipOrder() {
        return championshipOrder;
    }

    public int getOrderInDay() {
        return orderInDay;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getRoundId() {
        return roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isPredictionActive() {
        return isPredictionActive;
    }

    public boolean isStatisticsActive() {
        return isStatisticsActive;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it change this item.
     */
    public ArrayList<MatchStatusHistory> getMatchStatusHistory() {
        return matchStatusHistory;
    }

    public void setMatchStatusHistory(ArrayList<MatchStatusHistory> matchStatusHistory) {
        this.matchStatusHistory = matchStatusHistory;
    }

    public ArrayList<TVCoverage> getTvCoverage() {
        return tvCoverage;
    }
}
