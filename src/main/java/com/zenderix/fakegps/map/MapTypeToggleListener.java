/*
 * Click handler that flips the fragment's hybridEnabled flag. It passes 4 to map.a when turning
 * the flag on and 1 when turning it off, so successive clicks alternate between the two values.
 */
package com.zenderix.fakegps.map;

import android.view.View;

/**
 * Toggle Map Type Listener
 */
class MapTypeToggleListener implements View.OnClickListener {
    final MapFragment mapFragment;

    MapTypeToggleListener(MapFragment mapFragment){
        this.mapFragment = mapFragment;
    }

    @Override
    public void onClick(View v) {
        if(!mapFragment.hybridEnabled) {
            mapFragment.hybridEnabled = true;
            mapFragment.map.a(4);
        } else {
            mapFragment.hybridEnabled = false;
            mapFragment.map.a(1);
        }
    }
}
