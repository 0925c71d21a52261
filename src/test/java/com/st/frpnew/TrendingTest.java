/*
 * Drives the label side's trending screen through its UI the way a user would: log in, open the
 * screen from the drawer, pick dates on a wheel picker in a popup, search for two songs or two
 * artists, press compare, then read the line chart shown in a child graph fragment. open() stores
 * the fragment's root view in the static screen field, and pickDate and search read that field, so
 * each test must call open first. Clicking, waiting and fragment, row and dialog lookups come from
 * AppTestBase and LabelHomeTest.
 */
package com.st.frpnew;

import static com.st.frpnew.LabelHomeTest.dialogText;
import static com.st.frpnew.LabelHomeTest.fragment;
import static com.st.frpnew.LabelHomeTest.idle;
import static com.st.frpnew.LabelHomeTest.row;
import static com.st.frpnew.LabelHomeTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.st.frpnew.activity.ParentLabelActivity;
import com.st.frpnew.fragments.label_side.TrendingFragment;
import com.st.frpnew.fragments.label_side.TrendingGraphFragment;
import com.st.frpnew.pickerview.LoopView;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Trending of two songs or two artists over a date range. */
public class TrendingTest extends AppTestBase {

    /**
     * Root view of the trending fragment from the latest open() call; the helpers below find every
     * field, list and button through it.
     */
    static View screen;

    static TrendingFragment open() {
        // Each test logs in with the same label account and reaches trending through the drawer
        // menu, not by starting the fragment directly.
        ParentLabelActivity label = LabelHomeTest.login("northstar", "label1234");
        click(label, R.id.drawerIcon);
        click(label, R.id.menuTrending);
        TrendingFragment trending = fragment(label, TrendingFragment.class);
        screen = trending.getView();
        return trending;
    }

