/*
 * Shows a menu screen with five tab buttons above a list, and swaps what the list shows when a tab
 * is chosen. When the view is created, the fragment registers with the parent activity. After 200
 * ms it widens the top menu bar, and when that animation ends it asks the server for menu data,
 * sending the guest uuid or the session token and username. If the reply's status is 1, the tab
 * click listeners are attached and the list is filled through MenuListAdapter for tab index 0. A
 * tab click moves the highlight to the new icon and label, takes down stacked fragments and
 * rebuilds the list for that tab's index; the fifth tab instead adds BillboardFrag. Stacked
 * fragments are tracked in ParentDJActivity's static activeFrags and activeTitles lists and in the
 * adapter's addedFragment, all of which this code changes.
 */
package com.st.frpnew.fragments.dj_side;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.adapters.MenuListAdapter;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.models.MenuPojo;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.utils.SnackbarUtil;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own animator listener for the top menu widening and its own click listener
 * for the five tab containers.
 */
public class MenuFrag extends Fragment implements Animator.AnimatorListener, View.OnClickListener {
    private ConstraintLayout layout, musicButton, liveButton, homeButton, spotlightButton, accountButton;
    private AVLoadingIndicatorView avi;
    private ImageView musicIconView, liveIconView, homeIconView, spotlightIconView, accountIconView;
    /**
     * lastClickedView and lastShrinkedView hold the selected tab's icon and its hidden button, so
     * the next tab switch knows which views to restore.
     */
    private ImageView musicBut, liveBut, homeBut, spotlightBut, accountBut, lastClickedView, lastShrinkedView;
    /**
     * Server menu data, null until a successful reply. The tab listeners are attached in the same
     * success branch that sets it, so the tabs that read it in onClick find it filled.
     */
    private MenuPojo menuPoju;
    private CustomTextView musicBinsLabel, specialityBinsLabel, musicVideosLabel, myTracksLabel, billboardLabel, lastTextView;
    private MenuListAdapter adapter;
    /**
     * A fragment this class added on top of the menu (the Billboard tab); removeFrag takes it down
     * and clears it.
     */
    private Fragment addedFragment;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The starting title and the initial selection below both match the music tab, which is
        // also the index 0 used when the list is first built.
        ParentDJActivity.whichFragment.controlBackButton(this);
        ParentDJActivity.whichFragment.changeTitle("Music Bins");
        layout = (ConstraintLayout) inflater.inflate(R.layout.menu_frag_layout_logged_in, container, false);
        musicButton = layout.findViewById(R.id.music_button);
        liveButton = layout.findViewById(R.id.live_button);
        homeButton = layout.findViewById(R.id.home_button);
        spotlightButton = layout.findViewById(R.id.spotlight_button);
        accountButton = layout.findViewById(R.id.account_button);
        avi = layout.findViewById(R.id.avi);
        musicIconView = layout.findViewById(R.id.music_icon_view);
        liveIconView = layout.findViewById(R.id.live_icon_view);
        homeIconView = layout.findViewById(R.id.home_icon_view);
        spotlightIconView = layout.findViewById(R.id.spotlight_icon_post);
        accountIconView = layout.findViewById(R.id.account_icon_view);
        musicBut = layout.findViewById(R.id.music_but);
        liveBut = layout.findViewById(R.id.live_but);
        homeBut = layout.findViewById(R.id.home_but);
        spotlightBut = layout.findViewById(R.id.spotlight_but);
        accountBut = layout.findViewById(R.id.account_but);
        musicBinsLabel = layout.findViewById(R.id.t1);
        specialityBinsLabel = layout.findViewById(R.id.t2);
        musicVideosLabel = layout.findViewById(R.id.t3);
        myTracksLabel = layout.findViewById(R.id.t4);
        billboardLabel = layout.findViewById(R.id.t5);
        lastClickedView = musicIconView;
        lastShrinkedView = musicBut;
        lastTextView = musicBinsLabel;
        final ConstraintLayout topMenu = layout.findViewById(R.id.top_menu);
        // Stretch the top menu to full width; the menu is loaded once the animation ends
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs 200 ms after the view is returned, when the layout has normally been
                // measured; before measurement getMeasuredWidth returns 0 and the animation would
                // start from nothing.
                ValueAnimator animator = ValueAnimator.ofInt(topMenu.getMeasuredWidth(), topMenu.getRootView().getMeasuredWidth());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        // Each frame writes the animated width into the layout params, and
                        // setLayoutParams makes the bar lay out again at that width.
                        int val = (Integer) valueAnimator.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = topMenu.getLayoutParams();
                        layoutParams.width = val;
                        topMenu.setLayoutParams(layoutParams);
                    }
                });
                animator.setDuration(500);
                // With a tension of 5.0 the width runs past the root width before settling back on
                // it.
                animator.setInterpolator(new OvershootInterpolator(5.0f));
                animator.addListener(MenuFrag.this);
                animator.start();
            }
        }, 200);
        return layout;
    }

    private void getMenuFromServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "menu");
        // A stored userType equal to "guest" in any letter case sends only the uuid; every other
        // value sends the session token and username.
        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("guest")) {
            params.put("uuid", AppPrefrence.getUUID(getContext()));
        } else {
            params.put("token", SessionManagement.getToken());
            params.put("username", SessionManagement.getUser_Name());
        }
        // When offline, no request is made and the tab listeners are never attached, so the tabs
        // stay unresponsive on this screen.
        if (ConnectivityReceivers.isConnected()) {
            App.getApiHelper().getMenuFromServer(params, new ApiCallBack<MenuPojo>() {
                @Override
                public void onSuccess(MenuPojo menuPojo) {
                    // The spinner is hidden before the isAdded check, so it stops even when the
                    // reply comes after the fragment was removed.
                    avi.hide();
                    // Past this point getString and getActivity are used, and they need an
                    // attached fragment.
                    if (!isAdded()) return;
                    // A null reply only hides the spinner: no message is shown and no listeners
                    // are attached.
                    if (menuPojo != null) {
                        if (menuPojo.getStatus() == 1) {
                            musicButton.setOnClickListener(MenuFrag.this);
                            liveButton.setOnClickListener(MenuFrag.this);
                            homeButton.setOnClickListener(MenuFrag.this);
                            spotlightButton.setOnClickListener(MenuFrag.this);
                            accountButton.setOnClickListener(MenuFrag.this);
                            menuPoju = menuPojo;
                            setupMenu(menuPoju.getData(), 0);
                        } else {
                            SnackbarUtil.showErrorShortSnackbar(getActivity(), getString(R.string.server_error));
                        }
                    }
                }

                @Override
                public void onFailure(Object error) {
                    avi.hide();
                    try {
                        SnackbarUtil.showErrorShortSnackbar(getActivity(), error.toString());
                    } catch (Exception e) {
                    }

                }
            });
        } else {
            avi.hide();
            SnackbarUtil.showErrorShortSnackbar(getActivity(), getResources().getString(R.string.internet_not_connected));
        }
    }

    /**
     * Uses add rather than replace, so the menu stays underneath the new fragment; the back arrow
     * is made visible so the user can leave it.
     */
    private void fragmentChangerForMenu(Fragment f, String s) {
        ImageView back = getActivity().findViewById(R.id.back);
        if (back.getVisibility() == View.GONE) {
            back.setVisibility(View.VISIBLE);
        }
        FragmentTransaction ft = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        ft.add(R.id.child_layout_container, f, s).commit();
    }

    /**
     * Builds a new adapter on every call. The id tells the adapter which tab (0 to 3) it is
     * showing, and the adapter also gets this fragment.
     */
    private void setupMenu(List<MenuPojo.Datum> data, int id) {
        RecyclerView recyclerView = layout.findViewById(R.id.recycler_view);
        adapter = new MenuListAdapter(data, getContext(), id, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A menu that was left before the animation ended asks for nothing.
        if (isAdded()) getMenuFromServer();
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onClick(View view) {
        // Each click disables the tabs for 600 ms, which is longer than the 200 ms shrink plus the
        // 300 ms flip in animateView, so a second click cannot start a switch while one is
        // running.
        nullClickListeners();
        switch (view.getId()) {
            case R.id.music_button:
                // Choosing a different tab switches to it. Tapping the current tab only flips its
                // icon and clears the stack, and only when activeFrags holds more than the root
                // entry.
                if (lastClickedView != musicIconView) {
                    ParentDJActivity.whichFragment.changeTitle("Music Bins");
                    removeFrag();
                    // animateView reads lastShrinkedView and lastClickedView, so it must run
                    // before those fields are set to the new tab.
                    animateView(musicBut, musicIconView);
                    musicBinsLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                    lastTextView.setTextColor(getResources().getColor(R.color.white));
                    lastClickedView = musicIconView;
                    lastShrinkedView = musicBut;
                    lastTextView = musicBinsLabel;
                    setupMenu(menuPoju.getData(),0);
                } else {
                    if (ParentDJActivity.activeFrags.size() > 1)  {
                        musicIconView.animate().setInterpolator(null).rotationYBy(180).setDuration(300).start();
                        removeAllFrags("Music Bins");
                    }
                }
                break;

            case R.id.live_button:
                if (lastClickedView != liveIconView) {
                    ParentDJActivity.whichFragment.changeTitle("Speciality Bins");
                    removeFrag();
                    animateView(liveBut, liveIconView);
                    specialityBinsLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                    lastTextView.setTextColor(getResources().getColor(R.color.white));
                    lastClickedView = liveIconView;
                    lastShrinkedView = liveBut;
                    lastTextView = specialityBinsLabel;
                    setupMenu(menuPoju.getData(),1);
                } else {
                    if (ParentDJActivity.activeFrags.size() > 1) {
                        liveIconView.animate().setInterpolator(null).rotationYBy(180).setDuration(300).start();
                        removeAllFrags("Speciality Bins");
                    }
                }
                break;

            case R.id.home_button:
                if (lastClickedView != homeIconView) {
                    ParentDJActivity.whichFragment.changeTitle("Music Videos");
                    removeFrag();
                    animateView(homeBut, homeIconView);
                    musicVideosLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                    lastTextView.setTextColor(getResources().getColor(R.color.white));
                    lastClickedView = homeIconView;
                    lastShrinkedView = homeBut;
                    lastTextView = musicVideosLabel;
                    setupMenu(menuPoju.getData(),2);
                } else {
                    if (ParentDJActivity.activeFrags.size() > 1) {
                        homeIconView.animate().setInterpolator(null).rotationYBy(180).setDuration(300).start();
                        removeAllFrags("Music Videos");
                    }
                }
                break;

            case R.id.spotlight_button:
                if (lastClickedView != spotlightIconView) {
                    ParentDJActivity.whichFragment.changeTitle("My Tracks");
                    removeFrag();
                    animateView(spotlightBut, spotlightIconView);
                    myTracksLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                    lastTextView.setTextColor(getResources().getColor(R.color.white));
                    lastClickedView = spotlightIconView;
                    lastShrinkedView = spotlightBut;
                    lastTextView = myTracksLabel;
                    // The My Tracks list is built locally rather than from the server: one Datum
                    // with the options "Top Tracks" and "My Downloads", added four times. All four
                    // entries are the same object, so a change to one shows in every row.
                    MenuPojo.Datum datum=new MenuPojo.Datum();
                    MenuPojo.Option option=new MenuPojo.Option();
                    option.setTitle("Top Tracks");
                    MenuPojo.Option option2=new MenuPojo.Option();
                    option2.setTitle("My Downloads");
                    List<MenuPojo.Option> list=new ArrayList<>();
                    list.add(option);
                    list.add(option2);
                    datum.setOptions(list);
                    List<MenuPojo.Datum> data=new ArrayList<>();
                    data.add(datum);data.add(datum);data.add(datum);data.add(datum);
                    setupMenu(data,3);
                } else {
                    if (ParentDJActivity.activeFrags.size() > 1) {
                        spotlightIconView.animate().setInterpolator(null).rotationYBy(180).setDuration(300).start();
                        removeAllFrags("My Tracks");
                    }
                }
                break;

            case R.id.account_button:
                if (lastClickedView != accountIconView) {
                    ParentDJActivity.whichFragment.changeTitle("Billboard Top 100");
                    animateView(accountBut, accountIconView);
                    billboardLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
                    lastTextView.setTextColor(getResources().getColor(R.color.white));
                    lastClickedView = accountIconView;
                    lastShrinkedView = accountBut;
                    lastTextView = billboardLabel;
                    // Keeping the added fragment in addedFragment lets removeFrag take it down on
                    // the next tab switch.
                    fragmentChangerForMenu(addedFragment=new BillboardFrag(), "");
                } else {
                    if (ParentDJActivity.activeFrags.size() > 1) {

                    }
                }
                break;
        }
    }

    /**
     * Turns clicking off on the tab containers and posts a Runnable that turns it back on after
     * 600 ms. The spotlight and account containers are guarded by a single null check on
     * spotlightButton.
     */
    private void nullClickListeners() {
        musicButton.setClickable(false);
        liveButton.setClickable(false);
        homeButton.setClickable(false);
        if(spotlightButton!=null) {
            spotlightButton.setClickable(false);
            accountButton.setClickable(false);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                musicButton.setClickable(true);
                liveButton.setClickable(true);
                homeButton.setClickable(true);
                if(spotlightButton!=null) {
                    spotlightButton.setClickable(true);
                    accountButton.setClickable(true);
                }
            }
        }, 600);
    }

    /**
     * Does nothing for the class's own fragment when addedFragment is null. Otherwise it hides the
     * back arrow, fades that fragment's view, commits its removal and drops the last entry of
     * activeFrags, which is taken to be that fragment. It then asks the adapter to remove the
     * fragment the adapter added.
     */
    private void removeFrag() {
        if (addedFragment != null) {
            getActivity().findViewById(R.id.back).setVisibility(View.GONE);
            View view = addedFragment.getView();
            if (view != null) {
                view.animate().alpha(0).setDuration(200).start();
            }
            getActivity().getSupportFragmentManager().beginTransaction().remove(addedFragment).commit();
            addedFragment = null;
            ParentDJActivity.activeFrags.remove(ParentDJActivity.activeFrags.size() - 1);
        }
        if (adapter != null) {
            if (adapter.addedFragment != null) {
                adapter.removeAddedFragment();
            }
        }
    }

    // Removes every stacked fragment except the root one
    private void removeAllFrags(String title) {
        // Removing a list's elements from itself empties it, so every stored title is dropped.
        ParentDJActivity.activeTitles.removeAll(ParentDJActivity.activeTitles);
        // The loop counts down so that removing by index does not shift entries still to be
        // visited, and it stops at 1 so the root stays. For example, with size 3 it removes index
        // 2, then index 1, and leaves index 0.
        for (int i = ParentDJActivity.activeFrags.size() - 1; i >= 1; i--) {
            View view = ParentDJActivity.activeFrags.get(i).getView();
            if (view != null) {
                view.animate().alpha(0).setDuration(200).start();
            }
            getActivity().getSupportFragmentManager().beginTransaction().remove(ParentDJActivity.activeFrags.get(i)).commit();
            ParentDJActivity.activeFrags.remove(i);
        }
        getActivity().findViewById(R.id.back).setVisibility(View.GONE);
        ParentDJActivity.whichFragment.changeTitle(title);
        // Both fragment references are cleared because the loop above has already removed whatever
        // they pointed to, so a later removeFrag call will not remove them again.
        addedFragment=null;
        adapter.addedFragment=null;
    }

    /**
     * The new tab's button shrinks to 0 while the previous button grows back to 1 and the previous
     * icon shrinks, all over 200 ms. Only when the previous icon has finished does the new icon
     * pop to 1.2, flip 180 degrees in 300 ms, and then settle to size 1 with an overshoot.
     */
    private void animateView(final View buttonToHide, final View iconToShow) {
        buttonToHide.animate().scaleX(0).scaleY(0).setDuration(200).start();
        lastShrinkedView.animate().scaleX(1).scaleY(1).setDuration(200).start();
        lastClickedView.animate().scaleY(0).scaleX(0).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                // A view's ViewPropertyAnimator keeps its interpolator between runs, so the
                // overshoot set at the end of an earlier switch is cleared here before the pop.
                iconToShow.animate().scaleY(1.2f).scaleX(1.2f).setDuration(100).setInterpolator(null).start();
                iconToShow.animate().rotationYBy(180).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        iconToShow.animate().scaleY(1).scaleX(1).setDuration(300).setInterpolator(new OvershootInterpolator(3.0f)).start();
                    }
                });
            }
        });
    }
}
