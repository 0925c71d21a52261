/*
 * Takes the change-password form through each refusal and then a successful change.
 * submitAndExpect taps submit, waits for the latest dialog to show the expected message, and
 * dismisses it. The checks are reached in a fixed order, each only after the field before it is
 * filled. After the change, the test loads the profile to show that later calls still
 * authenticate, logs out, and checks that only the new password logs in.
 */
package com.st.frpnew;

import static com.st.frpnew.AccountTest.fragment;
import static com.st.frpnew.AccountTest.openAccountRow;
import static com.st.frpnew.AccountTest.shows;
import static com.st.frpnew.AccountTest.snackbar;
import static com.st.frpnew.AccountTest.textOf;
import static com.st.frpnew.EditProfileTest.set;
import static com.st.frpnew.EditProfileTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.st.frpnew.activity.LoginActivity;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.fragments.ChangePasswordFragment;
import com.st.frpnew.fragments.dj_side.EditUserProfileFrag;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Change Password, its four checks, the server's refusal, the change and the token used afterwards. */
public class PasswordTest extends AppTestBase {

    /**
     * The wait requires the latest dialog to be showing and to contain the message. Dismissing the
     * dialog afterwards means the next submit starts with no dialog open.
     */
    private static void submitAndExpect(ChangePasswordFragment form, String message) {
        tap(form, R.id.submit);
        waitUntil(message, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), message);
        });
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void checksRefuseThenTheChangeHoldsForLaterCallsAndLogins() {
        ParentDJActivity dj = logIn("djjay", "jay2025", ParentDJActivity.class);
        openAccountRow(dj, 1);
        ChangePasswordFragment form = fragment(dj, ChangePasswordFragment.class);
        // With every field empty, the current password is the first field checked.
        submitAndExpect(form, "Please enter your current password.");
        set(form, R.id.currentPassword, "wrong-one");
        submitAndExpect(form, "Please enter your new password.");
        set(form, R.id.newPassword, "jay2026");
        submitAndExpect(form, "Please re-enter your new password.");
        set(form, R.id.repeatPassword, "jay2027");
        // All three fields are filled but differ (2026 against 2027), so the mismatch check fires
        // before anything reaches the server.
        submitAndExpect(form, "Your repeat password is not matching with your new password.");
        set(form, R.id.repeatPassword, "jay2026");
        // Every local check passes now, so the wrong current password is refused by the server;
        // the new-password field keeps its text after that refusal.
        submitAndExpect(form, "Your old password is not correct.");
        assertEquals("jay2026", textOf(form, R.id.newPassword));

        set(form, R.id.currentPassword, "jay2025");
        submitAndExpect(form, "Your password has been changed.");
        // A successful change clears the new-password field.
        assertEquals("", textOf(form, R.id.newPassword));

        // The old token is gone on the server: the profile loads only with the new one.
        openAccountRow(dj, 0);
        EditUserProfileFrag profile = fragment(dj, EditUserProfileFrag.class);
        waitUntil("the profile with the new token", () -> textOf(profile, R.id.full_name).equals("Jay Carter"));

        // Account row 4 leads to the login screen, which the test then uses to try both passwords.
        openAccountRow(dj, 4);
        LoginActivity login = next(dj, LoginActivity.class);
        type(login, R.id.input_user_name, "djjay");
        type(login, R.id.input_password, "jay2025");
        click(login, R.id.btn_login);
        // The old password is refused with a snackbar, and the same screen is then used for the
        // new one.
        waitUntil("the old password refused", () -> snackbar(login, "Invalid username or password."));
        type(login, R.id.input_password, "jay2026");
        click(login, R.id.btn_login);
        next(login, ParentDJActivity.class);
    }
}
