/*
 * Click listener that dismisses MainActivity's agreement dialog and then finishes the activity, so
 * the dialog is closed before its host ends.
 */
package app.listeners;

import android.view.View;

import com.pelvetro.carromstar.MainActivity;

public class MainExitListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.agreementDialog.dismiss();
        activity.finish();
    }
}
