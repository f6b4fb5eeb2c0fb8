/*
 * Lets the user pick a point on a map and hands its coordinates and address to
 * RegisterSocietyActivity through that class's static fields. The map opens on the "lat" and
 * "long" intent extras. Each time the camera comes to rest, the centre is reverse-geocoded on a
 * single background thread, the result is shown in the text view, and the set-location button is
 * revealed with a listener bound to that result. Tapping the text opens the Places autocomplete
 * overlay, whose pick moves the camera and is saved to default shared preferences. Public static
 * fields carry the chosen point between instances and other activities, and onMapReady must have
 * run before a picked place can move the map.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.societyadmin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.snackbar.Snackbar;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    public static String focus_address = "";
    public static EditText et_setlocation;
    /**
     * These fields are static, so their values outlive an instance and are read and written by
     * other activities; the two coordinate strings are parsed into focus_latlng when an instance
     * is constructed.
     */
    public static String focus_lat = "28.6139";
    public static String focus_long = "77.2090";
    EditText et_prop_address;
    TextView text, tv_dial_address;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    PlaceAutocompleteFragment autocompleteFragment_set_locality;
    /**
     * Grows by one entry per autocomplete pick, duplicates included, and is not cleared anywhere
     * in this class.
     */
    public static ArrayList<String> district = new ArrayList<>();
    public static String latitude = "";
    public static String longatitude = "";
    double lat = 0.0;
    double lng = 0.0;
    LocationManager locationManager;
    Button btn_loc;
    LatLng target_location;
    public static String location_text = "";
    public static String address = "";
    /**
     * Built at construction from the static strings, so a later instance starts from whatever the
     * last lookup or pick left there, not from the initial defaults.
     */
    LatLng focus_latlng = new LatLng(Double.parseDouble(focus_lat), Double.parseDouble(focus_long));
    boolean dialog_opened = false;
    private String TAG;
    private GoogleMap mMap;
    // Looks the camera stops up one at a time, in order, off the UI thread.
    ExecutorService geocoding = Executors.newSingleThreadExecutor();
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;

    String placeId = "INSERT_PLACE_ID_HERE";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_maps);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Initialize Places.
        if(!Places.isInitialized()) {
            // The key is read from default shared preferences under "places_key"; an absent key
            // gives an empty string.
            Places.initialize(getApplicationContext(), ""+sharedPreferences.getString("places_key", ""));
        }
        Places.initialize(getApplicationContext(), ""+sharedPreferences.getString("places_key", ""));
        // Create a new Places client instance.
        Places.createClient(this);

        text = findViewById(R.id.text);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady is called back asynchronously, so mMap stays null until then.
        mapFragment.getMapAsync(this);

        // In this class the autocomplete picker is opened only from this tap.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Start_Location_Picker();
            }
        });

        // The button gets its click listener only after a successful lookup in getCityName.
        btn_loc = findViewById(R.id.btn_set_location);


    }


    /**
     * Reports only whether the network provider is on; the GPS provider is not consulted, so a
     * device with only GPS enabled returns false.
     */
    protected boolean isLocationEnabled() {

        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return false;
        } else {
            return true;
        }

    }


    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * If Google Play services is not installed on the device, the user will be prompted to install
     * it inside the SupportMapFragment. This method will only be triggered once the user has
     * installed Google Play services and returned to the app.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;
        // Add a hidden marker at the passed position and move the camera there

        double lat = Double.parseDouble(getIntent().getExtras().getString("lat"));
        double lng = Double.parseDouble(getIntent().getExtras().getString("long"));

        this.mMap = googleMap;
        LatLng location = new LatLng(lat, lng);
        final MarkerOptions markerOptions;
        // The marker is invisible and cannot be dragged, so it shows nothing to the user; what
        // gets picked is the camera centre.
        markerOptions = new MarkerOptions().position(location).draggable(false).visible(false);
        mMap.addMarker(markerOptions);
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // moveCamera places the camera at once, so the following animateCamera to the same target
        // and zoom has no distance to cover.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15));

        // These strings are rewritten from focus_latlng, not from the intent's point, so they keep
        // the previous pick rather than the place where the map opened.
        focus_lat = "" + focus_latlng.latitude;
        focus_long = "" + focus_latlng.longitude;

        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {

            public void onCameraIdle() {
                // Read on the UI thread when the camera rests; the runnable captures this value,
                // so later moves cannot change the point being looked up.
                final LatLng postion = mMap.getCameraPosition().target;
                // The lookup waits on the network, so it runs off the UI thread; until its result
                // is back the button is hidden, so it cannot hand over an earlier stop's address.
                btn_loc.setVisibility(View.GONE);
                // The executor has one thread, so lookups run and post their UI updates in the
                // order the stops happened, and the latest stop's result is applied last.
                geocoding.execute(new Runnable() {
                    @Override
                    public void run() {
                        getCityName(postion);
                    }
                });

            }
        });


    }

    /**
     * Runs off the UI thread. Returns the locality, or "" when the geocoder finds nothing or throws
     * IOException (then shown in a toast). On a hit it also updates, on the UI thread, the static
     * address and focus fields and the text. It then shows the set-location button and replaces its
     * click listener.
     */
    private String getCityName(LatLng myAddress) {
        String myCity = "";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses;

        try {
            // At most one result is requested, and only index 0 is ever read.
            addresses = geocoder.getFromLocation(myAddress.latitude, myAddress.longitude, 1);
            // No address found for this position
            if (addresses == null || addresses.isEmpty()) {
                return myCity;
            }
            // getLocality is null when the address has no locality, and null is then returned.
            myCity = addresses.get(0).getLocality();
            // Views and static fields are changed on the UI thread; this runnable and the click
            // listener below both keep this lookup's addresses list.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    address = addresses.get(0).getAddressLine(0); //Here we will get address. Now parse this address as required.
                    focus_lat = String.valueOf(addresses.get(0).getLatitude());
                    focus_long = String.valueOf(addresses.get(0).getLongitude());
                    focus_address = String.valueOf(addresses.get(0).getAddressLine(0));
                    Log.d("mylog", "Complete Address: " + addresses.toString());
                    Log.d("mylog", "Address: " + address);
                    text.setText(address);

                    btn_loc.setVisibility(View.VISIBLE);
                    // Each successful lookup replaces the listener, so a click hands over the most
                    // recent result's coordinates, which are the geocoder's coordinates for the
                    // address rather than the exact camera centre.
                    btn_loc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.d("add", "onClicklat: " + String.valueOf(addresses.get(0).getLatitude()));
                            Log.d("add", "onClicklong: " + String.valueOf(addresses.get(0).getLongitude()));
                            Log.d("add", "onClicklong: " + MapsActivity.address);
                            // The address handed over is read from the static field, which holds
                            // whatever lookup or pick was applied last on the UI thread.
                            RegisterSocietyActivity.focus_lat= String.valueOf(addresses.get(0).getLatitude());
                            RegisterSocietyActivity.focus_long = String.valueOf(addresses.get(0).getLongitude());
                            RegisterSocietyActivity.add = MapsActivity.address;

                            // finish() only schedules the close, so the statements below still run
                            // in this click.
                            startActivity(new Intent(MapsActivity.this,RegisterSocietyActivity.class));
                            finish();



                            if (text.getText().equals("No Address Selected")) {

                                tv_dial_address.setError("Select a Address to Proceed!");
                                tv_dial_address.clearFocus();
                                Snackbar.make(tv_dial_address, "Select a Address to Proceed!",
                                        Snackbar.LENGTH_SHORT).show();
                            }
                            if (text.getText().equals("No Address Selected")) {

                                text.setError("Select a Address to Proceed!");
                                text.clearFocus();
                                Snackbar.make(text, "Select  Address to Proceed!",
                                        Snackbar.LENGTH_SHORT).show();
                            } else {
                                dialog_opened = false;

                                // Looked up off the UI thread, as each camera stop is, at the point
                                // handed over, so the map opens there next time.
                                geocoding.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        Geocoder gcd = new Geocoder(getApplicationContext(), Locale.getDefault());
                                        List<Address> addresses = null;
                                        try {
                                            addresses = gcd.getFromLocation(myAddress.latitude, myAddress.longitude, 1);
                                            if (addresses.isEmpty()) return;

                                            String address = addresses.get(0).getAddressLine(0);
                                            focus_lat = "" + myAddress.latitude;
                                            focus_long = "" + myAddress.longitude;

                                        } catch (final IOException e1) {
                                            // On an IOException, the message is toasted on the UI
                                            // thread and the focus strings keep their earlier
                                            // values.
                                            e1.printStackTrace();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(MapsActivity.this, "" + e1.getMessage(), Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                });
                            }

                        }
                    });
                }
            });


        } catch (final IOException e) {
            // A failed lookup leaves the button hidden, since only the success path makes it
            // visible again.
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MapsActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
        return myCity;
    }

    @Override
    public void onBackPressed() {
        // Empties the address handed to RegisterSocietyActivity and the three focus keys in the
        // "Prop_Infos" file; commit writes them synchronously before the activity closes.
        RegisterSocietyActivity.add="";
        SharedPreferences sharedPreferences = getSharedPreferences("Prop_Infos", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("foc_lat", "");
        editor.putString("foc_long", "");
        editor.putString("foc_address", "");
        editor.commit();
        finish();
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets lookups already queued finish but accepts no new ones.
        geocoding.shutdown();
    }


    private void Start_Location_Picker() {

        // Initialize Places.
        Places.initialize(getApplicationContext(), ""+sharedPreferences.getString("places_key", ""));
        // Create a new Places client instance.
        Places.createClient(getApplicationContext());

        // Only coordinates and address are requested, so other Place fields come back unset;
        // onActivityResult reads just these two.
        List<Place.Field> fields = Arrays.asList(Place.Field.LAT_LNG, Place.Field.ADDRESS);

        // Start the autocomplete intent.
        Intent intents = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY, fields)
                .build(getApplicationContext());
        // Request code 1 is the value onActivityResult matches to recognise this result.
        startActivityForResult(intents, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(intent);
                // Concatenating with "" turns a null address into the text "null".
                address = "" + place.getAddress();
                text.setText("" + address);
                latitude = "" + place.getLatLng().latitude;
                longatitude = "" + place.getLatLng().longitude;
                focus_latlng = place.getLatLng();
                focus_lat ="" + focus_latlng.latitude ;
                focus_long = ""+ focus_latlng.longitude;
                focus_address = "" + place.getAddress();
                // clear() also removes the hidden marker from onMapReady, and this call needs mMap
                // to have been set there.
                mMap.clear();
                mMap.moveCamera(CameraUpdateFactory.newLatLng(focus_latlng));
                mMap.getUiSettings().setZoomControlsEnabled(true);
                mMap.getUiSettings().setScrollGesturesEnabled(true);

                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(focus_latlng)      // Sets the center of the map to location user
                        .zoom(18)                   // Sets the zoom
                        .bearing(0)                // Sets the orientation of the camera to north
                        .build();                   // Creates a CameraPosition from the builder
                // When this animation stops, onCameraIdle fires, and the reverse-geocoded address
                // for the new centre replaces the text and the static address set here.
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                text.setText("" + focus_address);

                Log.i("places lat ", "lat: " + latitude + ", ");
                Log.i("places longg ", "longg: " + longatitude + ", ");
                Log.i("places ok ", "Place: " + place.getLatLng() + ", " + place.getAddress());


                district.add(address);


                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                editor = sharedPreferences.edit();
                // Every text key receives the address: job_pincode gets the shown text, and
                // job_state and job_city both get the full address, while the coordinates go to
                // job_latitude and job_longitude.
                editor.putString("job_pincode", text.getText().toString());
                editor.putString("job_latitude", latitude);
                editor.putString("job_longitude", longatitude);
                editor.putString("job_state", address);
                editor.putString("job_city", address);
                editor.commit();
                editor.apply();


                text.setText(address);

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // On error, only the status message is logged and no field or view changes; a
                // cancel is likewise only logged.
                Status status = Autocomplete.getStatusFromIntent(intent);
                Log.i("place error ", status.getStatusMessage());
            } else if (resultCode == RESULT_CANCELED) {
                Log.i("place RESULT_CANCELED ", "RESULT_CANCELED");
            }
        }
    }


}
