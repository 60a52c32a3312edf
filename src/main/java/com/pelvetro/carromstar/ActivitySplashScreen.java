package com.pelvetro.carromstar;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertController;

import b.b.c.g_2;
import b.b.c.j;

import app.ads.AdManager;
import app.ads.FinishActivityListener;

import com.unity3d.ads.UnityAds;

/**
 * Launch screen: starts the ads SDK, then opens MainActivity after 3 seconds, or with no network
 * shows a dialog whose button is handled by FinishActivityListener.
 */
public class ActivitySplashScreen extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        // The listener is added before initialize, so it is already registered for any event that
        // initialization produces.
        UnityAds.addListener(AdManager.getInstance().new UnityAdsListener(null));
        UnityAds.initialize(this, getString(R.string.UNITY));

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active; that counts as offline.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (isConnected) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    startActivity(new Intent(ActivitySplashScreen.this, MainActivity.class));
                    // Finishing removes the splash from the back stack, so Back from MainActivity
                    // does not return here.
                    finish();
                }
            }, 3000);
        } else {
            AdManager adManager = AdManager.getInstance();
            g_2.a_2 builder = new g_2.a_2(this);
            AlertController.b_2 params = builder.a;
            params.d = "No internet Connection";
            params.f = "Please turn on internet connection to continue!";
            params.g = "ok";
            params.h = new FinishActivityListener(adManager, this);
            builder.a().show();
        }
    }
}
