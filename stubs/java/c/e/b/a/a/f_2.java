// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package c.e.b.a.a;

/** A banner size; n is the standard banner. */
public class f_2 {
    public static final f_2 n = new f_2();
}
