/*
 * Base for the app's Robolectric tests: resets the static lists and singletons the app keeps
 * between activities, and offers helpers to drain the main looper, poll for network answers, read
 * the stub catalogue, lay out list rows and inspect started activities. Since ApiClient posts
 * callbacks to the main looper, network results reach the app only when a test idles it.
 */
package com.pelvetro.carromstar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.dialog.DialogManager;

import com.google.gson.Gson;
import com.pelvetro.carromstar.CorromStar_Model.Game;
import com.pelvetro.carromstar.CorromStar_Model.GameResponse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shared by the app's tests: a fresh process state for each test, and a few waits and looks. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    @Before
    public void freshProcessState() {
        // These lists are static on MainActivity and would otherwise carry one test's data into
        // the next.
        MainActivity.games.clear();
        MainActivity.categories.clear();
        MainActivity.moreApps.clear();
        MainActivity.popupWindow = null;
        // With the fields nulled, the next getInstance call starts from a new object, so indices
        // and dialogs begin afresh.
        AdManager.instance = null;
        DialogManager.instance = null;
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for a network answer to arrive. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of a 50 ms sleep, about five seconds; the sleep lets the network thread
        // answer and idle runs what it posted.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Checked once more after the loop so a timeout fails as an assertion.
        assertTrue(condition.getAsBoolean());
    }

    /** The stub server's catalogue, stubs/server/games.json. */
    public static String gamesJson() throws IOException {
        // Resolved against the working directory the tests run in.
        return Files.readString(Path.of("stubs/server/games.json"));
    }

    public static ArrayList<Game> games() throws IOException {
        // Copied into a new ArrayList so a test can hand it to code that needs that type or
        // changes it.
        return new ArrayList<>(new Gson().fromJson(gamesJson(), GameResponse.class).getGames());
    }

    /** Lays a list out so that its rows exist, and returns row i. */
    public static View row(RecyclerView list, int i) {
        // Exactly 1080 pixels wide and unbounded in height, so every row is laid out; getChildAt
        // returns null when there is no row i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(i);
    }

    public static Intent next(Activity activity) {
        // Takes the intent off Robolectric's queue, so each call returns the next start, and null
        // when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next started activity is a Custom Tab on the url, pinned to Chrome. */
    public static void assertCustomTab(Activity activity, String url) {
        Intent intent = next(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(url, intent.getDataString());
    }
}
