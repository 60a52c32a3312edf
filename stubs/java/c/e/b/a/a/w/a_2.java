// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package c.e.b.a.a.w;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.a.e_2;
import c.e.b.a.a.k;

/** An interstitial ad; a load always succeeds, and showing it reports shown then closed at once. */
public class a_2 {
    public k callback;

    /** Loads an interstitial and hands it to the load callback's b(), posted on the main looper. */
    public static void a(Context context, String adUnitId, e_2 request, final b_2 loadCallback) {
        // Unit id and request go unused here; the SDK fetches an ad for them and can fail.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.b(new a_2());
            }
        });
    }

    public void b(k callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
