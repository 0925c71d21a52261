package backend;

/*
 * Stand-in for the app's server (the real one cannot be had): the REST actions of the DJ side and the accounts.
 * Each POST path takes a JSON body whose "type" picks the action; members send "token", guests "uuid".
 * Every answer is computed from the Store; label and trending figures are in Label.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.Store.num;
import static backend.Store.s;
import static backend.Store.yes;

class Api {
    static final Set<String> PATHS = Set.of("auth", "index", "tracks", "tracker", "user", "feedback", "search",
            "trending", "label");
    static final String DEACTIVATED = "Your account has been deactivated.";

    /** A reply other than the normal one: HTTP code and body. */
    static class Refused extends RuntimeException {
        final int code;
        final JsonObject body;

        Refused(int code, JsonObject body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    final Store st;
    final Label label;

    Api(Store st) {
        this.st = st;
        label = new Label(st);
    }

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        if (message != null) o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = ok((String) null);
        o.add("data", data);
        return o;
    }

    /** image: the file part of a multipart upload, or null. host: "http://127.0.0.1:PORT" for media links. */
    JsonObject handle(String path, JsonObject b, byte[] image, String host) throws IOException {
        if (path.equals("auth")) return image != null ? guestImage(b, image) : login(b);
        String type = s(b, "type");
        Store.User u = caller(b);
        switch (path + "/" + type) {
            case "index/menu": return menu();
            case "index/get_genres": return ok(st.seed.genres);
            case "index/heavy_rotation": return heavyRotation(u, host);
            case "index/spotlight": return spotlight(u, host);
            case "index/recent_release": return list(u, b, host, recentFilter(b), byNewest());
            case "index/top_tracks": return topTracks(u, b, host);
            case "index/my_downloads": return myDownloads(member(u), b, host);
            case "index/update_rating": return like(u, b);
            case "index/similar_search": return similar(u, b, host);
            case "tracks/billboardtrack": return billboard(u, host);
            case "search/search_track": return list(u, b, host, searchFilter(b), byNewest());
            case "user/get_user_info": return profile(member(u));
            case "user/update_info": return updateInfo(member(u), b, image);
            case "user/update_password": return changePassword(member(u), b);
            case "feedback/save_rating": return saveRating(member(u), b);
            case "feedback/get_feedback": return ok(st.feedback(member(u)));
            case "feedback/setup_feedback": return setupFeedback(member(u), b);
        }
        if (path.equals("tracks")) return binTracks(u, b, host, type);
        if (path.equals("tracker")) return tracker(member(u), b, host, type);
        if (path.equals("trending") || path.equals("label")) return label.handle(path, type, labelMember(u, b), b);
        return fail("Unknown request type.");
    }

    // ---- accounts ----

    /** Members send "token", guests the "uuid" they entered with. */
    Store.User caller(JsonObject b) {
        String token = s(b, "token");
        Store.User u = token.isEmpty() ? st.users.get(s(b, "uuid")) : st.tokens.get(token);
        if (u == null || (token.isEmpty() && !u.guest))
            throw new Refused(200, fail("Your session has expired. Please log in again."));
        if (!u.active) throw deactivated();
        return u;
    }

    static Refused deactivated() {
        JsonObject body = new JsonObject();
        body.addProperty("error_code", 403);
        body.addProperty("message", DEACTIVATED);
        return new Refused(403, body);
    }

    static Store.User member(Store.User u) {
        if (u.guest) throw new Refused(200, fail("Please log in as a member."));
        return u;
    }

    static Store.User labelMember(Store.User u, JsonObject b) {
        if (member(u).role.equals("3")) throw new Refused(200, fail("This is for label accounts."));
        if (!s(b, "id").isEmpty() && !s(b, "id").equals(u.id)) throw new Refused(200, fail("Wrong account id."));
        return u;
    }

    JsonObject login(JsonObject b) {
        String uuid = s(b, "uuid"), username = s(b, "username").trim();
        Store.User u;
        if (username.isEmpty() && !uuid.isEmpty()) {
            u = st.guest(uuid);
        } else {
            u = st.byUsername(username);
            if (u == null || !u.password.equals(s(b, "password"))) {
                JsonObject refused = fail("Invalid username or password.");
                refused.addProperty("error_code", 403);
                return refused;
            }
            if (!u.active) throw deactivated();
        }
        JsonObject o = ok("Welcome, " + Store.p(u, "name") + ".");
        o.addProperty("role", u.role);
        o.addProperty("token", st.issueToken(u));
        o.addProperty("name", Store.p(u, "name"));
        o.addProperty("user_id", u.id);
        o.addProperty("image", Store.p(u, "profile_image"));
        o.addProperty("error_code", 0);
        return o;
    }

    /** The chat picture of a guest: multipart to auth with the guest's id as username. */
    JsonObject guestImage(JsonObject b, byte[] image) throws IOException {
        Store.User g = st.users.get(s(b, "username"));
        if (g == null || !g.guest || !yes(b, "guest_image")) return fail("Unknown guest.");
        return imageSaved(g, image);
    }

    JsonObject imageSaved(Store.User u, byte[] image) throws IOException {
        String name = "uploads/" + st.newId("u" + u.id.substring(0, Math.min(8, u.id.length())) + "-") + ".png";
        Files.write(st.uploadDir.resolve(name.substring("uploads/".length())), image);
        u.profile.addProperty("profile_image", "/media/" + name);
        JsonObject data = new JsonObject();
        data.addProperty("image_path", "/media/" + name);
        return ok(data);
    }

    JsonObject profile(Store.User u) {
        JsonObject d = new JsonObject();
        d.addProperty("id", u.id);
        d.addProperty("role", u.role);
        d.addProperty("api_token", u.token);
        for (String key : new String[]{"name", "profile_image", "email", "company", "country", "country_id", "region",
                "region_id", "city", "city_id", "street", "zip", "facebook", "twitter", "instagram", "snapchat",
                "website", "phone", "cellpage", "fax", "djname", "bio"})
            d.addProperty(key, Store.p(u, key));
        JsonObject dj = new JsonObject();
        for (String key : new String[]{"bio", "clubname", "clubphone", "clubmanager", "clubcapacity", "clubstreet",
                "clubcity", "clubstate", "clubcountry", "clubzip", "callletters", "clubdj", "mobiledj", "radiodj"})
            dj.addProperty(key, s(u.dj_data, key).isEmpty() && key.endsWith("dj") ? "no" : s(u.dj_data, key));
        d.add("dj_data", dj);
        return ok(d);
    }

    /** user_data (profile fields), dj_data (DJ fields) or a multipart "image". Fields left out stay as they are. */
    JsonObject updateInfo(Store.User u, JsonObject b, byte[] image) throws IOException {
        if (image != null) return imageSaved(u, image);
        if (b.has("user_data") && b.get("user_data").isJsonObject()) {
            JsonObject data = b.getAsJsonObject("user_data");
            if (data.has("name") && s(data, "name").trim().isEmpty()) return fail("Name is required.");
            if (data.has("email") && !s(data, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                return fail("Please enter a valid e-mail address.");
            for (String key : data.keySet()) {
                String to = key.equals("state") ? "region" : key.equals("websitelink") ? "website" : key;
                u.profile.addProperty(to, s(data, key));
            }
            return ok("Profile updated successfully");
        }
        if (b.has("dj_data") && b.get("dj_data").isJsonObject()) {
            JsonObject data = b.getAsJsonObject("dj_data");
            for (String key : data.keySet()) {
                if (key.equals("name")) u.profile.addProperty("djname", s(data, key));
                else u.dj_data.addProperty(key, s(data, key));
                if (key.equals("bio")) u.profile.addProperty("bio", s(data, key));
            }
            return ok("Profile updated successfully");
        }
        return fail("Nothing to update.");
    }

    JsonObject changePassword(Store.User u, JsonObject b) {
        String old = s(b, "old"), now = s(b, "new");
        if (!u.password.equals(old)) return fail("Your old password is not correct.");
        if (now.isEmpty()) return fail("Please enter your new password.");
        if (now.equals(old)) return fail("The new password is the same as the old one.");
        u.password = now;
        st.revokeTokens(u);
        JsonObject data = new JsonObject();
        data.addProperty("new_token", st.issueToken(u));
        JsonObject o = ok("Your password has been changed.");
        o.add("data", data);
        return o;
    }

    // ---- menu, spotlights, rotation ----

    /** The menu of the seed; the genres of the first two entries are those of the tracks in each bin. */
    JsonObject menu() {
        JsonArray menu = st.seed.menu.deepCopy();
        for (int i = 0; i < menu.size(); i++) {
            for (JsonElement option : menu.get(i).getAsJsonObject().getAsJsonArray("options")) {
                JsonArray genres = new JsonArray();
                String id = s(option.getAsJsonObject(), "id");
                if (i < 2) st.tracks.values().stream().filter(t -> t.cats.contains(id)).map(t -> t.genre).distinct()
                        .sorted(Comparator.comparing(st::genreName)).forEach(key -> {
                            JsonObject g = new JsonObject();
                            g.addProperty("genre", st.genreName(key));
                            g.addProperty("genre_id", key);
                            genres.add(g);
                        });
                option.getAsJsonObject().add("genres", genres);
            }
        }
        return ok(menu);
    }

    JsonObject artistEntry(Store.Artist a, Store.User u, String host, boolean rowsAsDatum) {
        JsonObject o = new JsonObject();
        o.addProperty("name", a.name);
        o.addProperty("image_id", a.image);
        o.addProperty("bio", a.bio);
        o.addProperty("facebook", a.facebook);
        o.addProperty("instagram", a.instagram);
        o.addProperty("snapchat", a.snapchat);
        o.addProperty("twitter", a.twitter);
        o.addProperty("websitelink", a.websitelink);
        o.addProperty("soundcloud", a.soundcloud);
        o.addProperty("linkedin", a.linkedin);
        o.addProperty("youtube", a.youtube);
        JsonArray rows = new JsonArray();
        for (Store.Track t : st.tracks.values()) {
            if (!t.artist.equals(a.id)) continue;
            JsonObject row = st.datum(t, u, host);
            if (!rowsAsDatum) row.keySet().retainAll(Set.of("id", "type", "song_name", "artiste", "path"));
            rows.add(row);
        }
        o.add("track", rows);
        return o;
    }

    JsonObject heavyRotation(Store.User u, String host) {
        JsonArray data = new JsonArray();
        for (String id : st.seed.heavy_rotation) data.add(artistEntry(st.artists.get(id), u, host, false));
        return ok(data);
    }

    /** Entry 0 is the artist spotlight, entry 1 the DJ spotlight; the screens pick theirs by index. */
    JsonObject spotlight(Store.User u, String host) {
        JsonArray data = new JsonArray();
        for (String kind : new String[]{"artist", "dj"})
            data.add(artistEntry(st.artists.get(st.seed.spotlight.get(kind)), u, host, true));
        return ok(data);
    }

    // ---- track lists ----

    static Comparator<Store.Track> byNewest() {
        return Comparator.comparing((Store.Track t) -> t.created).thenComparing(t -> num(t.id, 0)).reversed();
    }

    static boolean contains(String text, String part) {
        return text.toLowerCase().contains(part.trim().toLowerCase());
    }

    Predicate<Store.Track> recentFilter(JsonObject b) {
        String genre = s(b, "genre"), artist = s(b, "artist_name"), name = s(b, "track_name");
        boolean tracks = yes(b, "only_track"), videos = yes(b, "only_video");
        return t -> (genre.isEmpty() || t.genre.equals(genre)) && contains(st.artistName(t), artist)
                && contains(t.song_name, name) && kind(t, tracks, videos);
    }

    static boolean kind(Store.Track t, boolean onlyTracks, boolean onlyVideos) {
        if (onlyTracks == onlyVideos) return true;
        return t.type.equals(onlyTracks ? "track" : "video");
    }

    Predicate<Store.Track> searchFilter(JsonObject b) {
        String text = s(b, "search_artist_track");
        boolean tracks = yes(b, "only_track"), videos = yes(b, "only_video");
        return t -> (contains(t.song_name, text) || contains(st.artistName(t), text)) && kind(t, tracks, videos);
    }

    /** A page of rows: "page" from 1, "limit" (or "rows") rows a page, 20 by default. */
    static <T> List<T> page(List<T> all, JsonObject b) {
        int size = num(s(b, "limit").isEmpty() ? s(b, "rows") : s(b, "limit"), 20);
        int from = (Math.max(1, num(s(b, "page"), 1)) - 1) * Math.max(1, size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    JsonObject list(Store.User u, JsonObject b, String host, Predicate<Store.Track> filter,
                    Comparator<Store.Track> order) {
        List<Store.Track> all = st.tracks.values().stream().filter(filter).sorted(order).collect(Collectors.toList());
        JsonArray rows = new JsonArray();
        for (Store.Track t : page(all, b)) rows.add(st.datum(t, u, host));
        JsonObject o = ok(rows);
        o.addProperty("total_count", all.size());
        if (all.isEmpty()) o.addProperty("message", "No result found.");
        return o;
    }

    /** Most downloaded, listened and liked first. */
    JsonObject topTracks(Store.User u, JsonObject b, String host) {
        String genre = s(b, "genre");
        Comparator<Store.Track> score = Comparator.comparingLong((Store.Track t) -> st.count(t, "download")
                + st.count(t, "listen") + st.likes.entrySet().stream()
                .filter(e -> e.getKey().endsWith("/" + t.id) && e.getValue() == 1).count());
        return list(u, b, host, t -> t.type.equals("track") && (genre.isEmpty() || t.genre.equals(genre)),
                score.reversed().thenComparing(t -> num(t.id, 0)));
    }

    /** A menu bin (its option id and the entry's type), narrowed to a genre; "videos" for the Music Videos bins. */
    JsonObject binTracks(Store.User u, JsonObject b, String host, String type) {
        boolean known = type.equals("videos");
        for (JsonElement entry : st.seed.menu) known |= type.equals(s(entry.getAsJsonObject(), "type"));
        if (!known) return fail("Unknown request type.");
        String category = s(b, "categoryid"), genre = s(b, "genreid");
        return list(u, b, host, t -> t.cats.contains(category) && (genre.isEmpty() || t.genre.equals(genre))
                && (t.type.equals("video") == type.equals("videos")), byNewest());
    }

    /** Other versions of the same song and songs of the same artist: A all, O original, I intro/outro, R remix. */
    JsonObject similar(Store.User u, JsonObject b, String host) {
        String singer = s(b, "singer"), song = s(b, "q"), kind = s(b, "searchType");
        Predicate<Store.Track> version = t -> {
            String v = t.version.toLowerCase();
            boolean intro = v.contains("intro") || v.contains("outro"), remix = v.contains("remix");
            return kind.equals("I") ? intro : kind.equals("R") ? remix : !kind.equals("O") || (!intro && !remix);
        };
        return list(u, b, host, t -> t.type.equals("track") && version.test(t)
                && (Store.clean(t).equalsIgnoreCase(song) || st.artistName(t).equalsIgnoreCase(singer)), byNewest());
    }

    /** update_rating: 1 like, 0 dislike, -1 neither. */
    JsonObject like(Store.User u, JsonObject b) {
        Store.Track t = st.tracks.get(s(b, "track_id"));
        if (t == null) return fail("Track not found.");
        int rating = num(s(b, "rating"), -2);
        if (rating < -1 || rating > 1) return fail("Unknown rating.");
        if (rating == -1) st.likes.remove(u.id + "/" + t.id);
        else st.likes.put(u.id + "/" + t.id, rating);
        return ok(rating == 1 ? "Liked." : rating == 0 ? "Disliked." : "Rating removed.");
    }

    JsonObject billboard(Store.User u, String host) {
        JsonArray rows = new JsonArray();
        int rank = 0;
        for (String id : st.seed.billboard) {
            Store.Track t = st.tracks.get(id);
            JsonObject row = st.datum(t, u, host);
            row.addProperty("artist", row.get("artiste").getAsString());
            row.addProperty("rank", String.valueOf(++rank));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("tracks", rows);
        return ok(data);
    }

    /** The member's downloads, newest first, with a folder that holds each now. */
    JsonObject myDownloads(Store.User u, JsonObject b, String host) {
        String genre = s(b, "genre"), artist = s(b, "artist_name"), name = s(b, "track_name");
        List<Store.Track> mine = new ArrayList<>();
        for (int i = st.seed.events.size() - 1; i >= 0; i--) {
            Store.Event e = st.seed.events.get(i);
            Store.Track t = st.tracks.get(e.track);
            if (e.user.equals(u.id) && e.action.equals("download") && !mine.contains(t)
                    && (genre.isEmpty() || t.genre.equals(genre)) && contains(st.artistName(t), artist)
                    && contains(t.song_name, name)) mine.add(t);
        }
        JsonArray rows = new JsonArray();
        for (Store.Track t : page(mine, b)) {
            JsonObject row = st.datum(t, u, host);
            row.addProperty("folder_name", st.folders.values().stream()
                    .filter(f -> f.owner.equals(u.id) && f.files.contains(t.id)).map(f -> f.name).findFirst().orElse(""));
            rows.add(row);
        }
        return ok(rows);
    }

    // ---- feedback ----

    /** A DJ rates a track high, medium or low; the answers of that feedback setup go to the label's figures. */
    JsonObject saveRating(Store.User u, JsonObject b) {
        Store.Track t = st.tracks.get(s(b, "item"));
        String category = s(b, "categoryid").toLowerCase();
        if (t == null) return fail("Track not found.");
        if (!Set.of("high", "medium", "low").contains(category)) return fail("Unknown rating.");
        st.seed.ratings.removeIf(r -> r.user.equals(u.id) && r.track.equals(t.id));
        Store.Rating r = new Store.Rating();
        r.user = u.id;
        r.track = t.id;
        r.category = category;
        r.date = Store.today();
        r.answers = st.feedback(u).getAsJsonObject(category).deepCopy();
        st.seed.ratings.add(r);
        return ok("Thanks for your feedback.");
    }

    /** Stores the three buckets; every value is kept as a number (0/1 answers, 0-5 ratings). */
    JsonObject setupFeedback(Store.User u, JsonObject b) {
        if (!b.has("data") || !b.get("data").isJsonObject()) return fail("Nothing to save.");
        JsonObject mine = st.feedback(u), sent = b.getAsJsonObject("data");
        for (String bucket : new String[]{"high", "medium", "low"}) {
            if (!sent.has(bucket) || !sent.get(bucket).isJsonObject()) continue;
            JsonObject to = mine.getAsJsonObject(bucket);
            for (String key : to.keySet().toArray(new String[0])) {
                int max = key.startsWith("rate_") || key.equals("over_all_rating") ? 5 : 1;
                int value = num(s(sent.getAsJsonObject(bucket), key), to.get(key).getAsInt());
                to.addProperty(key, Math.max(0, Math.min(max, value)));
            }
        }
        JsonObject o = ok(mine);
        o.addProperty("message", "Changes saved.");
        return o;
    }

    // ---- folders (tracker) ----

    JsonObject folderData(Store.Folder f, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("folder_id", f == null ? "" : f.id);
        o.addProperty("name", f == null ? "" : f.name);
        o.addProperty("active", f != null && f.id.equals(u.default_folder) ? u.default_active : "0");
        return o;
    }

    JsonObject tracker(Store.User u, JsonObject b, String host, String type) {
        Store.Folder f = st.folder(u, s(b, "folderID").isEmpty() ? s(b, "FolderID") : s(b, "folderID"));
        switch (type) {
            case "get_default_folder":
                return ok(folderData(st.folder(u, u.default_folder), u));
            case "set_default_folder":
                if (f == null) return fail("Folder not found.");
                u.default_folder = f.id;
                u.default_active = "1";
                return ok(folderData(f, u));
            case "active_default_folder":
                if (f == null || !f.id.equals(u.default_folder)) return fail("This is not your default folder.");
                u.default_active = yes(b, "value") ? "1" : "0";
                return ok(folderData(f, u));
            case "sub_folder":
                return subFolder(u, s(b, "parentFolderID"), host);
            case "create_folder": {
                Store.Folder parent = st.folder(u, s(b, "parentFolderID"));
                String name = s(b, "name").trim();
                if (parent == null) return fail("Folder not found.");
                if (name.isEmpty()) return fail("Please provide a correct name for folder");
                if (st.folders.values().stream().anyMatch(x -> x.parent.equals(parent.id) && x.name.equalsIgnoreCase(name)))
                    return fail("A folder with this name already exists.");
                Store.Folder made = new Store.Folder();
                made.id = st.newId("f");
                made.owner = u.id;
                made.parent = parent.id;
                made.name = name;
                st.folders.put(made.id, made);
                JsonObject o = ok(folderData(made, u));
                o.addProperty("message", "Folder created successfully");
                return o;
            }
            case "rename_folder":
                if (f == null) return fail("Folder not found.");
                if (s(b, "name").trim().isEmpty()) return fail("Please provide a correct name for folder");
                f.name = s(b, "name").trim();
                return ok("Folder renamed.");
            case "delete_folder":
                if (f == null || f.parent.equals("0")) return fail("This folder cannot be deleted.");
                deleteTree(f, u);
                return ok("Folder deleted.");
            case "delete_file": {
                String id = s(b, "trackIDs").isEmpty() ? s(b, "videoIDs") : s(b, "trackIDs");
                if (f == null || !f.files.removeAll(List.of(id.split(",")))) return fail("File not found.");
                return ok("File deleted.");
            }
            case "add_file": {
                Store.Track t = st.tracks.get(s(b, "trackID").isEmpty() ? s(b, "videoID") : s(b, "trackID"));
                if (f == null || t == null) return fail("Folder or file not found.");
                boolean added = !f.files.contains(t.id);
                if (added) f.files.add(t.id);
                boolean first = st.seed.events.stream().noneMatch(e -> e.user.equals(u.id) && e.track.equals(t.id)
                        && e.action.equals("download"));
                if (first) st.record(u.id, t.id, "download");
                JsonObject data = new JsonObject();
                data.addProperty("file_status", added ? 1 : 0);
                data.addProperty("fileStatus", added ? 1 : 0);   // FolderManagerFrag reads the raw JSON
                JsonObject o = ok(data);
                o.addProperty("message", added ? "File added." : "File already exists in this folder.");
                return o;
            }
        }
        return fail("Unknown request type.");
    }

    void deleteTree(Store.Folder f, Store.User u) {
        for (Store.Folder child : st.folders.values().toArray(new Store.Folder[0]))
            if (child.parent.equals(f.id)) deleteTree(child, u);
        st.folders.remove(f.id);
        if (f.id.equals(u.default_folder)) {
            u.default_folder = "";
            u.default_active = "0";
        }
    }

    /** "0" gives the member's root folder; a folder id gives its sub-folders, then its tracks and videos. */
    JsonObject subFolder(Store.User u, String parentId, String host) {
        JsonArray rows = new JsonArray();
        if (parentId.equals("0")) {
            rows.add(folderRow(st.root(u)));
            return ok(rows);
        }
        Store.Folder parent = st.folder(u, parentId);
        if (parent == null) return fail("Folder not found.");
        st.folders.values().stream().filter(x -> x.parent.equals(parent.id)).forEach(x -> rows.add(folderRow(x)));
        for (String id : parent.files) {
            Store.Track t = st.tracks.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("type", t.type);
            o.addProperty("name", t.song_name);
            o.addProperty("folder_id", parent.id);
            o.addProperty("song_name", t.song_name);
            o.addProperty("artiste", st.artistName(t));
            o.addProperty("link", Store.path(t, u, host));
            o.addProperty("id", t.id);
            o.addProperty("track_id", t.type.equals("track") ? t.id : "");
            o.addProperty("video_id", t.type.equals("video") ? t.id : "");
            rows.add(o);
        }
        return ok(rows);
    }

    static JsonObject folderRow(Store.Folder f) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "folder");
        o.addProperty("name", f.name);
        o.addProperty("folder_id", f.id);
        return o;
    }
}
