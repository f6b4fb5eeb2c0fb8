/*
 * Exercises society registration: picking an address on MapsActivity, searching for a place,
 * handing the result back to RegisterSocietyActivity, and posting the form to the seeded server.
 * ShadowGazetteer answers geocoding from two fixed places. MapHost plays the map through proxies
 * that record where the camera is and let a test fire the camera-idle event. The two screens talk
 * through static fields on both activities, so each test sets the fields it depends on before
 * building a screen.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.EditText;
import android.widget.TextView;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.common.LoginActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.societyadmin.MapsActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.societyadmin.RegisterSocietyActivity;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Puts ShadowGazetteer in place of Geocoder's lookups for every test in this class.
 */
@Config(shadows = SocietyTest.ShadowGazetteer.class)
public class SocietyTest extends AppTest {
    static final String JANPATH = "Janpath Rd, Connaught Place, New Delhi, Delhi 110001, India";
    static final String WADA = "Shaniwar Wada, Shaniwar Peth, Pune, Maharashtra 411030, India";

    /** The device's geocoder: the nearest known address to a point, or the places a name matches. */
    @Implements(Geocoder.class)
    public static class ShadowGazetteer {
        static final Address[] PLACES = {address(JANPATH, 28.6142, 77.2093), address(WADA, 18.5195, 73.8553)};

        /**
         * The locality is the third comma-separated part from the end. For "a, b, c, d 1, e" the
         * five parts give index 2, which is "c", so a line needs at least three parts.
         */
        static Address address(String line, double lat, double lng) {
            Address a = new Address(Locale.getDefault());
            a.setAddressLine(0, line);
            a.setLocality(line.split(", ")[line.split(", ").length - 3]);
            a.setLatitude(lat);
            a.setLongitude(lng);
            return a;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            List<Address> near = new ArrayList<>();
            for (Address a : PLACES) {
                if (Math.abs(a.getLatitude() - lat) < 0.01 && Math.abs(a.getLongitude() - lng) < 0.01) near.add(a);
            }
            return near;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> found = new ArrayList<>();
            for (Address a : PLACES) {
                // A case-insensitive substring test on the first address line; an empty name
                // matches nothing.
                if (!name.isEmpty() && a.getAddressLine(0).toLowerCase().contains(name.toLowerCase())) found.add(a);
            }
            return found;
        }
    }

    /** Google Play services' part: the map it renders for MapsActivity, keeping where the camera is. */
    static class MapHost {
        LatLng target;
        com.google.android.gms.maps.internal.zzp idleListener;
        final GoogleMap map;

