/*
 * Part of the stand-in for the app's servers (see StubServer): the checks of the headers the
 * app's clients make, and the tokens this server issues.
 *
 * - api/ (HMAC): "Authorization: amx <appId>:<signature>:<nonce>:<timestamp>", the signature being
 *   Base64(HMAC-SHA256(Base64-decoded app key, appId + METHOD + lower-case(Uri.encode(full URL))
 *   + timestamp + nonce + Base64(MD5(body)) or "")), as AuthenticationUtils makes it; the time
 *   must be within the allowed skew of the server time (time/getservertime gives it).
 * - sportsengine/: "Authorization: Bearer <token>" with a token from sportsengine/oauth/token.
 * - matchservice/: "X-ClientId" and "Authorization: X-SE Base64(HMAC-SHA256(secret,
 *   "<UTC yyyy-MM-dd'T'HH>:<clientId>"))", as MatchServiceInterceptor makes it.
 * - sso/ and predict/: "Authorization: Bearer <token>" with a token this server issued.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Security {
    private final Data data;
    /** token -> expiry (ms) */
    private final Map<String, Long> sportsTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> predictTokens = new ConcurrentHashMap<>();
    /** token -> [user email, expiry] */
    private final Map<String, Object[]> ssoTokens = new ConcurrentHashMap<>();
    private final Map<String, String> ssoRefresh = new ConcurrentHashMap<>();

    Security(Data data) {
        this.data = data;
    }

    long tokenSeconds() {
        return Long.parseLong(data.setting("tokenLifetimeSeconds", "3600"));
    }

    // ------------------------------------------------------------------ HMAC (api/)

    /** Passes when one of the request's amx Authorization headers verifies; else 401. */
    void checkHmac(StubServer.Req r) {
        String failure = "missing amx Authorization header";
        for (String h : r.headers("Authorization")) {
            if (!h.trim().startsWith("amx ")) continue;
            failure = verifyAmx(r, h.trim().substring(4).trim());
            if (failure == null) return;
        }
        throw StubServer.HttpError.unauthorized(failure);
    }

    /** null when the header verifies, else why not. */
    private String verifyAmx(StubServer.Req r, String value) {
        String[] p = value.split(":");
        if (p.length != 4) return "bad amx Authorization header";
        String appId = p[0], sig = p[1], nonce = p[2], ts = p[3];
        JsonObject keys = Json.get(data.settings, "hmacKeys") instanceof JsonObject
                ? (JsonObject) Json.get(data.settings, "hmacKeys") : new JsonObject();
        String key = Json.str(keys, appId);
        if (key == null) return "unknown HMAC app id " + appId;
        long stamp;
        try {
            stamp = Long.parseLong(ts);
        } catch (NumberFormatException e) {
            return "bad HMAC timestamp";
        }
        long skew = Long.parseLong(data.setting("hmacMaxSkewSeconds", "300"));
        if (Math.abs(System.currentTimeMillis() / 1000 - stamp) > skew) {
            return "HMAC timestamp out of range; ask time/getservertime";
        }
        byte[] secret = Base64.getMimeDecoder().decode(key);
        String bodyHash = r.body.length == 0 ? "" : Base64.getEncoder().encodeToString(md5(r.body));
        String url = r.fullUrl();
        // The old client signs its POSTs as "GET" with no body; the new one signs what it sends.
        for (String method : new String[]{r.method, "GET"}) {
            for (String hash : new String[]{bodyHash, ""}) {
                String raw = appId + method + uriEncode(url).toLowerCase(Locale.ROOT) + ts + nonce + hash;
                if (Base64.getEncoder().encodeToString(hmac(secret, raw)).equals(sig)) return null;
            }
        }
        return "HMAC signature does not match " + url;
    }

    /** android.net.Uri.encode: everything but letters, digits and _-!.~'()* is %XX (UTF-8). */
    static String uriEncode(String s) {
        // A null string throws a NullPointerException here, whereas android.net.Uri.encode returns
        // null for it.
        StringBuilder sb = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || "_-!.~'()*".indexOf(c) >= 0) {
                sb.append(c);
            } else {
                sb.append('%').append(String.format("%02X", b & 0xff));
            }
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ sports engine token

    /** sportsengine/oauth/token: form UserName, Password, client_id, client_secret, grant_type=password. */
    JsonObject issueSportsToken(StubServer.Req r) {
        String token = checkCredentials(r, "sportsEngine");
        sportsTokens.put(token, System.currentTimeMillis() + tokenSeconds() * 1000);
        return Json.obj("access_token", token, "token_type", "bearer", "expires_in", tokenSeconds(),
                "userName", r.form().get("username"));
    }

    /**
     * Checks a password-grant form against the credential sets of server.json's list of that
     * name (a set's missing member accepts any value); answers a fresh token or a 400.
     */
    private String checkCredentials(StubServer.Req r, String listName) {
        Map<String, String> f = r.form();
        boolean ok = false;
        for (JsonObject cred : Json.objects(Json.get(data.settings, listName))) {
            ok |= "password".equals(f.get("grant_type")) && eq(cred, "userName", f.get("username"))
                    && eq(cred, "password", f.get("password")) && eq(cred, "clientSecret", f.get("client_secret"));
        }
        if (!ok) {
            throw new StubServer.HttpError(400, "invalid_grant",
                    Json.obj("error", "invalid_grant", "error_description", "The user name or password is incorrect."));
        }
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static boolean eq(JsonObject cred, String key, String given) {
        String want = Json.str(cred, key);
        return want == null || want.equals(given);
    }

    void checkSportsToken(StubServer.Req r) {
        if (bearer(r, sportsTokens) == null) throw StubServer.HttpError.unauthorized("Authorization has been denied for this request.");
    }

    // ------------------------------------------------------------------ predict token

    /** predict/oauth/token: a password-grant form checked against server.json's "predict" list. */
    JsonObject issuePredictToken(StubServer.Req r) {
        String token = checkCredentials(r, "predict");
        predictTokens.put(token, System.currentTimeMillis() + tokenSeconds() * 1000);
        return Json.obj("access_token", token, "token_type", "bearer", "expires_in", tokenSeconds(),
                "refresh_token", UUID.randomUUID().toString().replace("-", ""), "id", UUID.randomUUID().toString(),
                "username", r.form().get("username"));
    }

    void checkPredictToken(StubServer.Req r) {
        if (bearer(r, predictTokens) == null) throw StubServer.HttpError.unauthorized("Authorization has been denied for this request.");
    }

    // ------------------------------------------------------------------ SSO tokens

    /** A new session for the user: access and refresh tokens, in the OAuth token shape. */
    JsonObject issueSso(JsonObject user) {
        String email = Json.str(user, "email");
        String token = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        ssoTokens.put(token, new Object[]{email, System.currentTimeMillis() + tokenSeconds() * 1000});
        ssoRefresh.put(refresh, email);
        return Json.obj("access_token", token, "token_type", "bearer", "expires_in", tokenSeconds(),
                "refresh_token", refresh, "userName", email, "userId", String.valueOf(Json.num(user, "id", 0)),
                "nickName", Json.str(user, "nickName"), "picture", Json.str(user, "picture"));
    }

    JsonObject refreshSso(String refresh) {
        String email = refresh == null ? null : ssoRefresh.remove(refresh);
        JsonObject u = data.userByEmail(email);
        if (u == null || Json.bool(u, "deleted")) throw StubServer.HttpError.unauthorized("invalid refresh token");
        return issueSso(u);
    }

    /** The signed-in user of an SSO request, or 401. */
    JsonObject ssoUser(StubServer.Req r) {
        checkSsoClient(r);
        for (String h : r.headers("Authorization")) {
            String v = h.trim();
            if (!v.regionMatches(true, 0, "Bearer ", 0, 7)) continue;
            Object[] t = ssoTokens.get(v.substring(7).trim());
            if (t != null && (Long) t[1] > System.currentTimeMillis()) {
                JsonObject u = data.userByEmail((String) t[0]);
                if (u != null && !Json.bool(u, "deleted")) return u;
            }
        }
        throw StubServer.HttpError.unauthorized("Authorization has been denied for this request.");
    }

    void dropSso(JsonObject user) {
        String email = Json.str(user, "email");
        ssoTokens.values().removeIf(t -> email.equals(t[0]));
        ssoRefresh.values().removeIf(email::equals);
    }

    /** When the request names an SSO client (ClientId header), it must be one of server.json's ssoClientIds. */
    void checkSsoClient(StubServer.Req r) {
        String id = r.header("ClientId");
        if (id == null || !data.settings.has("ssoClientIds")) return;
        for (com.google.gson.JsonElement k : Json.array(data.settings, "ssoClientIds")) {
            if (k.getAsString().equals(id)) return;
        }
        throw StubServer.HttpError.unauthorized("unknown SSO client " + id);
    }

    private static String bearer(StubServer.Req r, Map<String, Long> tokens) {
        for (String h : r.headers("Authorization")) {
            String v = h.trim();
            if (!v.regionMatches(true, 0, "Bearer ", 0, 7)) continue;
            String t = v.substring(7).trim();
            Long exp = tokens.get(t);
            if (exp != null && exp > System.currentTimeMillis()) return t;
        }
        return null;
    }

    // ------------------------------------------------------------------ match service (X-SE)

    void checkMatchService(StubServer.Req r) {
        String id = r.header("X-ClientId");
        JsonObject clients = Json.get(data.settings, "matchServiceClients") instanceof JsonObject
                ? (JsonObject) Json.get(data.settings, "matchServiceClients") : new JsonObject();
        String secret = id == null ? null : Json.str(clients, id);
        if (secret == null) throw StubServer.HttpError.unauthorized("unknown or missing X-ClientId");
        String auth = null;
        for (String h : r.headers("Authorization")) if (h.trim().startsWith("X-SE ")) auth = h.trim().substring(5).trim();
        if (auth == null) throw StubServer.HttpError.unauthorized("missing X-SE Authorization header");
        long now = System.currentTimeMillis();
        // The signed hour may have just turned over on either side.
        for (long shift : new long[]{0, -3600_000L, 3600_000L}) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            String signed = f.format(new Date(now + shift)) + ":" + id;
            byte[] mac = hmac(secret.getBytes(StandardCharsets.UTF_8), signed);
            if (Base64.getEncoder().encodeToString(mac).equals(auth)) return;
        }
        throw StubServer.HttpError.unauthorized("X-SE signature does not match");
    }

    // ------------------------------------------------------------------ crypto

    static byte[] hmac(byte[] key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] md5(byte[] b) {
        try {
            return MessageDigest.getInstance("MD5").digest(b);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha(String s) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
