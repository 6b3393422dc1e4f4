/*
 * Part of the stand-in for the app's servers (see StubServer): the news API under api/ (news,
 * videos, albums, home sections, metadata, writers and opinions, search, the pages of players,
 * teams and championships, after-match content, the server time). Items come from news.json,
 * videos.json, albums.json and writers.json; lists are filtered, searched and paged per request.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The item helpers newsOut, videoOut and albumOut reshape deep copies, so the lists in data keep
 * the file form that the sorting and filtering below rely on.
 */
final class ContentApi {
    private final Data data;

    ContentApi(Data data) {
        this.data = data;
    }

    /**
     * a, b and c are the first three segments after api/, lowercased, and empty strings when
     * missing, so a switch never sees null.
     */
    Object handle(StubServer.Req r, List<String> p) {
        String a = at(p, 0), b = at(p, 1), c = at(p, 2);
        switch (a) {
            case "time":
                // The server time is Unix seconds sent as bare number text.
                return StubServer.Raw.text("application/json", String.valueOf(System.currentTimeMillis() / 1000));
            case "mobileappresources": {
                // The last segment, with its case kept, names a page held by data; an unknown name
                // gets a small HTML page showing that name.
                String page = data.text(p.get(p.size() - 1));
                return StubServer.Raw.text("text/html; charset=utf-8", page != null ? page
                        : "<html><body><p>" + p.get(p.size() - 1) + "</p></body></html>");
            }
            // Counted under "purchase-tracker:" plus the lowercased second segment, in the same
            // clicks map that the search counts read.
            case "purchase-tracker":
                // ServiceFactory.callGetDoubleClickTracker: a purchase step, counted.
                data.clicks.merge("purchase-tracker:" + b, 1L, Long::sum);
                return Json.obj("received", true);
            case "assets":
                // The asset type comes from the last segment with its case kept: only a name
                // ending in ".js" is JavaScript, anything else is CSS, in both cases with an empty
                // body.
                return StubServer.Raw.text(p.get(p.size() - 1).endsWith(".js") ? "application/javascript" : "text/css", "");
            case "news":
                return news(r, b, c);
            case "videos":
                return videos(r, b, c);
            case "albums":
                return albums(r, b, c);
            case "players":
            case "teams":
            case "champ":
                // champ is the championship page; pageOf treats any kind other than players and
                // teams as a championship.
                return pageOf(r, a, b, c);
            case "authors":
                return authors(r, b, c);
            default:
                throw StubServer.HttpError.notFound("No HTTP resource was found that matches the request URI " + r.path);
        }
    }

    private static String at(List<String> p, int i) {
        return i < p.size() ? p.get(i).toLowerCase(Locale.ROOT) : "";
    }

    // ------------------------------------------------------------------ news

    private Object news(StubServer.Req r, String b, String c) {
        switch (b) {
            case "newssection": {
                // A missing StatusId or SectionId leaves that filter off; a present one is read
                // with qInt, defaulting to 0.
                Integer status = r.q("StatusId") == null ? null : r.qInt("StatusId", 0);
                Integer section = r.q("SectionId") == null ? null : r.qInt("SectionId", 0);
                String keyword = r.q("keyword");
                // Filters run on the newest-first list, so each page is in date order; the section
                // test also admits direct child sections.
                List<JsonObject> list = Json.filter(newsList(), n -> (status == null || Json.num(n, "status_id", 0) == status)
                        && (section == null || inSection(n, section))
                        && Json.matchesWords(Json.str(n, "news_title"), keyword));
                // Pages count from 1 with 15 items unless PageNumber and PageSize say otherwise.
                return Json.obj("news", out(Json.page(list, r.qInt("PageNumber", 1), r.qInt("PageSize", 15)), this::newsOut));
            }
            case "details": {
                // c, the lowercased third segment, is read as the news id.
                JsonObject n = Data.byId(data.news, "news_id", Json.toInt(c));
                if (n == null) throw StubServer.HttpError.notFound("no news " + c);
                return newsFull(n);
            }
            case "homesectionnews":
                // SecId 0, the default, builds the home without a section filter.
                return home(r.qInt("SecId", 0));
            case "metadata":
                return metadata();
            case "aftermatchnews": {
                int match = matchParam(r);
                JsonArray out = new JsonArray();
                // After-match news is every item whose matchIds hold the match, newest first and
                // unpaged; it adds type, editor_name and a section list whose name field is
                // "section_name" rather than newsOut's "section_Name".
                for (JsonObject n : Json.filter(newsList(), n -> Json.ints(n, "matchIds").contains(match))) {
                    JsonObject o = newsOut(n);
                    o.addProperty("type", Json.str(n, "status"));
                    o.add("news_section_id", sectionsOf(n, "section_name"));
                    o.addProperty("editor_name", writerName(n));
                    out.add(o);
                }
                return Json.obj("news", out);
            }
            case "searchdata":
                // The app counts search pages from 0.
                return search(r.q("source"), r.q("txt"), r.qInt("page", 0) + 1, r.qInt("pageSize", 15));
            case "autocomplete": {
                // Autocomplete is the first page of ten hits, sent as the bare Documents array
                // without Count.
                JsonObject res = search(r.q("source"), r.q("txt"), 1, 10);
                return res.get("Documents");
            }
            case "incrementclickcount": {
                // The key is "<source>:<id>" lowercased, e.g. source News and id 12 give
                // "news:12", the same key doc builds, so clicks show up as ClickCount in search
                // results. A missing source or id becomes the text "null" in the key.
                String key = (r.q("source") + ":" + r.q("id")).toLowerCase(Locale.ROOT);
                // increment defaults to 1 and is added as sent; the reply carries the new total.
                long n = data.clicks.merge(key, (long) r.qInt("increment", 1), Long::sum);
                return Json.obj("Message", "Click count is " + n);
            }
            default:
                throw StubServer.HttpError.notFound("No HTTP resource was found that matches the request URI " + r.path);
        }
    }

