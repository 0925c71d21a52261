/*
 * Drives a DJ's group chat end to end. The DJ goes live, and a second socket peer joins the same
 * room, posts a chat line and a song request, and reads back the room history to get a message id.
 * The test then opens the group screen and reads its rows through the two static helpers. It
 * checks the history, sends a reply that must reach the peer, and applies a like and then an
 * unlike from the peer to the request row. Last, it closes the peer and downloads the requested
 * song twice: first through the folder manager, then expecting the duplicate toast.
 */
package com.st.frpnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.custom.CustomWebSocket;
import com.st.frpnew.fragments.dj_side.MyGroupFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A DJ's own room, with a listener (djmila) on a socket of her own. */
public class MyGroupTest extends AppTestBase {

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so the list is
     * measured and laid out 20000 pixels tall first; without this, rows far down would make the
     * itemView access throw.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Collects message body texts from adapter position 1 onward, leaving position 0 out; with no
     * adapter it returns an empty list. With three items, for example, it returns the texts at
     * positions 1 and 2.
     */
    static List<String> rows(RecyclerView rv) {
        List<String> texts = new ArrayList<>();
        // The adapter null check sits in the loop condition, so a missing adapter ends the loop
        // before getItemCount is called.
        for (int i = 1; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++)
            texts.add(((TextView) row(rv, i).findViewById(R.id.text_message_body)).getText().toString());
        return texts;
    }

    @Test
    public void myGroupShowsItsHistorySendsAndDownloadsARequestedSong() throws Exception {
        new LiveDjTest().freshProcess();
        ParentDJActivity dj = logIn("djsol", "sol2025", ParentDJActivity.class);
        LiveDjTest.liveTab(dj);
        // The socket class keeps the joined room id in a static field, so going live is detected
        // by polling it until it names the room the peer joins below.
        waitUntil("Sol is live", () -> "room-5".equals(CustomWebSocket.mRoomId));
        LiveDjTest.Peer mila = new LiveDjTest.Peer("9");
        // The join frame is sent again on every poll until an ack-join-room frame shows up among
        // the peer's received frames, so an unanswered join is simply retried.
        waitUntil("Mila in the room", () -> {
            mila.send("{\"cmd\":\"join-room\",\"roomId\":\"room-5\"}");
            return mila.frames.stream().anyMatch(f -> f.get("cmd").getAsString().equals("ack-join-room"));
        });
        mila.send(ChatTest.groupChat("9", "room-5", "Hi Sol"));
        // A song request travels as an ordinary group-chat frame whose message has type song_req
        // and a song object; its text is what the row displays.
        mila.send("{\"cmd\":\"group-chat\",\"sId\":\"9\",\"roomId\":\"room-5\",\"message\":{\"id\":\"y\",\"text\":"
                + "\"Midnight Drive\",\"type\":\"song_req\",\"song\":{\"id\":\"101\",\"name\":\"Midnight Drive\"}}}");
        mila.send("{\"cmd\":\"group-chat-history\",\"roomId\":\"room-5\"}");
        // The test takes the first entry of data.messages as the request's id; the like and unlike
        // frames below target this id.
        String request = mila.await("group-chat-history").getAsJsonObject("data").getAsJsonArray("messages")
                .get(0).getAsJsonObject().getAsJsonObject("message").get("id").getAsString();

        click(dj, R.id.myGroupView);
        waitUntil("my group", () -> LiveDjTest.top() instanceof MyGroupFragment);
        RecyclerView rv = dj.findViewById(R.id.msgList);
        // Exactly two rows are expected: the chat line and the request.
        waitUntil("history", () -> rows(rv).size() == 2);
        assertEquals(List.of("Hi Sol", "Midnight Drive"), rows(rv));

        ((EditText) dj.findViewById(R.id.customEditText)).setText("Welcome, Mila");
        click(dj, R.id.sendIcon);
        JsonObject got = mila.await("group-chat").getAsJsonObject("data");
        assertEquals("Welcome, Mila", got.getAsJsonObject("message").get("text").getAsString());
        // The DJ's own message is appended as a third row, after the history.
        assertEquals(List.of("Hi Sol", "Midnight Drive", "Welcome, Mila"), rows(rv));

        // likeStatus 1 is a like and 2 an unlike; the request sits at adapter position 2.
        mila.send("{\"cmd\":\"message-like-unlike\",\"messageId\":\"" + request + "\",\"likeStatus\":1}");
        waitUntil("the like", () -> text(row(rv, 2), R.id.likeCount).equals("1"));
        mila.send("{\"cmd\":\"message-like-unlike\",\"messageId\":\"" + request + "\",\"likeStatus\":2}");
        waitUntil("the unlike", () -> text(row(rv, 2), R.id.unLikeCount).equals("1"));
        // After the unlike the like count drops back to 0, so a second reaction from the same peer
        // replaces the first instead of adding to it.
        assertEquals("0", text(row(rv, 2), R.id.likeCount));
        assertTrue(row(rv, 2).findViewById(R.id.likeCount).isShown() && row(rv, 2).findViewById(R.id.unLikeCount).isShown());
        mila.closeBlocking();

        // no default folder yet: the folder manager takes the song and makes its folder the default
        row(rv, 2).findViewById(R.id.downloadIcon).performClick();
        TrackActionsTest.addTrackMakeDefault(dj);
        waitUntil("filed", () -> FolderManagerTest.shows(dj, "File Added in Folder"));
        // A second download of the same row finds the song already in the default folder, so the
        // app shows the "already exists" toast instead of filing it again.
        row(rv, 2).findViewById(R.id.downloadIcon).performClick();
        TrackActionsTest.toast("File Already Exist in Folder");
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
