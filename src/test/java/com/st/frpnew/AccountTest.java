/*
 * Drives the DJ Account tab through the running app: a member logs in, the tab's name and version
 * line are checked, then a PNG built in memory is handed to the fragment as a picked image and
 * followed to the session, the server's media files, the Glide-loaded image view and the chat
 * server's user record. Static helpers find the newest fragment of a type, open a menu row, read
 * texts, search a view tree for a message and ask the chat socket once. Every wait goes through
 * waitUntil, so the main looper keeps running while the server answers.
 */
package com.st.frpnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.activity.LoginActivity;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.activity.SplashActivity;
import com.st.frpnew.fragments.dj_side.AccountFrag;
import com.st.frpnew.utils.SessionManagement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Account tab, its picture upload; helpers for the other account jobs. */
public class AccountTest extends AppTestBase {

    /** The fragment of this type in the activity or in a fragment's children, once it has a view. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // A one-slot array lets the lambda hand the match out, as a lambda may only read
        // effectively final locals; the wait also needs the view, since a fragment can be attached
        // before it has one.
        Fragment[] found = new Fragment[1];
        waitUntil(type.getSimpleName(), () -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null
                && found[0].getView() != null);
        return type.cast(found[0]);
    }

    /** The newest one, as a screen opened again adds a new fragment. */
    private static Fragment find(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        Fragment found = null;
        for (Fragment f : manager.getFragments()) {
            // Searches depth first through each fragment's children; a later match replaces an
            // earlier one, so the last in manager order wins.
            Fragment child = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (child != null) found = child;
        }
        return found;
    }

    /** Account tab, then menu row {@code row}: 0 Edit Profile, 1 Change Password, 2 Feedback Setup, 3 Download Settings. */
    static AccountFrag openAccountRow(ParentDJActivity dj, int row) {
        click(dj, R.id.account_button);
        AccountFrag account = fragment(dj, AccountFrag.class);
        // A negative row, as the upload test passes, stops on the tab itself without touching the
        // menu.
        if (row >= 0) {
            RecyclerView rows = account.requireView().findViewById(R.id.recycler_view);
            // A row's holder exists only once the list has laid it out, so clicking straight away
            // could meet null.
            waitUntil("menu rows", () -> rows.findViewHolderForAdapterPosition(row) != null);
            rows.findViewHolderForAdapterPosition(row).itemView.performClick();
            // The condition holds at once, so this only runs waitUntil's closing half second of
            // looper time, letting the row's screen open.
            waitUntil("row opened", () -> true);
        }
        return account;
    }

    static String textOf(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** Whether a view under root shows this text (snackbars, dialogs). */
    static boolean shows(View root, String text) {
        // A substring match is enough, so a longer message that contains the text also counts.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static boolean snackbar(Activity activity, String text) {
        // Starting from the decor view covers the whole window, wherever the snackbar was
        // attached.
        return shows(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void accountShowsMemberAndUploadsAGalleryPicture() throws Exception {
        ParentDJActivity dj = logIn("djrex", "rex2025", ParentDJActivity.class);
        AccountFrag account = openAccountRow(dj, -1);
        waitUntil("name", () -> textOf(account, R.id.user_name).length() > 0);
        assertTrue(textOf(account, R.id.user_name).contains("Rex"));
        // The version line must carry some text between the fixed "( Version: " and " )" around
        // it.
        assertTrue(textOf(account, R.id.appVersion).matches("\\( Version: .+ \\)"));

        // A small picture in the gallery, picked through the fragment's result (request 444).
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Written as lossless PNG, so the file starts with the PNG signature checked below.
        picture.eraseColor(0xFF3366CC);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/77");
        // Robolectric's content resolver returns this stream when the fragment opens the uri.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Called directly, so no picker activity is started; the data uri is the one registered
        // above.
        account.onActivityResult(444, Activity.RESULT_OK, new Intent().setData(uri));

        // Waits for the server's uploads path, not just any change, since the session may already
        // hold an older picture.
        waitUntil("the new picture in the session", () -> SessionManagement.getUserImage().contains("/media/uploads/"));
        String image = SessionManagement.getUserImage();
        // The path from "/media/" on is put on the server's own base address, so the check holds
        // whatever host the stored address names.
        byte[] served = read(new URL(server.httpUrl + image.substring(image.indexOf("/media/"))));
        // 0x89 then 'P' open every PNG file, so the served bytes are an image and not an error
        // page.
        assertEquals((byte) 0x89, served[0]);
        assertEquals('P', served[1]);
        // The refreshed profile shows that picture, from the server.
        waitUntil("the uploaded picture shown", () -> loaded(account.requireView().findViewById(R.id.user_null))
                .equals(server.httpUrl + image.substring(image.indexOf("/media/"))));
        // The chat server now holds the new picture as the member's avatar.
        waitUntil("the chat avatar", () -> chatAnswer("{\"cmd\":\"get-user\",\"username\":\"Rex Walker\"}")
                .contains(image.substring(image.indexOf("/media/"))));
    }

    /** The address of the picture that Glide has put into the view, or "" while none has loaded. */
    static String loaded(ImageView view) {
        // Glide keeps its current request in this view tag; anything else, or an unfinished
        // request, counts as nothing loaded.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (!(request instanceof com.bumptech.glide.request.Request)
                || !((com.bumptech.glide.request.Request) request).isComplete()) return "";
        try {
            // The private model field holds what was loaded, here the picture address, so it is
            // read by reflection; a missing field fails the test rather than returning a wrong
            // value.
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The chat server's first answer to one frame on a connection of our own. */
    static String chatAnswer(String frame) {
        // Answers arrive on OkHttp's own thread, so a blocking queue hands them to the test
        // thread.
        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url(server.wsUrl).build(),
                new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        // Sending from onOpen makes the frame the first thing the server receives
                        // on this connection.
                        webSocket.send(frame);
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        answers.add(text);
                    }
                });
        try {
            // Only the first message is taken; after ten seconds with none, poll gives null and
            // the result is "null", which holds no media path, so the caller's wait asks again.
            return String.valueOf(answers.poll(10, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        } finally {
            // Cancelled in every case so no call leaves its socket open.
            socket.cancel();
        }
    }

    static byte[] read(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            // The stream closes even when reading fails.
            return in.readAllBytes();
        }
    }
}
