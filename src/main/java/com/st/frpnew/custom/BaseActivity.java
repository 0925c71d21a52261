package com.st.frpnew.custom;

import androidx.appcompat.app.AppCompatActivity;

import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.KeyboardUtil;

/**
 * Shared by the entry screens: blocking and unblocking touches while a request runs, and hiding
 * the soft keyboard.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Clears FLAG_NOT_TOUCHABLE, so the window takes touches again. Subclasses may add to it.
     */
    public void enableUserIntraction() {
        AppUtilKt.enableUserInteraction(this, true);
    }

    /**
     * Sets FLAG_NOT_TOUCHABLE: the window ignores every touch until enableUserIntraction.
     */
    public void disableUserIntraction() {
        AppUtilKt.enableUserInteraction(this, false);
    }

    public void hideKeyboard() {
        KeyboardUtil.hideKeyboard(this);
    }
}