    private int matchParam(StubServer.Req r) {
        // A missing id is looked up as -1; a match data does not know gives 404.
        int id = r.qInt("id", -1);
        if (data.match(id) == null) throw StubServer.HttpError.notFound("no match " + id);
        return id;
    }

    /** All news, newest first. */
    private List<JsonObject> newsList() {
        List<JsonObject> l = new ArrayList<>(data.news);
        // Dates compare as text, which orders them by time because they are "yyyy-MM-ddTHH:mm:ss";
        // a missing date becomes "null", which sorts after any digit, so once reversed such items
        // come first.
        l.sort(Comparator.comparing((JsonObject n) -> String.valueOf(Json.str(n, "news_date"))).reversed());
        return l;
    }

    private boolean inSection(JsonObject item, int section) {
        // An item is in a section when it lists the section itself or a direct child of it;
        // children of children do not match. Example: an item in section 12, whose parent_id is 3,
        // is in section 3.
        for (int s : Json.ints(item, "sectionIds")) {
            if (s == section) return true;
            JsonObject sec = data.section(s);
            if (sec != null && Json.num(sec, "parent_id", 0) == section) return true;
        }
        return false;
    }

    JsonObject newsOut(JsonObject n) {
        // The date conversion and the defaults below touch only this copy.
        JsonObject o = n.deepCopy();
        gmtPlusTwoMillis(o, "news_date");
        o.add("news_section_id", sectionsOf(n, "section_Name"));
        o.add("images", images(Json.str(n, "image"), Json.str(n, "news_title")));
        // The counters and the type default to 0 and 1 only when the item lacks them.
        if (!o.has("comments_no")) o.addProperty("comments_no", 0);
        if (!o.has("news_likes")) o.addProperty("news_likes", 0);
        if (!o.has("news_dislikes")) o.addProperty("news_dislikes", 0);
        if (!o.has("news_type_id")) o.addProperty("news_type_id", 1);
        Integer w = Json.optInt(n, "writerId");
        // authors is added only for a writerId data knows; otherwise the field is absent.
        if (w != null && data.writer(w) != null) {
            JsonObject wr = data.writer(w);
            o.add("authors", Json.el(List.of(Json.obj("id", w, "name", Json.str(wr, "name"), "image", Json.str(wr, "image")))));
        }
        o.add("related_data", related(n));
        return o;
    }

