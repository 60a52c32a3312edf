/*
 * Click listener that ignores the clicked view and calls MainActivity.opencategory with the
 * activity's own anchorView field.
 */
package app.listeners;

import android.view.View;

import com.pelvetro.carromstar.MainActivity;

public class CategoryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CategoryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.opencategory(activity.anchorView);
    }
}
