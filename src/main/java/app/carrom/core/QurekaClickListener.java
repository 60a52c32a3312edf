/*
 * On every click, opens one fixed offer page in a Custom Tab whose toolbar takes the app_bg
 * colour, building a new tab intent each time.
 */
package app.carrom.core;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.pelvetro.carromstar.R;

/**
 * The offer button of TopOffers and GameZopList: opens the offer page in a Custom Tab.
 */
public class QurekaClickListener implements View.OnClickListener {
    /**
     * Used both to look up the toolbar colour and as the activity the tab is launched from.
     */
    public final Activity activity;

    public QurekaClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(activity, R.color.app_bg));
        CustomTabsIntent customTabsIntent = builder.build();
        // Pinned to a single browser package, so the page opens only through that package.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(activity, Uri.parse("https://play44.qureka.com/"));
    }
}
