/*
 * Follows one label track's downloads from the country list down to a single state and checks that
 * each breakdown adds up to the same totals. The test reads the track's download count, sums the
 * per-country rows, counts map dots drawn in the primary colour by intercepting drawCircle, and
 * taps the first dot to open the country page. State bars and listed state counts must then equal
 * the US count, a state without downloads gives a server snackbar, and a state with downloads
 * opens four pie breakdowns. checkRatingsAgree ties the feedback chart to the rating chart for
 * both a state and all places. The last test covers a server error, an unreachable server, and a
 * page left before the answer arrives.
 */
package com.st.frpnew;

import static com.st.frpnew.LabelHomeTest.fragment;
import static com.st.frpnew.LabelHomeTest.number;
import static com.st.frpnew.LabelHomeTest.row;
import static com.st.frpnew.LabelHomeTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.st.frpnew.activity.ParentLabelActivity;
import com.st.frpnew.fragments.label_side.FeedbackFromDjFragment;
import com.st.frpnew.fragments.label_side.GraphFragment;
import com.st.frpnew.fragments.label_side.StateBarGraphFragment;
import com.st.frpnew.fragments.label_side.StateListingFragment;
import com.st.frpnew.fragments.label_side.StateToCityFrag;
import com.st.frpnew.fragments.label_side.TopDownloadFrag;
import com.st.frpnew.fragments.label_side.TrackRatingFragment;
import com.st.frpnew.fragments.label_side.WorldToCountryFrag;
import com.st.frpnew.geomap.GeoMapView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Top downloads from the world map down to a state, track rating and DJ feedback. */
public class TopDownloadsTest extends AppTestBase {

    static int sum(List<BarEntry> entries) {
        int total = 0;
        // Each bar height is rounded to the nearest whole number before adding, so a float height
        // such as 2.9999 counts as 3.
        for (BarEntry e : entries) total += Math.round(e.getY());
        return total;
    }

    /** DJ feedback: each question's yes and no together are the ratings; the rating chart: one set per level. */
    static int checkRatingsAgree(ParentLabelActivity label, View feedbackTile, View ratingTile) {
        feedbackTile.performClick();
        FeedbackFromDjFragment feedback = fragment(label, FeedbackFromDjFragment.class);
        BarChart feedbackChart = feedback.getView().findViewById(R.id.bar_chart);
        waitUntil("feedback", () -> feedbackChart.getData() != null);
        List<BarDataSet> noYes = feedbackChart.getData().getDataSets();
        // The ratings count is taken from question 0: data set 0 and data set 1 added together;
        // for example, 3 and 5 give 8.
        int ratings = Math.round(noYes.get(0).getEntries().get(0).getY()) + Math.round(noYes.get(1).getEntries().get(0).getY());
        // Each of the six questions must add up to that same count, since every rating answers all
        // of them.
        for (int q = 0; q < 6; q++) {
            assertEquals(ratings, Math.round(noYes.get(0).getEntries().get(q).getY())
                    + Math.round(noYes.get(1).getEntries().get(q).getY()));
        }
        ratingTile.performClick();
        TrackRatingFragment rating = fragment(label, TrackRatingFragment.class);
        BarChart ratingChart = rating.getView().findViewById(R.id.bar_chart);
        waitUntil("ratings", () -> ratingChart.getData() != null);
        List<BarDataSet> levels = ratingChart.getData().getDataSets();
        assertEquals(5, levels.size());
        // In each of the three columns, the five level sets added together must equal the feedback
        // count; 8 ratings might split as 1, 0, 2, 4, 1.
        for (int column = 0; column < 3; column++) {
            int total = 0;
            for (BarDataSet level : levels) total += Math.round(level.getEntries().get(column).getY());
            assertEquals(ratings, total);
        }
        // The count is returned so a caller can also check a minimum.
        return ratings;
    }