    private JsonObject newsFull(JsonObject n) {
        JsonObject o = newsOut(n);
        int id = Json.num(n, "news_id", 0);
        Predicate<JsonObject> near = x -> shares(n, x);
        // Up to 3 other news items sharing any tag, newest first; the videos and albums, 3 of each
        // at most, are taken in file order.
        o.add("related_news", out(limit(Json.filter(newsList(), x -> Json.num(x, "news_id", 0) != id && near.test(x)), 3), this::newsOut));
        o.add("related_videos", out(limit(Json.filter(data.videos, near), 3), this::videoOut));
        o.add("related_albums", out(limit(Json.filter(data.albums, near), 3), a -> albumOut(a, false)));
        JsonArray rec = new JsonArray();
        // Recommendations are simply the 4 newest other news items, related or not, under the key
        // "recomendations" as spelled here.
        for (JsonObject x : limit(Json.filter(newsList(), x -> Json.num(x, "news_id", 0) != id), 4)) rec.add(recommendation(x));
        o.add("recomendations", rec);
        Integer w = Json.optInt(n, "writerId");
        if (w != null) {
            // Only for an item with a writer: up to 3 of that writer's other items, newest first.
            o.add("authorRelatedOpinions", out(limit(Json.filter(newsList(), x -> w.equals(Json.optInt(x, "writerId"))
                    && Json.num(x, "news_id", 0) != id), 3), this::newsOut));
        }
        // quotes is added, empty, only when the item has none.
        if (!o.has("quotes")) o.add("quotes", new JsonArray());
        return o;
    }

    private JsonObject recommendation(JsonObject n) {
        // One image URL serves all three sizes; an item without an image uses placeholder.png.
        String img = "{server}images/" + (Json.str(n, "image") != null ? Json.str(n, "image") : "placeholder.png");
        List<Integer> secs = Json.ints(n, "sectionIds");
        // MainSection is the first listed section, or 0 when there is none.
        return Json.obj("Id", Json.num(n, "news_id", 0), "Title", Json.str(n, "news_title"),
                "MainSection", Json.obj("Id", secs.isEmpty() ? 0 : secs.get(0)),
                "MainPicture", Json.obj("Urls", Json.obj("SmallUrl", img, "MediumUrl", img, "LargeUrl", img)));
    }

    /** Items that share a section, team, player or championship. */
    private static boolean shares(JsonObject a, JsonObject b) {
        // One id in common in any of the four lists is enough: teamIds [5] and [5, 9] share. An
        // item shares with itself, so callers drop it by id where needed.
        for (String k : new String[]{"sectionIds", "teamIds", "playerIds", "championshipIds"}) {
            for (int x : Json.ints(a, k)) if (Json.ints(b, k).contains(x)) return true;
        }
        return false;
    }

    /**
     * nameKey lets callers name the field "section_Name" or "section_name". An unknown section id
     * is kept with a null name and 0 parent and championship.
     */
    private JsonArray sectionsOf(JsonObject item, String nameKey) {
        JsonArray out = new JsonArray();
        for (int s : Json.ints(item, "sectionIds")) {
            JsonObject sec = data.section(s);
            out.add(Json.obj("section_id", s, nameKey, sec == null ? null : Json.str(sec, "section_name"),
                    "parent_id", sec == null ? 0 : Json.num(sec, "parent_id", 0),
                    "champId", sec == null ? 0 : Json.num(sec, "ChampId", 0)));
        }
        return out;
    }

    static JsonArray images(String file, String caption) {
        // Always a single entry whose small, large and xlarge URLs are the same file.
        JsonArray a = new JsonArray();
        String url = "{server}images/" + (file != null ? file : "placeholder.png");
        a.add(Json.obj("caption", caption, "small", url, "large", url, "xlarge", url));
        return a;
    }

    /** The teams, players, championships and matches an item is about. */
    private JsonObject related(JsonObject item) {
        JsonArray teams = new JsonArray(), people = new JsonArray(), champs = new JsonArray(), matches = new JsonArray();
        // Teams, players and championships are listed for every id, with names looked up in data
        // and a null name for an unknown championship; unknown matches are left out.
        for (int t : Json.ints(item, "teamIds")) teams.add(Json.obj("id", t, "name", data.teamName(t)));
        for (int p : Json.ints(item, "playerIds")) people.add(Json.obj("id", p, "name", data.playerName(p)));
        for (int c : Json.ints(item, "championshipIds")) {
            JsonObject ch = data.championship(c);
            champs.add(Json.obj("id", c, "name", ch == null ? null : Json.str(ch, "name")));
        }
        for (int m : Json.ints(item, "matchIds")) {
            JsonObject mt = data.match(m);
            if (mt != null) matches.add(SportsApi.matchItem(mt));
        }
        return Json.obj("teams", teams, "people", people, "championships", champs, "matches", matches);
    }

    private String writerName(JsonObject n) {
        Integer w = Json.optInt(n, "writerId");
        JsonObject wr = w == null ? null : data.writer(w);
        return wr == null ? null : Json.str(wr, "name");
    }

