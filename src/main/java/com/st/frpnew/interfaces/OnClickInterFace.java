/*
 * Callbacks for a password dialog's outcomes: wrong, correct, or cancelled.
 */
package com.st.frpnew.interfaces;

public interface OnClickInterFace {
    void onWrongPassword(boolean value);

    void onCancelDialogue(boolean value);

    void onCorrectPassword(boolean value);
}
