/*
 * Hosts the user-profile and DJ-profile edit screens as two pages of a pager that cannot be
 * swiped, switched by two tab-like text views. On creation it hands back-button control to the
 * parent activity and sets the title there. Each tap selects its page and restyles both tabs so
 * only the chosen one looks active.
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

public class EditProfileFrag extends Fragment {
    private NonSwipeableViewPager viewPager;
    CustomTextView userProfile, djProfile;
    private ConstraintLayout layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layout = (ConstraintLayout) inflater.inflate(R.layout.edit_profile_frag_layout, container, false);
        // Registers with the parent activity's static whichFragment so the activity's back button
        // and title follow this screen.
        ParentDJActivity.whichFragment.controlBackButton(this);
        ParentDJActivity.whichFragment.changeTitle("Edit Profile");
        viewPager = layout.findViewById(R.id.view_pager);
        userProfile = layout.findViewById(R.id.user_profile);
        djProfile = layout.findViewById(R.id.dj_profile);
        // Uses the child fragment manager so the two pages are owned by this fragment and not by
        // the activity.
        FragPager adapter = new FragPager(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        setListeners(layout);
        return layout;
    }


    public void setListeners(View v) {
        // Page 0 is the user profile. The selected tab gets its rounded background and
        // navy_blue_dark text, and the other tab loses its background and returns to colorPrimary
        // text. The DJ tab below mirrors this with right_bg.
        v.findViewById(R.id.user_profile).setOnClickListener(view -> {
            viewPager.setCurrentItem(0);
            djProfile.setBackground(null);
            userProfile.setBackground(getResources().getDrawable(R.drawable.left_bg));
            djProfile.setTextColor(getResources().getColor(R.color.colorPrimary));
            userProfile.setTextColor(getResources().getColor(R.color.navy_blue_dark));
        });
        v.findViewById(R.id.dj_profile).setOnClickListener(view -> {
            viewPager.setCurrentItem(1);
            userProfile.setBackground(null);
            djProfile.setBackground(getResources().getDrawable(R.drawable.right_bg));
            userProfile.setTextColor(getResources().getColor(R.color.colorPrimary));
            djProfile.setTextColor(getResources().getColor(R.color.navy_blue_dark));

        });

    }

    /**
     * Makes pages on demand: position 0 is EditUserProfileFrag and position 1 is
     * EditDjProfileFrag. getCount returns 2, so the pager asks only for those two positions and
     * never reaches the null return.
     */
    class FragPager extends FragmentPagerAdapter {

        FragPager(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new EditUserProfileFrag();
                case 1:
                    return new EditDjProfileFrag();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

}
