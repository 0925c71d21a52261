/*
 * Hosts three child pages, heavy rotation, artist spotlight and DJ spotlight, in a pager switched
 * by three text buttons. onCreateView sets the screen title, attaches a FragPager built on the
 * child fragment manager, starts on page 0 and then wires the buttons. currentViewId holds the id
 * of the selected button; each click handler restyles all three buttons and moves the pager only
 * when a different button is tapped.
 */
package com.st.frpnew.fragments.dj_side;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.custom.NonSwipeableViewPager;
import com.st.frpnew.views.CustomTextView;

public class SpotlightFrag extends Fragment {

    public SpotlightFrag() {
        // Required empty public constructor
    }

    private NonSwipeableViewPager viewPager;
    /**
     * Id of the selected button. It starts as the rotation button to match page 0, and the click
     * handlers compare against it so a repeat tap on the selected button does nothing.
     */
    private int currentViewId;
    CustomTextView rotationButton, artistButton, djButton;

    private FragPager adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ConstraintLayout constraintLayout = (ConstraintLayout) inflater.inflate(R.layout.spotlight_layout, container, false);
        ParentDJActivity.whichFragment.controlBackButton(this);

        ParentDJActivity.whichFragment.changeTitle("Spotlight");
        viewPager = constraintLayout.findViewById(R.id.view_pager);


        rotationButton = constraintLayout.findViewById(R.id.rotation);
        artistButton = constraintLayout.findViewById(R.id.artist);
        djButton = constraintLayout.findViewById(R.id.dj);

        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        adapter = new FragPager(getChildFragmentManager());

        viewPager.setAdapter(adapter);

        viewPager.setCurrentItem(0);
        // A limit of 3 with only 3 pages keeps every page alive once built, so switching buttons
        // does not recreate them.
        viewPager.setOffscreenPageLimit(3);


        currentViewId = rotationButton.getId();

        setListeners(constraintLayout);
        return constraintLayout;
    }

    public void setListeners(final View view) {

        // Each handler sets the background and text color of all three buttons, so the result
        // never depends on which one was selected before; the selected button is marked by
        // navy_blue text, the others by colorPrimary.
        view.findViewById(R.id.rotation).setOnClickListener(v -> {
            if (currentViewId != v.getId()) {
                djButton.setBackground(null);
                artistButton.setBackground(getResources().getDrawable(R.drawable.center_bg));
                rotationButton.setBackground(getResources().getDrawable(R.drawable.left_bg));

                rotationButton.setTextColor(getResources().getColor(R.color.navy_blue));
                artistButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                djButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewPager.setCurrentItem(0);
                currentViewId = v.getId();
            }
        });

        view.findViewById(R.id.artist).setOnClickListener(v -> {
            if (currentViewId != v.getId()) {
                djButton.setBackground(null);
                // Selecting artist gives it a plain colorPrimary fill, loaded as a drawable from a
                // color resource, and clears both other backgrounds.
                artistButton.setBackground(getResources().getDrawable(R.color.colorPrimary));
                rotationButton.setBackground(null);

                rotationButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                artistButton.setTextColor(getResources().getColor(R.color.navy_blue));
                djButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewPager.setCurrentItem(1);
                currentViewId = v.getId();
            }

        });


        view.findViewById(R.id.dj).setOnClickListener(v -> {
            if (currentViewId != v.getId()) {
                rotationButton.setBackground(null);
                artistButton.setBackground(getResources().getDrawable(R.drawable.center_bg));
                djButton.setBackground(getResources().getDrawable(R.drawable.right_bg));

                rotationButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                artistButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                djButton.setTextColor(getResources().getColor(R.color.navy_blue));
                // Pager indexes follow FragPager: 0 rotation, 1 artist, 2 DJ.
                viewPager.setCurrentItem(2);
                currentViewId = v.getId();
            }

        });

    }

    /**
     * Pages are created on demand by getItem and kept by the FragmentPagerAdapter. Positions
     * outside 0 to 2 return null, and with getCount fixed at 3 the pager only asks for 0, 1 and 2.
     */
    static class FragPager extends FragmentPagerAdapter {
        FragPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {

            switch (pos) {

                case 0:
                    return new HeavyRotationFrag();
                case 1:
                    return new ArtistSpotlightFrag();

                case 2:
                    return new DjSpotlightFrag();


                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

}
