/*
 * Part of the stand-in for the app's servers (see StubServer): the sponsorship dashboard
 * (sponsorship/), pictures (images/<file>, and any path ending in an image extension), and the
 * other hosts the app names (social feeds, geo-IP and countries, the app-info file, the native-ads
 * files, the games list, the ad-widget feed, the feedback form, the campaign sign-up, trackers). Those hosts are
 * answered under {server}<host>/<path> and under {server}<path>; the path decides.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class OtherHosts {
    private final Data data;

    OtherHosts(Data data) {
        this.data = data;
    }

    Object handle(StubServer.Req r, List<String> seg) {
        List<String> p = seg;
        if (!p.isEmpty() && p.get(0).contains(".") && p.size() > 1) p = p.subList(1, p.size());
        String path = String.join("/", p).toLowerCase(Locale.ROOT);
        String last = p.isEmpty() ? "" : p.get(p.size() - 1).toLowerCase(Locale.ROOT);
        if (last.matches(".*\\.(png|jpe?g|gif|webp)$")) return image(List.of(p.get(p.size() - 1)));
        if (last.endsWith(".html")) return page(p.get(p.size() - 1));
        if (path.endsWith("facebook/postsdto")) return feeds(r);
        if (path.endsWith("facebook/getpostbyid")) {
            String id = r.q("postId");
            JsonArray out = new JsonArray();
            for (JsonObject f : data.feeds) if (String.valueOf(Json.str(f, "id")).equals(id)) out.add(f.deepCopy());
            if (out.size() == 0) throw StubServer.HttpError.notFound("no post " + id);
            return Json.obj("data", out);
        }
        if (path.endsWith("facebook/home")) return Json.obj("data", Json.arr(newestFeeds().subList(0, Math.min(5, data.feeds.size()))));
        if (path.endsWith("api/geoip")) return geoIp(r.q("ip"));
        if (path.endsWith("api/countries")) return file("countries", new JsonArray());
        if (last.equals("androidappinfo.txt")) return file("appinfo", new JsonObject());
        if (last.startsWith("adsinsideegyptinfo") || last.startsWith("adsoutsideegyptinfo")) {
            JsonElement ads = data.file("ads");
            JsonElement one = ads != null && ads.isJsonObject()
                    ? ads.getAsJsonObject().get(last.startsWith("adsinside") ? "insideEgypt" : "outsideEgypt") : null;
            if (one == null) throw StubServer.HttpError.notFound("no ads file");
            return one;
        }
        if (last.equals("list.json") || path.contains("games")) return file("games", new JsonArray());
        if (path.startsWith("api/trends")) {
            JsonObject j = (JsonObject) file("jubna", Json.obj("status", true, "data", new JsonArray()));
            JsonArray ads = Json.array(j, "data");
            int count = r.qInt("sp_count", ads.size());
            JsonArray out = new JsonArray();
            for (int i = 0; i < Math.min(count, ads.size()); i++) out.add(ads.get(i));
            j.add("data", out);
            return j;
        }
        if (last.equals("formresponse") && r.method.equals("POST")) {
            data.feedback.add(Json.obj("form", r.form().toString()));
            return StubServer.Raw.text("text/html", "<html><body>Thank you</body></html>");
        }
        if (path.endsWith("pusher/adcampaign") && r.method.equals("POST")) return adCampaign(r);
        if (path.contains("tracker") || path.contains("pusher") || path.contains("doubleclick")) {
            return Json.obj("received", true);
        }
        throw StubServer.HttpError.notFound("No HTTP resource was found that matches the request URI " + r.path);
    }

    /**
     * A sign-up of the camera cut-out campaign: FullName, Email, PhoneNumber and CampaignPhoto (a
     * data:image/ URI) are required (400); an email signs up once (409).
     */
    private JsonObject adCampaign(StubServer.Req r) {
        JsonObject in = Json.parseObject(r.bodyText());
        for (String k : new String[]{"FullName", "Email", "PhoneNumber", "CampaignPhoto"}) {
            String v = Json.str(in, k);
            if (v == null || v.trim().isEmpty()) throw StubServer.HttpError.badRequest(k + " is required");
        }
        if (!Json.str(in, "CampaignPhoto").startsWith("data:image/")) throw StubServer.HttpError.badRequest("CampaignPhoto is not an image");
        if (data.campaignSignUps.putIfAbsent(Json.str(in, "Email").toLowerCase(Locale.ROOT), in) != null) {
            throw StubServer.HttpError.of(409, "the email is already registered");
        }
        return Json.obj("received", true);
    }

    /** The country whose "ip" (countries.json) is asked for, else geoip.json's answer. */
    private JsonElement geoIp(String ip) {
        for (JsonObject c : Json.objects(data.file("countries"))) {
            if (ip != null && ip.equals(Json.str(c, "ip"))) {
                return Json.obj("country", Json.str(c, "name"), "city", Json.str(c, "city"),
                        "code", Json.str(c, "code"), "timezone", Json.str(c, "timeZone"));
            }
        }
        return file("geoip", new JsonObject());
    }

    /** A web page of the data folder (such as about.html) that the in-app browser opens. */
    private Object page(String name) {
        Path f = data.dir.resolve(name).normalize();
        byte[] b = f.startsWith(data.dir) && Files.isRegularFile(f) ? data.bytes(f) : null;
        if (b == null) throw StubServer.HttpError.notFound("no page " + name);
        return new StubServer.Raw(0, "text/html", b);
    }

    private JsonElement file(String name, JsonElement def) {
        JsonElement e = data.file(name);
        return e != null ? e : def;
    }

    private List<JsonObject> newestFeeds() {
        List<JsonObject> l = new ArrayList<>(data.feeds);
        l.sort(Comparator.comparing((JsonObject f) -> String.valueOf(Json.str(f, "created_time"))).reversed());
        return l;
    }

    /** A page of posts: those older than lastCreationDate when it is given, else page pageNumber. */
    private JsonObject feeds(StubServer.Req r) {
        int size = Integer.parseInt(data.setting("feedsPageSize", "10"));
        String last = r.q("lastCreationDate");
        List<JsonObject> all = newestFeeds();
        List<JsonObject> page;
        if (last != null && !last.trim().isEmpty()) {
            List<JsonObject> older = Json.filter(all, f -> String.valueOf(Json.str(f, "created_time")).compareTo(last.trim()) < 0);
            page = Json.page(older, 1, size);
        } else {
            page = Json.page(all, r.qInt("pageNumber", 1), size);
        }
        return Json.obj("data", Json.arr(page));
    }

    // ------------------------------------------------------------------ sponsorship

    Object sponsorship(StubServer.Req r, List<String> p) {
        if (p.isEmpty()) return file("sponsorship", new JsonArray());
        if (p.get(0).equalsIgnoreCase("impression") && p.size() > 1) {
            int id = Json.toInt(p.get(1));
            boolean known = false;
            for (JsonObject s : Json.objects(data.file("sponsorship"))) known |= Json.num(s, "Id", -1) == id;
            if (!known) throw StubServer.HttpError.notFound("no sponsor " + id);
            data.impressions.merge(id, 1, Integer::sum);
            return StubServer.Raw.text("application/json", "");
        }
        throw StubServer.HttpError.notFound("No HTTP resource was found that matches the request URI " + r.path);
    }

    // ------------------------------------------------------------------ images

    /** The named file of the images folder, or its placeholder.png for any other name. */
    Object image(List<String> p) {
        Path dir = data.dir.resolve("images");
        String name = p.isEmpty() ? "" : p.get(p.size() - 1);
        Path f = dir.resolve(name).normalize();
        if (name.isEmpty() || !f.startsWith(dir) || !Files.isRegularFile(f)) f = dir.resolve("placeholder.png");
        byte[] b = data.bytes(f);
        if (b == null) throw StubServer.HttpError.notFound("no image");
        String n = f.getFileName().toString().toLowerCase(Locale.ROOT);
        return new StubServer.Raw(0, n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : "image/jpeg", b);
    }

    // ------------------------------------------------------------------ media

    /** The named file of the media folder (video clips the players stream), else 404. */
    Object media(List<String> p) {
        Path dir = data.dir.resolve("media");
        String name = p.isEmpty() ? "" : p.get(p.size() - 1);
        Path f = dir.resolve(name).normalize();
        byte[] b = name.isEmpty() || !f.startsWith(dir) ? null : data.bytes(f);
        if (b == null) throw StubServer.HttpError.notFound("no media " + name);
        return new StubServer.Raw(0, name.toLowerCase(Locale.ROOT).endsWith(".mp4") ? "video/mp4" : "application/octet-stream", b);
    }
}
