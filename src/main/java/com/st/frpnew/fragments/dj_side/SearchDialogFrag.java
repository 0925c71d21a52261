/*
 * Full-screen search dialog that collects an artist/track query and two switches, one for tracks
 * and one for videos. On submit it slides away and removes itself. It then either passes the query
 * to an existing SearchViewFrag through makeViews or adds a new one that receives the values in
 * its arguments. onCheckedChanged keeps the two boolean fields in step with the switches, and the
 * reset button restores both to true.
 */
package com.st.frpnew.fragments.dj_side;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.st.frpnew.R;
import com.st.frpnew.utils.KeyboardUtil;
import com.st.frpnew.views.CustomEditText;
import com.suke.widget.SwitchButton;

import java.util.List;

public class SearchDialogFrag extends DialogFragment implements SwitchButton.OnCheckedChangeListener {

    private ConstraintLayout layout;
    private LinearLayout dialogLayout;
    /**
     * Both flags start true, the same state the reset button restores, and they are read when the
     * user submits.
     */
    private boolean trackSearchBool = true;
    private boolean videoSearchBool = true;

    /**
     * No title bar. setCancelable(false) stops back presses and outside touches from closing the
     * dialog, so only submit or cancel remove it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        layout = (ConstraintLayout) inflater.inflate(R.layout.search_popup_layout, container, false);
        dialogLayout = layout.findViewById(R.id.dialog_layout);
        // Entry animation: moves the panel up 100 pixels over 300 ms, then back to rest in 150 ms.
        dialogLayout.animate().translationY(-100).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                dialogLayout.animate().translationY(0).setDuration(150).start();
            }
        });
        setupViews(layout);

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window exists by onResume, so it can be stretched to full screen here; the
        // transparent background leaves only the layout's own panel visible.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private void setupViews(View layout) {
        final CustomEditText artistTrack = layout.findViewById(R.id.artist_track_search);
        SwitchButton trackSwitch = layout.findViewById(R.id.search_tracks_switch);
        SwitchButton videoSwitch = layout.findViewById(R.id.search_videos_switch);
        final TextView searchSubmit = layout.findViewById(R.id.search_submit);
        TextView resetButton = layout.findViewById(R.id.reset_button);
        TextView cancelButton = layout.findViewById(R.id.cancel_button);
        // One-element array so the anonymous click listener can write the trimmed query into it.
        final String[] artistStr = {""};

        trackSwitch.setOnCheckedChangeListener(this);
        videoSwitch.setOnCheckedChangeListener(this);

        searchSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears its own listener so a second tap during the exit animation cannot submit
                // again.
                searchSubmit.setOnClickListener(null);
                artistStr[0] = artistTrack.getText().toString().trim();
                KeyboardUtil.hideKeyboardFrom(getContext(), artistTrack);
                Bundle bundle = new Bundle();
                bundle.putString("ARTIST_TRACK_NAME", artistStr[0]);
                bundle.putBoolean("TRACK_BOOL", trackSearchBool);
                bundle.putBoolean("VIDEO_BOOL", videoSearchBool);
                SearchViewFrag searchViewFrag = new SearchViewFrag();
                searchViewFrag.setArguments(bundle);
                // Slides the panel 1080 pixels down and removes the dialog once that animation
                // ends.
                dialogLayout.animate().translationY(1080).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(SearchDialogFrag.this).commit();
                    }
                });
                // An existing SearchViewFrag is reused, so the new results replace its list
                // instead of stacking a second results screen on top.
                if (checkFrag() != null) {
                    ((SearchViewFrag) checkFrag()).makeViews(artistStr[0], trackSearchBool, videoSearchBool);
                } else {
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right);
                    fragmentTransaction.add(R.id.parent_layout_container, searchViewFrag).commit();
                }
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the defaults: an empty query with both tracks and videos switched on.
                artistTrack.getText().clear();
                trackSwitch.setChecked(true);
                videoSwitch.setChecked(true);
                trackSearchBool = true;
                videoSearchBool = true;
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogLayout.animate().translationY(1080).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(SearchDialogFrag.this).commit();
                    }
                });
            }
        });
    }

    /**
     * Matches each switch to its field by view id; any other id is ignored.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.search_tracks_switch:
                trackSearchBool = isChecked;
                break;
            case R.id.search_videos_switch:
                videoSearchBool = isChecked;
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the first SearchViewFrag among the activity's fragments, or null if there is none.
     */
    private Fragment checkFrag() {
        List<Fragment> frags = getActivity().getSupportFragmentManager().getFragments();
        for (Fragment frag : frags) {
            if (frag instanceof SearchViewFrag) {
                return frag;
            }
        }
        return null;
    }

}
