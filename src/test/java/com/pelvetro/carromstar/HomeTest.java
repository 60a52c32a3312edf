/*
 * Drives MainActivity's home grid, category popup, menu and exit dialog, plus the privacy policy
 * screen. Ads and dialogs come from the AdManager and DialogManager singletons, which
 * AppTestSupport resets, so the first game click meets a fresh interstitial and a later one falls
 * in its cooldown. The categories and the popup are static on MainActivity and are read at click
 * time.
 */
package com.pelvetro.carromstar;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.dialog.DialogManager;

import com.pelvetro.carromstar.CorromStar_Model.ModelSlider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Opening a home game, the category popup, the menu, leaving home and the privacy policy. */
public class HomeTest extends AppTestSupport {

    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertOpened(MainActivity main, Class<?> screen) {
        assertEquals(screen.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void homeGameOpensAfterTheAdThenAtOnceDuringTheCooldown() {
        MainActivity main = home();
        RecyclerView grid = main.findViewById(R.id.RvGame);
        // The first open goes through the interstitial: the loading dialog shows and nothing
        // starts until the looper runs.
        row(grid, 0).findViewById(R.id.img_thumb).performClick();
        Dialog loading = DialogManager.getInstance().dialog;
        assertTrue(loading.isShowing());
        assertNull(next(main));
        idle();
        assertFalse(loading.isShowing());
        Intent board = next(main);
        assertEquals(GameBoard.class.getName(), board.getComponent().getClassName());
        assertEquals("https://example.com/games/carrom", board.getStringExtra("url"));
        // Default true here, so the check proves the extra was written as false.
        assertFalse(board.getBooleanExtra("islan", true));
        // The closed ad has started the cooldown.
        assertFalse(AdManager.getInstance().canShowInterstitial);

        // Inside the cooldown the third game opens at once, and no new dialog is made.
        row(grid, 2).findViewById(R.id.img_thumb).performClick();
        assertEquals("https://example.com/games/ludo", next(main).getStringExtra("url"));
        assertSame(loading, DialogManager.getInstance().dialog);
    }

    @Test
    public void categoryPopupListsCategoriesAndOpensOne() {
        MainActivity main = home();
        main.findViewById(R.id.imggamecat).performClick();
        // With no categories the popup is not created; only a toast is shown.
        assertEquals("Sorry, Game category not found.please try after some time", ShadowToast.getTextOfLatestToast());
        assertNull(MainActivity.popupWindow);

        // Categories are read from the static list at click time, so adding them now is enough.
        for (String name : new String[] {"Sports", "Puzzle"}) {
            ModelSlider category = new ModelSlider();
            category.setCategoryname(name);
            MainActivity.categories.add(category);
        }
        main.findViewById(R.id.imggamecat).performClick();
        assertTrue(MainActivity.popupWindow.isShowing());
        RecyclerView list = MainActivity.popupWindow.getContentView().findViewById(R.id.gamecategory);
        View puzzle = row(list, 1);
        assertEquals("Puzzle", ((TextView) puzzle.findViewById(R.id.tvCategoryName)).getText().toString());
        // Choosing a row closes the popup and passes its name as the catname extra.
        puzzle.performClick();
        assertFalse(MainActivity.popupWindow.isShowing());
        Intent opened = next(main);
        assertEquals(ActivityCategoryWiseData.class.getName(), opened.getComponent().getClassName());
        assertEquals("Puzzle", opened.getStringExtra("catname"));
    }

    /**
     * Opens the menu afresh each time, since a chosen entry dismisses the popup.
     */
    private View menuEntry(MainActivity main, int id) {
        main.findViewById(R.id.imgmenu).performClick();
        assertTrue(MainActivity.popupWindow.isShowing());
        return MainActivity.popupWindow.getContentView().findViewById(id);
    }

    @Test
    public void menuEntriesOpenTheirScreensDialogAndShare() {
        MainActivity main = home();
        menuEntry(main, R.id.layout_pp).performClick();
        assertFalse(MainActivity.popupWindow.isShowing());
        assertOpened(main, privacypolicy.class);
        menuEntry(main, R.id.layout_moreapp).performClick();
        assertOpened(main, TopOffers.class);

        menuEntry(main, R.id.layout_shareapp).performClick();
        // Sharing goes through a chooser wrapping a plain-text SEND whose text is this package's
        // store link followed by two newlines.
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(main.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.pelvetro.carromstar\n\n", share.getStringExtra(Intent.EXTRA_TEXT));

        // Agree only closes the agreement dialog; Exit also finishes the activity.
        menuEntry(main, R.id.layout_disclaimer).performClick();
        assertSame(main.agreementDialog, ShadowDialog.getLatestDialog());
        assertTrue(main.agreementDialog.isShowing());
        main.agreementDialog.findViewById(R.id.btnAgree).performClick();
        assertFalse(main.agreementDialog.isShowing());
        assertFalse(main.isFinishing());
        menuEntry(main, R.id.layout_disclaimer).performClick();
        main.agreementDialog.findViewById(R.id.btnExit).performClick();
        assertFalse(main.agreementDialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backShowsExitDialogWhoseStayClosesItAndExitFinishes() {
        MainActivity main = home();
        // The exit dialog is held by DialogManager; stay closes it, while back finishes the
        // activity at once, with no ad in between.
        main.onBackPressed();
        Dialog exit = DialogManager.getInstance().dialog;
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btnstay).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        exit = DialogManager.getInstance().dialog;
        exit.findViewById(R.id.btnback).performClick();
        assertFalse(exit.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void privacyPolicyShowsItsText() {
        privacypolicy policy = Robolectric.buildActivity(privacypolicy.class).setup().get();
        TextView text = policy.findViewById(R.id.tvPolicy);
        // Checks the text and that it is visible; nothing else on the screen is asserted.
        assertEquals(policy.getString(R.string.privacy_policy_text), text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());
    }
}
