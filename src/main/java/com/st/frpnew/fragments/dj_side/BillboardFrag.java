/*
 * Fetches the billboard track list from the API and shows it in a RecyclerView, with a floating
 * button that jumps back to the top. onCreateView shows the loader and calls sendQuery, which
 * builds the request map from the stored user type and hands it to loadBillboard. A response with
 * status 1 goes to initRecycler, which builds the adapter and two scroll listeners. The loader
 * view is passed to the adapter as well, so both this class and the adapter hold the same loader.
 */
package com.st.frpnew.fragments.dj_side;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.adapters.RecyclingBillboardAdapter;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.OnVerticalScrollWithPagingSlopListener;
import com.st.frpnew.models.BillboardModel;
import com.st.frpnew.models.LoginPojo;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.SnackbarUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the billboard track list. The request is sent once, when the view is created, and the
 * loader stays up until a callback hides it, or is hidden at once when no request is sent.
 */
public class BillboardFrag extends Fragment {

    private View layout;
    private Activity mContext;
    private Map<String, String> map;
    private FloatingActionButton fab;
    AVLoadingIndicatorView mLoader;

    public BillboardFrag() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragmen_side_menu_data, null);
        // Registers this fragment with the parent activity's back-button handling before the rest
        // of the setup runs.
        ParentDJActivity.whichFragment.controlBackButton(BillboardFrag.this);
        mContext = getActivity();
        fab = layout.findViewById(R.id.fab);
        mLoader = layout.findViewById(R.id.avi);
        // The loader is shown before the request goes out. Both loadBillboard callbacks hide it.
        mLoader.setVisibility(View.VISIBLE);
        mLoader.show();
        sendQuery();
        return layout;
    }

    /**
     * Members are identified by the token stored in their userInfo JSON. Every other user type,
     * including an empty or unknown one, sends the device UUID instead, so the map holds exactly
     * one of the two keys.
     */
    private void sendQuery() {
        map = new HashMap<>();
        map.put("type", "billboardtrack");

        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
            String userInfo = AppPrefrence.init(mContext).getString("userInfo");
            // The userInfo string is parsed into LoginPojo only for members, so the token lookup
            // depends on that preference holding the member's login data.
            LoginPojo loginPojo = new Gson().fromJson(userInfo, LoginPojo.class);
            map.put("token", loginPojo.getToken());
        } else
            map.put("uuid",AppPrefrence.getUUID(getContext()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            loadBillboard(map);
    }

    /**
     * Builds a new adapter and layout manager on each call. The adapter receives the loader here
     * and, once it is attached, the RecyclerView itself.
     */
    private void initRecycler(List<BillboardModel.Track> data) {
        final RecyclingBillboardAdapter recyclerViewAdapter = new RecyclingBillboardAdapter(
                getContext(), data, mLoader);
        final RecyclerView recyclerView = layout.findViewById(R.id.recyclerViewSideMenu);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerViewAdapter.notifyDataSetChanged();
        recyclerView.setHasFixedSize(true); // Use this if you are sure that the size of teh RecyclerView will not be changed by items of it and if all items are of the same size
        // Keeps up to 1000 off-screen item views before they are recycled, so scrolling back over
        // a long list rebinds fewer rows.
        recyclerView.setItemViewCacheSize(1000);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setAdapter(recyclerViewAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerViewAdapter.setRecyclerView(recyclerView);
        // The paging listener only acts on reaching the top, where the button shrinks to scale 0
        // over 400 ms because there is nothing left to scroll back to.
        recyclerView.addOnScrollListener(new OnVerticalScrollWithPagingSlopListener(getContext()) {
            @Override
            public void onScrolledToTop() {
                super.onScrolledToTop();
                fab.animate().scaleX(0).scaleY(0).setDuration(400).start();

            }

            @Override
            public void onScrolledToBottom() {
                super.onScrolledToBottom();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The button grows back to full size when a drag starts. A new click listener is
                // set on every drag start, replacing the one before it.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                    fab.animate().scaleX(1).scaleY(1).setDuration(400).start();

                    fab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // A click shrinks the button and jumps to the first item without a
                            // smooth scroll.
                            fab.animate().scaleX(0).scaleY(0).setDuration(400).start();
                            recyclerView.scrollToPosition(0);

                        }
                    });
                }
            }
        });

    }


    /**
     * With no connection the loader is hidden and nothing else happens: no request is sent and no
     * message is shown.
     */
    private void loadBillboard(Map map) {
        if (ConnectivityReceivers.isConnected()) {
            App.getApiHelper().getDataFromBillboard(map, new ApiCallBack<BillboardModel>() {
                        @Override
                        public void onSuccess(BillboardModel result) {
                            mLoader.hide();
                            // Any status other than 1 leaves the list unbuilt and shows no error,
                            // though the loader is already hidden.
                            if (result.getStatus() == 1) {
                                initRecycler(result.getData().getTracks());
                            }
                        }

                        @Override
                        public void onFailure(Object msg) {
                            mLoader.hide();
                            // The failure text is whatever msg.toString() returns, shown in a
                            // short error snackbar.
                            SnackbarUtil.showErrorShortSnackbar(mContext, msg.toString());
                        }

                    }
            );

        } else {
            mLoader.hide();
        }
    }
}
