/*
 * Exercises track rows in Latest Release for logged-in DJs and for a guest. The static helpers
 * open the list from a Home tile, find a row by title and scroll it into view, read which drawable
 * resource an ImageView was made from, wait for toasts, and read the player's media URI by
 * reflection. The tests check that the row icon and the mini player stay in step through play,
 * pause and close. They also cover a guest's like and dislike surviving a reload, a rating that
 * enables downloading and opens similar tracks, and downloads into an active default folder. Where
 * no folder is active, the download is filed through the folder manager's Add Track/Make Default
 * button.
 */
package com.st.frpnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.st.frpnew.activity.LoginActivity;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.activity.SplashActivity;
import com.st.frpnew.adapters.RecyclingAdapterLatest;
import com.suke.widget.SwitchButton;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Track rows in Latest Release with the mini player, likes, ratings, similar tracks and downloads. */
public class TrackActionsTest extends AppTestBase {

    /** Latest Release from the Home tiles. */
    static RecyclerView latest(ParentDJActivity dj) {
        click(dj, R.id.button1);
        RecyclerView list = dj.findViewById(R.id.recyclerViewLatest);
        // The list is ready once it has an adapter with at least one item.
        waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    static int position(RecyclerView list, String title) {
        int position = 0;
        while (!((RecyclingAdapterLatest) list.getAdapter()).getItem(position).getSongName().equals(title)) position++;
        return position;
    }

    /** The row of the track with this title, scrolled into view. */
    static View row(RecyclerView list, String title) {
        int at = position(list, title);
        // Scrolling first gets the row's view holder bound, and the wait returns only once it
        // exists.
        list.scrollToPosition(at);
        waitUntil("row " + title, () -> list.findViewHolderForAdapterPosition(at) != null);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    static void tap(View row, int id) {
        row.findViewById(id).performClick();
        waitUntil("idle", () -> true);
    }

    /** The list of similar tracks in a row's open panel, or null. */
    static RecyclerView inner(ViewGroup panel) {
        for (int i = 0; i < panel.getChildCount(); i++)
            if (panel.getChildAt(i) instanceof RecyclerView) return (RecyclerView) panel.getChildAt(i);
        return null;
    }

    static int icon(View row, int id) {
        // Icons are compared by the resource id their drawable was created from, which separates
        // states such as play and pause.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Waits for a toast (the app's own toast view or a plain one) that starts with this text. */
    static void toast(String start) {
        waitUntil("toast " + start, () -> {
            Toast toast = ShadowToast.getLatestToast();
            // A plain toast has no custom view and is read as text; otherwise the text comes from
            // the msg view. With no toast, an empty string is used.
            String shown = toast == null ? "" : toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                    : ((TextView) toast.getView().findViewById(R.id.msg)).getText().toString();
            return shown.startsWith(start);
        });
        // Resetting the toast record keeps an already-matched toast from satisfying the next wait,
        // which matters when the same message is expected twice in a row.
        ShadowToast.reset();
    }

    static String mediaUri(ParentDJActivity dj) throws Exception {
        // The player is read from the activity's simpleExoPlayer field by reflection;
        // setAccessible allows the read whatever the field's visibility.
        Field field = ParentDJActivity.class.getDeclaredField("simpleExoPlayer");
        field.setAccessible(true);
        return ((SimpleExoPlayer) field.get(dj)).getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void playPauseAndCloseInTheMiniPlayerAndTheRowIconFollows() throws Exception {
        ParentDJActivity dj = logIn("djmike", "spin1234", ParentDJActivity.class);
        RecyclerView list = latest(dj);
        View row = row(list, "Golden Hour");
        tap(row, R.id.play);
        waitUntil("player title", () -> text(dj, R.id.song_name_player).equals("Golden Hour"));
        assertEquals("The Midnight Echo", text(dj, R.id.artist_name_player));
        String path = ((RecyclingAdapterLatest) list.getAdapter()).getItem(position(list, "Golden Hour")).getPath();
        // The track's path is served by the test server under /media/, and the player must hold
        // exactly that URI.
        assertTrue(path.startsWith(server.httpUrl + "/media/"));
        assertEquals(path, mediaUri(dj));
        assertEquals(R.drawable.pause_icon, icon(row, R.id.play));

        // A second tap on the row's play button pauses playback; the static isPlaying flag and the
        // row icon must both follow.
        tap(row, R.id.play);
        assertFalse(ParentDJActivity.isPlaying);
        assertEquals(R.drawable.play_icon, icon(row, R.id.play));
        click(dj, R.id.player_play);
        assertTrue(ParentDJActivity.isPlaying);
        assertEquals(R.drawable.pause_icon, icon(row, R.id.play));
        // Closing the mini player stops playback and turns the row icon back to play.
        click(dj, R.id.close_icon);
        assertFalse(ParentDJActivity.isPlaying);
        assertEquals(R.drawable.play_icon, icon(row, R.id.play));
    }

    @Test
    public void aGuestLikesThenDislikesAndTheServerKeepsIt() {
        SplashActivity splash = launch();
        // The live DJs button enters the DJ screens without logging in, as a guest.
        click(splash, R.id.btn_live_djs);
        ParentDJActivity dj = next(splash, ParentDJActivity.class);
        click(dj, R.id.home_button);
        View row = row(latest(dj), "City Lights");
        assertTrue(row.findViewById(R.id.like).isShown() && row.findViewById(R.id.dislike).isShown());
        tap(row, R.id.like);
        waitUntil("liked", () -> icon(row, R.id.like) == R.drawable.like_fill_icon);
        tap(row, R.id.dislike);
        waitUntil("disliked", () -> icon(row, R.id.dislike) == R.drawable.dislike_fill_icon);
        // Disliking clears the like, so the two are exclusive.
        assertEquals(R.drawable.like_icon, icon(row, R.id.like));

        click(dj, R.id.home_button);
        // Home is reopened so the row is built again from server data; the dislike is kept and the
        // like stays cleared.
        View again = row(latest(dj), "City Lights");
        assertEquals(R.drawable.dislike_fill_icon, icon(again, R.id.dislike));
        assertEquals(R.drawable.like_icon, icon(again, R.id.like));
    }

    @Test
    public void aRatingIsStoredAndSimilarTracksOpenUnderTheRow() {
        ParentDJActivity dj = logIn("djmike", "spin1234", ParentDJActivity.class);
        View row = row(latest(dj), "Slow Burn");
        // Before the track is rated, its download button is dimmed to 0.3; after the rating, it is
        // fully opaque.
        assertEquals(0.3f, row.findViewById(R.id.download_view).getAlpha(), 0);
        tap(row, R.id.high_text);
        waitUntil("rated", () -> !row.findViewById(R.id.high_text).isShown());
        assertEquals(1f, row.findViewById(R.id.download_view).getAlpha(), 0);

        tap(row, R.id.all_tracks);
        ViewGroup panel = row.findViewById(R.id.aoir_view);
        waitUntil("similar tracks", () -> inner(panel) != null);
        assertEquals(3, inner(panel).getAdapter().getItemCount());   // the artist's three tracks
        tap(row, R.id.remix_tracks);
        waitUntil("no remix", () -> ((TextView) row.findViewById(R.id.no_track_text)).getText().toString()
                .equals("Sorry no Remix available for this track at this moment."));

        click(dj, R.id.home_button);
        // After a reload the rating choice stays hidden, so the rating was stored.
        assertFalse(row(latest(dj), "Slow Burn").findViewById(R.id.high_text).isShown());
    }

    @Test
    public void downloadsLandInTheActiveDefaultFolderOnce() {
        ParentDJActivity dj = logIn("djmike", "spin1234", ParentDJActivity.class);
        RecyclerView list = latest(dj);
        View row = row(list, "Golden Hour (Dirty)");
        tap(row, R.id.download_view);
        toast("File Downloaded to Default Folder:");
        tap(row, R.id.download_view);
        // The second download of the same track is refused as a duplicate.
        toast("File Already Exist in Folder");

        tap(row(list, "Neon Skies"), R.id.play);
        // The player's own download button files the playing track the same way a row's download
        // does.
        click(dj, R.id.on_play_down_but);
        toast("File Downloaded to Default Folder:");
    }

    @Test
    public void withNoActiveDefaultFolderAddTrackMakeDefaultFilesIt() {
        ParentDJActivity dj = logIn("djnova", "nova2025", ParentDJActivity.class);
        View row = row(latest(dj), "Neon Skies");
        tap(row, R.id.play);
        // With no active default folder, the download goes through the folder manager instead of
        // filing at once.
        click(dj, R.id.on_play_down_but);
        addTrackMakeDefault(dj);
        tap(row, R.id.download_view);
        // After the folder manager files it, a row download of the same track reports a duplicate.
        toast("File Already Exist in Folder");

        click(dj, R.id.account_button);   // Download Settings: the default folder's switch off
        RecyclerView menu = dj.findViewById(R.id.recycler_view);
        // Row 3 of the account menu is Download Settings.
        waitUntil("account menu", () -> menu.findViewHolderForAdapterPosition(3) != null);
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitUntil("default folder", () -> dj.findViewById(R.id.current_folder_name) != null
                && text(dj, R.id.current_folder_name).equals("FRP Music Folder"));
        SwitchButton active = dj.findViewById(R.id.activate_def_folder);
        active.toggle();
        // One second of idling lets the switch animation end before its state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View settings = dj.getSupportFragmentManager().findFragmentById(R.id.parent_layout_container).requireView();
        // A hidden loader on the settings page means the switch change has been answered.
        waitUntil("switched off", () -> !active.isChecked() && !settings.findViewById(R.id.avi).isShown());
        click(dj, R.id.home_button);
        // With the default folder switched off, a new download again opens the folder manager.
        tap(row(latest(dj), "Midnight Drive"), R.id.download_view);
        addTrackMakeDefault(dj);
        waitUntil("filed", () -> FolderManagerTest.shows(dj, "File Added in Folder"));
    }

    static void addTrackMakeDefault(ParentDJActivity dj) {
        // The folder manager is open once its button shows the Add Track/Make Default label. After
        // the tap, the confirmation toast and the button disappearing show that it has closed.
        waitUntil("add track mode", () -> dj.findViewById(R.id.set_default_button) != null
                && text(dj, R.id.set_default_button).equals("Add Track/Make Default"));
        click(dj, R.id.set_default_button);
        toast("FRP Music Folder is now your default download folder.");
        waitUntil("folder manager closed", () -> dj.findViewById(R.id.set_default_button) == null);
    }
}
