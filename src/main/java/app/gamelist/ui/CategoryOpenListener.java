/*
 * Opens the per-category screen for the category at the stored position. It dismisses the main
 * popup first and passes the category name as an extra.
 */
package app.gamelist.ui;

import android.content.Intent;
import android.view.View;

import com.pelvetro.carromstar.ActivityCategoryWiseData;
import com.pelvetro.carromstar.MainActivity;

/**
 * Responsible for handling click event
 */
public class CategoryOpenListener implements View.OnClickListener {

    public final CategoryListAdapter adapter;
    public final int position;

    /**
     *
     * @param adapter adapter
     * @param position category Position
     */
    public CategoryOpenListener(CategoryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            // `dismiss` and `startActivity` share one try block. If `popupWindow` is null, the
            // `NullPointerException` is caught and printed, and no screen is started.
            MainActivity.popupWindow.dismiss();
            // The `catname` extra carries the category name string read from the adapter at click
            // time.
            adapter.activity.startActivity(new Intent(adapter.activity, ActivityCategoryWiseData.class).putExtra("catname", adapter.categories.get(position).getCategoryname()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
