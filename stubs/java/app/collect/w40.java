// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package app.collect;

import c.e.b.a.a.y.b_2;

/** Wraps the native ad listener. */
public class w40 {
    public w40(b_2.c_2 listener) {
    }
}
