// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package app.collect;

/** A native ad request. */
public class bq {
    public bq(aq builder) {
    }
}