    /** Touches the date field and confirms the date on the picker's wheels (month from 1). */
    static String pickDate(int field, int year, int month, int day) {
        // The down and up events share one timestamp and the point (1,1) inside the field, so the
        // field gets a tap, which is expected to open the date picker popup read next.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            screen.findViewById(field).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
        }
        // The picker is taken from the latest popup Robolectric has recorded, so it must be the
        // one this tap opened.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((LoopView) picker.findViewById(R.id.picker_year)).setInitPosition(year - 1900);
        ((LoopView) picker.findViewById(R.id.picker_month)).setInitPosition(month - 1);
        ((LoopView) picker.findViewById(R.id.picker_day)).setInitPosition(day - 1);
        // The wheel positions set above are year - 1900, month - 1 and day - 1; for example,
        // 2026-12-16 gives positions 126, 11 and 15 before confirming.
        picker.findViewById(R.id.btn_confirm).performClick();
        idle();
        // The field's text after confirming is returned: an accepted date reads as MM-dd-yyyy,
        // such as 12-16-2026, and a refused one leaves the field empty.
        return ((EditText) screen.findViewById(field)).getText().toString();
    }

    /** Types into a search field and picks the first result, returning its name. */
    static String search(int field, int results, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
        RecyclerView list = screen.findViewById(results);
        // Rows are read only after the adapter reports at least one result, because the results
        // are not there as soon as the text is set.
        waitUntil(text, () -> list.getAdapter().getItemCount() > 0);
        View first = row(list, 0);
        // The name comes from the row's artistName view for song results too, and the chart later
        // uses it as the line label.
        String name = shown(first, R.id.artistName);
        first.performClick();
        idle();
        return name;
    }

    /**
     * Sums each line's y values and counts its entries; for example, ten entries that add up to 16
     * on a line labelled Nia Storm give "Nia Storm 16 in 10 days". The float sum is cut to an int,
     * not rounded.
     */
    static List<String> totals(List<LineDataSet> lines) {
        List<String> totals = new ArrayList<>();
        for (LineDataSet line : lines) {
            float sum = 0;
            for (Entry day : line.getEntries()) sum += day.getY();
            totals.add(line.getLabel() + " " + (int) sum + " in " + line.getEntries().size() + " days");
        }
        return totals;
    }

    @Test
    public void twoSongsOrTwoArtistsShareTheChartAndDaysWithoutActivityShowNoData() {
        TrendingFragment trending = open();
        ((SwitchButton) screen.findViewById(R.id.searchType)).toggle(false);
        // The range 11-01-2026 to 12-16-2026 must contain the plays checked below.
        assertEquals("11-01-2026", pickDate(R.id.fromDate, 2026, 11, 1));
        assertEquals("12-16-2026", pickDate(R.id.toDate, 2026, 12, 16));
        String song1 = search(R.id.type1, R.id.recyclerView1, "Golden");
        String song2 = search(R.id.type2, R.id.recyclerView2, "Midnight");
        // Only the first song's title prefix is checked; the second song's name is checked only
        // against its line label.
        assertTrue(song1.startsWith("Golden Hour"));
        screen.findViewById(R.id.compare).performClick();
        // The graph is a child of the trending fragment, so it is looked up in that fragment's
        // child fragment manager once compare is pressed.
        TrendingGraphFragment graph = fragment(() -> trending.getChildFragmentManager().getFragments(),
                TrendingGraphFragment.class);
        List<LineDataSet> lines = ((LineChart) graph.getView().findViewById(R.id.lineChart)).getData().getDataSets();
        assertEquals(song1, lines.get(0).getLabel());
        assertEquals(song2, lines.get(1).getLabel());
        // Lines follow the order of the two search fields, and both lines have one entry for each
        // day of the same range.
        assertEquals(lines.get(0).getEntries().size(), lines.get(1).getEntries().size());
        float plays = 0;
        for (Entry day : lines.get(0).getEntries()) plays += day.getY();
        assertTrue(plays > 0);

        // two artists: each one's downloads and listens of the seed, day by day over the same days
        graph.getView().findViewById(R.id.cancel).performClick();
        ((SwitchButton) screen.findViewById(R.id.searchType)).toggle(false);
        pickDate(R.id.fromDate, 2026, 12, 1);
        pickDate(R.id.toDate, 2026, 12, 10);
        assertEquals("Nia Storm", search(R.id.type1, R.id.recyclerView1, "Nia"));
        assertEquals("The Midnight Echo", search(R.id.type2, R.id.recyclerView2, "Echo"));
        screen.findViewById(R.id.compare).performClick();
        graph = fragment(() -> trending.getChildFragmentManager().getFragments(), TrendingGraphFragment.class);
        lines = ((LineChart) graph.getView().findViewById(R.id.lineChart)).getData().getDataSets();
        // December 1 to 10 inclusive makes 10 entries per line; the sums 16 and 9 are the artists'
        // downloads and listens over those days.
        assertEquals(List.of("Nia Storm 16 in 10 days", "The Midnight Echo 9 in 10 days"), totals(lines));

        // over days nobody downloaded or listened
        pickDate(R.id.fromDate, 2026, 1, 1);
        pickDate(R.id.toDate, 2026, 1, 2);
        // Only the dates change here and both artists stay picked; January 1 to 2 has no activity,
        // so the empty-data view is expected to appear.
        screen.findViewById(R.id.compare).performClick();
        waitUntil("no data", () -> screen.findViewById(R.id.emptyDataContainer).isShown());
    }

    @Test
    public void aNameTypedOverAPickedArtistIsNotComparedAsThatArtist() {
        open();
        pickDate(R.id.fromDate, 2026, 12, 1);
        pickDate(R.id.toDate, 2026, 12, 10);
        search(R.id.type1, R.id.recyclerView1, "Nia");
        search(R.id.type2, R.id.recyclerView2, "Echo");
        ((EditText) screen.findViewById(R.id.type1)).setText("Nobody");
        // Nia Storm was picked from the results, but the field now holds other text; finding no
        // data shows the comparison used the typed text and not the earlier pick.
        screen.findViewById(R.id.compare).performClick();
        waitUntil("no data", () -> screen.findViewById(R.id.emptyDataContainer).isShown());
    }

    @Test
    public void futureDatesAndAnEndBeforeTheStartAreRefused() {
        open();
        // December 31 of next year lies in the future on any day the test runs.
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        assertEquals("", pickDate(R.id.fromDate, nextYear, 12, 31));
        assertEquals("Please select a valid date.", dialogText());
        assertEquals("12-16-2026", pickDate(R.id.fromDate, 2026, 12, 16));
        // The range end comes before the start date of 12-16-2026, so it is refused and the field
        // stays empty.
        assertEquals("", pickDate(R.id.toDate, 2026, 11, 1));
        assertEquals("Please select a valid date.", dialogText());
        screen.findViewById(R.id.compare).performClick();
        // The refused To date left that field empty, so compare asks for it instead of drawing a
        // chart.
        assertEquals("Please enter the To-Date value.", dialogText());
    }
}
