// Stand-in for Play services' GoogleApiClient: connecting succeeds at once.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class q {
    public final Context context;
    final List<s> callbacks = new ArrayList<>();

    q(Context context) {
        this.context = context;
    }

    public void e() {
        // Runs every callback at once, on the calling thread, with a null hint, whereas
        // GoogleApiClient connects asynchronously.
        for (s callback : callbacks)
            callback.a(null);
    }

    public void g() {
    }
}
