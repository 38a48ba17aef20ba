// Stand-in for Play services' GoogleApiClient.Builder.
package com.google.android.gms.common.api;

import android.content.Context;

public class r {
    private final q client;

    public r(Context context) {
        client = new q(context);
    }

    public r a(s callback) {
        client.callbacks.add(callback);
        return this;
    }

    public r a(t listener) {
        return this;
    }

    public r a(Api api) {
        return this;
    }

    public q b() {
        return client;
    }
}
