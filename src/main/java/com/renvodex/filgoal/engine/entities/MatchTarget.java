/*
 * Groups four lists of strings for match event, final score, status and team squads, and
 * ObsalioCustomMatchObject holds one as its target. Each setter stores the given list reference
 * and each getter returns it unchanged, so every list is null until set and is shared with whoever
 * passed it in.
 */
package com.renvodex.filgoal.engine.entities;

import java.util.List;

public class MatchTarget {

    private List<String> matchEvent;
    private List<String> matchFinalScore;
    private List<String> matchStatus;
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
}
