/*
 * A shared instance that holds the single current AlertDialog and one pending boolean result
 * callback. showAdThenCallback routes an interstitial through AdManager. It answers only with
 * true, both when the ad path fires its close callback and when the call throws. dismissDialog
 * closes whatever dialog is currently held, and AdManager replaces that dialog with its loading
 * popup.
 */
package app.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.ads.AdManager;

import com.pelvetro.carromstar.CorromStar_Model.Game;

import java.util.ArrayList;

public class DialogManager {
    public static DialogManager instance;
    /**
     * Cleared after its first call, so each request gets at most one result.
     */
    public ResultCallback callback;
    public AlertDialog dialog;
    public ArrayList<Game> games = new ArrayList<>();

    public interface ResultCallback {
        void onResult(boolean result);
    }

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    public void showAdThenCallback(Activity activity, final ResultCallback resultCallback) {
        try {
            // Stored before the ad call so the catch block below can still answer if
            // showInterstitialAd throws.
            this.callback = resultCallback;
            // The final true makes AdManager show the loading popup, which the ad handlers later
            // close through dismissDialog.
            AdManager.getInstance().showInterstitialAd(activity, new AdManager.AdClosedCallback() {

                @Override
                public void onClosed() {
                    if (DialogManager.this.callback != null) {
                        DialogManager.this.callback.onResult(true);
                        DialogManager.this.callback = null;
                    }
                }
            }, true);
        } catch (Exception e) {
            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onResult(true);
                this.callback = null;
            }
        }
    }

    public void dismissDialog() {
        try {
            // The isShowing check skips dialogs that are already closed. Any exception from
            // dismissing is logged and not rethrown.
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
