/*
 * Shows one region's markers on a Google map, with tabs that swap in a bar-graph or listing child
 * fragment. Tapping a marker requests city-level data and opens that result in a new fragment on
 * top. newInstance packs the list and coordinates, onCreate unpacks them, and onCreateView draws
 * markers once the map is ready. The fragment's tag is reused as the title suffix, as the argument
 * to both child fragments, and as the prefix of the request location. The back arrow slides the
 * layout out and then removes this fragment.
 */
package com.st.frpnew.fragments.label_side;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.st.frpnew.R;
import com.st.frpnew.activity.ParentLabelActivity;
import com.st.frpnew.config.App;
import com.st.frpnew.custom.TextDrawable;
import com.st.frpnew.models.response.CountryMapInfo;
import com.st.frpnew.models.response.CountryMapInfoResponse;
import com.st.frpnew.utils.AppUtilKt;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.utils.SnackbarUtil;
import com.st.frpnew.views.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WorldToCountryFrag extends BaseFragment implements View.OnClickListener,
        GoogleMap.OnMarkerClickListener {
    private CustomTextView mapView, barGraph, listing, mDetailMsg;
    private ConstraintLayout layout;
    private Fragment currentFragment;
    private SupportMapFragment mapFragment;

    private ArrayList<CountryMapInfo> countryMapInfoList;
    private double latitude, longitude;

    /**
     * Both coordinates are parsed here, so a non-numeric lat or lng throws NumberFormatException
     * at creation, and a null one throws NullPointerException.
     */
    public static WorldToCountryFrag newInstance(ArrayList<CountryMapInfo> infos, String lat, String lng) {

        WorldToCountryFrag fragment = new WorldToCountryFrag();
        Bundle args = new Bundle();
        args.putParcelableArrayList("info", infos);
        args.putDouble("latitude", Double.parseDouble(lat));
        args.putDouble("longitude", Double.parseDouble(lng));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the list stays null, so no markers are drawn, and latitude and
        // longitude stay 0.0, so the camera centres on 0,0.
        if (getArguments() != null){
            countryMapInfoList = getArguments().getParcelableArrayList("info");
            latitude = getArguments().getDouble("latitude");
            longitude = getArguments().getDouble("longitude");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        layout = (ConstraintLayout) inflater.inflate(R.layout.world_to_country_frag_layout, container, false);

        ImageView imageView = layout.findViewById(R.id.back);
        CustomTextView title = layout.findViewById(R.id.frag_title);
        mapView = layout.findViewById(R.id.map_view);
        barGraph = layout.findViewById(R.id.bar_graph);
        listing = layout.findViewById(R.id.listing);
        mDetailMsg = layout.findViewById(R.id.detail_tv);

        mapView.setOnClickListener(this);
        barGraph.setOnClickListener(this);
        listing.setOnClickListener(this);

        // For example, tag "X" gives "World >> X", and a null tag gives "World >> null".
        title.setText(String.format("World >> %s", getTag()));

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is removed only in the end action, so it stays attached while it
                // slides right by its own width over 200 ms.
                layout.animate().translationX(layout.getWidth()).setDuration(200).withEndAction(
                        new Runnable() {
                            @Override
                            public void run() {
                                getActivity().getSupportFragmentManager().beginTransaction().
                                        remove(WorldToCountryFrag.this).commit();
                            }
                        }
                );
            }
        });

        // Requires the inflated layout to hold a SupportMapFragment with id map; without it the
        // cast fails or getMapAsync is called on null.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                // Sends every marker tap to onMarkerClick on this fragment.
                googleMap.setOnMarkerClickListener(WorldToCountryFrag.this);

                if (countryMapInfoList != null) {

                    for (CountryMapInfo info : countryMapInfoList) {

                        // Each marker icon is a red round badge of 30 dp square, converted to
                        // pixels, with a border of 5 and the item's count as its text.
                        int dp = AppUtilKt.dp2px(30);

                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .width(dp)
                                .height(dp)
                                .withBorder(5)
                                .endConfig()
                                .buildRound(info.getCount(), Color.RED);

                        // Coordinates arrive as strings and are parsed per marker. The region code
                        // is stored as the snippet so onMarkerClick can read it back.
                        MarkerOptions options = new MarkerOptions()
                                .position(new LatLng(Double.parseDouble(info.getLatitude()),
                                        Double.parseDouble(info.getLongitude())))
                                .title(info.getTitle())
                                .snippet(info.getRegion_code())
                                .icon(BitmapDescriptorFactory.fromBitmap(AppUtilKt.drawableToBitmap(drawable)));
                        googleMap.addMarker(options);
                    }
                }

                // Runs whether or not the list is null, centring at zoom 3 on the coordinates
                // passed to newInstance.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 3));
            }
        });
        return layout;
    }

    @Override
    public void onClick(View v) {
        // Every tab branch restyles all three labels so that only the chosen one has navy text,
        // then sets the matching detail message.
        switch (v.getId()) {
            case R.id.map_view:
                listing.setBackground(null);
                barGraph.setBackground(getResources().getDrawable(R.drawable.center_bg));
                mapView.setBackground(getResources().getDrawable(R.drawable.left_bg));
                mapView.setTextColor(getResources().getColor(R.color.navy_blue));
                barGraph.setTextColor(getResources().getColor(R.color.white));
                listing.setTextColor(getResources().getColor(R.color.white));
                mDetailMsg.setText(R.string.state_map_msg);
                // The map sits beneath the child container, so showing it means removing the
                // current child rather than loading one.
                if (currentFragment != null)
                    getChildFragmentManager().beginTransaction().remove(currentFragment).commit();
                break;

            case R.id.bar_graph:
                listing.setBackground(null);
                barGraph.setBackground(getResources().getDrawable(R.color.white));
                mapView.setBackground(null);
                mapView.setTextColor(getResources().getColor(R.color.white));
                barGraph.setTextColor(getResources().getColor(R.color.navy_blue));
                listing.setTextColor(getResources().getColor(R.color.white));
                mDetailMsg.setText(R.string.state_graph_msg);
                // Builds a new child only when none with this tag exists; the tag falls back to an
                // empty string when null.
                if (!isAllReadyLoaded("StateBarGraphFragment")) {
                    currentFragment = StateBarGraphFragment.newInstance(getTag() != null ? getTag() : "");
                    loadChildFragment(currentFragment, "StateBarGraphFragment");
                }
                break;

            case R.id.listing:
                mapView.setBackground(null);
                barGraph.setBackground(getResources().getDrawable(R.drawable.center_bg));
                listing.setBackground(getResources().getDrawable(R.drawable.right_bg));
                mapView.setTextColor(getResources().getColor(R.color.white));
                barGraph.setTextColor(getResources().getColor(R.color.white));
                listing.setTextColor(getResources().getColor(R.color.navy_blue));
                mDetailMsg.setText(R.string.state_list_msg);
                if (!isAllReadyLoaded("StateListingFragment")) {
                    currentFragment = StateListingFragment.newInstance(getTag() != null ? getTag() : "");
                    loadChildFragment(currentFragment, "StateListingFragment");
                }
                break;
        }

    }

    // Reuses an existing child fragment with this tag, showing it again if hidden.
    private boolean isAllReadyLoaded(String tag) {
        // Sets currentFragment even when an existing child is found, so a later map-tab click
        // removes the right fragment.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            currentFragment = fragment;
            if (!fragment.isVisible()) {
                loadChildFragment(currentFragment, tag);
            }
            // Returning true tells onClick not to build a second instance.
            return true;
        } else return false;
    }

    private void loadChildFragment(Fragment fragment, String tag) {
        // replace swaps out whatever is in fragContainer, and the back-stack entry lets a back
        // press restore the previous child.
        getChildFragmentManager().beginTransaction().replace(R.id.fragContainer, fragment, tag)
                .addToBackStack(null).commit();
    }


    @Override
    public boolean onMarkerClick(Marker marker) {

        // The snippet holds the region code set when the markers were built; if it is null or
        // empty, a warning is shown and no request is sent.
        String region = marker.getSnippet();
        if (TextUtils.isEmpty(region)) {
            SnackbarUtil.showWarningShortSnackbar(getActivity(), getString(R.string.data_is_empty));
        } else {
            Map<String, String> param = new HashMap<String, String>();
            param.put("token", SessionManagement.getToken());
            param.put("type", "region-markers");
            param.put("trackid", ParentLabelActivity.songId);
            // For example, tag "X" and region "Y" give location "X-Y".
            param.put("location", getTag() + "-" + region);

            // Clearing before adding drops subscriptions still held there, so only the latest
            // tap's response reaches gotoCityMap.
            getBaseDisposable().clear();
            showProgress();
            getBaseDisposable().add(App.getApiHelper().requestDataFromTrendingRx(param).subscribe(jsonObject -> {
                gotoCityMap(jsonObject);
            }, this::onError));

        }

        // Returning true consumes the tap, so the map skips its default of moving the camera and
        // opening the info window.
        return true;
    }

    private void gotoCityMap(JsonObject object) {

        // Progress is hidden before any check, so it closes on every response, including ones that
        // do nothing further.
        hideProgress();
        Gson gson = new Gson();
        CountryMapInfoResponse countryMapInfoResponse = gson.fromJson(object, CountryMapInfoResponse.class);
        // A null parse or a status other than 1 ends here silently, with no message.
        if (countryMapInfoResponse != null && countryMapInfoResponse.getStatus() == 1) {

            if (countryMapInfoResponse.getData().size() == 0) {
                SnackbarUtil.showWarningShortSnackbar(getActivity(), countryMapInfoResponse.getMessage());

            } else {
                // The new fragment is added over this one rather than replacing it, and is tagged
                // with the first item's region code.
                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.right_to_left, R.anim.left_to_right)
                            .add(R.id.frag_container_label, StateToCityFrag.newInstance(countryMapInfoResponse.getData(),
                                    getTag())
                                    , countryMapInfoResponse.getData().get(0).getRegion_code())
                            .commit();
            }
        }
    }
}
