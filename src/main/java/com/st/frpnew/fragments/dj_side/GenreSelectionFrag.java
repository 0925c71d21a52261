/*
 * Shows a two-column grid of genres fetched from the server and hands the chosen one back to the
 * screen that opened it. The request is sent when the view is created. The callback either builds
 * the grid or, on failure, hides the spinner and shows a toast. Tapping a genre slides this screen
 * down, triggers the activity's back view, then posts two events carrying the genre id, plus its
 * name in the first.
 */
package com.st.frpnew.fragments.dj_side;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.adapters.RecyclingAdapterGenre;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.models.GenreData;
import com.st.frpnew.utils.EventBusClasses;
import com.st.frpnew.utils.SessionManagement;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GenreSelectionFrag extends Fragment {
    private ConstraintLayout layout;
    private ImageView back;
    private AVLoadingIndicatorView avi;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is kept in a field because the asynchronous callbacks below read it for the
        // recycler view and for the exit animation.
        layout = (ConstraintLayout) inflater.inflate(R.layout.genre_selection_frag_layout, container, false);
        avi = layout.findViewById(R.id.avi);
        ParentDJActivity.whichFragment.controlBackButton(this);
        ParentDJActivity.whichFragment.changeTitle("Genres");


        // A guest is identified by its stored device UUID and a member by its session token. A
        // user type that is neither sends this map with no keys at all.
        Map<String, String> map = new HashMap<>();



        if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("guest")) {
            map.put("type", "get_genres");
            map.put("uuid", AppPrefrence.getUUID(getContext()));
        } else if (AppPrefrence.init(getContext()).getString("userType").equalsIgnoreCase("member")) {
            map.put("type", "get_genres");
            map.put("token", SessionManagement.getToken());
        }

        App.getApiHelper().getGenres(map, new ApiCallBack<GenreData>() {
            @Override
            public void onSuccess(GenreData mModel) {
                // Only status 1 builds the grid. Any other status leaves the loading indicator
                // visible.
                if (mModel.getStatus().intValue()==1){
                    avi.setVisibility(View.GONE);
                    // The adapter, layout manager and recycler view setup only run after data
                    // arrives, so the grid is empty until then.
                    RecyclerView mRecyclerView = layout.findViewById(R.id.recyclerViewGenre);
                    RecyclingAdapterGenre mAdapter = new RecyclingAdapterGenre(mModel.getData(), getContext());
                    GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
                    mAdapter.notifyDataSetChanged();
                    mRecyclerView.setHasFixedSize(true);
                    // Up to 1000 off-screen item views are cached rather than rebound while
                    // scrolling.
                    mRecyclerView.setItemViewCacheSize(1000);
                    mRecyclerView.setNestedScrollingEnabled(false);
                    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    mRecyclerView.setDrawingCacheEnabled(true);
                    mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mRecyclerView.setAdapter(mAdapter);
                    mAdapter.setOnItemClick(new RecyclingAdapterGenre.OnItemClick() {
                        @Override
                        public void onClick(String mGenreId,String mGenreName) {
                            // The screen slides down by its full height over 300 ms, and only then
                            // does it leave and notify listeners.
                            layout.animate().translationY(layout.getHeight() + 0).setDuration(300).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    // getActivity() can be null if the fragment was detached while
                                    // the animation ran, so the back click is skipped then, but
                                    // the events below are still posted.
                                    if (getActivity()!=null){
                                        View mBtn=getActivity().findViewById(R.id.back);
                                        if (mBtn!=null){
                                            mBtn.performClick();
                                        }
                                    }
                                    // Both events carry the genre id: the first also carries the
                                    // name, the second only the id.
                                    EventBus.getDefault().post(new EventBusClasses.SetSelectGenreText(mGenreId,mGenreName));
                                    EventBus.getDefault().post(new EventBusClasses.ResendQuery(mGenreId));
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onFailure(Object object) {
                avi.setVisibility(View.GONE);
                // The toast is skipped when the fragment has no context any more, for example
                // after the user left the screen before the failure arrived.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Could not load genres", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return layout;
    }

}
