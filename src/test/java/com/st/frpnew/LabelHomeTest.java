/*
 * Tests the label side: searching and picking a track to show its download and listen counts, the
 * feedback list that fills the track card and the downloads-versus-listens pie, the profile and
 * password forms, and being logged out when the server deactivates the account. Helpers log in,
 * search and pick rows, wait for fragments that have views, read and close dialogs, and force
 * RecyclerView layout so rows can be read. Counts and passwords live on the server across tests,
 * so counts are read before acting and the password test sets bluewave's password back at its end.
 */
package com.st.frpnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.st.frpnew.activity.LoginActivity;
import com.st.frpnew.activity.ParentLabelActivity;
import com.st.frpnew.activity.SplashActivity;
import com.st.frpnew.fragments.dj_side.EditUserProfileFrag;
import com.st.frpnew.fragments.label_side.DownloadsVsListenFrag;
import com.st.frpnew.fragments.label_side.FeedBackMenuFragment;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The label screen's home, feedback list, pie and account forms. */
public class LabelHomeTest extends AppTestBase {

    static ParentLabelActivity login(String user, String password) {
        return logIn(user, password, ParentLabelActivity.class);
    }

    /**
     * Fills and submits a login form that is already open, for logging in again after logOut().
     */
    static ParentLabelActivity login(LoginActivity login, String user, String password) {
        type(login, R.id.input_user_name, user);
        type(login, R.id.input_password, password);
        click(login, R.id.btn_login);
        return next(login, ParentLabelActivity.class);
    }

    /** Searches the label's tracks and picks the row showing the song. */
    static void pickTrack(ParentLabelActivity label, String keyword, String song) {
        click(label, R.id.searchIcon);
        type(label, R.id.search_view, keyword);
        ListView list = label.findViewById(R.id.searched_track_listview);
        waitUntil("tracks found", () -> list.isShown() && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter with no recycled view, so its text can be
            // read without the list having laid it out; that same row is then passed to the click.
            View row = list.getAdapter().getView(i, null, list);
            if (shown(row, R.id.track_name).equals(song)) {
                list.performItemClick(row, i, i);
                idle();
                return;
            }
        }
        // Fails the test when no row shows exactly the song's name.
        throw new AssertionError(song + " not found");
    }

    /** Lets the server answer. */
    static void idle() {
        // Waits a fixed 300 ms of wall-clock time by polling a condition that turns true once that
        // time has passed.
        long end = System.currentTimeMillis() + 300;
        waitUntil("the screen", () -> System.currentTimeMillis() > end);
    }

