// Stand-in for the binder interface that app.text.helpers names.
package app.services.play.base.binder;

import android.os.IBinder;
import android.os.IInterface;

public interface RemoteObject extends IInterface {
    String DESCRIPTOR = "app.services.play.base.binder.RemoteObject";

    abstract class Stub {
        /** The local object behind the binder, else a proxy for it; null for a null binder. */
        public static RemoteObject asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteObject) {
                return (RemoteObject) local;
            }
            return () -> binder;
        }
    }
}
