/*
 * Lists the countries where the current track has download markers and colours them on a world
 * map, then opens a per-country page when a row or a map country is picked. onCreateView hides the
 * content behind a loader and sends a global-markers request for ParentLabelActivity.songId. A
 * status 1 reply fills the list; once the map reports it is initialized, the countries are
 * coloured, the content is shown and the back arrow gets its listener. A pick sends a
 * country-markers request and, when that returns entries, adds a WorldToCountryFrag on top of this
 * page. The loader view is handed in from outside through setAvi.
 */
package com.st.frpnew.fragments.label_side;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentLabelActivity;
import com.st.frpnew.adapters.TopDownloadCountryAdapter;
import com.st.frpnew.api.ApiCallBack;
import com.st.frpnew.config.App;
import com.st.frpnew.geomap.GeoMapView;
import com.st.frpnew.geomap.OnInitializedListener;
import com.st.frpnew.models.response.CountryMapInfo;
import com.st.frpnew.models.response.CountryMapInfoResponse;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.utils.SnackbarUtil;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

public class TopDownloadFrag extends Fragment {
    private ConstraintLayout layout;
    private ImageView back;
    private ListView listView;
    private CustomTextView detailTextView;
    private GeoMapView geoMapView;
    /**
     * Supplied through setAvi rather than found in this layout; it has to be set before
     * onCreateView, whose first setVisibities call uses it.
     */
    private AVLoadingIndicatorView avi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = (ConstraintLayout) inflater.inflate(R.layout.top_download_frag_layout, container, false);
        back = layout.findViewById(R.id.back);
        listView = layout.findViewById(R.id.list_view);
        detailTextView = layout.findViewById(R.id.detail_tv);
        geoMapView = layout.findViewById(R.id.geo_view);
        // Starts hidden with the loader showing; only the map's initialized callback reveals the
        // content.
        setVisibities(false);
        fetchTopDownloads();
        return layout;

    }

    private void fetchTopDownloads() {
        Map<String, String> map = new HashMap<>();
        // Both requests send the session token and the track id from ParentLabelActivity; type
        // chooses the reply, here markers for all countries.
        map.put("token", SessionManagement.getToken());
        map.put("type", "global-markers");
        map.put("trackid", ParentLabelActivity.songId);
        App.getApiHelper().requestDataFromTrending(map, new ApiCallBack<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                // A page left with back before the reply fills nothing, and the loader goes.
                if (!isAdded()) {
                    avi.hide();
                    return;
                }
                CountryMapInfoResponse jsonObject = new Gson().fromJson(data, CountryMapInfoResponse.class);
                // Only status 1 fills the list and map. An error page (no reply), other statuses
                // and failures hide the loader and show the error; system back leaves the page.
                if (jsonObject != null && jsonObject.getStatus() == 1) {
                    TopDownloadCountryAdapter adapter = new TopDownloadCountryAdapter(jsonObject.getData(), getContext());
                    listView.setAdapter(adapter);
                    listView.setDividerHeight(0);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            avi.setVisibility(View.VISIBLE);
                            // Position indexes the same list the adapter was built from, so row n
                            // maps to the nth country in the reply.
                            CountryMapInfo info = jsonObject.getData().get(position);
                            fetchSelectedSongData(info.getCountry_code(), info.getLatitude(), info.getLongitude());
                        }
                    });
                    // Set only after a good reply, so colouring, showing the content and wiring
                    // back all wait for both the data and the map.
                    geoMapView.setOnInitializedListener(new OnInitializedListener() {
                        @Override
                        public void onInitialized(GeoMapView geoMapView) {
                            for (int i = 0; i < jsonObject.getData().size(); i++) {
                                // Every listed country gets the primary colour, passed as the
                                // colour resource's string form; refresh is then called once,
                                // after the loop.
                                geoMapView.setCountryColor(jsonObject.getData().get(i).getCountry_code(),
                                        getResources().getString(R.color.colorPrimary));
                            }
                            geoMapView.refresh();

                            setVisibities(true);
                            // The back arrow gets its click listener only here, once the map has
                            // initialized with data.
                            back.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    layout.animate().translationX(layout.getWidth() + 0).setDuration(200).withEndAction(new Runnable() {
                                        @Override
                                        public void run() {
                                            getActivity().getSupportFragmentManager().beginTransaction()
                                                    .remove(TopDownloadFrag.this).commit();
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void onCountrySelection(String countryCode) {
                            //show the loader and look up the coordinates of the selected country
                            avi.setVisibility(View.VISIBLE);
                            // A picked code absent from the reply keeps 0.0, 0.0 as its
                            // coordinates; the match ignores case, so "in" finds "IN".
                            String latitude = "0.0", longitude = "0.0";
                            for (CountryMapInfo countryMapInfo : jsonObject.getData()) {
                                if (countryCode.equalsIgnoreCase(countryMapInfo.getCountry_code())) {
                                    latitude = countryMapInfo.getLatitude();
                                    longitude = countryMapInfo.getLongitude();
                                    break;
                                }
                            }
                            fetchSelectedSongData(countryCode, latitude, longitude);
                        }
                    });
                } else {
                    // Errors go through onFailure so one path hides the loader and shows the
                    // snackbar; the text is the reply's own message, or the generic server error
                    // when Gson returned null.
                    onFailure(jsonObject == null ? getString(R.string.server_error) : jsonObject.getMessage());
                }
            }

            @Override
            public void onFailure(Object failureResponse) {
                avi.hide();
                SnackbarUtil.showErrorShortSnackbar(getActivity(), failureResponse.toString());
            }
        });
    }

    private void fetchSelectedSongData(String country, String latitude, String longitude) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SessionManagement.getToken());
        map.put("type", "country-markers");
        map.put("trackid", ParentLabelActivity.songId);
        // location narrows the reply to markers for the picked country only.
        map.put("location", country);

        App.getApiHelper().requestDataFromTrending(map, new ApiCallBack<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                // The loader is hidden first, whether or not the page is still attached.
                avi.hide();
                // A page left with back before the reply opens nothing.
                if (!isAdded()) return;
                CountryMapInfoResponse response = new Gson().fromJson(data, CountryMapInfoResponse.class);
                if (response != null && response.getStatus() == 1) {
                    // A good reply with no entries only shows the server's message as a warning; a
                    // null reply or any other status hides the loader and shows nothing.
                    if (response.getData().size() == 0) {
                        SnackbarUtil.showWarningShortSnackbar(getActivity(), response.getMessage());
                    } else {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right);
                        // add, not replace, keeps this page underneath; the new page is tagged
                        // with the first entry's country code and gets the coordinates found at
                        // pick time, not values from this reply.
                        fragmentTransaction.add(R.id.frag_container_label,
                                WorldToCountryFrag.newInstance(response.getData(), latitude, longitude),
                                response.getData().get(0).getCountry_code()).commit();
                    }
                }
            }

            @Override
            public void onFailure(Object failureResponse) {
                avi.hide();
                SnackbarUtil.showErrorShortSnackbar(getActivity(), failureResponse.toString());
            }
        });
    }

    /**
     * Has to be called before the fragment's view is created, because setVisibities runs from
     * onCreateView.
     */
    public void setAvi(AVLoadingIndicatorView avi) {
        this.avi = avi;
    }

    /**
     * false shows the loader and hides the content; true does the reverse. INVISIBLE keeps each
     * view's space in the layout, so nothing reflows when the content appears.
     */
    private void setVisibities(boolean b) {
        if (b) {
            avi.hide();
            detailTextView.setVisibility(View.VISIBLE);
            geoMapView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        } else {
            avi.setVisibility(View.VISIBLE);
            detailTextView.setVisibility(View.INVISIBLE);
            geoMapView.setVisibility(View.INVISIBLE);
            listView.setVisibility(View.INVISIBLE);
        }
    }
}
