/*
 * Part of the stand-in for the app's servers (see StubServer): the single sign-on service
 * (sso/): register, log in (password or Facebook token), refresh, profile, picture, password
 * change and reset, account removal, and the user's favourites (teams with their alert events,
 * players, championships, the "default selections" flag, the most selected ones). Accounts live
 * in memory; server.json may hold accounts that exist from the start ("users").
 *
 * Paths (under sso/, as SSOApiService and the old InitSSoClient call them): token (password and
 * refresh grants), api/account (GET details, PUT edit, DELETE; also DELETE api/account/delete), api/account/{register,
 * external-login, forgot-password, change-password}, api/user/team[/update|/delete] (team
 * preferences), api/user/preferences[/most-selected|/default-selections|/players|/teams|
 * /championships], profile/<userId>.png. The last segment decides, ignoring case and dashes.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each account is a JsonObject held by data and changed in place by the handlers below; this class
 * itself keeps only the uploaded profile pictures, so they last as long as the instance.
 */
final class AccountApi {
    private final Data data;
    private final Security sec;
    /**
     * Decoded picture bytes by user id, filled by edit and read by picture; the bytes are served
     * as image/png without any check of their format.
     */
    private final Map<Integer, byte[]> pictures = new HashMap<>();

    AccountApi(Data data, Security sec) {
        this.data = data;
        this.sec = sec;
        // Seed accounts go through newUser, so a plain "password" is stored only as a hash and the
        // favourite lists start empty; a seed whose email data already knows is skipped, so a
        // repeated email makes no second account.
        for (JsonObject u : Json.objects(Json.get(data.settings, "users"))) {
            if (data.userByEmail(Json.str(u, "email")) == null) data.addUser(newUser(u));
        }
    }

    /**
     * The order of the checks matters: pictures, token, register, Facebook login and forgot come
     * before sec.ssoUser and so run without a signed-in user, while each later branch works on the
     * user sec.ssoUser returns for the request.
     */
    Object handle(StubServer.Req r, List<String> p) {
        if (p.isEmpty()) throw StubServer.HttpError.notFound("No HTTP resource was found that matches the request URI " + r.path);
        String path = String.join("/", p).toLowerCase(Locale.ROOT);
        // last is the final segment lowercased with dashes and underscores removed, so
        // "Forgot-Password" becomes "forgotpassword" and "default_selections" becomes
        // "defaultselections"; most tests below match on it.
        String last = p.get(p.size() - 1).toLowerCase(Locale.ROOT).replace("-", "").replace("_", "");
        // This route is chosen by the first segment, so profile/12.png reaches picture with
        // "12.png".
        if (p.get(0).equalsIgnoreCase("profile")) return picture(last);
        if (last.equals("token") || last.equals("login")) return token(r);
        if (last.contains("register")) return register(r);
        if (last.contains("externallogin") || last.contains("facebook")) return facebook(r);
        if (last.contains("forgot") || last.contains("forget") || last.contains("reset")) return forgot(r);
        JsonObject user = sec.ssoUser(r);
        if (last.contains("changepassword")) return changePassword(r, user);
        // A last segment of "delete" counts as the account only under api/account;
        // api/user/team/delete falls through to the team check at the end.
        if (last.equals("account") || last.contains("userinfo") || last.contains("editprofile")
                || (last.equals("delete") && path.startsWith("api/account"))) {
            // Any method other than GET and DELETE, such as PUT or POST, edits the profile.
            switch (r.method) {
                case "GET": return details(user);
                case "DELETE": return delete(user);
                default: return edit(r, user);
            }
        }
        if (last.contains("mostselected")) return mostSelected();
        // Matches "defaultselections"; a bare "preferences" segment does not contain "selection"
        // and reaches the next line, which returns the stored choices.
        if (last.contains("selection") || last.contains("interest")) return setDefaultSelections(r, user);
        if (last.equals("preferences")) return selections(user);
        if (last.contains("player")) return savePlayers(r, user);
        if (last.contains("championship")) return saveChampionships(r, user);
        // Tested on the whole path rather than last, so team/update, team/delete and
        // preferences/teams all arrive here, with last telling them apart.
        if (path.contains("team")) return teams(r, user, last);
        throw StubServer.HttpError.notFound("No HTTP resource was found that matches the request URI " + r.path);
    }

    // ------------------------------------------------------------------ sign-in

