/*
 * On a play tap, asks `DialogManager` to show an ad first. When the callback reports true, it
 * opens the game's URL in a Custom Tab whose toolbar uses the `app_bg` colour.
 */
package app.gamelist.ui;

import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.dialog.DialogManager;

import com.pelvetro.carromstar.R;

public class GamePlayClickListener implements View.OnClickListener {
    public final GamePlayAdapter adapter;
    public final int position;

    /**
     *
     * @param adapter adapter
     * @param position position
     */
    public GamePlayClickListener(GamePlayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        DialogManager.getInstance().showAdThenCallback(adapter.activity, new DialogManager.ResultCallback() {
            @Override
            public void onResult(boolean result) {
                // A false result opens nothing, so the game starts only after the ad flow reports
                // success.
                if (result) {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(adapter.activity, R.color.app_bg));
                    CustomTabsIntent customTabsIntent = builder.build();
                    // Setting the package makes the intent resolve only to that one browser app,
                    // instead of the user's default handler.
                    customTabsIntent.intent.setPackage("com.android.chrome");

                    // The position is resolved when the callback runs, after the ad, so it reads
                    // the `games` list as it stands then.
                    customTabsIntent.launchUrl(adapter.activity, Uri.parse(adapter.games.get(position).getUrl()));
                }
            }
        });
    }
}