    @Test
    public void worldMapCountryStatesAndAStatesBreakdownsCountTheDownloads() {
        ParentLabelActivity label = LabelHomeTest.login("northstar", "label1234");
        LabelHomeTest.pickTrack(label, "golden", "Golden Hour");
        int downloads = number(label, R.id.download_count_tv);
        click(label, R.id.top_download);
        TopDownloadFrag top = fragment(label, TopDownloadFrag.class);
        ListView countries = top.getView().findViewById(R.id.list_view);
        waitUntil("countries", countries::isShown);
        int perCountry = 0, us = 0;
        // Passing null as the convertView builds every row fresh, including rows the ListView has
        // not laid out.
        for (int i = 0; i < countries.getAdapter().getCount(); i++) {
            View row = countries.getAdapter().getView(i, null, countries);
            int count = Integer.parseInt(shown(row, R.id.download_count));
            perCountry += count;
            if (shown(row, R.id.country_name).equals("United States")) us = count;
        }
        assertEquals(downloads, perCountry);

        // the map colours one dot per listed country; US comes first
        GeoMapView map = top.getView().findViewById(R.id.geo_view);
        int primary = ContextCompat.getColor(label, R.color.colorPrimary);
        List<float[]> coloured = new ArrayList<>();
        // The Canvas subclass replaces drawCircle without calling super, so nothing is painted; it
        // only records the centre of each circle drawn in the primary colour, and the bitmap only
        // gives the canvas a size.
        map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float x, float y, float radius, Paint paint) {
                if (paint.getColor() == primary) coloured.add(new float[]{x, y});
            }
        });
        // One coloured dot is expected for each listed country.
        assertEquals(countries.getAdapter().getCount(), coloured.size());
        long now = SystemClock.uptimeMillis();
        // A down and an up event at the same point and time make a tap at the first dot's centre.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            map.dispatchTouchEvent(MotionEvent.obtain(now, now, action, coloured.get(0)[0], coloured.get(0)[1], 0));
        }
        WorldToCountryFrag country = fragment(label, WorldToCountryFrag.class);
        assertEquals("World >> US", shown(country.getView(), R.id.frag_title));

        country.getView().findViewById(R.id.bar_graph).performClick();
        // The state pages are child fragments of the country page, so they are looked up through
        // its child fragment manager.
        StateBarGraphFragment bars = fragment(() -> country.getChildFragmentManager().getFragments(), StateBarGraphFragment.class);
        BarChart barChart = bars.getView().findViewById(R.id.barGraph);
        waitUntil("state bars", () -> barChart.getData() != null);
        // The bars in the first data set must add up to the US total from the country list.
        assertEquals(us, sum(barChart.getData().getDataSets().get(0).getEntries()));

        country.getView().findViewById(R.id.listing).performClick();
        StateListingFragment states = fragment(() -> country.getChildFragmentManager().getFragments(), StateListingFragment.class);
        RecyclerView stateList = states.getView().findViewById(R.id.recyclerView);
        waitUntil("states", () -> stateList.getAdapter().getItemCount() > 0);
        int perState = 0;
        View california = null, georgia = null;
        for (int i = 0; i < stateList.getAdapter().getItemCount(); i++) {
            View row = row(stateList, i);
            perState += Integer.parseInt(shown(row, R.id.downloadCount));
            if (shown(row, R.id.stateName).equals("California")) california = row;
            if (shown(row, R.id.stateName).equals("Georgia")) georgia = row;
        }
        // The listed states must add up to the same US total.
        assertEquals(us, perState);
        georgia.performClick(); // listened to there, never downloaded
        // The snackbar text view exists only once a snackbar has been shown, so its appearance
        // marks the server's answer.
        waitUntil("the server's message", () -> label.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("No downloads in this state yet.", text(label, com.google.android.material.R.id.snackbar_text));
        california.performClick();
        StateToCityFrag state = fragment(label, StateToCityFrag.class);
        assertEquals("World >> US >> CA", shown(state.getView(), R.id.fragTitle));

        // ownership and gender in percent, age and ethnicity as counts of the same people
        int[] icons = {R.id.ownerShipIcon, R.id.ageBreakDownIcon, R.id.sexBreakDownIcon, R.id.ethnicBreakDownIcon};
        // totals follows the order of icons: ownership, age, gender, ethnicity.
        int[] totals = new int[4];
        for (int i = 0; i < 4; i++) {
            // The fragment in the container before the tap is noted, or null if it is not a
            // GraphFragment. The wait then needs a different GraphFragment with a view, so the
            // previous breakdown is never read twice.
            GraphFragment old = state.getChildFragmentManager().findFragmentById(R.id.fragContainer) instanceof GraphFragment
                    ? (GraphFragment) state.getChildFragmentManager().findFragmentById(R.id.fragContainer) : null;
            state.getView().findViewById(icons[i]).performClick();
            waitUntil("breakdown " + i, () -> {
                Fragment f = state.getChildFragmentManager().findFragmentById(R.id.fragContainer);
                return f != old && f instanceof GraphFragment && f.getView() != null;
            });
            PieChart pie = state.getChildFragmentManager().findFragmentById(R.id.fragContainer).getView().findViewById(R.id.pieChart);
            for (PieEntry slice : pie.getData().getDataSets().get(0).getEntries()) totals[i] += Math.round(slice.getValue());
        }
        // Ownership and gender are percentages summing to 100, while age and ethnicity count the
        // same people, so their totals match and must be above zero.
        assertEquals(100, totals[0]);
        assertEquals(100, totals[2]);
        assertEquals(totals[1], totals[3]);
        assertTrue(totals[1] > 0);

        checkRatingsAgree(label, state.getView().findViewById(R.id.feedbackFromDj),
                state.getView().findViewById(R.id.trackRatings));
    }

    @Test
    public void trackRatingAndDjFeedbackForAllPlaces() {
        ParentLabelActivity label = LabelHomeTest.login("northstar", "label1234");
        LabelHomeTest.pickTrack(label, "golden", "Golden Hour");
        int ratings = checkRatingsAgree(label, label.findViewById(R.id.feedback), label.findViewById(R.id.tracking_rating));
        // Across all places the track must have at least four ratings.
        assertTrue(ratings >= 4);
    }

    @Test
    public void failedAnswersHideTheLoaderAndSayItAndAPageLeftBeforeTheAnswerOpensNothing() {
        ParentLabelActivity label = LabelHomeTest.login("northstar", "label1234");
        LabelHomeTest.pickTrack(label, "golden", "Golden Hour");
        View loader = label.findViewById(R.id.avi);
        String serverError = label.getString(R.string.server_error);
        // The finally block turns maintenance off even if the wait times out, so later steps never
        // run against a failing server.
        server.setMaintenance(true);
        try {
            click(label, R.id.top_download);
            waitUntil("the error", () -> label.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        } finally {
            server.setMaintenance(false);
        }
        assertEquals(serverError, text(label, com.google.android.material.R.id.snackbar_text));
        // After the failed answer the loader must be hidden, not left spinning.
        assertFalse(loader.isShown());

        label.onBackPressed();
        click(label, R.id.top_download);
        ListView countries = fragment(label, TopDownloadFrag.class).getView().findViewById(R.id.list_view);
        waitUntil("countries", countries::isShown);
        // A country tap while the server cannot be reached must still hide the loader when the
        // request fails.
        server.setUnreachable(true);
        try {
            countries.performItemClick(null, 0, 0);
            waitUntil("the loader hidden", () -> !loader.isShown());
        } finally {
            server.setUnreachable(false);
        }

        countries.performItemClick(null, 0, 0);
        // Back is pressed right after the tap, before the country answer arrives. Once the loader
        // hides, no WorldToCountryFrag may exist, so the late answer opened nothing.
        label.onBackPressed();
        waitUntil("the loader hidden", () -> !loader.isShown());
        for (Fragment f : label.getSupportFragmentManager().getFragments()) assertFalse(f instanceof WorldToCountryFrag);
    }
}