    // ------------------------------------------------------------------ home sections and metadata

    private JsonObject home(int secId) {
        // The layout is the "parts" array of the home file; with no such file, or one that is not
        // an object, HomeParts is empty.
        JsonElement cfg = data.file("home");
        List<JsonObject> parts = Json.objects(cfg != null && cfg.isJsonObject() ? cfg.getAsJsonObject().get("parts") : null);
        JsonArray out = new JsonArray();
        for (JsonObject part : parts) {
            String kind = Json.str(part, "kind");
            // Each part gives its kind, an item limit defaulting to 10 and an optional
            // featured-only flag.
            int limit = Json.num(part, "limit", 10);
            boolean featured = Json.bool(part, "featured");
            Predicate<JsonObject> in = x -> (secId == 0 || inSection(x, secId)) && (!featured || Json.bool(x, "featured"));
            // All four arrays are always present; a part fills only the one its kind selects, and
            // polls stay empty.
            JsonObject items = Json.obj("part_news", new JsonArray(), "part_videos", new JsonArray(),
                    "part_albums", new JsonArray(), "part_polls", new JsonArray());
            if ("videos".equals(kind)) {
                items.add("part_videos", out(limit(Json.filter(newest(data.videos, "video_date"), in), limit), this::videoOut));
            } else if ("albums".equals(kind)) {
                items.add("part_albums", out(limit(Json.filter(newest(data.albums, "album_date"), in), limit), x -> albumOut(x, false)));
            } else {
                items.add("part_news", out(limit(Json.filter(newsList(), in), limit), this::newsOut));
            }
            out.add(Json.obj("part_name", Json.str(part, "part_name"), "part_type", Json.num(part, "part_type", 0), "items", items));
        }
        return Json.obj("HomeParts", out);
    }

    private JsonObject metadata() {
        JsonElement m = data.file("metadata");
        // The metadata file's object is the base, or an empty object when the file is absent;
        // Sections and Champions are then set from data's lists, replacing any the file held.
        JsonObject out = m != null && m.isJsonObject() ? m.getAsJsonObject() : new JsonObject();
        JsonArray sections = new JsonArray();
        for (JsonObject s : data.sections) sections.add(s.deepCopy());
        out.add("Sections", sections);
        JsonArray champs = new JsonArray();
        for (JsonObject c : data.championships) champs.add(oldChampionship(c));
        out.add("Champions", champs);
        // Regions name their championships by id; the entries are filled from championships.json.
        for (JsonObject region : Json.objects(out.get("ChampionshipRegions"))) {
            JsonArray list = new JsonArray();
            for (int id : Json.ints(region, "championshipIds")) {
                JsonObject c = data.championship(id);
                // Ids data does not know are skipped, so a region can end with fewer entries than
                // ids.
                if (c != null) list.add(oldChampionship(c));
            }
            region.add("champions", list);
        }
        for (JsonObject g : Json.objects(out.get("SectionGroups"))) {
            JsonArray list = new JsonArray();
            // Section groups work the same way: their Sections are rebuilt from sectionIds,
            // skipping unknown ids.
            for (int id : Json.ints(g, "sectionIds")) {
                JsonObject s = data.section(id);
                if (s != null) list.add(s.deepCopy());
            }
            g.add("Sections", list);
        }
        return out;
    }

    /** A championship in the metadata's shape (entities.Championship). */
    private JsonObject oldChampionship(JsonObject c) {
        // Both logo fields get the same URL; NumRounds is the length of the rounds array and
        // champ_type defaults to 1.
        int id = Json.num(c, "id", 0);
        return Json.obj("champ_id", id, "champ_name", Json.str(c, "name"),
                "champ_logo", "{server}images/championship-" + id + ".png", "champ_logo2", "{server}images/championship-" + id + ".png",
                "champ_type", Json.num(c, "championshipTypeId", 1), "NumRounds", Json.array(c, "rounds").size(),
                "displayorder", Json.num(c, "order", 0), "HasGroups", hasGroups(c), "sectionid", Json.num(c, "sectionId", 0));
    }

    static boolean hasGroups(JsonObject c) {
        // A championship has groups when any of its stages is flagged isGroups, and none when it
        // has no stages.
        for (JsonObject s : Json.objects(Json.get(c, "stages"))) if (Json.bool(s, "isGroups")) return true;
        return false;
    }

    // ------------------------------------------------------------------ videos

