/*
 * Click listener that sends every click on its view to the held GameZopList's onBackPressed,
 * whichever view was clicked.
 */
package app.listeners;

import android.view.View;

import com.pelvetro.carromstar.GameZopList;

public class BackPressListener implements View.OnClickListener {
    public final GameZopList activity;

    public BackPressListener(GameZopList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
