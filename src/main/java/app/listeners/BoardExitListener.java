/*
 * Click listener for leaving the game board. It first asks AdManager to show an interstitial ad in
 * the given activity. The board is torn down only in the ad-closed callback.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.ads.AdManager;

import com.pelvetro.carromstar.GameBoard;

public class BoardExitListener implements View.OnClickListener {
    public final GameBoard activity;
    public final Activity context;

    public BoardExitListener(GameBoard gameBoard, Activity activity) {
        this.activity = gameBoard;
        this.context = activity;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().showInterstitialAd(context, new AdManager.AdClosedCallback() {
            @Override
            public void onClosed() {
                // Teardown runs inside onClosed, so it waits until the ad is closed. The web view
                // is destroyed before the dialog closes and the activity finishes.
                activity.webView.destroy();
                activity.exitDialog.dismiss();
                activity.finish();
            }
        }, true);
    }
}
