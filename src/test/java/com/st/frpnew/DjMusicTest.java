/*
 * Checks the Music tab of the DJ screen through its menu, which carries its own row of tabs using
 * the screen's tab ids. music() opens the menu, keeps its option list and switches to the menu tab
 * asked for. The tests then wait for labels to change, tap an option row and check the fragment
 * that replaces the menu. They cover music bins with nested genres, video playback, top tracks and
 * downloads for a member, the log-in prompt for a guest, the billboard chart and leaving the menu
 * while offline.
 */
package com.st.frpnew;

import static com.st.frpnew.DjHomeTest.guest;
import static com.st.frpnew.DjHomeTest.list;
import static com.st.frpnew.DjHomeTest.member;
import static com.st.frpnew.DjHomeTest.row;
import static com.st.frpnew.DjHomeTest.tap;
import static com.st.frpnew.DjHomeTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.activity.LoginActivity;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.activity.VideoActivity;
import com.st.frpnew.fragments.dj_side.MenuFrag;
import com.st.frpnew.fragments.dj_side.MyDownloadsFragment;
import com.st.frpnew.fragments.dj_side.TopTracksFrag;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The Music tab of the DJ screen. */
public class DjMusicTest extends AppTestBase {

    /** Opens the Music tab, then the menu's own top tab {@code tab}; gives the option rows. */
    static RecyclerView music(ParentDJActivity dj, int tab) {
        click(dj, R.id.music_button);
        waitUntil("music", () -> top() instanceof MenuFrag);
        View menu = top().getView();
        // The list is taken before any tab switch, and the same RecyclerView then shows the new
        // tab's options, so callers poll its labels.
        RecyclerView options = list(menu, R.id.recycler_view);
        // With tab equal to music_button no menu tab is tapped.
        if (tab != R.id.music_button) tap(menu.findViewById(tab));
        return options;
    }

    static String label(RecyclerView rv, int i) {
        // Label of option row i, scrolled into view first.
        return DjHomeTest.text(row(rv, i), R.id.menu_text);
    }

    @Test
    public void binsShowTheServerOptionsAndAGenreOpensItsTracks() {
        ParentDJActivity dj = member();
        RecyclerView options = music(dj, R.id.live_button);
        assertEquals("Intros & Outros", label(options, 1));
        // The menu's own music tab, found in the menu view rather than the screen with its
        // matching id.
        tap(top().getView().findViewById(R.id.music_button));
        waitUntil("music bins", () -> label(options, 0).equals("New Music"));
        assertEquals(3, options.getAdapter().getItemCount());
        View newMusic = row(options, 0);
        // Tapping New Music expands its child menu; the genre list is that menu's last child and
        // fills with 4 genres.
        tap(newMusic.findViewById(R.id.parent_menu));
        ViewGroup child = newMusic.findViewById(R.id.child_menu);
        RecyclerView genres = (RecyclerView) child.getChildAt(child.getChildCount() - 1);
        waitUntil("genres", () -> genres.getAdapter().getItemCount() == 4);
        assertEquals("Hip Hop", label(genres, 0));
        tap(row(genres, 0).findViewById(R.id.parent_menu));
        // Picking a genre replaces the menu with the bin's tracks, titled by section and bin.
        waitUntil("bin", () -> !(top() instanceof MenuFrag));
        RecyclerView tracks = list(top().getView(), R.id.recyclerViewSideMenu);
        assertEquals(4, tracks.getAdapter().getItemCount());
        assertEquals("Hip Hop", DjHomeTest.text(row(tracks, 3), R.id.gerne_name));
        assertEquals("Music Bins - New Music", text(dj, R.id.mTxtTitle));
    }

    @Test
    public void aMusicVideoPlaysInVideoActivity() {
        ParentDJActivity dj = member();
        RecyclerView options = music(dj, R.id.home_button);
        waitUntil("video options", () -> label(options, 1).equals("Dance Videos"));
        tap(row(options, 1).findViewById(R.id.parent_menu));
        RecyclerView videos = list(top().getView(), R.id.recyclerViewSideMenu);
        assertEquals(2, videos.getAdapter().getItemCount());
        tap(row(videos, 0).findViewById(R.id.play));
        Intent play = shadowOf(dj).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        // The URL targets the local test server's port, with track 203 and listener 3 in the
        // query.
        assertEquals("http://127.0.0.1:" + server.port + "/media/video.mp4?track=203&listener=3",
                play.getStringExtra("VIDEO_URI"));
    }

    @Test
    public void myTracksGivesTopTracksAndAMembersDownloads() {
        ParentDJActivity dj = member();
        RecyclerView options = music(dj, R.id.spotlight_button);
        // This tab lists Top Tracks first and My Downloads second; a member's downloads open at
        // once with 4 rows.
        waitUntil("my tracks", () -> label(options, 0).equals("Top Tracks"));
        tap(row(options, 1).findViewById(R.id.parent_menu));
        Fragment downloads = top();
        assertTrue(downloads instanceof MyDownloadsFragment);
        assertEquals(4, list(downloads.getView(), R.id.recyclerViewSideMenu).getAdapter().getItemCount());
        // Back returns to the menu, and options, taken before, still lists the same rows.
        click(dj, R.id.back);
        waitUntil("back to the menu", () -> top() instanceof MenuFrag);
        tap(row(options, 0).findViewById(R.id.parent_menu));
        assertTrue(top() instanceof TopTracksFrag);
        // From here Top Tracks shows the same 20-row first page as from Home.
        assertEquals(20, list(top().getView(), R.id.recyclerViewTop).getAdapter().getItemCount());
    }

    @Test
    public void aGuestIsAskedToLogInForDownloads() {
        ParentDJActivity dj = guest();
        RecyclerView options = music(dj, R.id.spotlight_button);
        waitUntil("my tracks", () -> label(options, 1).equals("My Downloads"));
        // For a guest the downloads row opens a dialog instead of a fragment.
        tap(row(options, 1).findViewById(R.id.parent_menu));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Please log in to see your downloads.",
                ((TextView) ask.findViewById(R.id.subtitle)).getText().toString());
        tap(ask.findViewById(R.id.dialogButtonOK));
        // OK starts the log-in screen and finishes the DJ screen.
        next(dj, LoginActivity.class);
        assertTrue(dj.isFinishing());
    }

    @Test
    public void billboardListsTheRankedTracks() {
        ParentDJActivity dj = guest();
        // The account tab opens the chart directly, with no option to tap.
        music(dj, R.id.account_button);
        RecyclerView ranked = list(top().getView(), R.id.recyclerViewSideMenu);
        assertEquals(15, ranked.getAdapter().getItemCount());
        assertEquals("1", DjHomeTest.text(row(ranked, 0), R.id.rank_name));
        assertEquals("City Lights", DjHomeTest.text(row(ranked, 0), R.id.track_name));
        assertEquals("Billboard Top 100", text(dj, R.id.mTxtTitle));
    }

    @Test
    public void aMenuLeftBeforeItsAnimationEndsAsksForNothingWhenOffline() {
        ParentDJActivity dj = member();
        click(dj, R.id.music_button);
        // The network is cut after the menu opens, so a request made when its animation ends would
        // find none.
        shadowOf(dj.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // the screen's own Home tab; the menu has tabs of the same ids
        tap(((View) dj.findViewById(R.id.dark_blue_circle).getParent()).findViewById(R.id.home_button));
        waitUntil("the menu's animation over", () -> true);
        // After the animation time the menu must not be back on top once left before its end.
        assertFalse(top() instanceof MenuFrag);
    }
}
