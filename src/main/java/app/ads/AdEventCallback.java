/*
 * Handles events from a loaded interstitial for AdManager. Every handler first hides the loading
 * popup. a() then hands control back through the close callback and starts a cool-down, while b()
 * falls back through showUnityOrFinish.
 */
package app.ads;

import android.os.Handler;

import app.dialog.DialogManager;

import c.e.b.a.a.k;

public class AdEventCallback extends k {
    public final AdManager.AdLoadListener owner;

    public AdEventCallback(AdManager.AdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        DialogManager.getInstance().dismissDialog();
        // The callback is cleared right after it fires, so a later path through showUnityOrFinish
        // or the Unity listener cannot run it a second time.
        if (owner.manager.closeCallback != null) {
            owner.manager.closeCallback.onClosed();
            owner.manager.closeCallback = null;
        }
        // Block further interstitials for 30 seconds
        owner.manager.canShowInterstitial = false;
        // ResetAdFlagTask sets the flag back to true after 30000 ms. The plain Handler posts to
        // the looper of the thread that runs this method.
        new Handler().postDelayed(new ResetAdFlagTask(owner.manager), 30000L);
    }

    @Override
    public void b(c.e.b.a.a.a_2 adError) {
        DialogManager.getInstance().dismissDialog();
        // The fallback still ends in the close callback when no Unity ad is ready, so the caller
        // is not left waiting.
        owner.manager.showUnityOrFinish(owner.activity);
    }

    @Override
    public void c() {
        DialogManager.getInstance().dismissDialog();
    }
}