        MapHost() {
            // The delegate handed to CameraUpdateFactory.zza answers each factory call by wrapping
            // its first argument, reducing a CameraPosition to its target. Each CameraUpdate is
            // therefore a wrapped LatLng.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (p, m, a) ->
                    ObjectWrapper.wrap(a[0] instanceof CameraPosition ? ((CameraPosition) a[0]).target : a[0])));
            // Both camera moves unwrap that LatLng into target, so host.target is where the code
            // last sent the camera. getCameraPosition reports it at zoom 15, and every call not
            // listed returns null.
            map = new GoogleMap(proxy(IGoogleMapDelegate.class, (p, m, a) -> {
                switch (m.getName()) {
                    case "moveCamera":
                    case "animateCamera":
                        target = (LatLng) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                        return null;
                    case "setOnCameraIdleListener":
                        idleListener = (com.google.android.gms.maps.internal.zzp) a[0];
                        return null;
                    case "getCameraPosition":
                        return CameraPosition.fromLatLngZoom(target, 15);
                    case "getUiSettings":
                        // A settings object whose every call does nothing and returns null, so
                        // only calls without a primitive result can be made on it.
                        return proxy(IUiSettingsDelegate.class, (p2, m2, a2) -> null);
                    default:
                        return null;
                }
            }));
        }

        /** The camera comes to rest at a point (dragged there by the user, or at the end of a move). */
        void cameraStopsAt(LatLng point) throws Exception {
            // The listener is passed nothing, so the new point reaches the code only through
            // getCameraPosition, which reads target. onMapReady must have registered idleListener
            // first.
            target = point;
            idleListener.zzb();
        }

        /**
         * A java.lang.reflect.Proxy that implements the one interface and routes every call to the
         * handler.
         */
        static <T> T proxy(Class<T> type, InvocationHandler handler) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
        }
    }

    /**
     * Pops the next started intent without waiting, so a start must already be recorded; with
     * none, reading the component throws.
     */
    private static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The address is not a field on the form; submit reads it from RegisterSocietyActivity.add.
     */
    private static void fill(Activity register, String name, String phone, String email, String society) {
        ((EditText) register.findViewById(R.id.et_name)).setText(name);
        ((EditText) register.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) register.findViewById(R.id.et_email)).setText(email);
        ((EditText) register.findViewById(R.id.et_colonyname)).setText(society);
        tap(register.findViewById(R.id.btn_submit));
    }

    @Test
    public void pickLocationOnTheMapAndSearchAPlace() throws Exception {
        // Cleared so the register screen starts with no address. The map's focus is what the tap
        // hands over as extras.
        RegisterSocietyActivity.add = "";
        MapsActivity.focus_lat = "28.6139";
        MapsActivity.focus_long = "77.2090";
        ActivityController<RegisterSocietyActivity> registerScreen = Robolectric.buildActivity(RegisterSocietyActivity.class).setup();
        RegisterSocietyActivity register = registerScreen.get();
        tap(register.findViewById(R.id.tv_add));
        Intent toMap = started(register, MapsActivity.class);
        // Pausing and stopping mirrors the map covering the register screen, so its onResume runs
        // again on return.
        registerScreen.pause().stop();

        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, toMap).setup().get();
        MapHost host = new MapHost();
        maps.onMapReady(host.map);
        // onMapReady moved the camera to the focus carried in the intent's extras.
        assertEquals(new LatLng(28.6139, 77.2090), host.target);
        assertFalse(maps.findViewById(R.id.btn_set_location).isShown());
        // The stop point is within 0.01 degrees of the first known place, so that place's address
        // is what the text shows once the lookup ends.
        host.cameraStopsAt(new LatLng(28.6150, 77.2101));
        TextView text = maps.findViewById(R.id.text);
        assertEquals("", text.getText().toString()); // the lookup does not hold up the map
        waitUntil(() -> JANPATH.equals(text.getText().toString()));

        tap(text);
        // Tapping the address text starts the place search for a result.
        ShadowActivity.IntentForResult search = shadowOf(maps).getNextStartedActivityForResult();
        AutocompleteActivity autocomplete = Robolectric.buildActivity(AutocompleteActivity.class, search.intent).setup().get();
        ((EditText) autocomplete.findViewById(android.R.id.edit)).setText("shaniwar wada");
        tap(autocomplete.findViewById(android.R.id.button1));
        assertEquals(Activity.RESULT_OK, shadowOf(autocomplete).getResultCode());
        // Feeding the search result to the map moves the camera to the found place and shows its
        // address at once, with no wait.
        shadowOf(maps).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(autocomplete).getResultIntent());
        assertEquals(new LatLng(18.5195, 73.8553), host.target);
        assertEquals(WADA, text.getText().toString());

        // The set-location button stays hidden until the camera comes to rest, even after a search
        // has moved it.
        host.cameraStopsAt(host.target);
        waitUntil(() -> maps.findViewById(R.id.btn_set_location).isShown());
        tap(maps.findViewById(R.id.btn_set_location));
        Intent back = started(maps, RegisterSocietyActivity.class);
        assertTrue(maps.isFinishing());
        // The map writes the picked address and coordinates into the register screen's statics;
        // String.valueOf(18.5195) gives "18.5195".
        assertEquals(WADA, RegisterSocietyActivity.add);
        assertEquals("18.5195", RegisterSocietyActivity.focus_lat);
        assertEquals("73.8553", RegisterSocietyActivity.focus_long);
        // Bringing the register screen back runs onResume, which copies add into tv_add.
        registerScreen.newIntent(back).restart().start().resume();
        assertEquals(WADA, ((TextView) register.findViewById(R.id.tv_add)).getText().toString());

        // Opening the map again and backing out of it leaves no address behind.
        tap(register.findViewById(R.id.tv_add));
        registerScreen.pause().stop();
        MapsActivity again = Robolectric.buildActivity(MapsActivity.class, started(register, MapsActivity.class)).setup().get();
        again.onBackPressed();
        assertEquals("", RegisterSocietyActivity.add);
        registerScreen.restart().start().resume();
        assertEquals("", ((TextView) register.findViewById(R.id.tv_add)).getText().toString());
    }

    @Test
    public void setLocationHandsOverWhereTheMapStoppedAndTheMapReopensThere() throws Exception {
        MapsActivity.focus_lat = "20.0"; // the map last stood where no address is known
        MapsActivity.focus_long = "78.0";
        RegisterSocietyActivity register = Robolectric.buildActivity(RegisterSocietyActivity.class).setup().get();
        tap(register.findViewById(R.id.tv_add));
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, started(register, MapsActivity.class)).setup().get();
        MapHost host = new MapHost();
        maps.onMapReady(host.map);
        // This point is within 0.01 degrees of the first known place, so that place's address is
        // the one handed over.
        host.cameraStopsAt(new LatLng(28.6150, 77.2101));
        waitUntil(() -> maps.findViewById(R.id.btn_set_location).isShown());

        tap(maps.findViewById(R.id.btn_set_location));
        started(maps, RegisterSocietyActivity.class);
        assertEquals(JANPATH, RegisterSocietyActivity.add);
        // The map's own focus may change only after the tap returns, hence the wait. 28.6150 as a
        // double prints as "28.615", with the trailing zero dropped.
        waitUntil(() -> MapsActivity.focus_lat.equals("28.615"));
        tap(register.findViewById(R.id.tv_add));
        Intent again = started(register, MapsActivity.class);
        // The next map opens where this one stopped, passed in the lat and long extras.
        assertEquals("28.615", again.getStringExtra("lat"));
        assertEquals("77.2101", again.getStringExtra("long"));
    }

    @Test
    public void registerSocietyWithThePickedAddress() {
        // A previous pick, as the map leaves it. setup runs onResume, which shows it.
        RegisterSocietyActivity.add = WADA;
        RegisterSocietyActivity.focus_lat = "18.5195";
        RegisterSocietyActivity.focus_long = "73.8553";
        RegisterSocietyActivity register = Robolectric.buildActivity(RegisterSocietyActivity.class).setup().get();
        assertEquals(WADA, ((TextView) register.findViewById(R.id.tv_add)).getText().toString());

        fill(register, "Meera Joshi", "9000000200", "office@wadaheights.example", "Wada Heights");
        // The start happens only after the server replies.
        waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        started(register, LoginActivity.class);
        assertTrue(register.isFinishing());
        // The toast is the server's own message text.
        assertEquals("Wada Heights is registered. We will contact you on 9000000200.", ShadowToast.getTextOfLatestToast());
        Map<String, String> stored = server.find("societies", "PHONE", "9000000200");
        assertEquals("Meera Joshi", stored.get("NAME"));
        assertEquals("Wada Heights", stored.get("SOCIETY_NAME"));
        assertEquals("office@wadaheights.example", stored.get("EMAIL"));
        assertEquals(WADA, stored.get("ADDRESS"));
        assertEquals("18.5195", stored.get("LAT"));
        assertEquals("73.8553", stored.get("LONG"));

        // the next registration asks for its own address
        RegisterSocietyActivity next = Robolectric.buildActivity(RegisterSocietyActivity.class).setup().get();
        // Success emptied the statics, so a new screen shows no address and a full form stops at
        // the address check.
        assertEquals("", ((TextView) next.findViewById(R.id.tv_add)).getText().toString());
        fill(next, "Ravi Rao", "9000000201", "office@lakeview.example", "Lakeview Towers");
        assertEquals("Select the society address on the map", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registrationRefusesEmptyOrInvalidFieldsAndARegisteredPhone() {
        RegisterSocietyActivity.add = "";
        RegisterSocietyActivity register = Robolectric.buildActivity(RegisterSocietyActivity.class).setup().get();
        // Each row fails a different check, in the order the screen applies them. Every row passes
        // all earlier checks, so its toast names exactly the check under test. The society " " is
        // trimmed to empty.
        String[][] refused = {
                {"", "9000000200", "office@wadaheights.example", "Wada Heights", "Enter your name"},
                {"Meera Joshi", "90000", "office@wadaheights.example", "Wada Heights", "Enter valid phone number"},
                {"Meera Joshi", "9000000200", "office@wadaheights", "Wada Heights", "Enter valid email"},
                {"Meera Joshi", "9000000200", "office@wadaheights.example", " ", "Enter society name"},
                {"Meera Joshi", "9000000200", "office@wadaheights.example", "Wada Heights", "Select the society address on the map"}};
        for (String[] c : refused) {
            fill(register, c[0], c[1], c[2], c[3]);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // No refused form reached the server, so its log is still empty.
        assertTrue(server.log.isEmpty());

        // Set while the screen is open; submit reads the static at click time, so no resume is
        // needed.
        RegisterSocietyActivity.add = WADA;
        // The seeded societies table already holds this phone. The server refuses it and its
        // message is toasted, the screen stays open, and the table keeps its single row.
        fill(register, "Meera Joshi", "9000000100", "office@wadaheights.example", "Wada Heights");
        waitUntil(() -> "This mobile number is already registered.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(register).getNextStartedActivity());
        assertFalse(register.isFinishing());
        assertEquals(1, server.table("societies").size());
    }
}
