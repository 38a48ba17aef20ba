// Stand-in for the support library's activity base, on android.app.Activity.
package android.support.v7.a;

/**
 * Adds nothing to Activity, unlike AppCompatActivity, which brings an app-compat delegate and a
 * support fragment manager.
 */
public class u extends android.app.Activity {
}
