/*
 * Checks the DJ screen's home tiles: paging release lists, going back to home, a genre filter
 * picked from the toolbar search, the heavy rotation detail page, offline handling and the
 * spotlight page's artist and DJ tabs. The static helpers are shared by the other DJ browse tests.
 * top() reads the last entry of ParentDJActivity's static list of active fragments. list() and
 * row() wait until a list has items or a row has a view holder, and tap() clicks, then runs one
 * wait.
 */
package com.st.frpnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.activity.LoginActivity;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.activity.SplashActivity;
import com.st.frpnew.fragments.dj_side.ArtistSpotlightFragImproved;
import com.st.frpnew.fragments.dj_side.GenreSelectionFrag;
import com.st.frpnew.fragments.dj_side.HeavyRotationDetailFrag;
import com.st.frpnew.fragments.dj_side.HeavyRotationFrag;
import com.st.frpnew.fragments.dj_side.MainFrag;
import com.st.frpnew.fragments.dj_side.MenuFrag;
import com.st.frpnew.fragments.dj_side.TopTracksFrag;

import java.time.Duration;

import org.junit.Test;

/** The Home tiles of the DJ screen. Its helpers serve the other DJ browse tests. */
public class DjHomeTest extends AppTestBase {

    static ParentDJActivity member() {
        // Logs in with a member account and returns the DJ screen it lands on.
        return logIn("djkaye", "kaye2025", ParentDJActivity.class);
    }

    static Fragment top() {
        // The newest entry of the static active list counts as the screen shown; an empty list
        // makes get throw.
        return ParentDJActivity.activeFrags.get(ParentDJActivity.activeFrags.size() - 1);
    }

