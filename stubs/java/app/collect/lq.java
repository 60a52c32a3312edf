// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package app.collect;

/** The loader's inner part. */
public class lq {
}
