// Stand-in for Play services' CameraUpdateFactory; its instances are the camera updates.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class b {
    private final LatLng target;
    private final Float zoom;

    private b(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static b a(LatLng target) {
        return new b(target, null);
    }

    public static b a(LatLng target, float zoom) {
        return new b(target, zoom);
    }

    CameraPosition applyTo(CameraPosition camera) {
        // Only zoom carries over here, while Play services also keeps the camera's bearing and
        // tilt.
        return new CameraPosition(target, zoom == null ? camera.b : zoom);
    }
}
