/*
 * Checks launch behaviour against the stub libraries: online, the splash hands off to MainActivity
 * at the three-second mark; offline, it shows a dialog and never hands off; and the home grid has
 * a fixed layout and rows. The next and row helpers are inherited.
 */
package com.pelvetro.carromstar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.unity3d.ads.UnityAds;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Launch and the home grid. */
public class LaunchTest extends AppTestSupport {

    @Test
    public void onlineSplashOpensHomeAfterThreeSeconds() {
        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        // UnityAds.gameId and listeners are fields of the stub that only record what initialize
        // and addListener received, so these show the splash made both calls during setup.
        assertEquals("0000000", UnityAds.gameId);
        assertFalse(UnityAds.listeners.isEmpty());
        // 2900 ms and then another 100 ms pin the hand-off to between 2.9 s and 3.0 s: nothing is
        // started just before, and MainActivity is started by 3.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineSplashShowsDialogWhoseOkFinishes() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how this test makes the connection look absent.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please turn on internet connection to continue!",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Three full seconds after OK, no activity has been started, so the offline path also
        // skips the delayed hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        assertNull(next(splash));
    }

    @Test
    public void homeGridShowsTheNativeGameList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.RvGame);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());
        // Row index 1 is the second of the three entries, so the list order is checked too.
        TextView name = row(grid, 1).findViewById(R.id.tvtitle);
        TextView desc = row(grid, 1).findViewById(R.id.tvSubtitle);
        assertEquals("Chess", name.getText().toString());
        assertEquals("Checkmate the king", desc.getText().toString());
    }
}