    private Object videos(StubServer.Req r, String b, String c) {
        switch (b) {
            case "allvideos": {
                int sec = r.qInt("SecId", 0);
                // SecId 0, the default, keeps every video; the list is newest first and paged from
                // 1 with 15 items.
                List<JsonObject> list = Json.filter(newest(data.videos, "video_date"), v -> sec == 0 || inSection(v, sec));
                return Json.obj("videos", out(Json.page(list, r.qInt("page", 1), r.qInt("pageSize", 15)), this::videoOut));
            }
            case "filtervideos": {
                String kw = r.q("keyword");
                // filtervideos reads PageNumber and PageSize where allvideos reads page and
                // pageSize.
                List<JsonObject> list = Json.filter(newest(data.videos, "video_date"), v -> Json.matchesWords(Json.str(v, "video_title"), kw));
                return Json.obj("videos", out(Json.page(list, r.qInt("PageNumber", 1), r.qInt("PageSize", 15)), this::videoOut));
            }
            case "details": {
                JsonObject v = Data.byId(data.videos, "video_id", Json.toInt(c));
                if (v == null) throw StubServer.HttpError.notFound("no video " + c);
                JsonObject o = videoOut(v);
                int id = Json.num(v, "video_id", 0);
                // Up to 4 other videos sharing a tag, newest first, then up to 3 related news
                // items.
                o.add("related_videos", out(limit(Json.filter(newest(data.videos, "video_date"),
                        x -> Json.num(x, "video_id", 0) != id && shares(v, x)), 4), this::videoOut));
                o.add("related_news", out(limit(Json.filter(newsList(), x -> shares(v, x)), 3), this::newsOut));
                JsonArray rec = new JsonArray();
                // Recommendations here are the 3 newest news items, under the key
                // "recommendations", spelled unlike the one in news details.
                for (JsonObject x : limit(newsList(), 3)) rec.add(recommendation(x));
                o.add("recommendations", rec);
                o.addProperty("fullVideoDetails", true);
                return o;
            }
            case "aftermatchvideos": {
                int match = matchParam(r);
                JsonArray out = new JsonArray();
                // Unlike after-match news, these videos stay in file order.
                for (JsonObject v : Json.filter(data.videos, v -> Json.ints(v, "matchIds").contains(match))) {
                    JsonObject o = videoOut(v);
                    o.add("video_section_id", sectionsOf(v, "section_name"));
                    out.add(o);
                }
                return Json.obj("videos", out);
            }
            default:
                throw StubServer.HttpError.notFound("No HTTP resource was found that matches the request URI " + r.path);
        }
    }

    /** A video in the list shape (VideoItem, Reel and VideoDetails read the same names). */
    JsonObject videoOut(JsonObject v) {
        // Like newsOut, this reshapes a deep copy.
        JsonObject o = v.deepCopy();
        gmtPlusTwoMillis(o, "video_date");
        String img = Json.str(v, "image");
        o.addProperty("video_preview_image", "{server}images/" + (img != null ? img : "placeholder.png"));
        o.add("video_section_id", sectionsOf(v, "section_Name"));
        List<Integer> secs = Json.ints(v, "sectionIds");
        JsonObject sec = secs.isEmpty() ? null : data.section(secs.get(0));
        // mainSection is the first listed section, with null id and text when there is none.
        o.add("mainSection", Json.obj("id", secs.isEmpty() ? null : secs.get(0), "text", sec == null ? null : Json.str(sec, "section_name")));
        // isYouTube is true when youtubeKey has a value.
        o.addProperty("isYouTube", Json.str(v, "youtubeKey") != null);
        // A stored video_numofviews wins; otherwise views is sent, or 0.
        if (!o.has("video_numofviews")) o.addProperty("video_numofviews", Json.num(v, "views", 0));
        o.add("related_data", related(v));
        return o;
    }

    // ------------------------------------------------------------------ albums

