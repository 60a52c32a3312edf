/*
 * Holds the manager, activity and target layout. AdManager.loadNativeAd wraps it in a w40 and
 * passes that to the loader builder.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public final class NativeAdListener implements c.e.b.a.a.y.b_2.c_2 {
    public final Activity activity;
    public final LinearLayout layout;
    public final AdManager manager;

    public NativeAdListener(AdManager manager, Activity activity, LinearLayout layout) {
        this.manager = manager;
        this.activity = activity;
        this.layout = layout;
    }
}
