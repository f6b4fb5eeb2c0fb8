// Stand-in for com.google.android.gms.location.places.ui.PlaceAutocompleteFragment (the retired Places
// API of play-services-places), which no registry here serves: MapsActivity only declares a field of
// this type and never creates one.
package com.google.android.gms.location.places.ui;

/**
 * Empty, unlike the Places API fragment, which shows a search box and reports the picked place
 * through setOnPlaceSelectedListener; this one has neither a view nor a listener.
 */
public class PlaceAutocompleteFragment extends android.app.Fragment {
}
