/*
 * Shows the top tracks chart as a paged list that can be fetched again for another genre.
 * onCreateView shows the loader, requests page 1 with an empty genre and registers once on the
 * EventBus; PaginationRequest events fetch further pages, and ResendQuery events start over at
 * page 1 with a new genre. sendQuery builds the request by user type, and loadTopTracks sends it
 * and passes status-1 results to initRecycler, which builds the list on the first result and
 * appends afterwards, switched by shouldPaginate. requestGen counts genre changes so that
 * callbacks from an earlier genre are dropped.
 */
package com.st.frpnew.fragments.dj_side;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.adapters.RecyclingAdapterLatest;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.OnVerticalScrollWithPagingSlopListener;
import com.st.frpnew.models.LoginPojo;
import com.st.frpnew.models.TopTracksModel;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.EventBusClasses;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopTracksFrag extends Fragment {

    private Context mContext;
    private LinearLayout layout;
    private ImageView previousImageView;
    private RecyclingAdapterLatest adapter;
    private LinearLayout mContainer;
    private Map<String, String> map;
    private ArrayList<String> _list = new ArrayList<>();
    private boolean shouldPaginate = false;
    private FloatingActionButton fab;
    private AVLoadingIndicatorView mLoader;
    /**
     * Empty until a ResendQuery sets it, and sent as the genre on every page request, so pages
     * fetched after a genre change use the new genre.
     */
    private String genreStr = "";
    /**
     * Bumped on each genre change. Each request captures the value at send time, and a callback
     * whose captured value no longer matches is ignored. For example, page 1 is sent with 0, the
     * genre changes and the value becomes 1, so the older response is dropped when it arrives.
     */
    private int requestGen = 0;

    public TopTracksFrag() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        layout = (LinearLayout) inflater.inflate(R.layout.top_tracks_layout_frag, null);
        ParentDJActivity.whichFragment.controlBackButton(this);
        ParentDJActivity.whichFragment.changeTitle("Top Tracks");


        mLoader = layout.findViewById(R.id.avi);
        fab = layout.findViewById(R.id.fab);

        mContext = getContext();
        mLoader.setVisibility(View.VISIBLE);
        mLoader.show();
        sendQuery(1);
        // The isRegistered check stops a second registration when the view is created again for
        // the same instance, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        return layout;
    }

    //Handles Incoming Requests passed by Interface in order to load new data once user scrolled to bottom
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBusClasses.PaginationRequest paginationRequest) {
        sendQuery(paginationRequest.pageNum);
    }

    //Handles Incoming Requests passed by Interface in order to request new data after user changes genre
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resendQuery(EventBusClasses.ResendQuery resendQuery) {
        // Clearing shouldPaginate makes the next successful result build a fresh adapter instead
        // of appending to the old genre's items.
        shouldPaginate = false;
        requestGen++;
        genreStr = resendQuery.genre;
        mLoader.setVisibility(View.VISIBLE);
        sendQuery(1);
    }

    // Sends Query to the Server according to different user type
    private void sendQuery(int pageNum) {
        // The stored user type, compared case-insensitively, picks the keys: a guest sends the
        // stored UUID, a member only the token from the stored login JSON. limit fixes the page
        // size at 20, and any other user type sends nothing.
        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
            map = new HashMap<>();
            map.put("type", "top_tracks");
            map.put("genre", genreStr);
            map.put("limit", "20");
            map.put("page", String.valueOf(pageNum));
            map.put("uuid", AppPrefrence.getUUID(mContext));
            // Below API 21 no request is sent and the loader keeps showing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                loadTopTracks(map);
            }
        } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {

            String json = AppPrefrence.init(mContext).getString("userInfo");
            Gson gson = new Gson();
            LoginPojo loginPojo = gson.fromJson(json, LoginPojo.class);
            map = new HashMap<>();
            map.put("type", "top_tracks");
            map.put("genre", genreStr);
            map.put("limit", "20");
            map.put("page", String.valueOf(pageNum));
            map.put("token", loginPojo.getToken());


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                loadTopTracks(map);
            }
        }
    }

    // Initializes Recycler view
    private void initRecycler(TopTracksModel topTracksModel) {

        // The first result builds the adapter with the loader view and wires the RecyclerView;
        // later results skip this and only append.
        if (!shouldPaginate) {
            adapter = new RecyclingAdapterLatest(getContext(), topTracksModel.getData(), mLoader);

            RecyclerView recyclerView = layout.findViewById(R.id.recyclerViewTop);


            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setSmoothScrollbarEnabled(true);
            adapter.notifyDataSetChanged();
            recyclerView.setHasFixedSize(true);
            // Keeps up to 1000 off-screen item views in the cache instead of recycling them.
            recyclerView.setItemViewCacheSize(1000);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
            adapter.setRecyclerView(recyclerView);


            // Only the top callback does work: reaching the top shrinks the floating button to
            // zero scale over 400 ms.
            recyclerView.addOnScrollListener(
                    new OnVerticalScrollWithPagingSlopListener(getContext()) {

                        @Override
                        public void onScrolledToTop() {
                            super.onScrolledToTop();
                            fab.animate().scaleX(0F)
                                    .scaleY(0F)
                                    .setDuration(400)
                                    .start();

                        }

                        @Override
                        public void onScrolledToBottom() {
                            super.onScrolledToBottom();
                        }
                    }
            );

            // Scroll  Listener
            recyclerView.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(
                                RecyclerView recyclerView,
                                int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Each drag start grows the button back to full size and sets its
                            // click listener again, replacing the previous one; a click shrinks
                            // the button and jumps to item 0 without smooth scrolling.
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                                fab.animate().scaleX(1F)
                                        .scaleY(1F)
                                        .setDuration(400)
                                        .start();

                                fab.setOnClickListener(
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                fab.animate().scaleX(0F)
                                                        .scaleY(0F)
                                                        .setDuration(400)
                                                        .start();
                                                recyclerView.scrollToPosition(0);
                                            }
                                        }
                                );

                            }
                        }
                    });

            // Set after wiring, so later results for the same genre go to paginate.
            shouldPaginate = true;
        } else {
            adapter.paginate(topTracksModel.getData());
        }
    }


    private void loadTopTracks(Map map) {
        // Without a connection no request is sent and the loader is hidden.
        if (ConnectivityReceivers.isConnected()) {
            // Captured for this request and compared with requestGen in both callbacks below.
            final int gen = requestGen;
            App.getApiHelper().topTracks(map, new ApiCallBack<TopTracksModel>() {
                @Override
                public void onSuccess(TopTracksModel topTracksModel) {
                    // The loader hides on every success callback for the current genre. Data is
                    // shown only when status is 1.
                    if (gen != requestGen) {
                        // A stale response neither hides the loader nor touches the list, leaving
                        // both to the newer request.
                        return;
                    }
                    mLoader.hide();
                    if (topTracksModel != null) {
                        if (topTracksModel.getStatus() == 1) {
                            initRecycler(topTracksModel);
                        }
                    }
                }

                @Override
                public void onFailure(Object errorMsg) {
                    // A stale failure is ignored so it cannot hide the loader while the newer
                    // request is still running.
                    if (gen == requestGen) {
                        mLoader.hide();
                    }
                }
            });
        } else {
            mLoader.hide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the one registration made in onCreateView.
        EventBus.getDefault().unregister(this);

    }

}
