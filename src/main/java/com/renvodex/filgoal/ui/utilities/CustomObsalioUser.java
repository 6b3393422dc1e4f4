/*
 * Extends the Obsalio user model with six string-list attributes and one boolean flag. Each is
 * read and written through a plain getter and setter with no extra logic. The annotations bind
 * every field to a short serialized key rather than to its Java name.
 */
package com.renvodex.filgoal.ui.utilities;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioUser;

import java.util.List;

/**
 * Obsalio profile with extra attributes; the SerializedName keys are the wire names and must match
 * the Obsalio panel, so renaming a Java field is fine but changing a key is not.
 */
public class CustomObsalioUser extends ObsalioUser {

    /**
     * List fields stay null until set or filled from serialized data. Getters hand back the stored
     * list reference itself, so a caller that mutates the returned list changes this object's
     * state.
     */
    @SerializedName("qn")
    private List<String> champ;

    @SerializedName("pcc")
    private List<String> matchEvent;

    @SerializedName("pcd")
    private List<String> matchFinalScore;

    @SerializedName("pce")
    private List<String> matchStatus;

    @SerializedName("pcb")
    private List<String> matchTeamSquads;

    @SerializedName("jz")
    private List<String> player;

    /**
     * Being a primitive, this flag reads false when it has never been set, unlike the list fields,
     * which read null.
     */
    @SerializedName("ez")
    private boolean filgoalSelections;

    public List<String> getChamp() {
        return champ;
    }

    public List<String> getMatchEvent() {
        return matchEvent;
    }

    public List<String> getMatchFinalScore() {
        return matchFinalScore;
    }

    public List<String> getMatchStatus() {
        return matchStatus;
    }

    public List<String> getMatchTeamSquads() {
        return matchTeamSquads;
    }

    public List<String> getPlayer() {
        return player;
    }

    public boolean isFilgoalSelections() {
        return filgoalSelections;
    }

    /**
     * Setters store the reference they are given as is and accept null.
     */
    public void setChamp(List<String> champ) {
        this.champ = champ;
    }

    public void setFilgoalSelections(boolean filgoalSelections) {
        this.filgoalSelections = filgoalSelections;
    }

    public void setMatchEvent(List<String> matchEvent) {
        this.matchEvent = matchEvent;
    }

    public void setMatchFinalScore(List<String> matchFinalScore) {
        this.matchFinalScore = matchFinalScore;
    }

    public void setMatchStatus(List<String> matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatchTeamSquads(List<String> matchTeamSquads) {
        this.matchTeamSquads = matchTeamSquads;
    }

    public void setPlayer(List<String> player) {
        this.player = player;
    }
}
