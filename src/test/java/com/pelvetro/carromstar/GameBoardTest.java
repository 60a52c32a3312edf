/*
 * Exercises GameBoard, built from a url extra and an islan flag that picks landscape or portrait.
 * The WebViewClient is driven by hand because Robolectric's WebView loads no pages, and the paused
 * main looper lets the test step through the progress timer and the exit ad.
 */
package com.pelvetro.carromstar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;

import app.ads.AdManager;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** The game board. */
public class GameBoardTest extends AppTestSupport {
    private static final String URL = "https://example.com/games/carrom";

    private GameBoard board(boolean landscape) {
        return Robolectric.buildActivity(GameBoard.class,
                new Intent().putExtra("url", URL).putExtra("islan", landscape)).setup().get();
    }

    /**
     * Sends a back key-down straight to onKeyDown and returns whether the board handled it.
     */
    private static boolean back(GameBoard board) {
        return board.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void landscapeBoardLoadsTheUrlWithoutAd() {
        GameBoard board = board(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, board.getRequestedOrientation());
        assertEquals(View.GONE, board.adLayout.getVisibility());
        // Index 0 means no native ad was requested in landscape.
        assertEquals(0, AdManager.getInstance().nativeIndex);
        assertEquals(URL, shadowOf(board.webView).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, board.webView.getSettings().getMixedContentMode());
    }

    @Test
    public void portraitBoardRequestsAdAndHidesProgressTenSecondsAfterThePage() {
        GameBoard board = board(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, board.getRequestedOrientation());
        assertEquals(View.VISIBLE, board.adLayout.getVisibility());
        // Portrait requests one native ad, advancing the index to 1.
        assertEquals(1, AdManager.getInstance().nativeIndex);
        View progress = board.findViewById(R.id.Llprogress);
        shadowOf(board.webView).getWebViewClient().onPageFinished(board.webView, URL);
        // The progress layout stays for exactly 10 seconds after the page finishes: visible at 9.9
        // s, gone at 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void pageErrorHidesProgressAtOnce() {
        GameBoard board = board(false);
        // An error hides the progress without waiting for the timer.
        shadowOf(board.webView).getWebViewClient().onReceivedError(board.webView, -2, "host lookup", URL);
        assertEquals(View.GONE, board.findViewById(R.id.Llprogress).getVisibility());
    }

    @Test
    public void backWalksHistoryThenExitDialogStaysOrExitsAfterTheAd() {
        GameBoard board = board(false);
        ShadowWebView web = shadowOf(board.webView);
        web.setCanGoBack(true);
        // With history, back goes one page back, reports the key handled and shows no dialog.
        assertTrue(back(board));
        assertEquals(1, web.getGoBackInvocations());
        assertNull(board.exitDialog);

        web.setCanGoBack(false);
        // Without history the exit dialog appears; stay closes it and the board keeps running.
        back(board);
        assertTrue(board.exitDialog.isShowing());
        board.exitDialog.findViewById(R.id.btnstay).performClick();
        assertFalse(board.exitDialog.isShowing());
        assertFalse(board.isFinishing());

        back(board);
        board.exitDialog.findViewById(R.id.btnback).performClick();
        // Exit waits for the interstitial: the WebView is destroyed and the board finished only
        // after the looper runs.
        assertFalse(web.wasDestroyCalled());
        idle();
        assertTrue(web.wasDestroyCalled());
        assertFalse(board.exitDialog.isShowing());
        assertTrue(board.isFinishing());
    }
}