    private Object token(StubServer.Req r) {
        // sec.checkSsoClient runs first, as it does for register and forgot but not for the
        // Facebook login.
        sec.checkSsoClient(r);
        Map<String, String> f = fields(r);
        // fields lowercases JSON keys but keeps form keys as sent; a request with no grant_type is
        // handled as a password grant.
        String grant = f.getOrDefault("grant_type", "password");
        // The refresh grant is answered wholly by sec; no user lookup or password check happens
        // here.
        if (grant.equals("refresh_token")) return sec.refreshSso(f.get("refresh_token"));
        // username wins over email when both are present.
        JsonObject u = data.userByEmail(f.containsKey("username") ? f.get("username") : f.get("email"));
        // A deleted account fails the same way as a wrong password. String.valueOf keeps a missing
        // password from throwing: it is hashed as the text "null".
        if (u == null || Json.bool(u, "deleted") || !Security.sha(String.valueOf(f.get("password"))).equals(Json.str(u, "passwordHash"))) {
            throw new StubServer.HttpError(400, "invalid_grant",
                    Json.obj("error", "invalid_grant", "error_description", "The user name or password is incorrect."));
        }
        // Login type 0 marks a password sign-in; the Facebook route passes 1.
        return session(u, 0);
    }

    private Object facebook(StubServer.Req r) {
        JsonObject b = Json.parseObject(r.bodyText());
        String token = Json.str(b, "ExternalAccessToken");
        String id = Json.str(b, "UserId");
        // The external token is only checked for presence; nothing in this method verifies it.
        if (token == null || token.isEmpty() || id == null || id.isEmpty()) throw StubServer.HttpError.badRequest("external token and user id are required");
        // A UserName holding "@" becomes the account email; otherwise the address is built from
        // UserId, so later logins with the same UserId find the same account.
        String email = Json.str(b, "UserName") != null && Json.str(b, "UserName").contains("@") ? Json.str(b, "UserName") : "facebook-" + id + "@users.local";
        JsonObject u = data.userByEmail(email);
        if (u == null) {
            // A first Facebook login creates the account with a random UUID password, so a
            // password login can match only after a forgot-password reset.
            u = data.addUser(newUser(Json.obj("email", email, "firstName", Json.str(b, "UserName"), "nickName", Json.str(b, "UserName"),
                    "password", java.util.UUID.randomUUID().toString())));
        }
        return session(u, 1);
    }

    private JsonObject session(JsonObject u, int loginType) {
        // The snake_case fields from sec.issueSso are copied under camelCase names, so a client
        // reading either spelling finds them; expiresIn falls back to 0.
        JsonObject s = sec.issueSso(u);
        s.addProperty("accessToken", Json.str(s, "access_token"));
        s.addProperty("refreshToken", Json.str(s, "refresh_token"));
        s.addProperty("tokenType", Json.str(s, "token_type"));
        s.addProperty("expiresIn", Json.num(s, "expires_in", 0));
        s.addProperty("loginType", loginType);
        return s;
    }

    private Object register(StubServer.Req r) {
        sec.checkSsoClient(r);
        JsonObject b = Json.parseObject(r.bodyText());
        String email = Json.str(b, "Email");
        String password = Json.str(b, "Password");
        // The email must contain "@" and the password must have 6 or more characters;
        // ConfirmPassword is checked only when it is sent.
        if (email == null || !email.contains("@") || password == null || password.length() < 6) {
            throw StubServer.HttpError.badRequest("an email and a password of 6 or more characters are required");
        }
        if (Json.str(b, "ConfirmPassword") != null && !password.equals(Json.str(b, "ConfirmPassword"))) {
            throw StubServer.HttpError.badRequest("the passwords do not match");
        }
        // A known email is refused with 409 before anything is stored.
        if (data.userByEmail(email) != null) throw StubServer.HttpError.of(409, "the email is already registered");
        // Request fields are mapped to the stored names, e.g. mobileNumber to mobile; newUser then
        // hashes the password.
        data.addUser(newUser(Json.obj("email", email, "password", password, "firstName", Json.str(b, "FirstName"),
                "lastName", Json.str(b, "LastName"), "nickName", Json.str(b, "nickName"), "mobile", Json.str(b, "mobileNumber"),
                "gender", Json.optInt(b, "Gender"))));
        // Success is an empty body sent with a JSON content type.
        return StubServer.Raw.text("application/json", "");
    }

    private JsonObject newUser(JsonObject u) {
        // Works on a deep copy, so the caller's object is untouched. Any teams, players,
        // championships or preferences the input carried are replaced by empty lists, and a
        // missing password is hashed as the text "null".
        JsonObject o = u.deepCopy();
        o.addProperty("passwordHash", Security.sha(String.valueOf(Json.str(u, "password"))));
        o.remove("password");
        o.add("teams", new JsonArray());
        o.add("players", new JsonArray());
        o.add("championships", new JsonArray());
        o.add("teamPreferences", new JsonArray());
        o.addProperty("hasDefaultSelections", false);
        return o;
    }

