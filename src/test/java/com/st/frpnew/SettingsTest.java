/*
 * Covers three settings flows for a logged-in DJ. Feedback Setup holds separate stored ratings and
 * a buy switch behind its High and Low buttons; the test changes only Low, saves, reopens, and
 * checks that High is unchanged and Low keeps the new values. Download Settings shows the default
 * folder and a switch, which the test flips and checks again after each reopen. The network test
 * sends connectivity broadcasts for a lost and then a restored network, checking the blocking
 * banner, the window's touch flag and the replaced chat socket. settle and flip advance the paused
 * main looper so switch animations finish before a state is read or changed.
 */
package com.st.frpnew;

import static com.st.frpnew.AccountTest.fragment;
import static com.st.frpnew.AccountTest.openAccountRow;
import static com.st.frpnew.AccountTest.textOf;
import static com.st.frpnew.EditProfileTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.custom.CustomWebSocket;
import com.st.frpnew.fragments.dj_side.AccountSettingFragment;
import com.st.frpnew.fragments.dj_side.FeedBackSetupFragment;
import com.suke.widget.SwitchButton;

import java.time.Duration;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import okhttp3.WebSocket;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Feedback Setup, Download Settings, and the network lost and back. */
public class SettingsTest extends AppTestBase {

    private static SwitchButton switchOf(androidx.fragment.app.Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    /** Lets a switch's animation run frame by frame to its end, where it takes its new state. */
    static void settle() {
        // Ten steps of 100 ms advance the main looper one second in total, long enough for the
        // switch animation to reach its end state.
        for (int frame = 0; frame < 10; frame++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void flip(SwitchButton button) {
        // Settling before the toggle lets a running animation finish first; settling afterwards
        // makes isChecked report the new state.
        settle();
        button.toggle();
        settle();
    }

    /** The three rating bars of the page on screen, as whole stars: vocals, beat, overall. */
    private static String stars(FeedBackSetupFragment setup) {
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.rate_vocal, R.id.rate_beat, R.id.dj_rating}) {
            // Each rating is joined with a slash, except the first, which goes into an empty
            // builder; stored ratings of 4, 5 and 5 read as "4.0/5.0/5.0".
            shown.append(shown.length() == 0 ? "" : "/").append(((MaterialRatingBar) setup.requireView().findViewById(id)).getRating());
        }
        return shown.toString();
    }

    @Test
    public void feedbackBucketsLoadAndAChangeOnLowLoadsBack() {
        ParentDJActivity dj = logIn("djrex", "rex2025", ParentDJActivity.class);
        openAccountRow(dj, 2);
        FeedBackSetupFragment setup = fragment(dj, FeedBackSetupFragment.class);
        MaterialRatingBar vocal = setup.requireView().findViewById(R.id.rate_vocal);
        // A vocal progress above zero is taken as the sign that the stored ratings have arrived.
        waitUntil("High loaded", () -> vocal.getProgress() > 0);
        settle();
        assertEquals("the stored High ratings", "4.0/5.0/5.0", stars(setup));
        tap(setup, R.id.low_button);
        settle();
        int lowVocal = vocal.getProgress();
        boolean lowBuy = switchOf(setup, R.id.buy).isChecked();
        tap(setup, R.id.high_button);
        settle();
        // High and Low must differ in the vocal rating or the buy switch, or the switch between
        // buckets could not be seen.
        assertTrue(vocal.getProgress() != lowVocal || switchOf(setup, R.id.buy).isChecked() != lowBuy);

        tap(setup, R.id.low_button);
        settle();
        // The new Low vocal rating is one star above the loaded one, or 3 when the loaded one is
        // already 5, so it stays within five stars: loaded 2 gives 3, loaded 5 gives 3.
        int changed = lowVocal == 5 ? 3 : lowVocal + 1;
        vocal.setRating(changed);
        // The buy switch is flipped too, so the stored value expected after reopening is the
        // opposite of lowBuy.
        flip(switchOf(setup, R.id.buy));
        tap(setup, R.id.submit);
        waitUntil("saved", () -> "Changes Saved".equals(ShadowToast.getTextOfLatestToast()));

        openAccountRow(dj, 2);
        FeedBackSetupFragment later = fragment(dj, FeedBackSetupFragment.class);
        MaterialRatingBar laterVocal = later.requireView().findViewById(R.id.rate_vocal);
        waitUntil("loaded again", () -> laterVocal.getProgress() > 0);
        settle();
        // Only Low was changed, so High must come back with the same three ratings it loaded with.
        assertEquals("High, unchanged, is saved as it was", "4.0/5.0/5.0", stars(later));
        tap(later, R.id.low_button);
        settle();
        assertEquals(changed, laterVocal.getProgress());
        assertEquals(!lowBuy, switchOf(later, R.id.buy).isChecked());
    }

    @Test
    public void downloadSettingsShowTheDefaultFolderAndItsSwitchIsStored() {
        ParentDJActivity dj = logIn("djrex", "rex2025", ParentDJActivity.class);
        openAccountRow(dj, 3);
        AccountSettingFragment settings = fragment(dj, AccountSettingFragment.class);
        waitUntil("the default folder", () -> textOf(settings, R.id.current_folder_name).equals("Rex Picks"));
        settle();
        boolean on = switchOf(settings, R.id.activate_def_folder).isChecked();
        // Two passes: the first flips the switch to the opposite of its loaded state, the second
        // flips it back, so the account ends as it began; each pass expects the stored state to be
        // wanted.
        for (boolean wanted : new boolean[]{!on, on}) {
            // The fragment is fetched again on each pass because reopening the row replaces it;
            // the earlier instance's switch is no longer the one on screen.
            flip(switchOf(fragment(dj, AccountSettingFragment.class), R.id.activate_def_folder));
            waitUntil("stored", () -> true);
            openAccountRow(dj, 3);
            AccountSettingFragment later = fragment(dj, AccountSettingFragment.class);
            waitUntil("loaded again", () -> textOf(later, R.id.current_folder_name).equals("Rex Picks"));
            settle();
            assertEquals(wanted, switchOf(later, R.id.activate_def_folder).isChecked());
            // The folder name is fully opaque when the switch is on and faded to 0.4 when it is
            // off, compared within 0.01.
            assertEquals(wanted ? 1f : .4f, later.requireView().findViewById(R.id.current_folder_name).getAlpha(), 0.01);
        }
    }

    @Test
    public void networkLossBlocksInputAndItsReturnReconnectsTheChat() {
        ParentDJActivity dj = logIn("djrex", "rex2025", ParentDJActivity.class);
        ConnectivityManager manager = (ConnectivityManager) dj.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so it can be restored later to simulate the network
        // coming back.
        NetworkInfo online = manager.getActiveNetworkInfo();
        waitUntil("the chat socket", () -> dj.webSocket != null);
        WebSocket before = dj.webSocket;

        // The active network is replaced with a disconnected Wi-Fi info, and a CONNECTIVITY_ACTION
        // broadcast is sent; idling 500 ms lets the activity's receiver react to it.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        dj.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, dj.findViewById(R.id.toastView).getVisibility());
        assertEquals("No Internet Connection", text(dj, R.id.msgTitle));
        // While offline, FLAG_NOT_TOUCHABLE is set on the window, which blocks input on the whole
        // screen.
        assertTrue((dj.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);

        // The static room id is cleared so that a non-null value later can only come from the
        // reconnected socket's answer.
        CustomWebSocket.mRoomId = null;
        shadowOf(manager).setActiveNetworkInfo(online);
        dj.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, dj.findViewById(R.id.toastView).getVisibility());
        assertEquals(0, dj.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Reconnecting must create a new WebSocket object instead of reusing the one from before
        // the loss.
        assertNotSame(before, dj.webSocket);
        waitUntil("the chat server's answer on the new socket", () -> CustomWebSocket.mRoomId != null);
    }
}
