/*
 * Does all its work in onCreate, in a fixed order: layout, then the permission request, then the
 * ad request with its test devices, then the dialog. The static coordinates belong to the class,
 * so they outlive each activity instance.
 */
package com.zenderix.fakegps;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.a.u;

import com.google.android.gms.ads.f;
import com.zenderix.fakegps.ads.AdTestDevices;
import com.zenderix.fakegps.dialog.RateDialog;
import com.zenderix.fakegps.permission.PermissionUtils;

/**
 * Launcher activity: hosts the map screen, asks for the location permissions, makes the ad
 * request and shows the rate dialog.
 */
public class FakeGps extends u {
    /** The point at the centre of the map view, written on each camera move. */
    public static double latitude, longitude;

    f adRequest;
    /**
     * Kept so the same dialog can be shown again after onCreate.
     */
    RateDialog rateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fake_gps);

        // If either permission is missing, both are asked for at once under request code 1.
        if (!PermissionUtils.hasPermission(this, ACCESS_FINE_LOCATION)
                || !PermissionUtils.hasPermission(this, ACCESS_COARSE_LOCATION)) {
            PermissionUtils.requestPermissions(this, 1, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        }

        adRequest = new f();
        AdTestDevices.addTestDevices(adRequest);

        // The no-argument Handler binds to the current thread's looper, and onCreate runs on the
        // main thread, so this is the main looper.
        rateDialog = new RateDialog(this, new Handler());
        rateDialog.show();
    }
}
