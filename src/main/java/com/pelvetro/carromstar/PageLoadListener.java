/*
 * Hides a loading overlay layout in response to web view callbacks: a hides it at once, d hides it
 * ten seconds later, and b, c and e do nothing.
 */
package com.pelvetro.carromstar;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import im.delight.android.webview.AdvancedWebView;

public class PageLoadListener implements AdvancedWebView.a_2 {

    public final LinearLayout layout;

    /**
     * The activity is not kept; only the overlay layout is held.
     */
    public PageLoadListener(GameBoard activity, LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void a(int errorCode, String description, String failingUrl) {
        layout.setVisibility(View.GONE);
    }

    @Override
    public void b(String url, Bitmap favicon) {

    }

    @Override
    public void c(String url) {

    }

    @Override
    public void d(String url) {

        // Each call posts its own hide, 10000 ms later, on the current thread's looper; extra
        // calls just set GONE again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layout.setVisibility(View.GONE);
            }
        }, 10000);

    }

    @Override
    public void e(String url, String userAgent, String contentDisposition, long contentLength, String mimetype, String filename) {

    }
}
