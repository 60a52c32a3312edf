/*
 * Follows the launch path step by step: the splash activity's start is simulated, three seconds of
 * main-looper time pass, and the intent the splash started is reused to build MainActivity, whose
 * static lists are then polled and printed without any assertion.
 */
package com.pelvetro.carromstar;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelvetro.carromstar.CorromStar_Model.ModelSlider;
import com.pelvetro.carromstar.CorromStar_Model.MoreAppModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and prints what the home screen shows; not part of the default
 * test run: mvn -q test -Dtest=Launch (README).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws InterruptedException {
        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        // LaunchTest shows the hand-off fires at exactly 3000 ms, so three seconds is the least
        // that reaches it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash finished: " + splash.isFinishing() + ", opened " + next.getComponent().getShortClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // At most 100 rounds of a real 100 ms sleep plus idle(), about 10 s in all, until both
        // static lists have entries; each idle() runs whatever was posted to the main looper
        // meanwhile, and on timeout the printout just shows what has arrived.
        for (int i = 0; i < 100 && (MainActivity.games.isEmpty() || MainActivity.moreApps.isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        System.out.println("home grid (" + main.gameList.getAdapter().getItemCount() + " games):");
        for (ModelSlider game : MainActivity.sliderList) {
            System.out.println("  " + game.getName() + " - " + game.getBanner() + " -> " + game.getLink());
        }
        System.out.println("catalogue: " + MainActivity.games.size() + " games");
        for (ModelSlider category : MainActivity.categories) {
            System.out.println("  category " + category.getCategoryname());
        }
        for (MoreAppModel app : MainActivity.moreApps) {
            System.out.println("  more app " + app.getName() + " -> " + app.getUrl());
        }
    }
}
