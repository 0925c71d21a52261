/*
 * Shows a member's downloaded tracks in a paged list fetched from the server. onCreateView resets
 * the paging flag and asks for page 1. sendQuery builds the request map from stored preferences
 * and passes it to loadMyDownloads. Its success callback hands status-1 responses to initRecycler,
 * where the first one builds the adapter and RecyclerView and later ones are appended through the
 * adapter's paginate method. Later pages are requested by PaginationRequest events delivered on
 * the main thread, and the fragment stays registered on the default EventBus until onDestroy.
 */
package com.st.frpnew.fragments.dj_side;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.st.frpnew.adapters.RecyclingAdapterDownloads;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.custom.OnVerticalScrollWithPagingSlopListener;
import com.st.frpnew.models.LoginPojo;
import com.st.frpnew.models.MyDownloadsModel;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.SnackbarUtil;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Purpose: This Fragment is used to View user's downloaded songs only.
 **/
public class MyDownloadsFragment extends Fragment {

    /**
     * Activity captured in onCreateView and used for preferences, inflation and snackbars, so it
     * must be set before sendQuery runs.
     */
    private Activity mContext;
    /**
     * Root view inflated in onCreateView; initRecycler looks up the RecyclerView inside it.
     */
    private View layout;
    /**
     * Request parameters, rebuilt as a new map on every query so no value from an earlier page
     * carries over.
     */
    private Map<String, String> map;
    /**
     * Stays false until the first status-1 response builds the adapter. After that, every response
     * is appended to the existing list instead of replacing it, until the view is created again.
     */
    private boolean shouldPaginate = false;
    /**
     * Created by the first status-1 response and reused by every later response to append rows.
     */
    private RecyclingAdapterDownloads adapter;
    /**
     * Scroll-to-top button: grown when the user starts dragging the list, shrunk when the top is
     * reached or when it is tapped.
     */
    private FloatingActionButton fab;
    /**
     * Loading indicator, shown at view creation and hidden when a request succeeds, fails or is
     * skipped offline; the adapter also receives it.
     */
    AVLoadingIndicatorView mLoader;

