// Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (Places SDK for
// Android), which no registry here serves: the place search screen. The user types a place; it is
// looked up with android.location.Geocoder and returned (RESULT_OK) with its address and coordinates.
// A place not found stays on the screen with a message; a geocoder failure returns RESULT_ERROR with
// its status; backing out returns RESULT_CANCELED. Registered in the app's manifest.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;

    private EditText query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        query = new EditText(this);
        query.setId(android.R.id.edit);
        query.setHint("Search a place");
        query.setSingleLine(true);
        Button search = new Button(this);
        search.setId(android.R.id.button1);
        search.setText("Search");
        search.setOnClickListener(v -> search());
        layout.addView(query);
        layout.addView(search);
        setContentView(layout);
    }

    private void search() {
        Intent result = new Intent();
        try {
            // Only the first Geocoder match is taken, on a button press, where the SDK screen
            // lists predictions as the user types and returns the one the user picks.
            List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocationName(query.getText().toString(), 1);
            if (found == null || found.isEmpty()) {
                query.setError("No place found");
                return;
            }
            Address place = found.get(0);
            result.putExtra(Autocomplete.EXTRA_ADDRESS, place.getAddressLine(0));
            result.putExtra(Autocomplete.EXTRA_LAT, place.getLatitude());
            result.putExtra(Autocomplete.EXTRA_LNG, place.getLongitude());
            setResult(RESULT_OK, result);
        } catch (IOException e) {
            result.putExtra(Autocomplete.EXTRA_STATUS, "" + e.getMessage());
            setResult(RESULT_ERROR, result);
        }
        finish();
    }
}
