/*
 * Tests djmike's folder manager on the DJ screen: browsing the root and subfolders, playing a
 * track and a video, and creating, renaming, copying, moving, deleting and defaulting folders and
 * files. openFolders() logs in and opens the manager from a track row, and the static helpers find
 * grid cells by text prefix, open and leave folders, and pick long-press menu entries by position.
 * The second test runs as one chain on the server's folders, so each step expects what the step
 * before left in them.
 */
package com.st.frpnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.activity.VideoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The folder manager (djmike's folders: the root, Club Sets, Radio Edits). */
public class FolderManagerTest extends AppTestBase {
    static final String TRACK = "Nia Storm - Midnight Drive.mp3";

    /** The folder manager, opened from the folder icon of a rated track row. */
    static ParentDJActivity openFolders() {
        ParentDJActivity dj = logIn("djmike", "spin1234", ParentDJActivity.class);
        View row = TrackActionsTest.row(TrackActionsTest.latest(dj), "Golden Hour (Dirty)");
        TrackActionsTest.tap(row, R.id.folder_view);
        // folder_title is checked for null first so text() is read only once the manager's view
        // exists, and the wait also needs the Club Sets cell so the root's grid is bound.
        waitUntil("the root", () -> dj.findViewById(R.id.folder_title) != null
                && text(dj, R.id.folder_title).equals("FRP Music Folder") && cell(dj, "Club Sets") != null);
        return dj;
    }

    /** The grid item whose text starts with this, or null. */
    static View cell(Activity activity, String start) {
        RecyclerView grid = activity.findViewById(R.id.folder_manager_recycler);
        // Only positions with a bound view holder are checked, so a row not laid out yet is
        // skipped; the match is by prefix, so "Crate" also matches "Crate B".
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            if (holder != null && ((TextView) holder.itemView.findViewById(R.id.text_view)).getText().toString()
                    .startsWith(start)) return holder.itemView;
        }
        return null;
    }

    static void open(Activity activity, String folder) {
        waitUntil(folder + " shown", () -> cell(activity, folder) != null);
        cell(activity, folder).performClick();
        // The title changing to the folder's name, not the click itself, is what shows the folder
        // opened.
        waitUntil(folder + " open", () -> text(activity, R.id.folder_title).equals(folder));
    }

    static void back(Activity activity, String shown) {
        click(activity, R.id.back_button);
        // Going back is confirmed by a cell known to be in the parent folder, such as "Radio
        // Edits" at the root.
        waitUntil(shown + " shown", () -> cell(activity, shown) != null);
    }

    /** Long-press on an item, then the menu entry at this position (0 is the menu's title). */
    static void menu(Activity activity, String item, int entry) {
        waitUntil(item + " shown", () -> cell(activity, item) != null);
        cell(activity, item).performLongClick();
        // The long-press menu shows as the latest popup window; its first child is taken as the
        // entry list, and since entry 0 is the title, actions start at 1.
        ListView list = (ListView) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView()).getChildAt(0);
        list.performItemClick(null, entry, entry);
        waitUntil("menu done", () -> true);
    }

    static void confirm() {
        // Clicks OK on the latest dialog, which in the tests below is the delete confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search of the view tree for a shown TextView whose whole text equals the given
     * text; hidden views and partial matches do not count.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void browseIntoAFolderAndBackAndPlayATrackAndAVideo() throws Exception {
        ParentDJActivity dj = openFolders();
        // At the root the back button is hidden.
        assertTrue(cell(dj, "Radio Edits") != null && !dj.findViewById(R.id.back_button).isShown());
        open(dj, "Club Sets");
        waitUntil("its tracks", () -> cell(dj, "Santos Cruz - Wave Runner.mp3") != null);
        assertTrue(dj.findViewById(R.id.back_button).isShown());
        back(dj, "Radio Edits");
        assertEquals("FRP Music Folder", text(dj, R.id.folder_title));

        cell(dj, TRACK).performClick();
        // The player shows the song title without the artist and the .mp3 ending.
        waitUntil("the player", () -> text(dj, R.id.song_name_player).equals("Midnight Drive"));
        // The stream URL carries the track id and may have more query after it, hence startsWith.
        assertTrue(TrackActionsTest.mediaUri(dj).startsWith(server.httpUrl + "/media/track.mp3?track=101"));
        cell(dj, "Nia Storm - Midnight Drive (Video).mp4").performClick();
        VideoActivity video = next(dj, VideoActivity.class);
        assertTrue(video.getIntent().getStringExtra("VIDEO_URI").startsWith(server.httpUrl + "/media/video.mp4?track=201"));
    }

    @Test
    public void newRenameCopyMoveDeleteAndSetDefault() {
        ParentDJActivity dj = openFolders();
        click(dj, R.id.new_folder_button);
        click(dj, R.id.ok_button);
        // OK with an empty name is refused with a toast and no folder is made.
        assertEquals("Please provide a correct name for folder", ShadowToast.getTextOfLatestToast());
        type(dj, R.id.edit_folder_name, "Crate");
        click(dj, R.id.ok_button);
        waitUntil("the new folder", () -> cell(dj, "Crate") != null);

        menu(dj, "Crate", 2);   // Rename Folder
        // Rename opens the same name field, filled with the folder's current name.
        assertEquals("Crate", text(dj, R.id.edit_folder_name));
        type(dj, R.id.edit_folder_name, "Crate B");
        click(dj, R.id.ok_button);
        waitUntil("renamed", () -> cell(dj, "Crate B") != null);

        menu(dj, TRACK, 2);   // Copy and move to folder: Paste copies it here
        // Picking copy turns the set-default button into Paste until the file is pasted into
        // another folder.
        assertEquals("Paste", text(dj, R.id.set_default_button));
        open(dj, "Crate B");
        click(dj, R.id.set_default_button);
        waitUntil("copied", () -> cell(dj, TRACK) != null && shows(dj, "File added successfully"));
        assertEquals("Set As Default Folder", text(dj, R.id.set_default_button));

        // Entry 3 marks the copy inside Crate B for moving; Paste in Radio Edits then moves it
        // there, while the file at the root is untouched.
        menu(dj, TRACK, 3);   // Delete and move to folder: Paste moves it here
        back(dj, "Radio Edits");
        assertTrue(cell(dj, TRACK) != null);   // the copy at the root stays
        open(dj, "Radio Edits");
        click(dj, R.id.set_default_button);
        waitUntil("moved", () -> cell(dj, TRACK) != null);
        menu(dj, TRACK, 1);   // Delete File
        confirm();
        // The file goes only after confirm(), and the success message must be shown.
        waitUntil("file deleted", () -> cell(dj, TRACK) == null && shows(dj, "File deleted successfully"));

        click(dj, R.id.set_default_button);
        waitUntil("default", () -> "Radio Edits is now your default download folder.".equals(ShadowToast.getTextOfLatestToast()));
        back(dj, "Crate B");
        open(dj, "Crate B");
        // The moved file is no longer in Crate B.
        waitUntil("moved away", () -> cell(dj, TRACK) == null);
        back(dj, "Crate B");
        menu(dj, "Crate B", 1);   // Delete Folder
        confirm();
        waitUntil("folder deleted", () -> cell(dj, "Crate B") == null && shows(dj, "Folder deleted successfully"));
        // Because cell() matches by prefix, null here shows that neither Crate nor Crate B
        // remains.
        assertNull(cell(dj, "Crate"));
    }
}
