/*
 * Carries one football match's full record. It holds teams, scores and penalty scores, officials,
 * venue, round and week, coaches and formations, TV coverage, current and live status, and lists
 * of events, comments, status history, statistics and squads. Every member is a plain getter or
 * setter with no derived values, so any consistency between fields is up to the code that fills
 * it. Most numbers are boxed, so an absent value stays null, while the team ids and the match id
 * are primitive and default to 0. Only refereeVarName is bound to a differently named JSON key,
 * through @SerializedName.
 */
package com.renvodex.filgoal.engine.entities.models_match_center;

import com.google.gson.annotations.SerializedName;
import com.renvodex.newfilgoal.data.model.match_center.MatchCommentItem;

import java.util.ArrayList;

public class Match {
    /**
     * Scores and penalty scores are boxed Byte, so null means no value and any number must fit in
     * -128 to 127. Auto-unboxing a null one, for example in homeScore - awayScore, throws
     * NullPointerException, so check each for null first.
     */
    private Byte awayPenaltyScore;
    private Byte awayScore;
    /**
     * Penalty scores sit in their own fields, and nothing here adds them to homeScore or
     * awayScore.
     */
    private Byte homePenaltyScore;
    private Byte homeScore;

    /**
     * Week is also a Byte: null when absent and capped at 127.
     */
    private Byte week;
    private String awayTeamLogoUrl;
    private String homeTeamLogoUrl;
    private String refereeName;
    /**
     * Gson reads and writes this field under the varRefereeName key, not refereeVarName. Its
     * getter and setter sit further down, between the referee and round setters.
     */
    @SerializedName("varRefereeName")
    private String refereeVarName;
    private String stadiumName;
    /**
     * The date stays an unparsed string, and this class does no date handling.
     */
    private String date;
    private String homeTeamName;
    private String awayTeamName;
    private String championshipName;
    private String awayTeamCoachName;
    private String homeTeamCoachName;
    private String roundName;
    private String awayTeamFormationName;
    private String homeTeamFormationName;

    /**
     * Team ids are primitive and read 0 when absent, unlike the boxed ids further down, which stay
     * null.
     */
    private int awayTeamId;
    private int homeTeamId;

    /**
     * The tvCoverage list and the single broadcastingTvChannel are separate fields, and nothing
     * here keeps one in step with the other.
     */
    private ArrayList<TVCoverage> tvCoverage;

    private TVCoverage broadcastingTvChannel;

    /**
     * Boolean flags default to false when absent, so an unset value and a real false cannot be
     * told apart.
     */
    private boolean isDelayed;

    private boolean isAwayMatch;
    /**
     * Boxed ids for stadium, referee, championship, round, coaches and formations stay null when
     * absent. Each is set independently of its matching name string.
     */
    private Integer stadiumId;
    private Integer refereeId;
    private Integer championshipId;
    private Integer homeMatchId;
    private Integer roundId;
    private Integer awayTeamCoachId;
    private Integer homeTeamCoachId;
    private Integer awayTeamFormationId;
    private Integer homeTeamFormationId;
    /**
     * The match id is a primitive int and reads 0 when absent.
     */
    private int id;

    /**
     * The current and live-update statuses are single MatchStatusHistory values, separate from the
     * matchStatusHistory list. This class never compares them or copies between them.
     */
    private MatchStatusHistory currentMatchStatus;

    private MatchStatusHistory liveUpdatesMatchStatus;

    /**
     * Every list field is null when absent rather than empty. Getters return the stored list
     * itself, so check for null before iterating.
     */
    private ArrayList<MatchEventItem> events;

    /**
     * Comments use MatchCommentItem from the newfilgoal data model package, while every other
     * model type here comes from this package.
     */
    private ArrayList<MatchCommentItem> comments;

    private ArrayList<MatchStatusHistory> matchStatusHistory;

    private ArrayList<MatchStatistics> matchStatistics;

