/*
 * Shows a paged list of releases for one side-menu category, genre and type, fetched from the
 * server. onCreateView reads the four values back from the arguments, shows the loader, requests
 * page 1 and registers on the EventBus, so each PaginationRequest event fetches the page it
 * carries. sendQuery builds the request map by user type and passes it to loadSideMenuData, whose
 * success callback hands status-1 results to initRecycler. The shouldPaginate flag is the shared
 * state: the first successful page builds the adapter and RecyclerView and sets it, and every
 * later page is appended through the same adapter.
 */
package com.st.frpnew.fragments.dj_side;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.st.frpnew.models.LatestReleaseModel;
import com.st.frpnew.models.LoginPojo;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.EventBusClasses;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SideMenuDataFragment extends Fragment {
    private Activity mContext;
    /**
     * Rebuilt from scratch on every sendQuery call, so no key from an earlier page or user type
     * carries over into the next request.
     */
    private Map<String, String> map;
    private RecyclingAdapterLatest adapter;
    AVLoadingIndicatorView mLoader;
    String catId, type, genre, genreId;
    private FloatingActionButton fab;
    private View layout;
    /**
     * False until the first status-1 page arrives; initRecycler uses it to choose between building
     * the list and appending to it. Nothing here resets it, so every later successful response is
     * appended.
     */
    private boolean shouldPaginate = false;

    /**
     * These values are stored here and in the arguments, which a recreated fragment reads them
     * from. They are sent unchanged as categoryid, genreid and type on every page request.
     */
    public SideMenuDataFragment(String catId, String genre, String genreId, String type) {
        this.type = type;
        this.genreId = genreId;
        this.genre = genre;
        this.catId = catId;
        Bundle arguments = new Bundle();
        arguments.putStringArray("menu", new String[]{catId, genre, genreId, type});
        setArguments(arguments);
    }

    /** For the framework, which recreates the fragment with its saved arguments. */
    public SideMenuDataFragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The values are read from the arguments rather than the constructor fields, so a fragment
        // recreated through the empty constructor still has them. requireArguments throws
        // IllegalStateException when no arguments were set, and the array order must be catId,
        // genre, genreId, type, as the four-argument constructor writes it.
        String[] menu = requireArguments().getStringArray("menu");
        catId = menu[0];
        genre = menu[1];
        genreId = menu[2];
        type = menu[3];
        layout = inflater.inflate(R.layout.fragmen_side_menu_data, null);
        ParentDJActivity.whichFragment.controlBackButton(this);

        mContext = getActivity();
        fab = layout.findViewById(R.id.fab);
        mLoader = layout.findViewById(R.id.avi);
        mLoader.setVisibility(View.VISIBLE);
        mLoader.show();
        // Page 1 is requested here; later pages come only through receiveEvent.
        sendQuery(1);
        // Registration lasts until onDestroy, and while it lasts each posted PaginationRequest
        // runs receiveEvent on the main thread.
        EventBus.getDefault().register(this);


        return layout;
    }

    //Handles Incoming Requests passed by Interface in order to load new data once user scrolled to bottom
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBusClasses.PaginationRequest paginationRequest) {
        // The page number is used as given, with no check against pages already loaded; every
        // registered subscriber of this event type, including TopTracksFrag, receives the same
        // event.
        sendQuery(paginationRequest.pageNum);
    }

    // Sends Query to the Server according to different user type
    private void sendQuery(int pageNum) {
        // The stored user type, compared case-insensitively, picks the key set: a guest is
        // identified by the stored UUID, a member by name and token from the stored login JSON.
        // Any other value sends nothing and leaves the loader showing.
        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
            map = new HashMap<>();
            map.put("categoryid", catId);
            // rows fixes the page size at 20, and page carries the page number as text, so
            // sendQuery(3) sends page "3".
            map.put("rows", "20");
            map.put("type", type);
            map.put("genreid", genreId);
            map.put("page", String.valueOf(pageNum));
            map.put("uuid", AppPrefrence.getUUID(mContext));
            // Below API 21 no request is sent and the loader keeps spinning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                loadSideMenuData(map);
            }
        } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {

            String json = AppPrefrence.init(mContext).getString("userInfo");
            Gson gson = new Gson();
            // Gson maps the stored userInfo JSON onto LoginPojo; only the name and the token are
            // read from it.
            LoginPojo loginPojo = gson.fromJson(json, LoginPojo.class);
            map = new HashMap<>();
            map.put("categoryid", catId);
            map.put("rows", "20");
            map.put("type", type);
            map.put("username", loginPojo.getName());
            map.put("genreid", genreId);
            map.put("page", String.valueOf(pageNum));
            map.put("token", loginPojo.getToken());


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                loadSideMenuData(map);
            }
        }
    }

    // Initializes Recycler view
    private void initRecycler(LatestReleaseModel latestReleaseModel) {

        // On the first page the adapter is built with the page data and the loader view, and the
        // RecyclerView and its listeners are wired once; later pages skip all of this and only
        // append.
        if (!shouldPaginate) {
            adapter = new RecyclingAdapterLatest(getContext(), latestReleaseModel.getData(), mLoader);

            RecyclerView recyclerView = layout.findViewById(R.id.recyclerViewSideMenu);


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


            // This listener is used only for its top callback: reaching the top shrinks the
            // floating button to zero scale over 400 ms, while the bottom override only calls
            // super.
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
                            // Every drag start, in either direction, grows the button back to full
                            // size. The click listener is set again on each drag, each call
                            // replacing the last one; a click shrinks the button and jumps
                            // straight to item 0 without smooth scrolling.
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

            // Set only after the view is wired, so the next successful response goes to paginate
            // instead.
            shouldPaginate = true;
        } else {
            adapter.paginate(latestReleaseModel.getData());
        }
    }


    private void loadSideMenuData(Map map) {
        // Without a connection nothing is sent and the loader is hidden.
        if (ConnectivityReceivers.isConnected()) {
            App.getApiHelper().getSideMenuData(map, new ApiCallBack<LatestReleaseModel>() {
                @Override
                public void onSuccess(LatestReleaseModel latestReleaseModel) {
                    // The loader hides on every success callback, even when the model is null or
                    // its status is not 1; only status 1 fills or extends the list.
                    mLoader.hide();
                    if (latestReleaseModel != null) {
                        if (latestReleaseModel.getStatus() == 1) {
                            initRecycler(latestReleaseModel);
                        } else {
                            int status = latestReleaseModel.getStatus();
                        }
                    }
                }

                @Override
                public void onFailure(Object errorMsg) {
                    // On failure the list stays as it was.
                    mLoader.hide();
                }
            });
        } else {
            mLoader.hide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreateView.
        EventBus.getDefault().unregister(this);

    }

}
