/*
 * Click handler for the search button that runs MapFragment.searchLocation on the text in the
 * search box.
 */
package com.zenderix.fakegps.map;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final MapFragment mapFragment;

    SearchClickListener(MapFragment mapFragment){
        this.mapFragment = mapFragment;
    }

    @Override
    public void onClick(View view) {
        mapFragment.searchLocation();
    }
}
