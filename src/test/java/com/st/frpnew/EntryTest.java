/*
 * Drives the app through its entry screens against the server: the splash's two buttons, member
 * login by role, login errors, the guest path to the live DJs, and what a stored, refused,
 * logged-out or deactivated session leads to. Each test starts from launch() or logIn() and
 * follows screen changes with next(), which hands back the activity that was started. The session
 * token in SessionManagement lasts from one launch to the next, so the session tests check the
 * token or what the next launch shows.
 */
package com.st.frpnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.activity.LoginActivity;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.activity.ParentLabelActivity;
import com.st.frpnew.activity.SplashActivity;
import com.st.frpnew.fragments.dj_side.LiveDjFrag;
import com.st.frpnew.utils.SessionManagement;

import org.junit.Test;

/** First run, member and guest entry, returning member, log out and deactivation. */
public class EntryTest extends AppTestBase {

    @Test
    public void firstRunShowsMembersAndLiveDjsAndMembersOpensLogin() {
        SplashActivity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btn_members).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btn_live_djs).getVisibility());
        click(splash, R.id.btn_members);
        LoginActivity login = next(splash, LoginActivity.class);
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void djLoginLandsOnTheDjScreen() {
        ParentDJActivity dj = logIn("djmike", "spin1234", ParentDJActivity.class);
        assertTrue(dj.findViewById(R.id.home_but).isShown());
    }

    @Test
    public void labelLoginLandsOnTheLabelScreen() {
        ParentLabelActivity label = logIn("northstar", "label1234", ParentLabelActivity.class);
        assertTrue(label.findViewById(R.id.top_download).isShown());
    }

    @Test
    public void emptyFieldsShowBothErrorsAndAWrongPasswordShowsTheServersMessage() {
        // Submitting with both fields empty shows both error labels at once, not just the first.
        LoginActivity login = loginForm();
        click(login, R.id.btn_login);
        assertTrue(login.findViewById(R.id.tv_user_name_error).isShown());
        assertTrue(login.findViewById(R.id.tv_user_pswd_error).isShown());

        type(login, R.id.input_user_name, "djmike");
        type(login, R.id.input_password, "wrong");
        click(login, R.id.btn_login);
        // The message is read from the Material snackbar_text view, and snackbar() gives "" until
        // one is shown, so the wait keeps polling.
        waitUntil("the server's message", () -> snackbar(login).equals("Invalid username or password."));
        assertTrue(login.findViewById(R.id.btn_login).isShown());
        assertFalse(login.findViewById(R.id.circular_progress).isShown());
        // After the refusal the form must be usable again: masking the window flags with
        // FLAG_NOT_TOUCHABLE gives 0 only when the window no longer blocks touches.
        assertEquals(0, login.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Test
    public void liveDjsFromTheSplashLandsOnTheLiveDjsTab() {
        SplashActivity splash = launch();
        click(splash, R.id.btn_live_djs);
        ParentDJActivity dj = next(splash, ParentDJActivity.class);
        // The DJ screen may show other fragments first, so the test waits until the one added last
        // to the fragment manager is the Live DJs tab.
        waitUntil("the Live DJs tab", () -> top(dj) instanceof LiveDjFrag);
    }

    @Test
    public void aStoredSessionSkipsTheSplashAndARefusedOneGoesToLogin() {
        // Logging in leaves a token stored, so the next launch goes past the splash straight to
        // the DJ screen.
        logIn("djmike", "spin1234", ParentDJActivity.class);
        SplashActivity splash = launch();
        next(splash, ParentDJActivity.class);

        // A token the server refuses sends the launch to login and clears the stored token to "".
        SessionManagement.setToken("expired-session");
        splash = launch();
        next(splash, LoginActivity.class);
        assertEquals("", SessionManagement.getToken());
    }

    @Test
    public void logOutReturnsToLoginAndTheNextStartIsAFirstRun() {
        ParentDJActivity dj = logIn("djmike", "spin1234", ParentDJActivity.class);
        click(dj, R.id.account_button);
        RecyclerView menu = dj.findViewById(R.id.recycler_view);
        // Row 4 has no view holder until the menu list is laid out, so the test waits for it
        // before reading its label.
        waitUntil("the account menu", () -> menu.findViewHolderForAdapterPosition(4) != null);
        View logOut = menu.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("Log Out", ((TextView) logOut.findViewById(R.id.menu_text)).getText().toString());
        logOut.performClick();
        next(dj, LoginActivity.class);
        // The DJ screen is finished rather than kept behind login, and the next launch shows the
        // members button again as on a first run.
        assertTrue(dj.isFinishing());
        assertTrue(launch().findViewById(R.id.btn_members).isShown());
    }

    @Test
    public void aMemberDeactivatedOnTheServerIsSentToLoginOnTheNextCall() {
        ParentDJActivity dj = logIn("djfinn", "finn2025", ParentDJActivity.class);
        try {
            // The account is switched off on the server while its token stays stored, and the next
            // request, made by opening the music tab, is what brings the user back to login.
            server.setActive("djfinn", false);
            click(dj, R.id.music_button);
            next(dj, LoginActivity.class);
            assertEquals("", SessionManagement.getToken());
        } finally {
            // Restored in finally so the account is active again even when an assertion above
            // fails.
            server.setActive("djfinn", true);
        }
    }

    private static LoginActivity loginForm() {
        SplashActivity splash = launch();
        click(splash, R.id.btn_members);
        return next(splash, LoginActivity.class);
    }

    /**
     * Returns the fragment added last, or null when the manager holds none.
     */
    private static Fragment top(ParentDJActivity dj) {
        java.util.List<Fragment> shown = dj.getSupportFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    private static String snackbar(Activity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? "" : text.getText().toString();
    }
}
