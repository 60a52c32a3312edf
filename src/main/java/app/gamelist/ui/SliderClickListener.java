/*
 * Handles a slider tap. It shows an ad through `DialogManager` and, on a true result, starts
 * `GameBoard` with the slider's link as `url` and a boolean `islan` taken from the adapter's
 * `mode`.
 */
package app.gamelist.ui;

import android.content.Intent;
import android.view.View;

import app.dialog.DialogManager;

import com.pelvetro.carromstar.CorromStar_Model.ModelSlider;
import com.pelvetro.carromstar.GameBoard;

public class SliderClickListener implements View.OnClickListener {

    public final SliderAdapter adapter;
    public final ModelSlider slider;

    /**
     *
     * @param adapter adapter
     * @param slider slider data
     */
    public SliderClickListener(SliderAdapter adapter, ModelSlider slider) {
        this.adapter = adapter;
        this.slider = slider;
    }

    @Override
    public void onClick(View view) {
        DialogManager.getInstance().showAdThenCallback(adapter.activity, new DialogManager.ResultCallback() {
            @Override
            public void onResult(boolean result) {
                // A false result starts nothing.
                if (result) {
                    // `mode` is read at callback time, so it uses the adapter's current value.
                    // Both branches send the same `url`, and only `islan` differs: `mode` 1 gives
                    // true, 0 or 2 gives false.
                    if (adapter.mode == 1) {
                        adapter.activity.startActivity(new Intent(adapter.activity, GameBoard.class).putExtra("url", slider.getLink()).putExtra("islan", true));
                    } else {
                        adapter.activity.startActivity(new Intent(adapter.activity, GameBoard.class).putExtra("url", slider.getLink()).putExtra("islan", false));
                    }
                }
            }
        });
    }
}
