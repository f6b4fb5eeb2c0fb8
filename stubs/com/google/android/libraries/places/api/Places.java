// Stand-in for com.google.android.libraries.places.api.Places (Places SDK for Android), which no
// registry here serves: the members MapsActivity calls. The autocomplete screen of this stand-in asks
// android.location.Geocoder and needs no API key, so the key is only kept.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /** The SDK answers a PlacesClient; MapsActivity uses none, so this stand-in makes none. */
    public static void createClient(Context context) {
    }
}
