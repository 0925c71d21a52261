/*
 * Callbacks for back-button control of a fragment and title changes.
 */
package com.st.frpnew.interfaces;

import androidx.fragment.app.Fragment;

public interface WhichFragment {

    void controlBackButton(Fragment fragment);

    void changeTitle(String title);
}
