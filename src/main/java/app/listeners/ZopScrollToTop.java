package app.listeners;

import androidx.core.widget.NestedScrollView;

import com.pelvetro.carromstar.GameZopList;

public class ZopScrollToTop implements Runnable {
    public final NestedScrollView scrollView;

    /**
     * The activity argument is not kept. Only the scroll view is held.
     */
    public ZopScrollToTop(GameZopList activity, NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.scrollTo(0, 0);
    }
}