    private Object forgot(StubServer.Req r) {
        sec.checkSsoClient(r);
        String text = r.bodyText().trim();
        String email;
        // The email may come as a bare JSON string, as an object's "email", or, when the body is
        // empty, as the email query parameter.
        JsonElement e = text.isEmpty() ? null : Json.parse(text);
        if (e != null && e.isJsonPrimitive()) email = e.getAsString();
        else if (e != null && e.isJsonObject()) email = Json.str(e.getAsJsonObject(), "email");
        else email = r.q("email");
        JsonObject u = data.userByEmail(email);
        // Unknown and deleted accounts both give 400 naming the email.
        if (u == null || Json.bool(u, "deleted")) throw StubServer.HttpError.badRequest("no account for " + email);
        // The new password is the first 8 base-36 digits of a random long; it is stored both
        // hashed and in plain text under lastResetPassword, and nothing here sends it anywhere.
        String temp = Long.toString(Math.abs(new java.util.Random().nextLong()), 36).substring(0, 8);
        u.addProperty("passwordHash", Security.sha(temp));
        u.addProperty("lastResetPassword", temp);
        // The old sign-on is dropped through sec once the hash has changed, as delete also does.
        sec.dropSso(u);
        return StubServer.Raw.text("application/json", "");
    }

    // ------------------------------------------------------------------ profile

    private Object changePassword(StubServer.Req r, JsonObject u) {
        JsonObject b = Json.parseObject(r.bodyText());
        String old = Json.str(b, "OldPassword"), neu = Json.str(b, "NewPassword");
        // The old password must hash to the stored value; the new one follows register's rules: at
        // least 6 characters and a matching ConfirmPassword when one is sent.
        if (old == null || !Security.sha(old).equals(Json.str(u, "passwordHash"))) throw StubServer.HttpError.badRequest("the old password is wrong");
        if (neu == null || neu.length() < 6) throw StubServer.HttpError.badRequest("the new password is too short");
        if (Json.str(b, "ConfirmPassword") != null && !neu.equals(Json.str(b, "ConfirmPassword"))) throw StubServer.HttpError.badRequest("the passwords do not match");
        // Unlike the reset, a password change does not call sec.dropSso.
        u.addProperty("passwordHash", Security.sha(neu));
        return StubServer.Raw.text("application/json", "");
    }

    private JsonObject details(JsonObject u) {
        // Stored lowercase keys go out under capitalised names; a user without an id is sent with
        // Id 0.
        return Json.obj("Id", Json.num(u, "id", 0), "FirstName", Json.str(u, "firstName"), "LastName", Json.str(u, "lastName"),
                "Email", Json.str(u, "email"), "MobileNumber", Json.str(u, "mobile"), "ProfilePicture", Json.str(u, "picture"),
                "NickName", Json.str(u, "nickName"), "IsDeleted", Json.bool(u, "deleted"));
    }

    private Object edit(StubServer.Req r, JsonObject u) {
        JsonObject b = Json.parseObject(r.bodyText());
        // Each pair maps a request key to a stored key; only fields present in the body overwrite,
        // so an edit that omits lastName keeps it.
        for (String[] k : new String[][]{{"firstName", "firstName"}, {"lastName", "lastName"}, {"nickName", "nickName"}, {"mobileNumber", "mobile"}}) {
            String v = Json.str(b, k[0]);
            if (v != null) u.addProperty(k[1], v);
        }
        String pic = Json.str(b, "profilePicture");
        if (pic != null && !pic.isEmpty()) {
            try {
                // A data URL prefix is stripped first, e.g. "data:image/png;base64,iVBOR..."
                // leaves "iVBOR..."; the MIME decoder also accepts line breaks inside the Base64.
                pictures.put(Json.num(u, "id", 0), Base64.getMimeDecoder().decode(pic.replaceFirst("^data:[^,]*,", "")));
            } catch (IllegalArgumentException e) {
                throw StubServer.HttpError.badRequest("the picture is not Base64");
            }
            // The stored URL points at this service's profile route, which picture serves from the
            // map.
            u.addProperty("picture", data.base + "sso/profile/" + Json.num(u, "id", 0) + ".png");
        }
        return StubServer.Raw.text("application/json", "");
    }

