/*
 * Shows a search popup and turns its inputs into arguments for a SearchViewFrag, which is added to
 * the activity's parent_layout_container. The instance is itself the listener for both switches
 * and keeps their states as "1"/"0" strings in fields. The submit handler reads those fields
 * together with the artist text at the moment of the tap. initSearchDialog inflates and shows the
 * dialog, then setupViews wires the buttons, which close over the dialog and the activity.
 */
package com.st.frpnew.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.st.frpnew.R;
import com.st.frpnew.fragments.dj_side.GenreSelectionFrag;
import com.st.frpnew.fragments.dj_side.SearchViewFrag;
import com.st.frpnew.views.CustomEditText;
import com.suke.widget.SwitchButton;

public class SearchDialog implements SwitchButton.OnCheckedChangeListener {

    /**
     * Both flags start as "1". onCheckedChanged overwrites them, and submit sends them as
     * TRACK_BOOL and VIDEO_BOOL.
     */
    private String videoSearchBool = "1";
    private String trackSearchBool = "1";

    public void initSearchDialog(FragmentActivity context) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.search_popup_layout, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The window exists only after show(), so the animation is set after that call.
        alertDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);

        setupViews(view, context, alertDialog);
    }

    private void setupViews(View view, FragmentActivity context, AlertDialog alertDialog) {

        // One-element arrays let the anonymous listeners assign values while the captured locals
        // stay final.
        final String[] artistStr = new String[1];
        final String[] trackStr = new String[1];

        final CustomEditText artistName = view.findViewById(R.id.artist_track_search);
        SwitchButton searchTrackSwitch = view.findViewById(R.id.search_tracks_switch);
        SwitchButton searchVideosSwitch = view.findViewById(R.id.search_videos_switch);
        TextView selectGenre = view.findViewById(R.id.select_genre);
        TextView submitBtn = view.findViewById(R.id.search_submit);
        TextView resetBtn = view.findViewById(R.id.reset_button);
        TextView cancelBtn = view.findViewById(R.id.cancel_button);


        // One listener serves both switches, and onCheckedChanged tells them apart by view id.
        searchTrackSwitch.setOnCheckedChangeListener(this);
        searchVideosSwitch.setOnCheckedChangeListener(this);

        selectGenre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The genre screen is added over the container while the dialog stays open.
                FragmentTransaction fragmentTransaction = context.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right);
                fragmentTransaction.add(R.id.parent_layout_container, new GenreSelectionFrag()).commit();
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is read at tap time, so it includes every edit up to that point.
                artistStr[0] = artistName.getText().toString();

                Bundle bundle = new Bundle();
                bundle.putString("ARTIST_NAME", artistStr[0]);
                bundle.putString("TRACK_NAME", trackStr[0]);
                bundle.putString("TRACK_BOOL", trackSearchBool);
                bundle.putString("VIDEO_BOOL", videoSearchBool);
                SearchViewFrag searchViewFrag = new SearchViewFrag();
                searchViewFrag.setArguments(bundle);

                // The dialog closes first. The results fragment is then added on top of the
                // container's current content, not swapped in for it.
                alertDialog.dismiss();
                FragmentTransaction fragmentTransaction = context.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right);
                fragmentTransaction.add(R.id.parent_layout_container, searchViewFrag).commit();
            }
        });

        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flags change only through onCheckedChanged, not directly here.
                artistName.getText().clear();
                searchTrackSwitch.setChecked(true);
                searchVideosSwitch.setChecked(true);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Ids other than the two switches are ignored and leave both flags as they were.
        switch (view.getId()) {
            case R.id.search_tracks_switch:
                trackSearchBool = isChecked ? "1" : "0";
                break;

            case R.id.search_videos_switch:
                videoSearchBool = isChecked ? "1" : "0";
                break;
        }
    }
}
