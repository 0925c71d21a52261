/*
 * Shows a paged list of recent-release tracks. When the view is created, page 1 is requested
 * through the app's API helper, and the first successful response builds the RecyclerView and
 * adapter. Later pages are requested by PaginationRequest events arriving over EventBus, and their
 * results are appended with adapter.paginate. The shouldPaginate flag decides between building and
 * appending: onCreateView resets it to false and the first build sets it to true. The request
 * parameters depend on the stored user type: guests send a uuid, members send a token from their
 * stored login JSON, and any other type sends nothing.
 */
package com.st.frpnew.fragments.dj_side;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class LatestReleaseFrag extends Fragment {

	private LinearLayout layout;
	private RecyclingAdapterLatest adapter;
	private Context mContext;
	private FloatingActionButton fab;
	private boolean isVisible = false;
	AVLoadingIndicatorView mLoader;
	LinearLayout mContainer;
	/**
	 * When false, the next successful response builds the list from scratch; when true, the
	 * response's data is appended to the existing adapter.
	 */
	private boolean shouldPaginate = false;
	/**
	 * Rebuilt on every sendQuery call, so it only ever holds the parameters of the latest page
	 * request.
	 */
	private Map<String, String> map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Because it is inflated without a parent, the XML root's layout attributes are not
		// resolved against the container.
		layout = (LinearLayout) inflater.inflate(R.layout.latest_release_layout_frag, null);

		ParentDJActivity.whichFragment.controlBackButton(this);
		ParentDJActivity.whichFragment.changeTitle("Latest Release");
		fab = layout.findViewById(R.id.fab);

		mContext = getContext();

		mLoader = layout.findViewById(R.id.avi);
		// The loader shown here is hidden by loadLatestRelease on success, on failure or when
		// offline.
		mLoader.setVisibility(View.VISIBLE);
		mLoader.show();
		// Resetting the flag makes the first page rebuild the list, even if this fragment instance
		// is recreating its view.
		shouldPaginate = false;
		sendQuery(1);

		// onCreateView can run more than once on the same instance, and EventBus throws if an
		// already registered subscriber registers again.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		return layout;
	}

	/**
	 * Fetches the page named in the event; since shouldPaginate is true once the first page is
	 * shown, the result is appended.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void receiveEvent(EventBusClasses.PaginationRequest request){
		sendQuery(request.pageNum);
	}

	/**
	 * Both branches build the same query (recent_release, tracks only, limit 20) and differ only
	 * in the identity field: page 3 gives "page"="3". Requests are sent only on Lollipop or later.
	 */
	private void sendQuery(int pageNum){

		if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("guest")) {
			map = new HashMap<>();
			map.put("type", "recent_release");
			map.put("genre", "");
			map.put("artist_name", "");
			map.put("track_name", "");
			map.put("only_track", "1");
			map.put("only_video", "");
			map.put("limit", "20");
			map.put("page", String.valueOf(pageNum));
			map.put("uuid", AppPrefrence.getUUID(mContext));
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				loadLatestRelease(map);
			}
		}

		else if (AppPrefrence.init(mContext).getString("userType").equalsIgnoreCase("member") ) {
			String userInfo = AppPrefrence.init(mContext).getString("userInfo");
			// The member token comes from the userInfo JSON stored in preferences, parsed into a
			// LoginPojo with Gson.
			LoginPojo pojo = new Gson().fromJson(userInfo, LoginPojo.class);
			map = new HashMap<>();
			map.put("type", "recent_release");
			map.put("genre", "");
			map.put("artist_name", "");
			map.put("track_name", "");
			map.put("only_track", "1");
			map.put("only_video", "");
			map.put("limit", "20");
			map.put("page", String.valueOf(pageNum));
			map.put("token", pojo.getToken());
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				loadLatestRelease(map);
			}

		}
	}

	/**
	 * Only the first call creates the adapter, the layout manager and the scroll listeners; every
	 * later call just passes the new page's data to adapter.paginate.
	 */
	private void initRecycler(LatestReleaseModel model){

		if(!this.shouldPaginate) {
			adapter = new RecyclingAdapterLatest(getContext(), model.getData(), mLoader);
			RecyclerView mRecycven = layout.findViewById(R.id.recyclerViewLatest);

			LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
			layoutManager.setSmoothScrollbarEnabled(true);
			adapter.notifyDataSetChanged();
			mRecycven.setHasFixedSize(true);
			mRecycven.setItemViewCacheSize(1000);
			mRecycven.setNestedScrollingEnabled(false);
			mRecycven.setItemAnimator(new DefaultItemAnimator());
			mRecycven.setDrawingCacheEnabled(true);
			mRecycven.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
			mRecycven.setAdapter(adapter);
			mRecycven.setLayoutManager(layoutManager);
			adapter.setRecyclerView(mRecycven);

			// Any exception from creating or adding the custom listener is swallowed, so the list
			// still works but the FAB would not hide at the top.
			try {
				mRecycven.addOnScrollListener(new OnVerticalScrollWithPagingSlopListener(getContext()) {
					@Override
					public void onScrolledToTop() {
						super.onScrolledToTop();
						// Scaling to 0 hides the floating button once the list is back at the top.
						fab.animate().scaleX(0).scaleY(0).setDuration(400).start();
					}

					@Override
					public void onScrolledToBottom() {
						super.onScrolledToBottom();

					}
				});
			}
			catch (Exception s){}

			// Each drag start shows the FAB and sets its click listener again, replacing the
			// previous one; a click hides it and jumps to position 0.
			mRecycven.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
					super.onScrollStateChanged(recyclerView, newState);

					if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
						fab.animate().scaleX(1).scaleY(1).setDuration(400).start();

						fab.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								fab.animate().scaleX(0).scaleY(0).setDuration(400).start();
								recyclerView.scrollToPosition(0);
							}
						});
					}
				}
			});

			// From now on responses go to the else branch and are appended.
			shouldPaginate = true;
		}
		else {
			adapter.paginate(model.getData());
		}
	}



	private void loadLatestRelease(Map map) {
		// When offline no request is made and the loader is hidden.
		if (ConnectivityReceivers.isConnected()) {
			App.getApiHelper().latestRlease(map, new ApiCallBack<LatestReleaseModel>() {
				@Override
				public void onSuccess(LatestReleaseModel latestReleaseModel) {
					mLoader.hide();
					if (latestReleaseModel != null) {
						// Only status 1 updates the list; status 2 and any other value leave the
						// screen unchanged apart from the hidden loader.
						if (latestReleaseModel.getStatus() == 1) {
							initRecycler(latestReleaseModel);
						} else if (latestReleaseModel.getStatus() == 2) {

						}
					}
				}

				@Override
				public void onFailure(Object object) {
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
		// Pairs with the guarded registration in onCreateView.
		EventBus.getDefault().unregister(this);
	}
}
