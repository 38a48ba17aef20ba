// Stand-in for Play services' ad request builder: it keeps the test-device ids. No ad is served.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class f {
    public final List<String> testDevices = new ArrayList<>();

    public void b(String deviceId) {
        testDevices.add(deviceId);
    }
}
