/*
 * Shows a full-screen splash, starts Unity Ads and checks for an active network. When connected it
 * opens MainActivity after three seconds and closes itself. When offline it shows a dialog whose
 * OK button gets a FinishActivityListener built from the ad manager and this activity.
 */
package com.pelvetro.carromstar;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.FinishActivityListener;

import com.unity3d.ads.UnityAds;

public class ActivitySplashScreen extends AppCompatActivity {

    // Kept so that onDestroy can cancel the pending open of MainActivity.
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, as Android requires for
        // window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        // The listener is added, with a null argument, before initialize is called with the id
        // from the UNITY string resource.
        UnityAds.addListener(AdManager.getInstance().new UnityAdsFinishListener(null));
        UnityAds.initialize(this, getString(R.string.UNITY));

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network counts as offline, and so does one that exists but is not
        // connected.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (isConnected) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    startActivity(new Intent(ActivitySplashScreen.this, MainActivity.class));
                    // Finishing here takes the splash off the back stack, so back from
                    // MainActivity does not return to it.
                    finish();
                }
            }, 3000);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No internet Connection");
            builder.setMessage("Please turn on internet connection to continue!");
            builder.setPositiveButton("ok", new FinishActivityListener(AdManager.getInstance(), this));
            builder.create().show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Back within the 3 seconds leaves the app, so MainActivity must not open after that.
        handler.removeCallbacksAndMessages(null);
    }
}
