// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package c.e.b.a.b.m;

import android.util.Log;

/** The SDK's log. */
public class a_2 {
    public static void z2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void o2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