    /**
     * Inflates the layout, registers with the parent activity for back-button handling, shows the
     * loader and requests page 1. shouldPaginate is reset here so that a recreated view builds a
     * fresh adapter instead of appending to one bound to the old view. Registration is guarded
     * because the instance stays registered until onDestroy, and registering the same subscriber
     * twice makes EventBus throw.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with a null parent, so the layout params of the XML root are not resolved
        // against a container.
        layout = inflater.inflate(R.layout.fragmen_side_menu_data, null);
        //Controlling current fragment back button from parent activity.
        ParentDJActivity.whichFragment.controlBackButton(this);
        mContext = getActivity();
        fab = layout.findViewById(R.id.fab);
        mLoader = layout.findViewById(R.id.avi);
        mLoader.setVisibility(View.VISIBLE);
        mLoader.show();
        shouldPaginate = false;
        // mContext was assigned just above; sendQuery needs it to read preferences.
        sendQuery(1);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return layout;
    }

    /**
     * Shows the loader and builds the same page-1 request that sendQuery(1) builds, then loads it.
     */
    private void setUpViews() {
        mLoader.setVisibility(View.VISIBLE);
        mLoader.show();
        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
            String userInfo = AppPrefrence.init(mContext).getString("userInfo");
            Gson gson = new Gson();
            LoginPojo loginPojo = gson.fromJson(userInfo, LoginPojo.class);
            map = new HashMap<>();
            map.put("track_name", "");
            map.put("artist_name", "");
            map.put("genre", "");
            map.put("limit", "20");
            map.put("type", "my_downloads");
            map.put("only_track", "true");
            map.put("only_video", "true");
            map.put("page", "1");
            map.put("token", loginPojo.getToken());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                loadMyDownloads(map);
        }
    }

    /**
     * EventBus delivers this on the main thread, and the requested page number goes to sendQuery
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBusClasses.PaginationRequest request) {
        sendQuery(request.pageNum);

    }

    /**
     * Builds the request for one page of 20 downloads and starts loading it. A request is sent
     * only when the stored user type equals "member", ignoring case. The token comes from the
     * stored user-info JSON parsed into a LoginPojo. Example: pageNum 3 sends page "3" with limit
     * "20" and type "my_downloads".
     */
    private void sendQuery(int pageNum) {
        if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
            String userInfo = AppPrefrence.init(mContext).getString("userInfo");
            Gson gson = new Gson();
            LoginPojo loginPojo = gson.fromJson(userInfo, LoginPojo.class);
            map = new HashMap<>();
            map.put("track_name", "");
            map.put("artist_name", "");
            map.put("genre", "");
            map.put("limit", "20");
            map.put("type", "my_downloads");
            map.put("only_track", "true");
            map.put("only_video", "true");
            map.put("page", String.valueOf(pageNum));
            map.put("token", loginPojo.getToken());
            // The load runs only on API 21 and above; below that the map is built but nothing is
            // sent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                loadMyDownloads(map);
        }
    }

    /**
     * On the first call (shouldPaginate false) it creates the adapter from the whole model, wires
     * up the RecyclerView, layout manager and both scroll listeners, then sets the flag. Every
     * later call only passes the new page's data to adapter.paginate. After the view is recreated,
     * a rebuild happens only because onCreateView reset the flag.
     */
    private void initRecycler(MyDownloadsModel model) {

        if (!shouldPaginate) {
            adapter = new RecyclingAdapterDownloads(getContext(), model, mLoader);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerViewSideMenu);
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
            // Shrinks the scroll-to-top button once the list reaches its top; the bottom callback
            // adds nothing to the base class.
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
            // Grows the button whenever a drag starts, and sets its click listener again on each
            // drag, replacing the previous one.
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
                                    // Jumps to the first row without a smooth scroll.
                                    recyclerView.scrollToPosition(0);
                                }
                            });
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            break;
                    }
                }

            });
            // From here on, responses append to the list instead of rebuilding it.
            shouldPaginate = true;
        } else {
            adapter.paginate(model.getData());
        }
    }

    /**
     * Unregisters only when the fragment itself is destroyed, which pairs with the guarded
     * registration in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inflates one download row per item with a null parent and fills its text views from that
     * item, skipping any field whose value is null.
     */
    private void initViews(MyDownloadsModel model) {
        for (int i = 0; i < model.getData().size(); i++) {
            View rootview = LayoutInflater.from(mContext).inflate(R.layout.my_download_row, null);
            RelativeLayout similarView = rootview.findViewById(R.id.similar_view);
            ImageView bg = rootview.findViewById(R.id.bg);
            CustomTextView trackName = rootview.findViewById(R.id.track_name);
            CustomTextView artistName = rootview.findViewById(R.id.artist_name);
            CustomTextView genre = rootview.findViewById(R.id.gerne_name);
            CustomTextView bpm = rootview.findViewById(R.id.bpm);
            CustomTextView date = rootview.findViewById(R.id.date);
            CustomTextView version = rootview.findViewById(R.id.version);
            CustomTextView folderName = rootview.findViewById(R.id.folder_name);
            ImageView play = rootview.findViewById(R.id.play);
            ImageView pause = rootview.findViewById(R.id.pause);

            if (model.getData().get(i).getSongName() != null)
                trackName.setText(model.getData().get(i).getSongName().toString());

            if (model.getData().get(i).getArtiste() != null)
                artistName.setText(model.getData().get(i).getArtiste().toString());

            if (model.getData().get(i).getGenre() != null)
                genre.setText(model.getData().get(i).getGenre().toString() + "");

            // When a BPM is present, the genre text is rewritten with a trailing comma so it reads
            // as the genre followed by the BPM.
            if (model.getData().get(i).getBpm() != null) {
                genre.setText(model.getData().get(i).getGenre().toString() + ",");
                bpm.setText(model.getData().get(i).getBpm().toString());
            }
            if (model.getData().get(i).getVersion() != null)
                version.setText(model.getData().get(i).getVersion().toString());

            if (model.getData().get(i).getCreated() != null)
                date.setText(model.getData().get(i).getCreated().toString() + "");

            if (model.getData().get(i).getFolderName() != null)
                folderName.setText(model.getData().get(i).getFolderName().toString() + "");
        }
    }


    /**
     * Sends the request only while connected. On success the loader is hidden, and only status 1
     * builds or extends the list. Status 3, any other status and a null model leave the list as it
     * is. When offline, the loader is hidden and a short error snackbar is shown.
     */
    private void loadMyDownloads(final Map map) {

        if (ConnectivityReceivers.isConnected()) {

            App.getApiHelper().myDownloads(map, new ApiCallBack<MyDownloadsModel>() {
                @Override
                public void onSuccess(MyDownloadsModel model) {
                    mLoader.hide();
                    if (model != null) {
                        if (model.getStatus() == 1) {
                            initRecycler(model);
                        } else if (model.getStatus() == 3) {

                        } else {

                        }
                    }
                }

                @Override
                public void onFailure(Object error) {
                    // On failure the loader is hidden, and the message text is error.toString().
                    mLoader.hide();
                    SnackbarUtil.showErrorShortSnackbar(mContext, error.toString());
                }
            });
        } else {
            mLoader.hide();
            // The offline message comes from the internet_not_connected string resource.
            SnackbarUtil.showErrorShortSnackbar(mContext, getResources().getString(R.string.internet_not_connected));
        }
    }
}
