/*
 * Click listener that closes the manager's current dialog and then finishes the activity.
 * manager.dialog must be set before a click, since it is used without a null check.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

public class DismissAndFinishListener implements View.OnClickListener {
    public final DialogManager manager;
    public final Activity activity;

    public DismissAndFinishListener(DialogManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.manager.dialog.dismiss();
        activity.finish();
    }
}
