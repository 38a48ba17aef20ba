// Stand-in for Play services' OnMapReadyCallback.
package com.google.android.gms.maps;

public interface g {
    void a(c map);
}
