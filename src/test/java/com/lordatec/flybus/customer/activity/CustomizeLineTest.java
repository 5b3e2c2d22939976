/*
 * Tests the customized-line proposal flow under Robolectric, with servers started and the default
 * phone logged in before each test, and the servers stopped and the app ended after it. A form is
 * opened either through the app (me tab, my proposals, apply, places chosen in
 * ChoosePositionActivity) or directly through CustomizeLineActivity.launch with both places given.
 * Results are passed back between the built activities by hand through receiveResult. Refusals in
 * the client show as toasts, and the server's answers show as dialogs or toasts; a dev endpoint
 * reads back what the server kept.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lordatec.common.model.Poi;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.view.dialog.ShareDialog;
import com.lordatec.flybus.customer.view.dialog.ShareDialog2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.Servers;

import static com.lordatec.flybus.customer.TestServers.waitFor;
import static com.lordatec.flybus.customer.activity.RouteDetailTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Proposals: a commute line proposed from my proposals (places from the picker, work times, the
 * share) and listed there, then shared from the list; places too close or in two cities refused; a company's demand.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizeLineTest {

    /**
     * Started in setUp and stopped in tearDown before the app ends.
     */
    private Servers servers;
    private Application app;

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
        app = RuntimeEnvironment.getApplication();
        // Every test begins logged in as the default test phone.
        TestServers.login(app, TestServers.PHONE);
    }

    @After
    public void tearDown() throws Exception {
        servers.stop();
        TestServers.endApp();
    }

    @Test
    public void aProposedLineShowsInMyProposals() throws Exception {
        MainActivity main = TestServers.startApp(MainActivity.class).get();
        main.findViewById(R.id.rb_me).performClick();
        waitFor(() -> main.findViewById(R.id.lvMyInfo) != null);
        // The first row of the me tab's list opens my proposals.
        shadowOf((ListView) main.findViewById(R.id.lvMyInfo)).performItemClick(0);
        MyCustonizedRouteActivity mine = Robolectric.buildActivity(MyCustonizedRouteActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        mine.findViewById(R.id.customize_entry_apply_view).performClick();
        // The form is started for a result, and its intent is kept to deliver that result back to
        // my proposals.
        IntentForResult request = shadowOf(mine).getNextStartedActivityForResult();
        CustomizeLineActivity customize = Robolectric.buildActivity(CustomizeLineActivity.class, request.intent).setup().get();

        pick(customize, R.id.home_name_container, "莘庄", "莘庄地铁站");
        pick(customize, R.id.company_name_container, "张江", "张江高科技园区");
        chooseTimes(customize);
        // Confirming the pickers' first values gives 09:00 as the start of work.
        assertEquals("09:00", text(customize, R.id.start_work_time));
        customize.findViewById(R.id.customize_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);

        // Back in my proposals, the list is loaded again and holds the line.
        assertEquals(Activity.RESULT_OK, shadowOf(customize).getResultCode());
        // The form's result is delivered by hand with no data; my proposals then reloads its list,
        // and the new line appears in it.
        shadowOf(mine).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitFor(() -> findText(mine.pullRefreshList, "莘庄地铁站") != null);
        assertTrue(findText(mine.pullRefreshList, "张江高科技园区") != null);
        // The list row's invite button opens the second share dialog, not the one shown after
        // submitting.
        mine.pullRefreshList.findViewById(R.id.invite_friends).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog2);
    }

    @Test
    public void placesUnder500mApartAreRefused() throws Exception {
        // The two points are about 180 m apart north to south and about 180 m east to west,
        // roughly 256 m in all, so the form refuses them before anything is sent.
        CustomizeLineActivity customize = customize(place("东方明珠", 31.239703, 121.499763, "021"),
                place("陆家嘴", 31.238068, 121.501654, "021"));
        customize.findViewById(R.id.customize_submit).performClick();
        assertEquals("家和公司距离太近，无需乘坐班车", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void placesInTwoCitiesAreRefused() throws Exception {
        // The city codes 021 and 010 differ, and the form refuses the pair whatever the distance.
        CustomizeLineActivity customize = customize(place("人民广场", 31.231706, 121.475164, "021"),
                place("北京南站", 39.865170, 116.378610, "010"));
        customize.findViewById(R.id.customize_submit).performClick();
        assertEquals("家和公司需在同一城市", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondLineOfThePersonIsRefusedByTheServer() throws Exception {
        // Both submissions share this home; the first succeeds, and the server refuses the second
        // as a line the person has already submitted.
        Poi home = place("莘庄地铁站", 31.111290, 121.385260, "021");
        customize(home, place("徐家汇", 31.195505, 121.437513, "021")).findViewById(R.id.customize_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        customize(home, place("陆家嘴", 31.238068, 121.501654, "021")).findViewById(R.id.customize_submit).performClick();
        waitFor(() -> "您已提交过相同的定制线路".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCompanyDemandIsKeptByTheServerAndNotSentTwice() throws Exception {
        CustomizeLineActivity customize = Robolectric.buildActivity(CustomizeLineActivity.class).setup().get();
        // the company form lies hidden under the personal one until its tab is chosen
        assertTrue(customize.getCompanyCustomizeFragment().isHidden());
        customize.findViewById(R.id.customize_line_company_tab).performClick();
        View form = customize.getCompanyCustomizeFragment().getView();
        ((EditText) form.findViewById(R.id.fragment_company_custom_contact_name)).setText("王经理");
        ((EditText) form.findViewById(R.id.fragment_company_custom_contact_phone)).setText("13900000009");
        EditText perNum = (EditText) form.findViewById(R.id.fragment_company_custom_pernum);
        // A count starting with 0 turns the field's text red as soon as it is typed, before any
        // submit.
        perNum.setText("040");
        assertEquals(0xFFE53935, perNum.getCurrentTextColor());
        form.findViewById(R.id.fragment_company_custom_submit_button).performClick();
        assertEquals("乘车人数不能以0开头", ShadowToast.getTextOfLatestToast());

        perNum.setText("40");
        form.findViewById(R.id.fragment_company_custom_submit_button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功") != null);
        // The dev endpoint lists the demands the server kept, with perNum as the number 40.
        assertTrue(TestServers.dev("GET", "/dev/demands", null).contains("\"perNum\":40"));
        // Resubmitting the unchanged form is refused at once, with no waitFor, so the check
        // happens in the client.
        form.findViewById(R.id.fragment_company_custom_submit_button).performClick();
        assertEquals("内容未修改，无需重复提交", ShadowToast.getTextOfLatestToast());
    }

    /** The form opened with both places (as the search results open it), work times chosen. */
    private static CustomizeLineActivity customize(Poi home, Poi company) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The form receives both places the way a search result passes them, so no picker is
        // involved.
        CustomizeLineActivity.launch(host, home, company);
        CustomizeLineActivity customize = Robolectric.buildActivity(CustomizeLineActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        chooseTimes(customize);
        return customize;
    }

    /** 09:00 and 18:00, the pickers' first values, confirmed. */
    private static void chooseTimes(CustomizeLineActivity customize) {
        for (int id : new int[] {R.id.start_work_time_container, R.id.end_work_time_container}) {
            customize.findViewById(id).performClick();
            // Confirms the open time picker at its first value: 09:00 for the start of work, then
            // 18:00 for the end.
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        }
    }

    /** Picks the place of this title the picker lists for the keyword. */
    private static void pick(CustomizeLineActivity customize, int containerId, String keyword, String title) throws Exception {
        customize.findViewById(containerId).performClick();
        IntentForResult request = shadowOf(customize).getNextStartedActivityForResult();
        ChoosePositionActivity picker = Robolectric.buildActivity(ChoosePositionActivity.class, request.intent).setup().get();
        ((EditText) picker.findViewById(R.id.choose_position_input)).setText(keyword);
        // The result list is the second child of the first child of the result container.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.fl_position_result)).getChildAt(0)).getChildAt(1);
        int[] row = {-1};
        // Polls until the search results hold a row with this title; row 0 never counts as found.
        waitFor(() -> {
            for (int i = 0; i < list.getCount(); i++) {
                row[0] = title.equals(((Poi) list.getItemAtPosition(i)).getTitle()) ? i : row[0];
            }
            return row[0] > 0;
        });
        shadowOf(list).performItemClick(row[0]);
        // The picker's own result code and intent are passed back to the form, as Android would
        // deliver them.
        shadowOf(customize).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(title, text(customize, containerId == R.id.home_name_container ? R.id.home_name : R.id.company_name));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Poi place(String title, double lat, double lng, String cityCode) {
        // The Poi constructor takes longitude first and latitude second.
        Poi poi = new Poi(lng, lat);
        poi.setTitle(title);
        // The title is used as the address as well.
        poi.setAddress(title);
        poi.setCityCode(cityCode);
        return poi;
    }
}
