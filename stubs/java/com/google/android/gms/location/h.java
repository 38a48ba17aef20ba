// Stand-in for Play services' LocationServices: a the API, b the fused location provider.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.q;

public class h {
    public static final Api a = new Api();
    public static final h b = new h();

    public Location a(q client) {
        // Reads the platform LocationManager's last fused fix instead of asking Play services, and
        // ignores whether the client is connected.
        return ((LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE))
                .getLastKnownLocation(LocationManager.FUSED_PROVIDER);
    }
}
