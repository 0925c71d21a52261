/*
 * Fragment with no layout or behaviour beyond the required public no-argument constructor.
 */
package com.st.frpnew.fragments.dj_side;

import androidx.fragment.app.Fragment;

public class My_Top_Tracks_Fragment extends Fragment {

    public My_Top_Tracks_Fragment() {
        // Required empty public constructor
    }
}
