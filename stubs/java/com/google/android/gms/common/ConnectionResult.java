// Stand-in for Play services' ConnectionResult; connecting never fails here.
package com.google.android.gms.common;

public class ConnectionResult {
}
