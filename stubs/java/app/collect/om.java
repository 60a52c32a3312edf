// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package app.collect;

import c.e.b.a.a.c_2;

/** Wraps the native loader's ad listener. */
public class om {
    public om(c_2 listener) {
    }
}