    private ArrayList<MatchTeamsSquads> matchTeamsSquads;

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Byte getAwayPenaltyScore() {
        return awayPenaltyScore;
    }

    public Byte getAwayScore() {
        return awayScore;
    }

    public Integer getAwayTeamCoachId() {
        return awayTeamCoachId;
    }

    public String getAwayTeamCoachName() {
        return awayTeamCoachName;
    }

    public Integer getAwayTeamFormationId() {
        return awayTeamFormationId;
    }

    public String getAwayTeamFormationName() {
        return awayTeamFormationName;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamLogoUrl() {
        return awayTeamLogoUrl;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public TVCoverage getBroadcastingTvChannel() {
        return broadcastingTvChannel;
    }

    public Integer getChampionshipId() {
        return championshipId;
    }

    public String getChampionshipName() {
        return championshipName;
    }

    public ArrayList<MatchCommentItem> getComments() {
        return comments;
    }

    public MatchStatusHistory getCurrentMatchStatus() {
        return currentMatchStatus;
    }

    public String getDate() {
        return date;
    }


    public ArrayList<MatchEventItem> getEvents() {
        return events;
    }

    public Integer getHomeMatchId() {
        return homeMatchId;
    }

    public Byte getHomePenaltyScore() {
        return homePenaltyScore;
    }

    public Byte getHomeScore() {
        return homeScore;
    }

    public Integer getHomeTeamCoachId() {
        return homeTeamCoachId;
    }

    public String getHomeTeamCoachName() {
        return homeTeamCoachName;
    }

    public Integer getHomeTeamFormationId() {
        return homeTeamFormationId;
    }

    public String getHomeTeamFormationName() {
        return homeTeamFormationName;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamLogoUrl() {
        return homeTeamLogoUrl;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public int getId() {
        return id;
    }

    public MatchStatusHistory getLiveUpdatesMatchStatus() {
        return liveUpdatesMatchStatus;
    }

    public ArrayList<MatchStatistics> getMatchStatistics() {
        return matchStatistics;
    }

    public ArrayList<MatchStatusHistory> getMatchStatusHistory() {
        return matchStatusHistory;
    }

    public ArrayList<MatchTeamsSquads> getMatchTeamsSquads() {
        return matchTeamsSquads;
    }

    public Integer getRefereeId() {
        return refereeId;
    }

    public String getRefereeName() {
        return refereeName;
    }

    public Integer getRoundId() {
        return roundId;
    }

    public String getRoundName() {
        return roundName;
    }

    public Integer getStadiumId() {
        return stadiumId;
    }

    public String getStadiumName() {
        return stadiumName;
    }

    public ArrayList<TVCoverage> getTvCoverage() {
        return tvCoverage;
    }

    public Byte getWeek() {
        return week;
    }

    /**
     * Reads isAwayMatch. The matching setter is setAwayMatch, which drops the field's is prefix.
     */
    public boolean isAwayMatch() {
        return isAwayMatch;
    }

    public boolean isDelayed() {
        return isDelayed;
    }

    /**
     * Assigns without this. because the parameter name awayMatch does not shadow the field
     * isAwayMatch.
     */
    public void setAwayMatch(boolean awayMatch) {
        isAwayMatch = awayMatch;
    }

    public void setAwayPenaltyScore(Byte awayPenaltyScore) {
        this.awayPenaltyScore = awayPenaltyScore;
    }

    public void setAwayScore(Byte awayScore) {
        this.awayScore = awayScore;
    }

    public void setAwayTeamCoachId(Integer awayTeamCoachId) {
        this.awayTeamCoachId = awayTeamCoachId;
    }

    public void setAwayTeamCoachName(String awayTeamCoachName) {
        this.awayTeamCoachName = awayTeamCoachName;
    }

    public void setAwayTeamFormationId(Integer awayTeamFormationId) {
        this.awayTeamFormationId = awayTeamFormationId;
    }

    public void setAwayTeamFormationName(String awayTeamFormationName) {
        this.awayTeamFormationName = awayTeamFormationName;
    }

    public void setAwayTeamId(int awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setAwayTeamLogoUrl(String awayTeamLogoUrl) {
        this.awayTeamLogoUrl = awayTeamLogoUrl;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setBroadcastingTvChannel(TVCoverage broadcastingTvChannel) {
        this.broadcastingTvChannel = broadcastingTvChannel;
    }

    public void setChampionshipId(Integer championshipId) {
        this.championshipId = championshipId;
    }

    public void setChampionshipName(String championshipName) {
        this.championshipName = championshipName;
    }

    public void setComments(ArrayList<MatchCommentItem> comments) {
        this.comments = comments;
    }

    public void setCurrentMatchStatus(MatchStatusHistory currentMatchStatus) {
        this.currentMatchStatus = currentMatchStatus;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Follows the same pattern as setAwayMatch: the parameter delayed does not shadow isDelayed.
     */
    public void setDelayed(boolean delayed) {
        isDelayed = delayed;
    }

    public void setEvents(ArrayList<MatchEventItem> events) {
        this.events = events;
    }

    public void setHomeMatchId(Integer homeMatchId) {
        this.homeMatchId = homeMatchId;
    }

    public void setHomePenaltyScore(Byte homePenaltyScore) {
        this.homePenaltyScore = homePenaltyScore;
    }

    public void setHomeScore(Byte homeScore) {
        this.homeScore = homeScore;
    }

    public void setHomeTeamCoachId(Integer homeTeamCoachId) {
        this.homeTeamCoachId = homeTeamCoachId;
    }

    public void setHomeTeamCoachName(String homeTeamCoachName) {
        this.homeTeamCoachName = homeTeamCoachName;
    }

    public void setHomeTeamFormationId(Integer homeTeamFormationId) {
        this.homeTeamFormationId = homeTeamFormationId;
    }

    public void setHomeTeamFormationName(String homeTeamFormationName) {
        this.homeTeamFormationName = homeTeamFormationName;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamLogoUrl(String homeTeamLogoUrl) {
        this.homeTeamLogoUrl = homeTeamLogoUrl;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveUpdatesMatchStatus(MatchStatusHistory liveUpdatesMatchStatus) {
        this.liveUpdatesMatchStatus = liveUpdatesMatchStatus;
    }

    public void setMatchStatistics(ArrayList<MatchStatistics> matchStatistics) {
        this.matchStatistics = matchStatistics;
    }

    public void setMatchStatusHistory(ArrayList<MatchStatusHistory> matchStatusHistory) {
        this.matchStatusHistory = matchStatusHistory;
    }

    public void setMatchTeamsSquads(ArrayList<MatchTeamsSquads> matchTeamsSquads) {
        this.matchTeamsSquads = matchTeamsSquads;
    }

    public void setRefereeId(Integer refereeId) {
        this.refereeId = refereeId;
    }

    public void setRefereeName(String refereeName) {
        this.refereeName = refereeName;
    }

    /**
     * These are the accessors for the field bound to the varRefereeName key, and they sit out of
     * alphabetical order among the setters.
     */
    public String getRefereeVarName() {
        return refereeVarName;
    }

    public void setRefereeVarName(String refereeVarName) {
        this.refereeVarName = refereeVarName;
    }

    public void setRoundId(Integer roundId) {
        this.roundId = roundId;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setStadiumId(Integer stadiumId) {
        this.stadiumId = stadiumId;
    }

    public void setStadiumName(String stadiumName) {
        this.stadiumName = stadiumName;
    }

    public void setTvCoverage(ArrayList<TVCoverage> tvCoverage) {
        this.tvCoverage = tvCoverage;
    }

    public void setWeek(Byte week) {
        this.week = week;
    }
}
