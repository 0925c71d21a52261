/*
 * Loads the heavy-rotation artist list and shows it as a two-column grid, or an empty-state card
 * when there is nothing to show. Setup and the request start 300 ms after the view is created, and
 * only if the fragment is still attached. Only a fragment tagged "add to fragment list" takes over
 * the title and back button. The fragment registers with EventBus and removes itself with a
 * slide-out when a RemoveFrag event arrives.
 */
package com.st.frpnew.fragments.dj_side;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentDJActivity;
import com.st.frpnew.adapters.HeavyRotationAdapter;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.models.HeavyRotationModel;
import com.st.frpnew.models.LoginPojo;
import com.st.frpnew.receivers.ConnectivityReceivers;
import com.st.frpnew.utils.EventBusClasses;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeavyRotationFrag extends Fragment {
    private LinearLayout layout;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private ImageView mLoader;
    private CardView mEmptyView;
    private Map<String, String> map;

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = (LinearLayout) inflater.inflate(R.layout.heavy_rotation_layout_frag, null);
        mContext = getActivity();
        // getTag() must be non-null here, since equals is called on it.
        if (getTag().equals("add to fragment list")) {
            ParentDJActivity.whichFragment.controlBackButton(this);
            ParentDJActivity.whichFragment.changeTitle("Heavy Rotation");
        }
        mLoader = layout.findViewById(R.id.loader);
        mEmptyView = layout.findViewById(R.id.noArtistView);
        mRecyclerView = layout.findViewById(R.id.recyclerView);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A screen left within the 300 ms sets up nothing and never registers.
                if (!isAdded()) return;
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim
                        .rotate_circular_infinite);
                mLoader.startAnimation(animation);
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                // This only queries the fixed-size flag; it does not set it.
                mRecyclerView.hasFixedSize();

                // A guest sends its device UUID. A member sends the token from the stored
                // user-info JSON, parsed with Gson. On devices below API 21 no request is made,
                // and the loader keeps spinning.
                if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
                    map = new HashMap<>();
                    map.put("type", "heavy_rotation");
                    map.put("uuid", AppPrefrence.getUUID(mContext));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        heavyRotation(map);

                    }
                } else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member")) {
                    String userdetailInfo = AppPrefrence.init(mContext).getString("userInfo");
                    LoginPojo loginPojo = new Gson().fromJson(userdetailInfo, LoginPojo.class);
                    map = new HashMap<>();
                    map.put("type", "heavy_rotation");
                    map.put("token", loginPojo.getToken());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        heavyRotation(map);

                    }
                }
                // Any exception from registering, such as registering the same object twice, is
                // swallowed so setup still finishes.
                try {
                    EventBus.getDefault().register(HeavyRotationFrag.this);
                } catch (Exception e) {
                }
            }
        }, 300);
        return layout;
    }

    private void heavyRotation(Map map) {

        // When offline, nothing is requested. As after a failed request, the loader stops and
        // hides (a view that still animates is drawn though gone) and the empty card shows.
        if (ConnectivityReceivers.isConnected()) {
            App.getApiHelper().heavyRotation(map, new ApiCallBack<HeavyRotationModel>() {
                @Override
                public void onSuccess(HeavyRotationModel model) {
                    // The loader shrinks to nothing over 800 ms and is then hidden. Because of the
                    // 300 ms delay, the grid or empty card appears partway through that shrink.
                    mLoader.animate().scaleY(0).scaleX(0).setDuration(800).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            mLoader.setVisibility(View.GONE);
                        }
                    });

                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // The grid is built only for status 1 with at least one artist. A null
                        // model, any other status or an empty list shows the empty card fading in
                        // over 500 ms.
                        if (model != null && model.getStatus() == 1 && model.getData().size() >= 1) {
                            mRecyclerView.setAdapter(new HeavyRotationAdapter(
                                    getActivity(), model
                            ));


                        } else {
                            mEmptyView.setVisibility(View.VISIBLE);
                            mEmptyView.animate().alpha(1f).setDuration(500);
                        }

                    }, 300);

                }

                @Override
                public void onFailure(Object object) {
                    mLoader.clearAnimation();
                    mLoader.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            mLoader.clearAnimation();
            mLoader.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeItself(EventBusClasses.RemoveFrag mod) {
        // On RemoveFrag, the screen slides right by its full width over 300 ms. Only then is the
        // fragment removed, in a transaction that is committed right away.
        layout.animate().translationX(layout.getWidth() + 0).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                getActivity().getSupportFragmentManager().beginTransaction().remove(HeavyRotationFrag.this).commit();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The fragment stops receiving RemoveFrag events once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