    static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // Waits for an adapter with at least one item, so callers can read counts and rows right
        // away.
        waitUntil("rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    static View row(RecyclerView rv, int i) {
        // A row has a view holder only once scrolled into the laid-out area, so it is scrolled to
        // first and then polled for.
        rv.scrollToPosition(i);
        waitUntil("row " + i, () -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static void tap(View view) {
        view.performClick();
        // The condition is true at once, so the wait ends on its first check; it gives the click's
        // posted work the same turn any other wait gives.
        waitUntil("tap", () -> true);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void latestReleasePagesOnScrollAndBackReturnsHomeForAnotherTile() {
        ParentDJActivity dj = member();
        click(dj, R.id.button1);
        RecyclerView rv = list(top().getView(), R.id.recyclerViewLatest);
        // The first page holds 20 releases.
        assertEquals(20, rv.getAdapter().getItemCount());
        assertEquals("Midnight Drive (Intro)", text(row(rv, 0), R.id.track_name));
        // Bringing row 19, the last of page 1, into view asks for page 2, which adds 6 for 26 in
        // all.
        row(rv, 19);
        waitUntil("page 2", () -> rv.getAdapter().getItemCount() > 20);
        assertEquals(26, rv.getAdapter().getItemCount());
        click(dj, R.id.back);
        // Back pops to MainFrag, which sets the title to Home and hides the back button.
        waitUntil("home", () -> top() instanceof MainFrag);
        assertEquals("Home", text(dj, R.id.mTxtTitle));
        assertEquals(View.GONE, dj.findViewById(R.id.back).getVisibility());
        click(dj, R.id.button2);
        assertTrue(top() instanceof TopTracksFrag);
    }

    @Test
    public void topTracksNarrowToTheGenrePickedFromTheToolbarSearch() {
        ParentDJActivity dj = guest();
        click(dj, R.id.home_button);
        click(dj, R.id.button2);
        RecyclerView rv = list(top().getView(), R.id.recyclerViewTop);
        assertEquals(20, rv.getAdapter().getItemCount());
        // On Top Tracks the toolbar search icon pushes GenreSelectionFrag on top.
        click(dj, R.id.iv_search);
        Fragment genres = top();
        assertTrue(genres instanceof GenreSelectionFrag);
        RecyclerView grid = list(genres.getView(), R.id.recyclerViewGenre);
        View reggae = row(grid, 3);
        assertEquals("Reggae", ((TextView) reggae.findViewById(R.id.genre_text_view)).getText().toString());
        tap(reggae.findViewById(R.id.genre_text_view));
        // rv still refers to the Top Tracks list under the grid; picking Reggae narrows it from 20
        // rows to 2.
        waitUntil("two reggae rows", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("Reggae", text(row(rv, 1), R.id.gerne_name));
        assertEquals("Top Tracks", text(dj, R.id.mTxtTitle));
    }

    @Test
    public void heavyRotationCardOpensTheArtistWithBioLinksAndTracks() {
        ParentDJActivity dj = member();
        click(dj, R.id.button3);
        RecyclerView cards = list(top().getView(), R.id.recyclerView);
        assertEquals(3, cards.getAdapter().getItemCount());
        tap(row(cards, 0).findViewById(R.id.row));
        waitUntil("detail", () -> top() instanceof HeavyRotationDetailFrag);
        View detail = top().getView();
        assertEquals("Atlanta-born rapper with a sharp pen and heavy 808s.", text(detail, R.id.desc));
        // This artist has no Facebook link, so that icon is gone; the Instagram icon opens a VIEW
        // intent with the stored link.
        assertEquals(View.GONE, detail.findViewById(R.id.facebook_icon).getVisibility());
        detail.findViewById(R.id.instagram_icon).performClick();
        Intent link = shadowOf(dj).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://niastorm", link.getDataString());
        ViewGroup tracks = detail.findViewById(R.id.container);
        // The tracks are plain child views of the container, so they are counted with
        // getChildCount.
        assertEquals(2, tracks.getChildCount());
        assertEquals("Nia Storm", text(tracks.getChildAt(0), R.id.artist_name));
    }

    @Test
    public void heavyRotationOfflineStopsItsLoaderAndLeftAtOnceSetsNothingUp() {
        ParentDJActivity dj = member();
        // Clearing the active network info makes the device look offline before the tile opens.
        shadowOf(dj.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(dj, R.id.button3);
        View rotation = top().getView(), loader = rotation.findViewById(R.id.loader);
        // Offline, the loader must be hidden with its animation cleared, and the no-artist view
        // shown instead.
        waitUntil("the loader stopped", () -> !loader.isShown() && loader.getAnimation() == null);
        assertTrue(rotation.findViewById(R.id.noArtistView).isShown());

        click(dj, R.id.back);
        // Clicked directly and idled only 100 ms, so HeavyRotationFrag is on top while its set-up
        // time has not yet run out when Music is chosen.
        dj.findViewById(R.id.button3).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(top() instanceof HeavyRotationFrag);
        click(dj, R.id.music_button);
        waitUntil("the rotation's set-up time over", () -> true);
        // Once that time has passed the menu must still be on top: the rotation left early must
        // not replace it.
        assertTrue(top() instanceof MenuFrag);
    }

    /** The page's picture has loaded and the name and bio show: no view above them is hidden or transparent. */
    static void detailsShow(View page) {
        waitUntil("the picture, then the details", () -> opaque(page, R.id.artist_name) && opaque(page, R.id.desc));
    }

    static boolean opaque(View page, int id) {
        // Walks up from the view and stops only on reaching page, so id must lie inside page. One
        // hidden ancestor, or one with alpha below 1 such as 0.5, is enough to fail.
        for (View v = page.findViewById(id); v != page; v = (View) v.getParent())
            if (v.getVisibility() != View.VISIBLE || v.getAlpha() < 1) return false;
        return true;
    }

    @Test
    public void spotlightTileShowsTheArtistAndItsDjTabTheDj() {
        ParentDJActivity dj = member();
        click(dj, R.id.button4);
        Fragment spot = top();
        assertTrue(spot instanceof ArtistSpotlightFragImproved);
        // The spotlight opens on its artist tab; the DJ tab then swaps the same views over to the
        // DJ.
        waitUntil("artist", () -> text(spot.getView(), R.id.artist_name).equals("Leo Vance"));
        detailsShow(spot.getView());
        assertEquals("DJ/Artist Spotlight", text(dj, R.id.mTxtTitle));
        tap(spot.getView().findViewById(R.id.dj));
        waitUntil("dj", () -> text(spot.getView(), R.id.artist_name).equals("DJ Solace"));
        detailsShow(spot.getView());
        assertEquals("Open-format DJ and producer, resident at three clubs.", text(spot.getView(), R.id.desc));
        ViewGroup rows = spot.getView().findViewById(R.id.container);
        assertTrue(rows.getChildCount() > 0);
        // Every track row must name the DJ, so no row of the artist is left over.
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals("the DJ's tracks only", "DJ Solace", text(rows.getChildAt(i), R.id.artist_name));
        }
    }
}
