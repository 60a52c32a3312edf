/*
 * Opens a game from a thumbnail tap. It shows an interstitial through `AdManager` and, when that
 * callback fires, opens the game's URL in a Custom Tab tinted with `app_bg`. Unlike
 * `GamePlayClickListener`, there is no success flag to check.
 */
package app.gamelist.ui;

import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.ads.AdManager;

import com.pelvetro.carromstar.R;

public class GameThumbClickListener implements View.OnClickListener {
    public final GameThumbAdapter adapter;
    public final int position;

    /**
     *
     * @param adapter adapter
     * @param position position
     */
    public GameThumbClickListener(GameThumbAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // The trailing `true` is passed straight through to `showInterstitialAd`.
        AdManager.getInstance().showInterstitialAd(adapter.activity, new AdManager.AdClosedCallback() {
            @Override
            public void onClosed() {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(adapter.activity, R.color.app_bg));
                CustomTabsIntent customTabsIntent = builder.build();
                // Setting the package makes the intent resolve only to that one browser app.
                customTabsIntent.intent.setPackage("com.android.chrome");

                customTabsIntent.launchUrl(adapter.activity, Uri.parse(adapter.games.get(position).getUrl()));
            }
        }, true);
    }
}
