// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package c.e.b.a.a;

/** Banner and native ad events; e() reports a loaded ad. */
public abstract class c_2 {
    public void B() {
    }

    public void b() {
    }

    public void c(l error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void g() {
    }
}
