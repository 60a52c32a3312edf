// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package c.e.b.a.a.y;

/** A native ad; c_2 receives loaded native ads (none load here). */
public abstract class b_2 {
    public interface c_2 {
    }
}
