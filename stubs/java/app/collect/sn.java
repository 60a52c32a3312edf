// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package app.collect;

/** Holds the shared ad client b in f. */
public class sn {
    public static final sn f = new sn();

    public final qn b = new qn();
}
