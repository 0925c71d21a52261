/*
 * Tests the DJ screen's Live tab against the chat WebSocket: the list of live DJs, its search
 * filter and count, DJs joining and leaving, and a guest's first entry into a DJ's room. Peer is a
 * second socket client the test drives directly, sending JSON frames with a "cmd" field and
 * waiting for the replies it collects. The list helpers force a layout so each row's view holder
 * exists, and top() reads the newest fragment from ParentDJActivity.activeFrags.
 */
package com.st.frpnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.st.frpnew.activity.LoginActivity;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.activity.SplashActivity;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.CustomWebSocket;
import com.st.frpnew.fragments.dj_side.ChatFrag;
import com.st.frpnew.fragments.dj_side.DisplayInfoFrag;
import com.st.frpnew.utils.SessionManagement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Live tab over the chat socket. */
public class LiveDjTest extends AppTestBase {

    /** Another user on the chat socket, straight to the stand-in. */
    static class Peer extends WebSocketClient {
        /**
         * Frames arrive on the socket's own thread while the test thread reads and removes them,
         * hence a copy-on-write list.
         */
        final List<JsonObject> frames = new CopyOnWriteArrayList<>();

        Peer(String userId) throws Exception {
            super(new URI(server.wsUrl));
            // connectBlocking returns once the socket is open, and the constructor then waits for
            // the user-info reply to get-user, so a new Peer is ready to use.
            connectBlocking();
            send("{\"cmd\":\"get-user\",\"user_id\":\"" + userId + "\"}");
            await("user-info");
        }

        @Override public void onOpen(ServerHandshake handshake) { }
        @Override public void onMessage(String message) { frames.add(JsonParser.parseString(message).getAsJsonObject()); }
        @Override public void onClose(int code, String reason, boolean remote) { }
        @Override public void onError(Exception ex) { }

        JsonObject await(String cmd) {
            waitUntil(cmd, () -> frames.stream().anyMatch(f -> f.get("cmd").getAsString().equals(cmd)));
            // The first matching frame is taken and removed, so a second await for the same cmd
            // waits for a new frame.
            JsonObject f = frames.stream().filter(x -> x.get("cmd").getAsString().equals(cmd)).findFirst().get();
            frames.remove(f);
            return f;
        }
    }

    static List<String> names(RecyclerView rv) {
        // A measure spec of 0 is UNSPECIFIED with size 0; the layout to 1080 by 5000 then binds
        // view holders for the rows read below.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            names.add(text(rv.findViewHolderForAdapterPosition(i).itemView, R.id.live_dj_name));
        return names;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static RecyclerView liveTab(ParentDJActivity dj) {
        click(dj, R.id.live_button);
        return liveList(dj);
    }

    @Test
    public void liveTabListsFiltersAndFollowsTheLiveDjs() throws Exception {
        ParentDJActivity dj = logIn("djsol", "sol2025", ParentDJActivity.class);
        RecyclerView rv = liveTab(dj);
        List<String> names = names(rv);
        assertTrue(names.containsAll(List.of("DJ Blaze", "DJ Luna")));
        // The count label must equal the number of rows.
        assertEquals("Total Live Djs: " + names.size(), text(dj, R.id.dj_count_tv));

        type(dj, R.id.search_view, "LUNA");
        // The filter ignores case: "LUNA" leaves only DJ Luna.
        waitUntil("filter", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals(List.of("DJ Luna"), names(rv));
        type(dj, R.id.search_view, "");
        // Clearing the search brings back every row.
        waitUntil("no filter", () -> rv.getAdapter().getItemCount() == names.size());

        Peer mila = new Peer("9");
        // Sending add-user for user 9 makes Mila Becker go live, adding one row and one to the
        // count.
        mila.send("{\"cmd\":\"add-user\",\"user_id\":\"9\"}");
        waitUntil("Mila goes live", () -> rv.getAdapter().getItemCount() == names.size() + 1);
        assertTrue(names(rv).contains("Mila Becker"));
        assertEquals("Total Live Djs: " + (names.size() + 1), text(dj, R.id.dj_count_tv));
        mila.closeBlocking();
        // Closing Mila's socket takes her off the list, and the others keep their order.
        waitUntil("Mila leaves", () -> rv.getAdapter().getItemCount() == names.size());
        assertEquals(names, names(rv));
    }

    static RecyclerView liveList(ParentDJActivity dj) {
        // recycler_view is null or has no adapter until the Live tab is shown, so both are
        // checked.
        waitUntil("live djs", () -> dj.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) dj.findViewById(R.id.recycler_view)).getAdapter() != null);
        return dj.findViewById(R.id.recycler_view);
    }

    static void tapDj(RecyclerView rv, String name) {
        int row = names(rv).indexOf(name);
        assertTrue(name, row >= 0);
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Runs the main looper 500 ms ahead so the work from the tap is done before returning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static Fragment top() {
        // The newest fragment is the last entry; an empty list throws.
        return ParentDJActivity.activeFrags.get(ParentDJActivity.activeFrags.size() - 1);
    }

    @Test
    public void aFirstTapAsksForAChatNameAndPictureThenOpensTheRoom() throws Exception {
        ParentDJActivity dj = guest();
        tapDj(liveList(dj), "DJ Luna");
        waitUntil("display info", () -> top() instanceof DisplayInfoFrag && top().getView() != null);
        View info = top().getView();
        ((EditText) info.findViewById(R.id.display_name)).setText("DJ Mike");
        info.findViewById(R.id.continue_button).performClick();
        TextInputLayout field = info.findViewById(R.id.textInputLayout);
        // The name DJ Mike is refused: the field shows an error and the screen stays on display
        // info.
        waitUntil("name refused", () -> field.getError() != null);
        assertTrue(top() instanceof DisplayInfoFrag);

        Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/91");
        shadowOf(dj.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // The picked image is handed straight to the fragment as an activity result carrying the
        // registered content URI, whose stream is the 20 by 20 PNG made above.
        top().onActivityResult(444, Activity.RESULT_OK, new Intent().setData(uri));
        // The picture counts as saved once the stored guest picture path points under
        // /media/uploads/.
        waitUntil("picture saved", () -> SessionManagement.getGuestUserProfilePic().contains("/media/uploads/"));

        // A name built from the first six characters of the device UUID is accepted, so Continue
        // opens the room.
        String name = "Guest " + AppPrefrence.getUUID(dj).substring(0, 6);
        ((EditText) info.findViewById(R.id.display_name)).setText(name);
        info.findViewById(R.id.continue_button).performClick();
        waitUntil("the room", () -> top() instanceof ChatFrag);
        assertEquals("DJ Luna", text(dj, R.id.mTxtTitle));
        Peer other = new Peer("9");
        other.send("{\"cmd\":\"get-user\",\"username\":\"" + name + "\"}");
        // A second client looks the guest up by name; the saved user id must be the device UUID
        // and the avatar the stored picture.
        JsonObject saved = other.await("user-info").getAsJsonObject("data");
        assertEquals(AppPrefrence.getUUID(dj), saved.get("userid").getAsString());
        assertEquals(SessionManagement.getGuestUserProfilePic(), saved.get("userAvatar").getAsString());
        other.closeBlocking();
    }
}
