/*
 * Runnable that, each time it runs, scrolls the held NestedScrollView to offset (0, 0), the
 * top-left corner of its content.
 */
package app.listeners;

import androidx.core.widget.NestedScrollView;

import com.pelvetro.carromstar.ActivityCategoryWiseData;

public class CategoryScrollToTop implements Runnable {
    public final NestedScrollView scrollView;

    public CategoryScrollToTop(ActivityCategoryWiseData activity, NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.scrollTo(0, 0);
    }
}
