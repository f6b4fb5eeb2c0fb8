// Stand-in for com.google.android.libraries.places.api.model.Place (Places SDK for Android), which no
// registry here serves: the fields MapsActivity asks for and reads, the address and the coordinates.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field {
        ADDRESS, LAT_LNG
    }

    private final String address;
    private final LatLng latLng;

    /**
     * A public constructor, where the SDK's Place is built through Place.builder().
     */
    public Place(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
