/*
 * Camera callback that runs each time the map's camera listener fires. It shows the LatLng taken
 * from map.a() in locationText. It then turns a screen point derived from the visible region back
 * into a LatLng and saves that one in the static FakeGps latitude and longitude fields.
 */
package com.zenderix.fakegps.map;

import android.graphics.Point;
import android.util.Log;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.zenderix.fakegps.FakeGps;

class CameraChangeListener implements com.google.android.gms.maps.e {
    final MapFragment mapFragment;

    CameraChangeListener(MapFragment mapFragment){
        this.mapFragment = mapFragment;
    }

    @Override
    public void a(CameraPosition cameraPosition) {

        LatLng centerLatLng = mapFragment.map.a().a;

        VisibleRegion vr = mapFragment.map.b().a();

        // Turns two VisibleRegion corners into screen Points, which give the pixel extents used
        // for the centre below.
        Point farRight = mapFragment.map.b().a(vr.d);
        Point nearLeft = mapFragment.map.b().a(vr.a);

        // Integer halves of farRight.x and nearLeft.y, in screen pixels. For example, 1080 and 1920
        // give (540, 960), and odd values lose the half pixel.
        Point newMapCenter = new Point(farRight.x/2, nearLeft.y/2);
        // This LatLng comes from the pixel point, not from centerLatLng, and it is the only value
        // saved to FakeGps.
        LatLng truCentre = mapFragment.map.b().a(newMapCenter);

        Log.e("MapFragment: ","Center From camera: Long: "+centerLatLng.b + " Lat"+centerLatLng.a);

        mapFragment.locationText.setText("Long: "+centerLatLng.b + "\nLat: "+centerLatLng.a);

        FakeGps.latitude = truCentre.a;
        FakeGps.longitude = truCentre.b;
    }
}
