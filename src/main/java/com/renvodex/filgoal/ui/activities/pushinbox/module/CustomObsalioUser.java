/*
 * Adds four string-list fields for match status, events, final score and team squads to
 * ObsalioUser. Gson binds each field to a short JSON key. The getters and setters pass the list
 * references straight through without copying, so callers share one list object.
 */
package com.renvodex.filgoal.ui.activities.pushinbox.module;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioUser;

import java.util.List;

public class CustomObsalioUser extends ObsalioUser {

    /**
     * Gson reads and writes this field under the annotation key, not the field name: renaming the
     * field keeps the JSON the same, but changing the key changes which entry fills it.
     */
    @SerializedName("pce")
    private List<String> matchStatus;

    @SerializedName("pcc")
    private List<String> matchEvent;

    @SerializedName("pcd")
    private List<String> matchFinalScore;

    @SerializedName("pcb")
    private List<String> matchTeamSquads;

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

    public void setMatchEvent(List<String> obsalioMatchEvent) {
        this.matchEvent = obsalioMatchEvent;
    }

    public void setMatchFinalScore(List<String> obsalioMatchFinalScore) {
        this.matchFinalScore = obsalioMatchFinalScore;
    }

    public void setMatchStatus(List<String> obsalioMatchStatus) {
        this.matchStatus = obsalioMatchStatus;
    }

    public void setMatchTeamSquads(List<String> obsalioMatchTeamSquads) {
        this.matchTeamSquads = obsalioMatchTeamSquads;
    }
}
