// Stand-in for Play services' VisibleRegion: a the near-left corner, d the far-right corner.
package com.google.android.gms.maps.model;

public class VisibleRegion {
    public final LatLng a;
    public final LatLng d;

    public VisibleRegion(LatLng nearLeft, LatLng farRight) {
        a = nearLeft;
        d = farRight;
    }
}