    /** The fragment of the type once the server answered and it has a view. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(Supplier<Iterable<Fragment>> in, Class<T> type) {
        // A one-element array lets the lambda keep the match; when several fragments of the type
        // have views, the last one in the list wins.
        Fragment[] found = new Fragment[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Fragment f : in.get()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return (T) found[0];
    }

    static <T extends Fragment> T fragment(ParentLabelActivity label, Class<T> type) {
        return fragment(() -> label.getSupportFragmentManager().getFragments(), type);
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns "" while no dialog is showing, so callers can poll it until a message appears.
        if (dialog == null || !dialog.isShowing()) return "";
        // The dialog is dismissed before its subtitle is read, so a later call returns "" until a
        // new dialog shows and each message is read once.
        dialog.dismiss();
        return ((TextView) dialog.findViewById(R.id.subtitle)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        // Measuring exactly 1080 by 20000 pixels and laying the list out lets it bind view holders
        // for its rows; without it findViewHolderForAdapterPosition can return null and reading
        // itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String shown(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int number(Activity activity, int id) {
        // Throws NumberFormatException when the view's text is not a whole number.
        return Integer.parseInt(shown(activity.getWindow().getDecorView(), id));
    }

    @Test
    public void searchPickShowsCountsThatFollowWhatDjsDo() throws Exception {
        ParentLabelActivity label = login("northstar", "label1234");
        click(label, R.id.drawerIcon);
        assertTrue(label.findViewById(R.id.menuTrending).isShown());
        click(label, R.id.overlay);
        click(label, R.id.download_vs_listen);
        // Before a track is picked, the downloads-versus-listens button only shows this message.
        assertEquals("Please search and select a track first.", dialogText());

        pickTrack(label, "golden", "Golden Hour");
        assertEquals("Golden Hour", text(label, R.id.song_name_tv));
        int downloads = number(label, R.id.download_count_tv), listens = number(label, R.id.listen_count_tv);
        // Only lower bounds are checked, since the server keeps counts that earlier runs may have
        // raised.
        assertTrue(downloads >= 6 && listens >= 8);

        // a DJ (djmike, id 1) streams the track; the next pick counts the listen
        try (InputStream in = new URL(server.httpUrl + "/media/track.mp3?track=104&listener=1").openStream()) {
            in.readAllBytes();
        }
        pickTrack(label, "golden", "Golden Hour");
        assertEquals(listens + 1, number(label, R.id.listen_count_tv));
        // A listen must not change the download count.
        assertEquals(downloads, number(label, R.id.download_count_tv));
    }

    @Test
    public void feedbackListHoldsTheLabelsTracksAndAPickFillsTheCardAndThePie() {
        ParentLabelActivity label = login("northstar", "label1234");
        click(label, R.id.drawerIcon);
        click(label, R.id.menuFeedback);
        FeedBackMenuFragment feedback = fragment(label, FeedBackMenuFragment.class);
        RecyclerView list = feedback.getView().findViewById(R.id.recyclerView);
        waitUntil("tracks", () -> list.getAdapter().getItemCount() > 0);
        // The list is laid out to row 10 and scrolled to its end, and after the idle it must hold
        // 11 tracks.
        row(list, 10);
        list.scrollBy(0, 20000);
        idle();
        assertEquals(11, list.getAdapter().getItemCount());
        View golden = null;
        // golden stays null when no row shows Golden Hour, and the next line then throws.
        for (int i = 0; i < 11; i++) if (shown(row(list, i), R.id.songName).equals("Golden Hour")) golden = row(list, i);
        String downloads = shown(golden, R.id.downloadCount), listens = shown(golden, R.id.listenCount);
        golden.performClick();
        idle();
        assertEquals("Golden Hour", text(label, R.id.song_name_tv));
        // The card must show the same counts as the list row that was tapped.
        assertEquals(downloads, text(label, R.id.download_count_tv));
        assertEquals(listens, text(label, R.id.listen_count_tv));
        assertTrue(label.findViewById(R.id.top_download).isShown());

        click(label, R.id.download_vs_listen);
        DownloadsVsListenFrag pie = fragment(label, DownloadsVsListenFrag.class);
        assertEquals("Golden Hour", shown(pie.getView(), R.id.song_name_tv));
        List<PieEntry> slices = ((PieChart) pie.getView().findViewById(R.id.pie_chart)).getData().getDataSets().get(0).getEntries();
        // Slice 0 of the pie holds downloads and slice 1 listens, each equal to the row's number.
        assertEquals(Float.parseFloat(downloads), slices.get(0).getValue(), 0);
        assertEquals(Float.parseFloat(listens), slices.get(1).getValue(), 0);
    }

    static void submitPassword(ParentLabelActivity label, String current, String next, String repeat) {
        type(label, R.id.currentPassword, current);
        type(label, R.id.newPassword, next);
        type(label, R.id.repeatPassword, repeat);
        click(label, R.id.submit);
    }

    static LoginActivity logOut(ParentLabelActivity label) {
        click(label, R.id.drawerIcon);
        click(label, R.id.menuAccountOptions);
        click(label, R.id.log_out);
        return next(label, LoginActivity.class);
    }

    @Test
    public void labelFormsEditTheProfileAndChangeThePassword() {
        ParentLabelActivity label = login("northstar", "label1234");
        click(label, R.id.drawerIcon);
        click(label, R.id.menuAccountOptions);
        click(label, R.id.edit_profile);
        fragment(label, EditUserProfileFrag.class);
        waitUntil("the profile", () -> !text(label, R.id.full_name).isEmpty());
        // Label accounts do not show the Facebook field on the profile form.
        assertEquals(View.GONE, label.findViewById(R.id.facebook_layout).getVisibility());
        type(label, R.id.full_name, "North Star Records");
        click(label, R.id.submit);
        // The saved name must also reach the drawer menu's user name.
        waitUntil("the new name in the menu", () -> text(label, R.id.user_name).equals("North Star Records"));

        // bluewave changes its password, logs in with the new one, and changes it back
        ParentLabelActivity blue = login(logOut(label), "bluewave", "wave2025");
        click(blue, R.id.drawerIcon);
        click(blue, R.id.menuAccountOptions);
        click(blue, R.id.change_password);
        // A repeat that differs from the new password is refused with a dialog.
        submitPassword(blue, "wave2025", "wave2026", "wave2027");
        assertEquals("Your repeat password is not matching with your new password.", dialogText());
        submitPassword(blue, "wrong", "wave2026", "wave2026");
        // A wrong current password is refused after the server answers, hence the wait.
        waitUntil("refused", () -> dialogText().equals("Your old password is not correct."));
        submitPassword(blue, "wave2025", "wave2026", "wave2026");
        waitUntil("changed", () -> dialogText().equals("Your password has been changed."));
        pickTrack(blue, "island", "Island Breeze");
        // Logging in with the new password shows the change was stored.
        blue = login(logOut(blue), "bluewave", "wave2026");
        click(blue, R.id.drawerIcon);
        click(blue, R.id.menuAccountOptions);
        click(blue, R.id.change_password);
        // The password is set back so later tests can still log in as bluewave with the first one.
        submitPassword(blue, "wave2026", "wave2025", "wave2025");
        waitUntil("changed back", () -> dialogText().equals("Your password has been changed."));
    }

    @Test
    public void aDeactivatedLabelMemberIsLoggedOutByTheNextAnswer() {
        ParentLabelActivity label = login("bluewave", "wave2025");
        // Deactivated after login, so the stored session still exists when the next request is
        // made.
        server.setActive("bluewave", false);
        try {
            click(label, R.id.searchIcon);
            type(label, R.id.search_view, "wave");
            // The search's request brings the refusal, which sends the member to login and
            // finishes this screen.
            next(label, LoginActivity.class);
            assertTrue(label.isFinishing());
        } finally {
            // Reactivated in finally so bluewave can log in again even if this test fails.
            server.setActive("bluewave", true);
        }
    }
}
