// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package app.collect;

import java.util.HashSet;

/** A native ad request builder; d holds the test device ids. */
public class aq {
    public final HashSet<String> d = new HashSet<>();
}
