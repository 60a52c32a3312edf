// Stand-in for the Google Mobile Ads SDK (under the names the app code uses): no ad service here.
package c.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner view; a load always succeeds and reports e() to the listener on the main looper. */
public class h_2 extends View {
    public String adUnitId;
    public c_2 listener;

    public h_2(Context context) {
        super(context);
    }

    /**
     * Ignored in this stub; the SDK's banner view keeps the size for its ad.
     */
    public void setAdSize(f_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads the banner; the result is posted, so a listener set right after the call gets it. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.e();
                }
            }
        });
    }
}
