// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package c.e.b.a.a;

import android.os.Bundle;

/** An ad request, made by its builder a_2. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
        /** Adds the extras bundle for one mediation adapter. */
        public a_2 a(Class<?> adapter, Bundle bundle) {
            // Dropped in this stub; the SDK's builder keeps this bundle.
            return this;
        }
    }
}
