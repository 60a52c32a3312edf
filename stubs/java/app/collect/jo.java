// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package app.collect;

import android.os.RemoteException;

/** Native ad loader builder: takes the listeners (no native ad loads here), b() builds the loader. */
public class jo {
    public void Q2(w40 listener) throws RemoteException {
    }

    public void c1(om listener) throws RemoteException {
    }

    public kq b() throws RemoteException {
        return new kq(new lq());
    }
}
