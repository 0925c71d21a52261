/*
 * Callbacks for a GeoMapView finishing setup and a country name being selected.
 */
package com.st.frpnew.geomap;

public interface OnInitializedListener {

    void onInitialized(GeoMapView geoMapView);


    void onCountrySelection(String name);

}
