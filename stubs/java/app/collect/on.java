// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package app.collect;

import android.content.Context;

/** Makes the native ad loader builder for one ad unit. */
public class on {
    public on(qn client, Context context, String adUnitId, q10 adapterCreator) {
    }

    public Object d(Context context, boolean useClientJar) {
        return new jo();
    }
}