    private Object albums(StubServer.Req r, String b, String c) {
        switch (b) {
            case "list": {
                // The section parameter here is spelled Secid; 0 keeps every album.
                int sec = r.qInt("Secid", 0);
                List<JsonObject> list = Json.filter(newest(data.albums, "album_date"), a -> sec == 0 || inSection(a, sec));
                // The default page size comes from the albumsPageSize setting, 10 when unset;
                // totalCount is the whole filtered count, not the page's.
                int size = Integer.parseInt(data.setting("albumsPageSize", "10"));
                return Json.obj("albums", out(Json.page(list, r.qInt("page", 1), r.qInt("pageSize", size)), a -> albumOut(a, false)),
                        "totalCount", list.size());
            }
            case "details": {
                JsonObject a = Data.byId(data.albums, "album_id", Json.toInt(c));
                if (a == null) throw StubServer.HttpError.notFound("no album " + c);
                JsonArray rec = new JsonArray();
                int id = Json.num(a, "album_id", 0);
                JsonObject info = albumOut(a, true);
                // Related albums are the first 3 other albums in file order, whether or not they
                // share a tag.
                info.add("relatedAlbums", out(limit(Json.filter(data.albums, x -> Json.num(x, "album_id", 0) != id), 3), x -> albumOut(x, false)));
                for (JsonObject x : limit(newsList(), 3)) rec.add(recommendation(x));
                return Json.obj("info", info, "recommendations", rec);
            }
            case "aftermatchalbums": {
                int match = matchParam(r);
                List<JsonObject> list = Json.filter(data.albums, a -> Json.ints(a, "matchIds").contains(match));
                // After-match albums come in file order, with their pictures.
                return Json.obj("albums", out(list, a -> albumOut(a, true)), "totalCount", list.size());
            }
            default:
                throw StubServer.HttpError.notFound("No HTTP resource was found that matches the request URI " + r.path);
        }
    }

    JsonObject albumOut(JsonObject a, boolean pictures) {
        JsonObject o = a.deepCopy();
        gmtPlusTwoMillis(o, "album_date");
        int id = Json.num(a, "album_id", 0);
        JsonArray pics = new JsonArray();
        int order = 0;
        // A picture may be stored as a plain file name or as an object with file and caption.
        for (JsonElement e : Json.array(a, "pictures")) {
            JsonObject p = e.isJsonObject() ? e.getAsJsonObject() : Json.obj("file", e.getAsString());
            String file = Json.str(p, "file");
            String url = "{server}images/" + (file != null ? file : "placeholder.png");
            order++;
            // PicId is the album id times 100 plus the 1-based position: album 7's third picture
            // is 703. AddedDate comes from the stored item, so it keeps the file's date text while
            // album_date on the copy becomes milliseconds.
            pics.add(Json.obj("PicId", id * 100 + order, "AlbumId", id, "PicOrder", order,
                    "PicCaption", Json.str(p, "caption"), "PicName", file, "PicDesc", Json.str(p, "caption"),
                    "AddedDate", Json.str(a, "album_date"), "PhotographerName", Json.str(a, "PhotographerNames"),
                    "Urls", Json.obj("caption", Json.str(p, "caption"), "small", url, "large", url, "xlarge", url)));
        }
        // The stored pictures array is removed from the copy and added back in the output shape
        // only when asked for; PicsCount is sent either way.
        o.remove("pictures");
        if (pictures) o.add("pictures", pics);
        o.addProperty("PicsCount", pics.size());
        // The cover is the first picture's file, or placeholder.png for an album without pictures.
        String cover = pics.size() > 0 ? Json.str(pics.get(0).getAsJsonObject(), "PicName") : null;
        o.addProperty("PicName", "{server}images/" + (cover != null ? cover : "placeholder.png"));
        if (!o.has("Views")) o.addProperty("Views", Json.num(a, "views", 0));
        o.add("album_section_id", sectionsOf(a, "section_Name"));
        o.add("related_data", related(a));
        return o;
    }

    // ------------------------------------------------------------------ player, team, championship pages

    /** players|teams|champ / news|albums|videos|details / {id} */
    private Object pageOf(StubServer.Req r, String kind, String what, String idText) {
        // kind picks both the tag list to search and the owner lookup; anything but players and
        // teams counts as a championship.
        int id = Json.toInt(idText);
        String key;
        JsonObject owner;
        if (kind.equals("players")) {
            key = "playerIds";
            owner = data.player(id);
        } else if (kind.equals("teams")) {
            key = "teamIds";
            owner = data.team(id);
        } else {
            key = "championshipIds";
            owner = data.championship(id);
        }
        // An unknown owner gives 404 before any list is built.
        if (owner == null) throw StubServer.HttpError.notFound("no " + kind + " " + id);
        Predicate<JsonObject> about = x -> Json.ints(x, key).contains(id);
        // page and pageSize default to 1 and 15.
        int page = r.qInt("page", 1), size = r.qInt("pageSize", 15);
        switch (what) {
            case "news":
                return out(Json.page(Json.filter(newsList(), about), page, size), this::newsOut);
            case "albums":
                return out(Json.page(Json.filter(newest(data.albums, "album_date"), about), page, size), a -> albumOut(a, false));
            case "videos":
                return out(Json.page(Json.filter(newest(data.videos, "video_date"), about), page, size), this::videoOut);
            case "details":
                // details gives up to 5 of each kind, newest first, without paging.
                return Json.obj("News", out(limit(Json.filter(newsList(), about), 5), this::newsOut),
                        "Albums", out(limit(Json.filter(newest(data.albums, "album_date"), about), 5), a -> albumOut(a, false)),
                        "Videos", out(limit(Json.filter(newest(data.videos, "video_date"), about), 5), this::videoOut));
            default:
                throw StubServer.HttpError.notFound("No HTTP resource was found that matches the request URI " + r.path);
        }
    }

