// Stand-in for Play services' LatLng: a the latitude, b the longitude.
package com.google.android.gms.maps.model;

public class LatLng {
    public final double a;
    public final double b;

    public LatLng(double latitude, double longitude) {
        // Stored as given, whereas the real LatLng clamps latitude to ±90 and wraps longitude into
        // −180 to 180.
        a = latitude;
        b = longitude;
    }
}
