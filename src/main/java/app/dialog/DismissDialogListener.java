/*
 * Click listener that dismisses the manager's current dialog. Unlike dismissDialog, it has no null
 * or isShowing check.
 */
package app.dialog;

import android.view.View;

public class DismissDialogListener implements View.OnClickListener {
    public final DialogManager manager;

    public DismissDialogListener(DialogManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        this.manager.dialog.dismiss();
    }
}