    // ------------------------------------------------------------------ writers and opinions

    private Object authors(StubServer.Req r, String b, String c) {
        // Opinions are the news items with a writer, newest first.
        List<JsonObject> opinions = Json.filter(newsList(), n -> Json.optInt(n, "writerId") != null);
        // The page size parameter is spelled PageSize here, with page in lower case.
        int page = r.qInt("page", 1), size = r.qInt("PageSize", 15);
        if (b.equals("list")) {
            int days = r.qInt("duration", 1000);
            // The cut-off is today's UTC date minus duration days, as "yyyy-MM-dd"; with no
            // duration it goes back 1000 days.
            String since = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(days).toString();
            // Text comparison works because each stored date starts in the same "yyyy-MM-dd" form;
            // an item from the cut-off day passes, being longer than the prefix it equals. An item
            // without a date becomes "null", which is greater than any digit-led date, so it
            // passes too.
            List<JsonObject> inRange = Json.filter(opinions, n -> String.valueOf(Json.str(n, "news_date")).compareTo(since) >= 0);
            List<JsonObject> mostRead = new ArrayList<>(inRange);
            // Most read sorts by views, highest first; the sort is stable, so equal views keep
            // newest-first order.
            mostRead.sort(Comparator.comparingInt((JsonObject n) -> Json.num(n, "views", 0)).reversed());
            // filterby=read, in any case, pages the most-read order; anything else pages the date
            // order.
            List<JsonObject> filtered = "read".equalsIgnoreCase(r.q("filterby")) ? mostRead : inRange;
            JsonArray featured = new JsonArray();
            for (JsonObject w : data.writers) {
                int wid = Json.num(w, "id", 0);
                JsonObject latest = null;
                // opinions is newest first, so the first match is the writer's latest; a writer
                // without opinions gets 0 and a null title.
                for (JsonObject n : opinions) {
                    if (Json.num(n, "writerId", -1) == wid) {
                        latest = n;
                        break;
                    }
                }
                featured.add(Json.obj("Id", wid, "Name", Json.str(w, "name"), "Image", Json.str(w, "image"),
                        "LatestOpinionId", latest == null ? 0 : Json.num(latest, "news_id", 0),
                        "LatestOpinionTitle", latest == null ? null : Json.str(latest, "news_title")));
            }
            // MostViewedOpinions is the top 5 of the range, whatever filter was asked for.
            return Json.obj("Featured", featured, "FilteredOpinions", out(Json.page(filtered, page, size), this::newsOut),
                    "MostViewedOpinions", out(limit(mostRead, 5), this::newsOut));
        }
        if (b.equals("details")) {
            int id = Json.toInt(c);
            JsonObject w = data.writer(id);
            if (w == null) throw StubServer.HttpError.notFound("no writer " + id);
            // Writer details ignore duration: views are summed over all the writer's opinions and
            // numberOfOpinions counts them all, while filteredOpinions is paged.
            List<JsonObject> own = Json.filter(opinions, n -> Json.num(n, "writerId", -1) == id);
            int views = 0;
            for (JsonObject n : own) views += Json.num(n, "views", 0);
            return Json.obj("id", id, "name", Json.str(w, "name"), "image", Json.str(w, "image"),
                    "biography", Json.str(w, "biography"), "numberOfViews", views, "numberOfOpinions", own.size(),
                    "filteredOpinions", out(Json.page(own, page, size), this::newsOut));
        }
        throw StubServer.HttpError.notFound("No HTTP resource was found that matches the request URI " + r.path);
    }

    // ------------------------------------------------------------------ search

