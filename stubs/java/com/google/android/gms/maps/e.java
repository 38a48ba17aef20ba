// Stand-in for Play services' OnCameraChangeListener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public interface e {
    void a(CameraPosition cameraPosition);
}
