package backend;

/*
 * Stand-in for the app's server (the real one cannot be had): the data it keeps. It starts from seed.json and
 * holds in memory what users do afterwards (logins, likes, ratings, downloads, folders, profiles, chat).
 * Reply keys follow /work/notes/json-keys.md, the app's model classes (snake_case of the Java fields).
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {
    static class User {
        String id, username, password, role = "3", token = "", default_folder = "", default_active = "0";
        boolean active = true, guest;
        JsonObject profile = new JsonObject(), dj_data = new JsonObject(), demo = new JsonObject(), feedback;
    }

    static class Track {
        String id, song_name, artist, genre, bpm = "", version = "", created, file, type = "track";
        List<String> cats = new ArrayList<>();
    }

    static class Artist {
        String id, name, bio = "", image = "", facebook = "", instagram = "", snapchat = "", twitter = "",
                websitelink = "", soundcloud = "", linkedin = "", youtube = "";
    }

    static class Assignment { String label, artist, status, date; }

    static class Event { String user, track, action, date; }

    static class Rating { String user, track, category, date; JsonObject answers; }

    static class Place { String id, code, country, region, name; double lat, lng; }

    static class Folder { String id, owner, parent, name; List<String> files = new ArrayList<>(); }

    static class ChatUser { String userid, username, userAvatar; }

    static class LiveDj { String userid, room_id; }

    static class Message {
        String id, room, sId, rId, text, type, time;
        JsonObject song;
        Map<String, Integer> likes = new HashMap<>();
    }

    static class Seed {
        List<User> users;
        List<Track> tracks;
        List<Artist> artists;
        List<Assignment> assignments;
        List<Event> events;
        List<Rating> ratings;
        List<Folder> folders;
        List<ChatUser> chat_users;
        List<LiveDj> live_djs;
        List<Message> messages;
        List<String> billboard, heavy_rotation;
        Map<String, String> spotlight;
        Map<String, List<Place>> places;
        JsonArray genres, menu;
        JsonObject feedback_default;
    }

    final Seed seed;
    final Path mediaDir, uploadDir;
    final Map<String, User> users = new LinkedHashMap<>(), tokens = new HashMap<>();
    final Map<String, Track> tracks = new LinkedHashMap<>();
    final Map<String, Artist> artists = new LinkedHashMap<>();
    final Map<String, Folder> folders = new LinkedHashMap<>();
    final Map<String, ChatUser> chatUsers = new LinkedHashMap<>();
    final Map<String, LiveDj> liveDjs = new LinkedHashMap<>();
    final Map<String, Integer> likes = new HashMap<>();   // "<user id>/<track id>" -> 1 like, 0 dislike
    final Map<String, Place> places = new HashMap<>();    // by country code, "CC-REGION" and city id
    final Set<String> pictures = new HashSet<>();         // the artists' and members' picture paths of the data
    private final SecureRandom random = new SecureRandom();
    private int serial = 1000;

    Store(Path dir) throws IOException {
        String text = Files.readString(dir.resolve("seed.json"));
        seed = new Gson().fromJson(text, Seed.class);
        for (Matcher m = Pattern.compile("\"(/(?:artists|avatars)/[^\"]+)\"").matcher(text); m.find(); )
            pictures.add(m.group(1));
        mediaDir = dir.resolve("media");
        uploadDir = Files.createTempDirectory("frp-uploads");
        seed.users.forEach(u -> users.put(u.id, u));
        seed.users.stream().filter(u -> !u.token.isEmpty()).forEach(u -> tokens.put(u.token, u));
        seed.tracks.forEach(t -> tracks.put(t.id, t));
        seed.artists.forEach(a -> artists.put(a.id, a));
        seed.folders.forEach(f -> folders.put(f.id, f));
        seed.chat_users.forEach(c -> chatUsers.put(c.userid, c));
        seed.live_djs.forEach(d -> liveDjs.put(d.userid, d));
        seed.places.get("countries").forEach(p -> places.put(p.code, p));
        seed.places.get("regions").forEach(p -> places.put(p.country + "-" + p.code, p));
        seed.places.get("cities").forEach(p -> places.put(p.id, p));
        for (Rating r : seed.ratings) r.answers = feedback(users.get(r.user)).getAsJsonObject(r.category).deepCopy();
    }

    String newId(String prefix) {
        return prefix + (++serial);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String utcNow() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    // ---- accounts ----

    String issueToken(User u) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        u.token = token.toString();
        tokens.put(u.token, u);
        return u.token;
    }

    /** A new password ends every earlier session of the member. */
    void revokeTokens(User u) {
        tokens.values().removeIf(x -> x == u);
    }

    User byUsername(String username) {
        return users.values().stream().filter(u -> !u.guest && u.username.equalsIgnoreCase(username))
                .findFirst().orElse(null);
    }

    User guest(String uuid) {
        return users.computeIfAbsent(uuid, id -> {
            User g = new User();
            g.id = g.username = id;
            g.guest = true;
            g.profile.addProperty("name", "Guest");
            return g;
        });
    }

    static String p(User u, String key) {
        return s(u.profile, key);
    }

    JsonObject feedback(User u) {
        if (u.feedback == null) u.feedback = seed.feedback_default.deepCopy();
        return u.feedback;
    }

    /** The user's place: country code, region code and city id from the profile. */
    Place country(User u) { return places.get(p(u, "country_id")); }

    Place region(User u) { return places.get(p(u, "country_id") + "-" + p(u, "region_id")); }

    Place city(User u) { return places.get(p(u, "city_id")); }

    // ---- tracks ----

    String artistName(Track t) {
        Artist a = artists.get(t.artist);
        return a == null ? "" : a.name;
    }

    String genreName(String key) {
        for (JsonElement g : seed.genres)
            if (key.equals(s(g.getAsJsonObject(), "key"))) return s(g.getAsJsonObject(), "genre");
        return "";
    }

    /** The song name without a trailing "(Intro)" or "(Remix)". */
    static String clean(Track t) {
        return t.song_name.replaceAll("\\s*\\(.*\\)\\s*$", "");
    }

    /** A stream address on this server; playing it counts a listen for the track and the listener. */
    static String path(Track t, User u, String host) {
        return host + "/media/" + t.file + "?track=" + t.id + "&listener=" + u.id;
    }

    boolean rated(User u, Track t) {
        return seed.ratings.stream().anyMatch(r -> r.user.equals(u.id) && r.track.equals(t.id));
    }

    /** One track or video row (models.Datum). */
    JsonObject datum(Track t, User u, String host) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("type", t.type);
        o.addProperty("song_name", t.song_name);
        o.addProperty("song_name_clean", clean(t));
        o.addProperty("artiste", artistName(t));
        o.addProperty("genre", genreName(t.genre));
        o.addProperty("bpm", t.bpm);
        o.addProperty("created", t.created);
        o.addProperty("version", t.version);
        o.addProperty("path", path(t, u, host));
        o.addProperty("like", likes.getOrDefault(u.id + "/" + t.id, -1));
        o.addProperty("rating_needed", !u.guest && t.type.equals("track") && !rated(u, t));
        o.addProperty("category_id", t.cats.isEmpty() ? "" : t.cats.get(0));
        return o;
    }

    long count(Track t, String action) {
        return seed.events.stream().filter(e -> e.track.equals(t.id) && e.action.equals(action)).count();
    }

    /** A listen is counted when a user starts streaming a track from this server. */
    void listen(String trackId, String userId) {
        if (!tracks.containsKey(trackId) || !users.containsKey(userId)) return;
        record(userId, trackId, "listen");
    }

    void record(String userId, String trackId, String action) {
        Event e = new Event();
        e.user = userId;
        e.track = trackId;
        e.action = action;
        e.date = today();
        seed.events.add(e);
    }

    // ---- folders ----

    Folder root(User u) {
        for (Folder f : folders.values()) if (f.owner.equals(u.id) && f.parent.equals("0")) return f;
        Folder f = new Folder();
        f.id = newId("f");
        f.owner = u.id;
        f.parent = "0";
        f.name = "FRP Music Folder";
        folders.put(f.id, f);
        return f;
    }

    Folder folder(User u, String id) {
        Folder f = folders.get(id);
        return f != null && f.owner.equals(u.id) ? f : null;
    }

    // ---- helpers for JSON bodies ----

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean yes(JsonObject o, String key) {
        String v = s(o, key);
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    static int num(String v, int fallback) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
