/*
 * Search results screen that reads the query and type flags from its arguments, requests page 1
 * and shows the results in a paged RecyclerView. sendQuery chooses guest credentials (device UUID)
 * or member credentials (session token), and getResults calls the search API. initRecycler builds
 * the list on the first non-empty status-1 result and appends later pages through the adapter.
 * Further pages are requested by PaginationRequest events, and makeViews lets SearchDialogFrag
 * restart the search in place with new terms.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.adapters.RecyclingAdapterLatest;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.OnVerticalScrollWithPagingSlopListener;
import com.st.frpnew.models.LatestReleaseModel;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.SessionManagement;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchViewFrag extends Fragment {

    private Context mContext;
    private LinearLayout layout;
    private boolean isVisible = false;
    /**
     * Stays false until the first non-empty result builds the adapter; makeViews resets it so that
     * a new search rebuilds the list instead of appending.
     */
    private boolean shouldPaginate = false;
    /**
     * Values are typed as Object because the two type flags are stored as Boolean while the other
     * values are strings.
     */
    private Map<String, Object> map;
    private RecyclingAdapterLatest adapter;
    private FloatingActionButton fab;
    /**
     * Kept as a field so makeViews can detach the old adapter before a new search starts.
     */
    private RecyclerView recyclerView;
    private ImageView imageViewBack;
    AVLoadingIndicatorView avi;
    TextView noResultView;
    /**
     * Defaults used when the fragment has no arguments: an empty query with both type flags off.
     */
    private String artistTrack = "";
    private boolean trackSearchBool = false;
    private boolean videoSearchBool = false;

    /**
     * Sets the back-button handler and the "Search Results" title on the parent activity, reads
     * the arguments, requests page 1 and registers for pagination events.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = (LinearLayout) inflater.inflate(R.layout.search_view_layout, null);
        ParentDJActivity.whichFragment.controlBackButton(this);
        ParentDJActivity.whichFragment.changeTitle("Search Results");
        avi = layout.findViewById(R.id.avi);
        noResultView = layout.findViewById(R.id.no_result_text);
        fab = layout.findViewById(R.id.fab);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null when the key is absent; SearchDialogFrag always puts this
            // key.
            artistTrack = bundle.getString("ARTIST_TRACK_NAME");
            trackSearchBool = bundle.getBoolean("TRACK_BOOL");
            videoSearchBool = bundle.getBoolean("VIDEO_BOOL");
        }
        sendQuery(1);
        EventBus.getDefault().register(this);

        return layout;
    }

    /**
     * Restarts the search with new terms. It detaches the current adapter and clears the paging
     * flag so the next result builds a fresh adapter. It also shows the loader, hides the
     * no-result text and requests page 1. It needs onCreateView to have run first, since that is
     * where avi and noResultView are assigned.
     */
    public void makeViews(String artistTrack, boolean trackSearchBool, boolean videoSearchBool){
        this.artistTrack = artistTrack;
        this.trackSearchBool = trackSearchBool;
        this.videoSearchBool = videoSearchBool;
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        shouldPaginate = false;
        avi.setVisibility(View.VISIBLE);
        noResultView.setVisibility(View.GONE);
        sendQuery(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBusClasses.PaginationRequest request) {
        sendQuery(request.pageNum);
    }

    /**
     * The two branches differ only in credentials: a guest sends the device UUID, a member sends
     * the session token, and any other user type sends nothing. Example: a member searching "abc"
     * for page 2 sends type "search_track", limit "20", page "2" and the token.
     */
    private void sendQuery(int pageNum) {
        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
            map = new HashMap<>();
            map.put("type", "search_track");
            map.put("search_artist_track", artistTrack);
            // The flags go into the map as Boolean objects rather than strings.
            map.put("only_track", trackSearchBool);
            map.put("only_video", videoSearchBool);
            map.put("limit", "20");
            map.put("page", String.valueOf(pageNum));
            map.put("uuid", AppPrefrence.getUUID(mContext));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                getResults(map);
        } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
            map = new HashMap<>();
            map.put("type", "search_track");
            map.put("search_artist_track", artistTrack);
            map.put("only_track", trackSearchBool);
            map.put("only_video", videoSearchBool);
            map.put("limit", "20");
            map.put("page", String.valueOf(pageNum));
            map.put("token", SessionManagement.getToken());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                getResults(map);
        }
    }

    /**
     * On the first call it creates the adapter from the result list, wires up the RecyclerView and
     * its scroll listeners, then sets shouldPaginate. Later calls pass each page's data to
     * adapter.paginate.
     */
    private void initRecycler(LatestReleaseModel model) {

        if (!shouldPaginate) {
            adapter = new RecyclingAdapterLatest(getContext(), model.getData(), avi);
            recyclerView = layout.findViewById(R.id.recyclerViewLatest);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setSmoothScrollbarEnabled(true);

            adapter.notifyDataSetChanged();
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(1000);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
            adapter.setRecyclerView(recyclerView);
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
            // Grows the scroll-to-top button whenever a drag starts; tapping it shrinks the button
            // and jumps to the first row.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            fab.animate().scaleX(1).scaleY(1).setDuration(400).start();
                            fab.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    fab.animate().scaleX(0).scaleY(0).setDuration(400).start();
                                    recyclerView.scrollToPosition(0);
                                }
                            });
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            break;
                    }
                }

            });
            shouldPaginate = true;
        } else {
            adapter.paginate(model.getData());
        }
    }

    private void getResults(final Map map) {
        // When offline, nothing is sent and no message is shown; the loader is hidden and the
        // result text stays as it is.
        if (ConnectivityReceivers.isConnected()) {
            // The list is built or extended only when the data is non-null, the status is 1 and
            // the total count is positive. Null data, any other status, a null or zero total, or a
            // failure show the no-result text instead. A null model changes nothing on screen, not
            // even the loader.
            App.getApiHelper().getSearchResults(map, new ApiCallBack<LatestReleaseModel>() {
                @Override
                public void onSuccess(LatestReleaseModel model) {
                    if (model != null) {
                        avi.hide();
                        if (model.getData() != null && model.getStatus() == 1) {
                            // Example: status 1 with totalCount 0 shows the no-result text and
                            // leaves the list untouched.
                            if (model.getTotalCount() == null || model.getTotalCount() == 0) {
                                noResultView.setVisibility(View.VISIBLE);
                            } else {
                                initRecycler(model);
                            }
                        } else {
                            noResultView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Object error) {
                    avi.hide();
                    noResultView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            avi.hide();
        }
    }

    /**
     * Unregisters from EventBus when the fragment is destroyed, pairing with the registration made
     * in onCreateView.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
