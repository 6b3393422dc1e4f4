/*
 * Part of the stand-in for the app's servers (see StubServer): the sports engine (sportsengine/,
 * OData queries over matches, events, standings, championships, teams and persons), the match
 * service (matchservice/), the transfers service (mercato/) and the predictions service
 * (predict/: oauth/token, api/championships/active, api/matches/{id}/statistics). Standings, scorers, assists, player statistics and head-to-head figures are
 * computed from the matches and their events, so a changed score changes them too.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SportsApi {
    private final Data data;

    SportsApi(Data data) {
        this.data = data;
    }

    private static String at(List<String> p, int i) {
        return i < p.size() ? p.get(i).toLowerCase(Locale.ROOT) : "";
    }

    private static StubServer.HttpError noRoute(StubServer.Req r) {
        return StubServer.HttpError.notFound("No HTTP resource was found that matches the request URI " + r.path);
    }

    // ================================================================== sports engine

    Object sportsEngine(StubServer.Req r, List<String> p, Security sec) {
        if (at(p, 0).equals("oauth") && at(p, 1).equals("token")) return sec.issueSportsToken(r);
        if (!at(p, 0).equals("api")) throw noRoute(r);
        String a = at(p, 1), b = at(p, 2), c = at(p, 3);
        switch (a) {
            case "matches":
                if (b.isEmpty()) return listResponse(r, allMatchItems());
                if (b.equals("featured")) return listResponse(r, Json.filter(allMatchItems(), m -> Json.bool(data.match(Json.num(m, "id", 0)), "featured")));
                if (b.equals("timezone-days-in-month")) return Json.el(daysInMonth(c, ZoneOffset.UTC));
                JsonObject m = data.match(Json.toInt(b));
                if (m == null) throw StubServer.HttpError.notFound("no match " + b);
                if (c.isEmpty()) return matchDetails(m);
                if (c.equals("compare-teams")) return compareTeams(m);
                throw noRoute(r);
            case "match-events": {
                List<JsonObject> events = new ArrayList<>();
                for (JsonObject match : data.matches) for (JsonObject e : Json.objects(Json.get(match, "events"))) events.add(e);
                return Json.arr(OData.window(OData.query(events, r), r));
            }
            case "teams-standings":
                return listResponse(r, standings());
            case "championships":
                if (b.isEmpty()) return listResponse(r, championshipList());
                return championship(r, Json.toInt(b), c);
            case "teams":
                return listResponse(r, teamList());
            case "persons": {
                JsonObject pl = data.player(Json.toInt(b));
                if (pl == null) throw StubServer.HttpError.notFound("no person " + b);
                if (c.isEmpty()) return person(pl);
                if (c.equals("statistics")) return Json.arr(playerStatistics(Json.num(pl, "id", 0)));
                throw noRoute(r);
            }
            default:
                throw noRoute(r);
        }
    }

    /** {"data": [...], "count": n} after $filter, $orderby, then $skip/$top. */
    private static JsonObject listResponse(StubServer.Req r, List<JsonObject> items) {
        List<JsonObject> all = OData.query(items, r);
        return Json.obj("count", all.size(), "data", Json.arr(OData.window(all, r)));
    }

    // ------------------------------------------------------------------ matches

    private List<JsonObject> allMatchItems() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : data.matches) out.add(matchItem(m));
        return out;
    }

    private static final Set<String> DETAIL_ONLY = Set.of("events", "matchTeamsSquads", "matchStatistics", "comments", "featured");

    /** A match in the list shape (MatchItemOfMatchCenter): everything but its events, line-ups, statistics and comments. */
    static JsonObject matchItem(JsonObject m) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : m.entrySet()) {
            if (!DETAIL_ONLY.contains(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
        }
        if (!o.has("tvCoverage")) o.add("tvCoverage", new JsonArray());
        o.addProperty("isStatisticsActive", Json.array(m, "matchStatistics").size() > 0);
        if (!o.has("isPredictionActive")) o.addProperty("isPredictionActive", Data.status(m) == 1);
        JsonArray h = Json.array(m, "matchStatusHistory");
        if (h.size() > 0) o.add("currentMatchStatus", h.get(0).deepCopy());
        return o;
    }

    /** A match with everything (entities.models_match_center.Match). */
    private JsonObject matchDetails(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("featured");
        JsonArray h = Json.array(m, "matchStatusHistory");
        if (h.size() > 0) {
            o.add("currentMatchStatus", h.get(0).deepCopy());
            o.add("liveUpdatesMatchStatus", h.get(0).deepCopy());
        }
        for (String side : new String[]{"home", "away"}) {
            JsonObject t = data.team(Json.num(m, side + "TeamId", 0));
            if (t != null) {
                JsonObject coach = coach(t);
                if (coach != null) {
                    o.addProperty(side + "TeamCoachId", Json.num(coach, "personId", 0));
                    o.addProperty(side + "TeamCoachName", Json.str(coach, "personName"));
                }
            }
        }
        if (!o.has("tvCoverage")) o.add("tvCoverage", new JsonArray());
        if (!o.has("matchTeamsSquads")) o.add("matchTeamsSquads", new JsonArray());
        JsonArray tv = Json.array(o, "tvCoverage");
        if (tv.size() > 0) o.add("broadcastingTvChannel", tv.get(0).deepCopy());
        return o;
    }

    private JsonObject coach(JsonObject team) {
        for (JsonObject c : Json.objects(Json.get(team, "coaches"))) return coachEntry(team, c);
        return null;
    }

    private JsonObject coachEntry(JsonObject team, JsonObject c) {
        int tid = Json.num(team, "id", 0);
        return Json.obj("id", Json.num(c, "personId", 0) * 10 + 2, "personId", Json.num(c, "personId", 0),
                "personName", Json.str(c, "name"), "teamId", tid, "teamName", Json.str(team, "name"),
                "teamLogoUrl", "{server}images/team-" + tid + ".png", "personTypeId", 2, "personTypeName", "Coach",
                "from", Json.str(c, "from"), "to", Json.str(c, "to"));
    }

    static boolean finished(JsonObject m) {
        return Data.status(m) == 9;
    }

    static boolean live(JsonObject m) {
        int s = Data.status(m);
        return s >= 3 && s <= 8;
    }

    static boolean played(JsonObject m) {
        return finished(m) || live(m);
    }

    private static Instant date(JsonObject m) {
        Instant d = OData.date(Json.str(m, "date"));
        return d != null ? d : Instant.EPOCH;
    }

    private static boolean involves(JsonObject m, int team) {
        return Json.num(m, "homeTeamId", -1) == team || Json.num(m, "awayTeamId", -1) == team;
    }

    /** Dates (yyyy-MM-dd) of the month that have matches; month as "yyyy-MM", "MM" or empty (all). */
    private List<String> daysInMonth(String month, java.time.ZoneId zone) {
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject m : data.matches) {
            String day = date(m).atZone(zone).toLocalDate().toString();
            if (month == null || month.isEmpty() || day.startsWith(month) || sameMonth(day, month)) days.add(day);
        }
        return new ArrayList<>(days);
    }

    /** "yyyy-M", "yyyy-MM", "M" or "MM" against a yyyy-MM-dd day. */
    private static boolean sameMonth(String day, String month) {
        String[] p = month.split("-");
        try {
            if (p.length >= 2) return Integer.parseInt(p[0]) == Integer.parseInt(day.substring(0, 4)) && Integer.parseInt(p[1]) == Integer.parseInt(day.substring(5, 7));
            return Integer.parseInt(p[0]) == Integer.parseInt(day.substring(5, 7));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ standings

    /** One row per team: per week for league rounds, per group for group rounds. */
    List<JsonObject> standings() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : data.championships) {
            int cid = Json.num(c, "id", 0);
            List<JsonObject> ms = Json.filter(data.matches, m -> Json.num(m, "championshipId", -1) == cid);
            for (JsonObject round : Json.objects(Json.get(c, "rounds"))) {
                int rid = Json.num(round, "id", 0);
                List<JsonObject> rm = Json.filter(ms, m -> Json.num(m, "roundId", -1) == rid);
                JsonObject stage = stageOf(c, rid);
                if (stage != null && Json.bool(stage, "isGroups")) {
                    int maxWeek = 0;
                    for (JsonObject m : rm) maxWeek = Math.max(maxWeek, Json.num(m, "week", 0));
                    for (JsonObject g : Json.objects(Json.get(stage, "groups"))) {
                        List<Integer> teams = Json.ints(g, "teamIds");
                        rows.addAll(table(c, round, g, teams, Json.filter(rm, m -> teams.contains(Json.num(m, "homeTeamId", -1))), maxWeek, null));
                    }
                } else if (Json.num(round, "roundTypeId", 1) == 1) {
                    List<Integer> teams = Json.ints(c, "teams");
                    int last = 1;
                    for (JsonObject m : rm) if (played(m)) last = Math.max(last, Json.num(m, "week", 1));
                    List<JsonObject> previous = null;
                    for (int w = 1; w <= last; w++) {
                        int week = w;
                        List<JsonObject> t = table(c, round, null, teams, Json.filter(rm, m -> Json.num(m, "week", 0) <= week), w, previous);
                        rows.addAll(t);
                        previous = t;
                    }
                }
            }
        }
        return rows;
    }

    private static JsonObject stageOf(JsonObject c, int roundId) {
        for (JsonObject s : Json.objects(Json.get(c, "stages"))) {
            for (JsonElement r : Json.array(s, "rounds")) {
                int id = r.isJsonObject() ? Json.num(r.getAsJsonObject(), "id", -1) : r.getAsInt();
                if (id == roundId) return s;
            }
        }
        return null;
    }

    private List<JsonObject> table(JsonObject c, JsonObject round, JsonObject group, List<Integer> teams,
                                   List<JsonObject> ms, int week, List<JsonObject> previous) {
        Map<Integer, int[]> t = new LinkedHashMap<>(); // played-home, played-away, w, d, l, gf, ga, live
        for (int id : teams) t.put(id, new int[8]);
        for (JsonObject m : ms) {
            int h = Json.num(m, "homeTeamId", 0), a = Json.num(m, "awayTeamId", 0);
            if (!t.containsKey(h) || !t.containsKey(a)) continue;
            if (live(m)) {
                t.get(h)[7] = 1;
                t.get(a)[7] = 1;
            }
            if (!played(m)) continue;
            int hs = Json.num(m, "homeScore", 0), as = Json.num(m, "awayScore", 0);
            int[] th = t.get(h), ta = t.get(a);
            th[0]++;
            ta[1]++;
            th[5] += hs;
            th[6] += as;
            ta[5] += as;
            ta[6] += hs;
            if (hs > as) {
                th[2]++;
                ta[4]++;
            } else if (hs < as) {
                ta[2]++;
                th[4]++;
            } else {
                th[3]++;
                ta[3]++;
            }
        }
        List<Integer> order = new ArrayList<>(t.keySet());
        order.sort(Comparator.comparingInt((Integer id) -> -(t.get(id)[2] * 3 + t.get(id)[3]))
                .thenComparingInt(id -> -(t.get(id)[5] - t.get(id)[6]))
                .thenComparingInt(id -> -t.get(id)[5])
                .thenComparing(id -> String.valueOf(data.teamName(id))));
        List<JsonObject> rows = new ArrayList<>();
        int cid = Json.num(c, "id", 0), rid = Json.num(round, "id", 0);
        int gid = group == null ? 0 : Json.num(group, "id", 0);
        for (int i = 0; i < order.size(); i++) {
            int id = order.get(i);
            int[] s = t.get(id);
            Integer before = null;
            if (previous != null) {
                for (JsonObject p : previous) if (Json.num(p, "teamId", -1) == id) before = Json.num(p, "rank", 0);
            }
            rows.add(Json.obj("id", ((cid * 1000 + rid) * 100 + week) * 1000 + id, "championshipId", cid,
                    "championshipName", Json.str(c, "name"), "roundId", rid, "roundName", Json.str(round, "name"),
                    "roundOrder", Json.num(round, "order", 1), "roundTypeName", Json.str(round, "roundTypeName"),
                    "groupId", group == null ? null : gid, "groupName", group == null ? null : Json.str(group, "name"),
                    "orderInGroup", group == null ? null : i + 1, "week", week, "teamId", id, "teamName", data.teamName(id),
                    "rank", i + 1, "points", s[2] * 3 + s[3], "wins", s[2], "draws", s[3], "loses", s[4],
                    "goalsScored", s[5], "goalsConceded", s[6], "playedHome", s[0], "playedAway", s[1],
                    "hasLiveMatch", s[7] == 1, "isHasLiveMatch", s[7] == 1,
                    "isRankUp", before == null ? null : before > i + 1));
        }
        return rows;
    }

    // ------------------------------------------------------------------ championships

    private List<JsonObject> championshipList() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : data.championships) out.add(championshipOut(c));
        return out;
    }

    /** ChampionShipDetails / ChampionItem, plus Teams and Active for the filters. */
    private JsonObject championshipOut(JsonObject c) {
        JsonObject o = Json.pick(c, "id", "name", "slug", "championshipTypeId", "championshipTypeName",
                "championshipCategoryId", "championshipCategoryName", "seasonId", "seasonName", "weeks", "order", "active");
        Map<Integer, JsonObject> rounds = new HashMap<>();
        JsonArray ra = new JsonArray();
        for (JsonObject r : Json.objects(Json.get(c, "rounds"))) {
            JsonObject ro = Json.pick(r, "id", "name", "roundTypeId", "roundTypeName", "order");
            ro.addProperty("isWeek", Json.num(r, "roundTypeId", 1) == 1);
            rounds.put(Json.num(r, "id", 0), ro);
            ra.add(ro);
        }
        o.add("rounds", ra);
        JsonArray stages = new JsonArray();
        for (JsonObject s : Json.objects(Json.get(c, "stages"))) {
            JsonArray sr = new JsonArray();
            for (JsonElement r : Json.array(s, "rounds")) {
                int id = r.isJsonObject() ? Json.num(r.getAsJsonObject(), "id", -1) : r.getAsInt();
                if (rounds.containsKey(id)) sr.add(rounds.get(id).deepCopy());
            }
            JsonArray groups = new JsonArray();
            for (JsonObject g : Json.objects(Json.get(s, "groups"))) groups.add(Json.pick(g, "id", "name"));
            stages.add(Json.obj("id", Json.num(s, "id", 0), "isGroups", Json.bool(s, "isGroups"), "rounds", sr, "groups", groups));
        }
        o.add("stages", stages);
        o.addProperty("isLiveStandings", Json.bool(c, "isLiveStandings"));
        o.addProperty("isSelected", false);
        JsonArray teams = new JsonArray();
        for (int t : Json.ints(c, "teams")) teams.add(Json.obj("teamId", t, "teamName", data.teamName(t)));
        o.add("teams", teams);
        if (!o.has("active")) o.addProperty("active", true);
        return o;
    }

    private static final Pattern TEAM_EQ = Pattern.compile("(?i)TeamId\\s+eq\\s+(\\d+)");

    private Object championship(StubServer.Req r, int id, String what) {
        JsonObject c = data.championship(id);
        if (c == null) throw StubServer.HttpError.notFound("no championship " + id);
        switch (what) {
            case "": {
                // ?$select=Id,Name,Slug,Teams&$expand=Teams($filter=TeamId eq X;...;$expand=Players)&$filter=TeamId eq X
                JsonObject o = championshipOut(c);
                Set<Integer> only = new LinkedHashSet<>();
                for (String k : new String[]{"$expand", "$filter"}) {
                    String v = r.q(k);
                    if (v == null) continue;
                    Matcher m = TEAM_EQ.matcher(v);
                    while (m.find()) only.add(Integer.parseInt(m.group(1)));
                }
                JsonArray teams = new JsonArray();
                for (int t : Json.ints(c, "teams")) {
                    if (!only.isEmpty() && !only.contains(t)) continue;
                    JsonArray ps = new JsonArray();
                    for (JsonObject p : Json.filter(data.players, p -> Json.num(p, "teamId", -1) == t)) ps.add(teamPlayer(p));
                    teams.add(Json.obj("id", id * 1000 + t, "teamId", t, "teamName", data.teamName(t), "players", ps));
                }
                o.add("teams", teams);
                return o;
            }
            case "teams": {
                List<JsonObject> list = new ArrayList<>();
                for (int t : Json.ints(c, "teams")) {
                    JsonObject team = data.team(t);
                    if (team != null) {
                        JsonObject o = teamOut(team);
                        o.addProperty("teamId", t);
                        o.addProperty("teamName", Json.str(team, "name"));
                        list.add(o);
                    }
                }
                List<JsonObject> sorted = OData.query(list, r.q("$filter"), r.q("$orderby") != null ? r.q("$orderby") : "TeamName");
                return Json.obj("count", sorted.size(), "data", Json.arr(sorted));
            }
            case "scorers":
            case "assisters": {
                List<JsonObject> rows = Json.filter(playerRows(id), x -> true);
                String order = r.q("$orderby") != null ? r.q("$orderby") : what.equals("scorers") ? "Goals desc, Played" : "Assists desc, Played";
                String filter = r.q("$filter") != null ? r.q("$filter") : what.equals("scorers") ? "Goals gt 0" : "Assists gt 0";
                List<JsonObject> sorted = OData.query(rows, filter, order);
                return Json.obj("count", sorted.size(), "data", Json.arr(OData.window(sorted, r)));
            }
            case "aggregated-events": {
                int played = 0, goals = 0, pens = 0, yellow = 0, red = 0;
                for (JsonObject m : data.matches) {
                    if (Json.num(m, "championshipId", -1) != id || !played(m)) continue;
                    played++;
                    for (JsonObject e : Json.objects(Json.get(m, "events"))) {
                        int t = Json.num(e, "matchEventTypeId", 0);
                        if (t == 1 || t == 8 || t == 20) goals++;
                        if (t == 8) pens++;
                        if (t == 2) yellow++;
                        if (t == 3 || t == 4) red++;
                    }
                }
                JsonArray a = new JsonArray();
                a.add(Json.obj("id", 0, "name", "Matches", "value", played));
                a.add(Json.obj("id", 1, "name", "Goals", "value", goals));
                a.add(Json.obj("id", 2, "name", "Penalties", "value", pens));
                a.add(Json.obj("id", 3, "name", "Yellow cards", "value", yellow));
                a.add(Json.obj("id", 4, "name", "Red cards", "value", red));
                return a;
            }
            default:
                throw noRoute(r);
        }
    }

    private JsonObject teamPlayer(JsonObject p) {
        int pid = Json.num(p, "id", 0);
        return Json.obj("id", pid, "playerId", pid, "name", Json.str(p, "name"), "playerName", Json.str(p, "name"),
                "slug", Json.str(p, "slug"), "playerPositionId", Json.num(p, "playerPositionId", 0),
                "playerPositionName", Json.str(p, "playerPositionName"), "shirtNumber", Json.optInt(p, "shirtNumber"),
                "countryName", Json.str(p, "countryName"), "personLogoUrl", "{server}images/player-" + pid + ".png",
                "teamId", Json.num(p, "teamId", 0), "teamName", data.teamName(Json.num(p, "teamId", 0)));
    }

    /** Per player of a championship (or of all when id is -1): goals, assists, cards and matches played. */
    private List<JsonObject> playerRows(int championshipId) {
        Map<Integer, int[]> s = new LinkedHashMap<>(); // goals, assists, played, yellow, red
        Map<Integer, Integer> teamOf = new HashMap<>();
        for (JsonObject m : data.matches) {
            if ((championshipId != -1 && Json.num(m, "championshipId", -1) != championshipId) || !played(m)) continue;
            Set<Integer> appeared = new LinkedHashSet<>();
            for (JsonObject sq : Json.objects(Json.get(m, "matchTeamsSquads"))) {
                if (!Json.bool(sq, "isSpare")) {
                    appeared.add(Json.num(sq, "personId", 0));
                    teamOf.put(Json.num(sq, "personId", 0), Json.num(sq, "teamId", 0));
                }
            }
            for (JsonObject e : Json.objects(Json.get(m, "events"))) {
                int t = Json.num(e, "matchEventTypeId", 0);
                Integer a = Json.optInt(e, "playerAId"), b = Json.optInt(e, "playerBId");
                if (a != null) {
                    teamOf.putIfAbsent(a, Json.num(e, "teamId", 0));
                    appeared.add(a);
                }
                if (b != null && t == 5) appeared.add(b);
                if (a != null && (t == 1 || t == 8)) s.computeIfAbsent(a, k -> new int[5])[0]++;
                if (b != null && t == 1) {
                    s.computeIfAbsent(b, k -> new int[5])[1]++;
                    teamOf.putIfAbsent(b, Json.num(e, "teamId", 0));
                }
                if (a != null && t == 2) s.computeIfAbsent(a, k -> new int[5])[3]++;
                if (a != null && (t == 3 || t == 4)) s.computeIfAbsent(a, k -> new int[5])[4]++;
            }
            for (int pid : appeared) s.computeIfAbsent(pid, k -> new int[5])[2]++;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Integer, int[]> e : s.entrySet()) {
            int pid = e.getKey();
            int[] v = e.getValue();
            JsonObject p = data.player(pid);
            int team = p != null ? Json.num(p, "teamId", teamOf.getOrDefault(pid, 0)) : teamOf.getOrDefault(pid, 0);
            rows.add(Json.obj("id", pid, "personId", pid, "name", data.playerName(pid), "teamId", team,
                    "teamName", data.teamName(team), "playerPositionName", p == null ? null : Json.str(p, "playerPositionName"),
                    "goals", v[0], "assists", v[1], "played", v[2], "yellowCards", v[3], "redCards", v[4],
                    "goalscoringPercentage", v[2] == 0 ? 0 : Math.round(v[0] * 100.0 / v[2]),
                    "championshipId", championshipId));
        }
        return rows;
    }

    private List<JsonObject> playerStatistics(int playerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : data.championships) {
            int cid = Json.num(c, "id", 0);
            for (JsonObject row : playerRows(cid)) {
                if (Json.num(row, "id", -1) != playerId) continue;
                row.addProperty("championshipName", Json.str(c, "name"));
                row.addProperty("champ_id", cid);
                row.addProperty("isSelected", false);
                out.add(row);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ teams and persons

    private List<JsonObject> teamList() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : data.teams) out.add(teamOut(t));
        return out;
    }

    /** TeamDetails: the team, its coaches as careerData, and its place in its first championship. */
    private JsonObject teamOut(JsonObject t) {
        JsonObject o = t.deepCopy();
        int id = Json.num(t, "id", 0);
        o.remove("coaches");
        JsonArray career = new JsonArray();
        for (JsonObject c : Json.objects(Json.get(t, "coaches"))) career.add(coachEntry(t, c));
        o.add("careerData", career);
        o.addProperty("logoUrl", "{server}images/team-" + id + ".png");
        for (JsonObject c : data.championships) {
            if (!Json.ints(c, "teams").contains(id)) continue;
            int best = -1;
            for (JsonObject row : standings()) {
                if (Json.num(row, "championshipId", -1) == Json.num(c, "id", 0) && Json.num(row, "teamId", -1) == id
                        && Json.num(row, "week", 0) >= best && row.get("groupId").isJsonNull()) {
                    best = Json.num(row, "week", 0);
                    o.addProperty("currentRankInChampionship", Json.num(row, "rank", 0));
                }
            }
            o.addProperty("currentChampionshipName", Json.str(c, "name"));
            o.addProperty("currentChampionshipId", Json.num(c, "id", 0));
            break;
        }
        return o;
    }

    /** PlayerDetails with careerData (the clubs of the player, its transfers). */
    private JsonObject person(JsonObject p) {
        JsonObject o = p.deepCopy();
        int pid = Json.num(p, "id", 0);
        o.remove("career");
        JsonArray career = new JsonArray();
        int k = 0;
        for (JsonObject c : Json.objects(Json.get(p, "career"))) {
            int team = Json.num(c, "teamId", 0);
            JsonObject e = c.deepCopy();
            e.addProperty("id", pid * 100 + (++k));
            e.addProperty("personId", pid);
            e.addProperty("personName", Json.str(p, "name"));
            e.addProperty("teamName", data.teamName(team) != null ? data.teamName(team) : Json.str(c, "teamName"));
            e.addProperty("teamLogoUrl", "{server}images/team-" + team + ".png");
            e.addProperty("personTypeId", 1);
            e.addProperty("personTypeName", "Player");
            e.addProperty("playerPositionId", Json.num(p, "playerPositionId", 0));
            e.addProperty("playerPositionName", Json.str(p, "playerPositionName"));
            if (!e.has("playerNumber")) e.addProperty("playerNumber", Json.num(p, "shirtNumber", 0));
            career.add(e);
        }
        o.add("careerData", career);
        o.addProperty("personLogoUrl", "{server}images/player-" + pid + ".png");
        return o;
    }

    // ------------------------------------------------------------------ head to head

    private JsonObject compareTeams(JsonObject m) {
        int home = Json.num(m, "homeTeamId", 0), away = Json.num(m, "awayTeamId", 0), cid = Json.num(m, "championshipId", 0);
        int hw = 0, aw = 0, d = 0;
        JsonObject hBest = null, aBest = null;
        int hMax = -1, aMax = -1;
        for (JsonObject x : data.matches) {
            if (!finished(x)) continue;
            int h = Json.num(x, "homeTeamId", 0), a = Json.num(x, "awayTeamId", 0);
            int hs = Json.num(x, "homeScore", 0), as = Json.num(x, "awayScore", 0);
            if ((h == home && a == away) || (h == away && a == home)) {
                int homeGoals = h == home ? hs : as, awayGoals = h == home ? as : hs;
                if (homeGoals > awayGoals) hw++;
                else if (homeGoals < awayGoals) aw++;
                else d++;
            }
            if (involves(x, home) && (h == home ? hs : as) > hMax) {
                hMax = h == home ? hs : as;
                hBest = x;
            }
            if (involves(x, away) && (h == away ? hs : as) > aMax) {
                aMax = h == away ? hs : as;
                aBest = x;
            }
        }
        JsonArray stand = new JsonArray();
        int lastWeek = -1;
        for (JsonObject row : standings()) {
            if (Json.num(row, "championshipId", -1) == cid && row.get("groupId").isJsonNull()) lastWeek = Math.max(lastWeek, Json.num(row, "week", 0));
        }
        for (JsonObject row : standings()) {
            if (Json.num(row, "championshipId", -1) != cid) continue;
            int t = Json.num(row, "teamId", -1);
            if ((t == home || t == away) && (row.get("groupId").isJsonNull() ? Json.num(row, "week", 0) == lastWeek : true)) stand.add(row);
        }
        JsonArray players = new JsonArray();
        List<JsonObject> rows = playerRows(cid);
        JsonObject hTop = top(rows, home), aTop = top(rows, away);
        players.add(Json.obj("eventTypeId", 1, "eventTypeName", "Goals",
                "homeTeamPersonId", hTop == null ? null : Json.num(hTop, "id", 0), "homeTeamPersonName", hTop == null ? null : Json.str(hTop, "name"),
                "homeTeamValue", hTop == null ? 0 : Json.num(hTop, "goals", 0), "homeTeamGoalsCount", hTop == null ? 0 : Json.num(hTop, "goals", 0),
                "homeTeamAssistsCount", hTop == null ? 0 : Json.num(hTop, "assists", 0),
                "awayTeamPersonId", aTop == null ? null : Json.num(aTop, "id", 0), "awayTeamPersonName", aTop == null ? null : Json.str(aTop, "name"),
                "awayTeamValue", aTop == null ? 0 : Json.num(aTop, "goals", 0), "awayTeamGoalsCount", aTop == null ? 0 : Json.num(aTop, "goals", 0),
                "awayTeamAssistsCount", aTop == null ? 0 : Json.num(aTop, "assists", 0),
                "firstPersonLogoUrl", hTop == null ? null : "{server}images/player-" + Json.num(hTop, "id", 0) + ".png",
                "SecondPersonLogoUrl", aTop == null ? null : "{server}images/player-" + Json.num(aTop, "id", 0) + ".png"));
        JsonArray teamStats = new JsonArray();
        int[] hs = teamTotals(home, cid), as = teamTotals(away, cid);
        String[] names = {"Matches", "Goals scored", "Goals conceded", "Wins"};
        for (int i = 0; i < names.length; i++) {
            teamStats.add(Json.obj("id", i + 1, "matchStatisticsTypeId", i + 1, "matchStatisticsTypeName", names[i],
                    "homeTeamValue", hs[i], "awayTeamValue", as[i], "isPercentage", false));
        }
        return Json.obj("championshipId", cid, "championshipName", Json.str(m, "championshipName"),
                "homeTeamId", home, "awayTeamId", away, "homeTeamName", Json.str(m, "homeTeamName"), "awayTeamName", Json.str(m, "awayTeamName"),
                "winsComparison", Json.obj("homeTeamWins", hw, "awayTeamWins", aw, "draws", d, "totalMatches", hw + aw + d),
                "homeTeamHeighestScoreMatch", best(hBest), "awayTeamHeighestScoreMatch", best(aBest),
                "playersStatistics", players, "newPlayersStatistics", players.deepCopy(), "standings", stand,
                "championshipTeamsStatistics", teamStats, "championshipTeamsMatchesStatistics", teamStats.deepCopy());
    }

    private static JsonObject top(List<JsonObject> rows, int team) {
        JsonObject best = null;
        for (JsonObject r : rows) {
            if (Json.num(r, "teamId", -1) == team && (best == null || Json.num(r, "goals", 0) > Json.num(best, "goals", 0))) best = r;
        }
        return best;
    }

    private int[] teamTotals(int team, int cid) {
        int[] t = new int[4];
        for (JsonObject m : data.matches) {
            if (Json.num(m, "championshipId", -1) != cid || !finished(m) || !involves(m, team)) continue;
            boolean home = Json.num(m, "homeTeamId", -1) == team;
            int f = Json.num(m, home ? "homeScore" : "awayScore", 0), a = Json.num(m, home ? "awayScore" : "homeScore", 0);
            t[0]++;
            t[1] += f;
            t[2] += a;
            if (f > a) t[3]++;
        }
        return t;
    }

    private static JsonObject best(JsonObject m) {
        if (m == null) return null;
        return Json.obj("matchId", Json.num(m, "id", 0), "championshipId", Json.num(m, "championshipId", 0),
                "championshipName", Json.str(m, "championshipName"), "homeTeamId", Json.num(m, "homeTeamId", 0),
                "homeTeamName", Json.str(m, "homeTeamName"), "homeTeamLogoUrl", Json.str(m, "homeTeamLogoUrl"),
                "awayTeamId", Json.num(m, "awayTeamId", 0), "awayTeamName", Json.str(m, "awayTeamName"),
                "awayTeamLogoUrl", Json.str(m, "awayTeamLogoUrl"), "homeScore", Json.num(m, "homeScore", 0),
                "awayScore", Json.num(m, "awayScore", 0));
    }

    // ================================================================== match service

    Object matchService(StubServer.Req r, List<String> p) {
        if (!at(p, 0).equals("api")) throw noRoute(r);
        String a = at(p, 1), b = at(p, 2);
        if (a.equals("matches") && b.equals("gettimezonedatesinmonth")) {
            String month = r.q("month");
            String year = r.q("year");
            if (month != null && year != null) month = year + "-" + (month.length() == 1 ? "0" + month : month);
            else if (month == null && r.q("date") != null && r.q("date").length() >= 7) month = r.q("date").substring(0, 7);
            // year=2024&month=5&timeZone=Africa/Cairo (MonthFragmentK): the days in that zone.
            java.time.ZoneId zone = ZoneOffset.UTC;
            try {
                if (r.q("timeZone") != null) zone = java.time.ZoneId.of(r.q("timeZone").trim());
            } catch (java.time.DateTimeException e) {
                throw StubServer.HttpError.badRequest("unknown time zone " + r.q("timeZone"));
            }
            return Json.el(daysInMonth(month, zone));
        }
        if (!a.equals("matchesmobile")) throw noRoute(r);
        switch (b) {
            case "getmatchesbymultiselectfilters":
                return Json.obj("matches", Json.arr(items(matchesByFilters(r, false))));
            case "getmatchesbyanycriteria":
                return Json.obj("matches", Json.arr(items(matchesByFilters(r, true))));
            case "getfeaturedmatches": {
                List<JsonObject> f = Json.filter(data.matches, m -> Json.bool(m, "featured"));
                f.sort(Comparator.comparing(SportsApi::date));
                return Json.arr(items(f));
            }
            case "getappfeaturedmatches": {
                List<Integer> champs = r.qInts("championshipIds");
                List<JsonObject> in = Json.filter(data.matches, m -> champs.isEmpty() || champs.contains(Json.num(m, "championshipId", -1)));
                List<JsonObject> f = Json.filter(in, m -> Json.bool(m, "featured"));
                if (f.isEmpty()) {
                    long now = Instant.now().getEpochSecond();
                    in.sort(Comparator.comparingLong(m -> Math.abs(date(m).getEpochSecond() - now)));
                    f = new ArrayList<>(in.subList(0, Math.min(5, in.size())));
                }
                f.sort(Comparator.comparing(SportsApi::date));
                return Json.arr(items(f));
            }
            case "getmatchcommentspaginated": {
                JsonObject m = data.match(r.qInt("matchId", -1));
                if (m == null) throw StubServer.HttpError.notFound("no match " + r.q("matchId"));
                List<JsonObject> cs = Json.objects(Json.get(m, "comments"));
                cs.sort(Comparator.comparingInt((JsonObject c) -> Json.num(c, "time", 0)).thenComparingInt(c -> Json.num(c, "order", 0)).reversed());
                int page = r.qInt("pageNumber", 1), size = r.qInt("pageSize", 20);
                JsonArray items = new JsonArray();
                for (JsonObject c : Json.page(cs, page, size)) {
                    JsonObject o = c.deepCopy();
                    Integer ev = Json.optInt(c, "matchEventId");
                    if (ev != null) {
                        for (JsonObject e : Json.objects(Json.get(m, "events"))) if (Json.num(e, "id", -1) == ev) o.add("event", e.deepCopy());
                    }
                    items.add(o);
                }
                return Json.obj("items", items, "totalCount", cs.size(), "pageNumber", page, "pageSize", size);
            }
            case "getfilgoalmatch": {
                JsonObject m = data.match(r.qInt("id", -1));
                if (m == null) throw StubServer.HttpError.notFound("no match " + r.q("id"));
                return filgoalMatch(m);
            }
            default:
                throw noRoute(r);
        }
    }

    private static List<JsonObject> items(List<JsonObject> ms) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : ms) out.add(matchItem(m));
        return out;
    }

    /** Date range AND-ed with championships, teams, weeks and rounds (or, for anyCriteria, championships OR teams). */
    private List<JsonObject> matchesByFilters(StubServer.Req r, boolean anyCriteria) {
        Instant from = r.q("dateGreaterOrEqual") == null ? null : OData.date(r.q("dateGreaterOrEqual"));
        Instant to = r.q("dateLessThan") == null ? null : OData.date(r.q("dateLessThan"));
        if ((r.q("dateGreaterOrEqual") != null && from == null) || (r.q("dateLessThan") != null && to == null)) {
            throw StubServer.HttpError.badRequest("bad date");
        }
        List<Integer> champs = r.qInts("championshipIds"), teams = r.qInts("teamIds"),
                weeks = r.qInts("weeks"), rounds = r.qInts("roundIds");
        Predicate<JsonObject> p = m -> {
            Instant d = date(m);
            if (from != null && d.isBefore(from)) return false;
            if (to != null && !d.isBefore(to)) return false;
            boolean inChamp = champs.contains(Json.num(m, "championshipId", -1));
            boolean inTeam = teams.contains(Json.num(m, "homeTeamId", -1)) || teams.contains(Json.num(m, "awayTeamId", -1));
            if (anyCriteria) {
                if ((!champs.isEmpty() || !teams.isEmpty()) && !inChamp && !inTeam) return false;
            } else {
                if (!champs.isEmpty() && !inChamp) return false;
                if (!teams.isEmpty() && !inTeam) return false;
            }
            if (!weeks.isEmpty() && !weeks.contains(Json.num(m, "week", -1))) return false;
            return rounds.isEmpty() || rounds.contains(Json.num(m, "roundId", -1));
        };
        List<JsonObject> out = Json.filter(data.matches, p);
        out.sort(Comparator.comparingInt((JsonObject m) -> Json.num(m, "championshipOrder", 0)).thenComparing(SportsApi::date));
        return out;
    }

    private JsonObject filgoalMatch(JsonObject m) {
        int id = Json.num(m, "id", 0), home = Json.num(m, "homeTeamId", 0), away = Json.num(m, "awayTeamId", 0);
        Instant when = date(m);
        List<JsonObject> before = Json.filter(data.matches, x -> Json.num(x, "id", 0) != id && finished(x)
                && ((Json.num(x, "homeTeamId", 0) == home && Json.num(x, "awayTeamId", 0) == away)
                || (Json.num(x, "homeTeamId", 0) == away && Json.num(x, "awayTeamId", 0) == home)) && date(x).isBefore(when));
        before.sort(Comparator.comparing(SportsApi::date).reversed());
        List<JsonObject> after = Json.filter(data.matches, x -> Json.num(x, "id", 0) != id && !played(x) && date(x).isAfter(when)
                && (involves(x, home) || involves(x, away)));
        after.sort(Comparator.comparing(SportsApi::date));
        Integer homeMatchId = Json.optInt(m, "homeMatchId");
        JsonObject first = homeMatchId == null ? null : data.match(homeMatchId);
        // The match centre reverses this history (MatchResultHandler) to read the newest status first.
        JsonObject details = matchDetails(m);
        JsonArray h = Json.array(details, "matchStatusHistory"), oldestFirst = new JsonArray();
        for (int i = h.size() - 1; i >= 0; i--) oldestFirst.add(h.get(i));
        details.add("matchStatusHistory", oldestFirst);
        return Json.obj("matchDetails", details, "homeMatch", first == null ? null : matchDetails(first),
                "matchesSummaryBefore", Json.arr(items(limit(before, 5))), "matchesSummaryAfter", Json.arr(items(limit(after, 5))),
                "lastMatchesOfHomeTeam", Json.arr(items(lastOf(home, when, id))), "lastMatchesOfAwayTeam", Json.arr(items(lastOf(away, when, id))));
    }

    private List<JsonObject> lastOf(int team, Instant when, int except) {
        List<JsonObject> l = Json.filter(data.matches, x -> Json.num(x, "id", 0) != except && finished(x) && involves(x, team) && date(x).isBefore(when));
        l.sort(Comparator.comparing(SportsApi::date).reversed());
        return limit(l, 5);
    }

    private static <T> List<T> limit(List<T> l, int n) {
        return l.size() <= n ? l : new ArrayList<>(l.subList(0, n));
    }

    // ================================================================== mercato

    /** people?ids=X | people?TeamIds=X | people?typeIds=1&championshipCategoryIds=X, paged. */
    Object mercato(StubServer.Req r, List<String> p) {
        if (!at(p, 0).equals("people")) throw noRoute(r);
        List<Integer> ids = r.qInts("ids"), teams = r.qInts("TeamIds"), cats = r.qInts("championshipCategoryIds");
        Set<Integer> catTeams = new LinkedHashSet<>();
        for (JsonObject c : data.championships) {
            if (cats.contains(Json.num(c, "championshipCategoryId", -1))) catTeams.addAll(Json.ints(c, "teams"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pl : data.players) {
            List<JsonObject> career = Json.objects(Json.get(pl, "career"));
            if (!ids.isEmpty() && !ids.contains(Json.num(pl, "id", -1))) continue;
            if (!teams.isEmpty() && career.stream().noneMatch(c -> teams.contains(Json.num(c, "teamId", -1)))) continue;
            if (!cats.isEmpty() && (career.size() < 2 || career.stream().noneMatch(c -> catTeams.contains(Json.num(c, "teamId", -1))))) continue;
            JsonObject o = person(pl);
            if ("true".equalsIgnoreCase(r.q("statistics"))) o.add("statistics", Json.arr(playerStatistics(Json.num(pl, "id", 0))));
            out.add(o);
        }
        if (!ids.isEmpty()) {
            if (out.isEmpty()) throw StubServer.HttpError.notFound("no person " + ids);
            return Json.arr(out);
        }
        out.sort(Comparator.comparing((JsonObject o) -> latestMove(o)).reversed());
        return Json.arr(Json.page(out, r.qInt("page", 1), r.qInt("pageSize", 10)));
    }

    private static String latestMove(JsonObject person) {
        String latest = "";
        for (JsonObject c : Json.objects(Json.get(person, "careerData"))) {
            String f = Json.str(c, "from");
            if (f != null && f.compareTo(latest) > 0) latest = f;
        }
        return latest;
    }

    // ================================================================== predictions

    Object predict(StubServer.Req r, List<String> p, Security sec) {
        String path = String.join("/", p).toLowerCase(Locale.ROOT);
        if (path.contains("token")) return sec.issuePredictToken(r);
        sec.checkPredictToken(r);
        JsonElement pf = data.file("predictions");
        JsonObject cfg = pf != null && pf.isJsonObject() ? pf.getAsJsonObject() : new JsonObject();
        if (path.contains("active")) {
            return Json.obj("result", Json.array(cfg, "activeChampionships"));
        }
        if (path.contains("statistic")) {
            String id = r.q("id") != null ? r.q("id") : r.q("matchId");
            for (String seg : p) if (id == null && seg.matches("\\d+")) id = seg;
            if (id == null) throw StubServer.HttpError.badRequest("no match id");
            JsonObject m = data.match(Json.toInt(id));
            if (m == null) throw StubServer.HttpError.notFound("no match " + id);
            JsonElement v = Json.get(Json.get(cfg, "votes") instanceof JsonObject ? (JsonObject) Json.get(cfg, "votes") : new JsonObject(), id);
            JsonObject votes = v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
            int h = Json.num(votes, "home", 0), d = Json.num(votes, "draw", 0), a = Json.num(votes, "away", 0);
            int total = h + d + a;
            int hp = total == 0 ? 0 : Math.round(h * 100f / total), ap = total == 0 ? 0 : Math.round(a * 100f / total);
            return Json.obj("matchId", Json.num(m, "id", 0), "homeTeamWinPercentage", hp, "awayTeamWinPercentage", ap,
                    "matchDrawPercentage", total == 0 ? 0 : 100 - hp - ap, "totalPredictions", total);
        }
        throw noRoute(r);
    }
}
