/*
 * Click listener that ignores the clicked view and passes MainActivity's own anchorView field to
 * initiatePopupWindow.
 */
package app.listeners;

import android.view.View;

import com.pelvetro.carromstar.MainActivity;

public class PopupClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PopupClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initiatePopupWindow(activity.anchorView);
    }
}
