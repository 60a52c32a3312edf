/*
 * Full-screen activity that loads the "url" extra into an AdvancedWebView. When "islan" is true it
 * runs in landscape with the ad hidden; otherwise it runs in portrait with a native ad. Back first
 * walks the web view's history, and at its start the key handler shows an exit dialog that cannot
 * be cancelled, with listeners built from this activity. Lifecycle calls go on to the web view,
 * and onDestroy detaches the web view before destroying it.
 */
package com.pelvetro.carromstar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.BoardDismissListener;
import app.listeners.BoardExitListener;
import app.ads.AdManager;

import im.delight.android.webview.AdvancedWebView;

public class GameBoard extends AppCompatActivity {

    public AdvancedWebView webView;
    public LinearLayout adLayout;
    public AlertDialog exitDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is handed unchanged to the web view's c after the activity's own handling.
        webView.c(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // The page history is used up first; only at its start does the activity's default back
        // behaviour run.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gameboard);

        adLayout = findViewById(R.id.nativeadview);
        boolean isLan = getIntent().getBooleanExtra("islan", false);
        if (isLan) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            adLayout.setVisibility(View.GONE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            AdManager.getInstance().loadNativeAd(this, adLayout);
        }

        LinearLayout progressLayout = findViewById(R.id.Llprogress);
        webView = findViewById(R.id.webview);
        // The listener keeps only the progress layout, which it hides later; the activity itself
        // goes to d as a separate argument.
        webView.d(this, new PageLoadListener(this, progressLayout));
        // Mixed content is turned off, so an https page here does not load http subresources.
        webView.setMixedContentAllowed(false);
        webView.loadUrl(getIntent().getStringExtra("url"));

    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The web view is taken out of its parent and emptied before destroy. A failure in either
        // step is ignored, so destroy still runs.
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception e) {
        }
        try {
            webView.removeAllViews();
        } catch (Exception e) {
        }
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the down event of the back key is handled here; every other key, and any other back
        // action, goes to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {

                try {
                    LayoutInflater inflater;
                    View view;
                    Button btnStay;
                    Button btnExit;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    view = inflater.inflate(R.layout.exitdialog, null);

                    btnStay = view.findViewById(R.id.btnstay);
                    btnExit = view.findViewById(R.id.btnback);
                    btnStay.setOnClickListener(new BoardDismissListener(this));
                    btnExit.setOnClickListener(new BoardExitListener(this, this));
                    builder.setView(view);
                    exitDialog = builder.create();
                    // Neither outside touches nor back close the dialog, so only its two buttons
                    // can. The transparent background means only the inflated layout is drawn.
                    exitDialog.setCanceledOnTouchOutside(false);
                    exitDialog.setCancelable(false);
                    exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    exitDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
            // Returning true consumes the back key, whether the page went back or the dialog was
            // shown.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
