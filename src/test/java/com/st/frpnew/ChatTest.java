/*
 * Runs a guest through a live DJ's chat room, with a peer socket playing the DJ, and checks both
 * the frames that peer receives and the message rows the room shows. Setup runs LiveDjTest's
 * fresh-process step and logs the peer in as user 6. The peer then posts one greeting, and a guest
 * picks that DJ from the live list, enters a display name and waits for the greeting to appear.
 * The peer's frame buffer is cleared only after all of that, and the peer is closed after each
 * test.
 */
package com.st.frpnew;

import static com.st.frpnew.LiveDjTest.guest;
import static com.st.frpnew.LiveDjTest.liveList;
import static com.st.frpnew.LiveDjTest.tapDj;
import static com.st.frpnew.LiveDjTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.activity.SongsListDialogActivity;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.fragments.dj_side.ChatFrag;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** A guest in a live DJ's room (djharper, live through a socket of his own). */
public class ChatTest extends AppTestBase {
    /**
     * The socket acting as the DJ, user id 6; a new one is made in each setup and closed in
     * harperLeaves.
     */
    LiveDjTest.Peer harper;
    ParentDJActivity app;
    /**
     * Root of the chat fragment as it stood at the end of setup; send() looks up the input and
     * send button here rather than through top().
     */
    View room;

    @Before
    public void harperIsLiveAndAGuestJoins() throws Exception {
        new LiveDjTest().freshProcess();
        harper = new LiveDjTest.Peer("6");
        harper.send("{\"cmd\":\"add-user\",\"user_id\":\"6\",\"username\":\"Harper\"}");
        // Blocks until the peer has a login frame back, so the greeting below is sent only after
        // the add-user exchange.
        harper.await("login");
        // This greeting is the one history row every test starts from; the group test expects
        // exactly it as its first row.
        harper.send(groupChat("6", "room-6", "Welcome to my room"));
        app = guest();
        tapDj(liveList(app), "Harper");
        // The guest is asked for a display name before entering; the field is polled for because
        // the screen may not be built yet. The name then takes the first six characters of the
        // guest's UUID.
        waitUntil("display info", () -> top().getView() != null && top().getView().findViewById(R.id.display_name) != null);
        ((EditText) top().getView().findViewById(R.id.display_name)).setText("Fan " + uuid().substring(0, 6));
        top().getView().findViewById(R.id.continue_button).performClick();
        // The room counts as entered once ChatFrag is on top and at least one row, the greeting,
        // has loaded.
        waitUntil("the room", () -> top() instanceof ChatFrag && rows().size() > 0);
        room = top().getView();
        // Cleared here so the noneMatch check in the group test sees only frames sent after the
        // guest entered.
        harper.frames.clear();
    }

    @After
    public void harperLeaves() throws Exception {
        harper.closeBlocking();
    }

    String uuid() {
        return AppPrefrence.getUUID(app);
    }

    /**
     * Builds the frame by concatenation, with a fixed message id; sender, room and text go in
     * unescaped, so callers pass values without quotes or backslashes.
     */
    static String groupChat(String sender, String room, String text) {
        return "{\"cmd\":\"group-chat\",\"sId\":\"" + sender + "\",\"roomId\":\"" + room
                + "\",\"message\":{\"id\":\"x\",\"text\":\"" + text + "\",\"type\":\"text\"}}";
    }

