/*
 * Click listener that only closes the GameBoard's exit dialog. Unlike the exit listener, it leaves
 * the web view and the activity running.
 */
package app.listeners;

import android.view.View;

import com.pelvetro.carromstar.GameBoard;

public class BoardDismissListener implements View.OnClickListener {
    public final GameBoard activity;

    public BoardDismissListener(GameBoard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
