// Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (Places SDK
// for Android), which no registry here serves: the mode MapsActivity opens the autocomplete screen in.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    /**
     * Only OVERLAY here; the Places SDK also has FULLSCREEN.
     */
    OVERLAY
}
