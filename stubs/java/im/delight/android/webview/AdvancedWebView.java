// Stand-in for the AdvancedWebView library (a WebView reporting page events to one listener).
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {

    /** Page events: a error, b started, d finished; c and e are never reported here. */
    public interface a_2 {
        void a(int errorCode, String description, String failingUrl);

        void b(String url, Bitmap favicon);

        void c(String url);

        void d(String url);

        void e(String url, String userAgent, String contentDisposition, long contentLength, String mimetype, String filename);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Registers the listener and reports the page events to it. */
    public void d(Activity activity, final a_2 listener) {
        // The client is set directly, so a later setWebViewClient call replaces it and ends these
        // reports; AdvancedWebView itself keeps reporting to its listener when given a client of
        // its own.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                listener.b(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.d(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                listener.a(errorCode, description, failingUrl);
            }
        });
    }

    /** The activity-result hook; this stand-in opens no file chooser, so there is nothing to hand on. */
    public void c(int requestCode, int resultCode, Intent data) {
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
}
