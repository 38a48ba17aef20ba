// Stand-in for Play services' SupportMapFragment: a plain placeholder view and the stand-in map c,
// handed on later.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.aa;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends aa {
    private c map;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xFFAED581);
        map = new c(view);
        return view;
    }

    public void a(g callback) {
        // Passes null if no view exists yet when the post runs, whereas getMapAsync waits for the
        // map.
        new Handler(Looper.getMainLooper()).post(() -> callback.a(map));
    }
}
