// Stand-in for the support library's ActivityCompat; it inherits the permission check.
package android.support.v4.app;

import android.app.Activity;

public class a extends android.support.v4.b.c {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        // Always calls the platform method, unlike ActivityCompat, which below API 23 reports the
        // current grant results itself.
        activity.requestPermissions(permissions, requestCode);
    }
}
