/*
 * Checks the Edit Profile pages of a logged-in DJ. The user page and the DJ page each load stored
 * values and refuse a form with a bad or missing field via a toast. Each saves with a snackbar and
 * shows the saved values when opened again. The tap() and tapAt() helpers idle the main looper
 * half a second so a click's effect is visible at once. The DJ page also turns on the club switch
 * and picks a capacity from a wheel in a popup.
 */
package com.st.frpnew;

import static com.st.frpnew.AccountTest.fragment;
import static com.st.frpnew.AccountTest.openAccountRow;
import static com.st.frpnew.AccountTest.snackbar;
import static com.st.frpnew.AccountTest.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.fragments.dj_side.EditDjProfileFrag;
import com.st.frpnew.fragments.dj_side.EditUserProfileFrag;
import com.st.frpnew.pickerview.LoopView;
import com.suke.widget.SwitchButton;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Edit Profile, the user page and the DJ page with its checks and the capacity picker. */
public class EditProfileTest extends AppTestBase {

    static void set(Fragment fragment, int id, String text) {
        ((EditText) fragment.requireView().findViewById(id)).setText(text);
    }

    static void tap(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        // Half a second of main-looper time so work posted by the click, such as a toast, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static void tapAt(View view, float y) {
        // Down and event times come from the uptime clock; the up follows 50 ms later at the same
        // point, x = 5, so the view sees one short tap.
        long at = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 5, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void userPageLoadsRefusesEmptyNameAndBadEmailAndSaves() {
        ParentDJActivity dj = logIn("djrex", "rex2025", ParentDJActivity.class);
        openAccountRow(dj, 0);
        EditUserProfileFrag user = fragment(dj, EditUserProfileFrag.class);
        // An email containing @ marks the stored profile as loaded into the form.
        waitUntil("the stored profile", () -> textOf(user, R.id.email).contains("@"));
        assertTrue(textOf(user, R.id.full_name).startsWith("Rex"));

        set(user, R.id.full_name, "");
        // With the name empty and the email still valid, the name toast shows.
        tap(user, R.id.submit);
        assertEquals("Please Enter Full Name", ShadowToast.getTextOfLatestToast());
        set(user, R.id.full_name, "Rex Walker");
        set(user, R.id.email, "rex.example.com");
        // A name is now given, so the missing @ in the email brings the email toast.
        tap(user, R.id.submit);
        assertEquals("Please Enter Valid Email", ShadowToast.getTextOfLatestToast());

        set(user, R.id.email, "rex@walker.example");
        set(user, R.id.city, "Austin");
        set(user, R.id.snapchat_url, "rexsnaps");
        tap(user, R.id.submit);
        waitUntil("saved", () -> snackbar(dj, "Profile updated successfully"));

        // Opened again, the page must show the values just saved.
        openAccountRow(dj, 0);
        EditUserProfileFrag later = fragment(dj, EditUserProfileFrag.class);
        waitUntil("the saved profile", () -> textOf(later, R.id.email).equals("rex@walker.example"));
        assertEquals("Austin", textOf(later, R.id.city));
        assertEquals("rexsnaps", textOf(later, R.id.snapchat_url));
    }

    @Test
    public void djPageChecksClubFieldsPicksCapacityAndSaves() {
        ParentDJActivity dj = logIn("djrex", "rex2025", ParentDJActivity.class);
        openAccountRow(dj, 0);
        click(dj, R.id.dj_profile);
        EditDjProfileFrag page = fragment(dj, EditDjProfileFrag.class);
        waitUntil("the DJ name", () -> textOf(page, R.id.dj_name).length() > 0);
        assertEquals("DJ Rex", textOf(page, R.id.dj_name));

        SwitchButton club = page.requireView().findViewById(R.id.club_dj_switch);
        // The club fields show only with the switch on; it is flipped only when off, so it always
        // ends up on.
        if (!club.isChecked()) SettingsTest.flip(club);
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.club_Dj_layout).getVisibility());
        set(page, R.id.dj_bio, "Houston nights.");
        set(page, R.id.club_name, "Bayou Room");
        set(page, R.id.club_phone, "");
        // With the phone empty the club phone toast appears.
        tap(page, R.id.submit_dj);
        assertEquals("Please enter Club phone", ShadowToast.getTextOfLatestToast());
        set(page, R.id.club_phone, "555-0144");
        set(page, R.id.manager, "Ana");
        set(page, R.id.club_street, "1 Main St");
        set(page, R.id.club_city, "Houston");
        set(page, R.id.club_state, "Texas");
        set(page, R.id.club_country, "United States");
        set(page, R.id.club_zip, "77002");
        set(page, R.id.capacity, "");

        // A tap on the capacity field opens the picker; a tap below the middle row turns the wheel to a later row.
        tapAt(page.requireView().findViewById(R.id.capacity), 5);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        LoopView wheel = picker.getContentView().findViewById(R.id.loopView);
        // Height stays 0 until layout, and the tap below is placed by it.
        waitUntil("the wheel laid out", () -> wheel.getHeight() > 0);
        // Three quarters of the height, e.g. 300 of 400 pixels, lies below the middle row.
        tapAt(wheel, wheel.getHeight() * 3 / 4f);
        // Capacity was emptied above, so any text here came from the wheel.
        waitUntil("a capacity picked", () -> textOf(page, R.id.capacity).length() > 0);
        String[] capacities = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.capacityArray);
        // The selected index maps into the capacityArray resource; index 0 would mean the wheel
        // did not move.
        String wanted = capacities[wheel.getSelectedItem()];
        assertTrue(wheel.getSelectedItem() > 0);
        assertEquals(wanted, textOf(page, R.id.capacity));
        picker.getContentView().findViewById(R.id.btnDone).performClick();

        tap(page, R.id.submit_dj);
        waitUntil("saved", () -> snackbar(dj, "Profile updated successfully"));

        openAccountRow(dj, 0);
        EditDjProfileFrag later = fragment(dj, EditDjProfileFrag.class);
        waitUntil("the saved club", () -> textOf(later, R.id.club_name).equals("Bayou Room"));
        assertEquals(wanted, textOf(later, R.id.capacity));
        SettingsTest.settle();
        // The club switch turned on before saving must be on again in the reopened page.
        assertTrue(((SwitchButton) later.requireView().findViewById(R.id.club_dj_switch)).isChecked());
    }
}
