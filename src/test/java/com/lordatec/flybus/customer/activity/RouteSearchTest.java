/*
 * Tests route finding from the purchase tab's search bar, against replacement servers started per
 * test. `main` starts the app at its main screen and clears the intents queued at startup. `pick`
 * opens ChoosePositionActivity for one search-bar field, types a keyword, clicks the first place
 * listed after the current place, and hands the picker's result back to the main screen with
 * `receiveResult`. `search` picks both fields, taps search and builds the result screen from the
 * started intent. `signUp` drives a proposal's sign-up dialog. `findText` and `forgetStarted` come
 * from RouteDetailTest, which in turn reuses `search`.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.model.Poi;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.model.CustomizeLineInfo;
import com.lordatec.flybus.customer.model.CustomizedRoute;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.RouteSignUpRequest;
import com.lordatec.flybus.customer.viewmodel.RouteSignUpTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.Servers;

import static com.lordatec.flybus.customer.TestServers.waitFor;
import static com.lordatec.flybus.customer.activity.RouteDetailTest.findText;
import static com.lordatec.flybus.customer.activity.RouteDetailTest.forgetStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Finding routes from the purchase tab's search bar: the place picker, the search between two
 * places, the routes of a region, and the sign-up to a proposed line among the results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RouteSearchTest {

    /**
     * Started in `setUp`; stopped with the app after each test.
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
    public void placePickerShowsTheCurrentPlaceAndRegionsThenReturnsTheChosenPlace() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.txt_destination).performClick();
        // The destination bar starts the picker for a result; the request is kept to hand the
        // picker's result back.
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        ChoosePositionActivity picker = Robolectric.buildActivity(ChoosePositionActivity.class, request.intent).setup().get();

        // Empty input: the current place first, the region grid over the list.
        waitFor(() -> list(picker).getItemAtPosition(0) != null
                && findText(picker.findViewById(R.id.fl_fast_search), "闵行区") != null);
        // Row 0 is the current place, present even before any keyword is typed.
        assertEquals("人民广场", ((Poi) list(picker).getItemAtPosition(0)).getTitle());

        // A keyword: the server's stop and the map's place, under the current place.
        ((EditText) picker.findViewById(R.id.choose_position_input)).setText("莘庄");
        // Three rows for the keyword: the current place, the server's stop and the map's place.
        waitFor(() -> list(picker).getCount() == 3);
        // Once a keyword is typed, the region grid is hidden.
        assertEquals(View.GONE, picker.findViewById(R.id.fl_fast_search).getVisibility());
        // Row 1 is the first place after the current place; clicking it finishes the picker with
        // its result.
        shadowOf(list(picker)).performItemClick(1);
        assertTrue(picker.isFinishing());
        // The result is handed to the main screen by hand, using the picker's recorded result code
        // and intent.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("莘庄地铁站", ((TextView) main.findViewById(R.id.txt_destination)).getText().toString());
    }

    @Test
    public void searchBetweenTwoPlacesListsTheRouteThatServesThem() throws Exception {
        RouteSearchResultActivity result = search("莘庄", "陆家嘴");
        waitFor(() -> findText(result.routeRecycleView, "莘庄—陆家嘴快线") != null);
        // Routes were found, so the guide arrow stays hidden; the empty search below shows it.
        assertEquals(View.GONE, result.guideArrowView.getVisibility());
    }

    @Test
    public void emptySearchSaysSoAndOffersTheProposalBanner() throws Exception {
        RouteSearchResultActivity result = search("人民广场", "北京南站");
        waitFor(() -> result.guideArrowView.getVisibility() == View.VISIBLE);
        assertNotNull(findText(result.dataLoadingLayout, "Sorry，没找到你想要的路线"));
        // An empty search also shows the entry for proposing a line.
        assertTrue(result.findViewById(R.id.customize_entry_apply_view).isShown());
    }

    @Test
    public void regionListsItsRoutes() throws Exception {
        // The picker is started directly with `fast_search` set, not from the main screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePositionActivity.class).putExtra("fast_search", true);
        ChoosePositionActivity picker = Robolectric.buildActivity(ChoosePositionActivity.class, intent).setup().get();
        waitFor(() -> findText(picker.findViewById(R.id.fl_fast_search), "闵行区") != null);
        findText(picker.findViewById(R.id.fl_fast_search), "闵行区").performClick();
        // Tapping a region starts the result screen, built here from the picker's started intent.
        RouteSearchResultActivity result = Robolectric.buildActivity(RouteSearchResultActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(result.routeRecycleView, "七宝—会展中心线") != null);
        // Both of the region's routes are listed.
        assertNotNull(findText(result.routeRecycleView, "莘庄—陆家嘴快线"));
    }

    @Test
    public void signUpToAProposalCountsItOnceThenGetsTheServersMessage() throws Exception {
        // Another rider proposed a line from Xinzhuang to Lujiazui; this one is logged out.
        Context app = RuntimeEnvironment.getApplication();
        // A second rider creates the proposal through the API; the test expects error code 1 from
        // the commit.
        TestServers.login(app, "13900000001");
        assertEquals(1, ApiService.getInstance(app).commitCustomizeLine(
                new CustomizeLineInfo(poi("莘朱路", 121.3860, 31.1120), poi("银城中路", 121.5020, 31.2390))).getData().getErrorCode());
        // Logging out makes this screen's sign-up ask for a login first.
        AccountProvider.getInstance(app).logoutPersonal();

        // The same search open twice; signing up in one asks for a login (request 2), then counts.
        RouteSearchResultActivity result = search("莘庄", "陆家嘴");
        // A second result screen from the same intent, built before signing up, keeps the list as
        // it was before the sign-up.
        RouteSearchResultActivity earlier = Robolectric.buildActivity(RouteSearchResultActivity.class, result.getIntent()).setup().get();
        signUp(result);
        // Logged out, signing up starts the login screen with request code 2, unlike booking's
        // code 1.
        IntentForResult login = shadowOf(result).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(2, login.requestCode);
        TestServers.login(result, TestServers.PHONE);
        // An OK result without data makes the screen continue the sign-up as the now logged-in
        // rider.
        shadowOf(result).receiveResult(login.intent, Activity.RESULT_OK, null);
        // The count goes from 1 (the proposer) to 2, the row is marked signed up, and the success
        // dialog shows.
        waitFor(() -> findText(result.routeRecycleView, "2人报名") != null && findText(result.routeRecycleView, "已报名") != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "报名成功") != null);

        // The other screen still offers it: the server says this rider is in already.
        signUp(earlier);
        // The earlier screen's sign-up is refused with the server's message. The row is still
        // marked signed up, but its count stays at 1.
        waitFor(() -> "您已报名该线路".equals(ShadowToast.getTextOfLatestToast())
                && findText(earlier.routeRecycleView, "已报名") != null);
        assertNotNull(findText(earlier.routeRecycleView, "1人报名"));
    }

    @Test
    public void signUpToALineTheServerDoesNotKnowIsRefused() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestServers.login(app, TestServers.PHONE);
        CustomizedRoute gone = new CustomizedRoute();
        RouteSignUpTask task = new RouteSignUpTask(app, new RouteSignUpRequest(999, null, null), 0, gone);
        // `signUp()` gives an observable. `toBlocking().single()` waits for its one value, here
        // -6.
        assertEquals(-6, (int) task.signUp().toBlocking().single());
        // The total is still 0, so the refused sign-up was not counted.
        assertEquals(0, gone.getSignUpTotal());
    }

    /** Taps the first proposal's 报名 once shown, and confirms. */
    private static void signUp(RouteSearchResultActivity result) throws Exception {
        // `findText` returns the first matching button, so this taps the first proposal in the
        // list.
        waitFor(() -> findText(result.routeRecycleView, "报名") != null);
        findText(result.routeRecycleView, "报名").performClick();
        // The confirmation dialog has shown once its explanatory text appears; its OK button
        // confirms the sign-up.
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "报名人数达到要求后即开通线路") != null);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    private static Poi poi(String title, double lng, double lat) {
        // The constructor takes longitude first, then latitude.
        Poi poi = new Poi(lng, lat);
        poi.setTitle(title);
        return poi;
    }

    /** The purchase tab, from the app's start. */
    private static MainActivity main() throws Exception {
        MainActivity main = TestServers.startApp(MainActivity.class).get();
        // The search bar exists once the purchase tab has been created.
        waitFor(() -> main.findViewById(R.id.txt_origin) != null);
        forgetStarted(main);
        return main;
    }

    /** Both places picked by keyword in the purchase tab's search bar, then the search. */
    static RouteSearchResultActivity search(String from, String to) throws Exception {
        MainActivity main = main();
        pick(main, R.id.txt_origin, from);
        pick(main, R.id.txt_destination, to);
        main.findViewById(R.id.btn_search).performClick();
        // Builds the result screen from the intent the search button started.
        return Robolectric.buildActivity(RouteSearchResultActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Picks the first place the picker lists for a keyword (row 0 is the current place). */
    private static void pick(MainActivity main, int barId, String keyword) throws Exception {
        main.findViewById(barId).performClick();
        // The bar starts the picker for a result, and `request` keeps the intent used to hand the
        // result back.
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        ChoosePositionActivity picker = Robolectric.buildActivity(ChoosePositionActivity.class, request.intent).setup().get();
        ((EditText) picker.findViewById(R.id.choose_position_input)).setText(keyword);
        // More than one row means at least one keyword result past the current place in row 0.
        waitFor(() -> list(picker).getCount() > 1);
        shadowOf(list(picker)).performItemClick(1);
        // Hands the picker's result to the main screen, which shows the place in that bar.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Clears the picker start so the next bar's click is the next intent read.
        forgetStarted(main);
    }

    /** The picker's result list. */
    private static ListView list(ChoosePositionActivity picker) {
        // The list is the second child of the first child of the result frame.
        View view = ((ViewGroup) picker.findViewById(R.id.fl_position_result)).getChildAt(0);
        return (ListView) ((ViewGroup) view).getChildAt(1);
    }
}
