// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package c.e.b.a.a.w;

import c.e.b.a.a.l;

/** Interstitial load results: a() failed, b() loaded (the ad). */
public abstract class b_2 {
    public void a(l error) {
    }

    public void b(Object ad) {
    }
}
