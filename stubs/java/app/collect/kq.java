// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package app.collect;

import android.os.RemoteException;

/** A native ad loader: S() takes the request; no native ad is served here, so nothing shows. */
public class kq {
    public kq(lq loader) {
    }

    public void S(bq request) throws RemoteException {
    }
}
