/*
 * Tests the route detail screen, reached from the main screen's route list, from a search result,
 * or through `RouteDetailActivity.start`, against replacement servers started per test. The
 * helpers `detail`, `shown` and `open` reach the screen and wait until its loaded state shows.
 * `forgetStarted` drains Robolectric's started-activity queues, so the intent a test reads next is
 * the one its own click produced. `findText` searches a view tree for a shown text view with exact
 * text. The tests read the screen's fields `stopSelection`, `stationListView`, `mapFragment`,
 * `bookTicketView` and `dataLoadingLayout`, and the AMap inside its map fragment. RouteSearchTest
 * reuses `findText` and `forgetStarted`.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.model.Station;
import com.lordatec.flybus.customer.view.widget.RouteItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import replacement.Servers;

import static com.lordatec.flybus.customer.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A route opened from the purchase tab: its stops up and down, its map with the line and the stops,
 * a stop's picture, and the buy button that wants both stops and a login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RouteDetailTest {

    /**
     * Started in `setUp` and stopped after each test along with the app.
     */
    private Servers servers;

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
    }

    @After
    public void tearDown() throws Exception {
        servers.stop();
        TestServers.endApp();
    }

    @Test
    public void routeOpensWithItsStopsAndMapAndAStopsPicture() throws Exception {
        RouteDetailActivity detail = detail();
        // Stops up and down, each group under its title.
        assertEquals(6, detail.stopSelection.getItemCount());
        assertNotNull(findText(detail.stationListView, "上车点"));
        assertNotNull(findText(detail.stationListView, "下车点"));
        // One line of 4 points, and 4 stop markers on screen.
        assertEquals(1, map(detail).getPolylines().size());
        assertEquals(4, map(detail).getPolylines().get(0).getPoints().size());
        assertEquals(4, map(detail).getMapScreenMarkers().size());

        // A stop tapped in the list opens its window on the map; the window opens its picture.
        detail.findViewById(R.id.drawer_handle).performClick();
        // The drawer handle moves the content layout up, which gives it a negative translation.
        assertTrue(detail.contentLayout.getTranslationY() < 0);
        // The row must already be laid out for its holder to be found at adapter position 4.
        detail.stationListView.findViewHolderForAdapterPosition(4).itemView.performClick();
        // The stop's window on the map is open once its picture link text is shown.
        waitFor(() -> findText(detail.mapFragment.getView(), "实景图") != null);
        ((View) findText(detail.mapFragment.getView(), "金科路").getParent().getParent()).performClick();
        // The click on the window, two levels above the stop's name, started the picture screen
        // with the station as a parcelable extra.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(103, ((Station) intent.getParcelableExtra("station")).getStopId());
        StationPictureActivity picture = Robolectric.buildActivity(StationPictureActivity.class, intent).setup().get();
        // The picture has loaded when the image has a drawable and none of `pictureView`'s direct
        // children is visible.
        waitFor(() -> ((ImageView) picture.findViewById(R.id.stationImageView)).getDrawable() != null
                && !hasShownChild(picture.pictureView));
    }

    @Test
    public void buyingTakesTheMarkedStopsThenWantsALogin() throws Exception {
        // Route 3 found by search marks 七宝 and 国家会展中心 (its only down stop); nothing tapped:
        // without a login the login screen opens.
        RouteSearchResultActivity result = RouteSearchTest.search("七宝", "国家会展中心");
        // Results load asynchronously, so the test waits for the route's name.
        waitFor(() -> findText(result.routeRecycleView, "七宝—会展中心线") != null);
        View row = findText(result.routeRecycleView, "七宝—会展中心线");
        // Climbs from the name's text view to the enclosing `RouteItemView`, whose click opens the
        // detail.
        while (!(row instanceof RouteItemView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        RouteDetailActivity detail = shown(shadowOf(result).getNextStartedActivity());
        // No rider is logged in here, so booking starts the login screen for a result, with
        // request code 1.
        detail.bookTicketView.performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        IntentForResult login = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1, login.requestCode);
        // Clears the queues so the next intent read is the booking screen's, not a leftover.
        forgetStarted(detail);

        TestServers.login(detail, TestServers.PHONE);
        detail.bookTicketView.performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent booking = shadowOf(detail).getNextStartedActivity();
        assertEquals(BookTicketActivity.class.getName(), booking.getComponent().getClassName());
        // The booking intent carries the route with the stops the search marked, although none was
        // tapped.
        Route route = booking.getParcelableExtra("route");
        assertEquals(301, route.getGetUpStop().getStopId());
        assertEquals(303, route.getGetOffStop().getStopId());
    }

    @Test
    public void detailSaysWhenTheRouteHasStoppedOrTheShiftIsCancelled() throws Exception {
        // Route 4 with only its id set gets the stopped-route message.
        Route stopped = new Route();
        stopped.setRouteId(4);
        assertNotNull(findText(open(stopped).dataLoadingLayout, "很抱歉，此路线已停运"));
        Route cancelled = new Route();
        cancelled.setRouteId(2);
        // With this start time, route 2 gets the cancelled-shift message instead.
        cancelled.setStartTime(25900);
        assertNotNull(findText(open(cancelled).dataLoadingLayout, "很抱歉，该班次已取消"));
    }

    /** The route 张江1号线 tapped in the purchase tab's list, once shown. */
    private static RouteDetailActivity detail() throws Exception {
        // `startApp` returns the controller; `get()` gives the started main activity.
        MainActivity main = TestServers.startApp(MainActivity.class).get();
        waitFor(() -> findText(main.getWindow().getDecorView(), "张江1号线") != null);
        // Drops intents queued while the app started, so the row click's intent is the next one
        // read.
        forgetStarted(main);
        View row = findText(main.getWindow().getDecorView(), "张江1号线");
        // Climbs to the direct child of the `RecyclerView`, the row view that takes the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        return shown(shadowOf(main).getNextStartedActivity());
    }

    /** The route detail the intent starts, once its stops and map are shown. */
    private static RouteDetailActivity shown(Intent intent) throws Exception {
        RouteDetailActivity detail = Robolectric.buildActivity(RouteDetailActivity.class, intent).setup().get();
        // All three must hold: the stop adapter is set, the stop list has rows, and the map has
        // markers.
        waitFor(() -> detail.stopSelection != null && detail.stationListView.getChildCount() > 0
                && !map(detail).getMapScreenMarkers().isEmpty());
        // Drains anything the detail started while loading, so callers read only intents from
        // their own clicks.
        forgetStarted(detail);
        return detail;
    }

    /** A route's detail as RouteDetailActivity.start opens it, once its answer is shown. */
    private static RouteDetailActivity open(Route route) throws Exception {
        // A host activity exists only to capture the intent that `start` sends.
        Activity host = Robolectric.setupActivity(Activity.class);
        RouteDetailActivity.start(host, route);
        RouteDetailActivity detail = Robolectric.buildActivity(RouteDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The message of both cases sits in the loading layout, which shows its empty view once
        // the answer arrives.
        waitFor(() -> detail.dataLoadingLayout.findViewById(R.id.data_loading_empty).isShown());
        return detail;
    }

    private static AMap map(RouteDetailActivity detail) {
        return ((MapView) detail.mapFragment.getView().findViewById(R.id.mapView)).getMap();
    }

    /**
     * Looks only at direct children; an empty group gives false.
     */
    private static boolean hasShownChild(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /** The activities started so far are kept in lists shared by all activities: starts afresh. */
    static void forgetStarted(Activity activity) {
        // Each call removes one recorded intent, so the empty loops run until each queue returns
        // null; the for-result queue is drained first.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
        }
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    /** The shown text view holding exactly this text, or null. */
    static TextView findText(View view, String text) {
        // Depth-first search: only a shown `TextView` with exactly this text matches, and the
        // first match in child order wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returned when no shown text view in the tree has the text, including when `view` is
        // neither a text view nor a group.
        return null;
    }
}
