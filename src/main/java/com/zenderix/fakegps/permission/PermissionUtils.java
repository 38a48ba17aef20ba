/*
 * Static helpers for runtime permissions. hasPermission compares the result of c.a with
 * PERMISSION_GRANTED, and isPermissionGranted returns the same answer. requestPermissions acts
 * only on Activity arguments.
 */
package com.zenderix.fakegps.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.b.c;
import android.support.v7.a.u;

public final class PermissionUtils {

    public static void requestPermissions(Object object, int requestCode, String... permissions) {
        // A non-Activity argument, including null or a fragment, is ignored with no request made.
        // An Activity that is not also a u makes the cast throw ClassCastException.
        if (object instanceof Activity){
            android.support.v4.app.a.a((u) object, permissions, requestCode);
        }
    }

    public static boolean hasPermission(Context context, String permission){
        return c.a(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionGranted(Context context, String permission){
        return hasPermission(context, permission);
    }
}
