/*
 * Callback that receives the zero-based index of the row tapped in SpinnerWindow.
 */
package com.st.frpnew.spinnerIOS;

public interface SpinnerWindow_interface {
    void selectedPosition(int position);
}
