/*
 * Walks the label side's Assign screen as bluewave: the assigned and waiting tabs are read through
 * their child list fragment, a search adds an artist to the waiting list, a repeated search and an
 * already listed name are tried, one waiting and one assigned artist are removed through the
 * confirm dialog, and an artist profile refuses to save. The static assign field carries the
 * fragment from the test into the names and remove helpers, so it must be set before either runs.
 */
package com.st.frpnew;

import static com.st.frpnew.LabelHomeTest.dialogText;
import static com.st.frpnew.LabelHomeTest.fragment;
import static com.st.frpnew.LabelHomeTest.idle;
import static com.st.frpnew.LabelHomeTest.row;
import static com.st.frpnew.LabelHomeTest.shown;
import static org.junit.Assert.assertEquals;

import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.activity.ParentLabelActivity;
import com.st.frpnew.fragments.label_side.ArtistProfileFragment;
import com.st.frpnew.fragments.label_side.AssignArtistListFragment;
import com.st.frpnew.fragments.label_side.AssignFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The assigned and waiting artists of bluewave. */
public class AssignTest extends AppTestBase {

    static AssignFragment assign;

    /** The names the shown list holds, once the tab's fresh list has loaded. */
    static List<String> names(int tab) {
        // idle runs the tab switch before the child list fragment is looked up.
        assign.getView().findViewById(tab).performClick();
        idle();
        AssignArtistListFragment shown = fragment(() -> assign.getChildFragmentManager().getFragments(),
                AssignArtistListFragment.class);
        RecyclerView list = shown.getView().findViewById(R.id.recyclerView);
        // Waits for a non-empty list, so an empty tab would time out instead of returning an empty
        // list.
        waitUntil("artists", () -> list.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        // Names are read in adapter order, so the expected lists below depend on the server's
        // order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) names.add(shown(row(list, i), R.id.artistName));
        return names;
    }

    /** Removes the artist's row after confirming; the server's answer shows the message. */
    static void remove(int tab, String name, String message) {
        // names() switches to the tab and reloads it, so the position found matches the rows now
        // shown.
        int position = names(tab).indexOf(name);
        // The first child fragment is taken as the shown list, since names() has just switched to
        // it.
        RecyclerView list = assign.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        row(list, position).findViewById(R.id.unAssignArtist).performClick();
        // The confirm dialog is the newest one shown; its OK button sends the removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        // The server's answer appears in a dialog, so the wait compares that dialog's text.
        waitUntil(message, () -> dialogText().equals(message));
    }

    @Test
    public void listsSearchAddUnassignDeleteAndAProfile() {
        ParentLabelActivity label = LabelHomeTest.login("bluewave", "wave2025");
        click(label, R.id.drawerIcon);
        click(label, R.id.menuAssign);
        assign = fragment(label, AssignFragment.class);
        // bluewave starts with two assigned artists and one waiting, in this order.
        assertEquals(List.of("Santos Cruz", "Big Tone"), names(R.id.assignedArtist));
        assertEquals(List.of("Mara Quinn"), names(R.id.waitingArtist));

        EditText search = assign.getView().findViewById(R.id.searchView);
        // Typing alone fills searchList; no button is pressed.
        search.setText("leo");
        RecyclerView found = assign.getView().findViewById(R.id.searchList);
        waitUntil("artists found", () -> found.getAdapter().getItemCount() > 0);
        // Picking the first result writes its full name into the search box.
        row(found, 0).performClick();
        assertEquals("Leo Vance", ((EditText) assign.getView().findViewById(R.id.searchView)).getText().toString());
        assign.getView().findViewById(R.id.addButton).performClick();
        waitUntil("added", () -> dialogText().equals("Artist added successfully."));
        // The added artist goes to the end of the waiting tab.
        assertEquals(List.of("Mara Quinn", "Leo Vance"), names(R.id.waitingArtist));

        // the same search again after clearing it, and an artist already listed refused with the screen usable
        search.setText("kira");
        waitUntil("Kira Blue", () -> found.getAdapter().getItemCount() > 0);
        // Clearing and typing the same text must fill the results again, not leave the list empty.
        search.setText("");
        search.setText("kira");
        waitUntil("Kira Blue again", () -> found.getAdapter().getItemCount() > 0);
        search.setText("Leo Vance");
        assign.getView().findViewById(R.id.addButton).performClick();
        // FLAG_NOT_TOUCHABLE blocks all touches on the window; waiting for it to clear shows the
        // refused add left the screen responsive.
        waitUntil("usable", () -> (label.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);

        remove(R.id.waitingArtist, "Mara Quinn", "Artist deleted successfully.");
        assertEquals(List.of("Leo Vance"), names(R.id.waitingArtist));
        // Removing from the assigned tab unassigns rather than deletes, with its own message.
        remove(R.id.assignedArtist, "Santos Cruz", "Artist unassigned successfully.");
        assertEquals(List.of("Big Tone"), names(R.id.assignedArtist));

        // After remove() the shown child list is the assigned tab's, so its first row is Big Tone.
        RecyclerView assigned = assign.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        row(assigned, 0).findViewById(R.id.artistView).performClick();
        ArtistProfileFragment profile = fragment(label, ArtistProfileFragment.class);
        profile.getView().findViewById(R.id.save).performClick();
        // Saving the profile as opened is refused with a dialog asking for a description.
        assertEquals("Please provide description.", dialogText());
    }
}