    /** Documents of one source (News, Video, Album, Team, Championship, Player) whose title holds the words. */
    private JsonObject search(String source, String text, int page, int size) {
        // A missing source means News, and so does any source the switch does not name.
        String src = source == null ? "News" : source;
        List<JsonObject> docs = new ArrayList<>();
        switch (src.toLowerCase(Locale.ROOT)) {
            case "video":
                // Each source becomes documents of one shape through doc; team, championship and
                // player images are named after the kind and id, e.g. team 5 gives team-5.png, and
                // albums pass no image, so they get the placeholder.
                for (JsonObject v : newest(data.videos, "video_date")) docs.add(doc(Json.num(v, "video_id", 0), Json.str(v, "video_title"), "Video", Json.str(v, "image"), Json.str(v, "video_date"), null, null));
                break;
            case "album":
                for (JsonObject a : newest(data.albums, "album_date")) docs.add(doc(Json.num(a, "album_id", 0), Json.str(a, "album_title"), "Album", null, Json.str(a, "album_date"), null, null));
                break;
            case "team":
                for (JsonObject t : data.teams) docs.add(doc(Json.num(t, "id", 0), Json.str(t, "name"), "Team", "team-" + Json.num(t, "id", 0) + ".png", null, Json.str(t, "countryName"), null));
                break;
            case "championship":
                for (JsonObject c : data.championships) docs.add(doc(Json.num(c, "id", 0), Json.str(c, "name"), "Championship", "championship-" + Json.num(c, "id", 0) + ".png", null, Json.str(c, "countryName"), null));
                break;
            case "player":
                for (JsonObject p : data.players) docs.add(doc(Json.num(p, "id", 0), Json.str(p, "name"), "Player", "player-" + Json.num(p, "id", 0) + ".png", null, Json.str(p, "countryName"), data.teamName(Json.num(p, "teamId", 0))));
                break;
            default:
                for (JsonObject n : newsList()) docs.add(doc(Json.num(n, "news_id", 0), Json.str(n, "news_title"), "News", Json.str(n, "image"), Json.str(n, "news_date"), null, null));
        }
        // Count is every hit, while Documents holds only the requested page.
        List<JsonObject> hits = Json.filter(docs, d -> Json.matchesWords(Json.str(d, "Title"), text));
        return Json.obj("Count", hits.size(), "Documents", Json.arr(Json.page(hits, page, size)));
    }

    private JsonObject doc(int id, String title, String source, String file, String date, String country, String team) {
        // ClickCount reads the same lowercased "<source>:<id>" key that incrementclickcount
        // writes, e.g. "video:12", and is 0 when never clicked; PublishDate is the stored text, or
        // an empty string when there is none.
        long clicks = data.clicks.getOrDefault((source + ":" + id).toLowerCase(Locale.ROOT), 0L);
        return Json.obj("ClickCount", clicks, "Id", id, "Title", title, "Source", source,
                "FileName", "{server}images/" + (file != null ? file : "placeholder.png"),
                "PublishDate", date != null ? date : "", "Country", country, "Team", team);
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The news, video and album dates go out as the app reads them (getCountryDateTimeFromGMTPlusTwo):
     * epoch milliseconds of the Cairo (GMT+2) wall time counted as if it were UTC, as a string. The
     * files hold that wall time as "yyyy-MM-ddTHH:mm:ss", which the lists sort and filter on and
     * search sends as it is.
     */
    private static void gmtPlusTwoMillis(JsonObject o, String key) {
        String date = Json.str(o, key);
        // Items without the date are left as they are.
        if (date == null) return;
        try {
            o.addProperty(key, String.valueOf(LocalDateTime.parse(date).toInstant(ZoneOffset.UTC).toEpochMilli()));
        } catch (DateTimeParseException e) {
            // not a wall time: sent as the file has it
        }
    }

    private static List<JsonObject> newest(List<JsonObject> items, String dateKey) {
        // Sorts a copy by date text, newest first, with the same ordering as newsList, so the
        // lists in data keep their file order.
        List<JsonObject> l = new ArrayList<>(items);
        l.sort(Comparator.comparing((JsonObject n) -> String.valueOf(Json.str(n, dateKey))).reversed());
        return l;
    }

    private static <T> List<T> limit(List<T> l, int n) {
        // A list short enough is returned itself; a longer one is cut to a new list of its first n
        // items.
        return l.size() <= n ? l : new ArrayList<>(l.subList(0, n));
    }

    private static JsonArray out(List<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        // Items are mapped in list order, so the output keeps any sort applied before.
        for (JsonObject o : items) a.add(f.apply(o));
        return a;
    }
}
