/*
 * Fragment that shows the map together with a search box and a map-type button. a_ builds the api
 * client once and loads saved coordinates from Prefs. The inflation method a wires up the touch
 * and click listeners and registers this object with the embedded SupportMapFragment. The
 * a(Bundle) handler and the map handler a(c) each move the camera to latitude and longitude, but
 * each does so only once the other has set its part. Package listeners read and write the map,
 * locationText and hybridEnabled fields directly.
 */
package com.zenderix.fakegps.map;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.aa;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.q;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;
import com.google.android.gms.common.api.t;
import com.google.android.gms.location.h;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.g;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zenderix.fakegps.R;
import com.zenderix.fakegps.prefs.Prefs;

import java.io.IOException;
import java.util.List;

public class MapFragment extends aa implements s, t, g {
    private EditText searchInput;
    private Context appContext;

    private LinearLayout hybridButton;
    private LinearLayout searchButton;

    /**
     * Null until a(c) assigns it, and the camera listener, toggle listener and searchLocation all
     * dereference it.
     */
    com.google.android.gms.maps.c map;
    TextView locationText;

    private Location lastLocation;
    private q apiClient;
    /**
     * Seeded from the SFLAT and SFLONG preferences in a_, then replaced by the last known location
     * in a(Bundle) when one exists.
     */
    private double latitude;
    private double longitude;
    /**
     * Changed only by MapTypeToggleListener, which reads it to choose the next value passed to
     * map.a.
     */
    boolean hybridEnabled = false;

    private void setupListeners(){
        hybridButton.setOnClickListener(new MapTypeToggleListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this));
    }

    private void initViews(View v){
        // Unlike the other three views, hybridButton is looked up through h() rather than in the
        // inflated view v.
        hybridButton = h().findViewById(R.id.btn_open_map_hybrid);
        locationText = v.findViewById(R.id.textview_location);
        searchInput = v.findViewById(R.id.edittext_search);
        searchButton = v.findViewById(R.id.btn_search);
    }

    private void setupTouchListener(View v){
        v.setOnTouchListener(new HideKeyboardListener(this));
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_maps, container, false);

        setupTouchListener(v);

        initViews(v);

        ((SupportMapFragment) k().a(R.id.map_google)).a(this);

        // Must run after initViews, since it dereferences both buttons found there.
        setupListeners();

        return v;
    }

    public void searchLocation(){
        String location = searchInput.getText().toString();

        List<Address> addressList = null;

        // Empty input skips geocoding, which leaves the map and its markers unchanged.
        if (!location.equals(""))
        {
            Geocoder geocoder = new Geocoder(h());
            try {
                // Asks for at most one match. An IOException is printed and leaves addressList
                // null, and the check below then returns.
                addressList = geocoder.getFromLocationName(location, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Nothing found or geocoder failed
            if (addressList == null || addressList.isEmpty())
                return;
            Address address = addressList.get(0);
            LatLng searchLocation = new LatLng(address.getLatitude(), address.getLongitude());
            // Each successful search adds a new marker at the first match and then moves the
            // camera there; earlier markers are kept.
            map.a(new MarkerOptions().a(searchLocation).a(i().getString(R.string.mapMarkerText)));
            map.a(com.google.android.gms.maps.b.a(searchLocation));
        }
    }



    @Override
    public void a(int i) {

    }

    @Override
    public void a(Bundle bundle) {

        // The last location is read only if fine or coarse permission is granted. Otherwise the
        // coordinates seeded from preferences stay in place.
        if (android.support.v4.app.a.a(appContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || android.support.v4.app.a.a(appContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            lastLocation = h.b.a(apiClient);
            if (lastLocation != null) {
                latitude = lastLocation.getLatitude();
                longitude = lastLocation.getLongitude();

                // Until the map is ready, its callback moves the camera.
                if (map != null)
                    map.a(com.google.android.gms.maps.b.a(new LatLng(latitude, longitude), 3));
            }
        }
    }

    @Override
    public void a(ConnectionResult connectionResult) {

    }

    @Override
    public void a(com.google.android.gms.maps.c googleMap) {
        map = googleMap;
        if (android.support.v4.app.a.a(h(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || android.support.v4.app.a.a(h(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.a(true);
        }

       map.a(new CameraChangeListener(this));

        // lastLocation is non-null only when a(Bundle) has already run with permission and a
        // location, so the camera uses that position at zoom 3.
        if (lastLocation != null)
            map.a(com.google.android.gms.maps.b.a(new LatLng(latitude, longitude), 3));

    }

    @Override
    public void a_(Bundle savedInstanceState) {
        super.a_(savedInstanceState);

        appContext = h().getApplicationContext();

        // The null check keeps a single client per instance across repeated a_ calls.
        if (apiClient == null) {
            apiClient = new r(h())
                    .a((s) this)
                    .a((t) this)
                    .a(h.a)
                    .b();
        }

        // parseDouble throws NumberFormatException on a non-numeric stored value. Prefs writes
        // "0.0" defaults for both keys when they are absent.
        latitude = Double.parseDouble(Prefs.getPreferences(appContext).getString("SFLAT", "0.0"));
        longitude = Double.parseDouble(Prefs.getPreferences(appContext).getString("SFLONG", "0.0"));
    }

    @Override
    public void c() {
        // The client calls come in pairs: e runs here in c and g runs in d, each before the
        // superclass call.
        apiClient.e();
        super.c();
    }

    @Override
    public void d() {
        apiClient.g();
        super.d();
    }


}
