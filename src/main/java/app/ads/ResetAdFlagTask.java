/*
 * Ends the interstitial cool-down. AdManager and AdEventCallback post it to run 30000 ms after
 * setting canShowInterstitial to false.
 */
package app.ads;

public class ResetAdFlagTask implements Runnable {
    public final AdManager manager;

    public ResetAdFlagTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.canShowInterstitial = true;
    }
}
