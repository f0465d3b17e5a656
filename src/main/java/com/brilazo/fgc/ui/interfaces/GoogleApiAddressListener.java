/*
 * Reports coordinates and address text, plus whether the place is a station.
 */
package com.brilazo.fgc.ui.interfaces;

import com.google.android.gms.maps.model.LatLng;

public interface GoogleApiAddressListener {

    void onAddressResult(LatLng coordinates, String address, boolean isStation);

}
