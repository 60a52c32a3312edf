// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package app.collect;

import java.util.Set;

/** A native ad request. */
public class bq {
    public final Set<String> testDevices;

    public bq(aq builder) {
        this.testDevices = builder.d;
    }
}