    RecyclerView list() {
        RecyclerView rv = top().getView().findViewById(R.id.recycler_view);
        // Measured unspecified and laid out 20000 pixels tall so every row is bound;
        // findViewHolderForAdapterPosition gives null for rows outside the laid-out area.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /** The message texts under the "load earlier" row. */
    List<String> rows() {
        RecyclerView rv = list();
        List<String> texts = new ArrayList<>();
        // Starts at position 1 and stops at the item count, so the result is empty while the
        // adapter is unset or holds only the first row.
        for (int i = 1; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++)
            texts.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text_message_body))
                    .getText().toString());
        return texts;
    }

    void send(String text) {
        ((EditText) room.findViewById(R.id.customEditText)).setText(text);
        room.findViewById(R.id.send_button).performClick();
        // Half a second of main-looper time so work posted by the click has run before callers
        // read rows().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void groupChatShowsHistorySendsRefusesEmptyAndLikes() throws Exception {
        assertEquals(List.of("Welcome to my room"), rows());
        send("Hello Harper");
        JsonObject got = harper.await("group-chat").getAsJsonObject("data");
        assertEquals("Hello Harper", got.getAsJsonObject("message").get("text").getAsString());
        // The sender id on the wire is the guest's UUID, not the display name.
        assertEquals(uuid(), got.get("sId").getAsString());
        assertEquals(List.of("Welcome to my room", "Hello Harper"), rows());

        // A message of only spaces must add no row and send nothing.
        send("   ");
        assertEquals(2, rows().size());
        harper.send(groupChat("6", "room-6", "Thanks for coming"));
        waitUntil("Harper's message", () -> rows().size() == 3);
        assertEquals("Thanks for coming", rows().get(2));
        // The blank send must have left no group-chat frame in harper.frames.
        assertTrue(harper.frames.stream().noneMatch(f -> f.get("cmd").getAsString().equals("group-chat")));

        // a song request from another listener gets the like buttons
        LiveDjTest.Peer mila = new LiveDjTest.Peer("9");
        // A second listener joins the same room and waits for its acknowledgement before posting.
        mila.send("{\"cmd\":\"join-room\",\"roomId\":\"room-6\"}");
        mila.await("ack-join-room");
        mila.send("{\"cmd\":\"group-chat\",\"sId\":\"9\",\"roomId\":\"room-6\",\"message\":{\"id\":\"y\","
                + "\"text\":\"Solar Flare\",\"type\":\"song_req\",\"song\":{\"id\":\"104\",\"name\":\"Solar Flare\"}}}");
        waitUntil("the request", () -> rows().size() == 4);
        mila.closeBlocking();
        // Position 4: position 0 is the load-earlier row, and the request follows the greeting,
        // the guest's hello and the DJ's reply.
        View request = list().findViewHolderForAdapterPosition(4).itemView;
        assertFalse("no vote counts outside the DJ's own group",
                request.findViewById(R.id.likeCount).isShown() || request.findViewById(R.id.unLikeCount).isShown());
        request.findViewById(R.id.likeIcon).performClick();
        // Each vote reaches the peer as a message-like-count frame carrying the totals after it.
        JsonObject count = harper.await("message-like-count").getAsJsonObject("data");
        assertEquals("1", count.get("likeCount").getAsString());
        // Unliking after a like moves that one vote, so likes drop back to 0 and dislikes become
        // 1.
        request.findViewById(R.id.unlikeIcon).performClick();
        count = harper.await("message-like-count").getAsJsonObject("data");
        assertEquals("0", count.get("likeCount").getAsString());
        assertEquals("1", count.get("dislikeCount").getAsString());
    }

    @Test
    public void privateTabShowsTheHistoryWithTheDjAndSendsToHim() throws Exception {
        // A private message addressed by rId to the guest's UUID, sent before the tab opens so it
        // must arrive as history.
        harper.send("{\"cmd\":\"message\",\"rId\":\"" + uuid() + "\",\"message\":{\"id\":\"p\",\"text\":\"Hi, glad you came\"}}");
        room.findViewById(R.id.private_chat).performClick();
        waitUntil("private history", () -> rows().contains("Hi, glad you came"));
        send("Can I ask something?");
        JsonObject got = harper.await("message").getAsJsonObject("data");
        assertEquals("Can I ask something?", got.getAsJsonObject("message").get("text").getAsString());
        // The private list holds only the DJ's message and the reply, not the group greeting.
        assertEquals(List.of("Hi, glad you came", "Can I ask something?"), rows());
    }

    @Test
    public void aSongRequestPicksASearchedSongAndPostsIt() throws Exception {
        room.findViewById(R.id.songRequest).performClick();
        // Robolectric records the started activity without creating it, so the picker is built
        // from the same intent and its result is handed back by hand further down.
        ShadowActivity.IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
        SongsListDialogActivity picker = Robolectric.buildActivity(SongsListDialogActivity.class, started.intent)
                .setup().get();
        RecyclerView songs = picker.findViewById(R.id.recyclerView);
        waitUntil("songs", () -> songs.getAdapter().getItemCount() == 20);
        // Cleared so the log searches below see only requests made after this point.
        ShadowLog.clear();
        ((EditText) picker.findViewById(R.id.searchView)).setText("Nia");
        // Typing narrows the list below the full first page of 20.
        waitUntil("found", () -> songs.getAdapter().getItemCount() < 20);
        // scrolled to the end, the next page is asked for with the same search text
        songs.measure(0, 0);
        // A 200 pixel high layout scrolled by 5000 pixels reaches the end of the list, which asks
        // for the next page.
        songs.layout(0, 0, 1080, 200);
        songs.scrollBy(0, 5000);
        waitUntil("page 2", () -> ShadowLog.getLogsForTag("OkHttp").stream().anyMatch(l ->
                l.msg.contains("\"page\":\"2\"") && l.msg.contains("Nia")));
        // dropWhile skips log lines up to the page 2 request, then waits for a later <-- END HTTP
        // line, OkHttp's mark for a finished exchange.
        waitUntil("page 2 answered", () -> ShadowLog.getLogsForTag("OkHttp").stream().dropWhile(l ->
                !l.msg.contains("\"page\":\"2\"")).anyMatch(l -> l.msg.startsWith("<-- END HTTP")));
        // a search typed after paging is still sent
        ((EditText) picker.findViewById(R.id.searchView)).setText("Nia Storm");
        // The new text must still go out as search_artist_track after paging, and its response
        // must finish before the rows are read.
        waitUntil("searched again", () -> ShadowLog.getLogsForTag("OkHttp").stream().dropWhile(l ->
                !l.msg.contains("\"search_artist_track\":\"Nia Storm\"")).anyMatch(l -> l.msg.startsWith("<-- END HTTP")));
        songs.measure(0, 0);
        // Laid out tall again so every result row is bound for the check below.
        songs.layout(0, 0, 1080, 20000);
        for (int i = 0; i < songs.getAdapter().getItemCount(); i++) {
            TextView artist = songs.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.artistName);
            assertTrue(artist == null || artist.getText().toString().equals("Nia Storm"));   // null: the loading row
        }
        String song = ((TextView) songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.songName))
                .getText().toString();
        // Sending the first row finishes the picker; its result intent, passed to the guest's
        // screen, makes that screen post the song request.
        songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnSend).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(app).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The request reaches the peer as a group-chat frame of type song_req whose song name is
        // the title shown in the row.
        JsonObject got = harper.await("group-chat").getAsJsonObject("data").getAsJsonObject("message");
        assertEquals("song_req", got.get("type").getAsString());
        assertEquals(song, got.getAsJsonObject("song").get("name").getAsString());
        waitUntil("shown in the room", () -> rows().contains(song));
    }
}
