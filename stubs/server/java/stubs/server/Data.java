/*
 * Part of the stand-in for the app's servers (see StubServer): the data it answers from. The
 * JSON files of the data folder are read at start (and again when one of them changes); what the
 * app sends (accounts, tokens, favourites, clicks, feedback, campaign sign-ups) is kept in memory.
 *
 * In the files, "{server}" stands for this server's base URL, "{day}", "{day+N}", "{day-N}" for
 * a UTC date (yyyy-MM-dd) counted from today, and "{now}", "{now-Nm}", "{now+Nm}" for a UTC
 * instant (yyyy-MM-ddTHH:mm:ssZ) counted in minutes from now.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Data {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Pattern DAY = Pattern.compile("\\{day(?:([+-])(\\d+))?}");
    private static final Pattern NOW = Pattern.compile("\\{now(?:([+-])(\\d+)m)?}");
    static final DateTimeFormatter INSTANT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    final Path dir;
    final String base;

    // ---- files of the data folder (replaced as a whole on reload)
    volatile JsonObject settings = new JsonObject();
    volatile List<JsonObject> sections = List.of();
    volatile List<JsonObject> championships = List.of();
    volatile List<JsonObject> teams = List.of();
    volatile List<JsonObject> players = List.of();
    volatile List<JsonObject> matches = List.of();
    volatile List<JsonObject> news = List.of();
    volatile List<JsonObject> videos = List.of();
    volatile List<JsonObject> albums = List.of();
    volatile List<JsonObject> writers = List.of();
    volatile List<JsonObject> feeds = List.of();
    volatile JsonObject files = new JsonObject();

    // ---- what the app sends, kept in memory
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final Map<String, Long> clicks = new ConcurrentHashMap<>();
    final Map<Integer, Integer> impressions = new ConcurrentHashMap<>();
    final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    final Map<String, JsonObject> campaignSignUps = new ConcurrentHashMap<>();

    /** Called with (match before, match after) when a match changes. */
    final List<BiConsumer<JsonObject, JsonObject>> matchListeners = new CopyOnWriteArrayList<>();

    private final Map<Path, Long> stamps = new HashMap<>();
    private volatile Thread watcher;

    Data(Path dir, String base) throws IOException {
        this.dir = dir;
        this.base = base;
        if (!Files.isDirectory(dir)) throw new IOException("no data folder " + dir.toAbsolutePath());
        reload();
    }

    // ------------------------------------------------------------------ loading

    synchronized void reload() {
        List<JsonObject> oldMatches = matches;
        settings = object("server.json");
        sections = list("sections.json");
        championships = list("championships.json");
        teams = list("teams.json");
        players = list("players.json");
        news = list("news.json");
        videos = list("videos.json");
        albums = list("albums.json");
        writers = list("writers.json");
        feeds = list("feeds.json");
        JsonObject f = new JsonObject();
        for (String name : new String[]{"metadata", "home", "appinfo", "countries", "geoip", "sponsorship",
                "ads", "jubna", "games", "predictions"}) {
            JsonElement e = read(name + ".json");
            if (e != null) f.add(name, e);
        }
        files = f;
        List<JsonObject> ms = list("matches.json");
        for (JsonObject m : ms) completeMatch(m);
        matches = ms;
        stampAll();
        if (!oldMatches.isEmpty()) {
            Map<Integer, JsonObject> old = new HashMap<>();
            for (JsonObject m : oldMatches) old.put(Json.num(m, "id", 0), m);
            for (JsonObject m : ms) {
                JsonObject before = old.get(Json.num(m, "id", 0));
                if (before == null || !before.equals(m)) fire(before, m);
            }
        }
    }

    private JsonElement read(String name) {
        Path p = dir.resolve(name);
        if (!Files.isRegularFile(p)) return null;
        try {
            return Json.parse(resolveDates(Files.readString(p, StandardCharsets.UTF_8)));
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("cannot read " + p + ": " + e.getMessage(), e);
        }
    }

    private JsonObject object(String name) {
        JsonElement e = read(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private List<JsonObject> list(String name) {
        return Json.objects(read(name));
    }

    String text(String name) {
        Path p = dir.resolve(name);
        try {
            return Files.isRegularFile(p) ? Files.readString(p, StandardCharsets.UTF_8).replace("{server}", base) : null;
        } catch (IOException e) {
            return null;
        }
    }

    byte[] bytes(Path p) {
        try {
            return Files.readAllBytes(p);
        } catch (IOException e) {
            return null;
        }
    }

    /** The instant "{now}" and "{day}" count from: this server's start, so a reload keeps the same dates. */
    private final ZonedDateTime started = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES);

    String resolveDates(String text) {
        LocalDate today = started.toLocalDate();
        Matcher m = DAY.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            long n = m.group(2) == null ? 0 : Long.parseLong(m.group(2)) * ("-".equals(m.group(1)) ? -1 : 1);
            m.appendReplacement(sb, today.plusDays(n).toString());
        }
        m.appendTail(sb);
        ZonedDateTime now = started;
        m = NOW.matcher(sb.toString());
        sb = new StringBuilder();
        while (m.find()) {
            long n = m.group(2) == null ? 0 : Long.parseLong(m.group(2)) * ("-".equals(m.group(1)) ? -1 : 1);
            m.appendReplacement(sb, now.plusMinutes(n).format(INSTANT));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Output text of a JSON answer, with {server} made this server's base URL. */
    String render(JsonElement e) {
        return GSON.toJson(e).replace("{server}", base);
    }

    // ------------------------------------------------------------------ watching the folder

    void watch() {
        Thread t = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Thread.sleep(1000);
                    if (changed()) reload();
                } catch (InterruptedException e) {
                    return;
                } catch (RuntimeException e) {
                    System.err.println("stub server: data not reloaded: " + e.getMessage());
                    stampAll();
                }
            }
        }, "stub-data-watch");
        t.setDaemon(true);
        watcher = t;
        t.start();
    }

    void stop() {
        Thread t = watcher;
        if (t != null) t.interrupt();
    }

    private synchronized boolean changed() {
        Map<Path, Long> now = stampMap();
        return !now.equals(stamps);
    }

    private synchronized void stampAll() {
        stamps.clear();
        stamps.putAll(stampMap());
    }

    private Map<Path, Long> stampMap() {
        Map<Path, Long> m = new HashMap<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.json")) {
            for (Path p : ds) m.put(p, Files.getLastModifiedTime(p).toMillis() ^ Files.size(p));
        } catch (IOException e) {
            // an unreadable folder keeps the data as it is
        }
        return m;
    }

    // ------------------------------------------------------------------ look-ups

    static JsonObject byId(List<JsonObject> list, String key, int id) {
        for (JsonObject o : list) if (Json.num(o, key, Integer.MIN_VALUE) == id) return o;
        return null;
    }

    JsonObject match(int id) {
        return byId(matches, "id", id);
    }

    JsonObject team(int id) {
        return byId(teams, "id", id);
    }

    JsonObject player(int id) {
        return byId(players, "id", id);
    }

    JsonObject championship(int id) {
        return byId(championships, "id", id);
    }

    JsonObject section(int id) {
        return byId(sections, "section_id", id);
    }

    JsonObject writer(int id) {
        return byId(writers, "id", id);
    }

    /** A copy of a whole-file value (metadata, home, appinfo, ...), without its "_comment"-style keys. */
    JsonElement file(String name) {
        JsonElement e = files.get(name);
        if (e == null) return null;
        JsonElement c = e.deepCopy();
        if (c.isJsonObject()) c.getAsJsonObject().keySet().removeIf(k -> k.startsWith("_"));
        return c;
    }

    String setting(String name, String def) {
        String v = Json.str(settings, name);
        return v != null ? v : def;
    }

    String teamName(int id) {
        JsonObject t = team(id);
        return t == null ? null : Json.str(t, "name");
    }

    String playerName(int id) {
        JsonObject p = player(id);
        return p == null ? null : Json.str(p, "name");
    }

    // ------------------------------------------------------------------ matches

    static final String[] STATUS_NAMES = {"", "Not started", "Soon", "First half", "Half time", "Second half",
            "Extra time, first half", "Extra time, second half", "Penalties", "End", "Stopped", "Postponed",
            "Cancelled", "Withdrawn"};

    /** Fills the names and ids that follow from the match's ids, so the files carry ids only. */
    private void completeMatch(JsonObject m) {
        int id = Json.num(m, "id", 0);
        JsonObject c = championship(Json.num(m, "championshipId", 0));
        if (c != null) {
            m.addProperty("championshipName", Json.str(c, "name"));
            m.addProperty("championshipTypeId", Json.num(c, "championshipTypeId", 1));
            m.addProperty("championshipOrder", Json.num(c, "order", 0));
            m.addProperty("championshipSlug", Json.str(c, "slug"));
            int roundId = Json.num(m, "roundId", 0);
            for (JsonObject r : Json.objects(Json.get(c, "rounds"))) {
                if (Json.num(r, "id", -1) == roundId) m.addProperty("roundName", Json.str(r, "name"));
            }
        }
        for (String side : new String[]{"home", "away"}) {
            int tid = Json.num(m, side + "TeamId", 0);
            JsonObject t = team(tid);
            if (t != null) {
                m.addProperty(side + "TeamName", Json.str(t, "name"));
                m.addProperty(side + "TeamSlug", Json.str(t, "slug"));
                m.addProperty(side + "TeamHexColor", Json.str(t, "hexColor"));
                m.addProperty(side + "TeamLogoUrl", "{server}images/team-" + tid + ".png");
            }
        }
        // Numbered from the oldest, so a record keeps its id when a new status comes on top.
        List<JsonObject> history = Json.objects(Json.get(m, "matchStatusHistory"));
        int hist = history.size();
        for (JsonObject h : history) {
            int s = Json.num(h, "matchStatusId", 1);
            h.addProperty("id", id * 100 + (hist--));
            h.addProperty("matchId", id);
            if (!h.has("matchStatusName")) h.addProperty("matchStatusName", s < STATUS_NAMES.length ? STATUS_NAMES[s] : "");
            if (!h.has("isCounterEnabled")) h.addProperty("isCounterEnabled", s == 3 || s == 5 || s == 6 || s == 7);
            if (!h.has("matchStatusMaxTime")) h.addProperty("matchStatusMaxTime", s == 3 ? 45 : s == 5 ? 90 : s == 6 ? 105 : s == 7 ? 120 : 0);
            if (!h.has("isShowStartCircle")) h.addProperty("isShowStartCircle", s == 3 || s == 5);
            // 1: not started (or off), 2: running, 3: ended
            if (!h.has("matchStatusIndicatorId")) h.addProperty("matchStatusIndicatorId", s == 9 ? 3 : (s >= 3 && s <= 8) || s == 10 ? 2 : 1);
        }
        int ev = 0;
        for (JsonObject e : Json.objects(Json.get(m, "events"))) {
            e.addProperty("matchId", id);
            if (!e.has("id")) e.addProperty("id", id * 1000 + (++ev));
            completeEvent(m, e);
        }
        for (JsonObject s : Json.objects(Json.get(m, "matchTeamsSquads"))) {
            s.addProperty("matchId", id);
            int pid = Json.num(s, "personId", 0);
            JsonObject p = player(pid);
            if (p != null) {
                s.addProperty("personName", Json.str(p, "name"));
                if (!s.has("playerPositionId")) s.addProperty("playerPositionId", Json.num(p, "playerPositionId", 0));
                if (!s.has("playerPositionName")) s.addProperty("playerPositionName", Json.str(p, "playerPositionName"));
                if (!s.has("shirtNumber")) s.add("shirtNumber", Json.get(p, "shirtNumber"));
            }
            s.addProperty("personLogoUrl", "{server}images/player-" + pid + ".png");
            if (!s.has("id")) s.addProperty("id", id * 1000 + pid);
        }
        int st = 0;
        for (JsonObject s : Json.objects(Json.get(m, "matchStatistics"))) {
            if (!s.has("id")) s.addProperty("id", id * 100 + (++st));
        }
        int cm = 0;
        for (JsonObject comment : Json.objects(Json.get(m, "comments"))) {
            comment.addProperty("matchId", id);
            if (!comment.has("id")) comment.addProperty("id", id * 1000 + (++cm));
            if (!comment.has("languageId")) comment.addProperty("languageId", 1);
            comment.addProperty("matchStatusId", periodRecord(m, Json.num(comment, "time", 0)));
        }
    }

    /**
     * The id of the match's status record (as events and comments name it) of the period at minute
     * time (first half up to 45, then second half), or of its latest record.
     */
    private static int periodRecord(JsonObject m, int time) {
        List<JsonObject> h = Json.objects(Json.get(m, "matchStatusHistory"));
        for (JsonObject r : h) {
            if (Json.num(r, "matchStatusId", 0) == (time > 45 ? 5 : 3)) return Json.num(r, "id", 0);
        }
        return h.isEmpty() ? 0 : Json.num(h.get(0), "id", 0);
    }

    void completeEvent(JsonObject m, JsonObject e) {
        int team = Json.num(e, "teamId", 0);
        e.addProperty("teamName", teamName(team));
        for (String k : new String[]{"A", "B"}) {
            Integer pid = Json.optInt(e, "player" + k + "Id");
            if (pid != null) {
                e.addProperty("player" + k + "Name", playerName(pid));
                e.addProperty("player" + k + "LogoUrl", "{server}images/player-" + pid + ".png");
            }
        }
        int type = Json.num(e, "matchEventTypeId", 0);
        if (!e.has("matchEventTypeName")) e.addProperty("matchEventTypeName", eventName(type));
        if (!e.has("numberOfComments")) e.addProperty("numberOfComments", 0);
        int status = Json.num(e, "time", 0) > 45 ? 5 : 3;
        e.addProperty("matchStatusId", periodRecord(m, Json.num(e, "time", 0)));
        e.addProperty("matchStatusName", status < STATUS_NAMES.length ? STATUS_NAMES[status] : "");
    }

    static String eventName(int type) {
        switch (type) {
            case 1: return "Goal";
            case 2: return "Yellow card";
            case 3: return "Red card";
            case 4: return "Second yellow card";
            case 5: return "Substitution";
            case 8: return "Penalty goal";
            case 20: return "Own goal";
            default: return "Event";
        }
    }

    /** The latest status of a match (the first of its history, newest first), or 1 (not started). */
    static int status(JsonObject m) {
        List<JsonObject> h = Json.objects(Json.get(m, "matchStatusHistory"));
        return h.isEmpty() ? 1 : Json.num(h.get(0), "matchStatusId", 1);
    }

    /**
     * Applies a change to a match: any of its plain fields (homeScore, awayScore, ...), a new
     * status ("matchStatusId", added on top of its history) and new events ("event" or "events").
     */
    synchronized JsonObject updateMatch(int id, JsonObject change) {
        List<JsonObject> copy = new ArrayList<>();
        JsonObject before = null;
        JsonObject after = null;
        for (JsonObject m : matches) {
            if (Json.num(m, "id", 0) == id) {
                before = m;
                after = m.deepCopy();
                copy.add(after);
            } else {
                copy.add(m);
            }
        }
        if (after == null) throw StubServer.HttpError.notFound("no match " + id);
        for (Map.Entry<String, JsonElement> e : change.entrySet()) {
            String k = e.getKey();
            if (k.equals("matchStatusId")) {
                JsonArray h = Json.array(after, "matchStatusHistory");
                JsonArray nh = new JsonArray();
                nh.add(Json.obj("matchStatusId", e.getValue().getAsInt(), "startAt",
                        ZonedDateTime.now(ZoneOffset.UTC).format(INSTANT)));
                nh.addAll(h);
                for (JsonObject o : Json.objects(nh)) {
                    o.remove("matchStatusName");
                    o.remove("isCounterEnabled");
                    o.remove("matchStatusMaxTime");
                    o.remove("isShowStartCircle");
                    o.remove("matchStatusIndicatorId");
                }
                after.add("matchStatusHistory", nh);
            } else if (k.equals("event") || k.equals("events")) {
                JsonArray evs = Json.array(after, "events");
                JsonArray add = e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : new JsonArray();
                if (e.getValue().isJsonObject()) add.add(e.getValue());
                int next = evs.size();
                for (JsonObject ev : Json.objects(add)) {
                    JsonObject ne = ev.deepCopy();
                    if (!ne.has("id")) ne.addProperty("id", id * 1000 + 500 + (++next));
                    evs.add(ne);
                }
                after.add("events", evs);
            } else {
                after.add(k, e.getValue());
            }
        }
        completeMatch(after);
        matches = copy;
        fire(before, after);
        return after;
    }

    private void fire(JsonObject before, JsonObject after) {
        for (BiConsumer<JsonObject, JsonObject> l : matchListeners) {
            try {
                l.accept(before, after);
            } catch (RuntimeException e) {
                System.err.println("stub server: live update listener failed: " + e);
            }
        }
    }

    // ------------------------------------------------------------------ accounts

    JsonObject userByEmail(String email) {
        return email == null ? null : users.get(email.trim().toLowerCase(java.util.Locale.ROOT));
    }

    synchronized JsonObject addUser(JsonObject u) {
        String key = Objects.requireNonNull(Json.str(u, "email")).trim().toLowerCase(java.util.Locale.ROOT);
        int id = 1;
        for (JsonObject x : users.values()) id = Math.max(id, Json.num(x, "id", 0) + 1);
        u.addProperty("id", id);
        users.put(key, u);
        return u;
    }
}
