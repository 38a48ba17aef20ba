// Stand-in for Play services' GoogleMap: no renderer; it keeps the camera, markers and layers.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public class c {
    public class Projection {
        /**
         * Uses the same scale on both axes, so latitude maps linearly to y, unlike GoogleMap's
         * Mercator projection.
         */
        private final double pixelsPerDegree = 256 * Math.pow(2, camera.b) / 360;

        public VisibleRegion a() {
            return new VisibleRegion(a(new Point(0, view.getHeight())), a(new Point(view.getWidth(), 0)));
        }

        public Point a(LatLng latLng) {
            return new Point((int) Math.round(view.getWidth() / 2.0 + (latLng.b - camera.a.b) * pixelsPerDegree),
                    (int) Math.round(view.getHeight() / 2.0 - (latLng.a - camera.a.a) * pixelsPerDegree));
        }

        public LatLng a(Point point) {
            return new LatLng(camera.a.a - (point.y - view.getHeight() / 2.0) / pixelsPerDegree,
                    camera.a.b + (point.x - view.getWidth() / 2.0) / pixelsPerDegree);
        }
    }

    private final View view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0);
    private e cameraListener;
    public final List<MarkerOptions> markers = new ArrayList<>();
    public int mapType = 1;
    public boolean myLocationEnabled;

    c(View view) {
        this.view = view;
    }

    public CameraPosition a() {
        return camera;
    }

    public Projection b() {
        return new Projection();
    }

    public void a(MarkerOptions markerOptions) {
        markers.add(markerOptions);
    }

    public void a(b cameraUpdate) {
        camera = cameraUpdate.applyTo(camera);
        if (cameraListener != null)
            cameraListener.a(camera);
    }

    public void a(boolean enabled) {
        // Sets the flag with no permission check, whereas GoogleMap throws SecurityException when
        // no location permission is held.
        myLocationEnabled = enabled;
    }

    public void a(e listener) {
        cameraListener = listener;
    }

    public void a(int type) {
        mapType = type;
    }
}
