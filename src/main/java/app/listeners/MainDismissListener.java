/*
 * Click listener that only dismisses MainActivity's agreement dialog. Unlike MainExitListener, it
 * leaves the activity open.
 */
package app.listeners;

import android.view.View;

import com.pelvetro.carromstar.MainActivity;

public class MainDismissListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.agreementDialog.dismiss();
    }
}
