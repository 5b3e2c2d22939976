/*
 * Checks that the pull-to-refresh list calls its refresh listener only for a drag longer than the
 * threshold, and only from an end the mode allows. It also checks that the view stays refreshing
 * until onRefreshComplete. setUp lays the view out at 720×1280 in a live activity and records each
 * listener call as a word in calls. drag replays a finger drag of a given number of dp as touch
 * events.
 */
package com.lordatec.flybus.customer.view.widget.pulltorefresh;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A pull refreshes only past the hint's height and only from an end the mode allows; the refresh
 * lasts until onRefreshComplete.
 */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListViewTest {

    private PullToRefreshListView view;
    /**
     * Listener calls appended in order, such as "down " or "up ", so a test compares the whole
     * sequence with one string.
     */
    private final StringBuilder calls = new StringBuilder();
    private float density;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PullToRefreshListView(activity);
        activity.setContentView(view);
        // The list is measured and laid out before any drag so that it has a size when the touch
        // events arrive.
        view.measure(720, 1280);
        view.layout(0, 0, 720, 1280);
        density = activity.getResources().getDisplayMetrics().density;
        view.setOnRefreshListener(new OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.append("down ");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.append("up ");
            }
        });
    }

    /**
     * Drags from y=600 by dy pixels (of the finger) in small steps and lets go.
     */
    private void drag(float dyDp) {
        // Converts dp to pixels so the thresholds hold at any density. A positive value moves the
        // finger downward and a negative one upward.
        float dy = dyDp * density;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        // Ten ACTION_MOVE steps each advance a tenth of the distance, so the finger travels the
        // full dy by the last move.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, 600 + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 100, 600 + dy, 0));
    }

    @Test
    public void pullDownPastTheHintRefreshesUntilComplete() {
        // A 100 dp pull is below the threshold and a 140 dp pull is above it, so the threshold
        // lies between the two.
        drag(100);
        assertEquals("", calls.toString());
        assertFalse(view.isRefreshing());

        drag(140);
        assertEquals("down ", calls.toString());
        assertTrue(view.isRefreshing());
        // While refreshing, a further pull starts nothing.
        drag(140);
        assertEquals("down ", calls.toString());

        view.onRefreshComplete();
        assertFalse(view.isRefreshing());
    }

    @Test
    public void modeChoosesTheEnds() {
        // In PULL_UP_TO_REFRESH a downward drag does nothing and an upward one calls
        // onPullUpToRefresh once.
        view.setMode(RefreshMode.PULL_UP_TO_REFRESH);
        drag(140);
        drag(-140);
        assertEquals("up ", calls.toString());

        view.onRefreshComplete();
        // The refresh is completed first, so with DISABLED neither drag can add a call even though
        // no refresh is running.
        view.setMode(RefreshMode.DISABLED);
        drag(140);
        drag(-140);
        assertEquals("up ", calls.toString());
    }
}
