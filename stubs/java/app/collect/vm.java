// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package app.collect;

import android.content.Context;

/** Turns a request into the loader's form (here, the request itself). */
public class vm {
    public static final vm a = new vm();

    public bq a(Context context, bq request) {
        return request;
    }
}
