/*
 * Checks the toolbar search dialog and its tracks and videos switches. search() types the text,
 * flips the named switches by touch, submits and returns the results view. The tests page through
 * a tracks-only result, then turn a videos-only result into an empty one with a second search.
 */
package com.st.frpnew;

import static com.st.frpnew.DjHomeTest.guest;
import static com.st.frpnew.DjHomeTest.list;
import static com.st.frpnew.DjHomeTest.member;
import static com.st.frpnew.DjHomeTest.row;
import static com.st.frpnew.DjHomeTest.tap;
import static com.st.frpnew.DjHomeTest.top;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.fragments.dj_side.SearchViewFrag;

import org.junit.Test;

/** The toolbar search with its tracks/videos switches. */
public class DjSearchTest extends AppTestBase {

    /** Opens the search dialog, types, flips the switches named and submits; gives the results screen. */
    static View search(ParentDJActivity dj, String text, int... switches) {
        click(dj, R.id.iv_search);
        // The dialog is the fragment tagged dialog in the activity's fragment manager.
        View dialog = dj.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        ((EditText) dialog.findViewById(R.id.artist_track_search)).setText(text);
        for (int id : switches) {
            View flip = dialog.findViewById(id);
            // A down and an up at the same point 50 ms apart, sent as touches instead of a click,
            // flip each switch.
            flip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            flip.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
            waitUntil("switch", () -> true);
        }
        tap(dialog.findViewById(R.id.search_submit));
        waitUntil("results", () -> top() instanceof SearchViewFrag);
        return top().getView();
    }

    @Test
    public void tracksOnlySearchGivesTheMatchingTracksPaged() {
        ParentDJActivity dj = member();
        // Flipping the videos switch leaves tracks only.
        View results = search(dj, "e", R.id.search_videos_switch);
        RecyclerView rv = list(results, R.id.recyclerViewLatest);
        assertEquals(20, rv.getAdapter().getItemCount());
        row(rv, 19);
        // Bringing row 19 into view loads page 2, four more rows for 24.
        waitUntil("page 2", () -> rv.getAdapter().getItemCount() == 24);
        assertEquals(View.GONE, results.findViewById(R.id.no_result_text).getVisibility());
        assertEquals("Search Results", text(dj, R.id.mTxtTitle));
    }

    @Test
    public void videosOnlySearchThenANoMatchShowsNoResult() {
        ParentDJActivity dj = guest();
        View results = search(dj, "midnight", R.id.search_tracks_switch);
        RecyclerView rv = list(results, R.id.recyclerViewLatest);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Midnight Drive (Video)", DjHomeTest.text(row(rv, 0), R.id.track_name));
        // No switch is flipped this time; the results view and rv from the first search are read
        // again, and the list is left with no adapter.
        search(dj, "zzz");
        waitUntil("no result", () -> results.findViewById(R.id.no_result_text).getVisibility() == View.VISIBLE);
        assertEquals(null, rv.getAdapter());
    }
}
