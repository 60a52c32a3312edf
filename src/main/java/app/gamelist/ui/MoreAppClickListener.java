/*
 * Opens a promoted app's URL with a generic `ACTION_VIEW` intent, so the system chooses which app
 * handles it.
 */
package app.gamelist.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class MoreAppClickListener implements View.OnClickListener {
    public final MoreAppsAdapter adapter;
    public final int position;

    /**
     *
     * @param adapter adapter
     * @param position position
     */
    public MoreAppClickListener(MoreAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String url = adapter.apps.get(position).getUrl();

        // A null or empty URL makes the tap do nothing. `equalsIgnoreCase("")` matches only the
        // empty string.
        if (url != null && !url.equalsIgnoreCase("")) {
            try {
                // If no installed app can handle the URI, the `ActivityNotFoundException` is
                // caught and a short toast is shown instead.
                adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.apps.get(position).getUrl())));
            } catch (ActivityNotFoundException anfe) {
                Toast.makeText(adapter.context, "No app found to open this link", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
