/*
 * A dialog click listener that finishes the stored activity whichever button was pressed. Only the
 * activity from its constructor is kept.
 */
package app.ads;

import android.app.Activity;
import android.content.DialogInterface;

public class FinishActivityListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public FinishActivityListener(AdManager manager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
