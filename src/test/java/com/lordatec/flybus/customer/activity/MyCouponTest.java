/*
 * Robolectric tests of MyCouponActivity log in the test phone against fresh servers before each
 * test, and afterward reset the WeChat API's installed value, stop the servers and end the app.
 * Two helpers carry most steps. coupons waits until the list adapter holds exactly n entries and
 * copies them, so its count argument both waits and asserts. click taps the first coupon of an
 * activity number and returns the next started intent. A claim reaches the screen through a
 * delivered result or through pause and resume after sharing, and the tests check the outcome in
 * toasts and list counts.
 */
package com.lordatec.flybus.customer.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.TestServers;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.ReceiveCouponRequest;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import replacement.Servers;

import static com.lordatec.flybus.customer.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My coupons (from the Me tab, with its count of claimable coupons): the person's coupons beside
 * the claimable ones, a coupon claimed after advice and claimed again, a coupon claimed after a
 * WeChat share of the coupon page; in select mode, a coupon chosen for an order, or none.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCouponTest {

    private Servers servers;
    private Application app;

    @Before
    public void setUp() throws Exception {
        servers = TestServers.start();
        // The application is needed before login in the next line.
        app = RuntimeEnvironment.getApplication();
        TestServers.login(app, TestServers.PHONE);
    }

    @After
    public void tearDown() throws Exception {
        // Set back to 0 so the installed value from
        // aSharedCouponPageReachesWeChatAndTheCouponIsClaimed does not carry into the next test.
        WXApiStandIn.setInstalledApi(0);
        servers.stop();
        TestServers.endApp();
    }

    @Test
    public void theMeTabCountsTheClaimableCouponsAndListsThemBesideThePersons() throws Exception {
        // The person owns the share coupon (5元乘车券); 3 coupons of the other two activities are claimable.
        assertEquals(1, ApiService.getInstance(app).receiveCoupon(new ReceiveCouponRequest("FXSQ", 11)).getData().getReceiveResult());
        MainActivity main = TestServers.startApp(MainActivity.class).get();
        main.findViewById(R.id.rb_me).performClick();
        // The null check comes first because the Me tab's views may not exist yet right after the
        // click.
        waitFor(() -> main.findViewById(R.id.txMyCoupon) != null
                && "3".contentEquals(((TextView) main.findViewById(R.id.txMyCoupon)).getText()));
        main.findViewById(R.id.lytMyCoupon).performClick();
        // The start is read from the MainActivity shadow, which recorded the tap's start.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCouponActivity.class.getName(), intent.getComponent().getClassName());

        // There are five rows: the owned coupon first, with a positive id, then activity rows,
        // with FXSQ not claimable and JYSQ last and claimable.
        List<CouponInfo> coupons = coupons(Robolectric.buildActivity(MyCouponActivity.class, intent).setup().get(), 5);
        assertEquals("5元乘车券", coupons.get(0).getName());
        assertTrue(coupons.get(0).getCouponId() > 0);
        assertEquals("FXSQ", coupons.get(1).getActivityNo());
        assertFalse(coupons.get(1).isCanGet());
        assertEquals("JYSQ", coupons.get(4).getActivityNo());
        assertTrue(coupons.get(4).isCanGet());
    }

    @Test
    public void aCouponClaimedAfterAdviceIsListedAndClaimingItAgainGivesTheServersAnswer() throws Exception {
        MyCouponActivity screen = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        // There are four rows before any claim; a successful claim brings the list to five.
        List<CouponInfo> coupons = coupons(screen, 4);
        // Tapping the claimable JYSQ row starts the advice screen instead of claiming at once.
        Intent request = click(screen, coupons, "JYSQ");
        assertEquals(ComplaitActivity.class.getName(), request.getComponent().getClassName());

        // Advice given: the screen gets OK, claims the coupon and lists it among the person's own.
        Activity advice = Robolectric.buildActivity(ComplaitActivity.class, request).setup().get();
        advice.findViewById(R.id.complaint_radio_type_2).performClick();
        ((TextView) advice.findViewById(R.id.complaint_input_content)).setText("车上空调太冷");
        advice.findViewById(R.id.complaint_button_submit).performClick();
        // Submitting works asynchronously, so the test waits until the advice screen finishes.
        waitFor(advice::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(advice).getResultCode());
        // The OK result is delivered by hand with the same request intent, as happens when the
        // advice screen returns.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        waitFor(() -> "优惠券领取成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The new coupon is listed first, and the JYSQ row at index 4 is no longer claimable.
        coupons = coupons(screen, 5);
        assertEquals("满5张9折券", coupons.get(0).getName());
        assertFalse(coupons.get(4).isCanGet());

        // Claimed again (advice given once more): the server answers 2, already claimed.
        ShadowToast.reset();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        waitFor(() -> "领取失败，请稍后重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The count stays at five after the refused second claim.
        assertEquals(5, coupons(screen, 5).size());
    }

    @Test
    public void adviceLeftWithoutSendingClaimsNothing() throws Exception {
        MyCouponActivity screen = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        Intent request = click(screen, coupons(screen, 4), "JYSQ");
        // The CANCELED result models leaving the advice screen without sending.
        shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null);
        // A claim would first empty the list.
        assertEquals(4, ((ListView) screen.findViewById(R.id.myCouponListView)).getAdapter().getCount());
    }

    @Test
    public void aSharedCouponPageReachesWeChatAndTheCouponIsClaimed() throws Exception {
        // The installed value is set here, and tearDown sets it back to 0.
        WXApiStandIn.setInstalledApi(553779201);
        ActivityController<MyCouponActivity> controller = Robolectric.buildActivity(MyCouponActivity.class).setup();
        // The FXSQ row opens the share dialog rather than a screen, so the returned intent is
        // ignored.
        click(controller.get(), coupons(controller.get(), 4), "FXSQ");
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share_session_button).performClick();

        // This is the last request the API received, expected to be the share to a chat session.
        SendMessageToWX.Req sent = (SendMessageToWX.Req) WXApiStandIn.getLastRequest();
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene);
        assertEquals("通勤巴士送你优惠券", sent.message.title);
        String url = ((WXWebpageObject) sent.message.mediaObject).webpageUrl;
        assertEquals("http://127.0.0.1:8090/help/share/coupon.html", url);
        // The shared URL points at the local servers, and a GET there shows the page is served.
        assertTrue(TestServers.dev("GET", "/help/share/coupon.html", null).length() > 0);

        // Back from WeChat: the shared coupon is claimed.
        controller.pause().resume();
        waitFor(() -> "优惠券领取成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The list grows from four to five rows, with the shared coupon first.
        assertEquals("5元乘车券", coupons(controller.get(), 5).get(0).getName());
    }

    @Test
    public void withoutWeChatNothingIsSharedOrClaimed() throws Exception {
        ActivityController<MyCouponActivity> controller = Robolectric.buildActivity(MyCouponActivity.class).setup();
        click(controller.get(), coupons(controller.get(), 4), "FXSQ");
        // The last request is kept so assertSame can show no new request was sent.
        BaseReq before = WXApiStandIn.getLastRequest();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_timeline_button).performClick();
        assertEquals("尚未检测到微信，请安装微信后分享", ShadowToast.getTextOfLatestToast());
        assertSame(before, WXApiStandIn.getLastRequest());
        controller.pause().resume();
        // Resuming without a share leaves the list at four rows.
        assertEquals(4, ((ListView) controller.get().findViewById(R.id.myCouponListView)).getAdapter().getCount());
    }

    @Test
    public void aCouponIsChosenForAnOrderOrNone() throws Exception {
        // The person owns one coupon, so select mode has exactly one row to offer.
        assertEquals(1, ApiService.getInstance(app).receiveCoupon(new ReceiveCouponRequest("FXSQ", 11)).getData().getReceiveResult());
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        // One ticket of 20元, one personal ticket among those chosen.
        MyCouponActivity.launchForResult(order, 20, 1, 7, 1);
        Intent intent = shadowOf(order).getNextStartedActivity();
        MyCouponActivity screen = Robolectric.buildActivity(MyCouponActivity.class, intent).setup().get();
        CouponInfo coupon = coupons(screen, 1).get(0);
        // isMatched marks a coupon that fits the order passed to launchForResult.
        assertTrue(coupon.isMatched());
        ListView list = (ListView) screen.findViewById(R.id.myCouponListView);
        // performItemClick needs a row view, so one is built with getView for position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(coupon.getCouponId(), ((CouponInfo) shadowOf(screen).getResultIntent().getParcelableExtra("couponInfo")).getCouponId());
        // The extra defaults to false, so true here shows the screen set it.
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("isCacluCoupon", false));

        // A fresh screen from the same intent tests the no-coupon path.
        screen = Robolectric.buildActivity(MyCouponActivity.class, intent).setup().get();
        // The test waits for the load before tapping, so the tap lands on a filled screen.
        coupons(screen, 1);
        screen.findViewById(R.id.noUseCouponText).performClick();
        // The extra defaults to true, so false shows the screen put false explicitly.
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("isCacluCoupon", true));
    }

    /** The listed coupons, once the list holds n. */
    private static List<CouponInfo> coupons(MyCouponActivity screen, int n) throws Exception {
        ListView list = (ListView) screen.findViewById(R.id.myCouponListView);
        // The wait is for the exact count n, not at least n.
        waitFor(() -> list.getAdapter().getCount() == n);
        List<CouponInfo> coupons = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // The adapter's items are cast to CouponInfo in list order.
            coupons.add((CouponInfo) list.getAdapter().getItem(i));
        }
        return coupons;
    }

    /** Taps the first claimable coupon of an activity; returns the screen it starts, if any. */
    private static Intent click(MyCouponActivity screen, List<CouponInfo> coupons, String activityNum) {
        ListView list = (ListView) screen.findViewById(R.id.myCouponListView);
        for (int i = 0; i < coupons.size(); i++) {
            if (activityNum.equals(coupons.get(i).getActivityNo())) {
                // The list index serves as both position and id, and only the first match is
                // tapped.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return shadowOf(screen).getNextStartedActivity();
            }
        }
        // When no row has the activity number, the test fails with this message.
        throw new AssertionError(activityNum + " not listed");
    }
}