    private Object picture(String file) {
        // file has already been lowercased and stripped of dashes and underscores by handle; the
        // extension is removed, so "12.png" looks up user 12.
        byte[] b = pictures.get(Json.toInt(file.replaceAll("\\.[a-z]+$", "")));
        if (b == null) throw StubServer.HttpError.notFound("no picture " + file);
        return new StubServer.Raw(0, "image/png", b);
    }

    private Object delete(JsonObject u) {
        // Deletion only sets a flag: the account stays in data, token and forgot then reject it,
        // and register still finds its email taken.
        u.addProperty("deleted", true);
        sec.dropSso(u);
        return Json.el(true);
    }

    // ------------------------------------------------------------------ favourites

    /**
     * Team preferences (a team with the alert events chosen for it): GET lists them; ".../delete"
     * removes the posted teams, ".../update" adds or replaces them, any other POST/PUT replaces
     * the list. POST api/user/preferences/teams with [{teamId}] saves the favourite teams instead.
     */
    private Object teams(StubServer.Req r, JsonObject u, String last) {
        // prefs is the user's stored array; a GET returns it as stored.
        JsonArray prefs = Json.array(u, "teamPreferences");
        if (r.method.equals("GET")) return prefs;
        // An empty body reads as an empty array, so a plain POST or PUT with no body clears the
        // list.
        JsonElement body = Json.parse(r.bodyText().isEmpty() ? "[]" : r.bodyText());
        // last "teams" comes from api/user/preferences/teams, which stores favourite team ids
        // instead.
        if (last.equals("teams")) return saveIds(u, "teams", body, "teamId");
        // A single object body is handled as a one-item list.
        List<JsonObject> items = body.isJsonArray() ? Json.objects(body) : List.of(body.getAsJsonObject());
        Map<Integer, JsonObject> byTeam = new LinkedHashMap<>();
        // Only delete and update start from the stored preferences; any other write starts empty
        // and so replaces them all.
        if (last.equals("delete") || last.equals("update")) {
            for (JsonObject p : Json.objects(prefs)) byTeam.put(Json.num(p, "teamId", -1), p);
        }
        // The LinkedHashMap keeps order: a replaced team keeps its place and new ones go to the
        // end. Example: stored teams 1 and 2, update with 2 and 3, gives 1, the new 2, then 3.
        // Deleting an id that is not stored changes nothing, and deleted ids are not checked
        // against data.
        for (JsonObject i : items) {
            if (last.equals("delete")) byTeam.remove(Json.num(i, "teamId", -1));
            else byTeam.put(Json.num(i, "teamId", -1), teamPref(i));
        }
        JsonArray out = Json.arr(byTeam.values());
        u.add("teamPreferences", out);
        return out;
    }

    private JsonObject teamPref(JsonObject i) {
        int id = Json.num(i, "teamId", -1);
        if (data.team(id) == null) throw StubServer.HttpError.notFound("no team " + id);
        // Only teamId and eventsIds are kept from the posted item, and teamName comes from data.
        // An id for which data.team gives null yields 404; a missing teamId is looked up as -1.
        return Json.obj("teamId", id, "teamName", data.teamName(id), "eventsIds", Json.array(i, "eventsIds"));
    }

    private JsonObject selections(JsonObject u) {
        JsonArray players = new JsonArray(), teams = new JsonArray(), champs = new JsonArray();
        // Stored ids are listed even when the catalogue no longer has them; their names then come
        // from data's lookups and the related team or country fields are null.
        for (int id : Json.ints(u, "players")) players.add(playerSel(id));
        for (int id : Json.ints(u, "teams")) teams.add(teamSel(id));
        for (int id : Json.ints(u, "championships")) champs.add(champSel(id));
        // The flag is sent under the name HasFilGoalSelectionInterest.
        return Json.obj("HasFilGoalSelectionInterest", Json.bool(u, "hasDefaultSelections"),
                "Players", players, "Teams", teams, "Championships", champs);
    }

    private JsonObject playerSel(int id) {
        JsonObject p = data.player(id);
        return Json.obj("PlayerId", id, "PlayerName", data.playerName(id), "TeamName", p == null ? null : data.teamName(Json.num(p, "teamId", 0)));
    }

    private JsonObject teamSel(int id) {
        JsonObject t = data.team(id);
        return Json.obj("TeamId", id, "TeamName", data.teamName(id), "CountryName", t == null ? null : Json.str(t, "countryName"));
    }

    private JsonObject champSel(int id) {
        JsonObject c = data.championship(id);
        return Json.obj("ChampionshipId", id, "ChampionshipName", c == null ? null : Json.str(c, "name"),
                "CountryName", c == null ? null : Json.str(c, "countryName"));
    }

