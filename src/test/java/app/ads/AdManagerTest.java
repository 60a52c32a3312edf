/*
 * Checks AdManager's rotation of ad unit ids, its interstitial cooldown and its close callback
 * under Robolectric, where the paused main looper advances only when the test idles it.
 * AppTestSupport drops the AdManager singleton before each test, so every index starts from zero;
 * callbacks count into closed.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.DialogManager;

import c.e.b.a.a.h_2;
import c.e.b.a.a.l;

import com.pelvetro.carromstar.AppTestSupport;
import com.pelvetro.carromstar.privacypolicy;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The ads. */
public class AdManagerTest extends AppTestSupport {
    private final Activity activity = Robolectric.buildActivity(privacypolicy.class).setup().get();
    private final AdManager manager = AdManager.getInstance();
    private int closed;

    /**
     * Pins the cooldown at 30 seconds of looper time after the ad closed: still blocked after 29,
     * open after one more.
     */
    private void cooldownEnds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertFalse(manager.canShowInterstitial);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(manager.canShowInterstitial);
    }

    @Test
    public void unitIdsRotateThroughTheirFourStrings() {
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(new TextView(activity));
        List<String> banners = new ArrayList<>();
        List<Integer> natives = new ArrayList<>();
        List<Integer> interstitials = new ArrayList<>();
        // Five rounds so the indices wrap: native and interstitial go 1, 2, 3, then 0 and 1, each
        // advanced after its load, while the banner ids run through all four strings and start
        // again.
        for (int i = 0; i < 5; i++) {
            manager.loadBannerAd(activity, layout);
            manager.loadNativeAd(activity, layout);
            natives.add(manager.nativeIndex);
            manager.showInterstitialAd(activity, () -> closed++, false);
            interstitials.add(manager.interstitialIndex);
            idle();
            // Each banner load replaces the layout's children, so the TextView added above and
            // earlier banners are gone.
            assertEquals(1, layout.getChildCount());
            banners.add(((h_2) layout.getChildAt(0)).adUnitId);
            // Needed before the next round; during the cooldown showInterstitialAd runs the
            // callback at once and leaves interstitialIndex unchanged.
            cooldownEnds();
        }
        assertEquals(List.of("banner-unit-1", "banner-unit-2", "banner-unit-3", "banner-unit-4", "banner-unit-1"), banners);
        assertEquals(List.of(1, 2, 3, 0, 1), natives);
        assertEquals(List.of(1, 2, 3, 0, 1), interstitials);
        assertEquals(5, closed);
    }

    @Test
    public void closedInterstitialStartsCooldownDuringWhichTheCallbackFiresAtOnce() {
        // With true the loading dialog shows first, and the ad closes only when the looper idles.
        manager.showInterstitialAd(activity, () -> closed++, true);
        assertTrue(DialogManager.getInstance().dialog.isShowing());
        idle();
        assertFalse(DialogManager.getInstance().dialog.isShowing());
        assertEquals(1, closed);
        assertNull(manager.closeCallback);
        // With closeCallback cleared after its first run, this call cannot fire it again.
        manager.showUnityOrFinish(activity);
        assertEquals(1, closed);

        // Inside the cooldown the callback runs synchronously, taking closed from 1 to 11, and the
        // index stays at 1.
        manager.showInterstitialAd(activity, () -> closed += 10, true);
        assertEquals(11, closed);
        assertEquals(1, manager.interstitialIndex);
        cooldownEnds();
    }

    @Test
    public void loadFailureFiresCallbackOnceAndStartsCooldown() {
        manager.closeCallback = () -> closed++;
        // Feeds an l straight into the listener's a; the pending callback must run exactly once
        // and the cooldown must start as after a closed ad.
        new AdManager.AdLoadListener(manager, activity).a(new l());
        assertEquals(1, closed);
        manager.showUnityOrFinish(activity);
        assertEquals(1, closed);
        cooldownEnds();
    }
}
