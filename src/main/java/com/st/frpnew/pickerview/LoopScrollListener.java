/*
 * Callback that receives the index of the selected item as an int.
 */
package com.st.frpnew.pickerview;

public interface LoopScrollListener {
    public void onItemSelect(int item);
}
