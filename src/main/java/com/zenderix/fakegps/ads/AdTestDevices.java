/*
 * Passes three fixed identifier strings, one after another, to the b method of the request the
 * caller supplies.
 */
package com.zenderix.fakegps.ads;

import com.google.android.gms.ads.f;

public class AdTestDevices {
    public static void addTestDevices(f adRequest){
        adRequest.b("9ECEE0DDAF9FAC70FB7C784EB75695AE");
        adRequest.b("DE05DD3487E0F59E543D5F558345374E");
        adRequest.b("725DAFE1E1A03D21F8C2E63CC968ECA7");
    }
}
