package backend;

/*
 * Stand-in for the app's server (the real one cannot be had): the label side ("label" and "trending" paths).
 * A label's tracks are those of the artists assigned to it. Every figure is counted from what users did:
 * downloads (a track added to a folder), listens (a stream started from this server), DJ ratings and the
 * feedback setup answers they carried, placed by the country, region and city of each user's profile.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.Api.fail;
import static backend.Api.ok;
import static backend.Store.s;

class Label {
    static final String[] QUESTIONS = {"make_video", "Make a video", "play_in_club", "Play in club", "play_on_radio",
            "Play on radio", "play_in_gig", "Play in gig", "push_more", "Push more", "buy_song", "Buy song"};
    static final String[] LEVELS = {"Wack", "Ok", "Good", "Great", "Classic"};
    static final DateTimeFormatter CHART_DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    final Store st;

    Label(Store st) {
        this.st = st;
    }

    JsonObject handle(String path, String type, Store.User u, JsonObject b) {
        Store.Track t = st.tracks.get(s(b, "trackid"));
        boolean needsTrack = path.equals("trending") && !type.startsWith("trending-");
        if (needsTrack && (t == null || !labelTracks(u).contains(t))) return fail("Please pick one of your tracks.");
        switch (path + "/" + type) {
            case "label/assignartist": return artists(u, "assigned");
            case "label/waitingartist": return artists(u, "waiting");
            case "label/unassignartist": return removeAssignment(u, s(b, "artistid"), "assigned");
            case "label/deleteWaitingArtist": return removeAssignment(u, s(b, "artistID"), "waiting");
            case "label/add_assign_artist": return addArtist(u, s(b, "name").trim());
            case "label/search_assign_artist": return searchArtists(u, s(b, "query"));
            case "label/get_feedback_track": return trackRows(u, b, "");
            case "label/search_track": return trackRows(u, b, s(b, "keyword"));
            case "trending/trending-search": return trendingSearch(u, s(b, "query"), s(b, "mode"));
            case "trending/trending-track-chart": return chart(u, b);
            case "trending/trending-track-artist-list": return artistChart(u, b);
            case "trending/global-markers": return markers(t, e -> st.country(e), null, "No downloads yet for this track.");
            case "trending/country-markers": return markers(t, e -> st.region(e), in(s(b, "location")),
                    "No downloads in this country yet.");
            case "trending/region-markers": return markers(t, e -> st.city(e), in(s(b, "location")),
                    "No downloads in this state yet.");
            case "trending/country-top10": return top10(t, s(b, "location"));
            case "trending/country-all-grid": return grid(t, s(b, "location"));
            case "trending/global-stats": return s(b, "dataset").equals("2") ? ratings(t, s(b, "statecode"))
                    : feedback(t, s(b, "statecode"));
            case "trending/business-ownership":
            case "trending/business-age-breakdown":
            case "trending/gender-breakdown":
            case "trending/ethnic-breakdown": return breakdown(t, type, s(b, "location"));
        }
        return fail("Unknown request type.");
    }

    // ---- artists and tracks of a label ----

    List<Store.Assignment> assignments(Store.User u, String status) {
        return st.seed.assignments.stream().filter(a -> a.label.equals(u.id) && a.status.equals(status))
                .collect(Collectors.toList());
    }

    List<Store.Track> labelTracks(Store.User u) {
        Set<String> mine = assignments(u, "assigned").stream().map(a -> a.artist).collect(Collectors.toSet());
        return st.tracks.values().stream().filter(t -> mine.contains(t.artist)).collect(Collectors.toList());
    }

    JsonObject artistRow(Store.Artist a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("name", a.name);
        o.addProperty("link_avatar", a.image);
        o.addProperty("label", a.name);
        o.addProperty("genre", st.tracks.values().stream().filter(t -> t.artist.equals(a.id)).map(t -> st.genreName(t.genre))
                .findFirst().orElse(""));
        return o;
    }

    JsonObject artists(Store.User u, String status) {
        JsonArray rows = new JsonArray();
        assignments(u, status).forEach(a -> rows.add(artistRow(st.artists.get(a.artist))));
        return ok(rows);
    }

    JsonObject removeAssignment(Store.User u, String artistId, String status) {
        boolean gone = st.seed.assignments.removeIf(a -> a.label.equals(u.id) && a.artist.equals(artistId)
                && a.status.equals(status));
        if (!gone) return fail("Artist not found.");
        return ok(status.equals("assigned") ? "Artist unassigned." : "Request deleted.");
    }

    /** A new assignment waits for the artist's approval; an unknown name becomes a new artist. */
    JsonObject addArtist(Store.User u, String name) {
        if (name.isEmpty()) return fail("Please enter the artist's name.");
        Store.Artist a = st.artists.values().stream().filter(x -> x.name.equalsIgnoreCase(name)).findFirst().orElse(null);
        if (a == null) {
            a = new Store.Artist();
            a.id = st.newId("a");
            a.name = name;
            st.artists.put(a.id, a);
        }
        String id = a.id;
        if (st.seed.assignments.stream().anyMatch(x -> x.label.equals(u.id) && x.artist.equals(id)))
            return fail("This artist is already on your lists.");
        Store.Assignment added = new Store.Assignment();
        added.label = u.id;
        added.artist = a.id;
        added.status = "waiting";
        added.date = Store.today();
        st.seed.assignments.add(added);
        return ok("The artist was asked to join your label.");
    }

    JsonObject searchArtists(Store.User u, String query) {
        JsonArray rows = new JsonArray();
        Set<String> taken = st.seed.assignments.stream().filter(a -> a.label.equals(u.id)).map(a -> a.artist)
                .collect(Collectors.toSet());
        st.artists.values().stream().filter(a -> !taken.contains(a.id) && Api.contains(a.name, query))
                .forEach(a -> rows.add(artistRow(a)));
        return ok(rows);
    }

    /** The label's tracks, 20 a page, with their downloads and listens; keyword narrows by song or artist. */
    JsonObject trackRows(Store.User u, JsonObject b, String keyword) {
        List<Store.Track> list = labelTracks(u).stream().filter(t -> t.type.equals("track")
                && (Api.contains(t.song_name, keyword) || Api.contains(st.artistName(t), keyword)))
                .sorted(Api.byNewest()).collect(Collectors.toList());
        JsonArray rows = new JsonArray();
        for (Store.Track t : Api.page(list, b)) {
            JsonObject o = new JsonObject();
            o.addProperty("trackid", t.id);
            o.addProperty("song_name", t.song_name);
            o.addProperty("artiste", st.artistName(t));
            o.addProperty("downloads", String.valueOf(st.count(t, "download")));
            o.addProperty("listens", String.valueOf(st.count(t, "listen")));
            rows.add(o);
        }
        return ok(rows);
    }

    // ---- trending ----

    /** A song name that tells its versions apart: "City Lights (Clean)", "City Lights (Intro)". */
    static String versioned(Store.Track t) {
        return t.song_name.contains("(") ? t.song_name : t.song_name + " (" + t.version + ")";
    }

    JsonObject trendingSearch(Store.User u, String query, String mode) {
        JsonArray rows = new JsonArray();
        if (mode.equals("artist")) {
            assignments(u, "assigned").stream().map(a -> st.artists.get(a.artist))
                    .filter(a -> Api.contains(a.name, query)).forEach(a -> rows.add(artistRow(a)));
        } else {
            for (Store.Track t : labelTracks(u)) {
                if (!Api.contains(t.song_name, query)) continue;
                JsonObject o = artistRow(st.artists.get(t.artist));
                o.addProperty("id", t.id);
                o.addProperty("name", versioned(t));
                o.addProperty("label", o.get("name").getAsString());
                rows.add(o);
            }
        }
        JsonObject o = rows.size() > 0 ? ok(rows) : fail("Nothing matches \"" + query + "\".");
        o.add("data", rows);
        return o;
    }

    static LocalDate day(String text) {
        for (String pattern : new String[]{"MM-dd-yyyy", "yyyy-MM-dd", "MM/dd/yyyy"}) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }

    /**
     * One series per group of tracks: downloads and listens a day, on every day of the range, so that series asked
     * for one by one line up day by day; none at all is a status 0.
     */
    JsonObject series(Map<String, List<Store.Track>> groups, JsonObject b) {
        LocalDate from = day(s(b, "from")), to = day(s(b, "to"));
        if (from == null || to == null || to.isBefore(from)) return fail("Please pick a valid date range.");
        Map<String, TreeMap<LocalDate, Integer>> counts = new LinkedHashMap<>();
        groups.forEach((name, tracks) -> {
            TreeMap<LocalDate, Integer> perDay = new TreeMap<>();
            for (Store.Event e : st.seed.events) {
                LocalDate d = LocalDate.parse(e.date);
                if (d.isBefore(from) || d.isAfter(to) || tracks.stream().noneMatch(t -> t.id.equals(e.track))) continue;
                perDay.merge(d, 1, Integer::sum);
            }
            counts.put(name, perDay);
        });
        if (counts.values().stream().allMatch(Map::isEmpty)) return fail("No downloads or listens in this date range.");
        JsonArray data = new JsonArray();
        counts.forEach((name, perDay) -> {
            JsonArray points = new JsonArray();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                JsonArray point = new JsonArray();
                point.add(d.format(CHART_DAY));
                point.add(perDay.getOrDefault(d, 0));
                points.add(point);
            }
            JsonObject one = new JsonObject();
            one.addProperty("name", name);
            one.add("data", points);
            data.add(one);
        });
        return ok(data);
    }

    JsonObject chart(Store.User u, JsonObject b) {
        JsonElement ids = b.get("trackid");
        List<String> wanted = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(e -> wanted.add(e.getAsString()));
        else for (String id : s(b, "trackid").replaceAll("[\\[\\]\" ]", "").split(",")) wanted.add(id);
        Map<String, List<Store.Track>> groups = new LinkedHashMap<>();
        for (String id : wanted) {
            Store.Track t = st.tracks.get(id);
            if (t == null || !labelTracks(u).contains(t)) return fail("Please pick two of your tracks.");
            groups.put(versioned(t), List.of(t));
        }
        return series(groups, b);
    }

    JsonObject artistChart(Store.User u, JsonObject b) {
        Store.Artist a = st.artists.get(s(b, "artistid"));
        if (a == null || assignments(u, "assigned").stream().noneMatch(x -> x.artist.equals(a.id)))
            return fail("Please pick one of your artists.");
        return series(Map.of(a.name, st.tracks.values().stream().filter(t -> t.artist.equals(a.id))
                .collect(Collectors.toList())), b);
    }

    // ---- places ----

    /** Events of a track whose user lives in "CC" or "CC-REGION" (null: anywhere). */
    Predicate<Store.User> in(String location) {
        String[] parts = location.split("-", 2);
        return u -> Store.p(u, "country_id").equalsIgnoreCase(parts[0])
                && (parts.length < 2 || Store.p(u, "region_id").equalsIgnoreCase(parts[1]));
    }

    List<Store.User> users(Store.Track t, String action, Predicate<Store.User> where) {
        return st.seed.events.stream().filter(e -> e.track.equals(t.id) && (action == null || e.action.equals(action)))
                .map(e -> st.users.get(e.user)).filter(u -> where == null || where.test(u)).collect(Collectors.toList());
    }

    /** Download counts per place (country, region or city of the downloading users), most first. */
    Map<Store.Place, Long> perPlace(Store.Track t, String action, Function<Store.User, Store.Place> placeOf,
                                    Predicate<Store.User> where) {
        Map<Store.Place, Long> counts = users(t, action, where).stream().filter(u -> placeOf.apply(u) != null)
                .collect(Collectors.groupingBy(placeOf, LinkedHashMap::new, Collectors.counting()));
        return counts.entrySet().stream().sorted(Map.Entry.<Store.Place, Long>comparingByValue().reversed())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (x, y) -> x, LinkedHashMap::new));
    }

    JsonObject markers(Store.Track t, Function<Store.User, Store.Place> placeOf, Predicate<Store.User> where,
                       String none) {
        JsonArray rows = new JsonArray();
        perPlace(t, "download", placeOf, where).forEach((place, count) -> {
            Store.Place country = st.places.get(place.country == null ? place.code : place.country);
            JsonObject o = new JsonObject();
            o.addProperty("title", place.name);
            o.addProperty("name", t.song_name);
            o.addProperty("artist", st.artistName(t));
            o.addProperty("country_code", country.code);
            o.addProperty("country_name", country.name);
            o.addProperty("count", String.valueOf(count));
            o.addProperty("region_code", place.country == null ? "" : place.region != null ? place.region : place.code);
            o.addProperty("latitude", String.valueOf(place.lat));
            o.addProperty("longitude", String.valueOf(place.lng));
            rows.add(o);
        });
        JsonObject o = ok(rows);
        o.addProperty("message", rows.size() == 0 ? none : "");
        return o;
    }

    JsonObject top10(Store.Track t, String location) {
        JsonArray series = new JsonArray();
        long max = 0;
        for (Map.Entry<Store.Place, Long> e : perPlace(t, "download", u -> st.region(u), in(location)).entrySet()) {
            if (series.size() == 10) break;
            JsonArray bar = new JsonArray();
            bar.add(String.valueOf(e.getValue()));
            bar.add(e.getKey().name);
            series.add(bar);
            max = Math.max(max, e.getValue());
        }
        JsonObject data = new JsonObject();
        data.add("series", series);
        data.addProperty("max", max);
        return ok(data);
    }

    JsonObject grid(Store.Track t, String location) {
        Map<Store.Place, Long> downloads = perPlace(t, "download", u -> st.region(u), in(location));
        Map<Store.Place, Long> listens = perPlace(t, "listen", u -> st.region(u), in(location));
        JsonArray rows = new JsonArray();
        st.seed.places.get("regions").stream().filter(r -> downloads.containsKey(r) || listens.containsKey(r))
                .sorted(Comparator.comparing((Store.Place r) -> downloads.getOrDefault(r, 0L)).reversed())
                .forEach(r -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("state_name", r.name);
                    o.addProperty("listencnt", listens.getOrDefault(r, 0L));
                    o.addProperty("downloadcnt", downloads.getOrDefault(r, 0L));
                    o.addProperty("region_code", r.code);
                    rows.add(o);
                });
        return ok(rows);
    }

    /** Who downloaded or listened in a region, by a profile figure: 1 and 3 as percentages, 2 and 4 as counts. */
    JsonObject breakdown(Store.Track t, String type, String location) {
        List<Store.User> people = users(t, null, in(location)).stream().distinct().collect(Collectors.toList());
        if (people.isEmpty()) return fail("No downloads or listens in this state yet.");
        Map<String, Long> groups = new LinkedHashMap<>();
        for (Store.User u : people) {
            String group;
            switch (type) {
                case "business-ownership":
                    group = s(u.demo, "business").equals("yes") ? "Own a business" : "No business";
                    break;
                case "business-age-breakdown": group = ageGroup(Store.num(s(u.demo, "age"), 0)); break;
                case "gender-breakdown": group = s(u.demo, "gender"); break;
                default: group = s(u.demo, "ethnicity");
            }
            groups.merge(group.isEmpty() ? "Other" : group, 1L, Long::sum);
        }
        boolean percent = type.equals("business-ownership") || type.equals("gender-breakdown");
        JsonArray rows = new JsonArray();
        groups.forEach((group, n) -> {
            JsonArray row = new JsonArray();
            row.add(group);
            row.add(percent ? Math.round(100.0 * n / people.size()) : n);
            rows.add(row);
        });
        return ok(rows);
    }

    static String ageGroup(int age) {
        return age == 0 ? "Other" : age < 25 ? "18-24" : age < 35 ? "25-34" : age < 45 ? "35-44" : "45+";
    }

    // ---- DJ feedback and ratings ----

    List<Store.Rating> ratingsOf(Store.Track t, String region) {
        return st.seed.ratings.stream().filter(r -> r.track.equals(t.id)
                && (region.isEmpty() || Store.p(st.users.get(r.user), "region_id").equalsIgnoreCase(region)))
                .collect(Collectors.toList());
    }

    /** dataset 1: for each question of the feedback setup, how many rating DJs said yes and no. */
    JsonObject feedback(Store.Track t, String region) {
        JsonArray rows = new JsonArray();
        List<Store.Rating> ratings = ratingsOf(t, region);
        for (int i = 0; i < QUESTIONS.length; i += 2) {
            String key = QUESTIONS[i];
            long yes = ratings.stream().filter(r -> s(r.answers, key).equals("1")).count();
            JsonArray row = new JsonArray();
            row.add(QUESTIONS[i + 1]);
            row.add(yes);
            row.add(ratings.size() - yes);
            rows.add(row);
        }
        return ok(rows);
    }

    /** dataset 2: for each level (1 Wack .. 5 Classic), how many DJs rated the beat, the vocals and overall so. */
    JsonObject ratings(Store.Track t, String region) {
        JsonArray rows = new JsonArray();
        List<Store.Rating> ratings = ratingsOf(t, region);
        for (int level = 1; level <= LEVELS.length; level++) {
            JsonArray row = new JsonArray();
            row.add(LEVELS[level - 1]);
            for (String key : new String[]{"rate_beat", "rate_vocals", "over_all_rating"}) {
                String wanted = String.valueOf(level);
                row.add(ratings.stream().filter(r -> s(r.answers, key).equals(wanted)).count());
            }
            rows.add(row);
        }
        return ok(rows);
    }
}