    private Object setDefaultSelections(StubServer.Req r, JsonObject u) {
        // An empty body reads as {} and so sets the flag to false.
        JsonElement b = Json.parse(r.bodyText().isEmpty() ? "{}" : r.bodyText());
        boolean v;
        // A bare primitive goes through Gson's getAsBoolean, so a JSON true or the string "true"
        // sets the flag and a number such as 1 does not.
        if (b.isJsonPrimitive()) v = b.getAsBoolean();
        else {
            JsonObject o = b.getAsJsonObject();
            // Any one of the three accepted names being true sets the flag.
            v = Json.bool(o, "isSelected") || Json.bool(o, "hasFilGoalDefaultSelections") || Json.bool(o, "HasFilGoalSelectionInterest");
        }
        u.addProperty("hasDefaultSelections", v);
        return Json.el(true);
    }

    private Object savePlayers(StubServer.Req r, JsonObject u) {
        return saveIds(u, "players", Json.parse(r.bodyText()), "playerId");
    }

    private Object saveChampionships(StubServer.Req r, JsonObject u) {
        return saveIds(u, "championships", Json.parse(r.bodyText()), "championshipId");
    }

    /** Replaces one list of favourite ids with the posted [{<key>: id}, ...] (or [id, ...]). */
    private Object saveIds(JsonObject u, String list, JsonElement body, String key) {
        // Every id is checked before u is changed, so one unknown id gives 404 and leaves the
        // stored list as it was. Duplicates are kept as posted.
        if (!body.isJsonArray()) throw StubServer.HttpError.badRequest("a JSON array is expected");
        JsonArray ids = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            // An object gives its value under key, or -1 when that is missing; any other element
            // is read with getAsInt.
            int id = e.isJsonObject() ? Json.num(e.getAsJsonObject(), key, -1) : e.getAsInt();
            boolean known = list.equals("players") ? data.player(id) != null : list.equals("teams") ? data.team(id) != null : data.championship(id) != null;
            if (!known) throw StubServer.HttpError.notFound("no " + list + " id " + id);
            ids.add(id);
        }
        u.add(list, ids);
        return Json.el(true);
    }

    /** The players, teams and championships chosen by most users (ties by id), up to ten of each. */
    private JsonObject mostSelected() {
        JsonArray players = new JsonArray(), teams = new JsonArray(), champs = new JsonArray();
        for (int id : ranked("players", data.players)) players.add(playerSel(id));
        for (int id : ranked("teams", data.teams)) teams.add(teamSel(id));
        for (int id : ranked("championships", data.championships)) champs.add(champSel(id));
        return Json.obj("Players", players, "Teams", teams, "Championships", champs);
    }

    /**
     * Each catalogue id starts at 0, so items nobody picked can still fill the list; ids in users'
     * lists that the catalogue lacks are counted too. Every user in data.users counts.
     */
    private List<Integer> ranked(String list, List<JsonObject> all) {
        Map<Integer, Integer> count = new HashMap<>();
        for (JsonObject o : all) count.put(Json.num(o, "id", 0), 0);
        for (JsonObject u : data.users.values()) for (int id : Json.ints(u, list)) count.merge(id, 1, Integer::sum);
        List<Integer> ids = new ArrayList<>(count.keySet());
        // Sorted by count, highest first, then by id, lowest first: counts {7:2, 3:2, 5:0} give 3,
        // 7, 5.
        ids.sort(Comparator.comparingInt((Integer id) -> -count.get(id)).thenComparingInt(id -> id));
        // Longer lists are cut to the first ten ids.
        return ids.size() > 10 ? ids.subList(0, 10) : ids;
    }

    private static Map<String, String> fields(StubServer.Req r) {
        // String.valueOf turns a missing Content-Type into "null", which contains no "json" and so
        // leads to the form branch.
        String ct = String.valueOf(r.header("Content-Type")).toLowerCase(Locale.ROOT);
        // JSON fields are used only when the type mentions json and the body is an object; keys
        // are lowercased, e.g. "Grant_Type" becomes "grant_type", and nested values are kept as
        // JSON text.
        if (ct.contains("json") && r.bodyText().trim().startsWith("{")) {
            Map<String, String> m = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : Json.parseObject(r.bodyText()).entrySet()) {
                m.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            return m;
        }
        Map<String, String> m = r.form();
        // Query parameters fill in only keys the form lacks, each with its first value.
        for (Map.Entry<String, List<String>> q : r.query.entrySet()) m.putIfAbsent(q.getKey(), q.getValue().get(0));
        return m;
    }
}
