// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package com.google.ads.mediation.admob;

/** Names the AdMob adapter for its extras bundle. */
public class AdMobAdapter {
}
