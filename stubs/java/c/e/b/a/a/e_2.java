// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package c.e.b.a.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** An ad request, made by its builder a_2. */
public class e_2 {
    public final Map<Class<?>, Bundle> extras;

    public e_2(a_2 builder) {
        this.extras = builder.extras;
    }

    public static class a_2 {
        final Map<Class<?>, Bundle> extras = new HashMap<>();

        /** Adds the extras bundle for one mediation adapter. */
        public a_2 a(Class<?> adapter, Bundle bundle) {
            extras.put(adapter, bundle);
            return this;
        }
    }
}
