// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package c.e.b.a.a;

/** An ad error. */
public class a_2 {
}
